/*
 * Declares the binding for a top-award ranking row: three text views for name, count and rank, a
 * bindable ranking bean, and bind and inflate factories for
 * R.layout.person_item_top_award_ranking. A subclass supplies setItem. Each factory without a
 * component argument passes DataBindingUtil's default component on to the overload that takes one.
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

public abstract class PersonItemTopAwardRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView rankingText;

  /**
   * Holds the bean last given to setItem, and getItem returns it.
   */
  @Bindable
  public PersonalAwardDetailedVModel.RinkTopItemBean mItem;

  /**
   * The view ids become field names here: tvItemTopRankingName to nameText, tvItemTopRankingNum to
   * numText, and tvItemTopRankingRanking to rankingText.
   */
  public PersonItemTopAwardRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemTopRankingName, TextView tvItemTopRankingNum,
      TextView tvItemTopRankingRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = tvItemTopRankingName;
    this.numText = tvItemTopRankingNum;
    this.rankingText = tvItemTopRankingRanking;
  }

  public abstract void setItem(@Nullable PersonalAwardDetailedVModel.RinkTopItemBean item);

  @Nullable
  public PersonalAwardDetailedVModel.RinkTopItemBean getItem() {
    return mItem;
  }

  public static PersonItemTopAwardRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemTopAwardRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from person_item_top_award_ranking.
    return (PersonItemTopAwardRankingBinding)bind(component, view, R.layout.person_item_top_award_ranking);
  }

  @NonNull
  public static PersonItemTopAwardRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemTopAwardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemTopAwardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true.
    return (PersonItemTopAwardRankingBinding)inflateInternal(inflater, R.layout.person_item_top_award_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemTopAwardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (PersonItemTopAwardRankingBinding)inflateInternal(inflater, R.layout.person_item_top_award_ranking, null, false, component);
  }
}
