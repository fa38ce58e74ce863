/*
 * Holds typed references to the wallet page's views and the wallet view model they show. It also
 * offers two ways to create the binding: inflating the layout fresh, or wrapping a view that is
 * already inflated. Each inflate or bind overload without a binding component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and that twin hands the
 * person_fragment_wallet layout id to ViewDataBinding. The concrete binding fills the view fields
 * through the constructor and implements setModel, which is how a model is attached or replaced so
 * the views refresh.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.PersonalWalletVModel;

/**
* Person钱包页布局文件
*/
public abstract class PersonFragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final BindingRecycleView recordView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView takeCashText;

  @NonNull
  public final TextView withdrawRecordText;

  /**
   * getModel returns this field as is. setModel in the concrete binding writes it and also
   * schedules a rebind, so assigning this public field directly skips the refresh.
   */
  @Bindable
  public PersonalWalletVModel model;

  /**
   * The views arrive already looked up from the inflated layout and are stored once in final
   * fields, so these references never change for the life of the binding. _localFieldCount sizes
   * the observable slots that the concrete binding registers on the model's fields.
   */
  public PersonFragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button rechargeButton, Button withdrawButton, RelativeLayout balanceLayout,
      ImageView backImage, BindingRecycleView recordView,
      TextView balanceText, TextView recordText, TextView takeCashText,
      TextView withdrawRecordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeButton = rechargeButton;
    this.withdrawButton = withdrawButton;
    this.balanceLayout = balanceLayout;
    this.backImage = backImage;
    this.recordView = recordView;
    this.balanceText = balanceText;
    this.recordText = recordText;
    this.takeCashText = takeCashText;
    this.withdrawRecordText = withdrawRecordText;
  }

  public abstract void setModel(@Nullable PersonalWalletVModel model);

  @Nullable
  public PersonalWalletVModel getModel() {
    return model;
  }

  @NonNull
  public static PersonFragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, so its root gets no layout params from a
    // container and the caller must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PersonFragmentWalletBinding>inflateInternal(inflater, R.layout.person_fragment_wallet, null, false, bindingComponent);
  }

  @NonNull
  public static PersonFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PersonFragmentWalletBinding>inflateInternal(inflater, R.layout.person_fragment_wallet, root, attachToRoot, bindingComponent);
  }

  public static PersonFragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentWalletBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PersonFragmentWalletBinding)bind(bindingComponent, view, R.layout.person_fragment_wallet);
  }
}
