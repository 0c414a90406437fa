/*
 * Binds the OrderSubmitVM owned by SubmitOrderActivity into this layout rather than creating one,
 * so activity and fragment share one view model; onAttach must store the activity before injectDP
 * and createVM read it.
 */
package com.ralvotro.anxinbang.modules.order.fragment

import android.content.Context
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.BaseDBFragment
import com.ralvotro.anxinbang.databinding.FragmentOrderSecondBinding
import com.ralvotro.anxinbang.modules.order.SubmitOrderActivity
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderSubmitVM

class OrderSecondFragment :
    BaseDBFragment<OrderSubmitVM, FragmentOrderSecondBinding>(R.layout.fragment_order_second) {

    private lateinit var orderActivity: SubmitOrderActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a SubmitOrderActivity, orderActivity stays uninitialised and later
        // reads of it throw.
        if (context is SubmitOrderActivity) {
            orderActivity = context
        }
    }

    override fun injectDP() {
        this.orderActivity.component.inject(this)
    }

    override fun createVM(): OrderSubmitVM {
        return this.orderActivity.vm
    }

    override fun initializeData() {

    }

    override fun initializeView() {
    }

    override fun initializeDB() {
        db.vm = this.vm
    }
}
