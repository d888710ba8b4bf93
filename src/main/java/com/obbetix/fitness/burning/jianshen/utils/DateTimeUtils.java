/*
 * Formats durations, timestamps and exercise titles into display strings, and tests whether two
 * instants fall on the same calendar day. Each method stands alone and keeps no shared state. A
 * fresh SimpleDateFormat or Calendar is made per call, so most results depend on the default
 * locale and time zone. The zone-aware day test relies on millis2Days, and ExerciseRecordUtils
 * uses it to keep at most one weight record per day.
 */
package com.obbetix.fitness.burning.jianshen.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.LetterCaseUtils;

public class DateTimeUtils {

    /**
     * current time as a formatted string
     */
    public static String getTime() {
        return new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
    }

    /**
     * Reads time as milliseconds and returns whole minutes, padded to two digits. For example,
     * 125000 ms gives 125 s and 2 minutes, so the result is "02". Minutes do not wrap at 60, so
     * 3600000 ms gives "60". Any value under one second returns an unpadded "0".
     */
    public static String getMinutes(long time) {
        int seconds = (int) (time / 1000);
        StringBuffer sb = new StringBuffer();
        if (seconds <= 0) {
            return "0";
        } else {
            long mins = seconds / 60;
            if (mins < 10) {
                sb.append("0");
            }
            sb.append(mins);
        }

        return sb.toString();
    }

    /**
     * format intent-model title to app-model title
     *
     * @param mActionModel intent-model title
     * @return app-model title
     */
    public static String formatActionNameByTitle(String mActionModel) {

        // Each underscore-separated part goes through LetterCaseUtils.upperFirstLetter, and the parts are
        // joined by single spaces.
        StringBuffer actionName = new StringBuffer();
        String[] names = mActionModel.split("_");
        for (String name : names) {
            actionName.append(LetterCaseUtils.upperFirstLetter(name) + " ");
        }
        // Removes the single space that the loop appends after the last part.
        actionName.deleteCharAt(actionName.length() - 1);

        return actionName.toString();
    }

    /**
     * Reads time as a duration in milliseconds, formatted in UTC so that no zone offset shifts
     * the minutes. Minutes wrap at 60.
     */
    public static String formatActionTime(int time) {
        Date date = new Date();
        // The int is widened to a long count of milliseconds since the epoch. For example, 75000
        // gives "01:15".
        date.setTime(time);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    /**
     * Reads time as seconds and returns "mm:ss" with whole hours dropped. For example, 3725 leaves
     * 125 after % 3600, which is 2 minutes and 5 seconds, so the result is "02:05".
     */
    public static String formatRunTime(int time) {
        if (time < 0)
            return "00:00";

        long leftTemp = time % 3600;
        long mins = leftTemp / 60;
        long second = time % 3600 % 60;
        StringBuffer sb = new StringBuffer();

        if (mins < 10) {
            sb.append("0");
        }
        sb.append(mins);

        sb.append(":");

        if (second < 10) {
            sb.append("0");
        }
        sb.append(second);
        return sb.toString();
    }

    /**
     * Returns only the seconds within the current minute, unpadded. For example, 3725 gives "5".
     */
    public static String formatRuntimeToSecond(int time) {
        long second = time % 3600 % 60;
        return new StringBuffer().append(second).toString();
    }

    /**
     * SimpleDateFormat.format accepts the long as a Number of epoch milliseconds and uses the
     * default time zone. The year, month and day helpers all parse the formatted digits back to an
     * int.
     */
    public static int getYearFromStamp(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return Integer.valueOf(sdf.format(timeStamp));
    }

    /**
     * Because the pattern is "MM", this returns 1 to 12, unlike the 0-based Calendar.MONTH.
     */
    public static int getMonthFromStamp(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return Integer.valueOf(sdf.format(timeStamp));
    }

    public static int getDayFromStamp(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return Integer.valueOf(sdf.format(timeStamp));
    }

    public static String formatDoneTimeString(int doneTurn) {
        return new StringBuffer().append("X ").append(doneTurn).toString();
    }

    /**
     * Compares the year, month and day of day1 in its own zone with dateMillis read in the default
     * zone. The non-short-circuit & evaluates all three comparisons but gives the same result as
     * &&.
     */
    public static boolean isSameDay(Calendar day1, long dateMillis) {
        int yearDay1 = day1.get(Calendar.YEAR);
        int monthDay1 = day1.get(Calendar.MONTH);
        int dayDay1 = day1.get(Calendar.DAY_OF_MONTH);

        Calendar day2 = Calendar.getInstance();
        day2.setTime(new Date(dateMillis));
        int yearDay2 = day2.get(Calendar.YEAR);
        int monthDay2 = day2.get(Calendar.MONTH);
        int dayDay2 = day2.get(Calendar.DAY_OF_MONTH);

        return yearDay1 == yearDay2 & monthDay1 == monthDay2 & dayDay1 == dayDay2;
    }

    /**
     * Shifts millis by the zone's offset at that instant, then integer-divides to get a local day
     * index. For example, at UTC+8 the offset is 28800000, so 57600000 becomes 86400000, which is
     * day 1.
     */
    private static long millis2Days(long millis, TimeZone tz) {
        long offset = tz.getOffset(millis);
        millis += offset;
        return millis / (24 * 60 * 60 * 1000);
    }

    /**
     * Two instants count as the same day only if they are less than 24 hours apart and map to the
     * same local day index in zone.
     */
    public static boolean isSameDay(long time1, long time2, TimeZone zone) {
        final long MILLISECONDS_PER_DAY = 24 * 60 * 60 * 1000;
        long delta = time1 - time2;
        return delta < MILLISECONDS_PER_DAY && delta > -MILLISECONDS_PER_DAY
                && (millis2Days(time1, zone) == millis2Days(time2, zone));
    }

}
