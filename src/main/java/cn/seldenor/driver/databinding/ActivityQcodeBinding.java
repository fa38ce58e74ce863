/*
 * Base type for the QR-code layout's binding. It holds the bindable MyQcodeViewModel and the
 * ivQrcode image view, and leaves setModel to the subclass. The static inflate and bind overloads
 * all end in ViewDataBinding calls for R.layout.activity_qcode. The short overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.MyQcodeViewModel;

public abstract class ActivityQcodeBinding extends ViewDataBinding {

    @Bindable
    public MyQcodeViewModel mModel;

    @NonNull
    public final ImageView ivQrcode;

    /**
     * The subclass passes in ivQrcode already taken from the binding array, along with its own
     * local field count.
     */
    public ActivityQcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
    }

    public abstract void setModel(@Nullable MyQcodeViewModel model);

    @Nullable
    public MyQcodeViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Callers that need another component have to use the
        // deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQcodeBinding>inflateInternal(inflater, R.layout.activity_qcode, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityQcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so layout params from a container are not applied
        // to the root.
        return ViewDataBinding.<ActivityQcodeBinding>inflateInternal(inflater, R.layout.activity_qcode, null, false, component);
    }

    public static ActivityQcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree for this layout and casts the result to this type.
        return (ActivityQcodeBinding)bind(component, view, R.layout.activity_qcode);
    }
}
