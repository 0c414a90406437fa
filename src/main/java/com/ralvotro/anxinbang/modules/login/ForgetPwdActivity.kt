/*
 * The screen takes its launch Intent out of DataCenter once, when it is built. The view model's
 * timeSec and timeFinished values switch the code button and its countdown row. Sending a code
 * makes two calls in a row: sendCheck, then loadCode, and only the second one starts the timer.
 * Resetting the password also makes two calls: loadKey gets the key that encodePwd needs, then
 * forgetPwd sends the request. Each failure ends in handleFailure, which hides the progress and
 * shows the message in tv_forget_tip.
 */
package com.ralvotro.anxinbang.modules.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.filterNumber
import com.ralvotro.anxinbang.base.extension.filterPwd
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.isEmpty
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.extension.spanPhone
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.viewmodel.ForgetPwdViewModel
import kotlinx.android.synthetic.main.activity_forget_pwd.*

/**
 * Forgot password: the phone is checked, a code is sent to it, and the new password is set with
 * the code. The login screen hands over the phone typed there.
 */
class ForgetPwdActivity : BaseVMActivity<ForgetPwdViewModel>(R.layout.activity_forget_pwd) {

    // The hand-over is read from DataCenter's intentMap under the key Intent::class.toString() and
    // removed in the same step, so a later open does not reuse it. If no caller stored one, this
    // is null and the phone field stays empty.
    private val launch: Intent? = (DataCenter.getInstance().intentMap[Intent::class.toString()] as Intent?)
            ?.also { DataCenter.getInstance().intentMap.remove(Intent::class.toString()) }

    override fun injectDI() = component.inject(this)

    // The observers are attached when the view model is created, so every countdown value reaches
    // renderTime and the end of the countdown reaches renderTimeFinished.
    override fun createVM(): ForgetPwdViewModel {
        return ViewModelProvider(this, viewModelFactory)[ForgetPwdViewModel::class.java].apply {
            observe(timeSec, ::renderTime)
            observe(timeFinished, ::renderTimeFinished)
        }
    }

    override fun initializeData() {
    }

    override fun initializeView() {
        tv_normal.text = "忘记密码"
        tv_normal.visible()
        et_forget_tel.filterNumber()
        et_forget_code.filterNumber(6)
        et_forget_pwd.filterPwd()
        et_forget_pwd_again.filterPwd()
        et_forget_tel.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The phone is spaced with the arguments 2, 6 and a space as the user types.
                // phone() removes every space, so the spacing never reaches a length check or a
                // request.
                et_forget_tel.spanPhone(start, before, count, 2, 6, " ")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        // The watcher is added before this setText, so a phone handed over by the login screen
        // gets the same spacing as a typed one.
        launch?.phone?.let { et_forget_tel.setText(it) }

        tv_forget_get_code.setOnClickListener {
            tv_forget_tip.invisible()
            // The length is counted after the spaces are removed, so a spaced entry of 11 digits
            // passes. Ten digits show the tip and send nothing.
            if (phone().length != 11) showTip("请输入11位手机号") else checkAndSendCode()
        }
        bn_forget.setOnClickListener {
            tv_forget_tip.invisible()
            // The checks run in this order. The first one that fails shows its tip and nothing is
            // sent. For example, a 5-character password with a filled code stops at the length
            // tip, before the two passwords are compared.
            when {
                phone().length != 11 -> showTip("请输入11位手机号")
                et_forget_code.isEmpty() -> showTip("请输入验证码")
                et_forget_pwd.text.toString().length < 6 -> showTip("密码必须是6位以上的英文字母、数字、字符")
                et_forget_pwd.text.toString() != et_forget_pwd_again.text.toString() -> showTip("两次填写的密码不一致")
                else -> resetPwd()
            }
        }
    }

    private fun phone() = et_forget_tel.text.toString().replace(" ", "")

    // If sendCheck fails, handleFailure is called and the SMS code is never requested.
    // hideProgress runs in the inner callback before either branch.
    private fun checkAndSendCode() {
        showProgress()
        val phone = phone()
        vm.sendCheck(LoginApi.CheckTelReq(phone)) { error ->
            if (error != null) {
                handleFailure(error.message)
                return@sendCheck
            }
            vm.loadCode(LoginApi.SmsCodeReq(phone, LoginApi.CodeType.forgetPwd.value)) {
                hideProgress()
                // For an error, also returns that non-null error, so the elvis is skipped.
                // startTime runs only when the error is null.
                it?.also { e -> handleFailure(e.message) } ?: vm.startTime()
            }
        }
    }

    private fun resetPwd() {
        showProgress()
        // The password is encoded with the key from loadKey, so the key has to arrive before the
        // reset request is built.
        vm.loadKey { key, error ->
            if (key == null || error != null) {
                // A null key without an error passes a null message, so the progress hides but no
                // tip is shown.
                handleFailure(error?.message)
                return@loadKey
            }
            val req = LoginApi.ForgetPwdReq(phone(), et_forget_code.text.toString(),
                    vm.encodePwd(et_forget_pwd.text.toString(), key))
            vm.forgetPwd(req) {
                hideProgress()
                if (it != null) {
                    handleFailure(it.message)
                } else {
                    Toast.makeText(this, "密码已重置，请重新登录", Toast.LENGTH_SHORT).show()
                    // On success the toast is shown and the screen finishes, which returns to the
                    // screen that opened it.
                    finish()
                }
            }
        }
    }

    private fun showTip(message: String) {
        tv_forget_tip.visible()
        tv_forget_tip.text = message
    }

    // Every failure path above ends here, so the progress always hides. A null message leaves the
    // tip invisible, as the click that started the call made it.
    override fun handleFailure(message: String?) {
        hideProgress()
        message?.let { showTip(it) }
    }

    private fun renderTime(time: String) {
        tv_forget_get_code.invisible()
        ll_forget_wait_code.visible()
        tv_forget_timer.text = time
    }

    // A false value is ignored. Only a true value brings the code button back and hides the wait
    // row.
    private fun renderTimeFinished(finished: Boolean) {
        if (finished) {
            tv_forget_get_code.visible()
            ll_forget_wait_code.invisible()
        }
    }

    // The object the opening screen stores in DataCenter. An empty phone is still set as the
    // field's text.
    class Intent : BaseIntent() {
        var phone: String = ""
    }
}
