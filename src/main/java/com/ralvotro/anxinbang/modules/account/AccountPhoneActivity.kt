/*
 * Runs a two-step phone number change. First the user proves control of the current number by
 * requesting an SMS code and submitting it; then the same screen switches to entering a new
 * number, requesting a code for it and submitting both. Each server call goes through the view
 * model and reports back through a callback whose error is null on success, with a progress
 * indicator shown before the call and hidden inside the callback. The account comes from an Intent
 * that a caller leaves in the shared DataCenter map, and after the new number is saved the updated
 * account is passed to that Intent's complete callback before the screen closes.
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
import com.ralvotro.anxinbang.base.extension.encyPhone
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountPhoneVM
import com.ralvotro.anxinbang.modules.login.api.LoginApi

class AccountPhoneActivity : BaseVMActivity<AccountPhoneVM>(R.layout.activity_account_phone) {

    /**
     * The type argument makes the inherited complete callback take a UserResponse, which here is
     * the account after its phone has been changed.
     */
    class Intent: BaseCompleteIntent<LoginApi.UserResponse>(){
        /**
         * If this stays null, the old number shows no text and every request that needs the
         * account is skipped.
         */
        var account: LoginApi.UserResponse? = null
    }

    // Takes the intent left in the DataCenter for this screen and removes it from the map
    var intent: Intent? = (DataCenter.instance.intentMap[Intent::class.toString()] as Intent?)?.also {
        // The lookup key is the KClass string, so the caller must store the object under the same
        // Intent::class.toString() key. Because the entry is removed, the handoff can be read only
        // once.
        DataCenter.instance.intentMap.remove(Intent::class.toString())
    }

    override fun injectDI() {
        component.inject(this)
    }

    /**
     * ViewModelProvider keeps one AccountPhoneVM per activity and builds it with viewModelFactory
     * only when none exists yet.
     */
    override fun createVM(): AccountPhoneVM {
        return ViewModelProvider(this,viewModelFactory).get(AccountPhoneVM::class.java)
    }

    /**
     * Nothing is loaded up front; all work starts from the click handlers wired in initializeView
     * and initNewPhone.
     */
    override fun initializeData() {}

    override fun initializeView() {
        // Only the first step is wired at start. The new-number handlers are attached later by
        // initNewPhone, once the old number is verified.
        initOldPhone()
    }

    /**
     * Sets up the verification step: it shows the old-code area, hides the new-number area,
     * displays the current number through encyPhone and wires the get-code and next buttons.
     */
    private fun initOldPhone(){
        findViewById<ConstraintLayout>(R.id.ll_old_code).apply {
            this.visible()
        }
        findViewById<LinearLayout>(R.id.ll_new_phone).apply {
            this.invisible()
        }
        findViewById<TextView>(R.id.tv_normal).apply {
            text = "安全检测"
        }
        findViewById<TextView>(R.id.tv_normal).apply {
            this.visible()
        }
        val account = intent?.account
        findViewById<TextView>(R.id.tv_old_phone).apply {
            text = account?.phone?.encyPhone()
        }
        findViewById<TextView>(R.id.tv_old_get_code).setOnClickListener {
            showProgress()
            intent?.account?.also {
                // Asks for an SMS code for the current number with the oldPhone code type. A null
                // e means the code was sent.
                vm.getCode(LoginApi.SmsCodeReq(it.phone,LoginApi.CodeType.oldPhone.value)){ e ->
                    if (e == null){
                        findViewById<TextView>(R.id.tv_old_get_code).apply {
                            this.invisible()
                        }
                        findViewById<LinearLayout>(R.id.ll_olde_wait_code).apply {
                            this.visible()
                        }
                        // The countdown starts only after a successful send. timeSec supplies the
                        // text shown in the timer, and a true timeFinished swaps the waiting row
                        // back to the get-code button so another code can be requested.
                        vm.startTime()
                        vm.timeSec.observe(this, Observer {
                            findViewById<TextView>(R.id.tv_old_code_timer).apply {
                                text = it
                            }
                        })
                        vm.timeFinished.observe(this, Observer {
                            if (it){
                                findViewById<LinearLayout>(R.id.ll_olde_wait_code).apply {
                                    this.invisible()
                                }
                                findViewById<TextView>(R.id.tv_old_get_code).apply {
                                    this.visible()
                                }
                            }
                        })
                    }else{
                        handleFailure(e)
                    }
                    // This runs for both outcomes, so the progress indicator is cleared once the
                    // callback fires.
                    hideProgress()
                }
            }
        }
        findViewById<Button>(R.id.bn_next).setOnClickListener {
            // The tip is hidden first so that an earlier message does not stay on screen once the
            // input passes.
            findViewById<FrameLayout>(R.id.fl_old_tip).apply {
                this.invisible()
            }
            val code = findViewById<EditText>(R.id.et_old_code).text.toString()
            // The checks run in order: empty input gets its own tip before the length check. For
            // example, "" shows the empty tip, while "123" or "12345" show the length tip. Only
            // exactly four characters are sent to the server.
            when{
                code.isEmpty() -> {
                    findViewById<FrameLayout>(R.id.fl_old_tip).apply {
                        this.visible()
                    }
                    findViewById<TextView>(R.id.tv_old_tip).apply {
                        text = "请输入验证码"
                    }
                }
                code.length != 4 -> {
                    findViewById<FrameLayout>(R.id.fl_old_tip).apply {
                        this.visible()
                    }
                    findViewById<TextView>(R.id.tv_old_tip).apply {
                        text =  "请输入4位验证码"
                    }
                }
                else -> intent?.account?.also {
                    showProgress()
                    // Verifies the code against the account's cid and phone. On success the screen
                    // moves to the new-number step; on failure the server message appears in the
                    // old tip area and the user can try again.
                    vm.verifyPhone(AccountApi.VerifyPhoneReq(it.cid,it.phone,code)){ e ->
                        if (e == null){
                            initNewPhone()
                        }else{
                            findViewById<FrameLayout>(R.id.fl_old_tip).apply {
                                this.visible()
                            }
                            findViewById<TextView>(R.id.tv_old_tip).apply {
                                text =  e.message
                            }
                        }
                        hideProgress()
                    }
                }
            }
        }
    }

    /**
     * Switches the screen to the new-number section, changes the title and wires the handlers for
     * the new number. It is called only after the old number is verified.
     */
    private fun initNewPhone(){
        findViewById<LinearLayout>(R.id.ll_old_phone).apply {
            this.invisible()
        }
        findViewById<LinearLayout>(R.id.ll_new_phone).apply {
            this.visible()
        }
        findViewById<TextView>(R.id.tv_normal).apply {
            text = "更换手机号"
        }
        // Validates the new number before requesting a code: empty input first, then a length
        // other than 11, so a 10-digit entry shows the length tip. Unlike the first step, no
        // countdown is started here.
        findViewById<TextView>(R.id.tv_new_get_code).setOnClickListener {
            findViewById<FrameLayout>(R.id.fl_new_tip).apply {
                this.invisible()
            }
            when{
                findViewById<EditText>(R.id.et_new_phone).text.isNullOrEmpty() -> {
                    findViewById<FrameLayout>(R.id.fl_new_tip).apply {
                        this.visible()
                    }
                    findViewById<TextView>(R.id.tv_new_tip).apply {
                        text =  "请输入手机号"
                    }
                }
                findViewById<EditText>(R.id.et_new_phone).text.length != 11 -> {
                    findViewById<FrameLayout>(R.id.fl_new_tip).apply {
                        this.visible()
                    }
                    findViewById<TextView>(R.id.tv_new_tip).apply {
                        text =  "请输输入11位手机号"
                    }
                }
                else -> {
                    showProgress()
                    vm.getCode(LoginApi.SmsCodeReq(findViewById<EditText>(R.id.et_new_phone).text.toString(),LoginApi.CodeType.newPhone.value)) { e ->
                        if (e != null){
                            findViewById<FrameLayout>(R.id.fl_new_tip).apply {
                                this.visible()
                            }
                            findViewById<TextView>(R.id.tv_new_tip).apply {
                                text = e.message
                            }
                        }
                        hideProgress()
                    }
                }
            }
        }
        // Repeats the number checks before the code checks, so a bad number is reported before a
        // bad or missing code. Only an 11-character number with a 4-character code reaches
        // updatePhone.
        findViewById<Button>(R.id.bn_complete).setOnClickListener {
            findViewById<FrameLayout>(R.id.fl_new_tip).apply {
                this.invisible()
            }
            when{
                findViewById<EditText>(R.id.et_new_phone).text.isNullOrEmpty() -> {
                    findViewById<FrameLayout>(R.id.fl_new_tip).apply {
                        this.visible()
                    }
                    findViewById<TextView>(R.id.tv_new_tip).apply {
                        text =  "请输入手机号"
                    }
                }
                findViewById<EditText>(R.id.et_new_phone).text.length != 11 -> {
                    findViewById<FrameLayout>(R.id.fl_new_tip).apply {
                        this.visible()
                    }
                    findViewById<TextView>(R.id.tv_new_tip).apply {
                        text =  "请输输入11位手机号"
                    }
                }
                findViewById<EditText>(R.id.et_new_code).text.isNullOrEmpty() -> {
                    findViewById<FrameLayout>(R.id.fl_new_tip).apply {
                        this.visible()
                    }
                    findViewById<TextView>(R.id.tv_new_tip).apply {
                        text =  "请输入验证码"
                    }
                }
                findViewById<EditText>(R.id.et_new_code).text.length != 4 -> {
                    findViewById<FrameLayout>(R.id.fl_new_tip).apply {
                        this.visible()
                    }
                    findViewById<TextView>(R.id.tv_new_tip).apply {
                        text =  "请输入4位验证码"
                    }
                }
                else -> {
                    showProgress()
                    // The fixed "86" goes in the first field, followed by the new number and code
                    // read from the fields at send time.
                    vm.updatePhone(AccountApi.UpdatePhoneReq("86",findViewById<EditText>(R.id.et_new_phone).text.toString(),findViewById<EditText>(R.id.et_new_code).text.toString())){ e ->
                        if (e == null){
                            //更新手机号
                            intent?.account?.also {
                                // The shared account object is changed in place, before the
                                // callback runs, so complete receives the new number.
                                it.phone = findViewById<EditText>(R.id.et_new_phone).text.toString()
                            }

                            // complete is called only when both the callback and the account are
                            // present. finish runs whether or not it was called.
                            intent?.complete?.also {
                                intent?.account?.let(it)
                            }
                            finish()
                        }else{
                            findViewById<FrameLayout>(R.id.fl_new_tip).apply {
                                this.visible()
                            }
                            findViewById<TextView>(R.id.tv_new_tip).apply {
                                text =  e.message
                            }
                        }
                        hideProgress()
                    }
                }
            }
        }
    }

    /**
     * On any touch while a view has focus, the soft keyboard is hidden first. The event is still
     * passed to super, so taps still reach the views underneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val systemService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            systemService.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }
}
