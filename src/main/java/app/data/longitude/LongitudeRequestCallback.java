/*
 * Adapts the typed HTTP callback to LongitudeCallback, logging each successful response as JSON.
 * Transport errors and unsuccessful responses both reach the caller as null, so callers must treat
 * null as failure.
 */
package app.data.longitude;

import lib.core.http.HttpCallback;
import app.util.LogUtils;

import com.alibaba.fastjson.JSON;
import com.ixlerex.owner.bean.OrderLongitudeData;

public final class LongitudeRequestCallback extends HttpCallback<OrderLongitudeData> {

    public final LongitudeRepository.LongitudeCallback callback;

    public LongitudeRequestCallback(LongitudeRepository.LongitudeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onError(String error) {
        // The error text is discarded; the caller only learns that no data arrived.
        callback.onResult(null);
    }

    @Override
    public void onSuccess(OrderLongitudeData longitudeData) {
        LogUtils.logString("经纬度", JSON.toJSONString(longitudeData));
        // The null check comes first so a missing body takes the null branch instead of throwing.
        // A body whose success flag is false also yields null, and its data is ignored.
        if (longitudeData != null && longitudeData.getSuccess()) {
            callback.onResult(longitudeData.getData());
        } else {
            callback.onResult(null);
        }
    }
}
