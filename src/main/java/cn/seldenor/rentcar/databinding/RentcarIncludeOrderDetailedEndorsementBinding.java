/*
 * Gives typed access to the order detail endorsement section: its RecyclerView, its title text and
 * the RentCarOrderDetailedEndorsementViewModel bound to it. The concrete subclass passes both
 * views into the constructor, which stores them in final fields. All the static inflate and bind
 * overloads end in R.layout.rentcar_include_order_detailed_endorsement. The shorter overloads fill
 * in the default binding component before the result is cast to this type.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;

/**
 * Base type of the order detail part with the endorsement photos.
 */
public abstract class RentcarIncludeOrderDetailedEndorsementBinding extends ViewDataBinding {
    /**
     * Final and non-null, so it refers to the same RecyclerView for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvEndorsementTitle;
    /**
     * Public and bindable; the subclass's setViewModel writes it and getViewModel returns it, null
     * included.
     */
    @Bindable
    public cn.seldenor.rentcar.ui.activity.orderdetailed.endorsement.RentCarOrderDetailedEndorsementViewModel mViewModel;

    public RentcarIncludeOrderDetailedEndorsementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvEndorsementTitle
    ) {
        // The base binding is set up before the two view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvEndorsementTitle = tvEndorsementTitle;
    }

    /**
     * The model may be null; the subclass decides how views react to it.
     */
    public abstract void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.endorsement.RentCarOrderDetailedEndorsementViewModel ViewModel);

    @Nullable
    public cn.seldenor.rentcar.ui.activity.orderdetailed.endorsement.RentCarOrderDetailedEndorsementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RentcarIncludeOrderDetailedEndorsementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the parent only supplies layout parameters unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentcarIncludeOrderDetailedEndorsementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarIncludeOrderDetailedEndorsementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the one below, both naming the endorsement
        // layout.
        return (RentcarIncludeOrderDetailedEndorsementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_include_order_detailed_endorsement, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarIncludeOrderDetailedEndorsementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RentcarIncludeOrderDetailedEndorsementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rentcar_include_order_detailed_endorsement, null, false, component);
    }
    public static RentcarIncludeOrderDetailedEndorsementBinding bind(@NonNull View view) {
        // The view must come from the endorsement layout for the cast to this type to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarIncludeOrderDetailedEndorsementBinding bind(@NonNull View view, @Nullable Object component) {
        return (RentcarIncludeOrderDetailedEndorsementBinding)bind(component, view, R.layout.rentcar_include_order_detailed_endorsement);
    }
}
