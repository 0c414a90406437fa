/*
 * Gives every screen shared helpers: app-wide dependencies fetched lazily from the App instance,
 * toolbar and progress visibility, a failure banner that hides itself, WeChat login requests and
 * app-wide broadcasts. Most helpers look views up by fixed ids on each call, so the subclass's
 * layout decides which helpers work. A missing toolbar or banner view is skipped, but a missing
 * progress view is not. handleFailure(IError) may broadcast a logout and then passes to
 * handleFailure(String), which hides progress and shows the banner. The banner schedules
 * hideFailure three seconds later.
 */
package com.ralvotro.anxinbang.base.platform

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.di.AppComponent
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.animateTopIn
import com.ralvotro.anxinbang.base.functional.animateTopOut
import com.ralvotro.anxinbang.modules.App
import com.ralvotro.anxinbang.modules.common.LogOutReceiver
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.ralvotro.anxinbang.modules.order.receiver.DidChangeReceiver
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity(){

    /**
     * Resolved on first access by casting application to App, so the application must be an App
     * and this can't be read before the activity is attached.
     */
    val component: AppComponent by lazy { (application as App).appComponent }
    val api: IWXAPI by lazy { (application as App).api }

    internal fun showProgress() = progressStatus(View.VISIBLE)
    internal fun hideProgress() = progressStatus(View.GONE)

    internal fun showToolbar() { toolbarStatus(View.VISIBLE) }
    internal fun hideToolbar() { toolbarStatus(View.GONE) }


    /**
     * Does nothing when the layout has no toolbar; otherwise the toolbar becomes the action bar,
     * with no title and an up arrow that finishes the activity.
     */
    open fun initToolbar() {
        if(findViewById<Toolbar>(R.id.toolbar) == null) { return }
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    /**
     * Unlike toolbarStatus, this uses the lookup without a null check, so the layout must contain
     * fl_progress.
     */
    private fun progressStatus(viewStatus: Int) {
        findViewById<FrameLayout>(R.id.fl_progress).visibility = viewStatus
    }

    private fun toolbarStatus(viewStatus: Int) {
        findViewById<Toolbar>(R.id.toolbar)?.visibility = viewStatus
    }

    internal fun initializeStatues() {

        if (Build.VERSION.SDK_INT >= 23) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorBlack)
        }

    }

    fun setHeaderColor(id: Int) {
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, id))
        window.statusBarColor = ContextCompat.getColor(this, id)
    }

    /**
     * Back always finishes this activity directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * sendReq only dispatches the authorization request; nothing in this method waits for or reads
     * a reply.
     */
    fun sendWx() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        api.sendReq(req)
    }

    /**
     * Turns the status bar to colorFailure. Each call starts its own three-second timer, so
     * repeated calls each schedule a hide.
     */
    internal fun showFailure(mess: String) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorFailure)
        findViewById<ConstraintLayout>(R.id.cl_failures)?.let {
            it.startAnimation(animateTopIn())
            it.visible()
        }
        findViewById<TextView>(R.id.tv_failures)?.text = mess

        GlobalScope.launch(Dispatchers.Main) {
            delay(3000)
            hideFailure()
        }
    }

    /**
     * Resets the status bar to colorWhite, not to any color set earlier by setHeaderColor.
     */
    internal fun hideFailure() {
        findViewById<ConstraintLayout>(R.id.cl_failures)?.let {
            it.startAnimation(animateTopOut())
            it.invisible()
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
    }

    /**
     * A null message returns before hiding progress, so the spinner stays visible.
     */
    open fun handleFailure(message: String?) {
        if (message == null) { return }
        hideProgress()
        showFailure(message)
    }

    open fun handleFailure(error: IError?) {
        if(error == null) { return }
        // 会话失效或令牌错误时通知登出
        when(error.code) {
            10008 -> sendLogoutBroadcast()
            10009 -> sendLogoutBroadcast()
        }
        handleFailure(error.message)
    }

    open fun dismissKeyboard(windowToken: IBinder) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun sendLogoutBroadcast() = sendBroadcast(Intent().apply {
            action = LogOutReceiver.broadcastName
            putExtra("logout", "登陆过期")
        })

    /**
     * A null order sends nothing; otherwise the order number and status go out under the keys no
     * and statue with DidChangeReceiver's action.
     */
    fun sendOrderFromHttpBroadcast(order: OrderModel?) {
        if(order == null) { return }
        sendBroadcast(Intent().apply {
            action = DidChangeReceiver.broadcastName
            putExtra("no", order.order_no)
            putExtra("statue", order.status)
        })
    }

}
