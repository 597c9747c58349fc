package lib.core.common.time;

/** The text of a pickup or arrival time. */
public class TimeText {

    /**
     * anyTime holds the choice made when publishing: "随到随装"/"随到随卸" or the picked time. The
     * phrase is shown as it is; otherwise the time text (term) is.
     */
    public static String format(String anyTime, String term) {
        if (anyTime != null && anyTime.startsWith("随到")) {
            return anyTime;
        }
        return term;
    }
}
