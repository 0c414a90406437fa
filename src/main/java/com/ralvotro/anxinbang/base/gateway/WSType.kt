package com.ralvotro.anxinbang.base.gateway

/**
 * Lists socket categories, each with an integer value; several constants share a value, so a value
 * alone does not identify one constant.
 */
enum class WSType(val value : Int) {
    CHAT_WS(1),
    SYS_WS(1),
    FB_WS(2),
    ORDER_RECEIVED_WS(1),
    ORDER_SERVICING_WS(2),
    ORDER_COMPLETED_WS(3),
    ORDER_REFUNDED_WS(4)
}
