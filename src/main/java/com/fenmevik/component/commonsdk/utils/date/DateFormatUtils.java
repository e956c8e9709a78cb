/*
 * Formats timestamps given in seconds. Each helper multiplies by 1000 before building a Date; news
 * times use a relative phrase for recent items and a calendar date otherwise.
 */
package com.fenmevik.component.commonsdk.utils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化；接口里的时间都是秒级时间戳
 */
public class DateFormatUtils {

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared; the
        // device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 秒级时间戳按 pattern 格式化
     */
    public static String TimeFormat(long time, String pattern) {
        return formatDate(new Date(time * 1000), pattern);
    }

    /**
     * 秒级时间戳的字符串，格式化为 yyyy.MM.dd HH:mm
     */
    public static String formatDateDot(String time) {
        // Long.parseLong throws NumberFormatException for a null or non-numeric string.
        return TimeFormat(Long.parseLong(time), "yyyy.MM.dd HH:mm");
    }

    /**
     * 秒级时间戳的字符串，格式化为 yyyy-MM-dd HH:mm
     */
    public static String formatDateyyyyMMddHHmm(String time) {
        return TimeFormat(Long.parseLong(time), "yyyy-MM-dd HH:mm");
    }

    /**
     * 播放进度（秒），如 80 显示 01:20
     */
    public static String formattedTime(int seconds) {
        return DateUtils.convertSecondsToTime(seconds);
    }

    /**
     * 新闻列表的时间：一分钟内“刚刚”，一小时内“N分钟前”，一天内“N小时前”，今年的 MM-dd，更早的 yyyy-MM-dd
     */
    public static String getNewsDateIndex20190610(long time) {
        // Age in seconds, e.g. 7300 seconds ago gives 7300/3600 = 2, shown as 2小时前.
        long diff = System.currentTimeMillis() / 1000 - time;
        if (diff < 60) {
            return "刚刚";
        }
        if (diff < 60 * 60) {
            return diff / 60 + "分钟前";
        }
        if (diff < 24 * 60 * 60) {
            return diff / (60 * 60) + "小时前";
        }
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        // thisYear is read before the calendar is moved to the item's time, so the comparison is
        // between the current year and the item's year.
        calendar.setTimeInMillis(time * 1000);
        return TimeFormat(time, calendar.get(Calendar.YEAR) == thisYear ? "MM-dd" : "yyyy-MM-dd");
    }
}
