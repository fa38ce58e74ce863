/*
 * Declares the bindable PushPromptBgBean holder and the inflate and bind entry points for the
 * specially_item_push_prompt_bg layout, leaving setPromptBg to a concrete subclass. The inflate
 * overloads without a component fill in DataBindingUtil's default one, and each ends in
 * ViewDataBinding.inflateInternal with this layout id.
 */
package cn.seldenor.mspecially.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel;

public abstract class SpeciallyItemPushPromptBgBinding extends androidx.databinding.ViewDataBinding{
  @Nullable
  public SpeciallyMainViewModel.PushPromptBgBean getPromptBg() { return this.promptBg; };

  @Bindable
 	public SpeciallyMainViewModel.PushPromptBgBean promptBg;

	public SpeciallyItemPushPromptBgBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
  public abstract void setPromptBg(@Nullable SpeciallyMainViewModel.PushPromptBgBean promptBg);

	@NonNull
	public static SpeciallyItemPushPromptBgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Same as the three-argument form with a null parent and attachToRoot false.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SpeciallyItemPushPromptBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpeciallyItemPushPromptBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		// With attachToRoot true the inflated view is added to root; with false, root only
		// supplies layout parameters.
		return (SpeciallyItemPushPromptBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_item_push_prompt_bg, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SpeciallyItemPushPromptBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SpeciallyItemPushPromptBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_item_push_prompt_bg, null, false, component);
	}

	@Deprecated
	public static SpeciallyItemPushPromptBgBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		return (SpeciallyItemPushPromptBgBinding) ViewDataBinding.bind(component, view, R.layout.specially_item_push_prompt_bg);
	}

	public static SpeciallyItemPushPromptBgBinding bind(@NonNull android.view.View view) {
		// Binds a view already inflated from this layout, using the default component.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
