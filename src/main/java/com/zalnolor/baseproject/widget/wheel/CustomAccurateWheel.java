/*
 * Date and time picker made of six NumberPickers laid side by side. A user change recomputes the
 * day range when year or month changed, then reports the formatted selection to
 * TimeChangeListener. setCurrentDate and setCurrentDateNoTime parse a string, show or hide the
 * time pickers and push the values in. getCurrentTime reads them back in the matching format.
 */
package com.zalnolor.baseproject.widget.wheel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 精确到秒的日期时间滚轮：年、月、日、时、分、秒
 */
public class CustomAccurateWheel extends LinearLayout {

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    private NumberPicker secondPicker;
    // 只选择日期，不显示时分秒
    private boolean noTime = false;
    private TimeChangeListener timeChangeListener;

    /**
     * 滚动选择时间后的回调
     */
    public interface TimeChangeListener {
        void onTimeChange(String time);
    }

    public CustomAccurateWheel(Context context) {
        this(context, null);
    }

    public CustomAccurateWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The order of construction fixes the column order, year first. All pickers start at the
        // current time.
        yearPicker = addPicker(1900, 2100);
        monthPicker = addPicker(1, 12);
        dayPicker = addPicker(1, 31);
        hourPicker = addPicker(0, 23);
        minutePicker = addPicker(0, 59);
        secondPicker = addPicker(0, 59);
        setCalendar(Calendar.getInstance());
    }

    private NumberPicker addPicker(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Keeps the picker's inner text field from taking focus, so values change by scrolling
        // rather than typing.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Only year and month change how many days the month has; the other pickers just
                // report the new time.
                if (picker == yearPicker || picker == monthPicker) {
                    updateDayMax();
                }
                if (timeChangeListener != null) {
                    timeChangeListener.onTimeChange(getCurrentTime());
                }
            }
        });
        // Zero width with weight 1 gives each visible picker an equal share of the row, and
        // pickers set to GONE give up their share.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 根据年、月设置当月的最大天数
     */
    private void updateDayMax() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months are 0-based, hence the -1. clear resets the time fields so only year and
        // month matter. A leap-year February gives 29 and April gives 30.
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void setCalendar(Calendar c) {
        yearPicker.setValue(c.get(Calendar.YEAR));
        monthPicker.setValue(c.get(Calendar.MONTH) + 1);
        // The day range is updated before the day is set, so day 31 is not capped by the range of
        // the month shown earlier.
        updateDayMax();
        dayPicker.setValue(c.get(Calendar.DAY_OF_MONTH));
        hourPicker.setValue(c.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(c.get(Calendar.MINUTE));
        secondPicker.setValue(c.get(Calendar.SECOND));
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm 或 yyyy-MM-dd，为空或无法解析时为当前时间
     */
    private Calendar parse(String time) {
        Calendar c = Calendar.getInstance();
        if (!TextUtils.isEmpty(time)) {
            String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
            for (String pattern : patterns) {
                try {
                    // Patterns are tried longest first. A plain date fails both time patterns and
                    // matches the last one, and a string that fits no pattern leaves the current
                    // time.
                    c.setTime(new SimpleDateFormat(pattern).parse(time));
                    break;
                } catch (ParseException e) {
                    // 尝试下一种格式
                }
            }
        }
        return c;
    }

    private void showTime(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        hourPicker.setVisibility(visibility);
        minutePicker.setVisibility(visibility);
        secondPicker.setVisibility(visibility);
    }

    public void setTimeChangeListener(TimeChangeListener timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    /**
     * 设置当前日期时间
     */
    public void setCurrentDate(String time) {
        noTime = false;
        showTime(true);
        setCalendar(parse(time));
    }

    /**
     * 设置当前日期，只选择日期
     */
    public void setCurrentDateNoTime(String date) {
        noTime = true;
        showTime(false);
        setCalendar(parse(date));
    }

    private String getDate() {
        // Zero padding makes month 3 and day 5 come out as 03 and 05.
        return String.format("%04d-%02d-%02d", yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
    }

    /**
     * 当前选择的时间：yyyy-MM-dd HH:mm:ss，只选择日期时为 yyyy-MM-dd
     */
    public String getCurrentTime() {
        if (noTime) {
            return getDate();
        }
        return getDate() + String.format(" %02d:%02d:%02d", hourPicker.getValue(), minutePicker.getValue(),
                secondPicker.getValue());
    }

    /**
     * 当前选择的时间，不含秒：yyyy-MM-dd HH:mm
     */
    public String getCurrentTimeNoSec() {
        // Always appends hour and minute, even after setCurrentDateNoTime, taking whatever values
        // the hidden pickers hold.
        return getDate() + String.format(" %02d:%02d", hourPicker.getValue(), minutePicker.getValue());
    }
}
