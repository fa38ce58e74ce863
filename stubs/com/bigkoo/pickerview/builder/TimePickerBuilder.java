// Stand-in for Android-PickerView (com.bigkoo.pickerview): builds a TimePickerView. The one-letter
// settings keep the names the app calls; what each sets is read from the app's call (the text, colour,
// date and range arguments). v, e, d and f take flags whose effect is not known from the app; they are
// only kept.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public String cancelText = "取消";
    public String submitText = "确定";
    public String titleText = "";
    public int titleSize = 18;
    public int titleColor = Color.BLACK;
    public int submitColor = Color.BLUE;
    public int cancelColor = Color.BLUE;
    public int titleBackgroundColor = Color.WHITE;
    public int backgroundColor = Color.WHITE;
    public ViewGroup decorView;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
    private boolean v;
    private boolean e;
    private boolean d;
    private boolean f;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder J(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Cancel button text. */
    public TimePickerBuilder j(String text) {
        cancelText = text;
        return this;
    }

    /** Submit button text. */
    public TimePickerBuilder A(String text) {
        submitText = text;
        return this;
    }

    /** Title text size, in sp. */
    public TimePickerBuilder H(int size) {
        titleSize = size;
        return this;
    }

    /** Title text. */
    public TimePickerBuilder I(String text) {
        titleText = text;
        return this;
    }

    /** The view group the picker is shown in. */
    public TimePickerBuilder m(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder v(boolean value) {
        v = value;
        return this;
    }

    public TimePickerBuilder e(boolean value) {
        e = value;
        return this;
    }

    /** Title colour. */
    public TimePickerBuilder G(int color) {
        titleColor = color;
        return this;
    }

    /** Submit button colour. */
    public TimePickerBuilder z(int color) {
        submitColor = color;
        return this;
    }

    /** Cancel button colour. */
    public TimePickerBuilder i(int color) {
        cancelColor = color;
        return this;
    }

    /** Title bar background colour. */
    public TimePickerBuilder F(int color) {
        titleBackgroundColor = color;
        return this;
    }

    /** Wheel background colour. */
    public TimePickerBuilder h(int color) {
        backgroundColor = color;
        return this;
    }

    /** The time selected at first. */
    public TimePickerBuilder l(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest time that can be picked. */
    public TimePickerBuilder x(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Unit labels after the year, month, day, hours, minutes and seconds. */
    public TimePickerBuilder r(String year, String month, String day, String hours, String minutes, String seconds) {
        labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    public TimePickerBuilder d(boolean value) {
        d = value;
        return this;
    }

    public TimePickerBuilder f(boolean value) {
        f = value;
        return this;
    }

    public TimePickerView b() {
        return new TimePickerView(this);
    }
}
