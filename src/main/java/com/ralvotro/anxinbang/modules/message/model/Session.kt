/*
 * Builds chat session models from server JSON, from the sender of an incoming message, or from a
 * target the user picked, and gives each session a key derived from its target. create checks the
 * session "type" and then the nested "target.type" to pick a user or guard session class for Gson,
 * then rebuilds the recent-message list entry by entry through Message.create and sets lastMessage
 * from it. Group and unknown session types produce null. update copies the scalar state and
 * lastMessage of another session into this one and leaves target and last_messages as they were.
 */
package com.ralvotro.anxinbang.modules.message.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.ralvotro.anxinbang.base.extension.lastObject
import java.util.ArrayList

abstract class Session {

    companion object {
        /**
         * Returns null when "type", "target" or "target.type" is missing, or when either code has
         * no handled value; for example type 1 with target.type 2 yields a SingleGuardSession.
         */
        fun create(json : JsonObject) : Session? {
            val jsonType = json.get("type") ?: return null
            when (jsonType.asInt) {
                SessionType.single.value -> {
                    val target = json.get("target")?.asJsonObject ?: return null
                    val targetType = target.get("type") ?: return null
                    val session = when (targetType.asInt) {
                        Target.TargetType.user.value -> {
                            Gson().fromJson(json,SingleUserSession::class.java)
                        }
                        Target.TargetType.guard.value -> {
                            Gson().fromJson(json, SingleGuardSession::class.java)
                        }
                        else -> return null
                    }

                    // The list is replaced so that each entry comes from Message.create rather
                    // than from the Gson pass above; entries for which Message.create gives null
                    // are skipped.
                    session?.last_messages = ArrayList<Message>()
                    val lastMessages = json.get("last_messages")
                    lastMessages?.asJsonArray?.let {arr->
                        for (obj in arr) {
                            val objs = obj.asJsonObject
                            val msg = Message.create(objs)
                            msg?.let {
                                session?.last_messages?.add(it)
                            }
                        }
                    }
                    // lastMessage is taken from the rebuilt list, so it follows the order of the
                    // server's array.
                    session?.lastMessage = session?.let {
                        it.last_messages.lastObject()
                    }

                    return session
                }

                // Group sessions are not built here and end up null, like unknown types.
                SessionType.group.value -> {
                    return null
                }

                else -> {
                    return null
                }
            }
        }
        /**
         * Copies the sender's identity into a new target; sender kinds other than User and Guard
         * give null.
         */
        fun createByOther(sender : Message.Sender) : Session? {
            if (sender is Message.Sender.User) {
                var session = SingleUserSession()
                var target = Target.User()
                target.uid = sender.uid
                target.avatar = sender.avatar
                target.nickname = sender.nickname
                session.target = target
                // A new Target starts with type 0 (unknown), so the code is set to match the
                // class.
                session.target.type = Target.TargetType.user.value
                return session
            }else
            if (sender is Message.Sender.Guard) {
                var session = SingleGuardSession()
                var target = Target.Guard()
                target.guard_id = sender.guard_id
                target.avatar = sender.avatar
                target.name = sender.name
                session.target = target
                session.target.type = Target.TargetType.guard.value
                return session
            }
            return null
        }
        /**
         * The given target object itself becomes the session's target and gets its type
         * overwritten, so the caller's instance changes too; Group or plain Target gives null.
         */
        fun createBySelf(target: Target) : Session? {
            when(target) {
                is Target.Guard -> {
                    var session = SingleGuardSession()
                    session.target = target
                    session.target.type = Target.TargetType.guard.value
                    return session
                }

                is Target.User -> {
                    var session = SingleUserSession()
                    session.target = target
                    session.target.type = Target.TargetType.user.value
                    return session
                }

                else -> return null
            }
        }

    }

    var type : Int = 0 // 1 单呼 2 群呼
    var session_ts : Long = 0
    var session_id : String = ""
    var maxSeq = 0
    var unread_count: Int  = 0
    /**
     * A new session starts as OPEN (1) until the server or update says otherwise.
     */
    var status: Int = SessionStatue.OPEN.value

    var lastMessage : Message? = null
    /**
     * The getter builds the key from the target: uid 7 gives "u7", guard_id 7 gives "g7", and any
     * other target gives an empty string. The prefix keeps a user and a guard with the same number
     * apart.
     */
    var uniqueID: String = ""
        get() {
            val type = this.target
            when(type) {
                is Target.User -> return "u${type.uid}"
                is Target.Guard -> return "g${type.guard_id}"
                else -> return ""
            }
        }
    /**
     * Each subclass narrows this to its own concrete target type with a non-null default.
     */
    abstract val target : Target?
    var last_messages = ArrayList<Message>()


    fun update(session : Session) {
        this.type = session.type
        this.session_ts = session.session_ts
        this.session_id = session.session_id
        this.maxSeq = session.maxSeq
        this.unread_count = session.unread_count
        this.status = session.status
        // The message object is shared with the source session, not copied.
        this.lastMessage = session.lastMessage
        this.uniqueID = session.uniqueID
    }

    open class Target {
        var type : Int = 0

        class User : Target() {
            var uid : Int = 0
            var avatar = ""
            var nickname = ""
        }
        class Guard : Target() {

            /**
             * Gson accepts the guard id under either "guard_id" or "id" and writes it as
             * "guard_id".
             */
            @SerializedName(value = "guard_id", alternate = ["id"])
            var guard_id : Int = 0
            var avatar = ""
            var name = ""
        }
        class Group : Target()

        /**
         * These codes match the integer in the target JSON's "type" field and in Target.type.
         */
        enum class TargetType(val value : Int) {
            unknown(0),
            user(1),
            guard(2),
        }
    }
}
