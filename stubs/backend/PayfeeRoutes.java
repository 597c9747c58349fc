package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Endpoints of driver payments (table driverPays, one freight statement per row, paid
 * from the shipper's row of table wallet to the driver's) and storage records (table storage, one
 * vehicle's loading per row, Type 1 outbound / 2 inbound). Rows belong to ShipperMobileNo.
 */
final class PayfeeRoutes {

    private PayfeeRoutes() {
    }

    static void register(Server s) {
        s.auth("carrier/statement/LoadDriverPayList", PayfeeRoutes::payList);
        s.auth("carrier/statement/CarrierShowPayInfo", PayfeeRoutes::payInfo);
        s.auth("StatementPay/CarrierSubmitPay", PayfeeRoutes::submitPay);
        s.auth("carrier/statement/PayDetailInfo", PayfeeRoutes::payDetail);
        s.auth("carrier/statement/LoadDriverBillStatementList", PayfeeRoutes::driverList);
        s.auth("orders/StorageOutOrderList", req -> Reply.ok(companies(req, 1, true)));
        s.auth("orders/StorageInOrderList", req -> Reply.ok(companies(req, 2, true)));
        s.auth("orders/StorageOutHomeTotal", req -> homeTotal(req, 1));
        s.auth("orders/StorageInHomeTotal", req -> homeTotal(req, 2));
        s.auth("orders/LoadAllShipperStorage", req -> Reply.ok(companies(req, req.num("type", 1), false)));
        s.auth("orders/StorageOutShipperSendOrder", PayfeeRoutes::companyTotal);
        s.auth("orders/StorageOutShipperSendOrderDetailByDate", PayfeeRoutes::companyMonths);
        s.auth("orders/StorageSendVehicleDetail", PayfeeRoutes::vehicleDetail);
    }

    /** The session shipper's rows of table that pass the filter. */
    private static JSONArray rows(Req req, String table, Predicate<JSONObject> filter) {
        JSONArray list = new JSONArray();
        for (Object row : req.store.table(table)) {
            JSONObject r = (JSONObject) row;
            if (req.phone().equals(r.getString("ShipperMobileNo")) && filter.test(r)) {
                list.add(r);
            }
        }
        return list;
    }

    /** Page index (from 1) of size rows as {Items, TotalRecordCount}. */
    private static JSONObject page(JSONArray all, int index, int size) {
        int from = Math.min(all.size(), Math.max(0, index - 1) * Math.max(1, size));
        JSONObject data = new JSONObject();
        data.put("Items", new JSONArray(all.subList(from, (int) Math.min(all.size(), (long) from + size))));
        data.put("TotalRecordCount", all.size());
        return Reply.ok(data);
    }

    private static Object payList(Req req) {
        int status = req.num("PayStatus", -1);
        String company = req.str("CarrierCompanyName") == null ? "" : req.str("CarrierCompanyName");
        return page(rows(req, "driverPays", r -> (status == -1 || r.getIntValue("PayStatus") == status)
                && r.getString("CarrierCompanyName").contains(company)
                && (req.str("DriverId") == null || r.getString("DriverId").equals(req.str("DriverId")))), req.num("PageIndex", 1), req.num("PageSize", 10));
    }

    private static JSONObject pay(Req req, String id) {
        JSONArray found = rows(req, "driverPays", r -> r.getString("ID").equals(id));
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    private static Object payInfo(Req req) {
        JSONObject row = pay(req, req.str("Id"));
        JSONObject wallet = req.store.find("wallet", "MobileNo", req.phone());
        if (row == null || wallet == null) {
            return Reply.fail(row == null ? "结算单不存在" : "未开通钱包");
        }
        if (row.getIntValue("PayStatus") != 0) {
            return Reply.fail("该笔运费已支付");
        }
        JSONObject data = new JSONObject();
        data.put("AccountBalance", wallet.getBigDecimal("Balance"));
        data.put("TranAmount", row.getBigDecimal("TranAmount"));
        data.put("JsId", row.getString("ID"));
        data.put("ListID", new JSONArray().fluentAdd(row.getString("ID")));
        return Reply.ok(data);
    }

    /** Moves TranAmount from the shipper's wallet to the driver's and marks the statement paid. */
    private static Object submitPay(Req req) {
        JSONObject row = pay(req, req.str("JsId"));
        if (row == null || row.getIntValue("PayStatus") != 0) {
            return Reply.fail(row == null ? "结算单不存在" : "该笔运费已支付");
        }
        BigDecimal amount = row.getBigDecimal("TranAmount");
        String sent = req.str("TranAmount");
        if (sent == null || !sent.matches("-?\\d+(\\.\\d+)?") || new BigDecimal(sent).compareTo(amount) != 0) {
            return Reply.fail("支付金额不符");
        }
        String refused = WalletRoutes.pay(req.store, req.phone(), req.str("PayVailPwd"), amount, row.getString("DriverName"), req.str("Remark"));
        if (refused != null) {
            return Reply.fail(refused);
        }
        JSONObject to = req.store.find("wallet", "MobileNo", row.getString("DriverPhone"));
        if (to == null) {
            to = new JSONObject();
            to.put("MobileNo", row.getString("DriverPhone"));
            to.put("Balance", BigDecimal.ZERO);
            req.store.table("wallet").add(to);
        }
        to.put("Balance", to.getBigDecimal("Balance").add(amount));
        JSONObject account = req.account();
        row.put("PayStatus", 1);
        row.put("PayStatus_str", "已支付");
        row.put("OutAcctNo", req.phone());
        row.put("OutAcctName", account == null ? req.phone() : account.getJSONObject("AuditInfo").getString("OrganizationName"));
        row.put("Remark", req.str("Remark"));
        row.put("PayTime_str", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return Reply.ok(null, "支付成功");
    }

    private static Object payDetail(Req req) {
        JSONObject row = pay(req, req.str("JsId"));
        if (row == null || row.getIntValue("PayStatus") == 0) {
            return Reply.fail(row == null ? "结算单不存在" : "该笔运费尚未支付");
        }
        JSONObject item = new JSONObject();
        item.put("TranAmount", row.get("TranAmount"));
        item.put("PayStatus_str", row.get("PayStatus_str"));
        item.put("OutAcctNo", row.get("OutAcctNo"));
        item.put("OutAcctName", row.get("OutAcctName"));
        item.put("InAcctNo", row.get("DriverPhone"));
        item.put("InAcctName", row.get("DriverName"));
        item.put("Remark", row.get("Remark"));
        item.put("CreateTime_str", row.get("PayTime_str"));
        JSONObject data = new JSONObject();
        data.put("Items", new JSONArray().fluentAdd(item));
        return Reply.ok(data);
    }

    /** Drivers of the shipper's statements, in order of first statement, with counts and sums. */
    private static Object driverList(Req req) {
        String name = req.str("driverName") == null ? "" : req.str("driverName");
        Map<String, JSONObject> drivers = new LinkedHashMap<>();
        for (Object o : rows(req, "driverPays", r -> r.getString("DriverName").contains(name))) {
            JSONObject r = (JSONObject) o;
            JSONObject d = drivers.computeIfAbsent(r.getString("DriverId"), id -> {
                JSONObject n = new JSONObject();
                n.put("DriverId", id);
                n.put("DriverName", r.get("DriverName"));
                n.put("DriverPhone", r.get("DriverPhone"));
                n.put("TotalAmount", BigDecimal.ZERO);
                n.put("UnpaidAmount", BigDecimal.ZERO);
                return n;
            });
            d.put("OrderCount", d.getIntValue("OrderCount") + 1);
            d.put("TotalAmount", d.getBigDecimal("TotalAmount").add(r.getBigDecimal("TranAmount")));
            if (r.getIntValue("PayStatus") == 0) {
                d.put("UnpaidAmount", d.getBigDecimal("UnpaidAmount").add(r.getBigDecimal("TranAmount")));
            }
        }
        return page(new JSONArray(new java.util.ArrayList<>(drivers.values())), req.num("pageIndex", 1), req.num("pageSize", 10));
    }

    /** The net weight of a storage row: loaded (outbound) or signed (inbound). */
    private static BigDecimal net(JSONObject r) {
        return r.getBigDecimal(r.getIntValue("Type") == 1 ? "TruckNetWeight" : "SignNetWeight");
    }

    /** The time a storage row counts under: the entry of the outbound or inbound weighing. */
    private static String time(JSONObject r) {
        String t = r.getString(r.getIntValue("Type") == 1 ? "OutTime1_str" : "InTime1_str");
        return t == null ? "" : t;
    }

    /** RecordOrderBean.CompanyRecordBean list; open: only unfinished rows, weighed by plan. */
    private static JSONArray companies(Req req, int type, boolean open) {
        Map<String, JSONObject> byCode = new LinkedHashMap<>();
        for (Object o : rows(req, "storage", r -> r.getIntValue("Type") == type && !(open && r.getBooleanValue("Finished")))) {
            JSONObject r = (JSONObject) o;
            JSONObject c = byCode.computeIfAbsent(r.getString("OrganizationCode"), code -> {
                JSONObject n = new JSONObject();
                n.put("organizationCode", code);
                n.put("shipperName", r.get("ShipperName"));
                n.put("orderAllWeight", BigDecimal.ZERO);
                n.put("list", new JSONArray());
                return n;
            });
            c.put("orderAllWeight", c.getBigDecimal("orderAllWeight").add(open ? r.getBigDecimal("PlanWeight") : net(r)));
            JSONObject car = new JSONObject();
            for (String f : new String[]{"ConsignmentId", "PlateNumber", "TruckNetWeight", "SignNetWeight", "TransportStatus_str", "TransportStatusInStorage_str"}) {
                car.put(Character.toLowerCase(f.charAt(0)) + f.substring(1), r.get(f));
            }
            c.getJSONArray("list").add(car);
        }
        return new JSONArray(new java.util.ArrayList<>(byCode.values()));
    }

    /** Unfinished rows of the type: planned weight and weight weighed so far. */
    private static Object homeTotal(Req req, int type) {
        BigDecimal plan = BigDecimal.ZERO;
        BigDecimal done = BigDecimal.ZERO;
        for (Object o : rows(req, "storage", r -> r.getIntValue("Type") == type && !r.getBooleanValue("Finished"))) {
            plan = plan.add(((JSONObject) o).getBigDecimal("PlanWeight"));
            done = done.add(net((JSONObject) o));
        }
        JSONObject data = new JSONObject();
        data.put("orderAllWeight", plan);
        data.put("orderWeight", done);
        return Reply.ok(data);
    }

    private static JSONArray companyRows(Req req) {
        int type = req.num("type", 1);
        return rows(req, "storage", r -> r.getIntValue("Type") == type && r.getString("OrganizationCode").equals(req.str("organizationCode")));
    }

    /** One company's weight of the type: in all, this month and last month. */
    private static Object companyTotal(Req req) {
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        String current = month.format(cal.getTime());
        cal.add(Calendar.MONTH, -1);
        String previous = month.format(cal.getTime());
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal now = BigDecimal.ZERO;
        BigDecimal before = BigDecimal.ZERO;
        for (Object o : companyRows(req)) {
            JSONObject r = (JSONObject) o;
            all = all.add(net(r));
            now = time(r).startsWith(current) ? now.add(net(r)) : now;
            before = time(r).startsWith(previous) ? before.add(net(r)) : before;
        }
        JSONObject data = new JSONObject();
        data.put("allSendWeight", all);
        data.put("currentMonthSendWeight", now);
        data.put("preMonthSendWeight", before);
        return Reply.ok(data);
    }

    /** One company's rows of the type in the year, by month (latest first) with their vehicles. */
    private static Object companyMonths(Req req) {
        String year = req.str("year");
        Map<Integer, JSONObject> months = new TreeMap<>((a, b) -> b - a);
        for (Object o : companyRows(req)) {
            JSONObject r = (JSONObject) o;
            String t = time(r);
            if (!t.startsWith(year + "-")) {
                continue;
            }
            JSONObject m = months.computeIfAbsent(Integer.parseInt(t.substring(5, 7)), n -> {
                JSONObject b = new JSONObject();
                b.put("yearNum", Integer.parseInt(year));
                b.put("monthNum", String.valueOf(n));
                b.put("allWeight", BigDecimal.ZERO);
                b.put("allMoney", BigDecimal.ZERO);
                b.put("settleStatus_str", "已结算");
                b.put("orderSendVehicle", new JSONArray());
                return b;
            });
            m.put("allWeight", m.getBigDecimal("allWeight").add(net(r)));
            m.put("allMoney", m.getBigDecimal("allMoney").add(r.getBigDecimal("Money")));
            if (!"已结算".equals(r.getString("SettleStatus_str"))) {
                m.put("settleStatus_str", "未结算");
            }
            JSONObject car = new JSONObject();
            car.put("driverName", r.get("DriverName"));
            car.put("plateNumber", r.get("PlateNumber"));
            car.put("consignmentId", r.get("ConsignmentId"));
            car.put("monthDayNum", t.substring(5, 10));
            car.put("orderTime", t);
            car.put("netWeight", net(r).toPlainString());
            m.getJSONArray("orderSendVehicle").add(car);
        }
        return Reply.ok(new JSONArray(new java.util.ArrayList<>(months.values())));
    }

    /** RecordCarDetailBean.DataBean of one row. */
    private static Object vehicleDetail(Req req) {
        JSONArray found = rows(req, "storage", r -> r.getString("ConsignmentId").equals(req.str("consignmentId")));
        if (found.isEmpty()) {
            return Reply.fail("记录不存在");
        }
        JSONObject r = found.getJSONObject(0);
        JSONObject data = new JSONObject();
        r.forEach((k, v) -> data.put(Character.toLowerCase(k.charAt(0)) + k.substring(1), v));
        return Reply.ok(data);
    }
}
