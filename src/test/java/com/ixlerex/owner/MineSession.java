/*
 * Puts the app in a logged-in state for tests. It starts TestServer and has its store issue a
 * token for the phone, then saves the token and phone through SpUtils and the account through
 * AccountStorage.
 */
package com.ixlerex.owner;


import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.owner.bean.AccountInfo;

import app.data.storage.AccountStorage;
import app.util.SpUtils;
import backend.Server;
import lib.core.common.setup.CommonSetup;
import testing.TestServer;

/** Test support: the server stand-in started and phone logged in the way login leaves the app. */
public final class MineSession {

    public static Server login(String phone) {
        Server server = TestServer.start();
        // SpUtils is set up here, before the putString calls need it.
        CommonSetup.init(RuntimeEnvironment.getApplication());
        String token = server.store.issueToken(phone);
        TestServer.useToken(token);
        SpUtils.putString("token", token);
        SpUtils.putString("phone", phone);
        // The account is wrapped as a Success/Data answer and round-tripped through fastjson, so
        // AccountInfo is filled as it would be from a server reply.
        JSONObject info = new JSONObject();
        info.put("Success", true);
        info.put("Data", server.store.account(phone));
        AccountStorage.saveAccountInfo(JSON.parseObject(info.toJSONString(), AccountInfo.class));
        return server;
    }
}
