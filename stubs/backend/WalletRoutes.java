package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Endpoints of the wallet, all for the session's phone. Table wallet {MobileNo, Balance,
 * PayPwd}; walletAccounts (withdrawal accounts {Id, MobileNo, CardType 1, CardModel 1 WeChat /
 * 2 Alipay / 3 bank card, CardName, CardNumber}); walletRecharges, walletWithdrawals and
 * walletPays (payments out of the wallet, written by pay()). A top-up is only recorded, unpaid:
 * nothing here marks it paid or credits it.
 */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Server s) {
        s.auth("MemCapitalAccount/LoadAccountInfo", WalletRoutes::accountInfo);
        s.auth("MemCapitalAccount/ConfirmRechargeInfo", WalletRoutes::recharge);
        s.auth("MemCapitalAccount/ConfirmWithDraw", WalletRoutes::withdraw);
        s.auth("MemCapitalAccount/LoadBankInfoList", req -> Reply.ok(mine(req, "walletAccounts")));
        s.auth("MemCapitalAccount/AddPayment", req -> saveAccount(req, new JSONObject()));
        s.auth("MemCapitalAccount/UpdatePayment", req -> saveAccount(req, ownRow(req, "walletAccounts", req.str("Id"))));
        s.auth("MemCapitalAccount/DeleteBankInfo", WalletRoutes::deleteAccount);
        s.auth("MemCapitalAccount/UpdatePayPwd", WalletRoutes::updatePayPwd);
        s.auth("MemCapitalAccount/GetRechargeInfosList", req -> Reply.ok(mine(req, "walletRecharges")));
        s.auth("MemCapitalAccount/LoadWithDrawList", req -> Reply.ok(mine(req, "walletWithdrawals")));
        s.auth("MemCapitalAccount/LoadPayList", req -> {
            JSONObject data = new JSONObject();
            data.put("items", mine(req, "walletPays"));
            return Reply.ok(data);
        });
    }

    /**
     * A payment out of phone's wallet (for the payment endpoints of other areas): checks the pay
     * password and the balance, moves the balance and records it in walletPays. Returns null when
     * paid, else the reason.
     */
    static String pay(Store store, String phone, String pwd, BigDecimal amount, String payee, String remark) {
        JSONObject wallet = wallet(store, phone);
        String refused = check(wallet, pwd, amount);
        if (refused != null) {
            return refused;
        }
        wallet.put("Balance", wallet.getBigDecimal("Balance").subtract(amount));
        JSONObject account = store.account(phone);
        JSONObject audit = account == null ? null : account.getJSONObject("AuditInfo");
        JSONObject row = record(store, phone, amount);
        row.put("PayOrganizationCode", audit == null ? null : audit.getString("OrganizationCode"));
        row.put("PayOrganizationName", audit == null ? null : audit.getString("OrganizationName"));
        row.put("ReceiveOrganizationName", payee);
        row.put("Remark", remark);
        store.table("walletPays").add(0, row);
        return null;
    }

    private static Object accountInfo(Req req) {
        JSONObject wallet = wallet(req.store, req.phone());
        JSONObject data = new JSONObject();
        data.put("AccountType", "16");
        data.put("BoundPhoneNumber", req.phone());
        data.put("AccountBalance", money(wallet.getBigDecimal("Balance")));
        data.put("IsUpdatePwd", wallet.getString("PayPwd") != null);
        return Reply.ok(data);
    }

    /** Records an unpaid top-up; Message is the order string for the payment SDK. */
    private static Object recharge(Req req) {
        BigDecimal amount = amount(req.str("AmountMoney"));
        String type = req.str("PayType");
        if (amount == null || !("1".equals(type) || "2".equals(type))) {
            return Reply.fail("充值金额或支付方式有误");
        }
        JSONObject row = record(req.store, req.phone(), amount);
        row.put("OrderNo", "R" + row.getString("Id"));
        row.put("PayType", type);
        row.put("Status", 0);
        row.put("Status_str", "待支付");
        req.store.table("walletRecharges").add(0, row);
        return Reply.ok(null, "out_trade_no=" + row.getString("OrderNo") + "&total_amount=" + money(amount) + "&subject=账户充值");
    }

    private static Object withdraw(Req req) {
        JSONObject wallet = wallet(req.store, req.phone());
        JSONObject account = ownRow(req, "walletAccounts", req.str("BankInfoId"));
        BigDecimal amount = amount(req.str("AmountMoney"));
        String refused = account == null ? "请选择提现账户" : check(wallet, req.str("PaymentPassword"), amount);
        if (refused != null) {
            return Reply.fail(refused);
        }
        wallet.put("Balance", wallet.getBigDecimal("Balance").subtract(amount));
        JSONObject row = record(req.store, req.phone(), amount);
        row.put("CardModel", account.get("CardModel"));
        row.put("CardNumber", account.get("CardNumber"));
        row.put("Status_str", "处理中");
        req.store.table("walletWithdrawals").add(0, row);
        return Reply.ok(null, "提现申请已提交");
    }

    private static Object saveAccount(Req req, JSONObject row) {
        int model = req.num("CardModel", 0);
        String number = req.str("CardNumber");
        if (row == null) {
            return Reply.fail("账户不存在");
        }
        if (model < 1 || model > 3 || number == null || number.trim().isEmpty()) {
            return Reply.fail("请填写完整的账户信息");
        }
        if (row.isEmpty()) {
            row.put("Id", String.valueOf(req.store.nextId()));
            row.put("MobileNo", req.phone());
            row.put("CardType", 1);
            req.store.table("walletAccounts").add(row);
        }
        row.put("CardModel", model);
        row.put("CardName", req.str("CardName"));
        row.put("CardNumber", number.trim());
        return Reply.ok(null, "保存成功");
    }

    private static Object deleteAccount(Req req) {
        JSONObject row = ownRow(req, "walletAccounts", req.str("Id"));
        if (row == null) {
            return Reply.fail("账户不存在");
        }
        req.store.table("walletAccounts").remove(row);
        return Reply.ok(null, "删除成功");
    }

    private static Object updatePayPwd(Req req) {
        String pwd = req.str("PaymentPassword");
        if (pwd == null || !pwd.matches("\\d{6}")) {
            return Reply.fail("支付密码须为6位数字");
        }
        if (!req.phone().equals(req.str("BoundPhoneNumber")) || !req.store.checkCode(req.phone(), req.str("SMScode"))) {
            return Reply.fail("验证码错误");
        }
        wallet(req.store, req.phone()).put("PayPwd", pwd);
        return Reply.ok(null, "操作成功");
    }

    /** Why the wallet cannot give amount with pwd, or null. */
    private static String check(JSONObject wallet, String pwd, BigDecimal amount) {
        if (wallet.getString("PayPwd") == null) {
            return "请先设置支付密码";
        }
        if (!wallet.getString("PayPwd").equals(pwd)) {
            return "支付密码错误";
        }
        if (amount == null) {
            return "金额有误";
        }
        return amount.compareTo(wallet.getBigDecimal("Balance")) > 0 ? "余额不足" : null;
    }

    /** The wallet row of phone, created empty on first use. */
    private static JSONObject wallet(Store store, String phone) {
        JSONObject row = store.find("wallet", "MobileNo", phone);
        if (row == null) {
            row = new JSONObject();
            row.put("MobileNo", phone);
            row.put("Balance", BigDecimal.ZERO);
            row.put("PayPwd", null);
            store.table("wallet").add(row);
        }
        return row;
    }

    private static JSONObject record(Store store, String phone, BigDecimal amount) {
        JSONObject row = new JSONObject();
        row.put("Id", String.valueOf(store.nextId()));
        row.put("MobileNo", phone);
        row.put("AmountMoney", money(amount));
        row.put("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return row;
    }

    private static JSONArray mine(Req req, String table) {
        JSONArray rows = new JSONArray();
        for (Object row : req.store.table(table)) {
            if (req.phone().equals(((JSONObject) row).getString("MobileNo"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static JSONObject ownRow(Req req, String table, String id) {
        JSONObject row = req.store.find(table, "Id", id);
        return row != null && req.phone().equals(row.getString("MobileNo")) ? row : null;
    }

    /** A positive amount with at most two decimals, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            return amount.signum() > 0 && amount.scale() <= 2 ? amount : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
