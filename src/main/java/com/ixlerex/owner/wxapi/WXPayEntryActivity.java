/*
 * Receives callbacks from the WeChat Open SDK. Each incoming intent is passed to a freshly created
 * API object, which calls back onReq or onResp on this activity. onResp logs the response and
 * shows a short toast.
 */
package com.ixlerex.owner.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.ixlerex.owner.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 接收微信支付结果的Activity
 */
public class WXPayEntryActivity extends AppCompatActivity  implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return this intent instead of the
        // one that first created the activity.
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("微信支付onResp", JSON.toJSONString(baseResp));
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.d("微信支付", "onPayFinish,errCode=" + baseResp.errCode);
        }
        // Shown for every response type, not only payments, with the numeric type appended.
        // errCode appears only in the log.
        Toast.makeText(this, getString(R.string.app_tip) + ", type=" + baseResp.getType(), Toast.LENGTH_SHORT).show();
    }
}
