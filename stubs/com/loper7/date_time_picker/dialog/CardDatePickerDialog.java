// Stand-in for DateTimePicker by loper7 (not served), with the decompiled names the code calls:
// CardDatePickerDialog.q.a(context) gives a Builder (also named a_2) whose i/d/l/b/c/e/f/k/h/m/n/g set
// title, shown columns (0 年 1 月 2 日 3 时 4 分), "回到今天", background model, default/max/min time,
// wheel wrapping, theme colour, column labels, the focused-date line and the choose button with its
// callback; a() builds the dialog. The dialog shows one NumberPicker per column, keeps the time
// between min and max, and on the choose button gives the callback the picked time in milliseconds.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * This stub is a plain Dialog pinned to the bottom of the window with platform NumberPickers. The
 * library's dialog is a Material BottomSheetDialog that hosts its own DateTimePicker view.
 */
public class CardDatePickerDialog extends Dialog {

    public static final Companion q = new Companion();

    public static final class Companion {
        public a_2 a(Context context) {
            return new a_2(context);
        }
    }

    public static class Builder {
        final Context context;
        String title = "";
        List<Integer> displayTypes = Arrays.asList(0, 1, 2, 3, 4);
        boolean showBackNow = true;
        int backGroundModel;
        Long defaultTime;
        long maxTime;
        long minTime;
        boolean wrapSelectorWheel = true;
        int themeColor = Color.rgb(0x13, 0x6b, 0xff);
        boolean showDateLabel = true;
        boolean showFocusDateInfo = true;
        String chooseText = "确定";
        Function1<? super Long, ?> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder i(String title) {
            this.title = title;
            return this;
        }

        public Builder d(List<Integer> types) {
            displayTypes = types;
            return this;
        }

        public Builder l(boolean show) {
            showBackNow = show;
            return this;
        }

        /**
         * This stub stores the model but never reads it. The library uses it to choose the
         * dialog's card, cube or stack background style.
         */
        public Builder b(int model) {
            backGroundModel = model;
            return this;
        }

        public Builder c(Long millis) {
            defaultTime = millis;
            return this;
        }

        public Builder e(long millis) {
            maxTime = millis;
            return this;
        }

        public Builder f(long millis) {
            minTime = millis;
            return this;
        }

        public Builder k(boolean wrap) {
            wrapSelectorWheel = wrap;
            return this;
        }

        public Builder h(int color) {
            themeColor = color;
            return this;
        }

        public Builder m(boolean show) {
            showDateLabel = show;
            return this;
        }

        public Builder n(boolean show) {
            showFocusDateInfo = show;
            return this;
        }

        public Builder g(String text, Function1<? super Long, ?> listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        public CardDatePickerDialog a() {
            return new CardDatePickerDialog(context, this);
        }
    }

    /** 代码里 Builder 的另一个名字 */
    public static class a_2 extends Builder {
        public a_2(Context context) {
            super(context);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};

    private final Builder builder;
    private final Calendar calendar = Calendar.getInstance();
    private final List<NumberPicker> wheels = new ArrayList<>();
    private final List<Integer> wheelTypes = new ArrayList<>();
    private TextView focusInfo;

    public CardDatePickerDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        calendar.setTimeInMillis(builder.defaultTime != null && builder.defaultTime != 0 ? builder.defaultTime : System.currentTimeMillis());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        clamp();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(title);

        if (builder.showFocusDateInfo) {
            focusInfo = new TextView(context);
            focusInfo.setTextColor(builder.themeColor);
            root.addView(focusInfo);
        }
        if (builder.showBackNow) {
            TextView backNow = new TextView(context);
            backNow.setText("回到今天");
            backNow.setTextColor(builder.themeColor);
            backNow.setPadding(0, dp(8), 0, dp(8));
            backNow.setOnClickListener(v -> {
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                clamp();
                refresh();
            });
            root.addView(backNow);
        }

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (Integer type : builder.displayTypes) {
            if (type == null || type < 0 || type >= FIELDS.length) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final int field = FIELDS[type];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (field == Calendar.DAY_OF_MONTH) {
                    calendar.set(field, newVal);
                } else {
                    // 改年、月时日子超出当月天数就取当月最后一天
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                clamp();
                refresh();
            });
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (builder.showDateLabel) {
                TextView label = new TextView(context);
                label.setText(LABELS[type]);
                label.setTextColor(builder.themeColor);
                row.addView(label);
            }
            wheels.add(wheel);
            wheelTypes.add(type);
        }
        root.addView(row);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(dp(16), dp(12), dp(16), dp(12));
        cancel.setOnClickListener(v -> dismiss());
        TextView choose = new TextView(context);
        choose.setText(builder.chooseText);
        choose.setTextColor(builder.themeColor);
        choose.setPadding(dp(16), dp(12), dp(16), dp(12));
        choose.setOnClickListener(v -> {
            if (builder.onChoose != null) {
                builder.onChoose.invoke(calendar.getTimeInMillis());
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(choose);
        root.addView(buttons);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        refresh();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private void clamp() {
        long time = calendar.getTimeInMillis();
        if (builder.maxTime > 0 && time > builder.maxTime) {
            calendar.setTimeInMillis(builder.maxTime);
        } else if (builder.minTime > 0 && time < builder.minTime) {
            calendar.setTimeInMillis(builder.minTime);
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private void refresh() {
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(builder.minTime > 0 ? builder.minTime : 0);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(builder.maxTime > 0 ? builder.maxTime : System.currentTimeMillis());
        for (int i = 0; i < wheels.size(); i++) {
            NumberPicker wheel = wheels.get(i);
            int field = FIELDS[wheelTypes.get(i)];
            int low, high, value = calendar.get(field);
            switch (field) {
                case Calendar.YEAR:
                    low = builder.minTime > 0 ? min.get(Calendar.YEAR) : value - 100;
                    high = Math.max(builder.maxTime > 0 ? max.get(Calendar.YEAR) : value + 100, low);
                    break;
                case Calendar.MONTH:
                    low = 1;
                    high = 12;
                    value += 1;
                    break;
                case Calendar.DAY_OF_MONTH:
                    low = 1;
                    high = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case Calendar.HOUR_OF_DAY:
                    low = 0;
                    high = 23;
                    break;
                default:
                    low = 0;
                    high = 59;
                    break;
            }
            wheel.setMinValue(low);
            wheel.setMaxValue(high);
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(builder.wrapSelectorWheel);
        }
        if (focusInfo != null) {
            focusInfo.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(calendar.getTime()));
        }
    }
}
