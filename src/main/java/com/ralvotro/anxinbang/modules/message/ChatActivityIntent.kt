/*
 * Holds the data a chat screen is opened with: the session and sender, which must be set before
 * they are read, and an optional source.
 */
package com.ralvotro.anxinbang.modules.message

import com.ralvotro.anxinbang.base.platform.BaseIntent
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session

class ChatActivityIntent: BaseIntent() {

    lateinit var session: Session
    lateinit var sender: Message.Sender

    /**
     * 来源是消息中心，还是订单详情?
     */
    var type: ChatSourceType? = null // FROM_ORDER:订单详情，FORM_MESSAGE：消息中心
}
