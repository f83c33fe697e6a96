/*
 * Turns epoch milliseconds into display text. It gives either a relative label built from the base
 * module's string resources or a fixed US-locale date pattern. Calendar days are compared in the
 * default time zone.
 */
package com.zalrimex.utils;

import android.content.Context;

import com.zalrimex.base.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    /**
     * Millisecond lengths used to bucket how old a timestamp is.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    private TimeUtils() {
    }

    /**
     * A time relative to now: "Just now" under a minute (or in the future), minutes under an
     * hour, hours until the calendar day changes, "Yesterday", then the date (without the year
     * inside the current year).
     */
    public static String format(Context context, long timeMillis) {
        long now = System.currentTimeMillis();
        long diff = now - timeMillis;
        // Future timestamps give a negative diff and also land here.
        if (diff < MINUTE) {
            return context.getString(R.string.common_just_now);
        }
        if (diff < HOUR) {
            // Integer division truncates: 119 999 ms is 1 minute and picks the singular string.
            int minutes = (int) (diff / MINUTE);
            return minutes == 1 ? context.getString(R.string.date_minute)
                    : context.getString(R.string.date_minute_other, minutes);
        }
        // Reached only for ages of at least an hour; a time 5 h 30 min ago earlier today shows 5
        // hours.
        if (isInSameDay(timeMillis, now)) {
            int hours = (int) (diff / HOUR);
            return hours == 1 ? context.getString(R.string.date_hour)
                    : context.getString(R.string.date_hour_other, hours);
        }
        // Yesterday by calendar day, not by 24 hours: 22:00 yesterday seen at 01:00 today is 3
        // hours old but shows Yesterday.
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now);
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isInSameDay(timeMillis, yesterday.getTimeInMillis())) {
            return context.getString(R.string.common_yesterday);
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        // The date pattern text comes from resources, so each locale can order day and month its
        // own way.
        int pattern = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                ? R.string.common_month_day_format : R.string.common_year_month_day_format;
        return new SimpleDateFormat(context.getString(pattern), Locale.getDefault())
                .format(new Date(timeMillis));
    }

    /**
     * "20240305".
     */
    public static String formatyyyyMMdd(long timeMillis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(timeMillis));
    }

    /**
     * "2024-03-05 14:07:09".
     */
    public static String formatyyyyMMddHHmmss(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMillis));
    }

    /**
     * Same calendar day in the default time zone.
     */
    public static boolean isInSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // Year plus day-of-year identifies one calendar day; day-of-year alone would match the
        // same date in different years.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
