/*
 * Declares the views and the bindable InviteRecordBean of the person_item_promotion_user row,
 * including two ConstraintLayout guidelines. Static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, defaulting to DataBindingUtil's
 * default component. A subclass implements setInviteRecord and the view updates.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.InviteRecordBean;

public abstract class PersonItemPromotionUserBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final Guideline guideLineTwo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Returned by getInviteRecord; the subclass's setInviteRecord writes it and requests a rebind,
   * while a direct assignment leaves the views unchanged.
   */
  @Bindable
  public InviteRecordBean inviteRecord;

  /**
   * Stores the views the subclass picks from its mapped array, passing the local field count on to
   * ViewDataBinding.
   */
  public PersonItemPromotionUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineOne, Guideline guideLineTwo, TextView tvPhone,
      TextView tvPromotionPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineOne = guideLineOne;
    this.guideLineTwo = guideLineTwo;
    this.tvPhone = tvPhone;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvTime = tvTime;
  }

  public abstract void setInviteRecord(@Nullable InviteRecordBean inviteRecord);

  @Nullable
  public InviteRecordBean getInviteRecord() {
    return inviteRecord;
  }

  @NonNull
  public static PersonItemPromotionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemPromotionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemPromotionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonItemPromotionUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_promotion_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemPromotionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller places the returned root itself.
    return (PersonItemPromotionUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_promotion_user, null, false, component);
  }

  public static PersonItemPromotionUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemPromotionUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (PersonItemPromotionUserBinding)bind(component, view, R.layout.person_item_promotion_user);
  }
}
