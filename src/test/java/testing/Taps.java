package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import backend.Server;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.core.http.HttpManager;

/** Drives the app's windows (activity, dialogs, popups, sheets) by what they show, as a user does. */
public final class Taps {

    private static final Map<Activity, ActivityController<?>> STARTED = new HashMap<>();

    /** Signs 13800000001 in on the server stand-in, the header set as CarApplication.saveToken sets it. */
    public static void signIn(Server server) {
        TestServer.useToken(server.store.issueToken("13800000001"));
    }

    /** Runs the main looper (frames included) until no HTTP call is pending twice in a row. */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            quiet = pending().isEmpty() ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) throw new AssertionError("HTTP calls still pending");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the top-most view showing exactly text (or its clickable parent), then settles. */
    public static void tap(String text) {
        View v = find(text);
        assertNotNull("nothing shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> items = (AdapterView<?>) v.getParent();
                int position = items.getPositionForView(v);
                items.performItemClick(v, position, items.getItemIdAtPosition(position));
                settle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    public static void tap(int id) {
        tap(view(id));
    }

    public static void tap(View view) {
        view.performClick();
        settle();
    }

    public static void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        settle();
    }

    /** The activity that from last started, created and resumed as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        STARTED.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** Hands the result child finished with back to from, which started it for a result; child goes. */
    public static void back(Activity from, Activity child) {
        ShadowActivity c = shadowOf(child);
        STARTED.remove(child).pause().stop().destroy();
        shadowOf(from).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        settle();
    }

    /** The view with this id in the row (the nearest parent) of the view showing text. */
    public static View inRow(String text, int id) {
        View v = find(text);
        assertNotNull("nothing shows " + text, v);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** The top-most view with this id. */
    public static View view(int id) {
        for (View root : windows()) {
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no view " + id);
    }

    /** The top-most shown view whose text is text, or null. */
    public static View find(String text) {
        for (View root : windows()) {
            View v = find(root, text);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The root views of the shown windows, top-most first. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> list = new ArrayList<>((List<View>) views.get(instance));
            java.util.Collections.reverse(list);
            return list;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Collection<?> pending() {
        try {
            Field calls = HttpManager.class.getDeclaredField("calls");
            calls.setAccessible(true);
            Collection<?> set = (Collection<?>) calls.get(HttpManager.getInstance());
            synchronized (set) {
                return new ArrayList<>(set);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
