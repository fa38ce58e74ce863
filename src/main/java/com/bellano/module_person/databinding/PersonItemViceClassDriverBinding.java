/*
 * Declares the typed view fields and the bindable mainItem for the person_item_vice_class_driver
 * layout, plus static inflate and bind entry points that hand that layout id to ViewDataBinding.
 * The concrete subclass supplies setMainItem. Each non-deprecated overload fills in
 * DataBindingUtil's default component and then delegates to the deprecated overload with the same
 * shape.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.main.PersonalMainVModel;

public abstract class PersonItemViceClassDriverBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvViceClassDriverItemBg;

    @NonNull
    public final TextView tvViceClassDriverItemName;

    @NonNull
    public final TextView tvViceClassDriverItemPhone;

    @NonNull
    public final ConstraintLayout viewBg;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the four views
     * arrive already located by the subclass constructor.
     */
    public PersonItemViceClassDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvViceClassDriverItemBg, TextView tvViceClassDriverItemName, TextView tvViceClassDriverItemPhone,
            ConstraintLayout viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvViceClassDriverItemBg = tvViceClassDriverItemBg;
        this.tvViceClassDriverItemName = tvViceClassDriverItemName;
        this.tvViceClassDriverItemPhone = tvViceClassDriverItemPhone;
        this.viewBg = viewBg;
    }

    /**
     * Abstract, so each implementation decides what storing the item does to the views.
     */
    public abstract void setMainItem(@Nullable PersonalMainVModel.MainItemBean mainItem);

    @Nullable
    public PersonalMainVModel.MainItemBean getMainItem() {
        return mainItem;
    }

    /**
     * Public, and written directly by setMainItem in the implementation; getMainItem returns it
     * unchanged.
     */
    @Bindable
    public PersonalMainVModel.MainItemBean mainItem;

    @NonNull
    public static PersonItemViceClassDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is not attached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonItemViceClassDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PersonItemViceClassDriverBinding>inflateInternal(inflater, R.layout.person_item_vice_class_driver, null, false, component);
    }

    @NonNull
    public static PersonItemViceClassDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonItemViceClassDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.person_item_vice_class_driver and returns the binding
        // created for its root.
        return ViewDataBinding.<PersonItemViceClassDriverBinding>inflateInternal(inflater, R.layout.person_item_vice_class_driver, root, attachToRoot, component);
    }

    public static PersonItemViceClassDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonItemViceClassDriverBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from this layout.
        return (PersonItemViceClassDriverBinding)ViewDataBinding.bind(component, view, R.layout.person_item_vice_class_driver);
    }
}
