/*
 * Plays a user through the app from its launcher intent against the test server, building each
 * activity from the Intent the previous one started. After privacy consent and SMS-code login, it
 * waits for the main screen's sticky EventMessage. It then selects each tab and clicks every
 * visible view with a click listener in that tab's fragment. Every activity those clicks start is
 * opened and destroyed. Each started Intent must resolve in the manifest, and the sorted set of
 * opened short class names must equal a fixed list.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.LoginActivity;
import com.ixlerex.owner.activity.MainActivity;
import com.ixlerex.owner.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import backend.Server;
import testing.MainLooper;
import testing.Taps;
import testing.TestServer;

/**
 * Walks the app from the launcher: privacy, login with an SMS code, then every tab of the main
 * screen, tapping each entry of the tab once and opening the screen it starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class WalkTest {

    /**
     * Login phone number; the server's store keeps the issued SMS code under it.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void fromTheLauncherThroughLoginToEveryTabsScreens() {
        Server server = TestServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Splash shows the privacy fragment asynchronously, so the looper runs until a fragment
        // with that tag is found.
        MainLooper.idleUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("privacy") != null);
        click(splash.getSupportFragmentManager().findFragmentByTag("privacy").requireView(), R.id.privacy_tv_agree);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(splash)).setup().get();
        ((EditText) login.findViewById(R.id.edt_phone)).setText(PHONE);
        click(login.getWindow().getDecorView(), R.id.tv_sms_code_get);
        // The code is read back from the server's store once it has been issued.
        MainLooper.idleUntil(() -> server.store.codeOf(PHONE) != null);
        ((EditText) login.findViewById(R.id.edt_sms_code)).setText(server.store.codeOf(PHONE));
        click(login.getWindow().getDecorView(), R.id.btn_login);
        // Login starts the next activity only after the login reply has been handled on the main
        // looper.
        MainLooper.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(login)).setup().get();
        MainLooper.idleUntil(() -> org.greenrobot.eventbus.EventBus.getDefault()
                .getStickyEvent(lib.core.common.event.EventMessage.class) != null);
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        Set<String> opened = new TreeSet<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            Taps.settle();
            // Assumes fragment i of the manager belongs to tab i.
            View tab = main.getSupportFragmentManager().getFragments().get(i).requireView();
            // The list is taken before any click, so views that a click adds are not visited in
            // this pass.
            for (View entry : clickables(tab)) {
                entry.performClick();
                Taps.settle();
                Intent started;
                // One click may start several activities; all of them are drained, checked and
                // opened before the next click.
                while ((started = shadowOf(main).getNextStartedActivity()) != null) {
                    assertNotNull("not in the manifest: " + started.getComponent(),
                            main.getPackageManager().resolveActivity(started, 0));
                    open(started);
                    // A TreeSet sorts the names and drops repeats, so the final comparison depends
                    // neither on click order nor on screens opened twice.
                    opened.add(started.getComponent().getShortClassName());
                }
            }
        }
        assertEquals("[.activity.AboutUsActivity, .activity.MessageActivity, .activity.ResourceAuthenticationActivity, "
                + ".activity.SettingsActivity, .activity.UserInfoActivity, .activity.options.OrderHistoryActivityNew, "
                + ".activity.options.PublishOrderActivityNew, .activity.order.OrderCarrierActivity, "
                + ".activity.order.OrderDriverAndBackActivity2, .activity.order.OrderExceptionActivity, "
                + ".activity.order.OwnerOrderDetailActivity, .activity.order.SearchOrderActivity, "
                + ".activity.payfee.SettleFeeDriverListActivity, .activity.record.AllRecordActivity, "
                + ".activity.record.RecordCompanyDetailActivity, .activity.record.RecordOrderCarDetailActivity, "
                + ".feedback.FeedBackListActivity, .manage.activity.BillsManageActivity, "
                + ".manage.activity.CompanyCooperationActivity, .manage.activity.CompanyDetailActivity, "
                + ".manage.activity.InvoiceManageActivity, .manage.activity.TransportLineManageActivity, "
                + ".pay.AccountBalanceActivity, .pay.PayActivity]", opened.toString());
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Idles the looper once after the click, so posted work and replies that have already arrived
     * are handled.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        MainLooper.idleUntil(() -> true);
    }

    /** Starts the screen the intent names, as Android would, and closes it again. */
    @SuppressWarnings("unchecked")
    private static void open(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Takes the screen through its whole lifecycle, so it comes up and goes away again
            // before the next one opens.
            Robolectric.buildActivity(screen, intent).setup().pause().stop().destroy();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Walks depth first, a parent before its children. A view that is not VISIBLE hides its whole
     * subtree, and only views with an OnClickListener count, so list item clicks are not found.
     */
    private static List<View> clickables(View view) {
        List<View> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view.hasOnClickListeners()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(clickables(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
