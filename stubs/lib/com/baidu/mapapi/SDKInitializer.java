// Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer (own code; no map service is
// reached): initialize(context) records that the map may be used.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static Context appContext;

    private SDKInitializer() {
    }

    public static synchronized void initialize(Context context) {
        if (context == null) throw new IllegalArgumentException("context can not be null");
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
