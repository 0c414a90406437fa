// Stand-in for BannerViewPager 3.0.x's com.zhpan.bannerview.BaseViewHolder (own code, from the app's
// callers): a page's ViewHolder. Subclasses (the app's NetViewHolder) show one item in bindData.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Shows data, the item at position (0 until pageSize) of the banner's list. */
    public abstract void bindData(T data, int position, int pageSize);

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }
}
