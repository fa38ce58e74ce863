/*
 * Declares the bindable ImageBgBean holder and the inflate and bind entry points for the
 * specially_item_push_image_bg layout. A concrete subclass supplies setImageBg and the view
 * updates. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * the overloads without a component pass DataBindingUtil's default one.
 */
package cn.seldenor.mspecially.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel;

public abstract class SpeciallyItemPushImageBgBinding extends androidx.databinding.ViewDataBinding{
  @Nullable
  public SpeciallyMainViewModel.ImageBgBean getImageBg() { return this.imageBg; };

  @Bindable
 	public SpeciallyMainViewModel.ImageBgBean imageBg;

	/**
	 * _localFieldCount is the number of observable fields the subclass watches; the image row
	 * passes 0.
	 */
	public SpeciallyItemPushImageBgBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
  public abstract void setImageBg(@Nullable SpeciallyMainViewModel.ImageBgBean imageBg);

	@NonNull
	public static SpeciallyItemPushImageBgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Inflates detached, through the overload that passes a null parent and attachToRoot
		// false.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SpeciallyItemPushImageBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpeciallyItemPushImageBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return (SpeciallyItemPushImageBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_item_push_image_bg, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SpeciallyItemPushImageBgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SpeciallyItemPushImageBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_item_push_image_bg, null, false, component);
	}

	@Deprecated
	public static SpeciallyItemPushImageBgBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		// Binds a view already inflated from this layout instead of inflating a new one.
		return (SpeciallyItemPushImageBgBinding) ViewDataBinding.bind(component, view, R.layout.specially_item_push_image_bg);
	}

	public static SpeciallyItemPushImageBgBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
