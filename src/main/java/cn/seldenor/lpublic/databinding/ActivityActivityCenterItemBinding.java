/*
 * Declares the binding for the activity_activity_center_item layout, which carries one bindable
 * Message.Record for a subclass to display. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind. When no component is passed, DataBindingUtil's default component is used. Callers inflate
 * or bind first and then call setRecord, which the subclass implements to store the record and
 * schedule a refresh of the views.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.main.Message;

public abstract class ActivityActivityCenterItemBinding extends ViewDataBinding {
  /**
   * Holds the record most recently handed to setRecord, and getRecord returns it as is. It is null
   * until a record is set.
   */
  @Bindable
  public Message.Record record;

  public ActivityActivityCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the record in the record field and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setRecord(@Nullable Message.Record record);

  @Nullable
  public Message.Record getRecord() {
    return record;
  }

  @NonNull
  public static ActivityActivityCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivityCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivityCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id resolves to a binding of this type. The root and
    // attachToRoot arguments act as they do in LayoutInflater.inflate.
    return (ActivityActivityCenterItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_activity_center_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActivityCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityActivityCenterItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_activity_center_item, null, false, component);
  }

  public static ActivityActivityCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivityCenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_activity_center_item layout, since the
    // result is cast to this binding type.
    return (ActivityActivityCenterItemBinding)bind(component, view, R.layout.activity_activity_center_item);
  }
}
