/*
 * Gives typed access to the two views of the intercity_data_null layout, an image (emptyIcon) and
 * a hint text (hintText), with no bindable variables. The static inflate and bind overloads all
 * reach inflateInternal or bind with R.layout.intercity_data_null, and substitute
 * DataBindingUtil's default component when the caller passes none.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;

public abstract class IntercityDataNullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView hintText;

  /**
   * Stores the image view first, then the text, so callers must pass them in that order.
   */
  public IntercityDataNullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotData, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = ivNotData;
    this.hintText = tvHint;
  }

  @NonNull
  public static IntercityDataNullBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the component overload with a null root and attachToRoot false, so the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercityDataNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntercityDataNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<IntercityDataNullBinding>inflateInternal(inflater, R.layout.intercity_data_null, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntercityDataNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntercityDataNullBinding>inflateInternal(inflater, R.layout.intercity_data_null, null, false, component);
  }

  public static IntercityDataNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityDataNullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from intercity_data_null.
    return (IntercityDataNullBinding)bind(component, view, R.layout.intercity_data_null);
  }
}
