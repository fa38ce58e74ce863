/*
 * Declares the typed binding for the order tip dialog layout: three text views reachable by field
 * and static factories that inflate or bind the layout. No variable is declared, so the binding
 * only gives typed access to the views. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout, and uses DataBindingUtil's default component when none is
 * passed.
 */
package cn.seldenor.msubstitute.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.msubstitute.R;

/**
 * Base binding for the substitute_dialog_order_tip layout.
 */
public abstract class SubstituteDialogOrderTipBinding extends androidx.databinding.ViewDataBinding{
  /**
   * The view with id bt_close, passed in from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final android.widget.TextView cancel;

  /**
   * Slot 2, the view with id bt_confirm.
   */
  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Slot 3, the view with id tv_tip_text; no binding expression feeds it.
   */
  @NonNull
  public final android.widget.TextView content;

	/**
	 * _localFieldCount is zero for this layout, since nothing is observed.
	 */
	public SubstituteDialogOrderTipBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm, android.widget.TextView content) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cancel = cancel;
		this.confirm = confirm;
		this.content = content;
	}
	/**
	 * Inflates without a parent, so the root view gets no layout parameters from a container until
	 * it is attached.
	 */
	@NonNull
	public static SubstituteDialogOrderTipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SubstituteDialogOrderTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SubstituteDialogOrderTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return (SubstituteDialogOrderTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_dialog_order_tip, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SubstituteDialogOrderTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SubstituteDialogOrderTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_dialog_order_tip, null, false, component);
	}

	@Deprecated
	public static SubstituteDialogOrderTipBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		return (SubstituteDialogOrderTipBinding) ViewDataBinding.bind(component, view, R.layout.substitute_dialog_order_tip);
	}

	public static SubstituteDialogOrderTipBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
