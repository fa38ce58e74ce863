/*
 * Declares the binding type for the public_cert_dialog_city layout. It carries a
 * PublicCertCityViewModel and exposes the OptionsPickerView as secondPicker, which the subclass
 * supplies through the constructor. The inflate overloads without a component fill in
 * DataBindingUtil's default and delegate to deprecated overloads that cast inflateInternal's
 * result to this type. bind does the same for an existing view, and setViewModel is left to the
 * subclass.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;

public abstract class PublicCertDialogCityBinding extends ViewDataBinding {

    @Bindable
    public cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel mViewModel;

    /**
     * secondPicker comes from the subclass's view mapping and is final, so it stays the same for
     * the binding's lifetime.
     */
    public PublicCertDialogCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zyyoona7.picker.OptionsPickerView secondPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondPicker = secondPicker;
    }
    public abstract void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel ViewModel);


    @Nullable
    public cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PublicCertDialogCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicCertDialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PublicCertDialogCityBinding) inflateInternal(inflater, R.layout.public_cert_dialog_city, null, false, component);
    }
    @NonNull
    public static PublicCertDialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicCertDialogCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PublicCertDialogCityBinding) inflateInternal(inflater, R.layout.public_cert_dialog_city, root, attachToRoot, component);
    }
    public static PublicCertDialogCityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublicCertDialogCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PublicCertDialogCityBinding) bind(bindingComponent, view, R.layout.public_cert_dialog_city);
    }

    @NonNull
    public final com.zyyoona7.picker.OptionsPickerView secondPicker;
}
