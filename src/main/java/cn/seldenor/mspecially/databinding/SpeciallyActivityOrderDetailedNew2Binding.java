/*
 * Declares the binding for specially_activity_order_detailed_new2. It exposes no views by id and
 * no variables, so it serves only to inflate or bind that layout. The four-argument inflate and
 * the two-argument bind do the work, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() into them.
 */
package cn.seldenor.mspecially.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;

/**
 * Base binding for the specially_activity_order_detailed_new2 layout.
 */
public abstract class SpeciallyActivityOrderDetailedNew2Binding extends androidx.databinding.ViewDataBinding{
	/**
	 * Takes only the base-class arguments, since no view or variable is stored here.
	 */
	public SpeciallyActivityOrderDetailedNew2Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	@NonNull
	public static SpeciallyActivityOrderDetailedNew2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
		// No parent is given, so the root comes back detached and without layout params derived
		// from a parent.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SpeciallyActivityOrderDetailedNew2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpeciallyActivityOrderDetailedNew2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		// The layout id fixed here decides which binding the library builds, and the result is
		// cast to this type.
		return (SpeciallyActivityOrderDetailedNew2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_activity_order_detailed_new2, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SpeciallyActivityOrderDetailedNew2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SpeciallyActivityOrderDetailedNew2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_activity_order_detailed_new2, null, false, component);
	}

	@Deprecated
	public static SpeciallyActivityOrderDetailedNew2Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		return (SpeciallyActivityOrderDetailedNew2Binding) ViewDataBinding.bind(component, view, R.layout.specially_activity_order_detailed_new2);
	}

	public static SpeciallyActivityOrderDetailedNew2Binding bind(@NonNull android.view.View view) {
		// The view must be the root of this layout for the cast to succeed.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
