/*
 * The three public formatters pass a fixed pattern to one private helper, which builds a new
 * Korean-locale SimpleDateFormat on every call, so callers share no formatter state. daysBetween
 * works on raw milliseconds instead.
 */
package app.res.strings.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates as the screens show them: format gives date and minute, formatDate the day,
 * formatDateTime the second. A missing date shows as an empty text.
 */
public class DateFormatter {

    public static String format(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    public static String formatDate(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String formatDateTime(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** Whole days the first date lies after the second. */
    public static long daysBetween(Date from, Date to) {
        // toDays truncates toward zero: 36 hours gives 1, and a first date 36 hours earlier gives
        // -1.
        return TimeUnit.MILLISECONDS.toDays(from.getTime() - to.getTime());
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.KOREA).format(date);
    }
}
