package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Endpoints of issue 6 (login and the main screen): SMS-code login, account info, home figures. */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(Server s) {
        s.open("account/UserLogin", LoginRoutes::login);
        s.auth("account/GetAccountInfo", LoginRoutes::accountInfo);
        s.auth("shipper/home/data", LoginRoutes::homeData);
    }

    /**
     * LoginData: checks the code gaincode sent to mobileNo; a phone without an account gets a new
     * (not audited) one. The session token travels in the envelope's Message.
     */
    private static Object login(Req req) {
        String phone = req.str("mobileNo");
        if (!req.store.checkCode(phone, req.str("code"))) {
            return Reply.fail("验证码错误或已过期");
        }
        if (req.store.account(phone) == null) {
            JSONObject account = new JSONObject();
            account.put("MobileNo", phone);
            account.put("ShipperType", 0);
            req.store.table("accounts").add(account);
        }
        JSONObject system = new JSONObject();
        system.put("SystemName", "示例物流货主");
        return Reply.ok(system, req.store.issueToken(phone));
    }

    /** AccountInfo.Data: the session's account row, with the audit's company name and status. */
    private static Object accountInfo(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("账号不存在");
        }
        JSONObject data = (JSONObject) account.clone();
        JSONObject audit = data.getJSONObject("AuditInfo");
        if (audit != null) {
            data.put("OrganizationName", audit.get("OrganizationName"));
            data.put("AuditStatus", audit.get("AuditStatus"));
        }
        return Reply.ok(data);
    }

    /** HomeData.data: published orders (table orders) and consignments (table consignments) counted. */
    private static Object homeData(Req req) {
        JSONObject published = new JSONObject();
        published.put("statusText", "发布货源");
        published.put("unit", "单");
        published.put("total", req.store.table("orders").size());
        JSONObject carrier = new JSONObject();
        carrier.put("statusText", "承运订单");
        carrier.put("count", req.store.table("consignments").size());
        JSONObject data = new JSONObject();
        data.put("sumTotal", new JSONArray().fluentAdd(published));
        data.put("carrierOrder", new JSONArray().fluentAdd(carrier));
        return Reply.ok(data);
    }
}
