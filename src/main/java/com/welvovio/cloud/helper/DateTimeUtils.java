/*
 * parseDate turns a server string into a Date using the given SimpleDateFormat pattern and returns
 * null for null or unparsable input. formatSmartDate labels a Date relative to the device's
 * current day and returns "" for null. Fresh formatter instances are made on every call, so the
 * non-thread-safe SimpleDateFormat is never shared.
 */
package com.welvovio.cloud.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Parses server dates and formats them for display relative to today.
 */
public class DateTimeUtils {

    public static Date parseDate(String value, String pattern) {
        if (value == null) {
            return null;
        }
        try {
            // Locale.US fixes month names and AM/PM markers whatever the device language; parse
            // reads from the start of the string and does not require the whole string to match.
            return new SimpleDateFormat(pattern, Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatSmartDate(Date date) {
        if (date == null) {
            return "";
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        String time = new SimpleDateFormat("h:mm a", Locale.US).format(date);
        if (sameDay(day, today)) {
            return "Today, " + time;
        }
        // add moves across month and year boundaries, and sameDay compares the year too; a time
        // one calendar day back at 14:45 gives "Yesterday, 2:45 PM", while an older one gets the
        // full date.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return "Yesterday, " + time;
        }
        return new SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.US).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
