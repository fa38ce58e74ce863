/*
 * Abstract binding for the order_dialog_prompt_cancel_form layout. It carries only the bindable
 * OrderPromCancelFormViewModel and leaves setViewModel to the concrete subclass. Its static
 * factories wrap an existing view through bind, or inflate the layout through inflateInternal, and
 * cast the result to this type. The variants without a component argument pass DataBindingUtil's
 * default component to inflateUnattached, inflateComponent or bindComponent.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.OrderPromCancelFormViewModel;

public abstract class OrderDialogPromptCancelFormBinding extends ViewDataBinding {

    @Bindable
    public OrderPromCancelFormViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the
     * cancel-form subclass passes zero.
     */
    public OrderDialogPromptCancelFormBinding(Object _bindingComponent, View _root, int _localFieldCount
 ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable OrderPromCancelFormViewModel viewModel);

    @Nullable
    public OrderPromCancelFormViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The cast succeeds only for a view inflated from order_dialog_prompt_cancel_form.
     */
    public static OrderDialogPromptCancelFormBinding bindView(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDialogPromptCancelFormBinding bindComponent(@NonNull View view,
                                                                   @Nullable Object component) {
        return (OrderDialogPromptCancelFormBinding) ViewDataBinding.bind(component, view, R.layout.order_dialog_prompt_cancel_form);
    }

    @NonNull
    public static OrderDialogPromptCancelFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * parent and attachToRoot are handed to inflateInternal unchanged, with the layout id and the
     * default component.
     */
    @NonNull
    public static OrderDialogPromptCancelFormBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDialogPromptCancelFormBinding inflateComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root,
                                                                      boolean attachToRoot,
                                                                      @Nullable Object
                                                                              component) {
        return (OrderDialogPromptCancelFormBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.order_dialog_prompt_cancel_form, root, attachToRoot, component);
    }

    /**
     * Inflates with a null root and false, so the caller must attach getRoot() to a container
     * itself.
     */
    @Deprecated
    @NonNull
    public static OrderDialogPromptCancelFormBinding inflateUnattached(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        return (OrderDialogPromptCancelFormBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.order_dialog_prompt_cancel_form, null,
                false, component);
    }
}
