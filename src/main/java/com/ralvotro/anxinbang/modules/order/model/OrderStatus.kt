/*
 * Order states with their Int codes; @SerializedName lets Gson map the JSON strings "0" to "9"
 * onto constants, while UNKNOWN, -1, carries no such name.
 */
package com.ralvotro.anxinbang.modules.order.model

import com.google.gson.annotations.SerializedName

enum class OrderStatus(val value: Int) {
    UNKNOWN(-1),
    @SerializedName("0")
    CANCEL(0),
    @SerializedName("1")
    UNPAID(1),
    @SerializedName("2")
    UNRECEIVED(2),
    @SerializedName("3")
    URGE_ORDER(3),
    @SerializedName("4")
    UNSERVICED(4),
    @SerializedName("5")
    SERVICING(5),
    @SerializedName("6")
    UNCOMMENTED(6),
    @SerializedName("7")
    COMPLETED(7),
    @SerializedName("8")
    REFUNDING(8),
    @SerializedName("9")
    REFUNDED(9)
}
