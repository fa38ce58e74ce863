// Stand-in for Android-PickerView (com.bigkoo.pickerview): builds a TimePickerView. setOutSideCancelable,
// isCyclic, isCenterLabel and isDialog only keep their flag; the stand-in's picker does not use them.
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
    private boolean outSideCancelable;
    private boolean cyclic;
    private boolean centerLabel;
    private boolean dialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Cancel button text. */
    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    /** Submit button text. */
    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    /** Title text size, in sp. */
    public TimePickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    /** Title text. */
    public TimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    /** The view group the picker is shown in. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean value) {
        outSideCancelable = value;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean value) {
        cyclic = value;
        return this;
    }

    /** Title colour. */
    public TimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    /** Submit button colour. */
    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    /** Cancel button colour. */
    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Title bar background colour. */
    public TimePickerBuilder setTitleBgColor(int color) {
        titleBackgroundColor = color;
        return this;
    }

    /** Wheel background colour. */
    public TimePickerBuilder setBgColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** The time selected at first. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest time that can be picked. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Unit labels after the year, month, day, hours, minutes and seconds. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean value) {
        centerLabel = value;
        return this;
    }

    public TimePickerBuilder isDialog(boolean value) {
        dialog = value;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
