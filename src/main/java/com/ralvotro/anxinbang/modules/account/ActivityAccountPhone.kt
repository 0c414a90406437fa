/*
 * Runs a two-step phone change for an account handed in through DataCenter: the user first
 * confirms the current phone with an SMS code, then enters a new number and its code.
 * initializeView starts the first step, and a successful verifyPhone calls initNewPhone, which
 * swaps the visible sections and wires the second step's buttons. Both steps share the view
 * model's countdown, observing timeSec for the timer label and timeFinished to bring back the send
 * link. When updatePhone succeeds, the new number is written into the passed-in account, the
 * intent's complete callback receives it, and the screen closes.
 */
package com.ralvotro.anxinbang.modules.account

import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseActivity
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountPhoneVM
import com.ralvotro.anxinbang.modules.login.api.LoginApi

class ActivityAccountPhone : BaseActivity<AccountPhoneVM>(R.layout.activity_account_phone) {

    /**
     * Holds the hand-over data read in init. It is null when nothing was stored for this screen,
     * and then the old-phone buttons send no request, because each request is guarded by
     * intent?.account?.let.
     */
    var intent: ActivityAccountPhone.Intent? = null
        set(value) {
            field = value
        }

    // Takes the intent handed over through DataCenter's intent map and removes it from there
    init {
        // The key is the Intent class's toString, so the sender must store the object under that
        // same string. A missing key casts to null, while an object of another type would throw
        // here.
        val v = (DataCenter.instance.intentMap[ActivityAccountPhone.Intent::class.toString()]) as Intent?
        if (v != null) {
            // Removing the entry means the hand-over is consumed once, so a later instance of this
            // screen finds nothing and keeps a null intent.
            DataCenter.instance.intentMap.remove(ActivityAccountPhone.Intent::class.toString())
        }
        intent = v
    }

    override fun injectDep() {
        component.inject(this)
    }

    override fun createVM(): AccountPhoneVM {
        return ViewModelProvider(this, viewModelFactory).get(AccountPhoneVM::class.java)
    }

    override fun initializeData() {
        DataCenter.instance.observeMessage(this, this)
    }

    override fun initializeView() {
        initOldPhone()
    }

    private fun initOldPhone() {
        findViewById<ConstraintLayout>(R.id.ll_old_code).visible()
        findViewById<LinearLayout>(R.id.ll_new_phone).invisible()

        findViewById<TextView>(R.id.tv_normal).text = "安全检测"
        findViewById<TextView>(R.id.tv_normal).visible()

        // With no account, the elvis yields null and the label shows empty text.
        findViewById<TextView>(R.id.tv_old_phone).text = intent?.account?.phone ?: null


        findViewById<TextView>(R.id.tv_old_get_code).setOnClickListener {
            intent?.account?.let {
                showProgress()
                // Here the first callback only hides the progress indicator. The second hides the
                // send link, shows the waiting row and starts the shared countdown.
                vm.getCode(
                    LoginApi.SmsCodeReq(
                        it.phone,
                        LoginApi.CodeType.oldPhone.value
                    ), {
                        hideProgress()
                    }, {
                        hideProgress()
                        findViewById<TextView>(R.id.tv_old_get_code).invisible()
                        findViewById<LinearLayout>(R.id.ll_olde_wait_code).visible()
                        vm.startTime()
                        // Both observers are bound to this activity's lifecycle, so they stop
                        // updating once it is destroyed.
                        vm.timeSec.observe(this, Observer {
                            findViewById<TextView>(R.id.tv_old_code_timer).text = it
                        })
                        vm.timeFinished.observe(this, Observer {
                            // A true value means the countdown has ended, so the waiting row is
                            // hidden and the send link returns for a new request.
                            if (it) {
                                findViewById<LinearLayout>(R.id.ll_olde_wait_code).invisible()
                                findViewById<TextView>(R.id.tv_old_get_code).visible()
                            }
                        })
                    })
            }
        }

        findViewById<Button>(R.id.bn_next).setOnClickListener {
            // The tip is hidden first, so a message from an earlier attempt does not linger when
            // this attempt passes every check.
            findViewById<FrameLayout>(R.id.fl_old_tip).invisible()

            var code = findViewById<EditText>(R.id.et_old_code).text.toString()

            if (code.isEmpty()) {
                findViewById<FrameLayout>(R.id.fl_old_tip).visible()
                findViewById<TextView>(R.id.tv_old_tip).text = "请输入验证码"
                return@setOnClickListener
            }

            // Length is counted in characters, so "123" or "12345" gets the four-digit hint. Any
            // four characters pass on to the server unchecked.
            if (code.length != 4) {
                findViewById<FrameLayout>(R.id.fl_old_tip).visible()
                findViewById<TextView>(R.id.tv_old_tip).text = "请输入4位验证码"
                return@setOnClickListener
            }

            intent?.account?.let {
                showProgress()
                // Sends the account's cid and current phone with the typed code. Only the second
                // callback moves the flow on to the new-phone step.
                vm.verifyPhone(
                    AccountApi.VerifyPhoneReq(
                        it.cid,
                        it.phone,
                        code
                    ), {
                        hideProgress()
                        // A non-null argument is shown in the old-step tip, and the user stays on
                        // this step to retry.
                        if (it != null) {
                            findViewById<FrameLayout>(R.id.fl_old_tip).visible()
                            findViewById<TextView>(R.id.tv_old_tip).text = it.message
                        }
                    }, {
                        hideProgress()
                        initNewPhone()
                    }
                )
            }
        }
    }

    private fun initNewPhone() {
        // This hides the old-phone section and shows the new-phone section, so the user moves to
        // the second step.
        findViewById<LinearLayout>(R.id.ll_old_phone).invisible()
        findViewById<LinearLayout>(R.id.ll_new_phone).visible()
        findViewById<TextView>(R.id.tv_normal).text = "更换手机号"

        findViewById<TextView>(R.id.tv_new_get_code).setOnClickListener {
            findViewById<FrameLayout>(R.id.fl_new_tip).invisible()

            // The checks run in order: empty first, then exactly 11 characters. For example, a
            // 10-character entry shows the 11-digit tip and no code is requested.
            if (findViewById<EditText>(R.id.et_new_phone).text.isNullOrEmpty()) {
                findViewById<FrameLayout>(R.id.fl_new_tip).visible()
                findViewById<TextView>(R.id.tv_new_tip).text = "请输入手机号"
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.et_new_phone).text.length != 11) {
                findViewById<FrameLayout>(R.id.fl_new_tip).visible()
                findViewById<TextView>(R.id.tv_new_tip).text = "请输输入11位手机号"
                return@setOnClickListener
            }

            showProgress()
            // The typed number is sent with the new-phone code type, and that type is what
            // separates this request from the old-phone one.
            vm.getCode(
                LoginApi.SmsCodeReq(
                    findViewById<EditText>(R.id.et_new_phone).text.toString(),
                    LoginApi.CodeType.newPhone.value
                ), {
                    hideProgress()
                    if (it != null) {
                        findViewById<FrameLayout>(R.id.fl_new_tip).visible()
                        findViewById<TextView>(R.id.tv_new_tip).text = it.message
                    }
                }, {
                    hideProgress()
                    findViewById<TextView>(R.id.tv_new_get_code).invisible()
                    findViewById<LinearLayout>(R.id.ll_new_wait_code).visible()
                    vm.startTime()
                    vm.timeSec.observe(this, Observer {
                        findViewById<TextView>(R.id.tv_new_code_timer).text = it
                    })
                    vm.timeFinished.observe(this, Observer {
                        if (it) {
                            findViewById<LinearLayout>(R.id.ll_new_wait_code).invisible()
                            findViewById<TextView>(R.id.tv_new_get_code).visible()
                        }
                    })
                })
        }


        // The phone is checked again along with the code, because the number can be edited after a
        // code was sent.
        findViewById<Button>(R.id.bn_complete).setOnClickListener {
            findViewById<FrameLayout>(R.id.fl_new_tip).invisible()

            if (findViewById<EditText>(R.id.et_new_phone).text.isNullOrEmpty()) {
                findViewById<FrameLayout>(R.id.fl_new_tip).visible()
                findViewById<TextView>(R.id.tv_new_tip).text = "请输入手机号"
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.et_new_phone).text.length != 11) {
                findViewById<FrameLayout>(R.id.fl_new_tip).visible()
                findViewById<TextView>(R.id.tv_new_tip).text = "请输输入11位手机号"
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.et_new_code).text.isNullOrEmpty()) {
                findViewById<FrameLayout>(R.id.fl_new_tip).visible()
                findViewById<TextView>(R.id.tv_new_tip).text = "请输入验证码"
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.et_new_code).text.length != 4) {
                findViewById<FrameLayout>(R.id.fl_new_tip).visible()
                findViewById<TextView>(R.id.tv_new_tip).text = "请输入4位验证码"
                return@setOnClickListener
            }

            showProgress()
            // The request carries a fixed first value, the typed number and the typed code, all
            // read from the fields at the moment of the tap.
            vm.updatePhone(
                AccountApi.UpdatePhoneReq(
                    "86",
                    findViewById<EditText>(R.id.et_new_phone).text.toString(),
                    findViewById<EditText>(R.id.et_new_code).text.toString()
                ), {
                    hideProgress()
                    if (it != null) {
                        findViewById<FrameLayout>(R.id.fl_new_tip).visible()
                        findViewById<TextView>(R.id.tv_new_tip).text = it.message
                    }
                }, {
                    hideProgress()
                    // The account object is changed in place, so any holder of the same reference
                    // sees the new number. complete then receives that same object.
                    intent?.account?.let { it.phone = findViewById<EditText>(R.id.et_new_phone).text.toString()  }
                    intent?.complete?.invoke(intent?.account)
                    // The screen closes only after the callback has run, so the caller gets the
                    // updated account before this activity goes away.
                    finish()
                }
            )
        }

    }


    /**
     * On every touch while a view has focus, the soft keyboard is hidden. A tap outside the fields
     * then dismisses it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as (InputMethodManager)
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        // The event is still passed to super, so taps keep reaching buttons and fields after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * This is the hand-over object put into DataCenter's intent map. It carries the account to
     * edit and inherits the complete callback that receives the updated account.
     */
    class Intent : BaseCompleteIntent<LoginApi.UserResponse>() {
        var account: LoginApi.UserResponse? = null
    }

}
