/*
 * Abstract binding type for the push image background item layout; it exposes the imageBg variable
 * and defines its setter, which its implementation overrides. Each inflate and bind overload
 * resolves to ViewDataBinding with the substitute_item_push_image_bg layout, either with the
 * default binding component or with the one passed in.
 */
package cn.seldenor.msubstitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.msubstitute.R;
import cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel;

public abstract class SubstituteItemPushImageBgBinding extends ViewDataBinding {

    @NonNull
    public static SubstituteItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the view is inflated without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubstituteItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubstituteItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which view tree is inflated; the result is cast to this type.
        return (SubstituteItemPushImageBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_item_push_image_bg, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SubstituteItemPushImageBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is returned unattached.
        return (SubstituteItemPushImageBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_item_push_image_bg, null, false, component);
    }
    public static SubstituteItemPushImageBgBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubstituteItemPushImageBgBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubstituteItemPushImageBgBinding) ViewDataBinding.bind(component, view, R.layout.substitute_item_push_image_bg);
    }
    @Nullable
    public cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.ImageBgBean getImageBg() {
        return this.imageBg;
    }

    public abstract void setImageBg(@Nullable cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.ImageBgBean imageBg);

    // variables
    @Bindable
    public SubstituteMainViewModel.ImageBgBean imageBg;

    /**
     * Subclasses pass their count of observable fields; the image background implementation passes
     * 0.
     */
    public SubstituteItemPushImageBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
