// Stand-in for WeChat OpenSDK's modelmsg.SendMessageToWX (own code): the share request (message,
// scene: chat, moments or favourites) and its response.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public static final int WXSceneFavorite = 2;

        public WXMediaMessage message;
        public int scene;
        public String userOpenId;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
        }

        @Override
        public boolean checkArgs() {
            return message != null && message.checkArgs() && scene >= WXSceneSession && scene <= WXSceneFavorite;
        }

        @Override
        public void toBundle(Bundle bundle) {
            // Only the scene is written here; the message and userOpenId are not put in the
            // bundle, whereas the SDK packs the message into the bundle as well.
            super.toBundle(bundle);
            bundle.putInt("_wxapi_sendmessagetowx_req_scene", scene);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            scene = bundle.getInt("_wxapi_sendmessagetowx_req_scene");
        }
    }

    public static class Resp extends BaseResp {
        public Resp() {
        }

        public Resp(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
        }

        @Override
        public boolean checkArgs() {
            return true;
        }
    }
}
