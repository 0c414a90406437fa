package com.ralvotro.anxinbang.modules.pre

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.observe
import com.ralvotro.anxinbang.base.functional.readFromClipboard
import com.ralvotro.anxinbang.base.interator.UseCase
import com.ralvotro.anxinbang.base.platform.BaseVMActivity
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.common.CommonApi
import com.ralvotro.anxinbang.modules.home.HomeActivity
import com.ralvotro.anxinbang.modules.pre.vm.PreVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseVMActivity<PreVM>(R.layout.activity_splash) {

    private var jumpJob: Job? = null

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            System.out.print("ss")
        }

    }

    /**
     * Registering here pairs with the unregister call in onStop, so the receiver only runs while
     * the screen is started.
     */
    override fun onStart() {
        super.onStart()
        var intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED) //安装
        // ACTION_PACKAGE_ADDED broadcasts carry a package: URI, so the filter matches nothing
        // without this scheme.
        intentFilter.addDataScheme("package")
        registerReceiver(mBroadcastReceiver, intentFilter)
    }

    override fun onStop() {
        unregisterReceiver(mBroadcastReceiver)
        super.onStop()
    }

    override fun onDestroy() {
        jumpJob?.cancel()
        super.onDestroy()
    }

    /**
     * The clipboard is read here because Android only lets a focused app read it. The flag makes
     * only the first call do any work.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        saveInvitedCode()
    }

    private fun saveInvitedCode() {
        if (DataCenter.getInstance().isSetInvitedCode == true) {
            return
        }

        // The flag is set before reading, so an empty clipboard or text without the link still
        // counts as handled.
        DataCenter.getInstance().isSetInvitedCode = true

        val text = readFromClipboard(this@SplashActivity)?:return
        if (text.contains("exampleapp://invite/")) {
            val code = text.substringAfter("exampleapp://invite/")
            DataCenter.getInstance().invitedCode = code
        }
    }

    /**
     * Back is ignored, so the splash screen cannot be closed before it routes.
     */
    override fun onBackPressed() {}

    override fun injectDI() {
        component?.inject(this)
    }

    override fun initializeView() {
    }

    override fun initializeData() {
        CommonApi.registerService()

        PreApi.instance.loadConfigs(UseCase.None()) {
            model, error ->
                DataCenter.getInstance().config = model
        }

        // Routing happens after a fixed 2000 ms, whether or not loadConfigs has answered.
        jumpJob = GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            jumpToActivity()
        }
    }

    override fun createVM(): PreVM {
        val vm = ViewModelProvider(this, viewModelFactory).get(PreVM::class.java)
        observe(this, vm.timeFinished) { finished ->
            if (finished == false) return@observe
            val isGuided = DataCenter.getInstance().isGuided ?: return@observe
            if (isGuided) {
                val intent = Intent(this@SplashActivity, HomeActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this@SplashActivity, GuideActivity::class.java)
                startActivity(intent)
            }

            finish()
        }

        return vm
    }

    fun jumpToActivity() {
        // If isGuided is null, no screen is opened and the splash screen stays.
        val isGuided = DataCenter.getInstance().isGuided ?: return
        if (isGuided) {
            val intent = Intent(this@SplashActivity, HomeActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this@SplashActivity, GuideActivity::class.java)
            startActivity(intent)
        }

        finish()
    }

}
