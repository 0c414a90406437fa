/*
 * Holds sessions in memory under both session_id and uniqueID through one shared instance; a
 * repeated key replaces the older entry.
 */
package com.ralvotro.anxinbang.base.platform

import com.ralvotro.anxinbang.modules.message.model.Session
import java.util.HashMap

class SessionCache {
  companion object {
    val instance = SessionCache()
  }
  var sessionIDMaps = HashMap<String, Session>()
  var uniqueIDMaps = HashMap<String, Session>()

  fun fetchSessionBySessionId(sessionID: String) = this.sessionIDMaps[sessionID]

  fun fetchSessionByUniqueId(uniqueID: String) = this.uniqueIDMaps[uniqueID]

  fun save(session: Session) {
    this.sessionIDMaps[session.session_id] = session
    this.uniqueIDMaps[session.uniqueID] = session
  }

  /**
   * Only the session_id map is written, so lookups by uniqueID keep returning whatever object save
   * stored.
   */
  fun update(session: Session) {
    this.sessionIDMaps[session.session_id] = session
  }
}
