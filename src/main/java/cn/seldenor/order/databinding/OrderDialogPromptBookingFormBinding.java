/*
 * Abstract binding for the order_dialog_prompt_booking_form layout. It exposes no views as fields,
 * only the bindable OrderSystemPushViewModel, and leaves setViewModel to the concrete subclass.
 * The static factories wrap an existing view with bind, or inflate the layout through
 * inflateInternal, then cast the result to this type. inflate, inflateAttached and bindView fill
 * in DataBindingUtil's default component and delegate to inflateUnattached, inflateComponent and
 * bindComponent.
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
import cn.seldenor.order.viewmodel.dialog.OrderSystemPushViewModel;

public abstract class OrderDialogPromptBookingFormBinding extends ViewDataBinding {

    @Bindable
    public OrderSystemPushViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the subclass may register; the booking-form
     * subclass passes 3.
     */
    public OrderDialogPromptBookingFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable OrderSystemPushViewModel viewModel);

    @Nullable
    public OrderSystemPushViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The cast is valid only for a view inflated from order_dialog_prompt_booking_form.
     */
    public static OrderDialogPromptBookingFormBinding bindView(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDialogPromptBookingFormBinding bindComponent(@NonNull View view,
                                                                    @Nullable Object component) {
        return (OrderDialogPromptBookingFormBinding) ViewDataBinding.bind(component, view, R.layout.order_dialog_prompt_booking_form);
    }

    @NonNull
    public static OrderDialogPromptBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * parent and attachToRoot go unchanged to inflateInternal along with the layout id.
     */
    @NonNull
    public static OrderDialogPromptBookingFormBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflateComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDialogPromptBookingFormBinding inflateComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root,
                                                                       boolean attachToRoot,
                                                                       @Nullable Object
                                                                               component) {
        return (OrderDialogPromptBookingFormBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.order_dialog_prompt_booking_form, root, attachToRoot, component);
    }

    /**
     * A null root and false leave the returned view unattached; the caller adds getRoot() to its
     * own container.
     */
    @Deprecated
    @NonNull
    public static OrderDialogPromptBookingFormBinding inflateUnattached(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        return (OrderDialogPromptBookingFormBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.order_dialog_prompt_booking_form, null,
                false, component);
    }
}
