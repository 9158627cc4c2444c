// Stand-in for DatePickerDialog (PersianMaterialDateTimePicker), which no registry here serves: a dialog picking a Jalali year, month and day.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Three NumberPickers (year, month 1-12, day) in an AlertDialog; OK hands the date to the listener
 * with a 0-based month. The listener is kept in memory only.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;
    private int minYear = 1300;
    private int maxYear = 1500;

    /**
     * month is 0-based.
     */
    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        return dialog;
    }

    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    /**
     * The first six Jalali months have 31 days, the next five 30, and Esfand 30 in a leap year
     * ((8y + 29) mod 33 < 8) and 29 otherwise. month is 1-12.
     */
    private static int monthLength(int year, int month) {
        return month <= 6 ? 31 : month <= 11 ? 30 : (8 * year + 29) % 33 < 8 ? 30 : 29;
    }

    private static NumberPicker picker(LinearLayout row, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(row.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(getActivity());
        NumberPicker yearPicker = picker(row, minYear, maxYear, year);
        NumberPicker monthPicker = picker(row, 1, 12, month + 1);
        NumberPicker dayPicker = picker(row, 1, monthLength(yearPicker.getValue(), monthPicker.getValue()), day);
        NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) ->
                dayPicker.setMaxValue(monthLength(yearPicker.getValue(), monthPicker.getValue()));
        yearPicker.setOnValueChangedListener(fitDays);
        monthPicker.setOnValueChangedListener(fitDays);
        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onDateSet(this,
                        yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
