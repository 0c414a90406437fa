/*
 * View model for an image message. setup sizes its display height from the image dimensions, and
 * send posts the image content to the chosen user or guard and tracks delivery through
 * model.status.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.ImageMessage
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session

class ImageMessageVM(override val model: ImageMessage = ImageMessage()) : MessageVM() {

    override fun setup() {
        contentHeight = 42
        val c = model.content
        // Images up to 200 wide keep height 42; wider ones are scaled to width 200 with integer
        // math, e.g. 400x300 gives 200*300/400 = 150.
        if (c.width > 200) {
            // scale height so that the image fits a width of 200
            contentHeight = 200 * c.height / c.width
        }
    }

    override fun send(target: Session.Target) {
        super.send(target)

        val req = MessageApi.SendMsgReq()
        if (target is Session.Target.User) {
            req.receiver_id = target.uid
        } else if (target is Session.Target.Guard) {
            req.receiver_id = target.guard_id
        }
        req.type = Message.Type.image.value
        req.content = model.content
        model.status.value = MessageState.pending
        // Status is pending until this callback; it stays pending if neither an error nor a result
        // arrives.
        MessageApi.sendMessage(req) { res, e ->
            if (e != null) {
                model.status.value = MessageState.failure
            } else {
                if (res != null) {
                    model.message_id = res.message_id
                    model.status.value = MessageState.succuss
                }
            }
        }
    }
}
