/*
 * Runs the app's main three-tab screen and handles session, push and update events around it. A
 * TabLayout drives a ViewPager2 whose own swiping is turned off, and touches on any tab but the
 * first open login while no user is stored. During setup it starts JPush, registers a local
 * receiver that toasts custom push messages, and asks the server about a newer version. An update
 * dialog can then request storage permission, download the APK on an IO coroutine and install it
 * when LiveData reports success. A logout broadcast arrives through callBack, and onDestroy
 * unregisters both receivers.
 */
package com.ralvotro.anxinbang.modules.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.jpush.android.api.JPushInterface

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.createFile
import com.ralvotro.anxinbang.base.functional.downloadFile
import com.ralvotro.anxinbang.base.functional.getAppVersionName
import com.ralvotro.anxinbang.base.functional.installApk
import com.ralvotro.anxinbang.base.gateway.Gateway
import com.ralvotro.anxinbang.base.jpush.ExampleUtil
import com.ralvotro.anxinbang.base.jpush.LocalBroadcastManager
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.MDToast
import com.ralvotro.anxinbang.base.view.UpdateDialog
import com.ralvotro.anxinbang.modules.common.LogOutReceiver
import com.ralvotro.anxinbang.modules.home.viewmodel.HomeViewModel
import com.ralvotro.anxinbang.modules.pre.PreApi
import com.ralvotro.anxinbang.modules.pre.VersionMode
import com.dordanix.yuerduo.net.DownloadStatue
import com.tbruyelle.rxpermissions3.RxPermissions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeActivity : BaseVMActivity<HomeViewModel>(R.layout.activity_home),
    TabLayout.OnTabSelectedListener, LogOutReceiver.ReceiverCallBack {
    companion object {
        /**
         * Set in initializeData and cleared in onDestroy only while it still points to the
         * activity being destroyed, so destroying an older HomeActivity never clears a newer one.
         */
        var instance: HomeActivity? = null
    }

    /**
     * True only between onResume and onPause; the flag changes before the super calls run.
     */
    var isForeground = false
    /**
     * Indexed by tab position, like icons, selectedIcons and fragmentList, so all four lists must
     * keep the same three-entry order.
     */
    private val titles = arrayOf("安舒帮", "订单", "我的")
    val icons = arrayListOf(
        R.mipmap.home,
        R.mipmap.order,
        R.mipmap.profile
    )
    private val selectedIcons = arrayListOf(
        R.mipmap.home_light,
        R.mipmap.order_light,
        R.mipmap.profile_light
    )

    /**
     * Filled in initializeData and read by the pager adapter by position, so the page count comes
     * straight from this list's size.
     */
    private val fragmentList = mutableListOf<Fragment>()

    //for received customer messages
    var MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION"
    /**
     * Extra keys read by mMessageReceiver; KEY_MESSAGE and KEY_EXTRAS double as the labels in its
     * toast text.
     */
    var KEY_TITLE = "title"
    var KEY_MESSAGE = "message"
    var KEY_EXTRAS = "extras"
    /**
     * Built with this activity as its callback, so a received logout broadcast ends up in callBack
     * below.
     */
    val logOutReceiver = LogOutReceiver(this)

    /**
     * Besides the base handling, stops the pull-to-refresh spinner; the ?. skips this when the
     * current layout has no swipeRf view.
     */
    override fun handleFailure(message: String?) {
        super.handleFailure(message)
        findViewById<SwipeRefreshLayout>(R.id.swipeRf)?.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter()
        intentFilter.addAction(LogOutReceiver.broadcastName)
        // Paired with unregisterReceiver in onDestroy; registering again without that call would
        // leave a receiver behind.
        registerReceiver(logOutReceiver, intentFilter)
    }

    override fun injectDI() {
        component.inject(this)
    }

    override fun createVM(): HomeViewModel =
        ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]

    /**
     * The fragments are created in tab order (home, orders, profile), matching titles and both
     * icon lists.
     */
    override fun initializeData() {
        instance = this
        fragmentList.add(HomeFragment())
        fragmentList.add(OrderFragment())
        fragmentList.add(ProfileFragment())
        JPushInterface.init(applicationContext)
        registerMessageReceiver()
        checkUpdate()
    }

    /**
     * Sends the current version name, the literal 1 and the package name; the reply decides
     * whether a dialog appears.
     */
    private fun checkUpdate() {
        val req = PreApi.CheckVersionReq(
            getAppVersionName(this),
            1,
            packageName
        )
        PreApi.instance.checkVersion(req) { v, _ ->
            v ?: return@checkVersion
            // Forced update is checked first, so when both flags are true the dialog is the
            // non-skippable one; with both false nothing is shown.
            if (v.is_force_update) {
                //强制更新
                showUpdateDialog(v, true)
            } else if (v.is_need_update) {
                //可忽略更新
                showUpdateDialog(v, false)
            }
        }
    }

    override fun initializeView() {
        val viewPage = findViewById<ViewPager2>(R.id.viewPage)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        viewPage.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragmentList.size
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        // With three pages, a limit of 3 keeps every fragment alive instead of rebuilding it on
        // each switch.
        viewPage.offscreenPageLimit = 3
        // Swiping is off, so pages change only through tab selection, which keeps the login check
        // on tab touches from being bypassed.
        viewPage.isUserInputEnabled = false
        tabLayout.addOnTabSelectedListener(this)
        // attach must come after the adapter is set, because the mediator builds one tab per
        // adapter item and calls onConfigureTab for each.
        TabLayoutMediator(tabLayout, viewPage,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                    val view = LayoutInflater.from(this@HomeActivity)
                        .inflate(R.layout.tab_unchecked, null)
                    val textView = view.findViewById<TextView>(R.id.tabContent)
                    val imageView = view.findViewById<ImageView>(R.id.tabImage)
                    textView.text = titles[i]
                    imageView.setImageResource(icons[i])
                    tab.customView = view
                    // every tab except the first requires a logged-in user
                    view.setOnTouchListener { _, event ->
                        if (i != 0 && event?.action == MotionEvent.ACTION_DOWN && DataCenter.instance.user == null) {
                            Router.openLogin(this@HomeActivity)
                            return@setOnTouchListener true
                        }
                        return@setOnTouchListener false
                    }
                }
            }).attach()
        // Gateway starts here only when a user is already stored at view setup.
        setupApp()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Restores the plain icon for the tab's position, the reverse of onTabSelected.
        tab?.customView?.findViewById<ImageView>(R.id.tabImage)?.apply {
            setImageResource(icons[tab!!.position])
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Shows the highlighted icon for the newly selected position, e.g. position 1 gets
        // order_light.
        tab?.customView?.findViewById<ImageView>(R.id.tabImage)?.apply {
            setImageResource(selectedIcons[tab!!.position])
        }
    }

    override fun onResume() {
        isForeground = true
        super.onResume()
    }

    override fun onPause() {
        isForeground = false
        super.onPause()
    }

    override fun onDestroy() {
        // Both receivers are removed here: the message receiver from the local manager, the logout
        // receiver from the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        unregisterReceiver(logOutReceiver)
        if (instance === this) instance = null
        super.onDestroy()
    }


    fun registerMessageReceiver() {
        val filter = IntentFilter()
        // Priority is set on the filter even though delivery goes through the local broadcast
        // manager.
        filter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        filter.addAction(MESSAGE_RECEIVED_ACTION)
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter)
    }

    /**
     * Builds text such as "message : hi\n" and adds an extras line only when ExampleUtil.isEmpty
     * rejects the extras; any exception during this is swallowed, so a bad intent shows nothing.
     */
    private var mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                if (intent != null && MESSAGE_RECEIVED_ACTION == intent.action) {
                    val messge = intent.getStringExtra(KEY_MESSAGE)
                    val extras = intent.getStringExtra(KEY_EXTRAS)
                    val showMsg = StringBuilder()
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n")
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n")
                    }
                    Toast.makeText(this@HomeActivity, showMsg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Does nothing for a logged-out user, so Gateway is not started before login by this method.
     */
    fun setupApp() {
        if (DataCenter.instance.user != null) {
            Gateway.instance.start()
        }
    }

    /**
     * In forced mode the negative button finishes the activity instead of dismissing, so the user
     * can only update or leave; the positive button starts the download without closing the
     * dialog.
     */
    private fun showUpdateDialog(version: VersionMode, force: Boolean) {
        val dialog = UpdateDialog(this).apply {
            setAnimationEnable(true)
            setTitleText("发现新版本 V${version.latest_version}")
            setContentText(version.description)
            if (force) {
                setNegativeText("退出")
            } else {
                setNegativeText("残忍拒绝")
            }
            setPositiveText("立即更新")
            setNegativeListener(object : UpdateDialog.OnNegativeListener {
                override fun onClick(d: UpdateDialog) {
                    if (force) {
                        finish()
                    } else {
                        dismiss()
                    }
                }
            })
            setPositiveListener(object : UpdateDialog.OnPositiveListener {
                override fun onClick(d: UpdateDialog) {
                    download(version.download_url, force)
                }
            })
        }
        dialog.show()
    }


    @SuppressLint("CheckResult")
    private fun download(url: String, force: Boolean) {
        // If permission is denied, the callback gets false and nothing happens; errors from the
        // request are only printed.
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(
                {
                    if (it) {
                        // The overlay is shown before the file is created, so if createFile
                        // returns null it stays visible with no download running.
                        findViewById<ConstraintLayout>(R.id.cl_precess).apply {
                            alpha = 0.8f
                            visible()
                        }

                        createFile(
                            this,
                            "apk",
                            "anxinbang.apk",
                        )?.apply {
                            val stateLive =
                                MutableLiveData<DownloadStatue?>()
                            val processLive = MutableLiveData<String>()

                            // The download runs off the main thread and reports through the two
                            // LiveData objects, which the observers below read on the main thread.
                            GlobalScope.launch(Dispatchers.IO) {
                                downloadFile(
                                    url,
                                    this@apply,
                                    stateLive,
                                    processLive
                                )
                            }
                            // Observers are bound to this activity's lifecycle, so updates stop
                            // once it is destroyed.
                            stateLive.observe(this@HomeActivity, {
                                it ?: return@observe
                                when (it) {
                                    DownloadStatue.Success -> {
                                        // A forced update keeps the overlay up after success, so
                                        // the screen stays blocked while the installer opens.
                                        if (!force) {
                                            findViewById<ConstraintLayout>(R.id.cl_precess).invisible()
                                        }
                                        installApk(this@HomeActivity, this@apply)
                                    }
                                    else -> {
                                    }
                                }
                            })

                            // Each progress string from downloadFile replaces the text in
                            // tv_process.
                            processLive.observe(this@HomeActivity, {
                                findViewById<TextView>(R.id.tv_process).text = it.toString()
                            })
                        }
                    }
                }, {
                    it.printStackTrace()
                })
    }

    override fun callBack(mess: String?) {
        // Every reply that was under way carries the code too: log out for the first one only.
        if (DataCenter.instance.user == null) return
        // Falls back to a default expiry message when the broadcast carried none.
        val toast = mess ?: "登陆过期"
        // The token is already dead: a logout call would get 10008 again and come back here.
        DataCenter.instance.logoutLocal(this)
        MDToast.makeText(this, toast, 0).show()
    }
}
