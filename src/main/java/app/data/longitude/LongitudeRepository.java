/*
 * Requests a consignment's longitude and latitude by sending its id to a fixed endpoint through
 * the shared HttpManager. LongitudeRequestCallback then hands the caller's LongitudeCallback the
 * LongitudeData, or null on failure.
 */
package app.data.longitude;

import lib.core.http.HttpManager;

import com.ixlerex.owner.bean.LongitudeData;

import java.util.HashMap;
import java.util.Map;

public final class LongitudeRepository {

    public final void fetchLongitude(String consignmentId, LongitudeCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("consignmentId", consignmentId);
        HttpManager.getInstance().request("http://api.example/consignment/getlongitudeandlatitude", this, params, new LongitudeRequestCallback(callback));
    }

    public interface LongitudeCallback {
        void onResult(LongitudeData data);
    }
}
