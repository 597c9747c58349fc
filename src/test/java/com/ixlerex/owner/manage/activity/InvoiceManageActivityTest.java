/*
 * Checks that InvoiceManageActivity, opened with a type extra, starts on the matching pager tab,
 * and that this tab's list shows invoice rows whose click starts a detail activity. page waits for
 * a pager fragment's view by its tag and returns its common_recycle list, and rows then waits for
 * a given row count.
 */
package com.ixlerex.owner.manage.activity;

import static com.ixlerex.owner.manage.ManageSession.awaitStarted;
import static com.ixlerex.owner.manage.ManageSession.inRow;
import static com.ixlerex.owner.manage.ManageSession.rows;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlerex.owner.R;
import com.ixlerex.owner.manage.ManageSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InvoiceManageActivityTest {

    @Test
    public void homesTileOpensItsTabAndARowItsDetail() {
        ManageSession.signIn("13800000001");
        // The type extra 已开票 must put the pager on tab 1 right after setup, before any swipe.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceManageActivity.class).putExtra("type", "已开票");
        InvoiceManageActivity activity = Robolectric.buildActivity(InvoiceManageActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.order_all_pager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = rows(page(activity, 1), 1);
        assertEquals("已开票", ((TextView) inRow(list, 0, R.id.bill_others_tv_status_value)).getText().toString());
        // Clicking row 0 starts an activity whose custom_id extra must be st6. Afterwards tab 0's
        // list is expected to load 5 rows.
        inRow(list, 0, 0).performClick();
        assertEquals("st6", awaitStarted(activity).getStringExtra("custom_id"));
        rows(page(activity, 0), 5);
    }

    /** The list of the pager's tab (FragmentPagerAdapter tags its pages). */
    private static RecyclerView page(InvoiceManageActivity activity, int tab) {
        // FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<position>. The
        // wait covers both the fragment being added and its view being created, because either can
        // lag behind setup.
        String tag = "android:switcher:" + R.id.order_all_pager + ":" + tab;
        MainLooper.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.common_recycle);
    }
}
