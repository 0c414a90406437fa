// Stand-in for BannerViewPager 3.0.x's com.zhpan.bannerview.BaseBannerAdapter (own code, from the
// app's callers). A subclass (the app's HomeAdapter) names the page layout (getLayoutId) and makes
// the ViewHolder for an inflated page (createViewHolder); onBind hands each item to
// holder.bindData unless overridden. BannerViewPager drives it through a ViewPager2 adapter.
package com.zhpan.bannerview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {
    protected final List<T> mList = new ArrayList<>();

    public abstract int getLayoutId(int viewType);

    public abstract VH createViewHolder(View itemView, int viewType);

    protected void onBind(VH holder, T data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    public int getViewType(int position) {
        return 0;
    }

    public List<T> getData() {
        return mList;
    }

    public void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
    }

    public int getListSize() {
        return mList.size();
    }
}
