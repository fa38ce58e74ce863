// Stand-in for Android-PickerView (com.bigkoo.pickerview): builds an OptionsPickerView. The one-letter
// settings keep the names the app calls; their effect on the original widget's look is not known from
// the app, so they are only kept.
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
    private int k;
    private boolean u;
    private boolean f;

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

    public OptionsPickerBuilder k(int value) {
        this.k = value;
        return this;
    }

    public OptionsPickerBuilder u(boolean value) {
        this.u = value;
        return this;
    }

    public OptionsPickerBuilder f(boolean value) {
        this.f = value;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, decorView, layoutRes, customListener, listener);
    }
}
