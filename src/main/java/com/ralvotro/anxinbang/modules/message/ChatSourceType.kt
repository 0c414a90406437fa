/*
 * Names where a chat was opened from, each with an integer code.
 */
package com.ralvotro.anxinbang.modules.message

enum class ChatSourceType(val value: Int) {
    FROM_ORDER(0), FORM_MESSAGE(1)
}
