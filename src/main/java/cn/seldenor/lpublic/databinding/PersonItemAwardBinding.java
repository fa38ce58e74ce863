/*
 * Holds typed references to the award item layout's views — a guideline, a divider view and eight
 * text views — together with the AwardItemEntity bound to them. The static inflate overloads build
 * R.layout.person_item_award, and bind attaches to a view already inflated from it. The overloads
 * without a component use the default binding component. setAward is left to the implementing
 * class, which stores mAward and schedules the view update; getAward only returns that field.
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
import cn.seldenor.lpublic.data.entry.data.person.AwardItemEntity;

public abstract class PersonItemAwardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final View line;

  /**
   * Current award, which may be null; the implementing class then leaves every bound text null and
   * passes 0 as the status background.
   */
  @Bindable
  public AwardItemEntity mAward;

  /**
   * Views arrive in this fixed sequence, and guideLineOne is stored as guideLine, so callers must
   * keep the parameter order.
   */
  public PersonItemAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineOne, TextView explain, TextView explainText, TextView serviceType,
      TextView statusView, TextView time, TextView timeText, TextView title, TextView viewDetails,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLineOne;
    this.explain = explain;
    this.explainText = explainText;
    this.serviceType = serviceType;
    this.statusView = statusView;
    this.time = time;
    this.timeText = timeText;
    this.title = title;
    this.viewDetails = viewDetails;
    this.line = line;
  }

  public abstract void setAward(@Nullable AwardItemEntity award);

  @Nullable
  public AwardItemEntity getAward() {
    return mAward;
  }

  @NonNull
  public static PersonItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached item, which the caller adds to its
    // container later.
    return (PersonItemAwardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_award, null, false, component);
  }

  @NonNull
  public static PersonItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so every inflation path goes through
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonItemAwardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_item_award, root, attachToRoot, component);
  }

  public static PersonItemAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from person_item_award.
    return (PersonItemAwardBinding)bind(component, view, R.layout.person_item_award);
  }
}
