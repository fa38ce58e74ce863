/*
 * Declares the views and the bindable PersonalBindBankVModel for the person_fragment_bind_bankcard
 * layout, leaving setViewModel and all binding logic to a subclass. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding and returns it
 * cast to this type; the forms without a component use DataBindingUtil's default one.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.bank.bind.PersonalBindBankVModel;

public abstract class PersonFragmentBindBankcardBinding extends ViewDataBinding {
    @NonNull
    public final EditText cardNumberEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final AppCompatImageView deputyIdCardImage;
    @NonNull
    public final AppCompatImageView positiveIdCardImage;
    @NonNull
    public final TextView idCardEmblemText;
    @NonNull
    public final TextView idCardFaceText;
    @Bindable
    public PersonalBindBankVModel viewModel;

    /**
     * _localFieldCount is how many observables the subclass can watch; the views arrive already
     * cast from the subclass's bindings array, and the et/tv parameters are stored under the
     * longer field names.
     */
    public PersonFragmentBindBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddBankcardCardNumber, EditText etAddBankcardPhone, AppCompatImageView deputyIdCardImage, AppCompatImageView positiveIdCardImage, TextView tvIdCardEmblem, TextView tvIdCardFace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberEdit=etAddBankcardCardNumber;
        this.phoneEdit=etAddBankcardPhone;
        this.deputyIdCardImage=deputyIdCardImage;
        this.positiveIdCardImage=positiveIdCardImage;
        this.idCardEmblemText=tvIdCardEmblem;
        this.idCardFaceText=tvIdCardFace;
    }

    public abstract void setViewModel(@Nullable PersonalBindBankVModel viewModel);

    @Nullable
    public PersonalBindBankVModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PersonFragmentBindBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonFragmentBindBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentBindBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PersonFragmentBindBankcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_bind_bankcard, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PersonFragmentBindBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PersonFragmentBindBankcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_bind_bankcard, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from person_fragment_bind_bankcard instead of inflating a new
     * one.
     */
    public static PersonFragmentBindBankcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentBindBankcardBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonFragmentBindBankcardBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_bind_bankcard);
    }
}
