/*
 * Checks company authentication, whose screen holds two tabbed forms: self (legal person) and
 * agent. The first test fills the self form and submits it. For each of three image slots it takes
 * the second dialog item, answers the picker with a generated photo and waits for the upload
 * toast, then picks an area through the city picker and types the fields. After submitting it
 * reads the saved audit from the server store and reopens the screen to find the form filled,
 * read-only, and with images that open a viewer. The second test plants a refused agent audit and
 * checks that the agent form shows the reason and a retry label.
 */
package com.ixlerex.owner.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.ixlerex.owner.MineSession;
import com.ixlerex.owner.R;
import com.ixlerex.owner.fragment.AuthenticationAgentFragment;
import com.ixlerex.owner.fragment.AuthenticationSelfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceAuthenticationActivityTest {

    private static <T extends Fragment> T page(ResourceAuthenticationActivity a, Class<T> type) {
        // Waits until the fragment manager holds a fragment of the given type, since tab pages may
        // attach after setup, then returns the first match.
        MainLooper.idleUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Taps the row showing text once the list has it. */
    static void tapRow(RecyclerView list, String text) {
        MainLooper.idleUntil(() -> {
            // Each poll lays the list out at 1080 by 1920 so newly loaded rows exist as children,
            // then looks for an exact text match.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (text.equals(((TextView) row.findViewById(R.id.item_city_tv)).getText().toString())) {
                    // performClick returns true only when a click listener ran, so the wait ends
                    // after a handled click; returning false keeps polling until the row appears.
                    return row.performClick();
                }
            }
            return false;
        });
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Job 3: photos, city and form submitted as legal person; the audit is shown back read-only. */
    @Test
    public void legalPersonSubmitsAndSeesTheAuditBack() throws Exception {
        Server server = MineSession.login("13800000002");
        // Grants camera and storage up front so no permission request comes between the image
        // picks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResourceAuthenticationActivity a = Robolectric.setupActivity(ResourceAuthenticationActivity.class);
        View form = page(a, AuthenticationSelfFragment.class).requireView();
        assertEquals(2, ((TabLayout) a.findViewById(R.id.company_authentication_tabLayout)).getTabCount());

        for (int id : new int[]{R.id.company_legal_card_iv, R.id.company_legal_card_back_iv, R.id.company_license_iv}) {
            form.findViewById(id).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, UserInfoActivityTest.picked(a));
            MainLooper.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
            // Clears the toast so the next slot's wait needs a new success toast instead of
            // matching this one.
            ShadowToast.reset();
        }

        form.findViewById(R.id.company_address_area).performClick();
        Intent choice = shadowOf(a).getNextStartedActivity();
        CityChoiceActivity city = Robolectric.buildActivity(CityChoiceActivity.class, choice).setup().get();
        for (String area : new String[]{"山东省", "济南市", "历下区"}) {
            tapRow(city.findViewById(R.id.city_recycle), area);
        }
        // Passes the city picker's own result code and intent back to the form, as the form would
        // receive them.
        shadowOf(a).receiveResult(choice, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        // The three tapped levels are joined by single spaces in the area field.
        assertEquals("山东省 济南市 历下区", ((EditText) form.findViewById(R.id.company_address_area)).getText().toString());

        type(form, R.id.authentication_company_edt_name, "鲁中物流有限公司");
        type(form, R.id.authentication_company_edt_legal_name, "李华");
        type(form, R.id.authentication_company_edt_legal_card, "110101199202021234");
        type(form, R.id.authentication_company_edt_legal_phone, "13800000002");
        type(form, R.id.authentication_company_edt_social_no, "91370100MA3C12345X");
        type(form, R.id.company_address_area_address, "经十路1号");
        form.findViewById(R.id.authentication_agent_commit).performClick();
        // Waits for submit to finish the screen.
        MainLooper.idleUntil(a::isFinishing);
        JSONObject audit = server.store.account("13800000002").getJSONObject("AuditInfo");
        // Expects RequestType 0 for this form, AuditStatus 2 after submission, and the district
        // from the last area tap.
        assertEquals("鲁中物流有限公司|0|2|历下区", audit.getString("OrganizationName") + "|" + audit.get("RequestType") + "|"
                + audit.get("AuditStatus") + "|" + audit.getString("DistrictName"));
        // The stored licence path ends with the generated file's name, so the upload carried the
        // picked file.
        assertEquals(true, audit.getString("BusinesslicensePhoto").endsWith("photo.jpg"));

        ResourceAuthenticationActivity again = Robolectric.setupActivity(ResourceAuthenticationActivity.class);
        View shown = page(again, AuthenticationSelfFragment.class).requireView();
        // Polls until the commit button is gone, which shows the loaded audit is displayed
        // read-only.
        MainLooper.idleUntil(() -> shown.findViewById(R.id.authentication_agent_commit).getVisibility() == View.GONE);
        assertEquals("鲁中物流有限公司", ((EditText) shown.findViewById(R.id.authentication_company_edt_name)).getText().toString());
        assertEquals("法人认证", ((TextView) again.findViewById(R.id.title_bar_title)).getText().toString());
        shown.findViewById(R.id.company_load_license).performClick();
        // The upload button starts nothing once the audit is shown.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        shown.findViewById(R.id.company_license_iv).performClick();
        // The licence image opens a viewer at index 2, the third of the three slots in the order
        // used above.
        assertEquals(2, shadowOf(again).getNextStartedActivity().getIntExtra("image_index", -1));
    }

    /** A refused agent audit shows its reason and offers to authenticate again. */
    @Test
    public void refusedAgentAuditShowsTheReason() {
        Server server = MineSession.login("13800000002");
        JSONObject audit = new JSONObject();
        audit.put("RequestType", 1);
        audit.put("AuditStatus", 4);
        audit.put("FailReason", "营业执照模糊");
        audit.put("OrganizationName", "鲁中物流有限公司");
        audit.put("AgentName", "王强");
        audit.put("CompanyAddress", "经十路1号");
        // Puts the audit straight into the account record before the screen loads it; RequestType
        // 1 brings up the agent form and AuditStatus 4 is the refused case.
        server.store.account("13800000002").put("AuditInfo", audit);
        ResourceAuthenticationActivity a = Robolectric.setupActivity(ResourceAuthenticationActivity.class);
        View form = page(a, AuthenticationAgentFragment.class).requireView();
        TextView reason = a.findViewById(R.id.tv_reason);
        // The reason view only becomes visible after the audit has loaded.
        MainLooper.idleUntil(() -> reason.getVisibility() == View.VISIBLE);
        assertEquals("认证失败（原因）:营业执照模糊", reason.getText().toString());
        assertEquals("重新认证", ((TextView) form.findViewById(R.id.authentication_agent_commit)).getText().toString());
        assertEquals("王强", ((EditText) form.findViewById(R.id.authentication_company_edt_agent_name)).getText().toString());
    }
}
