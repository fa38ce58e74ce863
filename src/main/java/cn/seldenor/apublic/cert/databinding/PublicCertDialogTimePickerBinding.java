/*
 * Declares the binding type for the public_cert_dialog_time_picker layout. It carries a
 * PublicCertTimePickerViewModel and exposes three WheelView fields for day, month and year, which
 * the subclass passes into the constructor. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to deprecated overloads that cast
 * inflateInternal's result to this type. bind does the same for a view that already holds this
 * layout, and setViewModel is left to the subclass.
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

public abstract class PublicCertDialogTimePickerBinding extends ViewDataBinding {

    @Bindable
    public cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel mViewModel;

    /**
     * The wheels arrive in day, month, year order and are stored in final fields, so they cannot
     * be replaced after construction.
     */
    public PublicCertDialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.contrarywind.view.WheelView dayWheel, com.contrarywind.view.WheelView monthWheel, com.contrarywind.view.WheelView yearWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayWheel = dayWheel;
        this.monthWheel = monthWheel;
        this.yearWheel = yearWheel;
    }
    public abstract void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel ViewModel);


    @Nullable
    public cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PublicCertDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller must place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicCertDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PublicCertDialogTimePickerBinding) inflateInternal(inflater, R.layout.public_cert_dialog_time_picker, null, false, component);
    }
    @NonNull
    public static PublicCertDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root view is added to root immediately; otherwise root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicCertDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PublicCertDialogTimePickerBinding) inflateInternal(inflater, R.layout.public_cert_dialog_time_picker, root, attachToRoot, component);
    }
    public static PublicCertDialogTimePickerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublicCertDialogTimePickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PublicCertDialogTimePickerBinding) bind(bindingComponent, view, R.layout.public_cert_dialog_time_picker);
    }

    /**
     * The three wheel fields are non-null views looked up once at construction and held by
     * reference to the views in the hierarchy.
     */
    @NonNull
    public final com.contrarywind.view.WheelView dayWheel;
    @NonNull
    public final com.contrarywind.view.WheelView monthWheel;
    @NonNull
    public final com.contrarywind.view.WheelView yearWheel;
}
