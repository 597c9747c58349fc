package com.ixlerex.owner.activity.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.chad.library.adapter.base.BaseQuickAdapter;
import lib.core.common.setup.CommonSetup;
import org.robolectric.RuntimeEnvironment;
import testing.MainLooper;
import testing.TestServer;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the order tests: a signed-in shipper against the server stand-in, and view lookups. */
final class OrderTesting {

    static Server signIn() {
        Server server = TestServer.start();
        CommonSetup.init((Application) RuntimeEnvironment.getApplication());
        TestServer.useToken(server.store.issueToken("13800000001"));
        return server;
    }

    /** The texts of the rows shown (each row's TextViews joined), once the list holds at least atLeast rows. */
    static List<String> rows(RecyclerView list, int atLeast) {
        MainLooper.idleUntil(() -> count(list) >= atLeast && list.getChildCount() > 0 && !list.isLayoutRequested());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The rows the list's adapter holds (an empty list shows one empty view). */
    static int count(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    static String text(Activity a, int id) {
        MainLooper.idleUntil(() -> ((TextView) a.findViewById(id)).length() > 0);
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** A finger moved from fromY to toY over v. */
    static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
