// Stand-in for Android-PickerView's TimePickerView (the library is not served here): an
// android.app.AlertDialog with one NumberPicker per field setType turns on (year, month, day,
// hour, minute, second; each tagged with that name). "确定" reports the picked date to the
// listener; fields that are off keep their value from setDate. The dialog is always a centred
// dialog and NumberPicker keeps its own row spacing.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private final Builder builder;
    private Calendar date = Calendar.getInstance();

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) {
                continue;
            }
            NumberPicker p = new NumberPicker(context);
            p.setTag(TAGS[i]);
            p.setMinValue(MIN[i]);
            p.setMaxValue(i == 2 ? date.getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[i]);
            p.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            p.setWrapSelectorWheel(builder.cyclic);
            row.addView(p);
            pickers[i] = p;
            if (builder.labels[i] != null && builder.labels[i].length() > 0) {
                TextView label = new TextView(context);
                label.setText(builder.labels[i]);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentSize);
                row.addView(label);
            }
        }
        // The day range follows the picked year and month.
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                pickers[2].setMaxValue(picked(pickers).getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        if (pickers[2] != null) {
            for (int i = 0; i < 2; i++) {
                if (pickers[i] != null) {
                    pickers[i].setOnValueChangedListener(days);
                }
            }
        }
        new AlertDialog.Builder(context).setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.listener.onTimeSelect(picked(pickers).getTime(), null);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private Calendar picked(NumberPicker[] pickers) {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            int v = pickers[i] != null ? pickers[i].getValue() - (i == 1 ? 1 : 0) : date.get(FIELDS[i]);
            c.set(FIELDS[i], i == 2 ? Math.min(v, c.getActualMaximum(FIELDS[i])) : v);
        }
        return c;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = new String[6];
        private int contentSize = 18;
        private boolean cyclic;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins,
                                String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /**
         * The multiplier is ignored in this stub, unlike Android-PickerView, which applies it to
         * the spacing between the wheel's rows.
         */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        /**
         * The flag is ignored in this stub, unlike Android-PickerView, where isDialog(true) shows
         * the picker in a centred dialog and the default shows it at the bottom of the screen.
         */
        public Builder isDialog(boolean dialog) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
