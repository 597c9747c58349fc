/*
 * Drives TextLimitWatcher on a real EditText, in its count mode and in its decimal mode.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextLimitWatcherTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Inserts one character at a time at the cursor, so the watcher sees one change per key, as it
     * would from typing.
     */
    private static String type(EditText edit, String keys) {
        for (char c : keys.toCharArray()) {
            edit.getText().insert(edit.getSelectionStart(), String.valueOf(c));
        }
        return edit.getText().toString();
    }

    @Test
    public void countModeReportsLengthsAndHidesKeyboardAtMax() {
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        List<String> reported = new ArrayList<>();
        // Sets a limit of 3, with reported::add receiving what the watcher reports after each
        // change.
        edit.addTextChangedListener(new TextLimitWatcher(edit, 3, reported::add));
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard must be shown first, or its hiding could not be observed.
        imm.showSoftInput(edit, 0);
        type(edit, "12");
        assertTrue(shadowOf(imm).isSoftInputVisible());
        type(edit, "3");
        // The third character reaches the limit, and the watcher hides the keyboard.
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(List.of("1", "2", "3"), reported);
    }

    @Test
    public void decimalModeCutsDigitsBeyondTheLimits() {
        EditText edit = new EditText(activity);
        TextLimitWatcher watcher = new TextLimitWatcher(edit, 6);
        // Turning count mode off makes the watcher cut input instead, allowing at most two
        // decimals.
        watcher.countMode = false;
        watcher.decimalPlaces = 2;
        edit.addTextChangedListener(watcher);
        // The third decimal digit is dropped.
        assertEquals("12.34", type(edit, "12.345"));
        edit.setText("");
        // The seventh digit is dropped at the limit of 6.
        assertEquals("123456", type(edit, "1234567"));
        edit.setText("");
        // A leading decimal point is removed.
        assertEquals("", type(edit, "."));
    }
}
