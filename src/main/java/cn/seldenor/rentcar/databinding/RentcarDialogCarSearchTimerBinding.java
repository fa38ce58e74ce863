/*
 * Gives typed access to the car search timer dialog layout: a close icon, title, content, number
 * and remark text views, and a bindable RentCarSearchTimeViewModel. Both inflate paths route to
 * the library's inflateInternal with the rentcar_dialog_car_search_timer layout id. bind wraps a
 * view that was already inflated. A concrete subclass implements setViewModel.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.ui.activity.control.search.RentCarSearchTimeViewModel;

public abstract class RentcarDialogCarSearchTimerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivDialogCarSearchTimerClose;

    @NonNull
    public final AppCompatTextView tvDialogCarSearchTimerContent;

    /**
     * Unlike the other text fields, this one is typed as a plain TextView, so callers get only
     * TextView methods on it.
     */
    @NonNull
    public final TextView tvDialogCarSearchTimerNumber;

    @NonNull
    public final AppCompatTextView tvDialogCarSearchTimerRemark;

    @NonNull
    public final AppCompatTextView tvDialogCarSearchTimerTitle;

    /**
     * Filled in by the subclass's setViewModel; it is null until a model is set.
     */
    @Bindable
    public RentCarSearchTimeViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the fields, not their position in the layout, so
     * a subclass must pass its slots in this same order.
     */
    public RentcarDialogCarSearchTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivDialogCarSearchTimerClose, AppCompatTextView tvDialogCarSearchTimerContent, TextView tvDialogCarSearchTimerNumber, AppCompatTextView tvDialogCarSearchTimerRemark, AppCompatTextView tvDialogCarSearchTimerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogCarSearchTimerClose = ivDialogCarSearchTimerClose;
        this.tvDialogCarSearchTimerContent = tvDialogCarSearchTimerContent;
        this.tvDialogCarSearchTimerNumber = tvDialogCarSearchTimerNumber;
        this.tvDialogCarSearchTimerRemark = tvDialogCarSearchTimerRemark;
        this.tvDialogCarSearchTimerTitle = tvDialogCarSearchTimerTitle;
    }

    /**
     * Takes a RentCarSearchTimeViewModel, not the view model types the other bindings use.
     */
    public abstract void setViewModel(@Nullable RentCarSearchTimeViewModel viewModel);

    @Nullable
    public RentCarSearchTimeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarDialogCarSearchTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentcarDialogCarSearchTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentcarDialogCarSearchTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the timer dialog layout and returns it typed as this class.
        return ViewDataBinding.<RentcarDialogCarSearchTimerBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_dialog_car_search_timer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RentcarDialogCarSearchTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<RentcarDialogCarSearchTimerBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_dialog_car_search_timer, null, false, component);
    }

    public static RentcarDialogCarSearchTimerBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that was already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentcarDialogCarSearchTimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if bind finds a binding for the timer dialog layout on that view.
        return (RentcarDialogCarSearchTimerBinding)bind(component, view, cn.seldenor.rentcar.R.layout.rentcar_dialog_car_search_timer);
    }
}
