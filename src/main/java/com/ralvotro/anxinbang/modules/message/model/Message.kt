/*
 * Base chat message model decoded from JSON with Gson. The companion create reads the numeric type
 * to pick TextMessage or ImageMessage, then decodes the sender separately as User or Guard from
 * the sender object's own type field. Each message also carries a LiveData status for observers.
 * isSelf compares the sender's id with the logged-in user's uid in DataCenter.
 */
package com.ralvotro.anxinbang.modules.message.model

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.ralvotro.anxinbang.base.platform.DataCenter
import com.ralvotro.anxinbang.modules.message.viewmodel.MessageState

open class Message {
    /**
     * These are the codes that create matches against the JSON "type" field; for example, type 3
     * yields an ImageMessage.
     */
    enum class Type(val value: Int) {
        unknown(0),
        text(2),
        image(3);
    }

    var message_id: Long = 0
    var type: Int = 0
    var sender: Sender? = null
    /**
     * Gson accepts either the snake_case or the camelCase key for this field and the two below.
     */
    @SerializedName(value = "session_id", alternate = ["sessionId"])
    var session_id: String = ""
    @SerializedName(value = "created_at", alternate = ["createdAt"])
    var created_at: Int = 0
    @SerializedName(value = "msg_seq", alternate = ["msgSeq"])
    var msg_seq: Int = 0
    var status: MutableLiveData<MessageState> = MutableLiveData(MessageState.none)

    open class Sender {
        class User : Sender() {
            var uid: Int = 0
            var avatar: String = ""
            var nickname: String = ""
        }

        class Guard : Sender() {
            var guard_id: Int = 0
            var avatar: String = ""
            var name: String = ""
        }

        enum class SenderType(val value: Int) {
            unknown(0),
            user(1),
            guard(2);
        }

        companion object {
            /**
             * Sender type 1 gives a User and type 2 gives a Guard; a missing or other type gives
             * null.
             */
            fun create(json: JsonObject): Sender? {
                val type = json["type"]?.asInt
                return when (type) {
                    SenderType.user.value -> Gson().fromJson(json, User::class.java)
                    SenderType.guard.value -> Gson().fromJson(json, Guard::class.java)
                    else -> null
                }
            }
        }
    }

    companion object {
        fun create(json: JsonObject): Message? {
            var message: Message? = null
            // If the type is missing or is not 2 or 3, message stays null and create returns null.
            json["type"]?.asInt?.let { type ->
                when (type) {
                    Type.text.value -> message = Gson().fromJson(json, TextMessage::class.java)
                    Type.image.value -> message = Gson().fromJson(json, ImageMessage::class.java)
                }
            }
            // This runs only when a message was built. A missing sender object, or a sender type
            // that is not 1 or 2, makes it throw.
            message?.sender = Sender.create(json["sender"].asJsonObject)!!
            return message
        }
    }

    // isSelf 接口 必须在已加载Message.sender成功后 才能调用，不然sender为空时，会判定为false
    var isSelf: Boolean = false
        get() {
            // The getter recomputes the value on every read from the current user and ignores the
            // stored field.
            val user = DataCenter.instance.user
            return if (user != null) {
                val uid = user.uid
                // A guard matches when its guard_id equals the user's uid; for example, guard_id
                // 42 with uid 42 gives true.
                when (this.sender) {
                    is Sender.User -> (this.sender as Sender.User).uid == uid
                    is Sender.Guard -> (this.sender as Sender.Guard).guard_id == uid
                    else -> false
                }
            } else {
                // With no logged-in user, no message counts as the user's own.
                false
            }
        }

    open class Content {
        class Image : Content() {
            var url: String = ""
            var uri: Uri? = null
            var height: Int = 0
            var width: Int = 0
        }

        /**
         * Defaults to an empty string so callers such as FeedBack can create a blank Text.
         */
        class Text(var text: String = "") : Content()
    }
}
