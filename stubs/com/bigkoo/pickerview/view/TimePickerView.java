// Stand-in for Android-PickerView (com.bigkoo.pickerview): a title bar (cancel, title, submit) over one
// wheel per shown unit (year, month, day, hours, minutes, seconds), limited to the builder's range.
// Submit hands the chosen time to the OnTimeSelectListener and closes; cancel closes.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] firsts = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(TimePickerBuilder options) {
        super(options.context, options.decorView);
        this.options = options;
        start = options.startDate != null ? options.startDate : year(1900);
        end = options.endDate != null ? options.endDate : year(2100);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBackgroundColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(options.cancelText, options.cancelColor, 16);
        TextView title = text(options.titleText, options.titleColor, options.titleSize);
        TextView submit = text(options.submitText, options.submitColor, 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        content.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(options.backgroundColor);
        content.addView(row);
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                wheels[i] = new WheelView(context);
                // Wheels never wrap around in this stub, whatever isCyclic set; in the library
                // that flag makes each time wheel cyclic.
                wheels[i].setCyclic(false);
                int unit = i;
                wheels[i].setOnItemSelectedListener(index -> refill(unit + 1));
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (options.listener != null) {
                // The library hands its listener the view that was given to show(View), not the
                // tapped submit button as this stub does.
                options.listener.onTimeSelect(chosen().getTime(), v);
            }
            dismiss();
        });
        setContent(content);
        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        refill(0);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                wheels[i].setCurrentItem(initial.get(FIELDS[i]) - firsts[i]);
                refill(i + 1);
            }
        }
    }

    private TextView text(String value, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static Calendar year(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    /**
     * The time the wheels show, kept within the range. A unit without a wheel takes the range start's
     * year, else the first month or day, else 0.
     */
    private Calendar chosen() {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            int value;
            if (wheels[i] != null) {
                value = firsts[i] + wheels[i].getCurrentItem();
            } else if (i == 0) {
                value = start.get(Calendar.YEAR);
            } else {
                value = i == 2 ? 1 : 0;
            }
            if (i == 2) {
                value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            c.set(FIELDS[i], value);
        }
        if (c.before(start)) {
            return (Calendar) start.clone();
        }
        if (c.after(end)) {
            return (Calendar) end.clone();
        }
        return c;
    }

    /** Rebuilds the wheels from unit "from" on, since their bounds depend on the units before them. */
    private void refill(int from) {
        for (int i = from; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            Calendar upTo = chosenBefore(i);
            int min = i == 0 ? start.get(Calendar.YEAR) : upTo.getActualMinimum(FIELDS[i]);
            int max = i == 0 ? end.get(Calendar.YEAR) : upTo.getActualMaximum(FIELDS[i]);
            if (i > 0 && samePrefix(upTo, start, i)) {
                min = Math.max(min, start.get(FIELDS[i]));
            }
            if (i > 0 && samePrefix(upTo, end, i)) {
                max = Math.min(max, end.get(FIELDS[i]));
            }
            int keep = firsts[i] + wheels[i].getCurrentItem();
            firsts[i] = min;
            wheels[i].setAdapter(new NumberAdapter(min, Math.max(min, max), i == 1 ? 1 : 0, label(i)));
            wheels[i].setCurrentItem(Math.max(0, Math.min(keep, max) - min));
        }
    }

    private Calendar chosenBefore(int unit) {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < unit; i++) {
            if (wheels[i] != null) {
                c.set(FIELDS[i], firsts[i] + wheels[i].getCurrentItem());
            }
        }
        return c;
    }

    private boolean samePrefix(Calendar a, Calendar b, int units) {
        for (int i = 0; i < units; i++) {
            if (wheels[i] != null && a.get(FIELDS[i]) != b.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private String label(int unit) {
        return unit < options.labels.length && options.labels[unit] != null ? options.labels[unit] : "";
    }

    /** Numbers min..max shown with an offset (months count from 1) and a unit label. */
    private static final class NumberAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;
        private final int shift;
        private final String label;

        NumberAdapter(int min, int max, int shift, String label) {
            this.min = min;
            this.max = max;
            this.shift = shift;
            this.label = label;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            int value = min + index + shift;
            return (value < 10 ? "0" + value : String.valueOf(value)) + label;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
