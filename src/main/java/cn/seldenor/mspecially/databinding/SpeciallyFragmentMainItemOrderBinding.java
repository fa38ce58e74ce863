/*
 * Declares the abstract binding for one order row in the hall list. It exposes five views as
 * fields and an orderBean variable of type SpeciallyMainViewModel.OrderBean. The constructor
 * stores the views handed in by the subclass. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, defaulting the
 * component to DataBindingUtil.getDefaultComponent(). setOrderBean is left abstract for the
 * subclass.
 */
package cn.seldenor.mspecially.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;

/**
 * Base binding for the specially_fragment_main_item_order layout, driven by the variable orderBean.
 */
public abstract class SpeciallyFragmentMainItemOrderBinding extends androidx.databinding.ViewDataBinding{
  @NonNull
  public final android.widget.LinearLayout llList;

  @NonNull
  public final android.widget.RelativeLayout speciallyOrderTop;

  @NonNull
  public final android.widget.TextView tvOrderText;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Assign through setOrderBean. Writing this field directly only stores the reference and
   * schedules no rebind.
   */
  @Bindable
  public cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.OrderBean mOrderBean;

  @Nullable
  public cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.OrderBean getOrderBean() { return this.mOrderBean; }

	/**
	 * Each view is stored as passed, with no lookup here, so the subclass must supply them in
	 * exactly this parameter order.
	 */
	public SpeciallyFragmentMainItemOrderBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.LinearLayout llList, android.widget.RelativeLayout speciallyOrderTop, android.widget.TextView tvOrderText, android.widget.TextView tvType, android.widget.TextView tvUserName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llList = llList;
		this.speciallyOrderTop = speciallyOrderTop;
		this.tvOrderText = tvOrderText;
		this.tvType = tvType;
		this.tvUserName = tvUserName;
	}
  public abstract void setOrderBean(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.OrderBean orderBean);

	@NonNull
	public static SpeciallyFragmentMainItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Inflates without a parent, so row-level layout attributes such as width are not applied.
		// The three-argument form, with the list as root and attachToRoot false, keeps them
		// without adding the row to the list.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SpeciallyFragmentMainItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpeciallyFragmentMainItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		// The cast relies on the mapper building a subclass of this type for this layout id; any
		// other result throws ClassCastException.
		return (SpeciallyFragmentMainItemOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_fragment_main_item_order, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SpeciallyFragmentMainItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SpeciallyFragmentMainItemOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_fragment_main_item_order, null, false, component);
	}

	@Deprecated
	public static SpeciallyFragmentMainItemOrderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		return (SpeciallyFragmentMainItemOrderBinding) ViewDataBinding.bind(component, view, R.layout.specially_fragment_main_item_order);
	}

	public static SpeciallyFragmentMainItemOrderBinding bind(@NonNull android.view.View view) {
		// Uses the default binding component, for a row view that was already inflated from this
		// layout.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
