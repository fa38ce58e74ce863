// Stand-in for Android-PickerView wheelview (com.contrarywind): a wheel of text items, built on the
// platform NumberPicker. It shows the adapter's items (IPickerViewData by its picker text, others by
// toString), keeps the current item, and calls the listener when the user turns it; setting the current
// item from code does not call the listener. Like the library, which reads its adapter as it draws, it shows
// items the adapter gained after setAdapter.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends FrameLayout {
    private final NumberPicker picker;
    private WheelAdapter adapter;
    private boolean cyclic = true;
    private OnItemSelectedListener onItemSelectedListener;
    private int shown;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (onItemSelectedListener != null && adapter != null && adapter.getItemsCount() > 0) {
                onItemSelectedListener.onItemSelected(newVal);
            }
        });
        addView(picker, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        show(0);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        picker.setWrapSelectorWheel(cyclic);
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Shows the adapter's items from the first one. */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        show(0);
    }

    public int getCurrentItem() {
        return adapter == null || adapter.getItemsCount() == 0 ? 0 : picker.getValue();
    }

    public void setCurrentItem(int currentItem) {
        if (adapter != null && currentItem >= 0 && currentItem < adapter.getItemsCount()) {
            picker.setValue(currentItem);
        }
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null && adapter.getItemsCount() != shown) {
            show(getCurrentItem());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void show(int current) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        shown = count;
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = adapter.getItem(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.min(current, texts.length - 1));
        picker.setWrapSelectorWheel(cyclic);
        picker.setEnabled(count > 0);
    }
}
