package com.ralvotro.anxinbang.modules.message.model

class TextMessage : Message() {
    class Text(var text : String) : Message.Content()


    /**
     * Stays an empty Text when the JSON has no content.
     */
    var content = Message.Content.Text()
}
