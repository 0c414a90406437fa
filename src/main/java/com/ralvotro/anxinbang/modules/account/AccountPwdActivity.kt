/*
 * Lets the user change their password. Tapping the button checks the three text fields locally,
 * then asks the view model for a key. That key is used to encode both the old and the new password
 * into an UpdatePwdReq. The screen closes only after the update call reports no error.
 */
package com.ralvotro.anxinbang.modules.account

import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.modules.account.api.AccountApi.UpdatePwdReq
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountPwdVM
import com.ralvotro.anxinbang.modules.login.api.LoginApi.KeyResponse
import kotlinx.android.synthetic.main.activity_account_pwd.*

class AccountPwdActivity : BaseVMActivity<AccountPwdVM>(R.layout.activity_account_pwd) {

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): AccountPwdVM {
        return ViewModelProvider(this, viewModelFactory)[AccountPwdVM::class.java]
    }

    override fun initializeData() {
    }

    override fun initializeView() {
        initHeader()
        // On each tap the previous failure message is cleared first, so an old message never stays
        // next to a new attempt.
        bn_pwd.setOnClickListener {
            hideFailure()
            val old = et_old_pwd.text.toString()
            val new = et_new_pwd.text.toString()
            val again = et_again_pwd.text.toString()
            if (isLegal(old, new, again)) {
                showProgress()
                // A fresh key is fetched before each change.
                vm.getKey { pwdKey, error ->
                    if (error != null || pwdKey == null) {
                        // A reported error or a missing key both stop the flow here, before any
                        // password is encoded.
                        handleFailure(error)
                    } else {
                        updatePwd(old, new, pwdKey)
                    }
                }
            }
        }
    }

    private fun updatePwd(old: String, new: String, key: KeyResponse) {
        showProgress()
        // Both passwords are encoded with the same key that was fetched just before this call.
        val req = UpdatePwdReq(vm.encodePwd(old, key), vm.encodePwd(new, key))
        vm.updatePwd(req) {
            hideProgress()
            if (it != null) {
                handleFailure(it)
            } else {
                // The screen closes only when the update callback receives a null error. Any other
                // result keeps the user on the form.
                finish()
            }
        }
    }

    private fun initHeader() {
        tv_normal.text = "修改密码"
        tv_normal.visible()
    }

    // The rules run in order, and only the first one that fails shows its message. For example, an
    // old password of "abc12" (5 characters) stops at the old-length rule even if the new fields
    // disagree. The confirmation must equal the new password, so it also meets the six-character
    // minimum.
    private fun isLegal(old: String?, new: String?, again: String?): Boolean {
        if (old == null) {
            showFailure("请输入旧密码")
            return false
        } else if (old.length < 6) {
            showFailure("旧密码长度6位以上，包含数字、字母、符号")
            return false
        } else if (new == null) {
            showFailure("请输入新密码")
            return false
        } else if (new.length < 6) {
            showFailure("新密码长度6位以上，包含数字、字母、符号")
            return false
        } else if (again == null) {
            showFailure("请确认密码")
            return false
        } else if (again != new) {
            showFailure("两次确认的密码不一致")
            return false
        }
        return true
    }
}
