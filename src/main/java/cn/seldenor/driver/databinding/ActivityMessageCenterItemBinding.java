/*
 * Declares the binding type for the message-center item layout, holding one bindable SystemMessage
 * variable and static factories that either inflate that layout or attach to an already inflated
 * view. The shorter factories fill in the default binding component and delegate to the deprecated
 * overloads. Subclasses implement setSystemMessage, and the getter only returns the mSystemMessage
 * field, so the setter has to write that field for the two to agree.
 */
package cn.seldenor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.MessageViewModel;

public abstract class ActivityMessageCenterItemBinding extends ViewDataBinding {
  @Bindable
  public MessageViewModel.SystemMessage mSystemMessage;

  public ActivityMessageCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers can pass null; the subclass treats null as having no title or content to show.
   */
  public abstract void setSystemMessage(@Nullable MessageViewModel.SystemMessage systemMessage);

  @Nullable
  public MessageViewModel.SystemMessage getSystemMessage() {
    return mSystemMessage;
  }

  @NonNull
  public static ActivityMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload at the end of the inflate group, so the view is created with a null
    // parent, is not attached, and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a real root lets the inflater build layout params for that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ActivityMessageCenterItemBinding>inflateInternal(inflater, R.layout.activity_message_center_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCenterItemBinding>inflateInternal(inflater, R.layout.activity_message_center_item, null, false, component);
  }

  public static ActivityMessageCenterItemBinding bind(@NonNull View view) {
    // The view must be the root of an activity_message_center_item layout for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageCenterItemBinding)bind(component, view, R.layout.activity_message_center_item);
  }
}
