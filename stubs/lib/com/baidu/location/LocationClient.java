// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (own code; no location
// service is reached). start() reports, on the main thread, to every registered listener the
// location that these system properties give:
//   anxinbang.location.latitude, anxinbang.location.longitude   (decimal degrees; both needed)
//   anxinbang.location.province, anxinbang.location.city         (e.g. 上海市; default "")
//   anxinbang.location.district, anxinbang.location.street       (optional; default "")
// as a GPS fix (TypeGpsLocation) when the option opens GPS, else a network fix. Without latitude and
// longitude there is no fix, and, as when the SDK has none for the app, no report is made. With a
// scan span of 1000 ms or more the report repeats at that interval until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LocationClient {
    public static final String PROP_LATITUDE = "anxinbang.location.latitude";
    public static final String PROP_LONGITUDE = "anxinbang.location.longitude";
    public static final String PROP_PROVINCE = "anxinbang.location.province";
    public static final String PROP_CITY = "anxinbang.location.city";
    public static final String PROP_DISTRICT = "anxinbang.location.district";
    public static final String PROP_STREET = "anxinbang.location.street";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = currentLocation();
            if (location == null) {
                Log.i("LocationClient", "no location set (" + PROP_LATITUDE + ", " + PROP_LONGITUDE + ")");
                return;
            }
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            if (option.getScanSpan() >= 1000) handler.postDelayed(this, option.getScanSpan());
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void restart() {
        stop();
        start();
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more report while started; 0 when asked, 1 when not started. */
    public int requestLocation() {
        if (!started) return 1;
        handler.post(() -> {
            BDLocation location = currentLocation();
            if (location != null && started) {
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            }
        });
        return 0;
    }

    private BDLocation currentLocation() {
        String lat = System.getProperty(PROP_LATITUDE);
        String lng = System.getProperty(PROP_LONGITUDE);
        if (lat == null || lng == null) return null;
        BDLocation loc = new BDLocation();
        try {
            loc.setLatitude(Double.parseDouble(lat.trim()));
            loc.setLongitude(Double.parseDouble(lng.trim()));
        } catch (NumberFormatException e) {
            Log.w("LocationClient", "bad location setting " + lat + ", " + lng);
            return null;
        }
        loc.setLocType(option.isOpenGps() ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        loc.setCoorType(option.getCoorType());
        loc.setRadius(20f);
        loc.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        loc.setAddress("中国", System.getProperty(PROP_PROVINCE, ""), System.getProperty(PROP_CITY, ""),
                System.getProperty(PROP_DISTRICT, ""), System.getProperty(PROP_STREET, ""));
        return loc;
    }
}
