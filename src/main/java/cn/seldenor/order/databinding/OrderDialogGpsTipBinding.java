/*
 * Declares the binding for the order_dialog_gps_tip layout, holding a GpsTipModel and a reference
 * to the agreementRemark text view. Static factories inflate or bind the layout through
 * ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setTipModel to record
 * the model and trigger a rebind that refreshes the dialog's texts.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.viewmodel.dialog.GpsTipModel;

public abstract class OrderDialogGpsTipBinding extends ViewDataBinding {


    /**
     * Read by the concrete binding when it rebinds or handles clicks; assigning it directly skips
     * the dirty marking done by setTipModel.
     */
    @Bindable
    public GpsTipModel mTipModel;

    public OrderDialogGpsTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView agreementRemark
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view comes from the mapped binding array, so it is fixed for the binding's lifetime.
        this.agreementRemark = agreementRemark;
    }
    @NonNull
    public final TextView agreementRemark;

    public static OrderDialogGpsTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDialogGpsTipBinding bind(@NonNull View view, @Nullable Object component) {
        // An unqualified bind with three arguments resolves to the inherited static
        // ViewDataBinding.bind, not to this class's own overloads; the layout id selects the
        // binding class the cast relies on.
        return (OrderDialogGpsTipBinding)bind(component, view, cn.seldenor.order.R.layout.order_dialog_gps_tip);
    }

    @NonNull
    public static OrderDialogGpsTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDialogGpsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDialogGpsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here is the one that ties the inflated views to this binding type.
        return (OrderDialogGpsTipBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.order.R.layout.order_dialog_gps_tip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderDialogGpsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and its XML
        // layout params are not applied to any container.
        return (OrderDialogGpsTipBinding)ViewDataBinding.inflateInternal(inflater, cn.seldenor.order.R.layout.order_dialog_gps_tip, null, false, component);
    }

    @Nullable
    public GpsTipModel getTipModel() {
        return mTipModel;
    }

    public abstract void setTipModel(@Nullable GpsTipModel tipModel);
}
