/*
 * Declares the view fields and the bindable MainTopBean for the person_layout_main_title header,
 * with static inflate and bind methods that pass R.layout.person_layout_main_title to
 * ViewDataBinding. A subclass implements setMainTop and stores the bean in mMainTop, which
 * getMainTop reads back. Most view fields are @Nullable, so callers must null-check them before
 * use; only ivAvator and tvDriverName are @NonNull.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.main.PersonalMainVModel;

public abstract class PersonLayoutMainTitleBinding extends ViewDataBinding {

    @Nullable
    public final ComposeView cvMonthlyCard;

    @NonNull
    public final ImageView ivAvator;

    @Nullable
    public final TextView tvCustomerManager;

    @Nullable
    public final TextView tvDriverExpirationTime;

    @NonNull
    public final TextView tvDriverName;

    @Nullable
    public final TextView tvDriverType;

    @Nullable
    public final View viewHead;

    @Nullable
    public final ConstraintLayout viewInfo;

    @Nullable
    public final LinearLayout viewTopBg;

    public PersonLayoutMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView cvMonthlyCard, ImageView ivAvator, TextView tvCustomerManager,
            TextView tvDriverExpirationTime, TextView tvDriverName, TextView tvDriverType, View viewHead,
            ConstraintLayout viewInfo, LinearLayout viewTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMonthlyCard = cvMonthlyCard;
        this.ivAvator = ivAvator;
        this.tvCustomerManager = tvCustomerManager;
        this.tvDriverExpirationTime = tvDriverExpirationTime;
        this.tvDriverName = tvDriverName;
        this.tvDriverType = tvDriverType;
        this.viewHead = viewHead;
        this.viewInfo = viewInfo;
        this.viewTopBg = viewTopBg;
    }

    /**
     * Implemented by the subclass; this base class only holds the field.
     */
    public abstract void setMainTop(@Nullable PersonalMainVModel.MainTopBean mainTop);

    @Nullable
    public PersonalMainVModel.MainTopBean getMainTop() {
        return mMainTop;
    }

    @Bindable
    public PersonalMainVModel.MainTopBean mMainTop;

    @NonNull
    public static PersonLayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonLayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PersonLayoutMainTitleBinding>inflateInternal(inflater, R.layout.person_layout_main_title, null, false, component);
    }

    @NonNull
    public static PersonLayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot true, the header is added to that parent; with false, the
        // parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonLayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<PersonLayoutMainTitleBinding>inflateInternal(inflater, R.layout.person_layout_main_title, root, attachToRoot, component);
    }

    public static PersonLayoutMainTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonLayoutMainTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view; the cast assumes the view was inflated from this header layout.
        return (PersonLayoutMainTitleBinding)ViewDataBinding.bind(component, view, R.layout.person_layout_main_title);
    }
}
