/*
 * Checks TimeUtils.formatRelativeTime on spans in milliseconds, and getTimeDifference on pairs of
 * date-time texts.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeUtilsTest {

    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;

    @Test
    public void relativeTimeTakesTheUnitOfItsRange() {
        // Each pair is a span and its text. The edges show that a unit covers its upper bound: 60
        // minutes, 24 hours, 7 days and 372 days stay in the smaller unit, while 0 gives empty
        // text.
        String[][] cases = {
                {"0", ""}, {"59000", "59秒"}, {"" + MIN, "1分钟"}, {"" + HOUR, "60分钟"},
                {"" + (HOUR + 30 * MIN), "1小时"}, {"" + DAY, "24小时"}, {"" + (DAY + 1000), "1天"},
                {"" + 7 * DAY, "7天"}, {"" + 8 * DAY, "1周"}, {"" + 31 * DAY, "4周"},
                {"" + 40 * DAY, "1个月"}, {"" + 372 * DAY, "12个月"}, {"" + 400 * DAY, "1年"}};
        for (String[] c : cases) {
            // The span text is the assertion message, so it names the failing case.
            assertEquals(c[0], c[1], TimeUtils.formatRelativeTime(Long.parseLong(c[0])));
        }
    }

    @Test
    public void differenceOfTwoTimeTexts() {
        // Slash and dash forms both parse, and the order of the two times does not matter.
        assertEquals("1小时", TimeUtils.getTimeDifference("2024/3/1 10:00:00", "2024-03-01 11:30:00"));
        assertEquals("1小时", TimeUtils.getTimeDifference("2024-03-01 11:30:00", "2024/3/1 10:00:00"));
        // Two days and one hour give 2 days, so the remainder is dropped.
        assertEquals("2天", TimeUtils.getTimeDifference("2024-02-28 09:00:00", "2024-03-01 10:00:00"));
        // Text without a time of day, or null, gives empty text.
        assertEquals("", TimeUtils.getTimeDifference("2024-03-01", "2024-03-01 10:00:00"));
        assertEquals("", TimeUtils.getTimeDifference(null, "2024-03-01 10:00:00"));
    }
}
