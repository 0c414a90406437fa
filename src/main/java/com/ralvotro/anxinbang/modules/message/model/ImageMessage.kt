package com.ralvotro.anxinbang.modules.message.model

/**
 * Message.create builds this when type is 3.
 */
class ImageMessage : Message() {
    var content: Content.Image = Content.Image()
}
