// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three linked option wheels. The app
// gives its own layout; the wheels in it are the WheelViews with the ids options1, options2 and options3.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, ViewGroup decorView, int layoutRes, CustomListener customListener,
            OnOptionsSelectListener listener) {
        super(context, decorView);
        this.listener = listener;
        View content = LayoutInflater.from(context).inflate(layoutRes, null, false);
        for (int i = 0; i < 3; i++) {
            int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
            wheels[i] = id == 0 ? null : content.findViewById(id);
        }
        if (customListener != null) {
            customListener.customLayout(content);
        }
        setContent(content);
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(index -> fillSecond(index, 0));
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(index -> fillThird(current(0), index));
        }
    }

    /** Lists for the three wheels; a null list hides its wheel. Each level is chosen by the ones before. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(0, options1);
        fillSecond(0, 0);
    }

    /** Shows the picker. */
    public void show(boolean withAnim) {
        show();
    }

    /** Hands the current choice to the OnOptionsSelectListener. */
    public void returnData() {
        if (listener != null) {
            // The library passes the view that was handed to show(View) as the last argument; this
            // stub always passes null.
            listener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }

    private int current(int wheel) {
        return wheels[wheel] == null ? 0 : wheels[wheel].getCurrentItem();
    }

    private void fillSecond(int first, int second) {
        fill(1, options2 == null || first >= options2.size() ? null : options2.get(first));
        fillThird(first, second);
    }

    private void fillThird(int first, int second) {
        List<T> third = null;
        if (options3 != null && first < options3.size() && options3.get(first) != null
                && second < options3.get(first).size()) {
            third = options3.get(first).get(second);
        }
        fill(2, third);
    }

    private void fill(int wheel, List<T> items) {
        WheelView view = wheels[wheel];
        if (view == null) {
            return;
        }
        view.setVisibility(items == null ? View.GONE : View.VISIBLE);
        view.setAdapter(items == null ? null : new ListAdapter<>(items));
    }

    private static final class ListAdapter<T> implements WheelAdapter<T> {
        private final List<T> items;

        ListAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public T getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(T o) {
            return items.indexOf(o);
        }
    }
}
