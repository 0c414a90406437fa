/*
 * Shows a web page whose url arrives through launch parameters stored in DataCenter, loading it
 * with a token header when a token exists. A progress overlay is shown and hidden from the page
 * start and finish callbacks and from the load progress, which also puts the page title on screen.
 * Each navigation first goes to Router.openSchema. Next, links with the app's own scheme either
 * send a logged-out user to login or prepare order parameters in DataCenter and start a view
 * intent for the link, closing this screen. Any other link loads in the WebView.
 */
package com.ralvotro.anxinbang.modules.login

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.platform.BaseActivity
import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.view.FixWebView
import com.ralvotro.anxinbang.modules.home.model.TaskModel
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity

class WebActivity : BaseActivity() {

    // The launch parameters are handed over through DataCenter, keyed by the class name, and consumed once
    val intent: Intent? = (DataCenter.getInstance().intentMap[Intent::class.toString()] as Intent?)
            ?.also { DataCenter.getInstance().intentMap.remove(Intent::class.toString()) }

    /**
     * Set in onCreate before initWebView, so the WebView callbacks that toggle it find it
     * assigned.
     */
    var fl_progressbar: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        fl_progressbar = findViewById(R.id.fl_progressbar)
        // Clients are attached before loadUrl so the first page's callbacks reach the overlay.
        initWebView()

        // Without launch parameters nothing is loaded. The token is sent under the header name
        // "token", and with no token the header map stays empty.
        intent?.url?.let {
            val httpHeaders = HashMap<String, String>()
            DataCenter.getInstance().token?.let { token ->
                httpHeaders.put("token", token)
            }
            findViewById<FixWebView>(R.id.webView).loadUrl(it, httpHeaders)
        }
    }

    private fun initWebView() {
        // Pages get JavaScript, DOM storage and database support. Wide viewport with overview mode
        // fits the page to the screen width, and pinch zoom works with the on-screen zoom buttons
        // hidden.
        findViewById<FixWebView>(R.id.webView).settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            userAgentString
        }
        findViewById<FixWebView>(R.id.webView).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    super.onPageFinished(view, url)
                    fl_progressbar?.invisible()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    Log.d("WebView", "onPageStarted")
                    fl_progressbar?.visible()
                }

                // Returning true stops the WebView from loading the link, and false lets it load.
                // A request or url that is missing is swallowed this way.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    Log.d("WebView", "shouldOverrideUrlLoading")
                    request ?: return true
                    request.url ?: return true
                    if (Router.openSchema(request.url!!)) return true
                    // The app's own scheme opens the order form for the given task
                    if (request.url.scheme == "anshubang") {
                        // With no logged-in user the link opens login and this screen closes, so
                        // the order flow is never started.
                        if (DataCenter.getInstance().user == null) {
                            Router.openLogin(this@WebActivity)
                            finish()
                            return true
                        } else {
                            val taskId = request.url.getQueryParameter("task_id")
                            val taskName = request.url.getQueryParameter("task_name")
                            // Both task_id and task_name are needed. If one is missing, the code
                            // reaches return false and the WebView loads the url. task_id must be
                            // an integer string, else the code reaches return false as well. For
                            // example, task_id=12 gives id 12.
                            if (taskId != null && taskName != null && taskId.toIntOrNull() != null) {
                                val taskModel = TaskModel()
                                taskModel.id = taskId.toInt()
                                taskModel.name = taskName
                                // The order screen's parameters go into DataCenter under its class
                                // key before the activity starts, the same hand-over this screen
                                // uses for its own. The default address is copied from DataCenter.
                                DataCenter.getInstance().intentMap[SubmitOrderActivity.Intent::class.toString()] = SubmitOrderActivity.Intent::class.java.newInstance().apply {
                                    this.taskModel = taskModel
                                    this.defaultAddress = DataCenter.getInstance().defaultAddress
                                }
                                // The view intent carries the same link; which activity receives
                                // it is left to the system's intent resolution.
                                val theIntent = android.content.Intent(android.content.Intent.ACTION_VIEW, request.url)
                                startActivity(theIntent)
                                finish()
                                return true
                            }
                        }
                    }
                    return false
                }
            }
            // Above 80 percent the page title goes into tv_normal and the overlay hides; at 80 or
            // below the overlay shows. For example, 50 shows it, and 90 hides it and sets the
            // title, which may be null.
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    if (newProgress > 80) {
                        this@WebActivity.findViewById<TextView>(R.id.tv_normal).visible()
                        this@WebActivity.findViewById<TextView>(R.id.tv_normal)?.text = view?.title
                        fl_progressbar?.invisible()
                    } else {
                        fl_progressbar?.visible()
                    }
                }
            }
        }
    }

    /**
     * url is what onCreate loads; title is not read in this activity.
     */
    class Intent : BaseIntent() {
        var url: String = ""
        var title: String = ""
    }

}
