package com.ralvotro.anxinbang.modules.home

import android.view.View
import android.widget.ImageView
import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.loadFromUrlWithCenterCrop
import com.zhpan.bannerview.BaseViewHolder

/** A page of the home top banner: the image at the item's URL, with rounded corners. */
class NetViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
    override fun bindData(data: String?, position: Int, pageSize: Int) {
        findView<ImageView>(R.id.banner_image).loadFromUrlWithCenterCrop(data, 8)
    }
}
