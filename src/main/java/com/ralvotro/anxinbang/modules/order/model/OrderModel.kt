/*
 * Mutable order summary whose Int status is matched against OrderStatus values by the list
 * fragments; status defaults to 0, which is CANCEL's value.
 */
package com.ralvotro.anxinbang.modules.order.model

import com.ralvotro.anxinbang.modules.home.model.TaskModel
import com.ralvotro.anxinbang.modules.message.model.Session

class OrderModel {
    var money: Double = 0.0
    var status: Int = 0
    var visiting_at: Long = 0L
    var order_no: String = ""
    var task: TaskModel = TaskModel()
    var guard: Session.Target.Guard = Session.Target.Guard()
    var is_again_order: Boolean = true
    var remark: String = ""
}
