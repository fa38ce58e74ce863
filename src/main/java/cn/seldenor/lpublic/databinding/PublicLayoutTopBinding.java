/*
 * Holds typed references to the views of the top bar layout and the BaseViewModel that drives it.
 * Instances come from inflate or bind, and the overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default component. Subclasses implement setViewModel to
 * store the model and refresh the bar.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.base.BaseViewModel;

public abstract class PublicLayoutTopBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; subclasses assign it in setViewModel.
     */
    @Bindable
    public BaseViewModel mViewModel;

    /**
     * Each view field is final and is set only in the constructor from the arguments it receives.
     */
    @NonNull
    public final ImageView rightMoreIcon;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Shares its view with titleView, so text set through either field shows in the same view.
     */
    @NonNull
    public final TextView rightTitle;

    /** The same view as rightTitle, under the name the binding implementation uses. */
    @NonNull
    public final TextView titleView;

    /**
     * The third view argument is stored in both rightTitle and titleView, so the base class holds
     * four fields but takes only three views.
     */
    public PublicLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleRightMore, ConstraintLayout rlTop, TextView tvRightTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightMoreIcon = ivTitleRightMore;
        this.topLayout = rlTop;
        this.rightTitle = tvRightTitle;
        this.titleView = tvRightTitle;
    }

    /**
     * Implementations must also request a rebind; assigning mViewModel directly does not refresh
     * the bar.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static PublicLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublicLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PublicLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PublicLayoutTopBinding>inflateInternal(inflater, R.layout.public_layout_top, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PublicLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PublicLayoutTopBinding>inflateInternal(inflater, R.layout.public_layout_top, null, false, component);
    }

    /**
     * Wraps a view already inflated from the top bar layout, using the default component.
     */
    public static PublicLayoutTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicLayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (PublicLayoutTopBinding)bind(component, view, R.layout.public_layout_top);
    }
}
