/*
 * Keeps the app's chat sessions and messages in step with the chat socket and publishes changes to
 * the UI through two LiveData fields. Incoming chat pushes are parsed on one serial queue. Each is
 * matched to a stored session, or a new session is created for it, then stored through SessionDao
 * and MessageDao, and finally posted to the main thread along with an in-app banner. On reconnect
 * the queue is suspended while sessions changed offline are synced. Each changed session then
 * catches up on its messages, paging through syncMessageUnitFinish when needed, before the queue
 * is resumed. One shared instance lives in the companion object.
 */
package com.ralvotro.anxinbang.base.platform

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.base.extension.invisible
import com.ralvotro.anxinbang.base.extension.visible
import com.ralvotro.anxinbang.base.functional.animateTopIn
import com.ralvotro.anxinbang.base.gateway.WSType
import com.ralvotro.anxinbang.base.router.Router
import com.ralvotro.anxinbang.base.utils.SerialExecutor
import com.ralvotro.anxinbang.modules.App
import com.ralvotro.anxinbang.modules.message.ChatActivity
import com.ralvotro.anxinbang.modules.message.ChatSourceType
import com.ralvotro.anxinbang.modules.message.SessionActivity
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.ImageMessage
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session
import com.ralvotro.anxinbang.modules.message.model.SingleGuardSession
import com.ralvotro.anxinbang.modules.message.model.SingleSession
import com.ralvotro.anxinbang.modules.message.model.SingleUserSession
import com.ralvotro.anxinbang.modules.message.model.TextMessage
import com.ralvotro.anxinbang.modules.order.RefundingOrderActivity
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageManager {
    /**
     * Read from SessionDao once, when the singleton is built; notifySessions reads SessionDao's
     * models again on each call instead of using this field.
     */
    var sessions: ArrayList<Session> = SessionDao.getInstance().models
    /**
     * receiveMessage and syncMessageUnitFinish both run their work as tasks on this single-thread
     * queue, so their lookups, session creation and updates run one at a time in submission order.
     */
    val newMessageQueue = SerialExecutor(Executors.newSingleThreadExecutor())
    /**
     * Set only by notifyNewMessages, and only for the session open in ChatActivity.
     */
    var newMessagesObservable = MutableLiveData<ArrayList<Message>>()
    var sessionObservable = MutableLiveData(arrayListOf<Session>())

    var currentSession: Session? = null

    /**
     * Makes a second reconnectChat call return at once while a sync runs; it is cleared on sync
     * error or after the main-thread resume.
     */
    var isSyncing = false

    /**
     * Only pushes whose type equals WSType.CHAT_WS.value and that carry a non-null body reach
     * receiveMessage; anything else is dropped.
     */
    fun handleChat(type: Int, data: JsonObject?) {
        data?.let {
            if (type == WSType.CHAT_WS.value) {
                receiveMessage(it)
            }
        }
    }

    /**
     * Shows a banner unless the current activity is the chat, session or refunding-order screen,
     * or there is no activity or message; tapping the banner opens the sender's chat.
     */
    fun showMessageNotification(message: Message?) {
        val a = App.app?.activity

        if (a is ChatActivity) return
        if (a is SessionActivity) return
        if (a is RefundingOrderActivity) return
        if (a == null) return
        if (message == null) return

        a.let { activity ->
            val fl = activity.findViewById<CardView>(R.id.cl_notification)
            // If the current layout has no cl_notification card, nothing is shown and no timer
            // starts.
            if (fl != null) {
                val animation = activity.animateTopIn()

                fl.setOnClickListener {
                    // Builds a minimal session from the sender: a guard gives a SingleGuardSession
                    // with name, avatar and guard_id, a user gives a SingleUserSession with
                    // nickname, avatar and uid. Any other sender gives null, and the tap does
                    // nothing.
                    val session: SingleSession? = when (val sender = message.sender) {
                        is Message.Sender.Guard -> {
                            val s = SingleGuardSession()
                            val g =  Session.Target.Guard()
                            g.name = sender.name
                            g.avatar = sender.avatar
                            g.guard_id = sender.guard_id
                            s.target = g
                            s
                        }
                        is Message.Sender.User -> {
                            val s = SingleUserSession()
                            val u = Session.Target.User()
                            u.nickname = sender.nickname
                            u.avatar = sender.avatar
                            u.uid = sender.uid
                            s.target = u
                            s
                        }
                        else -> null
                    }

                    session ?: return@setOnClickListener
                    // Carrying the message's session_id over lets the chat screen open the
                    // existing conversation instead of a blank one.
                    session.session_id = message.session_id
                    Router.openChat(activity,session, ChatSourceType.FROM_ORDER)
                }

                message.sender?.let{
                    when (it) {
                        is Message.Sender.User -> {
                            val tvName = activity.findViewById<TextView>(R.id.tv_guard)
                            tvName.text = it.nickname
                        }
                        is Message.Sender.Guard -> {
                            val tvName = activity.findViewById<TextView>(R.id.tv_guard)
                            tvName?.text = it.name
                        }
                    }

                    // Text messages show their text and image messages a fixed placeholder label;
                    // other message types leave tv_message unchanged.
                    when (message) {
                        is TextMessage -> {
                            val tvMessage = activity.findViewById<TextView>(R.id.tv_message)
                            tvMessage.text = message.content.text
                        }
                        is ImageMessage -> {
                            val tvMessage = activity.findViewById<TextView>(R.id.tv_message)
                            tvMessage.text = "[图片]"
                        }
                    }
                }

                fl.visible()
                fl.startAnimation(animation)

                // Runs on the main thread so the view change is allowed; after 3000 ms the card is
                // made invisible again.
                GlobalScope.launch (Dispatchers.Main) {
                    delay(3000)
                    fl?.invisible()
                }
            }
        }


    }

    /**
     * Loads one page of sessions, refreshes each returned session's conversation in MessageDao,
     * republishes the list, then hands isLast and the error to the caller.
     */
    fun loadHistorySessions(req: MessageApi.GetSessionsReq, completion: ((Boolean, IError?) -> Unit)? = null) {
        SessionDao.getInstance().loadHistorySessions(req) { isLast, models, error ->
            models.forEach {
                MessageDao.getInstance().updateConversion(it)
            }
            notifySessions()
            completion?.invoke(isLast, error)
        }
    }

    fun loadHistoryMessage(session: Session, completion: ((Boolean, ArrayList<Message>, IError?) -> Unit)? = null) {
        MessageDao.getInstance().loadHistoryMessages(session, completion)
    }

    fun historyMessage(session: Session): ArrayList<Message> {
        return MessageDao.getInstance().historyMessage(session)
    }

    /**
     * Sync flow: pause the queue, fetch sessions added or updated while offline, and catch each
     * one up through reconnect. Then, on the main thread, republish the list, resume the queue and
     * clear isSyncing.
     */
    fun reconnectChat() {
        if (isSyncing) return
        newMessageQueue.suspend()
        isSyncing = true
        SessionDao.getInstance().syncFromOffline { added, updated, error ->
            if (error != null) {
                // A failed sync must not leave the queue paused, or every later chat push waits.
                newMessageQueue.resume()
                isSyncing = false
                return@syncFromOffline
            }
            added.forEach {
                reconnect(it)
            }
            updated.forEach {
                reconnect(it)
            }

            GlobalScope.launch(Dispatchers.Main) {
                notifySessions()
                newMessageQueue.resume()
                isSyncing = false
            }
        }
    }

    /**
     * A session whose unread_count is already 0 is left alone, so it causes no save and no list
     * refresh.
     */
    fun read(session: Session) {
        if (session.unread_count == 0) return
        save(session)
        notifySessions()
    }

    /**
     * Persists the session and then refreshes its conversation in MessageDao, in that order.
     */
    fun save(session: Session) {
        SessionDao.getInstance().save(session)
        MessageDao.getInstance().updateConversion(session)
    }

    fun fetchSessions(uniqueID: String): Session? {
        return SessionDao.getInstance().fetchByUniqueId(uniqueID)
    }

    fun fetchSessionBySessionId(sessionId: String): Session? {
        return SessionDao.getInstance().fetchBySessionId(sessionId)
    }

    /**
     * updateConversion returns the session's messages and a crossSection flag; when there are no
     * messages the caller's completion runs immediately.
     */
    private fun reconnect(session: Session, completion: (() -> Unit)? = null) {
        val res = MessageDao.getInstance().updateConversion(session)
        if (res.messages.size == 0) {
            completion?.invoke()
            return
        }
        // When crossSection is false, the messages returned here are used as they are; otherwise
        // newer messages are paged in through syncMessageUnitFinish. The session's unread_count
        // came from the server with them, so they are not counted again.
        if (!res.crossSection) {
            // Example: with three messages returned, the third becomes the session's last message,
            // the session moves to the top, and all three go to an open chat screen.
            SessionDao.getInstance().updateLastMessage(session, res.messages?.last(), isNew = false)
            SessionDao.getInstance().moveTop(session)
            // Posted to the main looper because LiveData's value setter must run on the main
            // thread.
            runOnUiThread(Runnable {
                notifySessions()
                notifyNewMessages(session, res.messages)
            })
            completion?.invoke()
        } else {
            syncMessageUnitFinish(session) { completion?.invoke() }
        }
    }

    /**
     * Queues one task that keeps loading pages of new messages. Each page's callback updates the
     * last message, moves the session to the top, notifies the UI and wakes the task, and the loop
     * repeats while the server reports more. Completion runs once, on the last or an empty page.
     */
    fun syncMessageUnitFinish(session: Session, completion: (() -> Unit)? = null) {
        newMessageQueue.execute {
            // A new lock per task, so the task waits only on its own callbacks' notify().
            val lock = ReentrantLock()
            synchronized(lock) {
                var loadAgain = true
                // Keep loading pages of new messages until the server reports no more,
                // blocking this queue thread until each page has been handled.
                do {
                    // Example: with pages (again=true, 20 messages) then (again=false, 5), the
                    // first sets loadAgain true and wakes the loop; the second sets it false,
                    // calls completion, wakes the loop and ends it.
                    MessageDao.getInstance().loadNewMessages(session) { again, messages, error ->
                        if (messages.isEmpty()) {
                            // An empty (or failed) page ends the sync instead of leaving wait() hanging.
                            loadAgain = false
                            completion?.invoke()
                            synchronized(lock) { (lock as java.lang.Object).notify() }
                            return@loadNewMessages
                        }
                        loadAgain = again
                        if (!again) {
                            completion?.invoke()
                        }

                        SessionDao.getInstance().updateLastMessage(session, messages.last(), isNew = false)
                        SessionDao.getInstance().moveTop(session)
                        notifySessions()
                        notifyNewMessages(session, messages)
                        synchronized(lock) {
                            (lock as java.lang.Object).notify()
                        }
                    }
                    (lock as java.lang.Object).wait()
                } while (loadAgain)
            }
        }
    }

    /**
     * Records a message this user sent. It uses the stored session with that session_id, or else
     * creates and saves one from target via createBySelf, returning early if creation gives null.
     * With a null target nothing is stored, but the list is still republished.
     */
    fun didSend(message: Message, target: Session.Target?) {
        val session = SessionDao.getInstance().fetchBySessionId(message.session_id) ?: target?.let {
            Session.createBySelf(it)?.also {
                it.session_id = message.session_id
                SessionDao.getInstance().save(it)
            } ?: return
        }

        session?.let {
            SessionDao.getInstance().moveTop(it)
            SessionDao.getInstance().updateLastMessage(it, message, isNew = false)
            MessageDao.getInstance().newMessages(it, arrayListOf(message))
        }

        notifySessions()
    }

    /**
     * On the queue: a push that Message.create cannot parse is dropped. Otherwise the message is
     * matched by session_id, or a session is created from the sender and saved; if creation fails,
     * the task ends silently.
     */
    fun receiveMessage(data: JsonObject) {
        newMessageQueue.execute {
            val message = Message.create(data) ?: return@execute

            val session = SessionDao.getInstance().fetchBySessionId(message.session_id)
                ?: message.sender?.let {
                    Session.createByOther(it)?.also {
                        it.session_id = message.session_id
                        SessionDao.getInstance().save(it)
                    } ?: return@execute
                }

            session?.let {
                SessionDao.getInstance().moveTop(it)
                // isNew = true marks this as a received message, unlike the false passed for sent
                // and synced ones.
                SessionDao.getInstance().updateLastMessage(it, message, isNew = true)
                MessageDao.getInstance().newMessages(it, arrayListOf(message))
            }

            // UI work is moved to the main thread, and only after the DAOs are updated, so the
            // banner, list and chat all see the stored message.
            GlobalScope.launch(Dispatchers.Main) {
                showMessageNotification(message)
                notifySessions()
                notifyNewMessages(session, arrayListOf(message))
            }
        }
    }

    /**
     * Publishes only when the current activity is a ChatActivity showing a session with the same
     * session_id; otherwise the messages stay only in MessageDao.
     */
    fun notifyNewMessages(session: Session?, messages: ArrayList<Message>) {
        App.app?.activity?.let { activity ->
            session?.let {
                if (activity is ChatActivity && activity.vm?.session?.session_id == session.session_id) {
                    newMessagesObservable.value = messages
                }
            }
        }
    }

    fun notifySessions() {
        sessionObservable.value = SessionDao.getInstance().models
    }

    /**
     * Clears both stores; the LiveData fields keep their last values until the next notify.
     */
    fun clear() {
        MessageDao.getInstance().clear()
        SessionDao.getInstance().clear()
    }

    private fun runOnUiThread(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }

    companion object {
        @JvmField
        val instance = MessageManager()
        fun getInstance(): MessageManager {
            return instance
        }
    }
}
