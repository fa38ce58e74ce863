/*
 * Defines the abstract data binding for the cert_activity_city_item_current layout. Static inflate
 * and bind factories either create the layout or attach to an existing view. The short forms fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads, which hand this
 * layout's id to ViewDataBinding. Each instance carries one nullable CertCityViewModel in the
 * bindable field mViewModel, which getViewModel reads and the subclass's setViewModel writes.
 */
package cn.seldenor.haloucert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.haloucert.viewmodel.CertCityViewModel;

/**
 * Base binding for cert_activity_city_item_current. It carries a CertCityViewModel that the
 * subclass stores.
 */
public abstract class CertActivityCityItemCurrentBinding extends ViewDataBinding {
    @NonNull
    public static CertActivityCityItemCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CertActivityCityItemCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, this delegates to the parentless two-argument overload rather than the
        // one taking root and attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CertActivityCityItemCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root stays detached.
        return ViewDataBinding.<CertActivityCityItemCurrentBinding>inflateInternal(inflater, cn.seldenor.haloucert.R.layout.cert_activity_city_item_current, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CertActivityCityItemCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload funnels into this call with this layout id.
        return ViewDataBinding.<CertActivityCityItemCurrentBinding>inflateInternal(inflater, cn.seldenor.haloucert.R.layout.cert_activity_city_item_current, root, attachToRoot, component);
    }
    public static CertActivityCityItemCurrentBinding bind(@NonNull View view) {
        // Attaches to a view that already exists instead of inflating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertActivityCityItemCurrentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind result is cast to this type, matched by this layout's id.
        return (CertActivityCityItemCurrentBinding)bind(component, view, cn.seldenor.haloucert.R.layout.cert_activity_city_item_current);
    }
    public CertActivityCityItemCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The field count sizes the observable slots; the Impl for this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public CertCityViewModel getViewModel() {
        // Null until setViewModel runs.
        return mViewModel;
    }
    /**
     * CertActivityCityItemCurrentBindingImpl implements this as a plain assignment with no dirty
     * flag and no rebind.
     */
    public abstract void setViewModel(@Nullable CertCityViewModel vm);
    @Bindable
    public CertCityViewModel mViewModel;
}
