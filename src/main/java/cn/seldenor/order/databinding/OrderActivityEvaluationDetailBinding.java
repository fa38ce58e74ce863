/*
 * Declares the views and the view-model slot for the evaluation-detail layout, plus the static
 * ways to obtain a binding for it. A subclass must supply the views through the constructor and
 * implement setViewModel. Every bind and inflate helper resolves to the layout
 * order_activity_evaluation_detail, using the default binding component unless one is passed.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel;

public abstract class OrderActivityEvaluationDetailBinding extends ViewDataBinding {
@NonNull
public final Group groupIntercity;
@NonNull
public final ImageView ivPassengers;
@NonNull
public final TextView tvComplete;
@NonNull
public final TextView tvIntercityTicket;
@NonNull
public final TextView tvOrderName;
@NonNull
public final TextView tvPassengerName;
@NonNull
public final TextView tvReset;
@NonNull
public final TextView tvStartTime;
/**
 * Holds the current view model, which may be null. It is read through getViewModel and replaced
 * only through the subclass's setViewModel.
 */
@Bindable
public OrderEvaluationDetailViewModel mViewModel;

/**
 * _localFieldCount is the number of observable fields the subclass watches. The eight views are
 * stored exactly as passed in.
 */
public OrderActivityEvaluationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
, Group groupIntercity
, ImageView ivPassengers
, TextView tvComplete
, TextView tvIntercityTicket
, TextView tvOrderName
, TextView tvPassengerName
, TextView tvReset
, TextView tvStartTime
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupIntercity = groupIntercity;
        this.ivPassengers = ivPassengers;
        this.tvComplete = tvComplete;
        this.tvIntercityTicket = tvIntercityTicket;
        this.tvOrderName = tvOrderName;
        this.tvPassengerName = tvPassengerName;
        this.tvReset = tvReset;
        this.tvStartTime = tvStartTime;
        }

        //getter:viewModel
@Nullable
public OrderEvaluationDetailViewModel getViewModel() {
        return mViewModel;
        }
        //setter:viewModel
public abstract void setViewModel(@Nullable OrderEvaluationDetailViewModel vm);

/**
 * Binds an already inflated view, and the result is cast to this type, so the view is expected to
 * come from the evaluation-detail layout.
 */
public static OrderActivityEvaluationDetailBinding bind(@NonNull View view){
    return bindWithComponent(view,DataBindingUtil.getDefaultComponent());
        }

        //binding by view with bindingComponent
@Deprecated
        public static OrderActivityEvaluationDetailBinding bindWithComponent(@NonNull  View view, @Nullable  Object bindingComponent){
                return (OrderActivityEvaluationDetailBinding)bind(bindingComponent,view,R.layout.order_activity_evaluation_detail);
                }

@NonNull
public static OrderActivityEvaluationDetailBinding inflate(@NonNull  LayoutInflater inflater){
        // Inflates with no parent, so the new root is not attached anywhere.
        return inflateWithComponent(inflater,DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static OrderActivityEvaluationDetailBinding inflateWithRoot(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot){
        // Inflates with an optional parent, and attachToRoot decides whether the new view is added
        // to it.
        return inflateWithRootAndComponent(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
        }

        //inflate by layoutInflater with bindingComponent
@NonNull
@Deprecated
        public static OrderActivityEvaluationDetailBinding inflateWithRootAndComponent(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object bindingComponent){
        // Takes an explicit binding component, which may be null.
        return (OrderActivityEvaluationDetailBinding)inflateInternal(inflater,R.layout.order_activity_evaluation_detail, root, attachToRoot,bindingComponent);
        }

        //inflate by layoutInflater with bindingComponent
@NonNull
@Deprecated
        public static OrderActivityEvaluationDetailBinding inflateWithComponent(@NonNull  LayoutInflater inflater, @Nullable  Object bindingComponent){
                // Inflates without a parent, using the given binding component.
                return (OrderActivityEvaluationDetailBinding)inflateInternal(inflater,R.layout.order_activity_evaluation_detail,null,false,bindingComponent);
                }
}
