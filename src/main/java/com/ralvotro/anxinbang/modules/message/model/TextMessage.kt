/*
 * Text message model that holds a typed Text content and has a constructor setting type, content
 * and sender at once.
 */
package com.ralvotro.anxinbang.modules.message.model

class TextMessage() : Message() {
    class Text(var text : String) : Message.Content()


    var content = Message.Content.Text()

    constructor(type: Int, content: Content.Text, sender: Sender?) : this() {
        this.type = type
        this.content = content
        this.sender = sender
    }
}
