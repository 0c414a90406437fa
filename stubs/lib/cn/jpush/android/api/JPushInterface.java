// Stand-in for JPush's cn.jpush.android.api.JPushInterface (own code; no push service is reached),
// with the calls the app makes: setDebugMode, init, getRegistrationID (a stable id made once and
// kept in the app's shared preferences "jpush_standin"), isNotificationEnabled (1 on, 0 off, from
// NotificationManagerCompat) and goToAppNotificationSettings (the system's notification settings
// for the app).
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import java.security.SecureRandom;

public final class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    private static final String PREFS = "jpush_standin";
    private static final String KEY_ID = "registration_id";
    private static boolean debug;
    private static boolean initialised;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (context == null) return;
        initialised = true;
        String id = getRegistrationID(context);
        if (debug) Log.d("JPush", "init, registration id " + id);
    }

    public static boolean isInitialised() {
        return initialised;
    }

    /**
     * This stub makes a random 18-hex-character id locally on the first call and keeps it, while
     * the real SDK returns the id the push server assigned, which is an empty string until
     * registration succeeds.
     */
    public static synchronized String getRegistrationID(Context context) {
        if (context == null) return "";
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            byte[] bytes = new byte[9];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) sb.append(String.format("%02x", b));
            id = sb.substring(0, 18);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public static int isNotificationEnabled(Context context) {
        if (context == null) return -1;
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        if (context == null) return;
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w("JPush", "no notification settings screen", e);
        }
    }

    /**
     * Here stopping only clears the flag, while the real SDK also stops receiving pushes.
     */
    public static void stopPush(Context context) {
        initialised = false;
    }

    public static void resumePush(Context context) {
        initialised = context != null;
    }

    public static boolean isPushStopped(Context context) {
        return !initialised;
    }
}
