/*
 * Models a system notice. The secondary constructor reads id, content_type, title and created_at
 * straight from the JSON and parses the "content" field, which holds JSON as a string, into text
 * content. The companion create works differently: it maps content_type to a TextMessage or
 * ImageMessage through Gson and returns null for any other code.
 */
package com.ralvotro.anxinbang.modules.message.model

import com.google.gson.Gson
import com.google.gson.JsonObject

class SysMsg {
    var id: Int = 0
    var title : String = ""
    var content_type: Int = 0
    var content: Message.Content.Text = Message.Content.Text()
    var created_at: Long = 0


    companion object {
        fun create(json: JsonObject) : Message? {
            val jsonType = json.get("content_type") ?: return null
            when (jsonType.asInt) {
                Message.Type.text.value -> {
                    return Gson().fromJson(json, TextMessage::class.java)
                }
                Message.Type.image.value -> {
                    return Gson().fromJson(json, ImageMessage::class.java)
                }
                else -> {
                    return null
                }

            }
        }
    }

    constructor()
    constructor(json: JsonObject) {
        // id, content_type, title and created_at must be present, because calling asInt, asString
        // or asLong on a missing key throws.
        id = json["id"].asInt
        content_type = json["content_type"].asInt
        title = json["title"].asString
        // If "content" is absent, Gson gets a null string and returns null, so the empty default
        // Text is kept.
        content = Gson().fromJson(json["content"]?.asString, Message.Content.Text::class.java) ?: content
        created_at = json["created_at"].asLong
    }
}
