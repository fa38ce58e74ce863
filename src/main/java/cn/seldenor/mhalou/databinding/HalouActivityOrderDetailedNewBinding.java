/*
 * Declares the views and the view-model variable for the order detail layout, together with the
 * static factories that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by
 * R.layout.halou_activity_order_detailed_new. The overloads without a component pass
 * DataBindingUtil's default one. The concrete subclass returned by those calls supplies
 * setViewModel and fills the view fields through this constructor.
 */
package cn.seldenor.mhalou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mhalou.R;

/**
 * Layout binding for halou_activity_order_detailed_new: the order panel (panelLayout) with the passenger, addresses and pool tip,
 * the slide-to-act bar (slideSeekBar with its text), the price, and the screen's buttons (open/shrink, call, more).
 */
public abstract class HalouActivityOrderDetailedNewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOrderDetailedCall;

    /**
     * Despite its prefix, this field is a TextView, not an image view, so text calls apply to it.
     */
    @NonNull
    public final android.widget.TextView ivOrderDetailedMore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOrderDetailedOpen;

    @NonNull
    public final android.widget.LinearLayout panelLayout;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView seekbarText;

    @NonNull
    public final android.widget.SeekBar slideSeekBar;

    @NonNull
    public final android.widget.TextView tvOrderDetailedEndAddress;

    @NonNull
    public final android.widget.TextView tvOrderDetailedName;

    @NonNull
    public final android.widget.TextView tvOrderDetailedPoolTip;

    @NonNull
    public final android.widget.TextView tvOrderDetailedStartAddress;

    /**
     * Holds the model that setViewModel last stored. It may be null, and getViewModel then returns
     * null as well.
     */
    @Bindable
    public cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel mViewModel;

    /**
     * Receives the views already located by the subclass and stores each one in its final field.
     * The local field count tells the base class how many observable slots to reserve.
     */
    public HalouActivityOrderDetailedNewBinding(Object __bindingTarget, View __root, int __localFieldCount
    , androidx.appcompat.widget.AppCompatImageView ivOrderDetailedCall
    , android.widget.TextView ivOrderDetailedMore
    , androidx.appcompat.widget.AppCompatImageView ivOrderDetailedOpen
    , android.widget.LinearLayout panelLayout
    , android.widget.TextView priceText
    , android.widget.TextView seekbarText
    , android.widget.SeekBar slideSeekBar
    , android.widget.TextView tvOrderDetailedEndAddress
    , android.widget.TextView tvOrderDetailedName
    , android.widget.TextView tvOrderDetailedPoolTip
    , android.widget.TextView tvOrderDetailedStartAddress) {
        super(__bindingTarget, __root, __localFieldCount);
        this.ivOrderDetailedCall = ivOrderDetailedCall;
        this.ivOrderDetailedMore = ivOrderDetailedMore;
        this.ivOrderDetailedOpen = ivOrderDetailedOpen;
        this.panelLayout = panelLayout;
        this.priceText = priceText;
        this.seekbarText = seekbarText;
        this.slideSeekBar = slideSeekBar;
        this.tvOrderDetailedEndAddress = tvOrderDetailedEndAddress;
        this.tvOrderDetailedName = tvOrderDetailedName;
        this.tvOrderDetailedPoolTip = tvOrderDetailedPoolTip;
        this.tvOrderDetailedStartAddress = tvOrderDetailedStartAddress;
    }

    /**
     * Implementations store the model and schedule a rebind so that the views pick up its values.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel viewModel);

    @Nullable
    public cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HalouActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HalouActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (HalouActivityOrderDetailedNewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.halou_activity_order_detailed_new, null, false, component);
    }

    @NonNull
    public static HalouActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and when attachToRoot is true the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HalouActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HalouActivityOrderDetailedNewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.halou_activity_order_detailed_new, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated. The lookup is keyed by this layout's id, so the view
     * must come from this layout.
     */
    public static HalouActivityOrderDetailedNewBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HalouActivityOrderDetailedNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HalouActivityOrderDetailedNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.halou_activity_order_detailed_new);
    }
}
