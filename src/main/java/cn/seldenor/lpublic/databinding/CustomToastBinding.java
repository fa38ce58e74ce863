/*
 * Exposes the views of the custom_toast layout as final fields so callers can set them directly:
 * an icon, a background LinearLayout and a message text. The layout declares no bindable
 * variables. The inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.custom_toast, and the bind overloads lead to the base bind. When no component is
 * passed, DataBindingUtil's default component is used.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;

public abstract class CustomToastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView toastIcon;

  @NonNull
  public final LinearLayout toastBackground;

  @NonNull
  public final AppCompatTextView toastMessage;

  /**
   * A subclass passes the three views in this fixed order: icon, background, then message. Each is
   * stored unchanged in its field.
   */
  public CustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgToastIcon, LinearLayout linCustomToastBg,
      AppCompatTextView tvToastMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastIcon = imgToastIcon;
    this.toastBackground = linCustomToastBg;
    this.toastMessage = tvToastMessage;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the root get layout params from that parent
    // without being added to it.
    return (CustomToastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_toast, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the root's layout params from the XML, and the
    // view is returned unattached.
    return (CustomToastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_toast, null, false,
        component);
  }

  public static CustomToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated custom_toast layout, since the result is cast to
    // this binding type.
    return (CustomToastBinding)bind(component, view, R.layout.custom_toast);
  }
}
