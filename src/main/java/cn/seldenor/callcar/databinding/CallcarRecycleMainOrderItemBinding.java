/*
 * Declares the abstract view binding for an order-pool row. It holds references to the row's
 * icons, texts and background view, plus the bound OrderPoolBean. Static factories either inflate
 * the callcar_recycle_main_order_item layout or bind a view that already exists. A concrete
 * subclass provides setOrderPoolBean and the refresh logic; getOrderPoolBean just returns the
 * field that setter stores.
 */
package cn.seldenor.callcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.callcar.R;
import cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel;

public abstract class CallcarRecycleMainOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView audioRedRoundView;
    @NonNull
    public final ImageView collectOrderView;
    @NonNull
    public final ImageView moreView;
    @NonNull
    public final ImageView telView;
    @NonNull
    public final ImageView audioIconView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView phoneNumberText;
    @NonNull
    public final TextView audioSizeText;
    @NonNull
    public final View itemBgView;

    @Bindable
    public CallCarOrderPoolsViewModel.OrderPoolBean mOrderPoolBean;

    /**
     * The subclass passes the views in this fixed order, taken from its bindings array.
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    public CallcarRecycleMainOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCallCarRecMainOrderAudioIcon,
            ImageView ivCallCarRecMainOrderAudioRedRound, ImageView ivCallCarRecMainOrderCollectOrder, ImageView ivCallCarRecMainOrderMore,
            ImageView ivCallCarRecMainOrderTel, TextView tvCallCarRecMainOrderAudioSize, TextView tvCallCarRecMainOrderPhoneNumber,
            TextView tvCallCarRecMainOrderTime, View viewCallCarRecMainOrderItemBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioIconView = ivCallCarRecMainOrderAudioIcon;
        this.audioRedRoundView = ivCallCarRecMainOrderAudioRedRound;
        this.collectOrderView = ivCallCarRecMainOrderCollectOrder;
        this.moreView = ivCallCarRecMainOrderMore;
        this.telView = ivCallCarRecMainOrderTel;
        this.audioSizeText = tvCallCarRecMainOrderAudioSize;
        this.phoneNumberText = tvCallCarRecMainOrderPhoneNumber;
        this.timeText = tvCallCarRecMainOrderTime;
        this.itemBgView = viewCallCarRecMainOrderItemBg;
    }

    public abstract void setOrderPoolBean(@Nullable CallCarOrderPoolsViewModel.OrderPoolBean itemBean);

    @Nullable
    public CallCarOrderPoolsViewModel.OrderPoolBean getOrderPoolBean() {
        return mOrderPoolBean;
    }

    @NonNull
    public static CallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the next one use the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<CallcarRecycleMainOrderItemBinding>inflateInternal(inflater, R.layout.callcar_recycle_main_order_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CallcarRecycleMainOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Follows LayoutInflater rules: root supplies the layout params, and attachToRoot decides
        // whether the view is added to root right away.
        return ViewDataBinding.<CallcarRecycleMainOrderItemBinding>inflateInternal(inflater, R.layout.callcar_recycle_main_order_item, root, attachToRoot, component);
    }

    public static CallcarRecycleMainOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallcarRecycleMainOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, since
        // ViewDataBinding.bind returns the binding that matches that layout id.
        return (CallcarRecycleMainOrderItemBinding) ViewDataBinding.bind(component, view, R.layout.callcar_recycle_main_order_item);
    }
}
