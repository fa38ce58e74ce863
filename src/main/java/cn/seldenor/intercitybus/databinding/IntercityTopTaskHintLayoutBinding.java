/*
 * Declares the binding type for the intercity_top_task_hint_layout layout. It holds the layout's
 * ivGrabOrder, ivHomePrompt and tvTaskAnnouncement views and the bound TaskMangerBean, and
 * provides static factories to create it. The overloads without a component pass on
 * DataBindingUtil's default component. The overloads with a parent let the caller choose whether
 * the root is attached, and bind wraps a view that has already been inflated. Storing a new bean
 * is left to a concrete subclass through setTaskManagerBean.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel;

public abstract class IntercityTopTaskHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGrabOrder;

  @NonNull
  public final ImageView ivHomePrompt;

  @NonNull
  public final TextView tvTaskAnnouncement;

  @Bindable
  public InterCityBusMainViewModel.TaskMangerBean mTaskManagerBean;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding watches.
   * The views arrive already found by the caller.
   */
  public IntercityTopTaskHintLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGrabOrder, ImageView ivHomePrompt,
      TextView tvTaskAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGrabOrder = ivGrabOrder;
    this.ivHomePrompt = ivHomePrompt;
    this.tvTaskAnnouncement = tvTaskAnnouncement;
  }

  /**
   * Abstract so that the concrete binding can store the bean and schedule the view update.
   */
  public abstract void setTaskManagerBean(@Nullable InterCityBusMainViewModel.TaskMangerBean taskManagerBean);

  @Nullable
  public InterCityBusMainViewModel.TaskMangerBean getTaskManagerBean() {
    return mTaskManagerBean;
  }

  @NonNull
  public static IntercityTopTaskHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityTopTaskHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean that the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<IntercityTopTaskHintLayoutBinding>inflateInternal(inflater, R.layout.intercity_top_task_hint_layout, null, false, component);
  }

  @NonNull
  public static IntercityTopTaskHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityTopTaskHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<IntercityTopTaskHintLayoutBinding>inflateInternal(inflater, R.layout.intercity_top_task_hint_layout, parent, attachToParent, component);
  }

  public static IntercityTopTaskHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityTopTaskHintLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view.
    return (IntercityTopTaskHintLayoutBinding)ViewDataBinding.bind(component, view, R.layout.intercity_top_task_hint_layout);
  }
}
