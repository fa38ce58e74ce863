/*
 * Defines the abstract binding for the pop_window_wallet_tip layout, holding a nullable
 * PersonalWalletVModel.PopWindowWallet. Its static inflate and bind overloads call ViewDataBinding
 * with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and a subclass provides setPopWindowWallet.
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
import com.bellano.module_person.ui.wallet.PersonalWalletVModel;

public abstract class PopWindowWalletTipBinding extends ViewDataBinding {
  @Bindable
  public PersonalWalletVModel.PopWindowWallet mPopWindowWallet;

  public PopWindowWalletTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPopWindowWallet(@Nullable PersonalWalletVModel.PopWindowWallet popWindowWallet);

  @Nullable
  public PersonalWalletVModel.PopWindowWallet getPopWindowWallet() {
    return mPopWindowWallet;
  }

  @NonNull
  public static PopWindowWalletTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWindowWalletTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopWindowWalletTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives the view no parent layout params; attachToRoot applies only when root is
    // given.
    return ViewDataBinding.<PopWindowWalletTipBinding>inflateInternal(inflater, R.layout.pop_window_wallet_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopWindowWalletTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<PopWindowWalletTipBinding>inflateInternal(inflater, R.layout.pop_window_wallet_tip, null, false, component);
  }

  public static PopWindowWalletTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWindowWalletTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id goes with the view so the matching binding class for this layout is returned.
    return (PopWindowWalletTipBinding)bind(component, view, R.layout.pop_window_wallet_tip);
  }
}
