/*
 * Abstract binding for the fragment_pattert_grab_item layout that holds an OrderAddressBean; a
 * subclass implements setOrderAddress to store it and rebind. The static inflate and bind
 * overloads pass R.layout.fragment_pattert_grab_item to the base class, and the shorter ones add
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

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.ModelSettingViewModel;

public abstract class FragmentPattertGrabItemBinding extends ViewDataBinding {

    @Bindable
    public ModelSettingViewModel.OrderAddressBean mOrderAddress;

    /**
     * No views are exposed as fields; _localFieldCount tells the base class how many observables
     * the subclass watches.
     */
    public FragmentPattertGrabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOrderAddress(@Nullable ModelSettingViewModel.OrderAddressBean orderAddress);

    @Nullable
    public ModelSettingViewModel.OrderAddressBean getOrderAddress() {
        // Returns the value last stored in mOrderAddress, or null if nothing was stored.
        return mOrderAddress;
    }

    @NonNull
    public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and it becomes the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentPattertGrabItemBinding>inflateInternal(inflater, R.layout.fragment_pattert_grab_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPattertGrabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no container layout parameters.
        return ViewDataBinding.<FragmentPattertGrabItemBinding>inflateInternal(inflater, R.layout.fragment_pattert_grab_item, null, false, bindingComponent);
    }

    public static FragmentPattertGrabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPattertGrabItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from this layout.
        return (FragmentPattertGrabItemBinding)bind(bindingComponent, view, R.layout.fragment_pattert_grab_item);
    }
}
