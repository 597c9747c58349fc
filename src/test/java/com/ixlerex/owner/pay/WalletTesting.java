/*
 * Holds helpers for the wallet tests. signIn must run first: it starts the test server, runs
 * CommonSetup, stores the phone under "phone" and installs a token that the store issued for it.
 * Its returned server is what the other helpers read and write. wallet and addAccount act on the
 * store's tables directly, while type, awaitToast and awaitStarted drive the activities and wait
 * on them.
 */
package com.ixlerex.owner.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import backend.Server;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.SpUtils;
import testing.MainLooper;
import testing.TestServer;
import lib.core.common.setup.CommonSetup;

/** Sign-in and waits shared by the wallet tests. */
final class WalletTesting {

    private WalletTesting() {
    }

    /** Starts the server stand-in and signs phone in, as CarApplication and the login do. */
    static Server signIn(String phone) {
        Server server = testing.TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        SpUtils.putString("phone", phone);
        TestServer.useToken(server.store.issueToken(phone));
        return server;
    }

    static JSONObject wallet(Server server, String phone) {
        return server.store.find("wallet", "MobileNo", phone);
    }

    /**
     * Builds a row with an a-prefixed Id from nextId and CardType 1 and appends it to
     * walletAccounts; screens see it when they next load accounts.
     */
    static JSONObject addAccount(Server server, String phone, int model, String number) {
        JSONObject row = new JSONObject();
        row.put("Id", "a" + server.store.nextId());
        row.put("MobileNo", phone);
        row.put("CardType", 1);
        row.put("CardModel", model);
        row.put("CardNumber", number);
        server.store.table("walletAccounts").add(row);
        return row;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is compared, so an earlier matching toast followed by a different one
     * does not end the wait.
     */
    static void awaitToast(String text) {
        MainLooper.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * peek leaves the intent queued while polling, and get then consumes it, so a second call
     * waits for a newer start.
     */
    static Intent awaitStarted(Activity activity) {
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
