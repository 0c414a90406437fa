/*
 * Drives a login screen with two modes, an SMS-code form and a phone-plus-password form, plus a
 * WeChat login button. Only one mode's container is visible at a time. Switching modes copies
 * vm.phone, which each form's phone watcher keeps updated, into the other form's phone field.
 * Password login fetches a key, then logs in with the encoded password; WeChat login sends the
 * returned code. Both store the access token in DataCenter and call getUserInfo, which routes to
 * the home or set-password screen, while code login sends an SMS and hands the request to
 * CodeActivity.
 */
package com.ralvotro.anxinbang.modules.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.extension.filterNumber
import com.ralvotro.anxinbang.base.extension.filterPwd
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.isEmpty
import com.ralvotro.anxinbang.base.extension.spanPhone
import com.ralvotro.anxinbang.base.extension.text
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.viewmodel.LoginViewModel
import com.ralvotro.anxinbang.wxapi.WXEntryActivity
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseVMActivity<LoginViewModel>(R.layout.activity_login) {
    override fun injectDI() {
        component.inject(this)
    }

    // Uses an activity-scoped ViewModelProvider with viewModelFactory, so the same LoginViewModel
    // instance is returned across configuration changes of this activity.
    override fun createVM(): LoginViewModel =
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)


    override fun initializeData() {

    }

    override fun initializeView() {
        //初始化验证码登陆
        cl_login_code.visible()
        cl_login_pwd.invisible()
        //初始化验证码登陆模式
        initializeCode()
        //初始化密码登陆模式
        initializePwd()
        //初始化微信登陆
        initializeWeiXin()
        // The contract and policy labels both open the same web page through Router.
        tv_contract.setOnClickListener {
            Router.openWeb("http://www.app-site.example/user/privacy")
        }
        tv_polity.setOnClickListener {
            Router.openWeb("http://www.app-site.example/user/privacy")
        }
    }

    private fun initializeWeiXin(){
        cl_login_weChat.setOnClickListener {
            // Creates a fresh _Intent by reflection and stores it in DataCenter.intentMap keyed by
            // its class's toString(), the same keying the forgot-password button uses for
            // ForgetPwdActivity.Intent.
            val intent = WXEntryActivity._Intent::class.java.newInstance()
            DataCenter.getInstance().intentMap[WXEntryActivity._Intent::class.toString()] = intent
            // The callback is set before sendWx() runs; a null code is ignored and a non-null one
            // starts loginBySns.
            intent.complete = {code:String? -> code?.let { loginBySns(it) }}
            sendWx()
        }
    }

    private fun initializeCode() {

        fl_login_code_clear.setOnClickListener {
            et_login_code_tel.text.clear()
        }
        // Moving to password mode puts vm.phone into the password phone field, whose own watcher
        // then writes it back to vm.phone.
        tv_login_code_to_pwd.setOnClickListener {
            cl_login_code.invisible()
            cl_login_pwd.visible()
            et_login_pwd_tel.setText(vm.phone)
        }

        bn_login_code.setOnClickListener {
            // Spaces added while formatting are removed before counting, so a value such as "138
            // 1234 5678" strips to 11 characters and passes.
            if (et_login_code_tel.text.toString().replace(" ", "").length == 11) {
                pushCode()
            } else {
                // Any other length shows the code-mode error and hides the tip instead of sending
                // a request.
                tv_login_code_error.visible()
                tv_login_tip.invisible()
            }
        }

        et_login_code_tel.filterNumber()
        // The clear button shows on focus only if the field already has text; losing focus always
        // hides it.
        et_login_code_tel.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (!et_login_code_tel.isEmpty()) fl_login_code_clear.visible()
            } else {
                fl_login_code_clear.invisible()
            }
        }
        et_login_code_tel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every change, including setText from a mode switch, so the clear button
                // can show even while the field is unfocused.
                if (TextUtils.isEmpty(s)) {
                    fl_login_code_clear.invisible()
                } else {
                    fl_login_code_clear.visible()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-spaces the phone text after each edit, passing the edit's start, removed and
                // added counts to spanPhone.
                et_login_code_tel.spanPhone(start, before, count, 2, 6, " ")
                // Keeps vm.phone in step with every edit; it feeds the mode switches and the
                // forgot-password screen.
                vm.phone = et_login_code_tel.text()
            }
        })
    }

    private fun initializePwd() {
        et_login_pwd_tel.filterNumber()
        et_login_pwd_pwd.filterPwd()
        et_login_pwd_tel.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (!et_login_pwd_tel.isEmpty()) fl_login_pwd_tel_clear.visible()
            } else {
                fl_login_pwd_tel_clear.invisible()
            }
        }

        et_login_pwd_tel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any phone edit hides an earlier password-mode error.
                tv_login_pwd_error.invisible()
                // A null Editable matches the null branch and leaves the clear button unchanged.
                when (s?.isEmpty()) {
                    true -> fl_login_pwd_tel_clear.invisible()
                    false -> fl_login_pwd_tel_clear.visible()
                    null -> {}
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                et_login_pwd_tel.spanPhone(start, before, count, 2, 6, " ")
                vm.phone = et_login_pwd_tel.text()
            }
        })

        tv_login_pwd_to_code.setOnClickListener {
            cl_login_code.visible()
            cl_login_pwd.invisible()
            val s = vm.phone
            // Moving back to code mode puts vm.phone into the code phone field.
            et_login_code_tel.setText(vm.phone)
        }
        tv_login_to_forget_pwd.setOnClickListener {
            // The phone reaches ForgetPwdActivity through a DataCenter.intentMap entry, stored and
            // filled before startActivity, rather than as an Intent extra.
            val intent = ForgetPwdActivity.Intent::class.java.newInstance()
            DataCenter.getInstance().intentMap[ForgetPwdActivity.Intent::class.toString()] = intent
            intent.phone = vm.phone
            startActivity(Intent(this, ForgetPwdActivity::class.java))
        }
        fl_login_pwd_tel_clear.setOnClickListener {
            et_login_pwd_tel.text.clear()
        }
        bn_login_pwd.setOnClickListener {
            // Errors from both modes are hidden and the tip shown first, so only the message of
            // the first failing check below is visible.
            tv_login_pwd_error.invisible()
            tv_login_code_error.invisible()
            tv_login_tip.visible()

            val num = et_login_pwd_tel.text.toString().replace(" ", "").length
            // Checks run in order: empty phone, then a stripped length other than 11, then empty
            // password; "138 1234" passes the first check and stops at the second.
            when {
                et_login_pwd_tel.isEmpty() -> {
                    tv_login_pwd_error.visible()
                    tv_login_pwd_error.text = "号码不能为空"
                }
                num != 11 -> {
                    tv_login_pwd_error.visible()
                    tv_login_pwd_error.text = "请输入11位手机号"
                }
                et_login_pwd_pwd.isEmpty() -> {
                    tv_login_pwd_error.visible()
                    tv_login_pwd_error.text = "密码不能为空"
                }
                else -> {
                    loginByPw()
                }
            }

        }
        et_login_pwd_pwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing in the password field hides an earlier password-mode error.
                tv_login_pwd_error.invisible()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun pushCode() {
        showProgress()
        tv_login_tip.visible()
        tv_login_code_error.invisible()

        // The phone is sent without spaces, with the login code type; the same request object goes
        // to CodeActivity as a Parcelable under "sms".
        val req = LoginApi.SmsCodeReq(
            et_login_code_tel.text.toString().replace(" ", ""),
            LoginApi.CodeType.login.value
        )
        vm.loadCode(req) {
            hideProgress()
            // A non-null argument is handled as an error and its message is shown in code mode;
            // null means the code was sent.
            if (it != null) {
                hideProgress()
                tv_login_code_error.visible()
                tv_login_tip.invisible()
                tv_login_code_error.text = it.message
            } else {
                val bd = Bundle()
                bd.putParcelable("sms",req)
                val intent = Intent(this, CodeActivity::class.java)
                intent.flags = 0
                intent.putExtras(bd)
                startActivity(intent)
            }
        }
    }

    private fun loadKey(complete: (LoginApi.KeyResponse) -> Unit) {
        showProgress()
        // On error the progress is hidden and the message shown in password mode; on success
        // complete runs only if a key came back, and the progress stays shown for the next
        // request.
        vm.loadKey { t, error ->
            if (error != null) {
                hideProgress()
                tv_login_pwd_error.visible()
                tv_login_pwd_error.text = error.message
            } else {
                t?.let { complete(it) }
            }
        }
    }

    private fun loginByPw() {
        showProgress()
        loadKey { keyTime ->
            val req = LoginApi.LoginPwdReq(et_login_pwd_tel.text.toString().replace(" ", ""), (vm.encodePwd(et_login_pwd_pwd.text.toString(), keyTime)))
            vm.loadLoginPwd(req) { t, error ->
                if (error != null) {
                    hideProgress()
                    tv_login_pwd_error.visible()
                    tv_login_pwd_error.text = error.message
                } else {
                    // The progress stays shown here; getUserInfo hides it once the user request
                    // returns.
                    t?.let {
                        DataCenter.getInstance().token = it.access_token
                        getUserInfo()
                    }
                }
            }
        }
    }

    fun loginBySns(code: String) {
        showProgress()
        val req =
            LoginApi.LoginSnsReq(code, LoginApi.LoginPlat.WX.value)
        vm.loadLoginSns(req) { t, error ->
            if (error != null) {
                hideProgress()
                when (error.code) {
                    // For USER_NOT_FOUND, bindPhone is set false and the same WeChat code goes to
                    // BindTelActivity, returning before the token step.
                    IError.USER_NOT_FOUND.code -> {
                        vm.bindPhone = false
                        goToBindTelActivity(code)
                        return@loadLoginSns
                    }
                    else -> {
                        tv_login_pwd_error.visible()
                        tv_login_pwd_error.text = error.message
                    }
                }
            }
            // A returned response stores the access token in DataCenter before getUserInfo is
            // called.
            t?.let {
                DataCenter.getInstance().token = it.access_token
                getUserInfo()
            }
        }
    }

    fun getUserInfo() {
        vm.loadUsers { t, error ->
            hideProgress()
            // Both modes' error labels are shown because either login path ends here.
            if (error != null) {
                tv_login_pwd_error.visible()
                tv_login_code_error.visible()
                tv_login_tip.invisible()
                tv_login_pwd_error.text = error.message
            } else {
                t?.let {
                    // Any stored invitation code is sent first, without waiting for its result.
                    pushInvitedCode()
                    // An is_set_password of 1 opens home; any other value, such as 0, opens the
                    // set-password screen with the user's phone.
                    when (it.is_set_password) {
                        1 -> Router.openHomeActivity(this)
                        else -> Router.openSetPwdActivity(this, it.phone)
                    }
                }
            }
        }
    }

    private fun pushInvitedCode() {
        // Does nothing when DataCenter holds no invitation code; the empty callback ignores the
        // outcome.
        DataCenter.getInstance().invitedCode?.let {
            val req = LoginApi.SendInvitedCodeReq(it)
            DataCenter.getInstance().sendInvitedCode(
                req
            ) {}
        }
    }

    private fun goToBindTelActivity(code: String) {
        val bd = Bundle()
        // The WeChat code is passed under "wx_code".
        bd.putString("wx_code", code)
        val intent = Intent(this, BindTelActivity::class.java)
        intent.flags = 0
        intent.putExtras(bd)
        startActivity(intent)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch hides the soft keyboard from the focused view's window; with no focused view
        // nothing is hidden.
        if (currentFocus != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    0
                )
        }
        // Passing the event on to super keeps taps reaching the views.
        return super.dispatchTouchEvent(ev)
    }
}
