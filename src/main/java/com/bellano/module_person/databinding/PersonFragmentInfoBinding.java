/*
 * Holds typed handles to the person info layout's views and a slot for a PersonalCenterVModel,
 * with setModel left to the implementing subclass. The constructor hands in the views once, and
 * because each field is final they are never reassigned. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.person_fragment_info. The
 * shorter overloads pass DataBindingUtil's default component.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.center.PersonalCenterVModel;

public abstract class PersonFragmentInfoBinding extends ViewDataBinding {

    /**
     * btnSubmit is declared as a TextView here, so only TextView methods are available on it.
     */
    @NonNull
    public final TextView btnSubmit;
    /**
     * edName is declared as a TextView, so no EditText methods are available through this field.
     */
    @NonNull
    public final TextView edName;
    @NonNull
    public final FrameLayout flAuthentication;
    @NonNull
    public final FrameLayout flBillQrCode;
    @NonNull
    public final FrameLayout flCar;
    @NonNull
    public final FrameLayout flChangeCompany;
    @NonNull
    public final FrameLayout flPhone;
    @NonNull
    public final FrameLayout flWithdrawalWay;
    @NonNull
    public final ImageView ivHeadPortrait;
    @NonNull
    public final TextView tvAuthentication;
    @NonNull
    public final TextView tvBillQrCode;
    @NonNull
    public final TextView tvCar;
    @NonNull
    public final TextView tvCarText;
    @NonNull
    public final TextView tvChangeCompany;
    @NonNull
    public final TextView tvCompanyText;
    @NonNull
    public final TextView tvNameText;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneText;
    @NonNull
    public final TextView tvWithdrawalText;
    @NonNull
    public final TextView tvWithdrawalWay;

    /**
     * getModel returns this field. The subclass's setModel is the path that also schedules a
     * rebind after assigning it.
     */
    @Bindable
    public PersonalCenterVModel mModel;

    /**
     * The view arguments are matched by position. Many share the TextView type, so a caller that
     * swaps two of them still compiles but wires the wrong view to the field.
     */
    public PersonFragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit, TextView edName, FrameLayout flAuthentication,
        FrameLayout flBillQrCode, FrameLayout flCar, FrameLayout flChangeCompany,
        FrameLayout flPhone, FrameLayout flWithdrawalWay, ImageView ivHeadPortrait,
        TextView tvAuthentication, TextView tvBillQrCode, TextView tvCar,
        TextView tvCarText, TextView tvChangeCompany, TextView tvCompanyText,
        TextView tvNameText, TextView tvPhone, TextView tvPhoneText,
        TextView tvWithdrawalText, TextView tvWithdrawalWay) {
        // _localFieldCount sets how many observable slots the base class keeps for
        // updateRegistration in the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edName = edName;
        this.flAuthentication = flAuthentication;
        this.flBillQrCode = flBillQrCode;
        this.flCar = flCar;
        this.flChangeCompany = flChangeCompany;
        this.flPhone = flPhone;
        this.flWithdrawalWay = flWithdrawalWay;
        this.ivHeadPortrait = ivHeadPortrait;
        this.tvAuthentication = tvAuthentication;
        this.tvBillQrCode = tvBillQrCode;
        this.tvCar = tvCar;
        this.tvCarText = tvCarText;
        this.tvChangeCompany = tvChangeCompany;
        this.tvCompanyText = tvCompanyText;
        this.tvNameText = tvNameText;
        this.tvPhone = tvPhone;
        this.tvPhoneText = tvPhoneText;
        this.tvWithdrawalText = tvWithdrawalText;
        this.tvWithdrawalWay = tvWithdrawalWay;
    }

    /**
     * Implementations must store the model and schedule executeBindings, since getModel only
     * returns the stored field.
     */
    public abstract void setModel(@Nullable PersonalCenterVModel model);

    @Nullable
    public PersonalCenterVModel getModel() {
        return mModel;
    }

    @NonNull
    public static PersonFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PersonFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached, and layout
        // attributes that need a parent are not applied.
        return (PersonFragmentInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_info, null, false, component);
    }

    @NonNull
    public static PersonFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PersonFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated view is added to root.
        return (PersonFragmentInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_info, root, attachToRoot, component);
    }

    public static PersonFragmentInfoBinding bind(@NonNull View view) {
        // Links an already inflated view to this layout's binding, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static PersonFragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonFragmentInfoBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_info);
    }
}
