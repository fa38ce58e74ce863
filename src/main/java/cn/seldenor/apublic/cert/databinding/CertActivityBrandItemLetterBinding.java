/*
 * Declares the typed handle for the cert_activity_brand_item_letter layout. It holds one
 * CertBrandViewModel.LetterBean and exposes no named views. The inflate and bind overloads all
 * resolve to that layout id, and the overloads without a component argument use DataBindingUtil's
 * default component. The concrete subclass implements setLetterBean, which stores the bean and
 * schedules the letter text refresh.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel;

public abstract class CertActivityBrandItemLetterBinding extends ViewDataBinding {
  /**
   * Written through setLetterBean so that the dirty bit and change notice come with it. The getter
   * returns it as stored and gives null before the first set.
   */
  @Bindable
  public CertBrandViewModel.LetterBean mLetterBean;

  /**
   * Declares no view fields; the subclass passes 1 observable slot.
   */
  public CertActivityBrandItemLetterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLetterBean(@Nullable CertBrandViewModel.LetterBean letterBean);

  @Nullable
  public CertBrandViewModel.LetterBean getLetterBean() {
    return mLetterBean;
  }

  /**
   * Passes the default component; with attachToRoot false, the caller must attach the returned
   * view.
   */
  @NonNull
  public static CertActivityBrandItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertActivityBrandItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertActivityBrandItemLetterBinding>inflateInternal(inflater, R.layout.cert_activity_brand_item_letter, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityBrandItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so no parent layout params are applied.
   */
  @Deprecated
  @NonNull
  public static CertActivityBrandItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityBrandItemLetterBinding>inflateInternal(inflater, R.layout.cert_activity_brand_item_letter, null, false, component);
  }

  /**
   * The cast in the overload below requires a view inflated from cert_activity_brand_item_letter.
   */
  public static CertActivityBrandItemLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityBrandItemLetterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CertActivityBrandItemLetterBinding)bind(component, view, R.layout.cert_activity_brand_item_letter);
  }
}
