/*
 * Fills the publish order form through its pickers and dialogs against a test server holding only
 * order O900, then checks the stored order that publishing writes. One test meets the refusals
 * along the way: no supplier, a custom length that is no number, and a loading time chosen and
 * then unchosen. Another test recreates the form while its date picker shows. The last test starts
 * from the history's republish button, so the form arrives prefilled. The two static helpers hold
 * the tap sequences for the two halves of the form, called in that order: sides and goods first,
 * then times, vehicle and settlement.
 */
package com.ixlerex.owner.activity.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testing.Taps.tap;
import static testing.Taps.type;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.owner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.Taps;
import testing.TestServer;
import lib.core.common.setup.CommonSetup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishOrderActivityNewTest {

    private Server server;

    @Before
    public void setUp() {
        server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        Taps.signIn(server);
        // The orders that other parts seed are left out: these tests read the list and the rows they add.
        server.store.table("orders").removeIf(o -> !"O900".equals(((JSONObject) o).getString("OrderId")));
    }

    /** Job 1: the form filled through its pickers (a missing part is named, also a time chosen and unchosen; a length that is no number is refused), published to drivers. */
    @Test
    public void publishToDrivers() {
        Robolectric.buildActivity(PublishOrderActivityNew.class).setup();
        Taps.settle();
        tap("立即发货");
        // With nothing filled in, the supplier is the first field the form asks for.
        assertEquals("请选择供货方", ShadowToast.getTextOfLatestToast());
        tap(R.id.rl_car);
        RecyclerView lengths = (RecyclerView) Taps.view(R.id.car_recycle_length);
        // The last row of the lengths list holds a free-text field; it is scrolled into view so
        // findViewHolderForAdapterPosition returns a holder rather than null.
        int customRow = lengths.getAdapter().getItemCount() - 1;
        lengths.scrollToPosition(customRow);
        Taps.settle();
        TextView customLength = lengths.findViewHolderForAdapterPosition(customRow).itemView.findViewById(R.id.edt_title);
        // "." is no number, so 确定 is refused with the toast below; the field is emptied again
        // before the picker is closed.
        customLength.setText(".");
        tap("确定");
        assertEquals("输入的车长格式不正确,请重新输入", ShadowToast.getTextOfLatestToast());
        customLength.setText("");
        tap(R.id.car_tv_close);
        pickSidesGoodsAndPickupAddress();
        tap(R.id.publish_goods_tv_receive_address);
        tap("上海电厂");
        // The time is tapped twice, chosen and then unchosen, so the publish that follows asks for
        // the loading time.
        tap("随到随装");
        tap("随到随装");
        tap("立即发货");
        assertEquals("请选择装货时间", ShadowToast.getTextOfLatestToast());
        publishToDriversFromTheTimes();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = server.store.find("orders", "ReleaseObject", 2);
        // Ten fields are joined with spaces and compared in order; for example, OrderPredictNum 30
        // comes from the weight typed in the second helper.
        assertEquals("动力煤 太原市小店区煤矿路1号 刘建国 陈晓燕 org2 1 9600.0 30 1 2",
                String.join(" ", order.getJSONObject("GoodsModelList").getString("goodsName"),
                        order.getJSONObject("GoodsModelList").getJSONObject("goodsLinkInfoModel").getString("adreess"),
                        order.getJSONObject("ProvideerModel").getString("provideerName"),
                        order.getJSONObject("ReceivingModel").getString("receivingName"),
                        order.getString("BelongToRevOperator"), order.getString("ReleaseMehtod"), order.getString("CommanderAsked"),
                        order.getString("OrderPredictNum"), order.getString("VehicleType"), order.getString("BzMethod")));
    }

    /** The form recreated (as on rotation) while the date picker shows comes back without it, and the picker opens again. */
    @Test
    public void recreatedWhileThePickerShows() {
        ActivityController<PublishOrderActivityNew> form = Robolectric.buildActivity(PublishOrderActivityNew.class).setup();
        Taps.settle();
        // The picker is opened and the activity recreated while it shows; the fragment tagged
        // picker_date is expected to be gone afterwards, and a new tap must add it again.
        tap(R.id.publish_goods_tv_time_choice);
        form.recreate();
        Taps.settle();
        assertNull(form.get().getSupportFragmentManager().findFragmentByTag("picker_date"));
        tap(R.id.publish_goods_tv_time_choice);
        assertNotNull(form.get().getSupportFragmentManager().findFragmentByTag("picker_date"));
    }

    /** The form's supplier and receiver sides, goods (动力煤, 600, loss 3, 散装) and pickup address. */
    static void pickSidesGoodsAndPickupAddress() {
        // Each field opens its picker by view id, and the choice is then tapped by its text.
        tap(R.id.publish_goods_tv_pickCompany);
        tap("示例物流有限公司");
        tap(R.id.publish_goods_tv_receiveCompany);
        tap("示例物流华东分公司");
        tap(R.id.publish_goods_tv_goods);
        tap("动力煤");
        tap(R.id.publish_goods_tv_goods_info);
        // The amount and loss are typed into the goods info dialog, which 确定 closes after the
        // packing choice.
        type(R.id.goods_info_value_unit, "600");
        type(R.id.goods_info_value_loss, "3");
        tap("散装");
        tap("确定");
        tap(R.id.publish_goods_tv_pick_address);
        tap("太原煤矿提货点");
    }

    /** The rest of the form (times, vehicle, settlement), then published to drivers: 30 吨 at 120. */
    static void publishToDriversFromTheTimes() {
        // Both times are chosen here; the first test left them unset after its double tap.
        tap("随到随装");
        tap("随到随卸");
        tap(R.id.rl_car);
        tap("9.6米");
        tap("平板");
        tap("确定");
        tap(R.id.rl_settle);
        tap("一卸一结");
        tap("发货方");
        tap("线上支付");
        tap("确定");
        tap("立即发货");
        // 立即发货 opens a choice of audience, and 公开至司机 leads to the weight and unit price dialog,
        // filled with 30 吨 and 120.
        tap("公开至司机");
        type(R.id.edt_weight, "30");
        tap("吨");
        type(R.id.edt_price_unit, "120");
        tap("确定");
    }

    /** Job 2: "再次发货" in the history prefills the form; only the times are asked again; bidding. */
    @Test
    public void republishFromHistoryForBidding() {
        // setUp left only O900 in the orders table, so the one 再次发货 button belongs to that order
        // and prefills the form from it.
        OrderHistoryActivityNew history = Robolectric.buildActivity(OrderHistoryActivityNew.class).setup().get();
        Taps.settle();
        tap("再次发货");
        Taps.follow(history, PublishOrderActivityNew.class);
        // The discussion type is picked before saving; the loading and unloading times are not
        // prefilled, so the first save is refused.
        tap(R.id.order_type_discussion);
        tap(R.id.order_save_now);
        assertEquals("请选择装货时间", ShadowToast.getTextOfLatestToast());
        tap("随到随装");
        tap("随到随卸");
        tap(R.id.order_save_now);
        tap("立即发布");
        // A weight of "." with the unit 车 is refused as no amount; 2 is then accepted.
        type(R.id.edt_weight, ".");
        tap("车");
        tap("确定");
        assertEquals("请输入发货量", ShadowToast.getTextOfLatestToast());
        type(R.id.edt_weight, "2");
        tap("确定");

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The order is read at index 1, after O900. The expected string pairs ReleaseObject 1,
        // ReleaseMehtod 2 and amount 2 from the choices made here with addresses, goods and unit
        // price 600.0 that this test never entered, so those come from the prefill.
        JSONObject order = server.store.table("orders").getJSONObject(1);
        assertEquals("1 2 1 2 太原煤矿提货点 pa1 上海电厂 动力煤 600.0",
                String.join(" ", order.getString("ReleaseObject"), order.getString("ReleaseMehtod"), order.getString("OrderPredictNumType"),
                        order.getString("OrderPredictNum"), order.getJSONObject("ProvideerModel").getString("companyName"),
                        order.getJSONObject("GoodsModelList").getJSONObject("goodsLinkInfoModel").getString("adreessId"),
                        order.getJSONObject("ReceivingModel").getString("companyName"),
                        order.getJSONObject("GoodsModelList").getString("goodsName"), order.getJSONObject("GoodsModelList").getString("unitPrice")));
    }
}
