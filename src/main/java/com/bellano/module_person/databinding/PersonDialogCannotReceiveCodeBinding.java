/*
 * Typed access to the views of the person_dialog_cannot_receive_code layout, which are two
 * TextViews and a divider View. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with that layout id. They cast the result to this type,
 * and it is the Impl subclass that is actually built. The overloads that omit a component pass
 * DataBindingUtil's default component. The layout declares no variables, so there is no view model
 * setter.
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

public abstract class PersonDialogCannotReceiveCodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCannotReceiveRemark;

    @NonNull
    public final TextView tvCannotReceiveTitle;

    @NonNull
    public final View viewLine1;

    /**
     * The subclass passes each view from its bindings array, and the local field count goes
     * straight to ViewDataBinding.
     */
    public PersonDialogCannotReceiveCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvCannotReceiveRemark, TextView tvCannotReceiveTitle,
            View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCannotReceiveRemark = tvCannotReceiveRemark;
        this.tvCannotReceiveTitle = tvCannotReceiveTitle;
        this.viewLine1 = viewLine1;
    }

    /**
     * Use this when the layout has already been inflated elsewhere and only the typed view
     * references are needed.
     */
    public static PersonDialogCannotReceiveCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonDialogCannotReceiveCodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Tying the call to this exact layout id is what makes the cast to this class line up with
        // the binding the library creates.
        return (PersonDialogCannotReceiveCodeBinding) bind(component, view, R.layout.person_dialog_cannot_receive_code);
    }

    @NonNull
    public static PersonDialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root and attachToRoot arguments behave as in LayoutInflater.inflate. With attachToRoot
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static PersonDialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonDialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PersonDialogCannotReceiveCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_dialog_cannot_receive_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonDialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The same as the four-argument form with no parent and no attaching, so the returned root
        // view has no parent yet.
        return (PersonDialogCannotReceiveCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_dialog_cannot_receive_code, null, false, component);
    }
}
