/*
 * Declares the abstract trip-screen binding: it holds the detailPanel and slideSeekBar views and a
 * viewModel variable of type SpeciallyOrderDetailViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, in both
 * cases with this layout id, and the result is cast to this type. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). setViewModel is left abstract for the subclass,
 * which marks its dirty bit and schedules a rebind.
 */
package cn.seldenor.mspecially.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;

/**
 * Base binding for the specially_activity_order_detailed_new layout, driven by the variable viewModel.
 */
public abstract class SpeciallyActivityOrderDetailedNewBinding extends androidx.databinding.ViewDataBinding{
  @NonNull
  public final android.view.View detailPanel;

  @NonNull
  public final android.widget.SeekBar slideSeekBar;

  /**
   * Assign through setViewModel. Writing this field directly only stores the reference and
   * schedules no rebind, so no view changes.
   */
  @Bindable
  public cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel viewModel;

  @Nullable
  public cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel getViewModel() { return this.viewModel; }

	/**
	 * _localFieldCount is the number of observable slots the subclass tracks (11 for the trip
	 * screen). The two views come from the subclass's bindings array at slots 1 and 2.
	 */
	public SpeciallyActivityOrderDetailedNewBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.view.View detailPanel, android.widget.SeekBar slideSeekBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.detailPanel = detailPanel;
		this.slideSeekBar = slideSeekBar;
	}
  public abstract void setViewModel(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel viewModel);

	@NonNull
	public static SpeciallyActivityOrderDetailedNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// No parent is passed, so the root's own layout attributes are not applied until the
		// caller attaches it to a container.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SpeciallyActivityOrderDetailedNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpeciallyActivityOrderDetailedNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		// The cast relies on the binding mapper building a subclass of this type for this layout
		// id; any other result throws ClassCastException here.
		return (SpeciallyActivityOrderDetailedNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_activity_order_detailed_new, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SpeciallyActivityOrderDetailedNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SpeciallyActivityOrderDetailedNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_activity_order_detailed_new, null, false, component);
	}

	@Deprecated
	public static SpeciallyActivityOrderDetailedNewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		return (SpeciallyActivityOrderDetailedNewBinding) ViewDataBinding.bind(component, view, R.layout.specially_activity_order_detailed_new);
	}

	/**
	 * Use this for a view already inflated from this layout elsewhere, with the default binding
	 * component.
	 */
	public static SpeciallyActivityOrderDetailedNewBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
