/*
 * Declares the abstract binding for the order hall. It exposes runningView and a viewModel
 * variable of type SpeciallyMainViewModel. The static inflate and bind overloads go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id and cast the result
 * to this type. They fill in DataBindingUtil.getDefaultComponent() when no component is given.
 * setViewModel is implemented by the subclass, which marks its dirty bit and requests a rebind.
 */
package cn.seldenor.mspecially.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;

/**
 * Base binding for the specially_fragment_main layout, driven by the variable viewModel.
 */
public abstract class SpeciallyFragmentMainBinding extends androidx.databinding.ViewDataBinding{
  /**
   * Comes from bindings slot 1, which the subclass maps from the tvOrderRunning id. The subclass
   * attaches the click with source id 20 to it.
   */
  @NonNull
  public final android.view.View runningView;

  @Bindable
  public cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel viewModel;

  @Nullable
  public cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel getViewModel() { return this.viewModel; }

	/**
	 * Here _localFieldCount is 3, one slot for each observable the subclass watches.
	 */
	public SpeciallyFragmentMainBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.view.View runningView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.runningView = runningView;
	}
  public abstract void setViewModel(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel viewModel);

	@NonNull
	public static SpeciallyFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// No parent is given, so the root's layout attributes are not applied until it is
		// attached.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SpeciallyFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpeciallyFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
		return (SpeciallyFragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_fragment_main, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static SpeciallyFragmentMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
		return (SpeciallyFragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.specially_fragment_main, null, false, component);
	}

	@Deprecated
	public static SpeciallyFragmentMainBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
		return (SpeciallyFragmentMainBinding) ViewDataBinding.bind(component, view, R.layout.specially_fragment_main);
	}

	public static SpeciallyFragmentMainBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
