/*
 * Message with image content; the secondary constructor sets type, content and sender after the
 * defaults.
 */
package com.ralvotro.anxinbang.modules.message.model

class ImageMessage() : Message() {
    var content: Content.Image = Content.Image()

    constructor(type: Int, content: Content.Image, sender: Sender?) : this() {
        this.type = type
        this.content = content
        this.sender = sender
    }
}
