/*
 * Lets the user edit their nickname. On construction the screen takes a handover object from
 * DataCenter.intentMap, which may carry the current account and a complete callback. The object's
 * nickname fills the text field. On save the new nickname is sent through the view model. In that
 * callback the account object is updated and passed to complete before the screen finishes.
 */
package com.ralvotro.anxinbang.modules.account

import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseActivity
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.account.api.AccountApi.UpdateUserReq
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountNameVM
import com.ralvotro.anxinbang.modules.login.api.LoginApi.UserResponse
import kotlinx.android.synthetic.main.activity_account_name.*

class ActivityAccountName : BaseActivity<AccountNameVM>(R.layout.activity_account_name) {
    class Intent : BaseCompleteIntent<UserResponse>() {
        var account: UserResponse? = null
    }

    // When no handover object was registered, this stays null: the field is not prefilled and
    // complete is never invoked.
    var intent: Intent? = null

    // This runs when the object is constructed, so the caller must put the handover object under
    // Intent::class.toString() before starting the screen. Removing it means the next launch does
    // not pick up the same object.
    init {
        // Take the intent handed over through DataCenter and drop it from the map
        intent = DataCenter.instance.intentMap[Intent::class.toString()] as Intent?
        if (intent != null) {
            DataCenter.instance.intentMap.remove(Intent::class.toString())
        }
    }

    override fun injectDep() {
        component.inject(this)
    }

    override fun createVM(): AccountNameVM {
        return ViewModelProvider(this, viewModelFactory)[AccountNameVM::class.java]
    }

    override fun initializeData() {
        DataCenter.instance.observeMessage(this, this)
    }

    override fun initializeView() {
        initHeader()
        bn_name.setOnClickListener {
            save()
        }

        val name: String? = intent?.account?.nickname
        if (name != null) {
            et_name.setText(name)
        }
    }

    private fun initHeader() {
        tv_normal.text = "修改用户名"
        tv_normal.visible()
    }

    private fun save() {
        showProgress()
        val newNickname = et_name.text.toString()
        vm.updateUser(UpdateUserReq("", newNickname)) {
            hideProgress()
            // A new UserResponse is built only when a handover object exists but has no account,
            // so complete still receives an object with the new nickname set.
            val account = intent?.account ?: UserResponse()
            account.nickname = newNickname
            intent?.complete?.invoke(account)
            finish()
        }
    }

    // Hides the soft keyboard on any touch while a view has focus
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        // The touch is still passed on, so taps work normally while the keyboard closes.
        return super.dispatchTouchEvent(ev)
    }
}
