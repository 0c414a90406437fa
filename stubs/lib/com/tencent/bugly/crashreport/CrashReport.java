// Stand-in for Bugly's com.tencent.bugly.crashreport.CrashReport (own code; no report is sent):
// initCrashReport(context, appId, debug) installs an uncaught-exception handler that logs the
// crash (tag "CrashReport") and hands it on to the previous handler.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static volatile boolean installed;
    private static String appId;

    private CrashReport() {
    }

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        if (installed) return;
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + CrashReport.appId + ")", e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
        if (isDebug) Log.d("CrashReport", "initialised for " + appId);
    }

    public static void postCatchedException(Throwable e) {
        Log.w("CrashReport", "caught exception", e);
    }
}
