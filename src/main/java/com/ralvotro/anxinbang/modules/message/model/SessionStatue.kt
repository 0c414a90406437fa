/*
 * Open and closed session status codes; OPEN(1) is Session.status's default.
 */
package com.ralvotro.anxinbang.modules.message.model

enum class SessionStatue(val value : Int) {
    CLOSE(0),
    OPEN(1)
}
