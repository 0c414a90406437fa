// Stand-in for BannerViewPager's com.zhpan.bannerview.utils.BannerUtils (own code): dp to px.
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public final class BannerUtils {
    private BannerUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The list index of a page when the banner loops over pageSize items. */
    public static int getRealPosition(int position, int pageSize) {
        return pageSize == 0 ? 0 : ((position % pageSize) + pageSize) % pageSize;
    }
}
