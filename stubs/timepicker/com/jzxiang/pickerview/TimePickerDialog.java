// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview.TimePickerDialog), which no
// registry serves. A bottom dialog with one wheel (NumberPicker) per field of its Type, starting at
// the current time. "确定" hands the picked time, kept within the optional min and max, to the
// callback in milliseconds; "取消" closes without a result.
package com.jzxiang.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private static final String[] SUFFIX = new String[Calendar.FIELD_COUNT];

    static {
        SUFFIX[Calendar.YEAR] = "年";
        SUFFIX[Calendar.MONTH] = "月";
        SUFFIX[Calendar.DAY_OF_MONTH] = "日";
        SUFFIX[Calendar.HOUR_OF_DAY] = "时";
        SUFFIX[Calendar.MINUTE] = "分";
    }

    private Type type = Type.ALL;
    private String title = "";
    private OnDateSetListener callBack;
    private int themeColor = Color.DKGRAY;
    private long minMillseconds;
    private long maxMillseconds;
    private final SparseArray<NumberPicker> wheels = new SparseArray<>();
    private Calendar start;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        start = Calendar.getInstance();
        start.setTimeInMillis(clamp(System.currentTimeMillis()));
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(themeColor);
        TextView cancel = barText(context, "取消");
        TextView titleView = barText(context, title);
        TextView sure = barText(context, "确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        for (int field : type.fields) {
            NumberPicker wheel = new NumberPicker(context);
            String suffix = SUFFIX[field];
            int shown = field == Calendar.MONTH ? 1 : 0;
            wheel.setFormatter(value -> (value + shown) + suffix);
            // Each wheel covers the field's full range: years run from the min and max, or 100
            // years back and ahead when those are 0. Min and max only clamp the start and the
            // confirmed time. The library's wheels instead offer only values that fall between min
            // and max.
            wheel.setMinValue(field == Calendar.YEAR ? yearOf(minMillseconds, -100) : start.getActualMinimum(field));
            wheel.setMaxValue(field == Calendar.YEAR ? yearOf(maxMillseconds, 100) : start.getActualMaximum(field));
            wheel.setValue(start.get(field));
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> updateDayRange());
            wheels.put(field, wheel);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);

        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onDateSet(this, clamp(picked().getTimeInMillis()));
            }
            dismiss();
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        return view;
    }

    /** The time the wheels show, the day kept within the picked month. */
    private Calendar picked() {
        Calendar picked = (Calendar) start.clone();
        int day = picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int field : type.fields) {
            if (field == Calendar.DAY_OF_MONTH) {
                day = wheels.get(field).getValue();
            } else {
                picked.set(field, wheels.get(field).getValue());
            }
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return picked;
    }

    private void updateDayRange() {
        NumberPicker dayWheel = wheels.get(Calendar.DAY_OF_MONTH);
        if (dayWheel != null) {
            Calendar picked = picked();
            dayWheel.setMaxValue(picked.getActualMaximum(Calendar.DAY_OF_MONTH));
            dayWheel.setValue(picked.get(Calendar.DAY_OF_MONTH));
        }
    }

    private int yearOf(long millis, int yearsFromNow) {
        Calendar calendar = Calendar.getInstance();
        if (millis > 0) {
            calendar.setTimeInMillis(millis);
            return calendar.get(Calendar.YEAR);
        }
        return calendar.get(Calendar.YEAR) + yearsFromNow;
    }

    private long clamp(long millis) {
        if (minMillseconds > 0 && millis < minMillseconds) {
            return minMillseconds;
        }
        if (maxMillseconds > 0 && millis > maxMillseconds) {
            return maxMillseconds;
        }
        return millis;
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
