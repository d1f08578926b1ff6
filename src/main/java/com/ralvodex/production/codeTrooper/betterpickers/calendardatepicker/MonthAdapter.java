/*
 * Builds a fresh default-zone Calendar on every getDateInMillis call, so the result follows the
 * device's current time zone and nothing is cached between calls.
 */
package com.ralvodex.production.codeTrooper.betterpickers.calendardatepicker;

import java.util.Calendar;

/**
 * Plain form of the app's copy of the betterpickers calendar date picker: of its month adapter,
 * the code uses only CalendarDay, a day given as year, 0-based month and day of month.
 */
public class MonthAdapter {

    public static class CalendarDay {
        int year;
        int month;
        int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** Midnight of this day in the default time zone. */
        public long getDateInMillis() {
            Calendar calendar = Calendar.getInstance();
            // Wipes the current time of day that getInstance filled in; without it the result
            // would carry the time of the call instead of midnight.
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTimeInMillis();
        }
    }
}
