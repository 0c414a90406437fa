/*
 * Holds one chat session's ordered list of MessageVMs and publishes each added batch through
 * LiveData. setup must run before the other methods, since it fills the lateinit session and
 * sender and appends stored history. Pushed and sent messages go to the tail, and older pages go
 * to the head. In both cases a message shows its time when it comes 300 or more seconds after the
 * one before it.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.extension.lastObject
import com.ralvotro.anxinbang.base.functional.getTimeString
import com.ralvotro.anxinbang.base.platform.BaseViewModel
import com.ralvotro.anxinbang.base.platform.MessageManager
import com.ralvotro.anxinbang.base.platform.SessionDao
import com.ralvotro.anxinbang.modules.message.ChatSourceType
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session
import javax.inject.Inject

class ChatActivityVM @Inject constructor(): BaseViewModel() {

    lateinit var sender : Message.Sender
    lateinit var session : Session
    /**
     * Last message sent by sendMessage(message, target); the no-argument sendMessage retries only
     * this one.
     */
    var tempMessageVM : MessageVM? = null

    fun beginListen(owner: LifecycleOwner) {
        // 监听新消息
        MessageManager.instance.newMessagesObservable.observe(owner, Observer {
            if (it == null || it.isEmpty()) return@Observer
            addMessagesTail(it)
            // Clearing the value stops LiveData from redelivering this batch when the owner
            // becomes active again, and the empty list is caught by the early return.
            MessageManager.instance.newMessagesObservable.value = arrayListOf()
        })
    }

    var type : ChatSourceType? = null

    fun setup(session: Session, sender: Message.Sender) {
        this.sender = sender
        this.session = session
        addMessagesTail(MessageManager.instance.historyMessage(session))
    }

    fun readMessage(req : MessageApi.ReadMessageReq, complete: ((error: IError?) -> Unit)? = null) {
        // The session is marked read locally first, so it stays read even if the request fails.
        SessionDao.instance.readSession(session.session_id)
        MessageApi.readMessage(req) { _, e -> complete?.invoke(e) }
    }

    var didLoadHistoryMessages = MutableLiveData<ArrayList<MessageVM>>(arrayListOf())
    var newMessages = MutableLiveData<ArrayList<MessageVM>>(arrayListOf())
    var messageVMs = arrayListOf<MessageVM>()

    fun sendMessage(message: Message, target: Session.Target?) {
        // A message that MessageVM.create rejects is dropped silently.
        val vm = MessageVM.create(message) ?: return
        tempMessageVM  = vm
        message.session_id = session.session_id
        message.sender = sender
        vm.model.status.value = MessageState.pending
        // The send uses session.target and is skipped when that is null; the target argument only
        // reaches MessageManager.didSend, and the message is appended either way.
        session.target?.let { vm.send(it) }
        MessageManager.instance.didSend(message, target)
        addMessageTail(message)
    }

    fun sendMessage() {
        if (tempMessageVM?.model?.status?.value != MessageState.failure) return
        val target = session.target ?: return
        tempMessageVM?.model?.status?.value = MessageState.pending
        tempMessageVM?.send(target)
    }

    fun getHistoryMessages(complete: ((finished : Boolean, err: IError?) -> Unit)? = null) {
        MessageManager.instance.loadHistoryMessage(session) { finished, res, err ->
            addMessageHead(res)
            complete?.invoke(finished, err)
        }
    }

    fun addMessageHead(messages: ArrayList<Message>) {
        val vms = arrayListOf<MessageVM>()
        messages.forEach {
            val vm = MessageVM.create(it) ?: return@forEach
            vms.add(vm)
        }
        // The batch goes ahead of every loaded message, so its first message is compared with 0.
        var lastTime = 0
        val now = System.currentTimeMillis() / 1000
        for (i in vms.indices) {
            // Example: created_at values of 1000, 1200 and 1600 give true, false and true. Flags
            // on messages already in messageVMs are not recomputed.
            val should = vms[i].model.created_at - lastTime >= 300 // 间隔超过五分钟
            vms[i].shouldShowTime = should
            if (should) {
                vms[i].timeString = getTimeString(vms[i].model.created_at.toLong()) ?: ""
            }
            lastTime = vms[i].model.created_at
        }
        messageVMs.addAll(0, vms)
        didLoadHistoryMessages.value = vms
    }

    fun addMessageTail(message: Message) {
        val arr = arrayListOf<Message>()
        arr.add(message)
        addMessagesTail(arr)
    }

    fun addMessagesTail(messages: ArrayList<Message>) {
        val vms = arrayListOf<MessageVM>()
        messages.forEach {
            val vm = MessageVM.create(it) ?: return@forEach
            vms.add(vm)
        }
        // Gaps are measured from the last message already shown, so with the last at 5000 a new
        // one at 5250 shows no time; an empty list starts from 0.
        var lastTime = messageVMs.lastObject()?.model?.created_at ?: 0
        val now = System.currentTimeMillis() / 1000
        for (i in vms.indices) {
            val should = vms[i].model.created_at - lastTime >= 300 // 间隔超过五分钟
            vms[i].shouldShowTime = should
            if (should) {
                vms[i].timeString = getTimeString(vms[i].model.created_at.toLong()) ?: ""
            }
            lastTime = vms[i].model.created_at
        }
        messageVMs.addAll(vms)
        // Observers get only the appended batch, and setting value requires the main thread.
        newMessages.value = vms
    }
}
