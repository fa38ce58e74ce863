/*
 * Declares the binding for the substitute_fragment_main_item_order layout: four non-null view
 * references and a bindable orderBean, plus static factories that either inflate the layout or
 * bind an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout's id, and the overloads without a component fill in
 * DataBindingUtil's default component. The class is abstract, so a concrete subclass supplies
 * setOrderBean.
 */
package cn.seldenor.msubstitute.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.msubstitute.R;

/**
 * Base binding for the substitute_fragment_main_item_order layout, driven by the variable orderBean.
 */
public abstract class SubstituteFragmentMainItemOrderBinding extends androidx.databinding.ViewDataBinding{
  @NonNull
  public final android.widget.LinearLayout llList;

  @NonNull
  public final android.widget.RelativeLayout speciallyOrderTop;

  @NonNull
  public final android.widget.TextView typeText;

  @NonNull
  public final android.widget.TextView userNameText;

  /**
   * Null until assigned, and getOrderBean returns it exactly as stored.
   */
  @Bindable
  public cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.OrderBean orderBean;

  @Nullable
  public cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.OrderBean getOrderBean() { return this.orderBean; }

	/**
	 * The views arrive already found, so this constructor only stores them; the component, root
	 * and local field count go up to ViewDataBinding unchanged.
	 */
	public SubstituteFragmentMainItemOrderBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.LinearLayout llList, android.widget.RelativeLayout speciallyOrderTop, android.widget.TextView typeText, android.widget.TextView userNameText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llList = llList;
		this.speciallyOrderTop = speciallyOrderTop;
		this.typeText = typeText;
		this.userNameText = userNameText;
	}
  public abstract void setOrderBean(@Nullable cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.OrderBean orderBean);

	@NonNull
	public static SubstituteFragmentMainItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Takes no parent and does not attach, so the caller must add the returned root view to a
		// container itself.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SubstituteFragmentMainItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SubstituteFragmentMainItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		// The other inflate overloads lead here or to the next method, so the layout id is given
		// in only these two places.
		return (SubstituteFragmentMainItemOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_fragment_main_item_order, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SubstituteFragmentMainItemOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SubstituteFragmentMainItemOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_fragment_main_item_order, null, false, component);
	}

	@Deprecated
	public static SubstituteFragmentMainItemOrderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		return (SubstituteFragmentMainItemOrderBinding) ViewDataBinding.bind(component, view, R.layout.substitute_fragment_main_item_order);
	}

	public static SubstituteFragmentMainItemOrderBinding bind(@NonNull android.view.View view) {
		// Use this for a view that already exists; nothing is inflated, and the default component
		// is supplied.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
