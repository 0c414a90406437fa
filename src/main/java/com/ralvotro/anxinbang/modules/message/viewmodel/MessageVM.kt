/*
 * Base view model for one chat message, holding display data such as the time label and content
 * height. send records the target, and subclasses extend it to post the message.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvotro.anxinbang.modules.message.model.ImageMessage
import com.ralvotro.anxinbang.modules.message.model.Message
import com.ralvotro.anxinbang.modules.message.model.Session
import com.ralvotro.anxinbang.modules.message.model.TextMessage

abstract class MessageVM : ViewModel() {

    abstract val model: Message

    var target: Session.Target? = null

    var shouldShowTime = false

    var timeString = ""

    var contentHeight: Int = 0

    val height: Int
        get() {
            return contentHeight;
        }

    protected open fun setup() {}

    open fun send(target: Session.Target) {
        this.target = target
    }

    companion object {
        /**
         * Picks the subclass by the model's runtime type and returns null for other message kinds.
         * It runs setup after construction so that the height is set.
         */
        fun create(model: Message): MessageVM? {
            var vm: MessageVM? = null
            if (model is TextMessage) {
                vm = TextMessageVM(model)
            } else if (model is ImageMessage) {
                vm = ImageMessageVM(model)
            }
            vm?.setup()
            return vm
        }
    }
}
