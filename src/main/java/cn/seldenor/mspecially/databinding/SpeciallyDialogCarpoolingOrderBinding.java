/*
 * Declares the abstract binding for the carpooling order dialog. It declares no views and no
 * variable, so it only supplies static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * this layout id. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.mspecially.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;

/**
 * Base binding for the specially_dialog_carpooling_order layout.
 */
public abstract class SpeciallyDialogCarpoolingOrderBinding extends androidx.databinding.ViewDataBinding{
	/**
	 * No view fields are passed, so callers reach the dialog's views only through getRoot().
	 */
	public SpeciallyDialogCarpoolingOrderBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	@NonNull
	public static SpeciallyDialogCarpoolingOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SpeciallyDialogCarpoolingOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, the root is given layout params from root but is not added to
		// it. Pass true only when root should hold the dialog's view.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpeciallyDialogCarpoolingOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return (SpeciallyDialogCarpoolingOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_dialog_carpooling_order, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SpeciallyDialogCarpoolingOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SpeciallyDialogCarpoolingOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_dialog_carpooling_order, null, false, component);
	}

	@Deprecated
	public static SpeciallyDialogCarpoolingOrderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		// The cast relies on the mapper building a subclass of this type for this layout id; any
		// other result throws ClassCastException.
		return (SpeciallyDialogCarpoolingOrderBinding) ViewDataBinding.bind(component, view, R.layout.specially_dialog_carpooling_order);
	}

	public static SpeciallyDialogCarpoolingOrderBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
