/*
 * Abstract binding for the fragment_message_main layout. It exposes the refresh layout, nested
 * scroll view and recycler view as fields, and holds the MessageCenterViewModel that the
 * subclass's setViewModel stores and rebinds. Every inflate and bind overload ends in
 * inflateInternal or the base bind with R.layout.fragment_message_main; the shorter forms fill in
 * DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.MessageCenterViewModel;
import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class FragmentMessageMainBinding extends ViewDataBinding {

    @NonNull
    public final BindingRecycleView messageRecyclerView;

    @NonNull
    public final RecycleNestedScrollView nestedScrollView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    public MessageCenterViewModel mViewModel;

    /**
     * Receives views the subclass has already found; _localFieldCount tells the base class how
     * many observables the subclass watches.
     */
    public FragmentMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BindingRecycleView messageRecyclerView, RecycleNestedScrollView nestedScrollView,
        SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageRecyclerView = messageRecyclerView;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel only returns that
     * field.
     */
    public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

    @Nullable
    public MessageCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and it becomes the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentMessageMainBinding>inflateInternal(inflater, R.layout.fragment_message_main, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentMessageMainBinding>inflateInternal(inflater, R.layout.fragment_message_main, null, false, bindingComponent);
    }

    public static FragmentMessageMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageMainBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_message_main.
        return (FragmentMessageMainBinding)bind(bindingComponent, view, R.layout.fragment_message_main);
    }
}
