/*
 * Covers AccountSettingActivity in both of its modes: with isAdd true it is a form, and with no
 * extras it lists the user's accounts. save fills the number field, taps the save button and waits
 * for the form to finish, so the store can be read right after it returns.
 */
package com.ixlerex.owner.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.alibaba.fastjson.JSONArray;
import com.ixlerex.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountSettingActivityTest {

    private static AccountSettingActivity save(Intent intent, String number) {
        AccountSettingActivity form = Robolectric.buildActivity(AccountSettingActivity.class, intent).setup().get();
        WalletTesting.type(form, R.id.account_setting_edt_number, number);
        form.findViewById(R.id.pay_account_setting_btn).performClick();
        MainLooper.idleUntil(form::isFinishing);
        return form;
    }

    /** Added, listed, changed through the list's edit form, and deleted from the list. */
    @Test
    public void accountsAddedListedChangedDeleted() {
        Server server = WalletTesting.signIn("13800000001");
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class).putExtra("isAdd", true);
        // Only the number is typed, yet the new row must have CardModel 1; both fields are joined
        // into one string for a single assert.
        save(add, "6222000011112222");
        // rows is the store's live table, so the later asserts see edits and deletes without
        // fetching it again.
        JSONArray rows = server.store.table("walletAccounts");
        assertEquals("1 6222000011112222", rows.getJSONObject(0).get("CardModel") + " " + rows.getJSONObject(0).get("CardNumber"));

        AccountSettingActivity list = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.account_setting_recycle);
        // Waits for both the adapter count and a laid-out child, since getChildAt(0) is clicked
        // next.
        MainLooper.idleUntil(() -> recycler.getAdapter().getItemCount() == 1 && recycler.getChildCount() == 1);
        recycler.getChildAt(0).performClick();
        // Clicking the row starts the edit form; saving it changes CardNumber in the same first
        // row.
        save(WalletTesting.awaitStarted(list), "6222000033334444");
        assertEquals("6222000033334444", rows.getJSONObject(0).get("CardNumber"));

        // The delete button on the still-shown first row removes it, and the table then ends
        // empty.
        recycler.getChildAt(0).findViewById(R.id.item_account_delete).performClick();
        WalletTesting.awaitToast("删除成功");
        assertTrue(rows.isEmpty());
    }
}
