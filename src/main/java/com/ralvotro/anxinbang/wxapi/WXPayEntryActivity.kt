/*
 * Receives WeChat pay callbacks and reports the result code to a pending _Intent claimed from
 * DataCenter at construction. onCreate and onNewIntent hand the intent to the shared IWXAPI, which
 * calls onResp. That passes errCode to the callback, or null when the response itself is null, and
 * then finishes the activity.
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
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    val api: IWXAPI by lazy {
        (application as App).api
    }
    var _intent: _Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // Every response, success or failure, is forwarded unchanged, and the callback decides
        // what errCode means.
        val errCode = resp?.errCode
        _intent?.apply {
            complete?.let {
                it(errCode)
            }
        }
        finish()
    }

    override fun onReq(req: BaseReq?) {
        System.out.print(req)
    }

    class _Intent : BaseCompleteIntent<Int?>()

    companion object {
        const val WX_PAY = "WeiXin_Pay"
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
