/*
 * Declares the views of the evaluation layout order_activity_evaluation and a slot for its
 * OrderEvaluationViewModel, along with static factories that inflate that layout or attach to an
 * inflated view. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout ID and casts the result. The concrete subclass implementing setViewModel is
 * therefore picked by the data binding registry. Callers get an instance, then call setViewModel;
 * getViewModel reads back the stored field.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderEvaluationViewModel;

public abstract class OrderActivityEvaluationBinding extends ViewDataBinding {
    @NonNull
    public final Group intercityGroup;
    @NonNull
    public final ImageView passengersImage;
    @NonNull
    public final BindingRecycleView evaluationList;
    @NonNull
    public final TextView intercityTicketText;
    @NonNull
    public final TextView orderNameText;
    @NonNull
    public final TextView passengerNameText;
    @NonNull
    public final TextView startTimeText;
    /**
     * Null until setViewModel is called; getViewModel returns it as is.
     */
    @Bindable
    public OrderEvaluationViewModel mViewModel;

    /**
     * Parameters map by position to the seven final fields; _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    public OrderActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupIntercity, ImageView ivPassengers, BindingRecycleView rvEvaluation, TextView tvIntercityTicket, TextView tvOrderName, TextView tvPassengerName, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intercityGroup = groupIntercity;
        this.passengersImage = ivPassengers;
        this.evaluationList = rvEvaluation;
        this.intercityTicketText = tvIntercityTicket;
        this.orderNameText = tvOrderName;
        this.passengerNameText = tvPassengerName;
        this.startTimeText = tvStartTime;
    }

    /**
     * Attaches to a tree already inflated from this layout, using the default component.
     */
    public static OrderActivityEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderActivityEvaluationBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only for views inflated from order_activity_evaluation, because the
        // lookup uses that layout ID.
        return (OrderActivityEvaluationBinding)bind(component, view, R.layout.order_activity_evaluation);
    }

    @NonNull
    public static OrderActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (OrderActivityEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_evaluation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and leaves the tree detached.
        return (OrderActivityEvaluationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_evaluation, null, false, component);
    }

    /**
     * Left to the concrete subclass, which stores the model for getViewModel.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable OrderEvaluationViewModel viewModel);

    @androidx.annotation.Nullable
    public OrderEvaluationViewModel getViewModel() {
        return this.mViewModel;
    }
}
