// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (not rebuilt): there is
// no position source, so a started client reports nothing until a fix is given with giveFix
// (stand-in only); then every started client reports that fix to its listeners, on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final List<LocationClient> started = new ArrayList<>();
    private static BDLocation fix;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public static void giveFix(BDLocation location) {
        fix = location;
        for (LocationClient client : new ArrayList<>(started)) client.report();
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        if (!started.contains(this)) started.add(this);
        report();
    }

    public void stop() {
        started.remove(this);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
        report();
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    private void report() {
        BDLocation location = fix;
        if (location == null || !started.contains(this)) return;
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listeners.contains(listener)) listener.onReceiveLocation(location);
            });
        }
    }
}
