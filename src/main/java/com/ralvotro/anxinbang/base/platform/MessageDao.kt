/*
 * Keeps an in-memory cache of messages for each session, keyed by session.uniqueID, with each list
 * held from oldest to newest. Network loads through MessageApi either append newer pages to the
 * tail (newMessages) or put older pages at the head (newHistoryMessages). Each request uses the id
 * of the last or first cached message as its cursor, so what a request asks for depends on what is
 * already cached. updateConversion merges a session's last_messages by msg_seq, while
 * replaceConversion and clear reset the cache. A single shared instance is exposed through the
 * companion.
 */
package com.ralvotro.anxinbang.base.platform

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session

class MessageDao {


    data class UpdateConversionRes(
        /**
         * 服务器上的conversion message 与 本地的conversion message 之间是否存在 中间层 没有读取的会话信息,
         * crossSection 为true时, 新的最近会话信息 不能 直接更新到 本地的会话中
         */
        var crossSection:Boolean,

        /**
         * 如果 crossSection 为 false, 则返回的是更新 conversion message 后, 最新的会话信息
         * 如果 crossSection 为 true, 则返回的是 seq 大于本地最新消息的会话信息, 这些消息不会合并到本地
         */
        var messages: ArrayList<Message>
    )
    /**
     * Lists are stored by reference: newMessages and newHistoryMessages may put the caller's own
     * list here.
     */
    var models = HashMap<String, ArrayList<Message>>()

    /**
     * Returns the live cached list, not a copy, and creates an empty entry the first time a
     * session is asked for.
     */
    fun historyMessage(session: Session): ArrayList<Message> {
        var msgs = models[session.uniqueID]
        if (msgs == null) {
            models[session.uniqueID] = arrayListOf()
            msgs = models[session.uniqueID]
        }
        return msgs!!
    }

    /**
     * 加载某一个会话的新消息
     */
    fun loadNewMessages(
        session: Session,
        complete: ((Boolean, ArrayList<Message>, IError?) -> Unit)? = null
    ) {
        val req =
            MessageApi.GetMessNewReq().apply {
                session_id = session.session_id
                // Asks for messages after the newest cached one, or uses 0 when nothing is cached.
                last_message_id = lastMessage(session)?.message_id ?: 0
            }
        MessageApi.loadNewMessages(req) { res, e ->
            if (e != null) {
                complete?.invoke(false, arrayListOf(), e)
                return@loadNewMessages
            }
            // If both res and e are null, complete is never invoked.
            if (res != null) {
                val messages = arrayListOf<Message>()
                res.list.forEach {
                    // Entries for which Message.create returns null are dropped and never reach
                    // the cache or the callback.
                    val msg = Message.create(it)
                    if (msg != null) {
                        messages.add(msg)
                    }
                }
                newMessages(session, messages)
                // Passes res.has_more through; on error the callback instead gets false and an
                // empty list.
                complete?.invoke(res.has_more, messages, e)
            }
        }
    }

    private fun lastMessage(session: Session): Message? {
        val lastMessages = models[session.uniqueID]
        return if (lastMessages.isNullOrEmpty()) {
            null
        } else {
            lastMessages[lastMessages.size - 1]
        }
    }


    /**
     * 加载会话的历史消息
     *
     */
    fun loadHistoryMessages(
        session: Session,
        completion: ((Boolean, ArrayList<Message>, IError?) -> Unit)? = null
    ) {
        loadHistoryMessagesFromCloud(session, completion)
    }

    /**
     *  从服务器拉取历史消息
     */
    private fun loadHistoryMessagesFromCloud(
        session: Session,
        completion: ((Boolean, ArrayList<Message>, IError?) -> Unit)? = null
    ) {
        val req = MessageApi.GetMessReq().apply {
            session_id = session.session_id
            // Asks for messages before the oldest cached one, or uses 0 when nothing is cached.
            head_message_id = firstMessage(session)?.message_id ?: 0
        }
        MessageApi.loadHistoryMessages(req) { res, e ->
            if (e != null) {
                completion?.invoke(false, arrayListOf(), e)
                return@loadHistoryMessages
            }
            if (res != null) {
                val messages = arrayListOf<Message>()
                res.list.forEach {
                    val msg = Message.create(it)
                    if (msg != null) {
                        messages.add(msg)
                    }
                }
                newHistoryMessages(session, messages)
                completion?.invoke(res.has_more, messages, e)
            }
        }
    }

    private fun firstMessage(session: Session): Message? {
        val lastMessages = models[session.uniqueID]
        return if (lastMessages.isNullOrEmpty()) {
            null
        } else {
            lastMessages[0]
        }
    }

    fun replaceConversion(session: Session) {
        // Copies last_messages into a new list and discards whatever was cached for the session.
        models[session.uniqueID] = ArrayList(session.last_messages)
    }
    /**
     * 客户端读取新的最近是消息来更新本地展示的消息
     *
     */
    fun updateConversion(session: Session) : UpdateConversionRes{
       val last_messages = session.last_messages
        var messages = this@MessageDao.models[session.uniqueID]
        var filtedMessages = arrayListOf<Message>()
        // With no cached messages, the incoming list is stored as it is and crossSection is false.
        if(messages.isNullOrEmpty()){
            this@MessageDao.models[session.uniqueID] = ArrayList(last_messages)
            return UpdateConversionRes(false, last_messages)
        }

        // Example: the cached tail has seq 10 and the incoming seqs are 8..12, so 11 and 12 are
        // kept; 2 is less than 5, so the ranges overlap and both are appended with crossSection
        // false. If the incoming seqs are 15..17, all are newer, so a gap is assumed and nothing
        // is merged. An empty last_messages gives 0 == 0, which also means true.
        var idealSeq =  messages.last().msg_seq
       for( message in last_messages){
           if(message.msg_seq > idealSeq){
               filtedMessages.add(message)
           }
       }

        if(filtedMessages.size == last_messages.count()){
            return UpdateConversionRes(true, filtedMessages)
        }
        else{
            newMessages(session, filtedMessages)
            return UpdateConversionRes(false, filtedMessages)
        }
    }

    fun newHistoryMessages(session: Session, messages: ArrayList<Message>) {
        val msgs = models[session.uniqueID]
        if (msgs == null || msgs.isEmpty()) {
            // Stores the passed list itself rather than a copy.
            models[session.uniqueID] = messages
        } else {
            // Inserts the older page at index 0 and keeps its order, so it sits ahead of the
            // existing messages.
            msgs.addAll(0, messages)
            models[session.uniqueID] = msgs
        }
    }

    fun newMessages(session: Session, messages: ArrayList<Message>) {
        val msgs = models[session.uniqueID]
        if (msgs == null || msgs.isEmpty()) {
            models[session.uniqueID] = messages
        } else {
            msgs.addAll(messages)
            models[session.uniqueID] = msgs
        }
    }

    fun clear() {
        // Swaps in a new map instead of emptying the old one, so lists already returned by
        // historyMessage keep their contents.
        models = HashMap<String, ArrayList<Message>>()
    }

    companion object {
        @JvmField
        val instance = MessageDao()
        fun getInstance() = instance
    }
}
