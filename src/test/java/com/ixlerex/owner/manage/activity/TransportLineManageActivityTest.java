/*
 * Exercises the route list and the add/edit route form against the server signed in before each
 * test. The list test opens a route, then deletes it through its confirmation dialog, and checks
 * that the server row is gone and the empty view shows. The form test first submits empty fields,
 * then adds a route, and then edits route r1 loaded by its custom_id. After each save it waits for
 * the form to start the next activity and then reads the routes table.
 */
package com.ixlerex.owner.manage.activity;

import static com.ixlerex.owner.manage.ManageSession.awaitStarted;
import static com.ixlerex.owner.manage.ManageSession.awaitToast;
import static com.ixlerex.owner.manage.ManageSession.inRow;
import static com.ixlerex.owner.manage.ManageSession.row;
import static com.ixlerex.owner.manage.ManageSession.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.ixlerex.owner.R;
import com.ixlerex.owner.manage.ManageSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransportLineManageActivityTest {
    private Server server;

    @Before
    public void setUp() {
        // Runs before each test, so every test starts signed in and holds the server whose tables
        // it checks.
        server = ManageSession.signIn("13800000001");
    }

    @Test
    public void aRouteIsListedAndDeleted() {
        TransportLineManageActivity activity = Robolectric.buildActivity(TransportLineManageActivity.class).setup().get();
        // rows waits for exactly one route. Row 0's lines_start shows the departure text, and
        // clicking the row starts an activity with custom_id r1.
        RecyclerView list = rows(activity.findViewById(R.id.manage_line_recycle), 1);
        assertEquals("沈阳市大东区", ((TextView) inRow(list, 0, R.id.lines_start)).getText().toString());
        inRow(list, 0, 0).performClick();
        assertEquals("r1", shadowOf(activity).getNextStartedActivity().getStringExtra("custom_id"));

        // The close button shows a DialogFragment tagged deleteDriver. Its done button deletes the
        // route, after which the success toast appears, r1 is gone from routes and the empty view
        // becomes visible.
        inRow(list, 0, R.id.lines_close).performClick();
        MainLooper.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("deleteDriver") != null);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("deleteDriver")).requireView();
        assertEquals("是否删除该条线路？", ((TextView) dialog.findViewById(R.id.delete_title)).getText().toString());
        dialog.findViewById(R.id.dialog_card_delete_tv_done).performClick();
        awaitToast("删除成功!");
        assertNull(row(server, "routes", "RouteId", "r1"));
        MainLooper.idleUntil(() -> activity.findViewById(R.id.manage_line_empty).getVisibility() == View.VISIBLE);
    }

    private AddLinesActivity addLines(String routeId) {
        // Passing null opens an empty form for a new route; a route id makes the form load that
        // route for editing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLinesActivity.class).putExtra("custom_id", routeId);
        return Robolectric.buildActivity(AddLinesActivity.class, intent).setup().get();
    }

    private static void type(AddLinesActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void routesAreAddedAndEdited() {
        AddLinesActivity add = addLines(null);
        // Submitting with nothing filled in must show the missing-departure toast first.
        add.findViewById(R.id.line_add_done).performClick();
        awaitToast("请填写出发地");
        type(add, R.id.edt_start_choice, "大连市西岗区");
        type(add, R.id.edt_destination_choice, "上海市黄浦区");
        add.findViewById(R.id.line_add_done).performClick();
        // After a save the form starts the route list; the new row is found by its departure name
        // and must hold the typed destination.
        assertEquals(TransportLineManageActivity.class.getName(), awaitStarted(add).getComponent().getClassName());
        assertEquals("上海市黄浦区", row(server, "routes", "DepartureDistrictName", "大连市西岗区").getString("DestinationDistrictName"));

        AddLinesActivity edit = addLines("r1");
        // Waits until the loaded departure fills the form, so the edit and save are made on the
        // loaded route.
        MainLooper.idleUntil(() -> ((EditText) edit.findViewById(R.id.edt_start_choice)).getText().toString().equals("沈阳市大东区"));
        type(edit, R.id.add_lines_destination_detail, "辽宁省大连市中山区人民路9号");
        // awaitStarted only waits for the navigation that follows the save; row r1 must then carry
        // the new destination full address.
        edit.findViewById(R.id.line_add_done).performClick();
        awaitStarted(edit);
        assertEquals("辽宁省大连市中山区人民路9号", row(server, "routes", "RouteId", "r1").getString("DestinationFullAddress"));
    }
}
