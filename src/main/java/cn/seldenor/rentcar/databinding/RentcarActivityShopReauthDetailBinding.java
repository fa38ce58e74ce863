/*
 * Abstract data binding for the shop re-authentication detail layout. It keeps the bindable view
 * model in a public field and leaves setViewModel to a concrete subclass. Its static factories
 * either inflate R.layout.rentcar_activity_shop_reauth_detail or bind an existing view, and all of
 * them end in ViewDataBinding.inflateInternal or bind. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.auth.RentcarReauthDetailViewModel;

public abstract class RentcarActivityShopReauthDetailBinding extends ViewDataBinding {
  /**
   * Only setViewModel in the subclass writes this field; getViewModel returns it as it is, so it
   * is null until a view model is set.
   */
  @Bindable
  public RentcarReauthDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * RentcarActivityShopReauthDetailBindingImpl passes 5.
   */
  public RentcarActivityShopReauthDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RentcarReauthDetailViewModel viewModel);

  @Nullable
  public RentcarReauthDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RentcarActivityShopReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentcarActivityShopReauthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentcarActivityShopReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<RentcarActivityShopReauthDetailBinding>inflateInternal(inflater, R.layout.rentcar_activity_shop_reauth_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RentcarActivityShopReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<RentcarActivityShopReauthDetailBinding>inflateInternal(inflater, R.layout.rentcar_activity_shop_reauth_detail, null, false, component);
  }

  public static RentcarActivityShopReauthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentcarActivityShopReauthDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the binding class registered for this
    // layout id.
    return (RentcarActivityShopReauthDetailBinding)bind(component, view, R.layout.rentcar_activity_shop_reauth_detail);
  }
}
