/*
 * Session type codes for the JSON "type"; Session.create only builds single.
 */
package com.ralvotro.anxinbang.modules.message.model

enum class SessionType(val value : Int) {
    none(0),
    single(1),
    group(2)
}
