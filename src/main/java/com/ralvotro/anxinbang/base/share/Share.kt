/*
 * Sends a bitmap to WeChat as an image message with a scaled thumbnail, through the api the App
 * holds. Nothing is sent when App.app or its api is null.
 */
package com.ralvotro.anxinbang.base.share

import android.graphics.Bitmap
import com.ralvotro.anxinbang.base.functional.bitmapToByteArray
import com.ralvotro.anxinbang.modules.App
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

object Share {
    private const val THUMB_SIZE = 150

    /** Shares [bitmap] as an image through WeChat: [scene] 0 to a chat, 1 to Moments. */
    fun shareToWeChat(bitmap: Bitmap, scene: Int) {
        val message = WXMediaMessage(WXImageObject(bitmap))
        // The thumbnail is 150 px wide and keeps the bitmap's aspect ratio through integer
        // division: a 1080×1920 bitmap gives 150×266. Width and height are each held to at least
        // 1.
        val height = (THUMB_SIZE * bitmap.height / bitmap.width.coerceAtLeast(1)).coerceAtLeast(1)
        message.thumbData = bitmapToByteArray(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true))
        val req = SendMessageToWX.Req()
        req.transaction = "img${System.currentTimeMillis()}"
        req.message = message
        req.scene = if (scene == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        App.app?.api?.sendReq(req)
    }
}
