/*
 * Typed access to the two TextViews of the person_dialog_select_cert layout, named tvDwell and
 * tvKoseki. Every static bind and inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result to this type. The overloads without a
 * component use DataBindingUtil's default. The layout has no variables, so callers only use the
 * two view fields.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

public abstract class PersonDialogSelectCertBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDwell;

    @NonNull
    public final TextView tvKoseki;

    /**
     * Both views are given by the Impl constructor from its bindings array, with tvDwell passed
     * before tvKoseki.
     */
    public PersonDialogSelectCertBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvDwell, TextView tvKoseki) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDwell = tvDwell;
        this.tvKoseki = tvKoseki;
    }

    /**
     * Binds a view hierarchy that was already inflated from person_dialog_select_cert.
     */
    public static PersonDialogSelectCertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonDialogSelectCertBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (PersonDialogSelectCertBinding) bind(component, view, R.layout.person_dialog_select_cert);
    }

    @NonNull
    public static PersonDialogSelectCertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is used when a parent is needed for layout parameters or attachment. It
     * delegates with the default component.
     */
    @NonNull
    public static PersonDialogSelectCertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonDialogSelectCertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PersonDialogSelectCertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_dialog_select_cert, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonDialogSelectCertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // It detaches by passing a null parent and false, so the caller decides where the returned
        // root goes.
        return (PersonDialogSelectCertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_dialog_select_cert, null, false, component);
    }
}
