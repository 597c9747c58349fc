package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Endpoints of management: statements (bills) with their audit, settlement and wallet
 * payment, invoices, the company profile, common routes and cooperating companies. Rows belong to
 * the session's phone (field MobileNo).
 */
final class ManageRoutes {

    private static final String[] STATUS = {"", "未审核", "已审核", "已结算", "已作废", "审核不通过", "待支付", "已支付"};

    private ManageRoutes() {
    }

    static void register(Server s) {
        s.auth("shipper/statement/ShipperAPPStatementList", req -> page(req, statements(req,
                r -> r.getIntValue("Status") == req.num("SearchType", 0) && matches(r, req.str("KeyWord")))));
        s.auth("shipper/statement/OperationStatementAudit", ManageRoutes::audit);
        s.auth("shipper/statement/SubmitSettleStatement", req -> move(req, "statementId", 2, 3));
        s.auth("carrier/statement/ShipperShowPayInfo", ManageRoutes::payInfo);
        s.auth("StatementPay/CheckPayPassword", req -> wallet(req).getString("PayPwd") == null
                ? Reply.fail("请先设置支付密码") : Reply.ok(null));
        s.auth("StatementPay/ShipperSubmitPayStatus", ManageRoutes::pay);
        s.auth("carrier/financialNotes/CarrierFinancialNotesList", req -> page(req, statements(req,
                r -> r.getIntValue("TicketState") == req.num("SearchType", 0))));

        s.auth("carrier/company/CompanyCultureInfoDetail", req -> Reply.ok(req.store.find("companies", "MobileNo", req.phone())));
        s.auth("carrier/company/AddOrUpdateCompanyInfo", ManageRoutes::saveCompany);
        s.auth("carrier/company/UploadImage", MineRoutes::upload);

        s.auth("carrier/commonRoute/CommonRoutesList", req -> page(req, mine(req, "routes",
                r -> contains(r.getString("DepartureDistrictName"), req.str("DepartureName"))
                        && contains(r.getString("DestinationDistrictName"), req.str("DestinationName")))));
        s.auth("carrier/commonRoute/GetCommonRouteById", req -> {
            JSONObject route = route(req);
            return route == null ? Reply.fail("线路不存在") : Reply.ok(route);
        });
        s.auth("carrier/commonRoute/DelCommonRouteById", req -> {
            JSONObject route = route(req);
            return route != null && req.store.table("routes").remove(route) ? Reply.ok(null, "删除成功") : Reply.fail("线路不存在");
        });
        s.auth("carrier/commonRoute/AddOrUpdateCommonRoute", ManageRoutes::saveRoute);

        // A cooperating company's MobileNo is its contact's; OwnerMobileNo names the shipper.
        s.auth("shipper/cooperation/CooperationCompanyList", req -> Reply.ok(items(req.store.table("cooperations").stream()
                .map(o -> (JSONObject) o).filter(r -> req.phone().equals(r.getString("OwnerMobileNo"))).collect(Collectors.toList()))));
    }

    /** The session's rows of a table that pass the filter. */
    static List<JSONObject> mine(Req req, String table, Predicate<JSONObject> filter) {
        return req.store.table(table).stream().map(o -> (JSONObject) o)
                .filter(r -> req.phone().equals(r.getString("MobileNo")) && filter.test(r)).collect(Collectors.toList());
    }

    private static List<JSONObject> statements(Req req, Predicate<JSONObject> filter) {
        return mine(req, "statements", filter).stream().map(ManageRoutes::view).collect(Collectors.toList());
    }

    /** A statement with the texts its status fields show. */
    private static JSONObject view(JSONObject row) {
        JSONObject v = new JSONObject(new java.util.LinkedHashMap<>(row));
        int status = row.getIntValue("Status");
        boolean settled = status == 3 || status == 6 || status == 7;
        v.put("StatementtStatus_str", STATUS[status]);
        v.put("SettlementStatus_str", settled ? "已结算" : "未结算");
        v.put("ShowSettlementStatus", settled ? "已结算" : "未结算");
        v.put("ShowPayStatus", status == 7 ? "已支付" : "未支付");
        v.put("TicketState_str", row.getIntValue("TicketState") == 1 ? "已开票" : "未开票");
        v.put("PayOrganizationName", row.get("ShipperCompanyName"));
        v.put("AgentReceivablefee", row.get("Receivablefee"));
        v.put("AgentRealPaymen", row.get("RealPaymen"));
        v.put("CreateTime_str", row.get("CreateTime"));
        return v;
    }

    private static boolean matches(JSONObject row, String keyWord) {
        return contains(row.getString("StatementNumber"), keyWord) || contains(row.getString("CarrierCompanyName"), keyWord);
    }

    private static boolean contains(String text, String part) {
        return part == null || part.isEmpty() || (text != null && text.contains(part));
    }

    /** Page pageIndex (from 1) of PageSize rows, as Data {Items}. */
    private static JSONObject page(Req req, List<JSONObject> rows) {
        int size = req.num("PageSize", 50);
        int from = Math.min(rows.size(), (Math.max(req.num("pageIndex", 1), 1) - 1) * size);
        return Reply.ok(items(rows.subList(from, Math.min(rows.size(), from + size))));
    }

    private static JSONObject items(List<JSONObject> rows) {
        JSONObject data = new JSONObject();
        data.put("Items", new JSONArray(new java.util.ArrayList<>(rows)));
        return data;
    }

    private static JSONObject statement(Req req, String idName) {
        JSONObject row = req.store.find("statements", "Id", req.str(idName));
        return row != null && req.phone().equals(row.getString("MobileNo")) ? row : null;
    }

    /** Moves a statement from status from to status to. */
    private static JSONObject move(Req req, String idName, int from, int to) {
        JSONObject row = statement(req, idName);
        if (row == null) {
            return Reply.fail("该账单不存在");
        }
        if (row.getIntValue("Status") != from) {
            return Reply.fail("该账单当前为" + STATUS[row.getIntValue("Status")] + "，不能操作");
        }
        row.put("Status", to);
        return Reply.ok(null);
    }

    /** operType 1 passes (status 2), 2 refuses (status 5); a remark is required. */
    private static Object audit(Req req) {
        int type = req.num("operType", 0);
        if (type != 1 && type != 2) {
            return Reply.fail("操作类型错误");
        }
        if (req.str("remark") == null || req.str("remark").trim().isEmpty()) {
            return Reply.fail("请填写审核说明");
        }
        JSONObject answer = move(req, "statementId", 1, type == 1 ? 2 : 5);
        if (answer.getBooleanValue("Success")) {
            statement(req, "statementId").put("AuditRemark", req.str("remark"));
        }
        return answer;
    }

    private static JSONObject wallet(Req req) {
        JSONObject wallet = req.store.find("wallet", "MobileNo", req.phone());
        return wallet != null ? wallet : new JSONObject();
    }

    private static Object payInfo(Req req) {
        JSONObject row = statement(req, "statementId");
        if (row == null) {
            return Reply.fail("该账单不存在");
        }
        JSONObject info = view(row);
        info.put("AccountBalance", wallet(req).getBigDecimal("Balance") == null ? "0" : wallet(req).getBigDecimal("Balance").toPlainString());
        return Reply.ok(info);
    }

    /** Pays a statement waiting for payment (status 6) from the wallet: refused on a wrong password or a short balance. */
    private static Object pay(Req req) {
        JSONObject row = statement(req, "StatementId");
        if (row == null || row.getIntValue("Status") != 6) {
            return Reply.fail("该账单不是待支付状态");
        }
        String refused = WalletRoutes.pay(req.store, req.phone(), req.str("Pwd"), row.getBigDecimal("RealPaymen"),
                row.getString("CarrierCompanyName"), row.getString("StatementNumber"));
        if (refused != null) {
            return Reply.fail(refused);
        }
        row.put("Status", 7);
        return Reply.ok(null, "支付成功");
    }

    private static final String[] COMPANY_FIELDS = {"OrganizationName", "CompanyLogon", "CompanyIntro", "CompanyCulture",
        "ProvinceId", "ProvinceName", "CityId", "CityName", "CountyId", "CountyName", "Address", "CompanyNetWork", "CompanyTel", "CompanyMail"};

    private static Object saveCompany(Req req) {
        if (req.str("OrganizationName") == null || req.str("OrganizationName").trim().isEmpty()) {
            return Reply.fail("请填写公司名称");
        }
        JSONObject company = req.store.find("companies", "MobileNo", req.phone());
        if (company == null) {
            company = new JSONObject();
            company.put("Id", String.valueOf(req.store.nextId()));
            company.put("MobileNo", req.phone());
            req.store.table("companies").add(company);
        }
        for (String field : COMPANY_FIELDS) {
            company.put(field, req.str(field));
        }
        JSONArray images = new JSONArray();
        for (int i = 0; req.params.containsKey("ImgList[" + i + "][ImagePath]"); i++) {
            images.add(new JSONObject(Map.of("ImagePath", req.str("ImgList[" + i + "][ImagePath]"))));
        }
        company.put("ImgList", images);
        return Reply.ok(null, "保存成功");
    }

    private static JSONObject route(Req req) {
        JSONObject route = req.store.find("routes", "RouteId", req.str("RouteId"));
        return route != null && req.phone().equals(route.getString("MobileNo")) ? route : null;
    }

    private static final String[] ROUTE_FIELDS = {"DepartureDistrictName", "DepartureFullAddress", "DestinationDistrictName", "DestinationFullAddress"};

    /** RouteId empty: a new route; else the route of that id is changed. */
    private static Object saveRoute(Req req) {
        if (req.str("DepartureDistrictName") == null || req.str("DestinationDistrictName") == null) {
            return Reply.fail("请填写出发地和目的地");
        }
        JSONObject route;
        if (req.str("RouteId") == null || req.str("RouteId").isEmpty()) {
            route = new JSONObject();
            route.put("RouteId", String.valueOf(req.store.nextId()));
            route.put("MobileNo", req.phone());
            req.store.table("routes").add(route);
        } else if ((route = route(req)) == null) {
            return Reply.fail("线路不存在");
        }
        for (String field : ROUTE_FIELDS) {
            route.put(field, req.str(field));
        }
        return Reply.ok(null, "保存成功");
    }
}
