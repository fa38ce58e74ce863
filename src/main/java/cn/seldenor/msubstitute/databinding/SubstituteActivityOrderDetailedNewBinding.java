/*
 * Declares the typed binding for the order-detail layout: two views reachable by field, the
 * viewModel variable, and static factories. Every inflate and bind variant ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout resource, and takes
 * DataBindingUtil's default component when none is passed. The subclass
 * SubstituteActivityOrderDetailedNewBindingImpl supplies setViewModel and the view updates.
 */
package cn.seldenor.msubstitute.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.msubstitute.R;

/**
 * Base binding for the substitute_activity_order_detailed_new layout, driven by the variable viewModel.
 */
public abstract class SubstituteActivityOrderDetailedNewBinding extends androidx.databinding.ViewDataBinding{
  /**
   * The view with id group_address, which the subclass passes in from slot 1 of its bindings
   * array.
   */
  @NonNull
  public final android.view.View cardLayout;

  /**
   * The slider with id seekbar_btn, passed in from slot 2.
   */
  @NonNull
  public final android.widget.SeekBar seekBar;

  /**
   * Set through setViewModel, which also schedules the rebind; the getter returns it as is,
   * possibly null.
   */
  @Bindable
  public cn.seldenor.msubstitute.viewmodel.SubstituteOrderDetailViewModel viewModel;

  @Nullable
  public cn.seldenor.msubstitute.viewmodel.SubstituteOrderDetailViewModel getViewModel() { return this.viewModel; }

	/**
	 * _localFieldCount is the number of observables the subclass watches, ten for this layout.
	 */
	public SubstituteActivityOrderDetailedNewBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.view.View cardLayout, android.widget.SeekBar seekBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardLayout = cardLayout;
		this.seekBar = seekBar;
	}
  public abstract void setViewModel(@Nullable cn.seldenor.msubstitute.viewmodel.SubstituteOrderDetailViewModel viewModel);

	@NonNull
	public static SubstituteActivityOrderDetailedNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With a root given, attachToRoot decides whether the inflated view is added to it; the root
	 * also supplies the layout parameters.
	 */
	@NonNull
	public static SubstituteActivityOrderDetailedNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SubstituteActivityOrderDetailedNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return (SubstituteActivityOrderDetailedNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_activity_order_detailed_new, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SubstituteActivityOrderDetailedNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SubstituteActivityOrderDetailedNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_activity_order_detailed_new, null, false, component);
	}

	/**
	 * Binds a view of this layout that is already inflated instead of inflating a new one.
	 */
	@Deprecated
	public static SubstituteActivityOrderDetailedNewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		return (SubstituteActivityOrderDetailedNewBinding) ViewDataBinding.bind(component, view, R.layout.substitute_activity_order_detailed_new);
	}

	public static SubstituteActivityOrderDetailedNewBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
