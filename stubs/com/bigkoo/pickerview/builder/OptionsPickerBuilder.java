// Stand-in for Android-PickerView (com.bigkoo.pickerview): builds an OptionsPickerView.
// setContentTextSize, setOutSideCancelable and isRestoreItem only keep their value; the stand-in's picker
// does not use them.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private ViewGroup decorView;
    private int contentTextSize;
    private boolean outSideCancelable;
    private boolean restoreItem;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int value) {
        this.contentTextSize = value;
        return this;
    }

    /**
     * In the library, a cancelable picker closes when the dimmed area outside it is tapped; here
     * the flag never reaches the picker, and BasePickerView's clickable overlay takes every tap
     * without closing.
     */
    public OptionsPickerBuilder setOutSideCancelable(boolean value) {
        this.outSideCancelable = value;
        return this;
    }

    public OptionsPickerBuilder isRestoreItem(boolean value) {
        this.restoreItem = value;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, decorView, layoutRes, customListener, listener);
    }
}
