/*
 * Gives typed access to the accounting-rules tip dialog layout: two text views for the dialog's
 * title and content, and a bindable RentCarOverKliViewModel. Its inflate and bind factories all
 * reduce to the library's inflateInternal or bind with the rentcar_dialog_accounting_rules_tip
 * layout id. The concrete subclass implements setViewModel and attaches the click handling.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo.RentCarOverKliViewModel;

public abstract class RentcarDialogAccountingRulesTipBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvDialogCancelOrderContent;

    @NonNull
    public final AppCompatTextView tvDialogCancelOrderTitle;

    /**
     * Stored by the subclass's setViewModel and read by its click callback when a click happens;
     * it is null until set.
     */
    @Bindable
    public RentCarOverKliViewModel mViewModel;

    /**
     * The content view comes before the title here, and the subclass passes slot 3 and then slot 2
     * to match.
     */
    public RentcarDialogAccountingRulesTipBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvDialogCancelOrderContent, AppCompatTextView tvDialogCancelOrderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDialogCancelOrderContent = tvDialogCancelOrderContent;
        this.tvDialogCancelOrderTitle = tvDialogCancelOrderTitle;
    }

    /**
     * The implementation stores the model, sets its dirty bit and notifies under BR.viewModel.
     */
    public abstract void setViewModel(@Nullable RentCarOverKliViewModel viewModel);

    @Nullable
    public RentCarOverKliViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarDialogAccountingRulesTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentcarDialogAccountingRulesTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentcarDialogAccountingRulesTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this dialog's layout, adding it to root only when attachToRoot is true.
        return ViewDataBinding.<RentcarDialogAccountingRulesTipBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_dialog_accounting_rules_tip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RentcarDialogAccountingRulesTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<RentcarDialogAccountingRulesTipBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_dialog_accounting_rules_tip, null, false, component);
    }

    public static RentcarDialogAccountingRulesTipBinding bind(@NonNull View view) {
        // Wraps an existing view; that view must come from this dialog's layout for the cast in
        // the next overload to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentcarDialogAccountingRulesTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarDialogAccountingRulesTipBinding)bind(component, view, cn.seldenor.rentcar.R.layout.rentcar_dialog_accounting_rules_tip);
    }
}
