/*
 * Abstract binding type for the push prompt background item layout; it exposes the promptBg
 * variable and defines its setter, which its implementation overrides. Each inflate and bind
 * overload ends in ViewDataBinding using the substitute_item_push_prompt_bg layout, either with
 * the default binding component or with the one passed in.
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

public abstract class SubstituteItemPushPromptBgBinding extends ViewDataBinding {

    @NonNull
    public static SubstituteItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the view is returned unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubstituteItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubstituteItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which view tree is inflated; the result is cast to this type.
        return (SubstituteItemPushPromptBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_item_push_prompt_bg, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SubstituteItemPushPromptBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root itself.
        return (SubstituteItemPushPromptBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_item_push_prompt_bg, null, false, component);
    }
    public static SubstituteItemPushPromptBgBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubstituteItemPushPromptBgBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view against this layout id and casts the result to this type.
        return (SubstituteItemPushPromptBgBinding) ViewDataBinding.bind(component, view, R.layout.substitute_item_push_prompt_bg);
    }
    @Nullable
    public cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.PushPromptBgBean getPromptBg() {
        return this.promptBg;
    }

    public abstract void setPromptBg(@Nullable cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.PushPromptBgBean promptBg);

    // variables
    @Bindable
    public SubstituteMainViewModel.PushPromptBgBean promptBg;

    /**
     * Subclasses pass their count of observable fields; the prompt background implementation
     * passes 0.
     */
    public SubstituteItemPushPromptBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
