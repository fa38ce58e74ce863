/*
 * Declares the typed binding for the order hall layout: a viewModel variable of type
 * SubstituteMainViewModel and static factories that inflate or bind the layout. No view is exposed
 * by field, so the constructor takes only the component, the root and the local field count. The
 * concrete subclass keeps its own view references and supplies setViewModel.
 */
package cn.seldenor.msubstitute.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.msubstitute.R;

/**
 * Base binding for the substitute_fragment_main layout, driven by the variable viewModel.
 */
public abstract class SubstituteFragmentMainBinding extends androidx.databinding.ViewDataBinding{
  /**
   * Changed through setViewModel, which schedules the rebind; the getter returns it as is,
   * possibly null.
   */
  @Bindable
  public cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel viewModel;

  @Nullable
  public cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel getViewModel() { return this.viewModel; }

	/**
	 * _localFieldCount is one for this layout, for the order list.
	 */
	public SubstituteFragmentMainBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
  public abstract void setViewModel(@Nullable cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel viewModel);

	@NonNull
	public static SubstituteFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SubstituteFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SubstituteFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		// The layout resource is fixed here, so every inflate variant yields a binding for this
		// layout; the two-argument form passes a null root and no attach.
		return (SubstituteFragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_fragment_main, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SubstituteFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SubstituteFragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitute_fragment_main, null, false, component);
	}

	@Deprecated
	public static SubstituteFragmentMainBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		return (SubstituteFragmentMainBinding) ViewDataBinding.bind(component, view, R.layout.substitute_fragment_main);
	}

	/**
	 * Uses the default component, like the one-argument inflate.
	 */
	public static SubstituteFragmentMainBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
