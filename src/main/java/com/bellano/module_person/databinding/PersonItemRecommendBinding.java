/*
 * Declares the binding for a share/recommend item row: four view references, a bindable item bean
 * and static bind and inflate factories for R.layout.person_item_recommend. A subclass supplies
 * setItem and the work of moving the bean's values into the views. Each factory without a
 * component argument passes DataBindingUtil's default component on to the overload that takes one.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.recommend.PersonalRecommendVModel;

public abstract class PersonItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  /**
   * Holds the bean from the latest setItem call. The subclass reads it on rebind, and getItem
   * returns it as it is.
   */
  @Bindable
  public PersonalRecommendVModel.ShareItemBean mItem;

  /**
   * The layout's view ids become field names here: ivShareAvatar to avatarImage, tvSharePhone to
   * phoneText, tvShareTime to timeText, and tvShareType to typeText.
   */
  public PersonItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShareAvatar, TextView tvSharePhone, TextView tvShareTime, TextView tvShareType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivShareAvatar;
    this.phoneText = tvSharePhone;
    this.timeText = tvShareTime;
    this.typeText = tvShareType;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setItem(@Nullable PersonalRecommendVModel.ShareItemBean item);

  @Nullable
  public PersonalRecommendVModel.ShareItemBean getItem() {
    return mItem;
  }

  public static PersonItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is person_item_recommend.
    return (PersonItemRecommendBinding)bind(component, view, R.layout.person_item_recommend);
  }

  @NonNull
  public static PersonItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true.
    return (PersonItemRecommendBinding)inflateInternal(inflater, R.layout.person_item_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return (PersonItemRecommendBinding)inflateInternal(inflater, R.layout.person_item_recommend, null, false, component);
  }
}
