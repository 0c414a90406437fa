/*
 * View model for a text chat message: send builds a request from the target and the message
 * content, posts it through MessageApi, and records the result on the model.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session
import com.ralvotro.anxinbang.modules.message.model.TextMessage

class TextMessageVM(override val model: TextMessage = TextMessage()) : MessageVM() {

    override fun setup() {
        model.content
    }

    override fun send(target: Session.Target) {
        super.send(target)
        val req = MessageApi.SendMsgReq()
        // Guard targets supply guard_id and User targets supply uid as receiver_id; any other
        // target leaves receiver_id unset.
        when (target) {
            is Session.Target.Guard -> {
                req.receiver_id = target.guard_id
            }

            is Session.Target.User -> {
                req.receiver_id = target.uid
            }
            else -> {

            }
        }
        req.type = Message.Type.text.value
        req.content = model.content
        MessageApi.sendMessage(req) { res: MessageApi.SendMsRes?, error: IError? ->
            error?.let {
                model.status.value = MessageState.failure
            }?: res?.let {
                // The server's id and creation time are copied in before status becomes success,
                // so anything reacting to the status finds them already set.
                model.message_id = it.message_id
                model.created_at = it.created_at
                model.status.value = MessageState.succuss
            }
        }
    }
}
