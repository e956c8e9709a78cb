/*
 * Converts durations into clock text and dates into a weekday index that starts on Monday.
 */
package com.fenmevik.component.commonsdk.utils.date;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与时长
 */
public class DateUtils {

    /**
     * 秒数显示为 mm:ss，满一小时为 h:mm:ss；负数按 0 算
     */
    public static String convertSecondsToTime(long seconds) {
        long s = Math.max(seconds, 0);
        long hour = s / 3600;
        long minute = s % 3600 / 60;
        long second = s % 60;
        // E.g. 3725 s gives 1 hour, 125/60 = 2 minutes and 5 seconds, so 1:02:05; 80 s gives
        // 01:20.
        return hour > 0 ? String.format(Locale.CHINA, "%d:%02d:%02d", hour, minute, second)
                : String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /**
     * 视频时长（毫秒）显示为 mm:ss
     */
    public static String videoDuration(long millis) {
        // Milliseconds are truncated to whole seconds, so 1999 ms shows as 00:01.
        return convertSecondsToTime(millis / 1000);
    }

    /**
     * 星期几：周一为 1，周日为 7
     */
    public static int getCurrentWeekIndex(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Saturday as 7; Sunday becomes 7 and every other day
        // shifts down by one.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }
}
