/*
 * Holds typed references to the icon and the text of one description row, plus the
 * DeacriptionItemBean that row shows. Factory methods either inflate the row's layout or attach to
 * a row that is already inflated. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, and those twins hand the
 * person_item_activity_description layout id to ViewDataBinding. A concrete subclass implements
 * setItem, which is how a bean is attached.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.recommend.PersonalRecommendVModel;

/**
* item描述
*/
public abstract class PersonItemActivityDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView pointIcon;

  @NonNull
  public final TextView descriptionText;

  /**
   * getItem returns this field as is. It stays null until something assigns it.
   */
  @Bindable
  public PersonalRecommendVModel.DeacriptionItemBean item;

  /**
   * pointIcon and descriptionText are stored once in final fields, so a reused row keeps the same
   * views and only its item changes.
   */
  public PersonItemActivityDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView pointIcon, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointIcon = pointIcon;
    this.descriptionText = descriptionText;
  }

  public abstract void setItem(@Nullable PersonalRecommendVModel.DeacriptionItemBean item);

  @Nullable
  public PersonalRecommendVModel.DeacriptionItemBean getItem() {
    return item;
  }

  @NonNull
  public static PersonItemActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PersonItemActivityDescriptionBinding>inflateInternal(inflater, R.layout.person_item_activity_description, null, false, bindingComponent);
  }

  @NonNull
  public static PersonItemActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with attachToRoot false gives the row's root the parent's layout
    // params without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonItemActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PersonItemActivityDescriptionBinding>inflateInternal(inflater, R.layout.person_item_activity_description, root, attachToRoot, bindingComponent);
  }

  public static PersonItemActivityDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemActivityDescriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PersonItemActivityDescriptionBinding)bind(bindingComponent, view, R.layout.person_item_activity_description);
  }
}
