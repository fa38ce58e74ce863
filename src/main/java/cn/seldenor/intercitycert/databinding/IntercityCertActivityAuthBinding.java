/*
 * Gives typed access to the auth screen layout: five step and info text views, the included top
 * bar binding, and a bindable CertAuthViewModel. The static bind and inflate methods pass this
 * layout's resource id to the data binding library and cast its result to this type. The overloads
 * without a component argument fill in the library's default component. Subclasses must implement
 * setCertAuthViewModel so that assigning a model also schedules a rebind.
 */
package cn.seldenor.intercitycert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitycert.R;
import cn.seldenor.intercitycert.viewmodel.CertAuthViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;

public abstract class IntercityCertActivityAuthBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to setCertAuthViewModel; it is null until one is set, and
     * getCertAuthViewModel returns it as is.
     */
    @Bindable
    public CertAuthViewModel mCertAuthViewModel;

    @NonNull
    public final TextView carInfoText;

    @NonNull
    public final TextView driverLicenseInfoText;

    @NonNull
    public final TextView stepOneText;

    @NonNull
    public final TextView stepThreeText;

    @NonNull
    public final TextView stepTwoText;

    /**
     * Binding of the included top bar layout, kept so the model and the lifecycle owner can be
     * passed down to it.
     */
    @NonNull
    public final PublicLayoutTopBinding layoutTop;

    /**
     * Stores views the caller has already located; _localFieldCount is the number of listener
     * slots the subclass may register observables in.
     */
    public IntercityCertActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            PublicLayoutTopBinding certLayoutTop, TextView certCarInfoText,
                                            TextView certDriverLicenseInformation, TextView certOne, TextView certThree,
                                            TextView certTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = certLayoutTop;
        this.carInfoText = certCarInfoText;
        this.driverLicenseInfoText = certDriverLicenseInformation;
        this.stepOneText = certOne;
        this.stepThreeText = certThree;
        this.stepTwoText = certTwo;
    }

    /**
     * Attaches to a view already inflated from the auth layout, using the library's default
     * binding component.
     */
    public static IntercityCertActivityAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntercityCertActivityAuthBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The cast holds because the layout id given here selects the binding built for this
        // layout.
        return (IntercityCertActivityAuthBinding) bind(component, view, R.layout.intercity_cert_activity_auth);
    }

    @NonNull
    public static IntercityCertActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated tree.
     */
    @NonNull
    public static IntercityCertActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntercityCertActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        return (IntercityCertActivityAuthBinding) ViewDataBinding.<IntercityCertActivityAuthBinding>inflateInternal(inflater, R.layout.intercity_cert_activity_auth, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IntercityCertActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (IntercityCertActivityAuthBinding) ViewDataBinding.<IntercityCertActivityAuthBinding>inflateInternal(inflater, R.layout.intercity_cert_activity_auth, null, false, component);
    }

    /**
     * The shown implementation stores the model, marks it dirty and requests a rebind; passing
     * null clears it.
     */
    public abstract void setCertAuthViewModel(@Nullable CertAuthViewModel certVmAuth);

    @Nullable
    public CertAuthViewModel getCertAuthViewModel() {
        return mCertAuthViewModel;
    }
}
