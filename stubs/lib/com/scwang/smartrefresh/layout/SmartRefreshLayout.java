// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (own code,
// written from the app's callers). Pull-to-refresh is AndroidX SwipeRefreshLayout: the content
// child declared in XML is moved into one. Load-more fires when the content is scrolled to its end
// (or dragged up there when it does not fill the view and that is enabled); a ClassicsFooter at the
// bottom shows "loading" and, once finishLoadMoreWithNoMoreData() was called, the no-more-data text.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SwipeRefreshLayout swipe;
    private ClassicsFooter footer;
    private View content;
    private boolean setUp;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean footerFollowWhenNoMoreData = false;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private int basePaddingBottom = -1;
    private float downY;
    private boolean dragged;
    private final int touchSlop;

    private final ViewTreeObserver.OnScrollChangedListener scrollChanged = () -> onContentScrolled(false);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull gesture and spinner come from SwipeRefreshLayout, so only its stock spinner
        // shows; no refresh header view of the library is used, and a header declared in XML is
        // treated as a content candidate.
        swipe = new SwipeRefreshLayout(context);
        swipe.setOnRefreshListener(() -> {
            refreshing = true;
            notifyRefresh();
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUp();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUp();
        getViewTreeObserver().addOnScrollChangedListener(scrollChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChanged);
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /** Moves the content child into the SwipeRefreshLayout and adds the footer (once). */
    private void setUp() {
        if (setUp) return;
        setUp = true;
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) children.add(getChildAt(i));
        removeAllViews();
        for (View v : children) {
            if (v instanceof ClassicsFooter) {
                footer = (ClassicsFooter) v;
            } else if (content == null || (isScrollable(v) && !isScrollable(content))) {
                content = v;
            }
        }
        if (footer == null) footer = new ClassicsFooter(getContext());
        if (content != null) {
            swipe.addView(content, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (content instanceof RecyclerView) {
                ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0) onContentScrolled(false);
                        else updateFooter();
                    }
                });
            }
        }
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.setVisibility(GONE);
    }

    private static boolean isScrollable(View v) {
        return v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragged && downY - ev.getY() > touchSlop) {
                    dragged = true;
                    onContentScrolled(true);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean atBottom() {
        return content != null && !content.canScrollVertically(1);
    }

    /** Starts a load-more when the content is at its end and loading more is allowed. */
    private void onContentScrolled(boolean userDraggedUp) {
        updateFooter();
        if (!enableLoadMore || loading || refreshing || noMoreData || loadMoreListener == null) return;
        if (!atBottom()) return;
        boolean full = content.canScrollVertically(-1);
        if (!full && !(userDraggedUp && enableLoadMoreWhenContentNotFull)) return;
        loading = true;
        updateFooter();
        loadMoreListener.onLoadMore(this);
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            // Nobody to finish it: end the animation as the library does without a listener.
            handler.postDelayed(this::finishRefresh, 3000);
        }
    }

    private boolean hasItems() {
        if (content instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) content).getAdapter();
            return a != null && a.getItemCount() > 0;
        }
        return !(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() > 0;
    }

    private void updateFooter() {
        if (footer == null || content == null) return;
        footer.showState(loading, noMoreData);
        boolean reserve = loading || (noMoreData && hasItems());
        // While the footer may show, the content keeps room for it below its last item.
        if (content instanceof ViewGroup) {
            if (basePaddingBottom < 0) basePaddingBottom = content.getPaddingBottom();
            footer.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int bottom = basePaddingBottom + (reserve ? footer.getMeasuredHeight() : 0);
            if (content.getPaddingBottom() != bottom) {
                ((ViewGroup) content).setClipToPadding(false);
                content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), bottom);
            }
        }
        boolean show = loading || (noMoreData && hasItems() && (atBottom() || footerFollowWhenNoMoreData && !content.canScrollVertically(-1)));
        footer.setVisibility(show ? VISIBLE : GONE);
    }

    // ---- RefreshLayout ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        swipe.setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        footerFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        updateFooter();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        swipe.setRefreshing(false);
        // A finished refresh starts a new list: load-more is offered again.
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /**
     * success is ignored here, so the footer never shows REFRESH_FOOTER_FAILED; the library's
     * ClassicsFooter shows its failure text when success is false.
     */
    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        Runnable finish = () -> {
            loading = false;
            if (noMoreData) this.noMoreData = true;
            updateFooter();
        };
        if (delayed <= 0) finish.run();
        else handler.postDelayed(finish, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, 300, 1f, false);
    }

    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (refreshing) return false;
        // duration and dragRate are ignored: the spinner simply appears after the delay, whereas
        // the library animates the header pull over duration using dragRate.
        handler.postDelayed(() -> {
            if (refreshing) return;
            refreshing = true;
            swipe.setRefreshing(true);
            if (!animationOnly) notifyRefresh();
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
