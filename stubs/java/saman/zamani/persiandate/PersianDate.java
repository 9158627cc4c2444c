// Stand-in for PersianDate (saman.zamani.persiandate), which no registry here serves: a Jalali calendar date.
package saman.zamani.persiandate;

import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

/**
 * A Jalali date (no time of day); the no-argument one is today. As the app's callers read them,
 * {@code a.before(b)} asks whether b falls before a, and {@code a.after(b)} whether b falls after
 * a: today.after(picked) holds for a picked day after today.
 */
public class PersianDate {

    private int year;
    private int month;
    private int day;

    public PersianDate() {
        PersianCalendar today = new PersianCalendar();
        initJalaliDate(today.getPersianYear(), today.getPersianMonth() + 1, today.getPersianDay());
    }

    /**
     * month is 1-12.
     */
    public void initJalaliDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    private int key() {
        return (year * 100 + month) * 100 + day;
    }

    public boolean before(PersianDate date) {
        return date.key() < key();
    }

    public boolean after(PersianDate date) {
        return date.key() > key();
    }
}
