package com.spark.zwanandroid.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateUtils {

    /**
     * 毫秒值转为 yyyy-MM-dd HH:mm:ss
     */
    public static String getDateToString(long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(milliseconds));
    }

    /**
     * 毫秒值转为 yyyy-MM-dd HH:mm
     */
    public static String getDateToStringMinute(long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(milliseconds));
    }

    /**
     * 毫秒值转为 yyyy-MM-dd（不含时间）
     */
    public static String getDateToStringNo(long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(milliseconds));
    }

    /**
     * 当天日期 yyyy-MM-dd
     */
    public static String getSysdate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Whether now lies between two "yyyy-MM-dd HH:mm[:ss]" times (both included). Unparseable
     * times give false.
     */
    public static boolean isWork(String startTime, String endTime) {
        Date start = parse(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        Date end = parse(endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        if (start == null || end == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        return now >= start.getTime() && now <= end.getTime();
    }

    /**
     * Whether the time of day now lies between two "HH:mm[:ss]" times. An end before the start
     * (a night shift such as 18:00 to 08:00) runs past midnight. Missing or unparseable times
     * give false.
     */
    public static boolean withInTime(String startTime, String endTime) {
        Date start = parse(startTime, "HH:mm:ss", "HH:mm");
        Date end = parse(endTime, "HH:mm:ss", "HH:mm");
        if (start == null || end == null) {
            return false;
        }
        Date now = parse(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date()), "HH:mm:ss");
        if (start.after(end)) {
            return !now.before(start) || !now.after(end);
        }
        return !now.before(start) && !now.after(end);
    }

    private static Date parse(String text, String... patterns) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
