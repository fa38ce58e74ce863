/*
 * Declares the typed handle for the cert_activity_brand layout. It holds the letter view and the
 * recycler view found in the inflated tree, plus the CertBrandViewModel being shown. Its static
 * inflate and bind methods all resolve to that layout id through ViewDataBinding. A concrete
 * subclass supplies setViewModel and the refresh logic.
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
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.LetterView;

public abstract class CertActivityBrandBinding extends ViewDataBinding {
  /**
   * Both view fields are filled once by the constructor from the mapped view tree and stay fixed
   * for the binding's life.
   */
  @NonNull
  public final LetterView letterView;

  @NonNull
  public final BindingRecycleView recyclerView;

  /**
   * The subclass's setViewModel writes this field and also marks the view for rebinding; assigning
   * the field directly skips that refresh.
   */
  @Bindable
  public CertBrandViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; it passes to the superclass
   * unchanged.
   */
  public CertActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LetterView letterView, BindingRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterView = letterView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CertBrandViewModel viewModel);

  @Nullable
  public CertBrandViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component. When attachToRoot is false, the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static CertActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are marked deprecated; the overloads without a component argument
   * forward here with DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static CertActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertActivityBrandBinding>inflateInternal(inflater, R.layout.cert_activity_brand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no parent layout params are applied to the root.
   */
  @NonNull
  public static CertActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityBrandBinding>inflateInternal(inflater, R.layout.cert_activity_brand, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from cert_activity_brand.
   */
  public static CertActivityBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (CertActivityBrandBinding)bind(component, view, R.layout.cert_activity_brand);
  }
}
