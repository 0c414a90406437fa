/*
 * Feedback record that is either built empty or read field by field from a JsonObject. Its content
 * arrives as a string holding JSON and is decoded a second time into a Message.Content.Text.
 */
package com.ralvotro.anxinbang.modules.message.model

import com.google.gson.Gson
import com.google.gson.JsonObject

class FeedBack {
    var content: Message.Content.Text = Message.Content.Text()
    var order_no: String = ""
    var id: Int = 0
    var content_type: Int = 0
    var uid: Int = 0
    var created_at: Int = 0

    constructor()

    constructor(json: JsonObject) : this() {
        // Each key except content is read directly, so a missing key makes the constructor throw.
        this.id = json["id"].asInt
        this.content_type = json["content_type"].asInt
        this.uid = json["uid"].asInt
        this.order_no = json["order_no"].asString
        this.content = Gson().fromJson(json["content"]?.asString, Message.Content.Text::class.java)
        this.created_at = json["created_at"].asInt
    }
}
