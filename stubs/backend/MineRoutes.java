package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Endpoints of mine, account, authentication and help. */
final class MineRoutes {

    private MineRoutes() {
    }

    static void register(Server s) {
        s.auth("common/UploadShipperImage", MineRoutes::upload);
        s.auth("driver/consignment/upload", MineRoutes::upload);
        s.open("files/", MineRoutes::file);
        s.auth("account/UpdateUserImage", MineRoutes::updateUserImage);
        s.auth("driver/account/register/shipperauthentication", MineRoutes::authenticate);
        s.open("common/GetHelpCenter", MineRoutes::helpCenter);
        s.open("common/areas", MineRoutes::areas);
        s.auth("account/UserLogout", MineRoutes::deleteAccount);
        s.auth("common/GetMessageList", MineRoutes::messages);
        s.auth("common/GetUnreadMessageCount", MineRoutes::unreadCount);
        s.auth("common/ReadMessage", MineRoutes::readMessage);
        s.auth("common/HandleDriverApply", MineRoutes::handleDriverApply);
        s.auth("common/GetFeedBackList", MineRoutes::feedbacks);
        s.auth("common/AddFeedBack", MineRoutes::addFeedback);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Keeps the uploaded file (table uploads); the Message is its URL, on this server (files/), which serves it. */
    static Object upload(Req req) {
        if (req.files.isEmpty()) {
            return Reply.fail("请选择图片");
        }
        String name = req.files.keySet().iterator().next();
        String folder = "files/" + req.store.nextId() + "_";
        String path = folder + name;
        String url = "http://" + req.headers.get("host") + "/" + folder + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        JSONObject row = new JSONObject();
        row.put("Url", url);
        row.put("Path", path);
        row.put("MobileNo", req.phone());
        row.put("Bytes", req.files.get(name));
        req.store.table("uploads").add(row);
        return Reply.ok(null, url);
    }

    /** The bytes of an upload, by its path. */
    private static Object file(Req req) {
        JSONObject row = req.store.find("uploads", "Path", req.path);
        return row == null ? Reply.fail("文件不存在") : row.get("Bytes");
    }

    /** The account's photo becomes imageUrl, one of its uploads. */
    private static Object updateUserImage(Req req) {
        JSONObject upload = req.store.find("uploads", "Url", req.str("imageUrl"));
        if (upload == null || !req.phone().equals(upload.getString("MobileNo"))) {
            return Reply.fail("图片不存在");
        }
        req.account().put("Photo", upload.getString("Url"));
        return Reply.ok(null);
    }

    /** A company authentication (RequestType 0 legal person, 1 agent) becomes the account's AuditInfo, pending. */
    private static Object authenticate(Req req) {
        JSONObject account = req.account();
        JSONObject old = account.getJSONObject("AuditInfo");
        if (old != null && old.getIntValue("AuditStatus") != 4) {
            return Reply.fail(old.getIntValue("AuditStatus") == 1 ? "企业已认证" : "认证审核中，请勿重复提交");
        }
        String[][] fields = {{"OrganizationName", "companyName"}, {"LegalRepresentative", "LegalName"},
                {"LegalCarNo", "LegalCarNo"}, {"LegalPersonTel", "LegalPersonTel"}, {"SocialCreditCode", "SocialCreditCode"},
                {"FacadeCardPhoto", "LegalFacadeCarNo"}, {"CorporateCardPhoto", "LegalCorporateCarNo"},
                {"BusinesslicensePhoto", "BusinessLicense"}, {"ProvinceID", "ProvinceID"}, {"ProvinceName", "ProvinceName"},
                {"CityID", "CityID"}, {"CityName", "CityName"}, {"DistrictID", "DistrictID"},
                {"DistrictName", "DistrictName"}, {"CompanyAddress", "CompanyAddress"},
                {"AgentAuthorPhoto", "AppAgentModel[AgencyAuthorization]"},
                {"AgetntFacadeCardPhoto", "AppAgentModel[AgetntFacadeCardPhoto]"},
                {"AgetntCorporateCardPhoto", "AppAgentModel[AgetntCorporateCardPhoto]"},
                {"AgentName", "AppAgentModel[AgentName]"}, {"AgentIdentityNo", "AppAgentModel[AgentIdentityNo]"},
                {"AgetntMobileNo", "AppAgentModel[AgetntMobileNo]"}};
        JSONObject audit = new JSONObject();
        for (String[] f : fields) {
            audit.put(f[0], req.str(f[1]));
        }
        if (audit.getString("OrganizationName") == null || audit.getString("BusinesslicensePhoto") == null) {
            return Reply.fail("请填写完整的认证信息");
        }
        audit.put("OrganizationCode", audit.getString("SocialCreditCode"));
        audit.put("RequestType", req.num("RequestType", 0));
        audit.put("AuditStatus", 2);
        audit.put("AuditStatusTxt", "审核中");
        audit.put("MobileNo", req.phone());
        audit.put("SubmitAuditTime", now());
        account.put("AuditInfo", audit);
        return Reply.ok(null, "提交成功，请等待审核");
    }

    /** The help page of typeId for accountType (table helpcenter). */
    private static Object helpCenter(Req req) {
        for (Object o : req.store.table("helpcenter")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("TypeId") == req.num("typeId", 0) && row.getIntValue("AccountType") == req.num("accountType", 0)) {
                return Reply.ok(row);
            }
        }
        return Reply.fail("暂无内容");
    }

    /** Areas of level type ("1" province, "2" city, "3" district) under parentid (table areas). */
    private static Object areas(Req req) {
        JSONArray list = new JSONArray();
        for (Object o : req.store.table("areas")) {
            JSONObject row = (JSONObject) o;
            String parent = req.str("parentid");
            if (row.getString("Type").equals(req.str("type")) && (parent == null || parent.equals(row.getString("ParentId")))) {
                list.add(row);
            }
        }
        return Reply.ok(list);
    }

    /** Deletes the session's account, proven by the SMS code sent to its phone; the session ends. */
    private static Object deleteAccount(Req req) {
        if (!req.store.checkCode(req.phone(), req.str("Code"))) {
            return Reply.fail("验证码错误");
        }
        req.store.table("accounts").remove(req.account());
        req.store.revoke(req.token());
        return Reply.ok(null, "注销成功");
    }

    private static JSONObject message(Req req) {
        JSONObject row = req.store.find("messages", "Id", req.str("Id"));
        return row != null && req.phone().equals(row.getString("MobileNo")) ? row : null;
    }

    /** MessageBean.Data: Items, the session's messages. */
    private static Object messages(Req req) {
        JSONArray items = new JSONArray();
        for (Object o : req.store.table("messages")) {
            if (req.phone().equals(((JSONObject) o).getString("MobileNo"))) {
                items.add(o);
            }
        }
        JSONObject data = new JSONObject();
        data.put("Items", items);
        return Reply.ok(data);
    }

    /** MessageCount.Data: the session's unread messages counted per MessageType. */
    private static Object unreadCount(Req req) {
        java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
        for (Object o : req.store.table("messages")) {
            JSONObject row = (JSONObject) o;
            if (req.phone().equals(row.getString("MobileNo")) && !row.getBooleanValue("IsRead")) {
                counts.merge(row.getString("MessageType"), 1, Integer::sum);
            }
        }
        JSONArray data = new JSONArray();
        counts.forEach((type, count) -> data.add(new JSONObject().fluentPut("Type", type).fluentPut("UnreadCount", count)));
        return Reply.ok(data);
    }

    private static Object readMessage(Req req) {
        JSONObject row = message(req);
        if (row == null) {
            return Reply.fail("消息不存在");
        }
        row.put("IsRead", true);
        return Reply.ok(null);
    }

    /** A driver request (MessageType 12): DriverState 0 becomes 1 (agreed) or 2 (refused); 1 becomes 3 (cancelled). */
    private static Object handleDriverApply(Req req) {
        JSONObject row = message(req);
        if (row == null || row.getIntValue("MessageType") != 12) {
            return Reply.fail("申请不存在");
        }
        int from = row.getIntValue("DriverState");
        int to = req.num("DriverState", -1);
        if (!(from == 0 && (to == 1 || to == 2)) && !(from == 1 && to == 3)) {
            return Reply.fail("该申请已处理");
        }
        row.put("DriverState", to);
        row.put("IsRead", true);
        return Reply.ok(null);
    }

    /** The session's feedback of type, newest first. */
    private static Object feedbacks(Req req) {
        JSONArray list = new JSONArray();
        for (Object o : req.store.table("feedback")) {
            JSONObject row = (JSONObject) o;
            if (req.phone().equals(row.getString("MobileNo")) && row.getIntValue("Type") == req.num("type", 0)) {
                list.add(0, row);
            }
        }
        return Reply.ok(list);
    }

    private static Object addFeedback(Req req) {
        String content = req.str("Content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail("请输入反馈内容");
        }
        JSONObject row = new JSONObject();
        row.put("Id", String.valueOf(req.store.nextId()));
        row.put("MobileNo", req.phone());
        row.put("Type", req.num("type", 0));
        row.put("Content", content.trim());
        row.put("CreateTime", now());
        row.put("StatusTxt", "待回复");
        req.store.table("feedback").add(row);
        return Reply.ok(null, "提交成功");
    }
}
