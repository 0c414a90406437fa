/*
 * Mutable holder for a payment's amount, payment time and display names.
 */
package com.ralvotro.anxinbang.modules.order.model

class PayInfoModel {
    var amount: Double = 0.0
    var payment_at: Long = 0
    var order_type_name: String = ""
    var pay_type_name: String = ""
}
