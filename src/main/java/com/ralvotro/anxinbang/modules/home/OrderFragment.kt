package com.ralvotro.anxinbang.modules.home

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.platform.BaseActivity
import com.ralvotro.anxinbang.base.platform.BaseVMFragment
import com.ralvotro.anxinbang.modules.order.adapter.OrderPageAdapter
import com.ralvotro.anxinbang.modules.order.viewmodel.OrderListVM

/**
 * The orders tab of the home screen: one page per order list, in the order of OrderPageAdapter
 * (all, waiting, in progress, to evaluate, cancelled), each page a child fragment.
 */
class OrderFragment : BaseVMFragment<OrderListVM>(R.layout.fragment_order) {

    private val titles = arrayOf("全部", "待接单", "进行中", "待评价", "已取消")

    override fun injectDP() {
        (activity as BaseActivity).component.inject(this)
    }

    override fun createVM(): OrderListVM =
        ViewModelProvider(this, viewModelFactory).get(OrderListVM::class.java)

    override fun initializeData() {
    }

    override fun initializeView() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.view_pager)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        viewPager.adapter = OrderPageAdapter(this)
        // Every list stays alive, so each keeps its receivers and refreshes on pushes.
        viewPager.offscreenPageLimit = titles.size
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
