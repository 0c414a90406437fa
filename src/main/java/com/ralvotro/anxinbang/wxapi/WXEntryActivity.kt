/*
 * Receives WeChat SDK callbacks and turns a successful authorization into a code for the rest of
 * the app. Construction claims any pending _Intent stored in DataCenter. onCreate and onNewIntent
 * pass the incoming intent to the shared IWXAPI, which calls back onResp. On success with an auth
 * response, the code goes both to that callback and to a broadcast, and the activity finishes.
 */
package com.ralvotro.anxinbang.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.ralvotro.anxinbang.base.platform.BaseCompleteIntent
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.App
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    var _intent: _Intent? = null
    /**
     * Read lazily from the App, so the application object is in place by the time onCreate first
     * uses it.
     */
    val api: IWXAPI by lazy {
        (application as App).api
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If handleIntent throws, the trace is printed and finish is skipped, so the activity
        // stays open.
        try {
            api.handleIntent(intent, this)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // Only an auth response carries a code; any other type (a share) ends here.
                val code =(resp as? SendAuth.Resp ?: return).code
                this@WXEntryActivity._intent?.apply {
                    complete?.let {
                        it(code)
                    }
                }
                val intent = Intent()
                intent.setAction(WxBroadcastReceiver.broadcastName)
                // Limiting the broadcast to this package keeps the code from reaching other apps.
                intent.setPackage(packageName)
                // Receivers check WX_Type to learn the kind of callback, then read the code under
                // WX_AUTH.
                intent.putExtra(WX_Type, WX_AUTH)
                intent.putExtra(WX_AUTH, code)
                sendBroadcast(intent)
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {

            }
            BaseResp.ErrCode.ERR_SENT_FAILED -> {

            }
            BaseResp.ErrCode.ERR_UNSUPPORT -> {

            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {

            }
            else -> {
            }
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    class _Intent : BaseCompleteIntent<String>() {
        var code:String? = ""
    }

    companion object {
        const val WX_Type = "WeiXin_Broadcast_Callback_Type"
        const val WX_AUTH = "WeiXin_Authorization"
        const val WX_LOGIN = "WeiXin_Login"
        const val WX_SHARE = "WeiXin_Share"
    }
    /**
     * This runs after the property initializers above it, so the assignment below replaces
     * _intent's null default.
     */
    init {
        // Take over the pending intent handed in through DataCenter, consuming it
        val key = _Intent::class.toString()
        val delivered = DataCenter.instance.intentMap[key] as _Intent?
        if (delivered != null) {
            DataCenter.instance.intentMap.remove(key)
        }
        this._intent = delivered
    }
}
