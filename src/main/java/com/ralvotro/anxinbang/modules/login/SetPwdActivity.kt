/*
 * Lets a user set a password for the account whose phone number is shown. The screen takes its
 * launch parameters from DataCenter and checks the two password fields in a fixed order, showing
 * the first failure in the shared tip view. Once the checks pass, it loads a key, encodes the
 * password with it through the view model and sends it. Key and send errors go to handleFailure.
 * On success the user is marked as having a password, the completion callback runs, and didLogin
 * decides whether the screen just closes or opens home.
 */
package com.ralvotro.anxinbang.modules.login

import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.text
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.modules.login.api.LoginApi
import com.ralvotro.anxinbang.modules.login.viewmodel.SetPwdViewModel

class SetPwdActivity : BaseVMActivity<SetPwdViewModel>(R.layout.activity_register_set_pwd) {

    // The launch parameters are handed over through DataCenter, keyed by the class name, and consumed once
    val intent: Intent? = (DataCenter.getInstance().intentMap[Intent::class.toString()] as Intent?)
            ?.also { DataCenter.getInstance().intentMap.remove(Intent::class.toString()) }

    override fun injectDI() = component.inject(this)

    override fun createVM(): SetPwdViewModel {
        return ViewModelProvider(this, viewModelFactory).get(SetPwdViewModel::class.java)
    }

    /**
     * Fills the phone label only when launch parameters were handed over; without them the label
     * keeps its layout text.
     */
    override fun initializeData() {
        intent?.let {
            findViewById<TextView>(R.id.tv_register_pwd_tel).apply {
                text = it.phone
            }
        }
    }

    override fun initializeView() {
        // The tip is hidden first so an old message clears on each tap. Each check returns on
        // failure, so an empty first field never reaches the length or match checks.
        findViewById<Button>(R.id.bn_register_set_pwd).setOnClickListener {
            findViewById<TextView>(R.id.tv_register_set_pwd_tip).invisible()
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_register_pwd_first).text)) {
                findViewById<TextView>(R.id.tv_register_set_pwd_tip).visible()
                findViewById<TextView>(R.id.tv_register_set_pwd_tip).text = "请输入密码"
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_register_pwd_second).text)) {
                findViewById<TextView>(R.id.tv_register_set_pwd_tip).visible()
                findViewById<TextView>(R.id.tv_register_set_pwd_tip).text = "请再次确认密码"
                return@setOnClickListener
            }
            // Only the first field is measured; the match check below then forces the second to be
            // equal. For example, a 5-character entry fails here whatever the second field holds.
            if (findViewById<EditText>(R.id.et_register_pwd_first).text.toString().length < 6) {
                findViewById<TextView>(R.id.tv_register_set_pwd_tip).visible()
                findViewById<TextView>(R.id.tv_register_set_pwd_tip).text = "密码必须是6位以上的英文字母、数字、字符"
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_register_pwd_first).text.toString() != findViewById<EditText>(R.id.et_register_pwd_second).text.toString()) {
                findViewById<TextView>(R.id.tv_register_set_pwd_tip).visible()
                findViewById<TextView>(R.id.tv_register_set_pwd_tip).text = "两次填写的密码不一致"
                return@setOnClickListener
            }
            setPwd()
        }
    }

    /**
     * The second field is the one encoded; after validation it equals the first. A null key
     * response ends the flow without sending.
     */
    private fun setPwd() {
        showProgress()
        getKey {
            it ?: return@getKey
            val pwd: String = vm.encodePwd(findViewById<EditText>(R.id.et_register_pwd_second).text(), it)
            val req = LoginApi.SetPwdReq(
                    password = pwd)
            // The callback receives an error or null, and null means the password was stored.
            vm.sendPwd(req) {
                hideProgress()
                if (it != null) {
                    handleFailure(it.message)
                    return@sendPwd
                }
                DataCenter.getInstance().user?.is_set_password = 1
                DataCenter.getInstance().user = DataCenter.getInstance().user
                // Opened from account info (didLogin): the result goes back there.
                intent?.complete?.invoke(true)
                // didLogin true closes this screen; false, or no launch parameters at all, opens
                // home instead.
                if (intent?.didLogin == true) finish() else Router.openHomeActivity(this)
            }
        }
    }

    /**
     * On an error, complete is never called and handleFailure shows the message; otherwise
     * complete gets the response, which may still be null.
     */
    private fun getKey(complete: (LoginApi.KeyResponse?) -> Unit) {
        showProgress()
        vm.loadKey { response, t ->
            t?.let {
                handleFailure(it)
            } ?: run {
                complete(response)
            }
        }
    }

    /**
     * Used for key and send errors: progress is hidden and the message goes into the same tip view
     * the field checks use.
     */
    override fun handleFailure(message: String?) {
        hideProgress()
        findViewById<TextView>(R.id.tv_register_set_pwd_tip).visible()
        findViewById<TextView>(R.id.tv_register_set_pwd_tip).text = message
    }

    /**
     * Only didLogin true really closes the activity; false opens home instead of calling
     * super.finish, and with no launch parameters nothing happens.
     */
    override fun finish() {
        if (intent?.didLogin == true) {
            super.finish()
        } else if (intent?.didLogin == false) {
            Router.openHomeActivity(this)
        }
    }

    /**
     * Any touch while a view holds focus hides the soft keyboard, and the event is then dispatched
     * as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * complete, from BaseCompleteIntent, is invoked with true after the password is set; phone
     * fills the label and didLogin picks the exit path.
     */
    class Intent : BaseCompleteIntent<Boolean>() {
        var phone: String = ""
        var didLogin: Boolean = false
    }

}
