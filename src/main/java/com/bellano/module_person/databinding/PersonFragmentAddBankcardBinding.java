/*
 * Gives typed access to the person_fragment_add_bankcard layout. The static factories inflate or
 * attach the layout through ViewDataBinding, and the constructor receives the form's views,
 * already located by the concrete subclass, and keeps them in public final fields. Those fields
 * cover three editable inputs, the labels and tappable texts around them, a checkbox and five
 * divider views. The bound PersonalAddBankVModel lives in mViewModel and is set through the
 * abstract setViewModel. Overloads without a component use DataBindingUtil's default component.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.bank.add.PersonalAddBankVModel;

public abstract class PersonFragmentAddBankcardBinding extends ViewDataBinding {
    @NonNull
    public static PersonFragmentAddBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentAddBankcardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // parent itself.
        return (PersonFragmentAddBankcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_add_bankcard, null, false, component);
    }

    @NonNull
    public static PersonFragmentAddBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentAddBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (PersonFragmentAddBankcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_add_bankcard, root, attachToRoot, component);
    }

    public static PersonFragmentAddBankcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentAddBankcardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a tree inflated from person_fragment_add_bankcard, because
        // the result is cast to this type.
        return (PersonFragmentAddBankcardBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_add_bankcard);
    }

    @Nullable
    public PersonalAddBankVModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete subclass stores the model, marks it dirty and schedules a rebind, so the
     * send-code text and click handling follow it.
     */
    public abstract void setViewModel(@Nullable PersonalAddBankVModel viewModel);

    /**
     * Each argument is a view the subclass took from its bindings array. Several parameters share
     * the TextView or View type, so the argument order at the call site must match this list
     * exactly; a swap would still compile but would put a view in the wrong field.
     */
    public PersonFragmentAddBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText etAddBankcardCardNumber, AppCompatEditText etAddBankcardPhone,
        AppCompatEditText etAddBankcardVerificationCode, TextView tvAddBankcardCardNumber,
        TextView tvAddBankcardCardholder, TextView tvAddBankcardCardtype, TextView tvAddBankcardOpeningBank,
        TextView tvAddBankcardPhone, TextView tvAddBankcardRemark, TextView tvAddBankcardSendcode,
        TextView tvAddBankcardVerificationCode, TextView tvAddCar, TextView tvAgreement, TextView tvCardholderName,
        CheckBox tvCheckbox, View viewLine1, View viewLine2, View viewLine3, View viewLine4, View viewLine5) {
        // _localFieldCount tells the base class how many observables the subclass watches; the
        // add-bankcard implementation passes 1, for the countdown.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddBankcardCardNumber = etAddBankcardCardNumber;
        this.etAddBankcardPhone = etAddBankcardPhone;
        this.etAddBankcardVerificationCode = etAddBankcardVerificationCode;
        this.tvAddBankcardCardNumber = tvAddBankcardCardNumber;
        this.tvAddBankcardCardholder = tvAddBankcardCardholder;
        this.tvAddBankcardCardtype = tvAddBankcardCardtype;
        this.tvAddBankcardOpeningBank = tvAddBankcardOpeningBank;
        this.tvAddBankcardPhone = tvAddBankcardPhone;
        this.tvAddBankcardRemark = tvAddBankcardRemark;
        this.tvAddBankcardSendcode = tvAddBankcardSendcode;
        this.tvAddBankcardVerificationCode = tvAddBankcardVerificationCode;
        this.tvAddCar = tvAddCar;
        this.tvAgreement = tvAgreement;
        this.tvCardholderName = tvCardholderName;
        this.tvCheckbox = tvCheckbox;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
    }

    /**
     * The card number, phone and verification code inputs; the binding neither sets nor observes
     * their text.
     */
    @NonNull
    public final AppCompatEditText etAddBankcardCardNumber;
    @NonNull
    public final AppCompatEditText etAddBankcardPhone;
    @NonNull
    public final AppCompatEditText etAddBankcardVerificationCode;
    @NonNull
    public final TextView tvAddBankcardCardNumber;
    @NonNull
    public final TextView tvAddBankcardCardholder;
    /**
     * Tappable; in the concrete binding its clicks arrive as source 1 and reach the model as
     * action 1.
     */
    @NonNull
    public final TextView tvAddBankcardCardtype;
    @NonNull
    public final TextView tvAddBankcardOpeningBank;
    @NonNull
    public final TextView tvAddBankcardPhone;
    @NonNull
    public final TextView tvAddBankcardRemark;
    /**
     * Its text and clickable state are driven by the countdown in the concrete binding.
     */
    @NonNull
    public final TextView tvAddBankcardSendcode;
    @NonNull
    public final TextView tvAddBankcardVerificationCode;
    /**
     * Tappable; its clicks arrive as source 5 and reach the model as action 4.
     */
    @NonNull
    public final TextView tvAddCar;
    /**
     * Tappable; its clicks arrive as source 3 and reach the model as action 5.
     */
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvCardholderName;
    /**
     * A checkbox with no binding expression; the binding does not read or set its state.
     */
    @NonNull
    public final CheckBox tvCheckbox;
    /**
     * Divider views between the form rows, kept only for direct access.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @NonNull
    public final View viewLine5;
    /**
     * Read by executeBindings and by the click callbacks in the subclass; it changes through
     * setViewModel.
     */
    @Bindable
    public PersonalAddBankVModel mViewModel;
}
