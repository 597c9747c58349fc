package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

/** Endpoints of the start: token check, shipper audit status, dictionaries, SMS codes. */
final class StartRoutes {

    private StartRoutes() {
    }

    static void register(Server s) {
        s.open("common/CheckToken", req -> req.phone() != null ? Reply.ok(null) : Reply.refused());
        s.auth("driver/account/register/shipperauditstatu", StartRoutes::shipperStatus);
        s.open("common/GetDictionary", StartRoutes::dictionary);
        s.open("common/gaincode", StartRoutes::gainCode);
    }

    /** ShipperStatus.Data of the session's account. */
    private static Object shipperStatus(Req req) {
        JSONObject account = req.account();
        if (account == null) {
            return Reply.fail("账号不存在");
        }
        JSONObject data = new JSONObject();
        for (String field : new String[]{"Name", "IDNumber", "ShipperType", "AuditInfo"}) {
            data.put(field, account.get(field));
        }
        return Reply.ok(data);
    }

    /** Entries of table dictionary whose TypeId is param type, by SortIndex. */
    private static Object dictionary(Req req) {
        int type = req.num("type", 0);
        JSONArray list = new JSONArray();
        for (Object row : req.store.table("dictionary")) {
            if (((JSONObject) row).getIntValue("TypeId") == type) {
                list.add(row);
            }
        }
        list.sort(Comparator.comparingInt(row -> ((JSONObject) row).getIntValue("SortIndex")));
        return Reply.ok(list);
    }

    /** Sends (keeps) a code for mobileNo; the Message shows it, as no SMS goes out. */
    private static Object gainCode(Req req) {
        String phone = req.str("mobileNo");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Reply.fail("请输入正确的手机号");
        }
        return Reply.ok(null, "验证码已发送：" + req.store.sendCode(phone));
    }
}
