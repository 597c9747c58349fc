/*
 * Turns two date-time strings into a rough relative duration with a Chinese unit.
 * getTimeDifference converts each string with toMillis to epoch milliseconds held as text, parses
 * both, and passes the absolute difference to formatRelativeTime, which picks a single unit by
 * range. Null or unparsable input yields the empty string.
 */
package app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Objects;

public class TimeUtils {

    public static String formatRelativeTime(long differTime) {
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long months = 0;
        long weeks = 0;
        long years = 0;
        // Ranges use fixed lengths: weeks up to 31 days, then 30-day months up to 372 days, then
        // 360-day years. 90 minutes (5400000) gives 1 hour, and 400 days gives 400 / 360 = 1 year.
        if (differTime > 0 && differTime <= 3600000) {
            minutes = differTime / (1000 * 60);
        } else if (differTime > 3600000 && differTime <= 86400000) {// 小时以内的和天以内
            hours = differTime / (1000 * 60 * 60);
        } else if (differTime > 86400000 && differTime <= 604800000) {//天以内 和周以内
            days = differTime / (1000 * 60 * 60 * 24);
        } else if (differTime > 604800000 && differTime <= 2678400000L) {// 周以内和月以内
            weeks = differTime / 86400000 / 7;
        } else if (differTime > 2678400000L && differTime <= 32140800000L) {// 月以内和年以内
            months = differTime / 86400000 / 30;
        } else if (differTime > 32140800000L) {// 年以内
            years = differTime / 86400000 / 360;
        }
        if (minutes != 0) {
            return minutes + "分钟";
        } else if (hours != 0) {
            return hours + "小时";
        } else if (days != 0) {
            return days + "天";
        } else if (weeks != 0) {
            return weeks + "周";
        } else if (months != 0) {
            return months + "个月";
        } else if (years != 0) {
            return years + "年";
        } else if (differTime > 0) {// 不足1分钟
            return differTime / 1000 + "秒";
        }
        return "";
    }

    /**
     * 获取两个时间的差
     *
     * @param start 开始时间
     * @param end   结束时间
     */
    public static String getTimeDifference(String start, String end) {
        if (start == null || end == null) return "";
        String start_timeStamp = toMillis(start);
        String end_timeStamp = toMillis(end);
        LogUtils.logObject("时间-转换", start + "\n" + end + "\n" + start_timeStamp + "-" + end_timeStamp);
        long startTime = 0;
        long endTime = 0;
        try {
            startTime = Long.parseLong(start_timeStamp);
            endTime = Long.parseLong(end_timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed parse leaves the value at 0, which is treated as no result; because the
        // difference is absolute, argument order does not matter.
        if (startTime == 0 || endTime == 0) return "";
        long differTime = Math.abs(endTime - startTime);
        return formatRelativeTime(differTime);
    }

    // 格式化成 毫秒值
    public static String toMillis(String time) {
        // Expects a date part and a time part separated by a space. The date is split on / or -,
        // and a single-digit month or day gets a leading zero, so a month of 5 and a day of 7
        // become 0507 after the year, followed by the original time.
        if (time == null) return "";
        try {
            if (!TextUtils.isEmpty(time)) {
                String[] split = time.split(" ");
                if (split.length > 1) {
                    String s_date = split[0];
                    String s_time = split[1];
                    if (s_date != null && !TextUtils.isEmpty(s_date)) {

                        String[] split1 = null;
                        if (s_date.contains("/")) {
                            split1 = s_date.split("/");
                        } else if (s_date.contains("-")) {
                            split1 = s_date.split("-");
                        }
                        if (split1 != null && split1.length > 2) {
                            String year = split1[0];
                            String month = split1[1];
                            String day = split1[2];
                            if (Integer.parseInt(month)<10&&month.length()<2)
                                month="0"+month;
                            if (Integer.parseInt(day)<10&&day.length()<2)
                                day="0"+day;

                            String date = year + month + day;
                            time = date + " " + s_time;
                        }

                    }
                }

            }
            // 清除 / -
            if (time.contains("/")) {
                // Only the first kind of separator found is removed, leaving text in the yyyyMMdd
                // HH:mm:ss form.
                time = time.replaceAll("/", "");
            } else if (time.contains("-")) {
                time = time.replaceAll("-", "");
            }
            // Parses in the default time zone; text that does not fit the pattern, including input
            // without a time part or with a non-numeric month or day, throws and ends in the empty
            // string.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
            try {
                String millis = String.valueOf(Objects.requireNonNull(format.parse(time)).getTime());
                return millis;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
