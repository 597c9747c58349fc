/*
 * Tests the add screens reached from the order-publish form, using the Taps helpers to tap and
 * type by id or text, to move into a started screen with follow, and to come back with back.
 * Before each test it starts a server, sets up the common library, grants location and storage,
 * signs in and builds the publish form. addGoods checks that a category is required and that the
 * new goods can be selected. addReceivingUnit checks phone validation, saves a unit through the
 * area picker, selects it and publishes an order that carries it. addPickupAddress adds an address
 * under a chosen pickup unit.
 */
package com.ixlerex.owner.activity.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Taps.tap;
import static testing.Taps.type;

import android.Manifest;
import android.app.Application;

import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.owner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.Taps;
import testing.TestServer;
import lib.core.common.setup.CommonSetup;

/** Job 4: goods, and pickup or receiving units, addresses and contacts added from the publish form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddCompanyInfoActivityTest {

    private Server server;
    private PublishOrderActivityNew form;

    @Before
    public void setUp() {
        server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Taps.signIn(server);
        // The form is built after signIn, so it opens with the session already in place.
        form = Robolectric.buildActivity(PublishOrderActivityNew.class).setup().get();
        Taps.settle();
    }

    @Test
    public void addGoods() {
        tap(R.id.publish_goods_iv_add_goods);
        AddGoodsActivity add = Taps.follow(form, AddGoodsActivity.class);
        type(R.id.add_goods_edt_name, "冷轧板");
        tap("提交");
        // Submitting without a category is refused with this toast before anything is saved.
        assertEquals("请选择货品类目", ShadowToast.getTextOfLatestToast());
        tap("请选择货品类目");
        tap("钢材");
        tap("提交");
        Taps.back(form, add);
        tap(R.id.publish_goods_tv_goods);
        tap("冷轧板");
        // The category tapped is stored as c2 on the new goods record.
        assertEquals("c2", server.store.find("goods", "GoodsName", "冷轧板").getString("CategoryId"));
    }

    /** A receiving unit with its contact and address (area from the picker); the form lists it on return. */
    @Test
    public void addReceivingUnit() {
        tap(R.id.publish_goods_iv_add_receive_address);
        AddCompanyInfoActivity add = Taps.follow(form, AddCompanyInfoActivity.class);
        assertNotNull(Taps.find("添加收货单位"));
        type(R.id.add_company_edt_company_name, "太原钢厂");
        type(R.id.add_company_edt_contact_name, "周明");
        type(R.id.add_company_edt_contact_phone, "1360000");
        tap("提交");
        // The phone rule is reported while the area is still empty, so the seven-digit number is
        // what fails here.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(R.id.add_company_edt_contact_phone, "13600000009");
        tap(R.id.add_company_tv_area);
        tap("山西省");
        tap("太原市");
        tap("迎泽区");
        type(R.id.add_company_edt_contact_address, "迎泽大街9号");
        tap("提交");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Taps.back(form, add);
        tap(R.id.publish_goods_tv_receive_address);
        tap("太原钢厂");
        // Selecting the unit fills the contact line as the name, a spaced bar, then the phone.
        assertEquals("周明 | 13600000009", ((android.widget.TextView) Taps.view(R.id.publish_goods_tv_receive_contact)).getText().toString());
        JSONObject unit = server.store.find("cargoUnits", "Name", "太原钢厂");
        // Expects CompanyType 1 for a receiving unit (the pickup test's description gives 2), with
        // the district id and name stored from the last area tap.
        assertEquals("1 140106 迎泽区", unit.getString("CompanyType") + " " + unit.getString("DistrictId") + " " + unit.getString("DistrictName"));

        // Published with the unit just added (its company, address and contact from one answer).
        PublishOrderActivityNewTest.pickSidesGoodsAndPickupAddress();
        PublishOrderActivityNewTest.publishToDriversFromTheTimes();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The last row of the orders table is the order just published.
        JSONObject receiving = server.store.table("orders").getJSONObject(server.store.table("orders").size() - 1).getJSONObject("ReceivingModel");
        // Its receiving model points at the new unit's Id and carries that unit's contact name and
        // address.
        assertEquals(unit.getString("Id") + " 周明 迎泽大街9号", receiving.getString("companyId") + " " + receiving.getString("receivingName")
                + " " + receiving.getString("receivingAddress"));
    }

    /** The pickup address "+" opens the pickup-address mode (CompanyType 2); the pickup side reloads. */
    @Test
    public void addPickupAddress() {
        tap(R.id.publish_goods_tv_pick_address);
        // A pickup unit is chosen first, because the add button used next adds an address under
        // it.
        tap("太原煤矿提货点");
        tap(R.id.publish_goods_iv_add_pick_address_detail);
        AddCompanyInfoActivity add = Taps.follow(form, AddCompanyInfoActivity.class);
        assertNotNull(Taps.find("添加提货单位地址"));
        tap(R.id.add_company_tv_area);
        tap("山西省");
        tap("太原市");
        tap("小店区");
        type(R.id.add_company_edt_contact_address, "小店区货场2号");
        tap("提交");
        Taps.back(form, add);
        tap(R.id.publish_goods_tv_pick_address_detail);
        tap("小店区货场2号");
        // The saved relation must link to company pc1.
        assertEquals("pc1", server.store.find("cargoUnitRelations", "Address", "小店区货场2号").getString("ReceivingCompanyId"));
    }
}
