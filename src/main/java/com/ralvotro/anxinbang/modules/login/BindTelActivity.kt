/*
 * Binds a phone number to an account using a code taken from the launching intent, then sends the
 * user to the next screen. The phone field is checked and a bind-phone SMS code is requested
 * through the view model. On success the view model's countdown starts, and its timeSec and
 * timeFinished values are observed to switch between the "get code" button and the timer.
 * Submitting sends vm.code, the phone and the SMS code; the returned access token is stored in
 * DataCenter, and a user lookup then decides the next screen.
 */
package com.ralvotro.anxinbang.modules.login

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.filterNumber
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.isEmpty
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.extension.spanPhone
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.viewmodel.BindTelViewModel
import kotlinx.android.synthetic.main.activity_register.*

class BindTelActivity : BaseVMActivity<BindTelViewModel>(R.layout.activity_register) {
    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): BindTelViewModel {
        return ViewModelProvider(this, viewModelFactory)[BindTelViewModel::class.java].apply {
            // Observers are attached when the view model is created, so countdown updates reach
            // renderTime and renderTimeFinished.
            observe(timeSec, ::renderTime)
            observe(timeFinished, ::renderTimeFinished)
        }
    }

    override fun initializeData() {

        // When the extra is missing, the safe call yields null and toString turns it into the text
        // "null", so vm.code always holds a String.
        vm.code = intent.extras?.getString("wx_code").toString()

    }


    override fun initializeView() {
        et_register_tel.filterNumber()
        et_register_code.filterNumber()

        et_register_tel.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The separator passed is a space, which is why every read of this field strips
                // spaces before counting or sending.
                et_register_tel.spanPhone(start, before, count, 2, 6, " ")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        tv_register_get_code.setOnClickListener {
            tv_register_tip.invisible()

            // Length is counted with spaces removed, so "138 1234 5678" counts as 11 and passes.
            val length = et_register_tel.text.toString().replace(" ", "").length
            when {

                // Emptiness is tested before length, so a blank field shows the missing-number
                // message, not the 11-digit one.
                et_register_tel.text.isEmpty() -> {
                    tv_register_tip.visible()
                    tv_register_tip.text = "请输入手机号"
                }

                length != 11 -> {
                    tv_register_tip.visible()
                    tv_register_tip.text = "请输入11位手机号"
                }
                else -> {
                    loadCode()
                }
            }
        }
        bn_register.setOnClickListener {

            tv_register_tip.invisible()
            val length = et_register_tel.text.toString().replace(" ", "").length
            when {
                et_register_tel.isEmpty() -> {
                    tv_register_tip.visible()
                    tv_register_tip.text = "请输入手机号码"
                }

                length != 11 -> {
                    tv_register_tip.visible()
                    tv_register_tip.text = "请输入11位手机号"
                }
                // The code field is checked only after the phone passes, so exactly one message
                // shows, in this order.
                et_register_code.isEmpty() -> {
                    tv_register_tip.visible()
                    tv_register_tip.text = "请输入验证码"
                }

                else -> {
                    bindPhone()
                }
            }
        }


    }

    private fun loadCode() {
        showProgress()

        val phone = et_register_tel.text.toString().replace(" ", "")
        val req = LoginApi.SmsCodeReq(phone, LoginApi.CodeType.bindPhone.value)


        vm.loadCode(req) {
            hideProgress()

            // A null error means success: `also` returns null, so the elvis branch starts the
            // countdown; a non-null error is shown and the countdown is not started.
            it?.also { error ->
                handleFailure(error.message)
            } ?: vm.startTime()

        }
    }


    private fun bindPhone() {
        showProgress()
        val phone = et_register_tel.text.toString().replace(" ", "")
        val code = et_register_code.text.toString()


        val req = LoginApi.BindPhoneReq(vm.code, phone, code)
        vm.bindTel(req) { token, err ->
            hideProgress()

            // The error and the token are checked separately, so if both arrive, both branches
            // run.
            err?.also {
                handleFailure(it.message)
            }
            token?.also {
                // The token is put in the shared DataCenter before loadUsers runs, and the
                // stripped phone is passed on for the set-password screen.
                DataCenter.getInstance().token = token.access_token
                loadUsers(phone)

            }
        }

    }

    private fun loadUsers(phone: String) {
        showProgress()
        vm.loadUsers { homeResponse, err ->
            hideProgress()
            err?.let { handleFailure(it.message) }
            homeResponse?.let {
                // A value of 0 opens the set-password screen; 1 and any other value open home.
                when (it.is_set_password) {
                    0 -> Router.openSetPwdActivity(this, phone)
                    1 -> Router.openHomeActivity(this)
                    else -> {
                        Router.openHomeActivity(this)
                    }
                }
            }

        }
    }


    // Progress is hidden here as well, so any failure path leaves no spinner showing.
    override fun handleFailure(message: String?) {
        hideProgress()
        tv_register_tip.visible()
        tv_register_tip.text = message
    }

    private fun renderTime(time: String) {

        tv_register_get_code.invisible()
        ll_register_wait_code.visible()
        tv_register_timer.text = time
    }

    private fun renderTimeFinished(boolean: Boolean) {
        // Only true swaps the button back; false leaves the timer view as it is.
        if (boolean) {

            tv_register_get_code.visible()
            ll_register_wait_code.invisible()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch while a view has focus hides the keyboard, and the event is still dispatched
        // normally afterward.
        if (currentFocus != null) {
            //点击隐藏输入法
            val manager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }
}
