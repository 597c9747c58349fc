package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of publishing cargo, carriers and drivers. Tables: orders (rows as
 * SaveOrderSourceNew's body sends them, plus OrderId, CreateDate, Status 0 and the regions
 * StartingAddress, DestinationAddress; a carrier's share of an order is a row copied from it with
 * OrderParentId, the carrier and its weight), consignments (one per driver sent: the driver model's
 * fields plus ConsignmentId, CreateDate, Status 0, TransportStatus 16 awaiting the driver),
 * estimates (carriers' bids on an order), shipperOrganizations,
 * goods, goodsCategories, cargoUnits (pickup, CompanyType 2, and receiving, 1, companies),
 * cargoUnitRelations (a unit's addresses, DataType 2, and contacts, DataType 1), carriers
 * (Contracted: on the shipper's list), carrierConsignees, driverCars; areas (shared, flat) is read
 * as a tree.
 */
final class PublishRoutes {

    private static final String[] PACKING = {"", "袋装", "散装", "箱式", "托盘"};
    private static final String[] SETTLE = {"", "一卸一结", "回单结算", "账期结算"};
    private static final String[] PAY = {"", "线上支付", "线下支付"};

    private PublishRoutes() {
    }

    static void register(Server s) {
        s.auth("orders/SendOrderOrganzationList", req -> Reply.ok(req.store.table("shipperOrganizations")));
        s.auth("BaseInfo/getgoodslist", PublishRoutes::goodsList);
        s.auth("BaseInfo/loadgoodscategory", req -> Reply.ok(req.store.table("goodsCategories")));
        s.auth("BaseInfo/savegood", PublishRoutes::saveGood);
        s.auth("BaseInfo/getProviderList", PublishRoutes::companyList);
        s.auth("BaseInfo/providerrelationinfo", req -> relations(req, req.str("providerCompanyId")));
        s.auth("BaseInfo/receivingrelationinfo", req -> relations(req, req.str("receivingCompanyId")));
        s.auth("BaseInfo/savecompanyinfo", PublishRoutes::saveCompany);
        s.auth("BaseInfo/savecompanyinfocontacts_app", req -> saveRelation(req, 1));
        s.auth("BaseInfo/savecompanyinfoaddress_app", req -> saveRelation(req, 2));
        s.auth("common/fullareas", req -> Reply.ok(areaTree(req, "1", null)));
        s.auth("common/order/SaveOrderSourceNew", PublishRoutes::saveOrder);
        s.auth("common/order/SaveOrderSplit", PublishRoutes::splitOrder);
        s.auth("orders/SaveOrderSplit", PublishRoutes::splitOrder);
        s.auth("common/order/SaveSendVehicle", PublishRoutes::sendVehicles);
        s.auth("common/order/LoadAllByPage", PublishRoutes::orderPage);
        s.auth("orders/GetNewOrderById", PublishRoutes::orderAgain);
        s.auth("carrier/order/SubmitChooseCarrier", PublishRoutes::chooseCarrier);
        s.auth("carrier/contract/carrierslist", PublishRoutes::contractedCarriers);
        s.auth("carrier/contract/platallcarrier", PublishRoutes::searchCarriers);
        s.auth("carrier/contract/savecarrierorg", PublishRoutes::contractCarrier);
        s.auth("BaseInfo/carrierconsigneelist", PublishRoutes::consignees);
        s.auth("BaseInfo/saveconsignee", PublishRoutes::saveConsignee);
        s.auth("driver/consignment/GetDriverCarList", PublishRoutes::drivers);
    }

    // ---- goods

    private static Object goodsList(Req req) {
        JSONArray list = new JSONArray();
        for (JSONObject g : rows(req, "goods")) {
            list.add(idText(g.getString("Id"), g.getString("GoodsName")));
        }
        return Reply.ok(list);
    }

    private static Object saveGood(Req req) {
        String name = req.str("GoodsName");
        if (blank(name)) return Reply.fail("请输入货品名称");
        if (req.store.find("goodsCategories", "CategoryId", req.str("CategoryId")) == null) return Reply.fail("请选择货品类目");
        if (req.store.find("goods", "GoodsName", name) != null) return Reply.fail("货品已存在");
        JSONObject g = new JSONObject();
        g.put("Id", "g" + req.store.nextId());
        g.put("GoodsName", name);
        g.put("CategoryId", req.str("CategoryId"));
        req.store.table("goods").add(g);
        return Reply.ok(null, "添加成功");
    }

    // ---- pickup and receiving companies, their addresses and contacts

    /** Companies of CompanyType param type (1 receiving, 2 pickup) as {Id, Text}. */
    private static Object companyList(Req req) {
        int type = req.num("type", 0);
        JSONArray list = new JSONArray();
        for (JSONObject c : rows(req, "cargoUnits")) {
            if (c.getIntValue("CompanyType") == type) list.add(idText(c.getString("Id"), c.getString("Name")));
        }
        return Reply.ok(list);
    }

    /** The addresses and contacts of a company, each with its ReceivingCompanyModel. */
    private static Object relations(Req req, String companyId) {
        JSONObject company = req.store.find("cargoUnits", "Id", companyId);
        if (company == null) return Reply.fail("单位不存在");
        JSONArray list = new JSONArray();
        for (JSONObject r : rows(req, "cargoUnitRelations")) {
            if (companyId.equals(r.getString("ReceivingCompanyId"))) {
                JSONObject row = (JSONObject) r.clone();
                row.put("ReceivingCompanyModel", company);
                list.add(row);
            }
        }
        return Reply.ok(list);
    }

    /** The flat form of AddCompanyInfoActivity: a company with its first contact and address. */
    private static Object saveCompany(Req req) {
        String name = req.str("Company[Name]");
        int type = req.num("CompanyType", 0);
        if (blank(name)) return Reply.fail("请填写单位名称");
        if (type != 1 && type != 2) return Reply.fail("单位类型不正确");
        for (JSONObject c : rows(req, "cargoUnits")) {
            if (name.equals(c.getString("Name")) && c.getIntValue("CompanyType") == type) return Reply.fail("单位已存在");
        }
        String contactProblem = contactProblem(req.str("Contacts[0][ContacterName]"), req.str("Contacts[0][MobileNo]"));
        if (contactProblem != null) return Reply.fail(contactProblem);
        if (blank(req.str("Address[0][Address]"))) return Reply.fail("请输入地址");
        JSONObject company = new JSONObject();
        String id = "co" + req.store.nextId();
        company.put("Id", id);
        company.put("Name", name);
        company.put("CompanyType", type);
        for (String f : new String[]{"ProvinceId", "CityId", "DistrictId", "ProvinceName", "CityName", "DistrictName", "latitude", "longitude"}) {
            company.put(f, req.str("Company[" + f + "]"));
        }
        req.store.table("cargoUnits").add(company);
        JSONObject contact = relation(req, id, 1);
        contact.put("ContacterName", req.str("Contacts[0][ContacterName]"));
        contact.put("MobileNo", req.str("Contacts[0][MobileNo]"));
        JSONObject address = relation(req, id, 2);
        for (String f : new String[]{"Address", "ProvinceId", "CityId", "DistrictId", "ProvinceName", "CityName", "DistrictName", "latitude", "longitude"}) {
            address.put(f, req.str("Address[0][" + f + "]"));
        }
        return Reply.ok(null, "添加成功");
    }

    /** A contact (dataType 1) or an address (2) added to the company ReceivingCompanyId. */
    private static Object saveRelation(Req req, int dataType) {
        String companyId = req.str("ReceivingCompanyId");
        if (req.store.find("cargoUnits", "Id", companyId) == null) return Reply.fail("请先选择单位");
        if (dataType == 1) {
            String problem = contactProblem(req.str("ContacterName"), req.str("MobileNo"));
            if (problem != null) return Reply.fail(problem);
        } else if (blank(req.str("Address"))) {
            return Reply.fail("请输入地址");
        }
        JSONObject r = relation(req, companyId, dataType);
        for (String f : dataType == 1 ? new String[]{"ContacterName", "MobileNo"}
                : new String[]{"Address", "ProvinceId", "CityId", "DistrictId", "ProvinceName", "CityName", "DistrictName", "latitude", "longitude"}) {
            r.put(f, req.params.get(f));
        }
        return Reply.ok(null, "添加成功");
    }

    private static JSONObject relation(Req req, String companyId, int dataType) {
        JSONObject r = new JSONObject();
        r.put("Id", "re" + req.store.nextId());
        r.put("ReceivingCompanyId", companyId);
        r.put("DataType", dataType);
        req.store.table("cargoUnitRelations").add(r);
        return r;
    }

    /** The areas of level type under parent (any parent for null) as {Name, Code, Children}. */
    private static JSONArray areaTree(Req req, String type, String parent) {
        JSONArray list = new JSONArray();
        for (JSONObject a : rows(req, "areas")) {
            if (type.equals(a.getString("Type")) && (parent == null || parent.equals(a.getString("ParentId")))) {
                JSONObject node = new JSONObject();
                node.put("Name", a.getString("Name"));
                node.put("Code", a.getString("Id"));
                if (!"3".equals(type)) node.put("Children", areaTree(req, String.valueOf(Integer.parseInt(type) + 1), a.getString("Id")));
                list.add(node);
            }
        }
        return list;
    }

    // ---- orders

    private static Object saveOrder(Req req) {
        if (!(req.json instanceof JSONObject)) return Reply.fail("参数错误");
        JSONObject order = (JSONObject) ((JSONObject) req.json).clone();
        for (String f : new String[]{"GoodsModelList", "ProvideerModel", "ReceivingModel", "ReleaseObject", "ReleaseMehtod", "OrderPredictNum"}) {
            if (v(order, f) == null || blank(String.valueOf(v(order, f)))) return Reply.fail("发货信息不完整");
        }
        String orderId = "O" + req.store.nextId();
        order.put("OrderId", orderId);
        order.put("CreateDate", now());
        order.put("Status", 0);
        JSONObject receiving = obj(order, "ReceivingModel");
        order.put("StartingAddress", region(req.store.find("cargoUnitRelations", "Id", str(obj(obj(order, "GoodsModelList"), "goodsLinkInfoModel"), "adreessId"))));
        for (JSONObject a : rows(req, "cargoUnitRelations")) {
            if (a.getIntValue("DataType") == 2 && String.valueOf(a.get("Address")).equals(str(receiving, "receivingAddress"))
                    && String.valueOf(a.get("ReceivingCompanyId")).equals(str(receiving, "companyId"))) order.put("DestinationAddress", region(a));
        }
        req.store.table("orders").add(order);
        if (v(order, "orderSplitModels") instanceof JSONArray) {
            for (Object split : (JSONArray) v(order, "orderSplitModels")) share(req, order, (JSONObject) split);
        }
        Object drivers = v(order, "SendVehicleList");
        if (drivers instanceof JSONArray) {
            String address = str(obj(order, "ReceivingModel"), "receivingAddress");
            for (Object d : (JSONArray) drivers) {
                JSONObject driver = (JSONObject) ((JSONObject) d).clone();
                driver.put("orderId", orderId);
                driver.put("deliveryAddress", address);
                addConsignment(req, driver);
            }
        }
        return Reply.ok(orderId, "发布成功");
    }

    /** Carriers assigned to existing orders (OrderParentId): a share of the order each. */
    private static Object splitOrder(Req req) {
        if (!(req.json instanceof JSONArray) || ((JSONArray) req.json).isEmpty()) return Reply.fail("请添加承运方");
        List<JSONObject> orders = new ArrayList<>();
        for (Object o : (JSONArray) req.json) {
            JSONObject split = (JSONObject) o;
            JSONObject order = req.store.find("orders", "OrderId", str(split, "OrderParentId"));
            if (order == null) return Reply.fail("订单不存在");
            if (blank(str(split, "OrganizationCode")) || blank(str(split, "Weight"))) return Reply.fail("信息不完整");
            orders.add(order);
        }
        for (int i = 0; i < orders.size(); i++) share(req, orders.get(i), ((JSONArray) req.json).getJSONObject(i));
        return Reply.ok(null, "指派成功");
    }

    /** A carrier's share of order: a row copied from it, for the carrier, weight and unit price of split. */
    private static void share(Req req, JSONObject order, JSONObject split) {
        JSONObject row = (JSONObject) order.clone();
        row.remove("orderSplitModels");
        row.remove("SendVehicleList");
        row.put("OrderId", "O" + req.store.nextId());
        row.put("OrderParentId", order.getString("OrderId"));
        row.put("CreateDate", now());
        row.put("Status", 0);
        row.put("ReleaseObject", 1);
        row.put("ReleaseMehtod", 1);
        row.put("OrderPredictNum", str(split, "Weight"));
        row.put("OrderPredictNumType", num(split, "WeightType"));
        row.put("EstimatePrice", str(split, "UnitPrice"));
        row.put("OrganizationCode", str(split, "OrganizationCode"));
        row.put("CarrierCompanyName", str(split, "CompanyName"));
        row.put("CarrierName", str(split, "ContacterName"));
        row.put("CarrierTel", str(split, "MobileNo"));
        req.store.table("orders").add(row);
    }

    /** Drivers sent on an existing order: one consignment each. */
    private static Object sendVehicles(Req req) {
        if (!(req.json instanceof JSONArray) || ((JSONArray) req.json).isEmpty()) return Reply.fail("请选择司机");
        for (Object o : (JSONArray) req.json) {
            if (req.store.find("orders", "OrderId", str((JSONObject) o, "OrderId")) == null) return Reply.fail("订单不存在");
        }
        for (Object o : (JSONArray) req.json) {
            addConsignment(req, (JSONObject) o);
        }
        return Reply.ok(null, "指派成功");
    }

    /** A consignment from a driver model as the app sends it (field names in camel case). */
    private static void addConsignment(Req req, JSONObject driver) {
        JSONObject consignment = new JSONObject();
        for (Map.Entry<String, Object> f : driver.entrySet()) {
            consignment.put(Character.toUpperCase(f.getKey().charAt(0)) + f.getKey().substring(1), f.getValue());
        }
        consignment.put("ConsignmentId", "C" + req.store.nextId());
        consignment.put("CreateDate", now());
        consignment.put("Status", 0);
        consignment.put("TransportStatus", 16);
        req.store.table("consignments").add(consignment);
    }

    /** Published orders (no carrier shares), newest first, filtered by type (0 all, 1..5 release object and method). */
    private static Object orderPage(Req req) {
        int type = req.num("type", 0);
        int page = Math.max(1, req.num("PageIndex", 1));
        int size = Math.max(1, req.num("PageSize", 20));
        int[][] filters = {null, {1, 1}, {1, 2}, {1, 3}, {2, 1}, {2, 2}};
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject o : rows(req, "orders")) {
            int[] f = type > 0 && type < filters.length ? filters[type] : null;
            if (o.get("OrderParentId") == null && (f == null || (num(o, "ReleaseObject") == f[0] && num(o, "ReleaseMehtod") == f[1]))) matching.add(o);
        }
        matching.sort(Comparator.comparing((JSONObject o) -> String.valueOf(o.get("CreateDate"))).reversed());
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            list.add(listRow(req, matching.get(i)));
        }
        JSONObject reply = Reply.ok(list);
        reply.put("recordsTotal", matching.size());
        return reply;
    }

    /** An order in the shape of the app's NewPublishOrderBean. */
    private static JSONObject listRow(Req req, JSONObject o) {
        JSONObject goods = obj(o, "GoodsModelList");
        JSONObject link = obj(goods, "goodsLinkInfoModel");
        JSONObject receiving = obj(o, "ReceivingModel");
        JSONObject r = new JSONObject();
        r.put("orderId", o.getString("OrderId"));
        r.put("goodsName", str(goods, "goodsName"));
        r.put("provideerAdress", str(link, "adreess"));
        r.put("receivingAddress", str(receiving, "receivingAddress"));
        r.put("startingAddress", str(o, "StartingAddress"));
        r.put("destinationAddress", str(o, "DestinationAddress"));
        r.put("createTime_Str", o.getString("CreateDate"));
        r.put("bzMethod_str", label(PACKING, num(o, "BzMethod")));
        r.put("jsMethod_str", label(SETTLE, num(o, "JsMethod")));
        r.put("payMethod_str", label(PAY, num(o, "PayMethod")));
        r.put("paymentMethod", str(o, "PaymentMethod"));
        JSONObject vehicle = null;
        for (JSONObject d : rows(req, "dictionary")) {
            if (d.getIntValue("TypeId") == 5 && String.valueOf(d.get("Code")).equals(str(o, "VehicleType"))) vehicle = d;
        }
        if (vehicle != null) r.put("vehicleTypeName", vehicle.getString("Content"));
        r.put("commanderAsked", v(o, "CommanderAsked"));
        r.put("orderRemark", str(o, "OrderRemark"));
        r.put("takeTerm_Str", str(o, "TakeTerm"));
        r.put("arrivalTime_Str", str(o, "ArrivalTime"));
        r.put("takeTermAnyTime", str(o, "TakeTermAnyTime"));
        r.put("arrivalTimeAnyTime", str(o, "ArrivalTimeAnyTime"));
        r.put("releaseObject", num(o, "ReleaseObject"));
        r.put("releaseMehtod", num(o, "ReleaseMehtod"));
        r.put("orderPredictNum", v(o, "OrderPredictNum"));
        r.put("orderPredictNumType", num(o, "OrderPredictNumType"));
        r.put("estimatePrice", v(o, "EstimatePrice"));
        JSONArray bids = new JSONArray();
        boolean chosen = false;
        for (JSONObject e : rows(req, "estimates")) {
            if (!o.getString("OrderId").equals(e.getString("OrderId"))) continue;
            JSONObject bid = new JSONObject();
            for (Map.Entry<String, Object> f : e.entrySet()) {
                bid.put(Character.toLowerCase(f.getKey().charAt(0)) + f.getKey().substring(1), f.getValue());
            }
            bid.put("orderID", e.getString("OrderId"));
            bids.add(bid);
            chosen |= e.getIntValue("EstimateState") == 1;
        }
        r.put("estimateInfoModels", bids);
        r.put("isEstimateSuccess", chosen);
        return r;
    }

    /** The order with id param OrderId in the shape of the app's OrderAgainData. */
    private static Object orderAgain(Req req) {
        JSONObject o = req.store.find("orders", "OrderId", req.str("OrderId"));
        if (o == null) return Reply.fail("订单不存在");
        JSONObject goods = obj(o, "GoodsModelList");
        JSONObject link = obj(goods, "goodsLinkInfoModel");
        JSONObject provider = obj(o, "ProvideerModel");
        JSONObject receiving = obj(o, "ReceivingModel");
        JSONObject d = new JSONObject();
        d.put("OrderId", o.getString("OrderId"));
        for (String side : new String[]{"BelongToOperator", "BelongToRevOperator"}) {
            d.put(side, str(o, side));
            JSONObject org = req.store.find("shipperOrganizations", "OrganizationId", str(o, side));
            d.put(side + "Name", org == null ? null : org.getString("Name"));
        }
        JSONObject g = new JSONObject();
        g.put("GoodsName", str(goods, "goodsName"));
        g.put("TransportGoodsId", str(goods, "transportGoodsId"));
        g.put("UnitPrice", v(goods, "unitPrice"));
        g.put("LossRate", v(goods, "lossRate"));
        JSONArray goodsList = new JSONArray();
        goodsList.add(g);
        d.put("GoodsModelList", goodsList);
        d.put("BzMethod", num(o, "BzMethod"));
        d.put("BzMethod_str", label(PACKING, num(o, "BzMethod")));
        JSONObject p = new JSONObject();
        p.put("ProvideerAdressId", str(link, "adreessId"));
        p.put("Adress", str(link, "adreess"));
        for (String f : new String[]{"CompanyId", "CompanyName", "MemberId", "ProvideerName", "ProvideerTel"}) p.put(f, str(provider, f));
        d.put("ProvideerModel", p);
        JSONObject r = new JSONObject();
        for (String f : new String[]{"CompanyId", "CompanyName", "ReceivingName", "ReceivingTel", "ReceivingAddress", "ReceivingId"}) r.put(f, str(receiving, f));
        d.put("ReceivingModel", r);
        d.put("CommanderAsked", str(o, "CommanderAsked"));
        d.put("VehicleType", str(o, "VehicleType"));
        for (JSONObject t : rows(req, "dictionary")) {
            if (t.getIntValue("TypeId") == 5 && String.valueOf(t.get("Code")).equals(str(o, "VehicleType"))) d.put("VehicleType_Str", t.getString("Content"));
        }
        d.put("PaymentMethod", str(o, "PaymentMethod"));
        d.put("JsMethod", num(o, "JsMethod"));
        d.put("JsMethod_str", label(SETTLE, num(o, "JsMethod")));
        d.put("PayMethod", num(o, "PayMethod"));
        d.put("PayMethod_str", label(PAY, num(o, "PayMethod")));
        d.put("OrderRemark", str(o, "OrderRemark"));
        d.put("ReleaseObject", num(o, "ReleaseObject"));
        d.put("ReleaseMehtod", num(o, "ReleaseMehtod"));
        return Reply.ok(d);
    }

    /** Ends the bidding on order orderID: the carriers of orgCodeList win, the other bids lose. */
    private static Object chooseCarrier(Req req) {
        JSONObject order = req.store.find("orders", "OrderId", req.str("orderID"));
        if (order == null) return Reply.fail("订单不存在");
        Object codes = req.params.get("orgCodeList");
        if (!(codes instanceof JSONArray) || ((JSONArray) codes).isEmpty()) return Reply.fail("请选择承运商");
        List<JSONObject> bids = new ArrayList<>();
        for (JSONObject e : rows(req, "estimates")) {
            if (order.getString("OrderId").equals(e.getString("OrderId"))) bids.add(e);
        }
        for (JSONObject e : bids) {
            if (e.getIntValue("EstimateState") != 0) return Reply.fail("竞价已结束");
        }
        for (Object code : (JSONArray) codes) {
            if (bids.stream().noneMatch(e -> String.valueOf(code).equals(e.getString("OrganizationCode")))) return Reply.fail("该承运商未报价");
        }
        for (JSONObject e : bids) {
            e.put("EstimateState", ((JSONArray) codes).contains(e.getString("OrganizationCode")) ? 1 : 2);
        }
        return Reply.ok(null, "已选定承运商");
    }

    // ---- carriers and drivers

    private static Object contractedCarriers(Req req) {
        JSONArray items = new JSONArray();
        for (JSONObject c : rows(req, "carriers")) {
            if (c.getBooleanValue("Contracted")) items.add(c);
        }
        return Reply.ok(page(items));
    }

    /** All carriers of the platform whose name holds param keys; isAdd: already contracted. */
    private static Object searchCarriers(Req req) {
        String keys = req.str("keys") == null ? "" : req.str("keys").trim();
        JSONArray items = new JSONArray();
        for (JSONObject c : rows(req, "carriers")) {
            if (c.getString("Name").contains(keys)) {
                JSONObject row = (JSONObject) c.clone();
                row.put("isAdd", c.getBooleanValue("Contracted"));
                items.add(row);
            }
        }
        return Reply.ok(page(items));
    }

    private static Object contractCarrier(Req req) {
        JSONObject carrier = req.store.find("carriers", "OrganizationId", req.str("OrganizationId"));
        if (carrier == null || !carrier.getString("OrganizationCode").equals(req.str("OrganizationCode"))) return Reply.fail("承运商不存在");
        if (carrier.getBooleanValue("Contracted")) return Reply.fail("已添加");
        carrier.put("Contracted", true);
        return Reply.ok(null, "添加成功");
    }

    /** The contacts of carrier organization ReceivingCompanyId. */
    private static Object consignees(Req req) {
        JSONArray list = new JSONArray();
        for (JSONObject c : rows(req, "carrierConsignees")) {
            if (c.getString("CompanyId").equals(req.str("ReceivingCompanyId"))) {
                JSONObject row = (JSONObject) c.clone();
                row.put("ReceivingCompanyId", c.getString("CompanyId"));
                row.put("ViewContacts", c);
                list.add(row);
            }
        }
        return Reply.ok(list);
    }

    private static Object saveConsignee(Req req) {
        if (req.store.find("carriers", "OrganizationId", req.str("CompanyId")) == null) return Reply.fail("承运商不存在");
        String problem = contactProblem(req.str("ContacterName"), req.str("MobileNo"));
        if (problem != null) return Reply.fail(problem);
        JSONObject c = new JSONObject();
        c.put("Id", "cc" + req.store.nextId());
        c.put("CompanyId", req.str("CompanyId"));
        c.put("ContacterName", req.str("ContacterName"));
        c.put("MobileNo", req.str("MobileNo"));
        req.store.table("carrierConsignees").add(c);
        return Reply.ok(null, "添加成功");
    }

    private static Object drivers(Req req) {
        return Reply.ok(req.store.table("driverCars"));
    }

    // ---- helpers

    private static List<JSONObject> rows(Req req, String table) {
        List<JSONObject> list = new ArrayList<>();
        for (Object r : req.store.table(table)) list.add((JSONObject) r);
        return list;
    }

    private static JSONObject idText(String id, String text) {
        JSONObject o = new JSONObject();
        o.put("Id", id);
        o.put("Text", text);
        return o;
    }

    private static JSONObject page(JSONArray items) {
        JSONObject data = new JSONObject();
        data.put("Items", items);
        data.put("TotalRecordCount", items.size());
        return data;
    }

    private static String contactProblem(String name, String mobile) {
        if (blank(name)) return "请填写联系人姓名";
        if (mobile == null || !mobile.matches("1\\d{10}")) return "手机号码格式不正确";
        return null;
    }

    /** "province/city/district" of an address row, or null. */
    private static String region(JSONObject a) {
        return a == null ? null : a.getString("ProvinceName") + "/" + a.getString("CityName") + "/" + a.getString("DistrictName");
    }

    private static String label(String[] labels, int i) {
        return i > 0 && i < labels.length ? labels[i] : "";
    }

    /** The member of o named key, whatever its case (the app's JSON mixes them). */
    private static Object v(JSONObject o, String key) {
        if (o == null) return null;
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        }
        return null;
    }

    private static String str(JSONObject o, String key) {
        Object value = v(o, key);
        return value == null ? null : String.valueOf(value);
    }

    private static int num(JSONObject o, String key) {
        String value = str(o, key);
        return blank(value) ? 0 : (int) Double.parseDouble(value);
    }

    private static JSONObject obj(JSONObject o, String key) {
        Object value = v(o, key);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
