/*
 * Defines the abstract binding for the pop_window_wallet_tip2 layout, holding a nullable
 * PersonalWithdrawVModel.PopWindowWallet. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), and a subclass provides setPopWindowWallet.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawVModel;

public abstract class PopWindowWalletTip2Binding extends ViewDataBinding {
  @Bindable
  public PersonalWithdrawVModel.PopWindowWallet mPopWindowWallet;

  public PopWindowWalletTip2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPopWindowWallet(@Nullable PersonalWithdrawVModel.PopWindowWallet popWindowWallet);

  @Nullable
  public PersonalWithdrawVModel.PopWindowWallet getPopWindowWallet() {
    return mPopWindowWallet;
  }

  @NonNull
  public static PopWindowWalletTip2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWindowWalletTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWindowWalletTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view gets no layout params from a parent, and attachToRoot has
    // effect only when root is given.
    return ViewDataBinding.<PopWindowWalletTip2Binding>inflateInternal(inflater, R.layout.pop_window_wallet_tip2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopWindowWalletTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<PopWindowWalletTip2Binding>inflateInternal(inflater, R.layout.pop_window_wallet_tip2, null, false, component);
  }

  public static PopWindowWalletTip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWindowWalletTip2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id goes with the view so the library can return the binding class for this
    // layout.
    return (PopWindowWalletTip2Binding)bind(component, view, R.layout.pop_window_wallet_tip2);
  }
}
