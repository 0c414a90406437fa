package com.ralvotro.anxinbang.modules.home

import android.view.View
import com.ralvotro.anxinbang.R
import com.zhpan.bannerview.BaseBannerAdapter

/** The home top banner's pages: one image URL each. */
class HomeAdapter : BaseBannerAdapter<String, NetViewHolder>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner

    override fun createViewHolder(itemView: View, viewType: Int): NetViewHolder = NetViewHolder(itemView)
}
