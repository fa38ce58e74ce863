/*
 * Gives typed access to the five text views of the carpooling order dialog and the ways to obtain
 * that binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and each bind overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. A concrete subclass
 * resolves the views and hands them to the constructor, which stores them once in final fields.
 */
package cn.seldenor.mhalou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mhalou.R;

/**
 * Layout binding for halou_dialog_carpooling_order. Title, time, start, end and remark of a carpooling order (id_carpooling_order_*).
 */
public abstract class HalouDialogCarpoolingOrderBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass resolved for this id, and marked
     * non-null, so every one of the five views must exist in the layout.
     */
    @NonNull
    public final android.widget.TextView idCarpoolingOrderTitle;

    @NonNull
    public final android.widget.TextView idCarpoolingOrderTime;

    @NonNull
    public final android.widget.TextView idCarpoolingOrderStart;

    @NonNull
    public final android.widget.TextView idCarpoolingOrderEnd;

    @NonNull
    public final android.widget.TextView idCarpoolingOrderRemark;

    public HalouDialogCarpoolingOrderBinding(Object __bindingTarget, View __root, int __localFieldCount
    , android.widget.TextView idCarpoolingOrderTitle
    , android.widget.TextView idCarpoolingOrderTime
    , android.widget.TextView idCarpoolingOrderStart
    , android.widget.TextView idCarpoolingOrderEnd
    , android.widget.TextView idCarpoolingOrderRemark) {
        // The local field count tells the base class how many observable objects this binding
        // tracks; the dialog's concrete subclass passes zero.
        super(__bindingTarget, __root, __localFieldCount);
        this.idCarpoolingOrderTitle = idCarpoolingOrderTitle;
        this.idCarpoolingOrderTime = idCarpoolingOrderTime;
        this.idCarpoolingOrderStart = idCarpoolingOrderStart;
        this.idCarpoolingOrderEnd = idCarpoolingOrderEnd;
        this.idCarpoolingOrderRemark = idCarpoolingOrderRemark;
    }

    @NonNull
    public static HalouDialogCarpoolingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params from the XML are not applied and
        // nothing is attached; the caller adds the view to its container or dialog.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HalouDialogCarpoolingOrderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (HalouDialogCarpoolingOrderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.halou_dialog_carpooling_order, null, false, component);
    }

    @NonNull
    public static HalouDialogCarpoolingOrderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HalouDialogCarpoolingOrderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HalouDialogCarpoolingOrderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.halou_dialog_carpooling_order, root, attachToRoot, component);
    }

    public static HalouDialogCarpoolingOrderBinding bind(@NonNull View view) {
        // The view must be the root of an inflated halou_dialog_carpooling_order, because the
        // result is cast to this binding type.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HalouDialogCarpoolingOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HalouDialogCarpoolingOrderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.halou_dialog_carpooling_order);
    }
}
