/*
 * Shared helpers for the management tests. signIn starts the seeded test server, initialises the
 * toast library and makes requests carry a token for the phone. The list helpers wait on the main
 * looper until a RecyclerView has the wanted count and its rows are laid out, before any row is
 * read. The await helpers spin the looper until a toast text or a started intent shows up, and
 * give a clearer error when one never does. row reads a record straight from the server's store so
 * tests can check or change it.
 */
package com.ixlerex.owner.manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.MainLooper;
import testing.TestServer;

/** The management tests' session: seeded server, toasts, and requests signed in as a shipper. */
public final class ManageSession {

    public static Server signIn(String phone) {
        Server server = TestServer.start();
        // ToastUtils is initialised with the application so the screens' toasts can show and be
        // read through ShadowToast.
        ToastUtils.init(RuntimeEnvironment.getApplication());
        TestServer.useToken(server.store.issueToken(phone));
        return server;
    }

    public static JSONObject row(Server server, String table, String field, String value) {
        return server.store.find(table, field, value);
    }

    /** Waits until the list shows count rows, laid out. */
    public static RecyclerView rows(View list, int count) {
        RecyclerView recycler = (RecyclerView) list;
        // Needs an adapter, exactly count items, and at least one laid-out child unless count is
        // 0. For count 6 that is one child, and for 0 it is none, so an empty list passes.
        MainLooper.idleUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == count
                && recycler.getChildCount() >= Math.min(count, 1));
        return recycler;
    }

    /** The view id in the row at position. */
    public static View inRow(RecyclerView list, int position, int id) {
        // Use after rows: the holder is null if that position is not laid out, and this line then
        // throws.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Id 0 returns the whole row, for example to click it.
        return id == 0 ? row : row.findViewById(id);
    }

    public static void awaitToast(String text) {
        try {
            MainLooper.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // Adds the last toast actually shown to the error, keeping the timeout as the cause.
            throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    public static Intent awaitStarted(Activity activity) {
        // A one-item array lets the lambda keep the intent it read. getNextStartedActivity removes
        // what it returns, so it cannot be fetched again after the wait.
        Intent[] started = new Intent[1];
        MainLooper.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
