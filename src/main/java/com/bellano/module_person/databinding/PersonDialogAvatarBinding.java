/*
 * Exposes the three text views of the person_dialog_avatar layout as typed, non-null fields. Every
 * static inflate overload ends in the four-argument one, which passes
 * R.layout.person_dialog_avatar to ViewDataBinding.inflateInternal. Both bind overloads cast the
 * result of ViewDataBinding.bind for that same layout id, so the concrete binding returned is
 * picked from that id.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

public abstract class PersonDialogAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelText;

  @NonNull
  public final TextView tvSelectFromGallery;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Receives views that the subclass has already located. The tvCancel argument is stored in
   * tvCancelText, so code that needs the cancel view must read that field.
   */
  public PersonDialogAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSelectFromGallery, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelText = tvCancel;
    this.tvSelectFromGallery = tvSelectFromGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static PersonDialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonDialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view comes back detached for
    // the caller to place.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static PersonDialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonDialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonDialogAvatarBinding>inflateInternal(inflater, R.layout.person_dialog_avatar, root, attachToRoot, component);
  }

  public static PersonDialogAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonDialogAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonDialogAvatarBinding)ViewDataBinding.bind(component, view, R.layout.person_dialog_avatar);
  }
}
