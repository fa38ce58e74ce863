/*
 * Declares the typed view holder for the personal_fragment_recharge layout. It holds a confirm
 * button, a ComposeView, a price input, two BindingRecycleView lists, a message text and a plain
 * View, plus the PersonalRechargeVModel slot set through the abstract setViewModel. Each static
 * inflate and bind method ends in ViewDataBinding's inflateInternal or bind with the
 * personal_fragment_recharge layout id. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel;

public abstract class PersonalFragmentRechargeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    /**
     * A ComposeView hosts Compose UI inside this view-based layout.
     */
    @NonNull
    public final ComposeView cvRechargeAwards;

    @NonNull
    public final EditText edRechargePrice;

    @NonNull
    public final BindingRecycleView rvRechargeMoney;

    @NonNull
    public final BindingRecycleView rvRechargeType;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final View viewLine1;

    /**
     * Written by the concrete binding's setViewModel; getViewModel returns it unchanged and it is
     * null until set.
     */
    @Bindable
    public PersonalRechargeVModel mViewModel;

    /**
     * Stores each located view unchanged. _localFieldCount goes to ViewDataBinding as the number
     * of observable fields the concrete binding tracks.
     */
    public PersonalFragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, ComposeView cvRechargeAwards, EditText edRechargePrice, BindingRecycleView rvRechargeMoney, BindingRecycleView rvRechargeType, TextView tvMessage, View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cvRechargeAwards = cvRechargeAwards;
        this.edRechargePrice = edRechargePrice;
        this.rvRechargeMoney = rvRechargeMoney;
        this.rvRechargeType = rvRechargeType;
        this.tvMessage = tvMessage;
        this.viewLine1 = viewLine1;
    }

    public abstract void setViewModel(@Nullable PersonalRechargeVModel viewModel);

    @Nullable
    public PersonalRechargeVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonalFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonalFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the root comes back detached, for the caller to
        // place.
        return ViewDataBinding.<PersonalFragmentRechargeBinding>inflateInternal(inflater, R.layout.personal_fragment_recharge, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PersonalFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalFragmentRechargeBinding>inflateInternal(inflater, R.layout.personal_fragment_recharge, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from personal_fragment_recharge rather than inflating a new
     * one.
     */
    public static PersonalFragmentRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonalFragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalFragmentRechargeBinding)bind(component, view, R.layout.personal_fragment_recharge);
    }
}
