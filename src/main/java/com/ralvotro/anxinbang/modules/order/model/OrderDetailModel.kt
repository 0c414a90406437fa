/*
 * Data class holding one order's full detail, every field defaulted so it can be built with no
 * arguments; status -1 matches OrderStatus.UNKNOWN.
 */
package com.ralvotro.anxinbang.modules.order.model

import com.ralvotro.anxinbang.modules.address.model.AddressModel
import com.ralvotro.anxinbang.modules.home.model.TaskModel
import com.ralvotro.anxinbang.modules.message.model.Session

data class OrderDetailModel(
    var id: Int = 0,
    val expect_take_order_at: Long = 0L,
    val task: TaskModel = TaskModel(),
    var money: Double = 0.0,
    var status: Int = -1,
    val visiting_at: Long = 0L,
    var address: AddressModel = AddressModel(),
    val price: Double = 0.0,
    var reward: Double = 0.0,
    var remark: String = "",
    val order_no: String = "",
    val created_at: Long = 0L,
    val finish_at: Long = 0L,
    val is_again_order: Boolean = false
) {
    /**
     * Declared in the body, guard is left out of equals, hashCode, toString and copy.
     */
    val guard: Session.Target.Guard = Session.Target.Guard()
}
