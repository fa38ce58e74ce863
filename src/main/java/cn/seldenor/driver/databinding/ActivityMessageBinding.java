/*
 * Declares the binding type for the message activity layout, holding the recycler view and the
 * bindable MessageViewModel. Its static inflate and bind overloads all end in inflateInternal or
 * bind with R.layout.activity_message, and they use the default component when none is given.
 * ActivityMessageBindingImpl supplies setViewModel and the view wiring.
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.MessageViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class ActivityMessageBinding extends ViewDataBinding {

    /**
     * Assigned once from the constructor argument; the subclass passes slot 1 of its mapped views.
     */
    @NonNull
    public final BindingRecycleView brvLoad;
    @Bindable
    public MessageViewModel mViewModel;

    public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BindingRecycleView brvLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brvLoad = brvLoad;
    }

    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit component; the others pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from activity_message, cast to this
        // type.
        return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
    }
}
