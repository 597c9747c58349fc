package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Endpoints of orders, consignments, receipts and exceptions over table orders (rows as
 * PublishOrderActivityNew's SaveOrderSourceNew body sends them, plus OrderId, CreateDate, Status;
 * OrderParentId on a carrier's share of an order) and table consignments (one vehicle of an order:
 * OrderId, driver, PlateNumber, Weight, CreateDate, TransportStatus, ReceiptType 0 carrier / 1
 * driver, ReceiptStatus, weights, Tracing and Abnormals lists, Position). The app's beans read the
 * mapped views built by order() and consignment().
 */
final class OrderRoutes {

    private static final String[] EXECUTION = {"待调度", "调度中", "调度完成", "已完结", "被拒绝", "已取消"};

    private OrderRoutes() {
    }

    static void register(Server s) {
        s.auth("carrier/order/list", OrderRoutes::carrierOrders);
        s.auth("orders/RetractOrder", OrderRoutes::retract);
        s.auth("orders/listDetail", req -> orderDetail(req, req.str("orderId")));
        s.auth("carrier/order/listDetail", req -> orderDetail(req, req.str("orderId")));
        s.auth("orders/DriverConsignmentDetail", req -> Reply.ok(views(req, c -> Objects.equals(c.getString("OrderId"), req.str("orderID")))));
        s.auth("consignment/ConsignmentInfo", req -> {
            JSONObject c = req.store.find("consignments", "ConsignmentId", req.str("ConsignmentId"));
            return c == null ? Reply.fail("运单不存在") : Reply.ok(consignment(req, c));
        });
        s.auth("consignment/getlongitudeandlatitude", OrderRoutes::position);
        s.auth("consignment/ConsignmentList", req -> page(req, views(req, c -> c.getIntValue("TransportStatus") == req.num("status", -1)
                && text(c, "CreateDate").compareTo(req.str("StaTime") == null ? "" : req.str("StaTime")) >= 0)));
        s.auth("shipper/receipt/ReceiptListAll", req -> page(req, views(req, c -> c.getIntValue("ReceiptType") == req.num("ReceiptType", -1)
                && c.getIntValue("ReceiptStatus") == req.num("ReceiptStatus", -1))));
        s.auth("consignment/ConsignmentAbnormalList", req -> page(req, views(req, c -> !list(c, "Abnormals").isEmpty())));
        s.auth("orders/CheckDriverConsignmentList", OrderRoutes::search);
        s.auth("consignment/tracing", OrderRoutes::tracing);
        s.auth("carrier/receipt/confirm", req -> receipt(req, 0, null));
        s.auth("driver/consignment/DriverConfirm", req -> receipt(req, 1, null));
        s.auth("carrier/receipt/SaveToReturn", req -> receipt(req, 0, req.str("ReasonText")));
        s.auth("driver/consignment/SaveToReturn", req -> receipt(req, 1, req.str("ReasonText")));
    }

    /** Carrier orders of one status (QueryExecTypeList[0]), or the carriers' shares of order orderId. */
    private static Object carrierOrders(Req req) {
        String parent = req.str("orderId");
        int status = req.num("QueryExecTypeList[0]", -1);
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : req.store.table("orders")) {
            JSONObject row = (JSONObject) o;
            if (parent != null ? parent.equals(row.getString("OrderParentId")) : status < 0 || row.getIntValue("Status") == status) {
                rows.add(order(req, row));
            }
        }
        return page(req, rows);
    }

    /** Only an order the carrier refused (4) can be retracted; it becomes cancelled (5). */
    private static Object retract(Req req) {
        JSONObject row = req.store.find("orders", "OrderId", req.str("orderId"));
        if (row == null || row.getIntValue("Status") != 4) {
            return Reply.fail("该订单不能撤销");
        }
        row.put("Status", 5);
        return Reply.ok(null, "撤单成功");
    }

    private static Object orderDetail(Req req, String id) {
        JSONObject row = req.store.find("orders", "OrderId", id);
        return row == null ? Reply.fail("订单不存在") : Reply.ok(order(req, row));
    }

    private static Object position(Req req) {
        JSONObject c = req.store.find("consignments", "ConsignmentId", req.str("consignmentId"));
        JSONObject p = c == null ? null : c.getJSONObject("Position");
        if (p == null) {
            return Reply.fail("暂无定位信息");
        }
        JSONObject data = new JSONObject();
        data.put("plateNumber", c.getString("PlateNumber"));
        for (String k : new String[]{"startLongitude", "startLatitude", "endLongitude", "endLatitude"}) {
            data.put(k, text(p, k));
        }
        return Reply.ok(data);
    }

    /** By plate (plateNum) or by the order's number (orderNumber), either part of it. */
    private static Object search(Req req) {
        String plate = req.str("plateNum") == null ? "" : req.str("plateNum").toUpperCase();
        String number = req.str("orderNumber") == null ? "" : req.str("orderNumber");
        List<JSONObject> found = views(req, c -> text(c, "PlateNumber").toUpperCase().contains(plate)
                && text(req.store.find("orders", "OrderId", c.getString("OrderId")), "OrderNumber").contains(number));
        return page(req, found);
    }

    /** The timeline of consignmentid, newest step first. */
    private static Object tracing(Req req) {
        JSONObject c = req.store.find("consignments", "ConsignmentId", req.str("consignmentid"));
        if (c == null) {
            return Reply.fail("运单不存在");
        }
        List<Object> steps = new ArrayList<>();
        for (Object o : list(c, "Tracing")) {
            steps.add(0, step((JSONObject) o, true));
        }
        return Reply.ok(steps);
    }

    /**
     * Confirms (reason null) or returns an unconfirmed receipt of the given type: a carrier's
     * waits in status 3, a driver's in 1; confirmed is 4, returned 2. A driver's receipt may be
     * confirmed with corrected figures (TruckNetWeight, SignNetWeight, BillCode).
     */
    private static Object receipt(Req req, int type, String reason) {
        JSONObject c = req.store.find("consignments", "ConsignmentId", req.str("consignmentId"));
        if (c == null || c.getIntValue("ReceiptType") != type || c.getIntValue("ReceiptStatus") != (type == 0 ? 3 : 1)) {
            return Reply.fail("该回单不能操作");
        }
        if (reason != null && req.num("Reason", 0) != 1 && req.num("Reason", 0) != 2) {
            return Reply.fail("请选择打回原因");
        }
        for (String k : new String[]{"TruckNetWeight", "SignNetWeight", "BillCode"}) {
            if (reason == null && req.str(k) != null) {
                c.put(k, req.params.get(k));
            }
        }
        c.put("ReceiptStatus", reason == null ? 4 : 2);
        c.put("ReturnReason", reason);
        JSONObject step = new JSONObject();
        step.put("TransportStatus", c.getIntValue("TransportStatus"));
        step.put("BusinessTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        step.put("Desc", reason == null ? "货主已确认回单" : "回单已打回：" + reason);
        JSONArray steps = list(c, "Tracing");
        steps.add(step);
        c.put("Tracing", steps);
        return Reply.ok(null);
    }

    /** The consignments passing the filter, newest first, as the beans read them. */
    private static List<JSONObject> views(Req req, Predicate<JSONObject> filter) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : req.store.table("consignments")) {
            if (filter.test((JSONObject) o)) {
                rows.add((JSONObject) o);
            }
        }
        rows.sort(Comparator.comparing((JSONObject c) -> c.getString("CreateDate")).reversed());
        rows.replaceAll(c -> consignment(req, c));
        return rows;
    }

    private static JSONObject page(Req req, List<JSONObject> rows) {
        int size = req.num("PageSize", 20);
        int from = Math.min(rows.size(), (req.num("PageIndex", 1) - 1) * size);
        JSONObject data = new JSONObject();
        data.put("Items", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        data.put("TotalRecordCount", rows.size());
        data.put("NonReadCount", 0);
        return Reply.ok(data);
    }

    /** An orders row as HomeCarrierListBean, OrderSendDetail(List)Bean and HomeCarrierDetailBean read it. */
    private static JSONObject order(Req req, JSONObject o) {
        JSONObject goods = obj(o, "GoodsModelList"), pick = obj(o, "ProvideerModel"), recv = obj(o, "ReceivingModel");
        String id = o.getString("OrderId");
        int status = o.getIntValue("Status"), priceType = num(o, "OrderPredictNumType");
        int releaseObject = num(o, "ReleaseObject"), releaseMethod = num(o, "ReleaseMehtod");
        double weight = dbl(o, "OrderPredictNum"), price = dbl(o, "EstimatePrice"), sent = 0;
        int cars = 0;
        for (Object c : req.store.table("consignments")) {
            if (id.equals(((JSONObject) c).getString("OrderId"))) {
                sent += dbl((JSONObject) c, "Weight");
                cars++;
            }
        }
        JSONObject v = new JSONObject();
        v.put("OrderId", id);
        v.put("OrderNumber", text(o, "OrderNumber").isEmpty() ? id : text(o, "OrderNumber"));
        v.put("OrderParentId", text(o, "OrderParentId").isEmpty() ? id : text(o, "OrderParentId"));
        for (String k : new String[]{"ExecutionStatus", "CarrierStatus"}) {
            v.put(k, status);
            v.put(k + "_Str", status >= 0 && status < EXECUTION.length ? EXECUTION[status] : "");
        }
        v.put("CreateTime", o.getString("CreateDate"));
        v.put("CreateTime_Str", o.getString("CreateDate"));
        v.put("GoodsName", text(goods, "goodsName"));
        v.put("GoodsUnitPrice", dbl(goods, "unitPrice"));
        v.put("LossRate", dbl(goods, "lossRate"));
        v.put("ProvideerAdress", text(obj(goods, "goodsLinkInfoModel"), "adreess"));
        v.put("GoodsWeight", weight);
        v.put("PublicWeight", weight);
        v.put("PriceType", priceType);
        for (String k : new String[]{"UnitPrice", "PublicPrice", "ShipperPublicPrice", "ConsignmentUnitPrice"}) {
            v.put(k, price);
        }
        v.put("UnitPrice_Str", number(price) + (priceType == 1 ? "元/车" : "元/吨"));
        v.put("ReleaseObject", releaseObject);
        v.put("ReleaseMehtod", releaseMethod);
        v.put("IsPublic", releaseObject == releaseMethod ? 0 : 1);
        v.put("CarCount", cars);
        v.put("ConsignmentGoodsWeight", sent);
        v.put("SentVehicleTotalWeight", sent);
        v.put("ResidualWeight", weight - sent);
        v.put("RealResidualWeight", weight - sent);
        v.put("VehicleTypeName", text(o, "VehicleType"));
        for (String k : new String[]{"CommanderAsked", "PaymentMethod", "OrderRemark", "TakeTerm", "TakeTermAnyTime", "ArrivalTime",
                "ArrivalTimeAnyTime", "StartingAddress", "DestinationAddress", "CarrierCompanyName", "CarrierName", "CarrierTel", "CarrierRefusedRemark"}) {
            v.put(k, text(o, k));
        }
        v.put("TakeTerm_Str", text(o, "TakeTerm"));
        v.put("ArrivalTime_Str", text(o, "ArrivalTime"));
        v.put("ProvideerCompanyName", text(pick, "companyName"));
        v.put("ProvideerName", text(pick, "provideerName"));
        v.put("ProvideerTel", text(pick, "provideerTel"));
        v.put("ReceivingCompanyName", text(recv, "companyName"));
        v.put("ReceivingName", text(recv, "receivingName"));
        v.put("ReceivingTel", text(recv, "receivingTel"));
        v.put("ReceivingAddress", text(recv, "receivingAddress"));
        JSONObject account = req.account();
        v.put("ShipperCompanyName", text(obj(account, "AuditInfo"), "OrganizationName"));
        v.put("ShipperName", text(account, "Name"));
        v.put("ShipperTel", text(account, "MobileNo"));
        return v;
    }

    /**
     * A consignments row joined with its order, under the names of DriverAndBackOrderBean,
     * DriverBackOrderListBean, OrderDetailBean, OrderExceptionBean, SearchBean and CarrierCarListBean.
     */
    private static JSONObject consignment(Req req, JSONObject c) {
        JSONObject row = req.store.find("orders", "OrderId", c.getString("OrderId"));
        JSONObject o = order(req, row == null ? new JSONObject(Map.of("OrderId", "")) : row);
        JSONObject v = new JSONObject();
        int transport = c.getIntValue("TransportStatus"), receipt = c.getIntValue("ReceiptStatus");
        double weight = dbl(c, "Weight");
        v.put("ConsignmentId", c.getString("ConsignmentId"));
        v.put("OrderSysCode", c.getString("ConsignmentId"));
        v.put("SysCode", c.getString("ConsignmentId"));
        v.put("CreateTime", c.getString("CreateDate"));
        v.put("ConsignmentCreateTime", c.getString("CreateDate"));
        v.put("LastOperTime", c.getString("CreateDate"));
        v.put("DriverName", text(c, "DriverName"));
        v.put("DriverTel", text(c, "DriverTel"));
        v.put("PlateNumber", text(c, "PlateNumber"));
        for (String k : new String[]{"Weight", "Goods_Weight", "GoodsWeight", "TruckWeight"}) {
            v.put(k, weight);
        }
        v.put("TransportStatus", transport);
        for (String k : new String[]{"TransportStatus_str", "TransportStatus_Str", "TransportStatus_Name"}) {
            v.put(k, transportText(transport));
        }
        v.put("ReceiptType", c.getIntValue("ReceiptType"));
        v.put("ReceiptStatus", receipt);
        v.put("ReceiptStatus_str", receipt == 4 ? "已确认" : receipt == 2 ? "已打回" : receipt == 0 ? "未上传" : "待确认");
        v.put("TruckNetWeight", dbl(c, "TruckNetWeight"));
        v.put("truck_NetWeight", dbl(c, "TruckNetWeight"));
        v.put("SignNetWeight", dbl(c, "SignNetWeight"));
        v.put("sign_NetWeight", dbl(c, "SignNetWeight"));
        double truck = dbl(c, "TruckNetWeight");
        v.put("DifferenceRatio", truck > 0 ? number(Math.round((truck - dbl(c, "SignNetWeight")) * 10000 / truck) / 10.0) + "‰" : "");
        v.put("BillCode", c.getString("BillCode"));
        v.put("CarriageUnitExpenses", text(c, "CarriageUnitExpenses").isEmpty() ? o.get("UnitPrice") : c.get("CarriageUnitExpenses"));
        v.put("ChargingWays", text(c, "ChargingWays").isEmpty() ? o.getIntValue("PriceType") : c.get("ChargingWays"));
        v.put("PriceType", o.get("PriceType"));
        v.put("ReleaseObject", o.get("ReleaseObject"));
        v.put("ReleaseMehtod", o.get("ReleaseMehtod"));
        v.put("GoodsName", o.get("GoodsName"));
        v.put("GoodsUnitPrice", o.get("GoodsUnitPrice"));
        v.put("LossRate", o.get("LossRate"));
        v.put("PaymentMethod", o.get("PaymentMethod"));
        v.put("CommanderAsked", o.get("CommanderAsked"));
        v.put("Remark", o.get("OrderRemark"));
        v.put("OrderRemark", o.get("OrderRemark"));
        v.put("TakeTermAnyTime", o.get("TakeTermAnyTime"));
        v.put("pickup_TakeTerm", o.get("TakeTerm"));
        v.put("ArrivalTimeAnyTime", o.get("ArrivalTimeAnyTime"));
        v.put("ArrivalTime", o.get("ArrivalTime"));
        v.put("pickup_ArrivalTime", o.get("ArrivalTime"));
        for (String k : new String[]{"VehicleType", "VehicleType_str", "VehicleType_Str"}) {
            v.put(k, o.get("VehicleTypeName"));
        }
        v.put("pickup_CompanyName", o.get("ProvideerCompanyName"));
        v.put("pickup_LinkMan", o.get("ProvideerName"));
        v.put("pickup_LinkPhone", o.get("ProvideerTel"));
        v.put("pickup_Adress", o.get("ProvideerAdress"));
        v.put("LoadingAddress", o.get("ProvideerAdress"));
        v.put("StartingDetailAddress", o.get("ProvideerAdress"));
        v.put("reveiver_CompanyName", o.get("ReceivingCompanyName"));
        v.put("reveiver_LinkMan", o.get("ReceivingName"));
        v.put("reveiver_LinkPhone", o.get("ReceivingTel"));
        String delivery = text(c, "DeliveryAddress").isEmpty() ? o.getString("ReceivingAddress") : c.getString("DeliveryAddress");
        v.put("reveiver_Adress", delivery);
        v.put("DeliveryAddress", delivery);
        v.put("DestinationDetailAddress", delivery);
        v.put("pickup_StartingAddress", o.get("StartingAddress"));
        v.put("StartingAddress", o.get("StartingAddress"));
        v.put("reveiver_DestinationAddress", o.get("DestinationAddress"));
        v.put("DestinationAddress", o.get("DestinationAddress"));
        for (String side : new String[]{"Starting", "Destination"}) {
            String[] region = (o.getString(side + "Address") + "//").split("/", -1);
            v.put(side + "ProvinceName", region[0]);
            v.put(side + "CityName", region[1]);
            v.put(side + "DistrictName", region[2]);
        }
        v.put("carrier_OrderNumber", o.get("OrderNumber"));
        v.put("carrier_CompanyName", o.get("CarrierCompanyName"));
        v.put("carrier_ContactName", o.get("CarrierName"));
        v.put("carrier_ContactTel", o.get("CarrierTel"));
        JSONArray steps = list(c, "Tracing");
        v.put("Tracing", steps.isEmpty() ? null : step(steps.getJSONObject(steps.size() - 1), false));
        JSONArray abnormal = new JSONArray();
        for (Object a : list(c, "Abnormals")) {
            JSONObject r = new JSONObject();
            r.put("consignmentId", c.getString("ConsignmentId"));
            r.put("abnormalType", text((JSONObject) a, "AbnormalType"));
            r.put("abnormalDesc", text((JSONObject) a, "AbnormalDesc"));
            r.put("createTime_str", text((JSONObject) a, "CreateTime"));
            JSONArray pictures = new JSONArray();
            for (Object p : list((JSONObject) a, "Pictures")) {
                pictures.add(new JSONObject(Map.of("picturePath", p, "consignmentId", c.getString("ConsignmentId"))));
            }
            r.put("consignPictureModelList", pictures);
            abnormal.add(r);
        }
        v.put("consignAbnormalModelList", abnormal);
        v.put("IsAbnormal", abnormal.isEmpty() ? 0 : 1);
        return v;
    }

    /** A Tracing entry as TaskProgressBean.ContetData (with its pictures) and TracingBean read it. */
    private static JSONObject step(JSONObject s, boolean pictures) {
        JSONObject v = new JSONObject();
        v.put("BusinessTime", s.getString("BusinessTime"));
        v.put("BusinessTime_str", s.getString("BusinessTime"));
        v.put("BussinessDesction", s.getString("Desc"));
        v.put("TransportStatus", s.getIntValue("TransportStatus"));
        v.put("TransportStatus_str", transportText(s.getIntValue("TransportStatus")));
        if (pictures) {
            v.put("Pictures", list(s, "Pictures"));
        }
        return v;
    }

    private static String transportText(int status) {
        switch (status) {
            case 16: return "待接单";
            case 5: return "待到装货点";
            case 6: return "待装车";
            case 7: return "运输中";
            case 15: return "待卸货";
            case 9: return "已签收";
            default: return "";
        }
    }

    /** The member of o named key, any letter case (the app's nested models arrive in camel case). */
    private static Object member(JSONObject o, String key) {
        if (o == null) {
            return null;
        }
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    private static JSONObject obj(JSONObject o, String key) {
        Object v = member(o, key);
        return v instanceof JSONObject ? (JSONObject) v : v instanceof Map ? new JSONObject((Map<String, Object>) v) : null;
    }

    private static JSONArray list(JSONObject o, String key) {
        Object v = member(o, key);
        return v instanceof JSONArray ? (JSONArray) v : new JSONArray(v instanceof List ? (List<Object>) v : Collections.emptyList());
    }

    private static String text(JSONObject o, String key) {
        Object v = member(o, key);
        return v == null ? "" : String.valueOf(v);
    }

    private static double dbl(JSONObject o, String key) {
        String t = text(o, key);
        return t.isEmpty() ? 0 : Double.parseDouble(t);
    }

    private static int num(JSONObject o, String key) {
        return (int) dbl(o, key);
    }

    private static String number(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
