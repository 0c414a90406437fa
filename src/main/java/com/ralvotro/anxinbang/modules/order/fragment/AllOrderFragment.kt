/*
 * Order list that reloads on every order event: both callBack overloads start a refresh whatever
 * the message type or order status.
 */
package com.ralvotro.anxinbang.modules.order.fragment

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.OrderManager
import com.ralvotro.anxinbang.base.platform.BaseActivity
import com.ralvotro.anxinbang.modules.order.base.BaseOrderListFragment
import com.ralvotro.anxinbang.modules.order.model.OrderModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class AllOrderFragment : BaseOrderListFragment() {

    override fun getFragmentIndex(): Int = 0

    override fun injectDP() {
        (activity as BaseActivity).component.inject(this)
    }

    override fun callBack(order: OrderManager.OrderMessage) {
        // animationOnly false makes autoRefresh run the refresh listener, not just the animation;
        // requireView throws once the view is destroyed.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 0, 1.0f, false)
    }

    override fun callBack(order: OrderModel) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 0, 1.0f, false)
    }
}
