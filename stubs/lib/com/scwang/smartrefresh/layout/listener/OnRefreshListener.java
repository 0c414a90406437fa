// Stand-in for SmartRefreshLayout 1.x's listener.OnRefreshListener (own code): a Java SAM interface,
// so Kotlin callers may pass a lambda.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
