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
 * Layout binding for halou_activity_order_detailed_new. The order panel (nestScrollView), the slide-to-act bar (seekbar_btn with seekbar_text) and the order texts: start and end address, passenger name and price, shown from the view model.
 */
public abstract class HalouActivityOrderDetailedNewBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View panelLayout;

    @NonNull
    public final android.widget.SeekBar slideSeekBar;

    @NonNull
    public final android.widget.TextView slideText;

    @NonNull
    public final android.widget.TextView startAddressView;

    @NonNull
    public final android.widget.TextView endAddressView;

    @NonNull
    public final android.widget.TextView passengerNameView;

    @NonNull
    public final android.widget.TextView priceView;

    @Bindable
    public cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel mViewModel;

    public HalouActivityOrderDetailedNewBinding(Object __bindingTarget, View __root, int __localFieldCount
    , android.view.View panelLayout
    , android.widget.SeekBar slideSeekBar
    , android.widget.TextView slideText
    , android.widget.TextView startAddressView
    , android.widget.TextView endAddressView
    , android.widget.TextView passengerNameView
    , android.widget.TextView priceView) {
        super(__bindingTarget, __root, __localFieldCount);
        this.panelLayout = panelLayout;
        this.slideSeekBar = slideSeekBar;
        this.slideText = slideText;
        this.startAddressView = startAddressView;
        this.endAddressView = endAddressView;
        this.passengerNameView = passengerNameView;
        this.priceView = priceView;
    }

    public abstract void setViewModel(@Nullable cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel viewModel);

    @Nullable
    public cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HalouActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater) {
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
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HalouActivityOrderDetailedNewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HalouActivityOrderDetailedNewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.halou_activity_order_detailed_new, root, attachToRoot, component);
    }

    public static HalouActivityOrderDetailedNewBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HalouActivityOrderDetailedNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HalouActivityOrderDetailedNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.halou_activity_order_detailed_new);
    }
}
