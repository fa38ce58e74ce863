/*
 * Abstract binding for the order_dialog_pay_explain layout. It holds the tip TextView and the
 * bindable view model, and leaves setViewModel to the concrete subclass. Its static factories
 * either wrap a view that already exists or inflate the layout. They cast what ViewDataBinding's
 * bind or inflateInternal returns to this type. inflate and inflateAttached fill in
 * DataBindingUtil's default component and delegate to inflateUnattached and inflateComponent.
 * bindView does the same through bindComponent.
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

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.OrderOrderCancelViewModel;

public abstract class OrderDialogPayExplainBinding extends ViewDataBinding {
    /**
     * The subclass passes this view in from slot 4 of its mapped bindings array, where it is
     * placed by id rather than by tag; no data is bound to it.
     */
    @NonNull
    public final TextView payTipView;

    @Bindable
    public OrderOrderCancelViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass can register; the
     * pay-explain subclass passes zero.
     */
    public OrderDialogPayExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView payTipView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.payTipView = payTipView;
    }

    public abstract void setViewModel(@Nullable OrderOrderCancelViewModel viewModel);

    @Nullable
    public OrderOrderCancelViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Wraps a view already inflated from order_dialog_pay_explain. The cast holds only if bind
     * returns the binding for that layout id.
     */
    public static OrderDialogPayExplainBinding bindView(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDialogPayExplainBinding bindComponent(@NonNull View view,
                                                              @Nullable Object component) {
        return (OrderDialogPayExplainBinding) ViewDataBinding.bind(component, view, R.layout.order_dialog_pay_explain);
    }

    @NonNull
    public static OrderDialogPayExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * parent and attachToRoot go unchanged to inflateInternal together with the layout id and the
     * default component.
     */
    @NonNull
    public static OrderDialogPayExplainBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDialogPayExplainBinding inflateComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 @Nullable Object
                                                                         component) {
        return (OrderDialogPayExplainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.order_dialog_pay_explain, root, attachToRoot, component);
    }

    /**
     * Passes a null root and false, so the returned root view is not attached to any parent and
     * the caller must add getRoot() itself.
     */
    @Deprecated
    @NonNull
    public static OrderDialogPayExplainBinding inflateUnattached(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return (OrderDialogPayExplainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.order_dialog_pay_explain, null,
                false, component);
    }
}
