/*
 * Robolectric test of RecordOrderCarDetailActivity for consignment S1002 (plate 晋B23456): the
 * header, the list of weighings, the truck photos and the link to tracing. Every value read comes
 * from the store that TestServer.start seeds.
 */
package com.ixlerex.owner.activity.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Server;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.ImageDisplayActivity;
import com.ixlerex.owner.activity.TransportTracingActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.MainLooper;
import testing.TestServer;
import lib.core.common.setup.CommonSetup;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordOrderCarDetailActivityTest {

    /**
     * Rows are bound only after the screen's data arrives, so the holder is polled for before its
     * view is returned.
     */
    private static View row(RecyclerView list, int position) {
        MainLooper.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLoadingRecordItsWeighingsAndPhotosAndOpensTracing() {
        Server server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        CommonSetup.init(app);
        TestServer.useToken(server.store.issueToken("13800000001"));
        // The data extra is JSON with the consignment and plate number, the same form the company
        // detail screen passes on.
        Intent intent = new Intent(app, RecordOrderCarDetailActivity.class)
                .putExtra("data", "{\"consignmentId\":\"S1002\",\"plateNumber\":\"晋B23456\"}").putExtra("type", 1);
        RecordOrderCarDetailActivity activity = Robolectric.buildActivity(RecordOrderCarDetailActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The weight field is the last to change, so waiting for it makes sure the detail has been
        // shown before the other fields are read.
        MainLooper.idleUntil(() -> "31.2吨".equals(text(screen, R.id.car_detail_tv_weight_real_value)));
        assertEquals("司机\t\t李师傅", text(screen, R.id.car_detail_tv_name));
        assertEquals("40分钟", text(screen, R.id.car_detail_tv_time_all_value));

        assertEquals("过磅记录", text(screen, R.id.car_detail_tv_record));
        RecyclerView weighings = activity.findViewById(R.id.car_detail_recycle_record);
        assertEquals(2, weighings.getAdapter().getItemCount());
        // The adapter holds two weighings, and the second row shows its number and weight, 31.2 t.
        assertEquals("第2次 31.2 吨", text(row(weighings, 1), R.id.item_cars_platformNumber) + " " + text(row(weighings, 1), R.id.item_cars_weight));

        // Tapping the first truck photo starts ImageDisplayActivity, passing that consignment's
        // single image URL as a list.
        row(activity.findViewById(R.id.car_detail_rv_truck), 0).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDisplayActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(Arrays.asList("https://img.example/s1002-1.jpg"), image.getSerializableExtra("image_urls"));

        activity.findViewById(R.id.title_bar_right).performClick();
        Intent tracing = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransportTracingActivity.class.getName(), tracing.getComponent().getClassName());
        // The tracing URL is checked only for the plate number without its leading character.
        assertTrue(tracing.getStringExtra("trace_url"), tracing.getStringExtra("trace_url").contains("B23456"));
    }
}
