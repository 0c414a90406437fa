/*
 * Edits the user's nickname. A caller puts an Intent object into DataCenter.intentMap, and this
 * activity takes it out when constructed. It passes the account to the view model and prefills the
 * field. Saving validates the text and calls updateUser. On success it updates the model, calls
 * the caller's complete callback, writes the nickname into the cached user, and finishes. On
 * failure it hands the error to handleFailure.
 */
package com.ralvotro.anxinbang.modules.account

import android.content.Context
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.ViewModelProvider

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.account.api.AccountApi
import com.ralvotro.anxinbang.modules.account.viewmodel.AccountNameVM
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import kotlinx.android.synthetic.main.activity_account_name.*

class AccountNameActivity : BaseVMActivity<AccountNameVM>(R.layout.activity_account_name) {

  // Removed during construction, so a later instance cannot pick up the same entry. The key must
  // equal the caller's Intent::class.toString(). With no entry, intent is null, the field stays
  // empty, and save stops at the null vm.model.
  var intent: AccountNameActivity.Intent? =
          DataCenter.getInstance().intentMap.remove(Intent::class.toString()) as Intent?

  override fun injectDI() {
    component.inject(this)
  }

  override fun createVM(): AccountNameVM {
    val vm = ViewModelProvider(this, viewModelFactory).get(AccountNameVM::class.java)
    vm.model = intent?.account
    return vm
  }

  override fun initializeView() {
    initHeader()
    bn_name.setOnClickListener {
      // Clears any earlier error so that only the current validation result is shown.
      hideTip()
      save()
    }
    intent?.account?.nickname?.let { et_name.setText(it) }
  }

  private fun initHeader() {
    tv_normal.text = "修改用户名"
    visible(tv_normal)
  }

  private fun save() {
    if (!checkForm()) return
    val model = vm.model ?: return
    showProgress()
    val newNickname = et_name.text.toString()
    val req = AccountApi.UpdateUserReq(null, newNickname)
    vm.updateUser(req) {
      hideProgress()
      // A null callback argument means the update succeeded, and a non-null one carries the
      // failure.
      if (it == null) {
        model.nickname = newNickname
        // The caller receives the same account object, now with the new nickname.
        this.intent?.complete?.invoke(model)
        val user = DataCenter.getInstance().user
        user?.nickname = newNickname
        // Writes the changed user back through the DataCenter property so the cached user holds
        // the new nickname.
        DataCenter.getInstance().user = user
        finish()
      } else {
        handleFailure(it)
      }
    }
  }

  private fun showTip(mess: String) {
    visible(fl_tip)
    tv_tip.text = mess
  }

  private fun hideTip() {
    invisible(fl_tip)
  }

  // Empty text fails the first check. Text of only spaces, such as three spaces, passes isEmpty,
  // but trim leaves it empty, so it fails the second. Text like " ab " passes and is saved
  // untrimmed.
  private fun checkForm(): Boolean {
    val name = et_name.text.toString()
    if (name.isEmpty()) {
      showTip("用户名不可为空")
      return false
    }
    if (name.trim().isEmpty()) {
      showTip("用户名不可以全是空格")
      return false
    }
    return true
  }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    // Any touch hides the soft keyboard while some view has focus, and the event is still
    // dispatched normally.
    if (currentFocus != null) {
      val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
    }
    return super.dispatchTouchEvent(ev)
  }

  class Intent : BaseCompleteIntent<LoginApi.UserResponse>() {
    var account: LoginApi.UserResponse? = null
  }

  override fun initializeData() {
  }
}
