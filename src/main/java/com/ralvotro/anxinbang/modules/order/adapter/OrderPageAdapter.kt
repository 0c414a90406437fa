/*
 * Supplies a ViewPager2 with five order-list pages, one per tab position, building each page's
 * fragment on demand from a map of factories keyed by position.
 */
package com.ralvotro.anxinbang.modules.order.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvotro.anxinbang.modules.order.fragment.AllOrderFragment
import com.ralvotro.anxinbang.modules.order.fragment.CanceledOrderFragment
import com.ralvotro.anxinbang.modules.order.fragment.UnCompletedOrderFragment
import com.ralvotro.anxinbang.modules.order.fragment.UnEvaluateOrderFragment
import com.ralvotro.anxinbang.modules.order.fragment.UnReceivedOrderFragment

class OrderPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Keys must run without gaps from 0, because getItemCount reports the map size as the page
     * count. Storing lambdas rather than instances means each call gets a fresh fragment.
     */
    private val tabFragmentsCreator: Map<Int, () -> Fragment> = mapOf(
        0 to { AllOrderFragment() },
        1 to { UnReceivedOrderFragment() },
        2 to { UnCompletedOrderFragment() },
        3 to { UnEvaluateOrderFragment() },
        4 to { CanceledOrderFragment() }
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreator.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no entry, such as 5, makes the lookup return null and ends in
        // IndexOutOfBoundsException instead of returning a fragment.
        return tabFragmentsCreator[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
