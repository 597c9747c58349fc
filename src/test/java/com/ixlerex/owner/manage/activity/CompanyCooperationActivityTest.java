/*
 * Robolectric test of the cooperating-companies list for a shipper signed in through
 * ManageSession. It waits for two laid-out rows and reads their name, address and contact texts
 * through inRow. The first row shows a full company record. The second row shows the screen's
 * fallback texts for a missing name and address.
 */
package com.ixlerex.owner.manage.activity;

import static com.ixlerex.owner.manage.ManageSession.inRow;
import static com.ixlerex.owner.manage.ManageSession.rows;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlerex.owner.R;
import com.ixlerex.owner.manage.ManageSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompanyCooperationActivityTest {

    /**
     * Reads a row's TextView by id, and the row must already be laid out, which rows ensures.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) inRow(list, position, id)).getText().toString();
    }

    @Test
    public void cooperatingCompaniesAreListed() {
        ManageSession.signIn("13800000001");
        CompanyCooperationActivity activity = Robolectric.buildActivity(CompanyCooperationActivity.class).setup().get();
        RecyclerView list = rows(activity.findViewById(R.id.cooperation_recycle), 2);
        assertEquals("顺达运输有限公司", text(list, 0, R.id.coo_company_tv_name));
        assertEquals("辽宁省 沈阳市和平区", text(list, 0, R.id.coo_company_tv_address));
        // The contact line joins the label, the name and the phone into one text.
        assertEquals("企业联系人:王强 13900000011", text(list, 0, R.id.coo_company_tv_info));
        // The second company has no name or address stored, so the screen shows its fallback texts
        // instead.
        assertEquals("公司名称暂未完善", text(list, 1, R.id.coo_company_tv_name));
        assertEquals("该公司还未完善地址信息", text(list, 1, R.id.coo_company_tv_address));
    }
}
