/*
 * Exposes the single Banner view of the activity_lead_pager layout, plus static factories that
 * inflate that layout or bind to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_lead_pager. No data
 * variable is declared, so this binding only gives typed access to the banner.
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;

import com.to.aboomy.pager2banner.Banner;

public abstract class ActivityLeadPagerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  public ActivityLeadPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ActivityLeadPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // add it to a parent or window.
    return ViewDataBinding.<ActivityLeadPagerBinding>inflateInternal(inflater, R.layout.activity_lead_pager, null, false, component);
  }

  @NonNull
  public static ActivityLeadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeadPagerBinding>inflateInternal(inflater, R.layout.activity_lead_pager, root, attachToRoot, component);
  }

  /**
   * Meant for a view inflated from activity_lead_pager; the result is cast to this type.
   */
  public static ActivityLeadPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLeadPagerBinding)bind(component, view, R.layout.activity_lead_pager);
  }
}
