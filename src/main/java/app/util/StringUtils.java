package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /**
     * A value of at least unitStep is divided by it and shown in bigUnit, else it is shown in
     * unit; both with the given number of decimals. formatWeight(12345.0, 10000.0, 2, "吨", "万吨")
     * gives "1.23万吨". Null counts as 0.
     */
    public static String formatWeight(Double value, Double unitStep, int digits, String unit, String bigUnit) {
        double v = value == null ? 0 : value;
        if (unitStep != null && unitStep > 0 && Math.abs(v) >= unitStep) {
            return scale(v / unitStep, digits) + bigUnit;
        }
        return scale(v, digits) + unit;
    }

    /** The amount with the given number of decimals, rounded half up; null counts as 0. */
    public static String formatMoney(Double value, int digits) {
        return scale(value == null ? 0 : value, digits);
    }

    private static String scale(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /** The time in milliseconds as "yyyy-MM-dd HH:mm:ss", the form the time picker writes. */
    public static String formatTime(Long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Joins the segments from..to (0-based, inclusive) of text split by separator:
     * ("山西省/太原市/小店区", "/", 1, 2) gives "太原市小店区". Text with no segment in that range is
     * returned as it is; null gives "".
     */
    public static String joinSegments(String text, String separator, int from, int to) {
        if (text == null) {
            return "";
        }
        String[] segments = text.split(java.util.regex.Pattern.quote(separator));
        if (segments.length <= from) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = from; i <= to && i < segments.length; i++) {
            builder.append(segments[i]);
        }
        return builder.toString();
    }

    /** Chinese characters only (a "·" may join the parts of a name). */
    public static boolean isChinese(String text) {
        return text != null && text.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*");
    }

    /** A mainland identity card number: 15 digits, or 17 digits and a digit or X. */
    public static boolean isIdCard(String text) {
        return text != null && text.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    /** 11010519491231002X gives 110105********002X. */
    public static String maskIdCard(String text) {
        return mask(text, 6, 4);
    }

    /** 13812345678 gives 138****5678. */
    public static String maskPhone(String text) {
        return mask(text, 3, 4);
    }

    private static String mask(String text, int head, int tail) {
        if (TextUtils.isEmpty(text) || text.length() <= head + tail) {
            return text == null ? "" : text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - tail)).toString();
    }
}
