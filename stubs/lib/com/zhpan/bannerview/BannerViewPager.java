// Stand-in for BannerViewPager 3.0.x's com.zhpan.bannerview.BannerViewPager<T, VH> (own code, from
// the app's callers in HomeFragment). A RelativeLayout holding an AndroidX ViewPager2 whose pages
// come from a BaseBannerAdapter, looping over the list, turning every `interval` ms while shown
// (paused on touch and, once setLifecycleRegistry(lifecycle) was called, while the owner is not
// resumed), with a dot indicator at the bottom and a page-click listener given the list index.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.indicator.DotIndicatorView;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {
    /** Called with the list index of the clicked page. */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private static final int LOOP_FACTOR = 500;

    private final ViewPager2 viewPager;
    private final DotIndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> bannerAdapter;
    private final PagerAdapter pagerAdapter = new PagerAdapter();
    private OnPageClickListener onPageClickListener;
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean looping;
    private int pageMargin;
    private int revealWidth;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (getListSize() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, interval);
            } else {
                looping = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new DotIndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = BannerUtils.dp2px(10f);
        addView(indicator, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int real = BannerUtils.getRealPosition(position, getListSize());
                indicator.setCurrentPosition(real);
                // Only onPageSelected reaches the registered callback. The library's
                // BannerViewPager also forwards onPageScrolled and onPageScrollStateChanged.
                if (pageChangeCallback != null) pageChangeCallback.onPageSelected(real);
            }
        });
    }

    private int getListSize() {
        return bannerAdapter == null ? 0 : bannerAdapter.getListSize();
    }

    private boolean loops() {
        return canLoop && getListSize() > 1;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        bannerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return bannerAdapter;
    }

    public void create() {
        create(bannerAdapter == null ? new ArrayList<T>() : new ArrayList<>(bannerAdapter.getData()));
    }

    public void create(List<? extends T> data) {
        if (bannerAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        stopLoop();
        bannerAdapter.setData(data);
        if (viewPager.getAdapter() == null) viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        indicator.setPageSize(getListSize());
        indicator.setCurrentPosition(0);
        viewPager.setCurrentItem(loops() ? LOOP_FACTOR / 2 * getListSize() : 0, false);
        startLoop();
    }

    public void refreshData(List<? extends T> data) {
        create(data);
    }

    public List<T> getData() {
        return bannerAdapter == null ? new ArrayList<T>() : bannerAdapter.getData();
    }

    public int getCurrentItem() {
        return BannerUtils.getRealPosition(viewPager.getCurrentItem(), getListSize());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int base = loops() ? viewPager.getCurrentItem() - getCurrentItem() : 0;
        viewPager.setCurrentItem(base + item, smoothScroll);
    }

    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) startLoop();
        else stopLoop();
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pageChangeCallback = callback;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        indicator.setSlideMode(slideMode);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int width) {
        indicator.setSliderWidth(width);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        viewPager.setPageTransformer(pageMargin > 0 ? new MarginPageTransformer(pageMargin) : null);
        applyReveal();
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        applyReveal();
        return this;
    }

    /** Drops any page animation, keeping only the page margin. */
    public BannerViewPager<T, VH> removeDefaultPageTransformer() {
        viewPager.setPageTransformer(pageMargin > 0 ? new MarginPageTransformer(pageMargin) : null);
        return this;
    }

    private void applyReveal() {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            int pad = revealWidth > 0 ? revealWidth + pageMargin : 0;
            child.setPadding(pad, 0, pad, 0);
            ((RecyclerView) child).setClipToPadding(pad == 0);
        }
    }

    public void startLoop() {
        if (looping || !autoPlay || getListSize() <= 1 || !isAttachedToWindow()) return;
        looping = true;
        handler.postDelayed(loopRunnable, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) stopLoop();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) startLoop();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** The ViewPager2 adapter over the banner adapter's list, repeated when looping. */
    private final class PagerAdapter extends RecyclerView.Adapter<VH> {
        @Override
        public int getItemCount() {
            int size = getListSize();
            return loops() ? size * LOOP_FACTOR : size;
        }

        @Override
        public int getItemViewType(int position) {
            return bannerAdapter.getViewType(BannerUtils.getRealPosition(position, getListSize()));
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(bannerAdapter.getLayoutId(viewType), parent, false);
            // ViewPager2 pages fill the pager.
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final VH holder = bannerAdapter.createViewHolder(page, viewType);
            page.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (onPageClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onPageClickListener.onPageClick(BannerUtils.getRealPosition(pos, getListSize()));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            int size = getListSize();
            int real = BannerUtils.getRealPosition(position, size);
            bannerAdapter.onBind(holder, bannerAdapter.getData().get(real), real, size);
        }
    }
}
