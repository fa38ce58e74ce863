package cn.seldenor.taxi.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.taxi.cert.R;
import cn.seldenor.taxi.cert.viewmodel.TaxiCertAuthViewModel;

/**
 * Binding for the layout taxi_cert_activity_auth. It exposes the included top bar and the view
 * model variable, and a subclass supplies setViewModel.
 */
public abstract class TaxiCertActivityAuthBinding extends ViewDataBinding {

    /**
     * Binding of the included top bar. It is assigned once in the constructor and is never null.
     */
    @NonNull
    public final PublicLayoutTopBinding layoutTop;

    /**
     * ViewModel
     */
    @Bindable
    public TaxiCertAuthViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks.
     */
    public TaxiCertActivityAuthBinding(Object bindingComponent, View root, int localFieldCount,
                                          PublicLayoutTopBinding layoutTop) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTop = layoutTop;
    }

    /**
     * @return ViewModel
     */
    @Nullable
    public TaxiCertAuthViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * @param viewModel ViewModel
     */
    public abstract void setViewModel(@Nullable TaxiCertAuthViewModel viewModel);

    /**
     * Binds an already inflated view of taxi_cert_activity_auth using the default binding
     * component.
     */
    public static TaxiCertActivityAuthBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater           The LayoutInflater used to inflate the view.
     */
    @NonNull
    public static TaxiCertActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param component The bindings to bind to.
     */
    @Deprecated
    public static TaxiCertActivityAuthBinding bindWithComponent(@NonNull View view,
                                                                @Nullable Object component) {
        return (TaxiCertActivityAuthBinding)bind(component, view, R.layout.taxi_cert_activity_auth);
    }
    /**
     * @param inflater           The LayoutInflater used to inflate the view.
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *                       parent parameter. If false, parent is only used to create
     *                       the correct subclass of LayoutParams for the root view in the XML.
     * @param component The bindings to bind to.
     */
    @Deprecated
    @NonNull
    public static TaxiCertActivityAuthBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (TaxiCertActivityAuthBinding)inflateInternal(inflater, R.layout.taxi_cert_activity_auth, root, attachToParent, component);
    }
    /**
     * Inflates under root with the default component. When attachToParent is false, root only
     * supplies the layout params for the root view.
     */
    @NonNull
    public static TaxiCertActivityAuthBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater           The LayoutInflater used to inflate the view.
     * @param component The bindings to bind to.
     */
    @Deprecated
    @NonNull
    public static TaxiCertActivityAuthBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        // With no parent, the root view gets no parent-based layout params.
        return (TaxiCertActivityAuthBinding)inflateInternal(inflater, R.layout.taxi_cert_activity_auth, null, false, component);
    }
}
