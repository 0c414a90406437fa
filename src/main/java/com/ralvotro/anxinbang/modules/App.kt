/*
 * Sets up process-wide services once the app starts: it builds the dependency graph, registers
 * with the WeChat SDK, starts JPush and Bugly crash reporting, and stores a user agent in
 * DataCenter. It also exposes itself and its context through the companion, and tracks the most
 * recently resumed activity through the lifecycle callbacks it registers on itself.
 */
package com.ralvotro.anxinbang.modules

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import cn.jpush.android.api.JPushInterface

import com.ralvotro.anxinbang.base.di.AppComponent
import com.ralvotro.anxinbang.base.di.AppModule
import com.ralvotro.anxinbang.base.di.DaggerAppComponent
import com.ralvotro.anxinbang.base.functional.getUserAgent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.squareup.leakcanary.LeakCanary
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class App : Application(), Application.ActivityLifecycleCallbacks {

  companion object {
    /**
     * Assigned in onCreate after injection and WeChat registration, so it and context are null
     * before that.
     */
    var app: App? = null

    val context: Context?
      get() = app?.applicationContext
  }

  /**
   * The most recently resumed activity, kept for code that needs an activity rather than the
   * application context.
   */
  var activity: Activity? = null

  lateinit var api: IWXAPI

  /**
   * Built on first access; the inject call in onCreate is that first access.
   */
  val appComponent: AppComponent by lazy {
    DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
  }

  init {
    // Runs at construction, before onCreate, so the footer text is in place before any activity
    // starts.
    ClassicsFooter.REFRESH_FOOTER_NOTHING = "我的安心底线"
  }

  override fun onCreate() {
    super.onCreate()
    appComponent.inject(this)
    regToWx()
    app = this
    initJPush()
    registerActivityLifecycleCallbacks(this)
    CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false);

    DataCenter.getInstance().userAgent = getUserAgent(this)
  }

  private fun initJPush() {
    JPushInterface.setDebugMode(false)
    JPushInterface.init(this)
  }


  private fun regToWx() {
    // api is lateinit, so reading it before this assignment throws
    // UninitializedPropertyAccessException.
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    // 将该app注册到微信
    api.registerApp("YOUR_WECHAT_APP_ID")
  }

  private fun installCanary() {
    if (LeakCanary.isInAnalyzerProcess(this)) return
    LeakCanary.install(this)
  }

  /**
   * Stays set after that activity pauses, and is cleared when that activity is destroyed.
   */
  override fun onActivityResumed(activity: Activity) {
    this.activity = activity
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityDestroyed(activity: Activity) {
    // The identity check means destroying an older activity after a newer one resumed keeps the
    // newer one.
    if (this.activity === activity) this.activity = null
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }


}
