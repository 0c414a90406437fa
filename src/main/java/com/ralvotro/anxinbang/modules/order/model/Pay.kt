/*
 * Payment methods with their Int codes, wxpay 0 and alipay 1.
 */
package com.ralvotro.anxinbang.modules.order.model

enum class Pay(val value: Int) {
    wxpay(0),
    alipay(1)
}
