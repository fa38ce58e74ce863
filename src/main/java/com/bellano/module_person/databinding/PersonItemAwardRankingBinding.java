/*
 * Abstract base binding for the person_item_award_ranking layout: it holds the name, num, ranking
 * and bottom views plus the bindable RinkItemBean. The static inflate and bind factories all reach
 * ViewDataBinding with the default or a given component, and the generated subclass supplies
 * setItem and fills the views.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel;

public abstract class PersonItemAwardRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final View bottomView;

  /**
   * Holds the last value passed to setItem; getItem returns it unchanged and it is null until set.
   */
  @Bindable
  public PersonalAwardDetailedVModel.RinkItemBean item;

  /**
   * Views arrive in the order name, num, ranking, bottom background; the subclass casts them out
   * of its bindings array.
   */
  public PersonItemAwardRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemRankingName, TextView tvItemRankingNum, TextView tvItemRankingRanking,
      View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = tvItemRankingName;
    this.numText = tvItemRankingNum;
    this.rankingText = tvItemRankingRanking;
    this.bottomView = viewBottomBg;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable PersonalAwardDetailedVModel.RinkItemBean item);

  @Nullable
  public PersonalAwardDetailedVModel.RinkItemBean getItem() {
    return item;
  }

  @NonNull
  public static PersonItemAwardRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemAwardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PersonItemAwardRankingBinding>inflateInternal(inflater, R.layout.person_item_award_ranking, null, false, component);
  }

  @NonNull
  public static PersonItemAwardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemAwardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<PersonItemAwardRankingBinding>inflateInternal(inflater, R.layout.person_item_award_ranking, root, attachToRoot, component);
  }

  public static PersonItemAwardRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemAwardRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from person_item_award_ranking; the result is cast to this type.
    return (PersonItemAwardRankingBinding)bind(component, view, R.layout.person_item_award_ranking);
  }
}
