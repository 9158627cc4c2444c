// Stand-in for PersianCalendar (PersianMaterialDateTimePicker), which no registry here serves: a GregorianCalendar that also reads its date in the Jalali calendar.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;

/**
 * Jalali years follow the 33-year rule: year y is leap when (8y + 29) mod 33 < 8, so
 * (8y + 21) / 33 leap years come before it. Day 1 Farvardin 1400 is 21 March 2021.
 */
public class PersianCalendar extends GregorianCalendar {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Days from 1 Farvardin 1 to 1 Farvardin 1 of the Unix epoch count, so epoch day 18707
     * (2021-03-21) is Jalali day 510975.
     */
    private static final long EPOCH_SHIFT = 492268;

    private static long yearStart(int year) {
        return 365L * (year - 1) + (8 * year + 21) / 33;
    }

    /**
     * The Jalali date of this calendar's local day: {year, 0-based month, day}.
     */
    private int[] jalali() {
        long local = getTimeInMillis() + get(ZONE_OFFSET) + get(DST_OFFSET);
        long day = local / DAY + EPOCH_SHIFT;
        if (local % DAY < 0)
            day--;
        int year = (int) (day * 33 / 12053) + 1;
        while (yearStart(year) > day)
            year--;
        while (yearStart(year + 1) <= day)
            year++;
        int dayOfYear = (int) (day - yearStart(year));
        if (dayOfYear < 186)
            return new int[] { year, dayOfYear / 31, dayOfYear % 31 + 1 };
        return new int[] { year, 6 + (dayOfYear - 186) / 30, (dayOfYear - 186) % 30 + 1 };
    }

    public int getPersianYear() {
        return jalali()[0];
    }

    /**
     * 0-based: Farvardin is 0, Esfand 11.
     */
    public int getPersianMonth() {
        return jalali()[1];
    }

    public int getPersianDay() {
        return jalali()[2];
    }
}
