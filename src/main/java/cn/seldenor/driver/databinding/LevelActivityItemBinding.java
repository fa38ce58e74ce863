/*
 * Gives typed entry points for the car-level list item layout R.layout.level_activity_item. The
 * default-component inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call inflateInternal or the ViewDataBinding bind lookup. Subclasses
 * implement setCarLevelBean to store a SelectLevelViewModel.CarLevelBean and rebind.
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
import cn.seldenor.driver.viewmodel.dialog.SelectLevelViewModel;

public abstract class LevelActivityItemBinding extends ViewDataBinding {
    /**
     * Holds the bound bean, which may be null. Subclasses read it during their binding pass.
     */
    @Bindable
    public SelectLevelViewModel.CarLevelBean mCarLevelBean;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass watches.
     */
    public LevelActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCarLevelBean(@Nullable SelectLevelViewModel.CarLevelBean carLevelBean);

    @Nullable
    public SelectLevelViewModel.CarLevelBean getCarLevelBean() {
        return mCarLevelBean;
    }

    @NonNull
    public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<LevelActivityItemBinding>inflateInternal(inflater, R.layout.level_activity_item, null, false, component);
    }

    @NonNull
    public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LevelActivityItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<LevelActivityItemBinding>inflateInternal(inflater, R.layout.level_activity_item, root, attachToRoot, component);
    }

    public static LevelActivityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LevelActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to build. The cast holds only for
        // views from level_activity_item.
        return (LevelActivityItemBinding)bind(component, view, R.layout.level_activity_item);
    }
}
