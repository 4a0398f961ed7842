// Stand-in for AndroidPicker's DateWheelLayout (not served from Maven Central): year, month and day wheels kept
// inside the range given to setRange; the day wheel follows the month's length.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private final WheelView yearWheel, monthWheel, dayWheel;
    private DateEntity start, end;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        Calendar now = Calendar.getInstance();
        DateEntity today = DateEntity.target(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31));
        yearWheel.setOnSelectedListener((view, position) -> select(getSelectedYear(), getSelectedMonth(), getSelectedDay()));
        monthWheel.setOnSelectedListener((view, position) -> select(getSelectedYear(), getSelectedMonth(), getSelectedDay()));
    }

    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        yearWheel.setData(numbers(start.getYear(), end.getYear()));
        select(start.getYear(), start.getMonth(), start.getDay());
    }

    public void setDefaultValue(DateEntity value) {
        select(value.getYear(), value.getMonth(), value.getDay());
    }

    public int getSelectedYear() {
        Integer value = yearWheel.getCurrentItem();
        return value == null ? 0 : value;
    }

    public int getSelectedMonth() {
        Integer value = monthWheel.getCurrentItem();
        return value == null ? 0 : value;
    }

    public int getSelectedDay() {
        Integer value = dayWheel.getCurrentItem();
        return value == null ? 0 : value;
    }

    private void select(int year, int month, int day) {
        year = Math.max(start.getYear(), Math.min(end.getYear(), year));
        yearWheel.setDefaultPosition(year - start.getYear());
        int firstMonth = year == start.getYear() ? start.getMonth() : 1;
        int lastMonth = year == end.getYear() ? end.getMonth() : 12;
        month = Math.max(firstMonth, Math.min(lastMonth, month));
        monthWheel.setData(numbers(firstMonth, lastMonth));
        monthWheel.setDefaultPosition(month - firstMonth);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int firstDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == end.getYear() && month == end.getMonth()) lastDay = Math.min(lastDay, end.getDay());
        day = Math.max(firstDay, Math.min(lastDay, day));
        dayWheel.setData(numbers(firstDay, lastDay));
        dayWheel.setDefaultPosition(day - firstDay);
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }
}
