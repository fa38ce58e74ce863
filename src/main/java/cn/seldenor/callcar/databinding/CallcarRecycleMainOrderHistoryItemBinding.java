/*
 * Base binding for one row of the order-history list in the
 * callcar_recycle_main_order_history_item layout. It exposes the row's eight views as public
 * fields and holds a bindable OrderListHistoryBean item. A generated subclass passes the views to
 * the constructor, which stores them under shorter field names. The static inflate and bind
 * helpers create or attach rows, using either the default DataBindingComponent or a given
 * component.
 */
package cn.seldenor.callcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.callcar.R;

public abstract class CallcarRecycleMainOrderHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView audioIcon;
    @NonNull
    public final android.widget.ImageView audioRedRound;
    @NonNull
    public final android.widget.ImageView moreButton;
    @NonNull
    public final android.widget.ImageView telButton;
    @NonNull
    public final android.widget.TextView audioSizeText;
    /**
     * This is a plain View rather than an ImageView or TextView.
     */
    @NonNull
    public final View itemBackground;
    @NonNull
    public final android.widget.TextView phoneNumberText;
    @NonNull
    public final android.widget.TextView timeText;

    /**
     * getItem reads this field. Set it through setItem so the subclass can schedule a rebind.
     */
    @Bindable
    public cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel.OrderListHistoryBean mItem;

    /**
     * The parameter order differs from the field order. The eighth argument, the background view,
     * becomes itemBackground, even though that field is declared sixth. Callers must pass views in
     * this parameter order.
     */
    public CallcarRecycleMainOrderHistoryItemBinding(Object __bindingTarget, View __root, int __localFieldCount
    , android.widget.ImageView ivCallCarRecMainOrderAudioIcon
    , android.widget.ImageView ivCallCarRecMainOrderAudioRedRound
    , android.widget.ImageView ivCallCarRecMainOrderMore
    , android.widget.ImageView ivCallCarRecMainOrderTel
    , android.widget.TextView tvCallCarRecMainOrderAudioSize
    , android.widget.TextView tvCallCarRecMainOrderPhoneNumber
    , android.widget.TextView tvCallCarRecMainOrderTime
    , View viewCallCarRecMainOrderItemBg) {
        super(__bindingTarget, __root, __localFieldCount);
        this.audioIcon = ivCallCarRecMainOrderAudioIcon;
        this.audioRedRound = ivCallCarRecMainOrderAudioRedRound;
        this.moreButton = ivCallCarRecMainOrderMore;
        this.telButton = ivCallCarRecMainOrderTel;
        this.audioSizeText = tvCallCarRecMainOrderAudioSize;
        this.itemBackground = viewCallCarRecMainOrderItemBg;
        this.phoneNumberText = tvCallCarRecMainOrderPhoneNumber;
        this.timeText = tvCallCarRecMainOrderTime;
    }

    /**
     * A subclass must store the item in mItem, or getItem will not return it.
     */
    public abstract void setItem(@Nullable cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel.OrderListHistoryBean item);

    @Nullable
    public cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel.OrderListHistoryBean getItem() {
        return mItem;
    }

    @NonNull
    public static CallcarRecycleMainOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, which suits a RecyclerView row that the
        // adapter attaches later.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarRecycleMainOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // The cast relies on this layout resource being generated for this binding class.
        return (CallcarRecycleMainOrderHistoryItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_recycle_main_order_history_item, null, false, component);
    }

    @NonNull
    public static CallcarRecycleMainOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallcarRecycleMainOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The row is added to root only when attachToRoot is true. Otherwise root only supplies
        // layout parameters.
        return (CallcarRecycleMainOrderHistoryItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.callcar_recycle_main_order_history_item, root, attachToRoot, component);
    }

    public static CallcarRecycleMainOrderHistoryItemBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CallcarRecycleMainOrderHistoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a row view that was already inflated from this layout.
        return (CallcarRecycleMainOrderHistoryItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.callcar_recycle_main_order_history_item);
    }
}
