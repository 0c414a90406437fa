// Stand-in for the WeChat app behind WeChat OpenSDK's IWXAPI (own code; no service is reached).
// - sendReq(SendAuth.Req): as WeChat does when the user agrees, opens <app package>.wxapi.WXEntryActivity
//   with an auth response carrying a fresh code ("wxcode-<account>." + random hex) and the request's
//   state. The code carries the device's WeChat account, system property `anxinbang.wxauth.account`
//   (default "wx-standin-user"), so that the server's code exchange gives back the same openid each time.
//   System property `anxinbang.wxauth.errCode` (default 0) sets the response's errCode instead
//   (e.g. -4 denied, -2 cancelled; then no code).
// - sendReq(PayReq): always answers unpaid: opens <app package>.wxapi.WXPayEntryActivity with a
//   pay response whose errCode is -2 (user cancelled).
// - sendReq(SendMessageToWX.Req) (share): as WeChat does once the user has sent it, opens
//   <app package>.wxapi.WXEntryActivity with a share response (errCode 0); nothing is sent anywhere.
// - handleIntent(intent, handler) turns such an Intent back into the response and calls
//   handler.onResp; it returns false for any other Intent.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

final class WXApiStandIn implements IWXAPI {
    static final String PROP_AUTH_ERR = "anxinbang.wxauth.errCode";
    static final String PROP_AUTH_ACCOUNT = "anxinbang.wxauth.account";
    private static final String TAG = "WXApiStandIn";
    private static final String KEY_COMMAND = "_wxapi_command_type";
    private static final String KEY_FROM = "_wxapi_standin_response";

    private Context context;
    private final String appId;
    private boolean registered;

    WXApiStandIn(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        registered = context != null;
        return registered;
    }

    @Override
    public void unregisterApp() {
        registered = false;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.getBooleanExtra(KEY_FROM, false)) return false;
        Bundle extras = intent.getExtras();
        if (extras == null) return false;
        BaseResp resp;
        switch (extras.getInt(KEY_COMMAND, ConstantsAPI.COMMAND_UNKNOWN)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                resp = new SendAuth.Resp(extras);
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                resp = new PayResp(extras);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp(extras);
                break;
            default:
                return false;
        }
        handler.onResp(resp);
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return 0x27000D00;
    }

    @Override
    public boolean openWXApp() {
        return false;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (context == null || req == null || !req.checkArgs()) return false;
        if (req instanceof SendAuth.Req) {
            SendAuth.Req auth = (SendAuth.Req) req;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = Integer.getInteger(PROP_AUTH_ERR, BaseResp.ErrCode.ERR_OK);
            resp.transaction = req.transaction;
            resp.state = auth.state;
            resp.lang = "zh_CN";
            resp.country = "CN";
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                resp.code = "wxcode-" + System.getProperty(PROP_AUTH_ACCOUNT, "wx-standin-user") + "."
                        + UUID.randomUUID().toString().replace("-", "");
            } else {
                resp.errStr = "auth not granted";
            }
            return deliver(resp, ".wxapi.WXEntryActivity");
        }
        if (req instanceof PayReq) {
            PayReq pay = (PayReq) req;
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            resp.transaction = req.transaction;
            resp.prepayId = pay.prepayId;
            resp.extData = pay.extData;
            resp.errStr = "not paid";
            return deliver(resp, ".wxapi.WXPayEntryActivity");
        }
        if (req instanceof SendMessageToWX.Req) {
            Log.i(TAG, "share to scene " + ((SendMessageToWX.Req) req).scene + " accepted");
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.transaction = req.transaction;
            return deliver(resp, ".wxapi.WXEntryActivity");
        }
        return false;
    }

    private boolean deliver(BaseResp resp, String activitySuffix) {
        String pkg = context.getPackageName();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent();
        intent.setClassName(pkg, pkg + activitySuffix);
        intent.putExtras(bundle);
        intent.putExtra(KEY_FROM, true);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no " + activitySuffix + " in " + pkg, e);
            return false;
        }
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        return resp != null && resp.checkArgs();
    }

    @Override
    public void detach() {
        context = null;
    }
}
