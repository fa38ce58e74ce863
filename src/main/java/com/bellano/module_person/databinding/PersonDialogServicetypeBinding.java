/*
 * Typed access to the person_dialog_servicetype layout, which holds an included
 * CertLayoutTopDialogBinding title named includeServiceTypeTitle and a WheelView. It carries a
 * bindable SelectServiceTypeViewModel, assigned through the abstract setViewModel and read back
 * with getViewModel. The static bind and inflate overloads all resolve to ViewDataBinding with
 * this layout id and cast the result to this type. Overloads without a component pass
 * DataBindingUtil's default.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;

import com.contrarywind.view.WheelView;
import com.bellano.module_person.R;
import com.bellano.module_person.dialog.SelectServiceTypeViewModel;

public abstract class PersonDialogServicetypeBinding extends ViewDataBinding {

    /**
     * Changes should go through setViewModel, which the subclass uses to mark the binding dirty
     * and schedule a rebind. Assigning this field directly does neither.
     */
    @Bindable
    public SelectServiceTypeViewModel mViewModel;

    @NonNull
    public final CertLayoutTopDialogBinding includeServiceTypeTitle;

    @NonNull
    public final WheelView wheelView;

    /**
     * The include comes in as a binding object so the title bar's own variables and views can be
     * reached through it.
     */
    public PersonDialogServicetypeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CertLayoutTopDialogBinding includeServiceTypeTitle,
            WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeServiceTypeTitle = includeServiceTypeTitle;
        this.wheelView = wheelView;
    }

    /**
     * Declared here so callers can set the view model without knowing the concrete subclass.
     */
    public abstract void setViewModel(@Nullable SelectServiceTypeViewModel viewModel);

    @Nullable
    public SelectServiceTypeViewModel getViewModel() {
        // Returns the value from the last setViewModel call, or null if none has been set.
        return mViewModel;
    }

    /**
     * Binds a hierarchy that was already inflated from person_dialog_servicetype, using the
     * default component.
     */
    public static PersonDialogServicetypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonDialogServicetypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (PersonDialogServicetypeBinding) bind(component, view, R.layout.person_dialog_servicetype);
    }

    @NonNull
    public static PersonDialogServicetypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonDialogServicetypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. The root and attachToRoot arguments
        // behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonDialogServicetypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PersonDialogServicetypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_dialog_servicetype, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonDialogServicetypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is inflated with no parent and is not attached, so the caller must add it to a
        // container.
        return (PersonDialogServicetypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_dialog_servicetype, null, false, component);
    }
}
