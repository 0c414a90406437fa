package com.ralvotro.anxinbang.base.platform

import com.ralvotro.anxinbang.base.exception.IError
import com.ralvotro.anxinbang.modules.message.api.MessageApi
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session

/**
 * Chat session store, newest first. The list object itself never changes (MessageManager keeps a
 * reference to it), so every change is made in place. Reached from the socket queue thread as well
 * as the main thread, hence the locking.
 */
class SessionDao {

    val models = ArrayList<Session>()

    /**
     * Loads one page of sessions. last_session_ts 0 asks for the newest page, whose sessions go to
     * the top; an older page is appended. Sessions already held are updated in place. The callback
     * gets the server's has_more and the page's sessions (the held objects where they exist).
     */
    fun loadHistorySessions(req: MessageApi.GetSessionsReq, complete: (hasMore: Boolean, models: List<Session>, IError?) -> Unit) {
        MessageApi.loadHistorySessions(req) { res, e ->
            if (e != null || res == null) {
                complete(false, listOf(), e ?: IError.SERVICE_DOWN)
                return@loadHistorySessions
            }
            val page = merge(res.list.mapNotNull { Session.create(it) }, req.last_session_ts == 0L)
            complete(res.has_more, page.first + page.second, null)
        }
    }

    /**
     * After a reconnect: fetches the sessions newer than the newest session_ts held, paging back
     * from the newest page until it reaches a held one. They go to the top; the callback splits them
     * into new sessions and held ones (updated in place).
     */
    fun syncFromOffline(complete: (added: List<Session>, updated: List<Session>, IError?) -> Unit) {
        val newest = synchronized(this) { models.maxOfOrNull { it.session_ts } ?: 0L }
        val found = arrayListOf<Session>()
        fun page(ts: Long) {
            MessageApi.loadHistorySessions(MessageApi.GetSessionsReq(ts)) { res, e ->
                if (e != null || res == null) {
                    complete(listOf(), listOf(), e ?: IError.SERVICE_DOWN)
                    return@loadHistorySessions
                }
                val sessions = res.list.mapNotNull { Session.create(it) }
                val newer = sessions.filter { it.session_ts > newest }
                found.addAll(newer)
                // Nothing held yet: the newest page is enough, older ones come by paging.
                if (newest > 0 && res.has_more && newer.isNotEmpty() && newer.size == sessions.size) {
                    page(sessions.last().session_ts)
                } else {
                    val (added, updated) = merge(found, true)
                    complete(added, updated, null)
                }
            }
        }
        page(0L)
    }

    /** Returns (added, updated); updated are the held objects, refreshed from the server's copy. */
    @Synchronized
    private fun merge(sessions: List<Session>, top: Boolean): Pair<List<Session>, List<Session>> {
        val added = arrayListOf<Session>()
        val updated = arrayListOf<Session>()
        val page = sessions.map { s ->
            val held = find(s)
            if (held == null) {
                added.add(s)
                s
            } else {
                held.update(s)
                held.last_messages = s.last_messages
                updated.add(held)
                held
            }
        }
        if (top) {
            models.removeAll(page)
            models.addAll(0, page)
        } else {
            models.addAll(added)
        }
        return added to updated
    }

    private fun find(session: Session): Session? =
        (if (session.session_id.isNotEmpty()) fetchBySessionId(session.session_id) else null)
            ?: fetchByUniqueId(session.uniqueID)

    /** A session already held (same object, session_id or target) is replaced; a new one goes on top. */
    @Synchronized
    fun save(session: Session) {
        if (models.any { it === session }) return
        val held = find(session)
        if (held != null) models[models.indexOf(held)] = session else models.add(0, session)
    }

    @Synchronized
    fun fetchByUniqueId(uniqueID: String): Session? =
        if (uniqueID.isEmpty()) null else models.firstOrNull { it.uniqueID == uniqueID }

    @Synchronized
    fun fetchBySessionId(sessionId: String): Session? = models.firstOrNull { it.session_id == sessionId }

    @Synchronized
    fun moveTop(session: Session) {
        models.remove(session)
        models.add(0, session)
    }

    /** A new message from the other side counts as unread; the user's own messages do not. */
    @Synchronized
    fun updateLastMessage(session: Session, message: Message?, isNew: Boolean) {
        message ?: return
        session.lastMessage = message
        if (isNew && !message.isSelf) session.unread_count += 1
    }

    @Synchronized
    fun readSession(sessionId: String) {
        fetchBySessionId(sessionId)?.unread_count = 0
    }

    @Synchronized
    fun clear() {
        models.clear()
    }

    companion object {
        @JvmField
        val instance = SessionDao()

        fun getInstance(): SessionDao = instance
    }
}
