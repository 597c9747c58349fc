package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.function.Predicate;

/** Endpoints of login and the main screen: SMS-code login, account info, home figures. */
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

    /** AccountInfo.Data: the session's account row, with the audit's company name, status and code. */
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
            data.put("OrganizationCode", audit.get("OrganizationCode"));
        }
        return Reply.ok(data);
    }

    /**
     * HomeData.data: each figure counts what the screen its tile opens lists for the session's
     * shipper: published orders, the weight sent (consignments, 吨), abnormal consignments, carrier
     * receipts awaiting review, statements by ticket state and by status, cooperating companies;
     * carrierOrder: orders in dispatch (status 1).
     */
    private static Object homeData(Req req) {
        JSONArray consignments = req.store.table("consignments");
        JSONArray sums = new JSONArray();
        sum(sums, "发布货源", "单", count(req.store.table("orders"), o -> o.get("OrderParentId") == null));
        sum(sums, "发货重量", "吨", (int) Math.round(consignments.stream().mapToDouble(c -> ((JSONObject) c).getDoubleValue("Weight")).sum()));
        sum(sums, "异常运单", "单", count(consignments, c -> c.getJSONArray("Abnormals") != null && !c.getJSONArray("Abnormals").isEmpty()));
        sum(sums, "待审回单", "单", count(consignments, c -> c.getIntValue("ReceiptType") == 0 && c.getIntValue("ReceiptStatus") == 3));
        sum(sums, "待开票", "单", ManageRoutes.mine(req, "statements", r -> r.getIntValue("TicketState") == 0).size());
        sum(sums, "已开票", "单", ManageRoutes.mine(req, "statements", r -> r.getIntValue("TicketState") == 1).size());
        String[] bills = {"待审对账", "待结算", "已结算", "待支付", "已支付"};
        int[] statuses = {1, 2, 3, 6, 7};
        for (int i = 0; i < bills.length; i++) {
            int status = statuses[i];
            sum(sums, bills[i], "单", ManageRoutes.mine(req, "statements", r -> r.getIntValue("Status") == status).size());
        }
        int cooperations = count(req.store.table("cooperations"), r -> req.phone().equals(r.getString("OwnerMobileNo")));
        sum(sums, "合作企业", "家", cooperations);
        sum(sums, "合作承运商", "家", cooperations);
        JSONObject carrier = new JSONObject();
        carrier.put("statusText", "承运订单");
        carrier.put("count", count(req.store.table("orders"), o -> o.getIntValue("Status") == 1));
        JSONObject data = new JSONObject();
        data.put("sumTotal", sums);
        data.put("carrierOrder", new JSONArray().fluentAdd(carrier));
        return Reply.ok(data);
    }

    private static void sum(JSONArray sums, String statusText, String unit, int total) {
        sums.add(new JSONObject().fluentPut("statusText", statusText).fluentPut("unit", unit).fluentPut("total", total));
    }

    private static int count(JSONArray rows, Predicate<JSONObject> filter) {
        return (int) rows.stream().map(r -> (JSONObject) r).filter(filter).count();
    }
}
