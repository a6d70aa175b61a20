// Stand-in for the wheel DatePicker library (com.ycuwq.datepicker), which no registry serves. Its
// resources were merged into the app (playback's R lists layout_date and its three wheel ids), so
// this picker inflates that layout: three platform wheels, year, month and day. Only what the app
// calls is here: setMaxDate, and getDate as "yyyy年MM月dd日".
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;

import com.example.playback.R;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private long maxDate = Long.MAX_VALUE;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_date, this, true);
        year = findViewById(R.id.yearPicker_layout_date);
        month = findViewById(R.id.monthPicker_layout_date);
        day = findViewById(R.id.dayPicker_layout_date);
        Calendar today = Calendar.getInstance();
        year.setMinValue(1970);
        year.setMaxValue(today.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        show(today);
        year.setOnValueChangedListener(this);
        month.setOnValueChangedListener(this);
        day.setOnValueChangedListener(this);
    }

    public long getMaxDate() {
        return maxDate;
    }

    /** The latest day that can be picked; a later pick moves back to it. */
    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxDate);
        year.setMaxValue(max.get(Calendar.YEAR));
        fit();
    }

    public String getDate() {
        return String.format(Locale.CHINA, "%d年%02d月%02d日", year.getValue(), month.getValue(), day.getValue());
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        fit();
    }

    private void show(Calendar date) {
        year.setValue(date.get(Calendar.YEAR));
        month.setValue(date.get(Calendar.MONTH) + 1);
        day.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    /** Keeps the day within its month (the wheel clamps it) and the date at or before maxDate. */
    private void fit() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(picked.getActualMaximum(Calendar.DAY_OF_MONTH));
        picked.set(Calendar.DAY_OF_MONTH, day.getValue());
        if (picked.getTimeInMillis() > maxDate) {
            picked.setTimeInMillis(maxDate);
            show(picked);
        }
    }
}
