/*
 * Drives CompanyDetailActivity under Robolectric against the server that ManageSession.signIn
 * returns for a phone, then checks both the screens and the server's stored rows. Each test calls
 * open first, which sets the server and activity fields that every helper and assertion reads.
 * awaitShown and the MainLooper waits let the activity's loads finish before anything is asserted.
 * The display layout shows an existing company and the edit layout takes changes. pick writes a
 * small PNG, runs the picture-selector activity and hands its result back into the form.
 */
package com.ixlerex.owner.manage.activity;

import static com.ixlerex.owner.manage.ManageSession.awaitToast;
import static com.ixlerex.owner.manage.ManageSession.inRow;
import static com.ixlerex.owner.manage.ManageSession.row;
import static com.ixlerex.owner.manage.ManageSession.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.owner.R;
import com.ixlerex.owner.manage.ManageSession;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompanyDetailActivityTest {
    /**
     * Set by open; the row lookups and server.url() in the assertions read this same instance.
     */
    private Server server;
    private CompanyDetailActivity activity;

    /**
     * Signs in before the activity is built, so setup already runs with that session. The phone's
     * server data decides which layout appears: the first phone gets the display layout and the
     * second gets the edit form.
     */
    private void open(String phone) {
        server = ManageSession.signIn(phone);
        activity = Robolectric.buildActivity(CompanyDetailActivity.class).setup().get();
    }

    private void awaitShown(int layout) {
        // Polls the main looper until the layout is visible, so assertions run only after loading
        // has switched layouts.
        MainLooper.idleUntil(() -> activity.findViewById(layout).getVisibility() == View.VISIBLE);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsAndItsWebsiteOpens() {
        open("13800000001");
        awaitShown(R.id.company_layout_display);
        assertEquals("示例物流有限公司", text(R.id.company_display_tv_name));
        assertEquals("辽宁省沈阳市大东区东北大马路1号", text(R.id.tv_company_address));
        // The first contact row starts an activity whose url extra is the company website.
        activity.findViewById(R.id.company_display_ll_contact_1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.example.com", web.getStringExtra("url"));
        // With the title extra null, the expected title text cannot come from the intent and must
        // be set by WebSiteActivity itself.
        WebSiteActivity site = Robolectric.buildActivity(WebSiteActivity.class, web.putExtra("title", (String) null)).setup().get();
        assertEquals("企业网站", ((TextView) site.findViewById(R.id.title_bar_title)).getText().toString());
    }

    /** Picks a gallery image through the picture stand-in and hands the result back. */
    private void pick(View opener) throws Exception {
        // Writes an 8x8 PNG named photo.png into the app's external pictures directory before the
        // picker is opened.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        opener.performClick();
        // The click must have started an activity for result; its intent is used both to build the
        // picker and to match the returned result.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Builds the picker from the requested intent. The next line relies on the first child of
        // the picker's content being a ListView, and its item 0 is tapped.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        ((ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        // Delivers the picker's own result code and data back to the activity, as the platform
        // does when a started-for-result activity returns.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void editingSavesNameAreaLogoAndCulturePhotos() throws Exception {
        open("13800000001");
        awaitShown(R.id.company_layout_display);
        // The title bar's right button switches to the edit form, which comes prefilled with the
        // stored name.
        activity.findViewById(R.id.title_bar_right).performClick();
        assertEquals("示例物流有限公司", text(R.id.company_edt_name_edt));
        ((EditText) activity.findViewById(R.id.company_edt_name_edt)).setText("示例物流集团");

        activity.findViewById(R.id.company_edt_tv_province).performClick();
        // The province picker is the content of the latest popup window recorded by the
        // application shadow.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 辽宁省/沈阳市, then 北京市, then back: 沈阳市 keeps its three counties.
        int[][] taps = {{R.id.common_recycle_province, 3, 0}, {R.id.common_recycle_city, 2, 0}, {R.id.common_recycle_province, 3, 1},
            {R.id.common_recycle_province, 3, 0}, {R.id.common_recycle_city, 2, 0}, {R.id.common_recycle_area, 3, 1}};
        // Each tap is {recycler id, row count to wait for, row index}: rows waits until that list
        // holds the count, and inRow gives that row to click. Picking the other province and then
        // coming back checks that the city and area lists reload, ending on area row 1.
        for (int[] tap : taps) {
            inRow(rows(picker.findViewById(tap[0]), tap[1]), tap[2], 0).performClick();
        }
        assertEquals("沈河区", text(R.id.company_edt_tv_area));

        // The logo upload is done once getLogoUrl points under the server's /files/ path. The
        // culture list starts with 2 rows, its row 1 opens the picker, and after the pick it must
        // reach 3 rows.
        pick(activity.findViewById(R.id.company_edt_iv_logo));
        MainLooper.idleUntil(() -> activity.getLogoUrl().startsWith(server.url() + "/files/"));
        RecyclerView culture = rows(activity.findViewById(R.id.company_edt_recycle_culture), 2);
        pick(inRow(culture, 1, 0));
        rows(culture, 3);

        // Confirm saves and returns to the display layout. The stored companies row must then hold
        // CountyId 210103, the uploaded logo url in CompanyLogon and 2 entries in ImgList.
        activity.findViewById(R.id.company_edt_btn_confirm).performClick();
        awaitShown(R.id.company_layout_display);
        MainLooper.idleUntil(() -> text(R.id.company_display_tv_name).equals("示例物流集团"));
        JSONObject saved = row(server, "companies", "MobileNo", "13800000001");
        assertEquals("210103", saved.getString("CountyId"));
        assertEquals(activity.getLogoUrl(), saved.getString("CompanyLogon"));
        assertEquals(2, saved.getJSONArray("ImgList").size());
    }

    @Test
    public void aNewCompanyStartsInTheFormWhichChecksTheMail() {
        // A phone with no company yet lands on the edit form. A malformed email brings the email
        // error toast, and the companies table keeps its single row, so nothing was added.
        open("13800000002");
        awaitShown(R.id.company_layout_edt);
        ((EditText) activity.findViewById(R.id.company_edt_name_edt)).setText("新公司");
        ((EditText) activity.findViewById(R.id.company_edt_introduce_edt)).setText("简介");
        ((EditText) activity.findViewById(R.id.company_edt_address_detail_edt)).setText("路1号");
        ((EditText) activity.findViewById(R.id.company_edt_email_tv)).setText("not-a-mail");
        activity.findViewById(R.id.company_edt_btn_confirm).performClick();
        awaitToast("请输入正确的邮箱");
        assertTrue(server.store.table("companies").size() == 1);
    }
}
