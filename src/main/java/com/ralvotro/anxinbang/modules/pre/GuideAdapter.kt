package com.ralvotro.anxinbang.modules.pre

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GuideAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Factories are keyed by page index, so every createFragment call builds a new fragment
     * instead of reusing one.
     */
    private val tabFragmentsCreator: Map<Int, () -> Fragment> = mapOf(
        GuidePager.FIRST.value to { FragmentGuideFirst() },
        GuidePager.SECOND.value to { FragmentGuideSecond() },
        GuidePager.THIRD.value to { FragmentGuideThird() }
    )

    override fun getItemCount(): Int = tabFragmentsCreator.size

    override fun createFragment(position: Int): Fragment {
        // A position without an entry throws IndexOutOfBoundsException instead of returning null.
        return tabFragmentsCreator.get(position)?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
