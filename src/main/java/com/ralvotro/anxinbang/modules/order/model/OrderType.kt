/*
 * Two order kinds, ORDER and ADDED, with Int codes 1 and 2.
 */
package com.ralvotro.anxinbang.modules.order.model

enum class OrderType(val value: Int) {
    ORDER(1),
    ADDED(2)
}
