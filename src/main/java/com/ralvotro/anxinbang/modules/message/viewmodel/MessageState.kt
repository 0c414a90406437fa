/*
 * Delivery states of a message, each paired with a fixed integer value.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

enum class MessageState(val value: Int) {
    none(0),
    pending(1),
    failure(2),
    succuss(3)
}
