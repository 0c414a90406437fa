// Stand-in for WeChat OpenSDK's modelmsg.WXMediaMessage (own code): shared content (a media object
// such as WXImageObject, title, description, thumbnail).
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class WXMediaMessage {
    public interface IMediaObject {
        int TYPE_IMAGE = 2;

        int type();

        boolean checkArgs();
    }

    public int sdkVer;
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;
    public String mediaTagName;
    public String messageAction;
    public String messageExt;

    public WXMediaMessage() {
        this(null);
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public int getType() {
        return mediaObject == null ? 0 : mediaObject.type();
    }

    /** Sets thumbData to the bitmap as JPEG. */
    public void setThumbImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }

    boolean checkArgs() {
        if (thumbData != null && thumbData.length > 65536) return false;
        if (title != null && title.length() > 512) return false;
        if (description != null && description.length() > 1024) return false;
        return mediaObject != null && mediaObject.checkArgs();
    }
}
