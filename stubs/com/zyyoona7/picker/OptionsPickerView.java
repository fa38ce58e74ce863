// Stand-in for WheelView-PickerView (com.zyyoona7.picker): one or two linked option wheels, built on the
// platform NumberPicker. Items show their IWheelEntity text, else toString. The listener hears each
// change the user makes, with the index and item of every wheel (a missing wheel gives -1 and null).
// Looks that NumberPicker cannot take (divider colour and type, curvature, line spacing, visible count,
// text auto-fit) are accepted and ignored; text size, normal and selected text colour (the selected item
// is the wheel's edit field) and divider height are applied where the platform allows (API 29+).
package com.zyyoona7.picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.zyyoona7.wheel.IWheelEntity;

import java.util.List;

public class OptionsPickerView<T> extends LinearLayout {
    public interface OnOptionsSelectedListener<T> {
        void onOptionsSelected(int opt1Pos, T opt1Data, int opt2Pos, T opt2Data, int opt3Pos, T opt3Data);
    }

    private final NumberPicker first;
    private final NumberPicker second;
    private List<T> data1;
    private List<List<T>> data2;
    private OnOptionsSelectedListener<T> listener;
    private int selectedColor;

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        first = column(context);
        second = column(context);
        second.setVisibility(GONE);
        first.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (data2 != null) {
                show(second, newVal < data2.size() ? data2.get(newVal) : null);
            }
            report();
        });
        second.setOnValueChangedListener((p, oldVal, newVal) -> report());
        show(first, null);
    }

    private NumberPicker column(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** One wheel. */
    public void setData(List<T> data) {
        data1 = data;
        data2 = null;
        show(first, data);
        second.setVisibility(GONE);
    }

    /** Two linked wheels: the second shows the list that belongs to the first wheel's item. */
    public void setLinkageData(List<T> data1, List<List<T>> data2) {
        this.data1 = data1;
        this.data2 = data2;
        show(first, data1);
        second.setVisibility(VISIBLE);
        show(second, data2 == null || data2.isEmpty() ? null : data2.get(0));
    }

    public void setOnOptionsSelectedListener(OnOptionsSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** Text size; isSp tells whether size is in sp (else px). */
    public void setTextSize(float size, boolean isSp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            float px = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size;
            first.setTextSize(px);
            second.setTextSize(px);
        }
    }

    public void setNormalItemTextColorRes(int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int color = ContextCompat.getColor(getContext(), colorRes);
            first.setTextColor(color);
            second.setTextColor(color);
            selected(first);
            selected(second);
        }
    }

    /** The selected item is drawn by the wheel's edit field, which takes the selected colour. */
    private void selected(NumberPicker picker) {
        for (int i = 0; selectedColor != 0 && i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                ((EditText) picker.getChildAt(i)).setTextColor(selectedColor);
            }
        }
    }

    /** Divider height, in dp. */
    public void setDividerHeight(float height) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
            first.setSelectionDividerHeight(Math.max(px, 1));
            second.setSelectionDividerHeight(Math.max(px, 1));
        }
    }

    public void setShowDivider(boolean show) {
    }

    public void setDividerColorRes(int colorRes) {
    }

    public void setDividerType(int type) {
    }

    public void setAutoFitTextSize(boolean autoFit) {
    }

    public void setCurvedRefractRatio(float ratio) {
    }

    public void setSelectedItemTextColorRes(int colorRes) {
        selectedColor = ContextCompat.getColor(getContext(), colorRes);
        selected(first);
        selected(second);
    }

    /** Line spacing; isDp tells whether it is in dp. */
    public void setLineSpacing(float spacing, boolean isDp) {
    }

    public void setVisibleItems(int count) {
    }

    public void setCurved(boolean curved) {
    }

    private void show(NumberPicker picker, List<T> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IWheelEntity ? ((IWheelEntity) item).getWheelText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
        picker.setEnabled(count > 0);
    }

    private void report() {
        if (listener == null) {
            return;
        }
        int i1 = data1 == null || data1.isEmpty() ? -1 : first.getValue();
        T d1 = i1 < 0 ? null : data1.get(i1);
        List<T> list2 = data2 == null || i1 < 0 || i1 >= data2.size() ? null : data2.get(i1);
        int i2 = list2 == null || list2.isEmpty() ? -1 : second.getValue();
        T d2 = i2 < 0 ? null : list2.get(i2);
        listener.onOptionsSelected(i1, d1, i2, d2, -1, null);
    }
}
