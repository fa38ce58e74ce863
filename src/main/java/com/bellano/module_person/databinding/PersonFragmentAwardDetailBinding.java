/*
 * Gives typed access to the views of the person_fragment_award_detail layout and holds the
 * award-detail view model bound to them. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The framework then
 * builds the concrete PersonFragmentAwardDetailBindingImpl, which fills every view field once
 * through this constructor. After construction only vModel changes, through the abstract setModel,
 * which the subclass implements by storing the model and scheduling a rebind.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel;

/**
 * Abstract, so callers depend only on the view fields and on setModel/getModel. Dirty tracking and
 * the mapping from model fields to views live in the subclass.
 */
public abstract class PersonFragmentAwardDetailBinding extends ViewDataBinding {
  /**
   * Shown unless the model's ruleType holds 3. The subclass sets its visibility in the same step
   * as recyclerActivityRanking, which always takes the opposite state.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final AppCompatImageView ivAwardDetailFourThumb;

  @NonNull
  public final AppCompatImageView ivAwardDetailOneThumb;

  @NonNull
  public final AppCompatImageView ivAwardDetailThreeThumb;

  @NonNull
  public final AppCompatImageView ivAwardDetailTitle;

  @NonNull
  public final AppCompatImageView ivAwardDetailTwoThumb;

  /**
   * Filled from the model's mRankList through bindItems, and visible only while ruleType holds 3.
   */
  @NonNull
  public final BindingRecycleView recyclerActivityRanking;

  /**
   * Filled from the model's mScheduleList. The bindings never change its visibility.
   */
  @NonNull
  public final BindingRecycleView recyclerActivitySchedule;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAwardActivitiesRequireTitle;

  @NonNull
  public final TextView tvAwardActivityDescriptionRemark;

  @NonNull
  public final TextView tvAwardActivityDescriptionTitle;

  @NonNull
  public final TextView tvAwardActivityDetailContent;

  @NonNull
  public final TextView tvAwardActivityDetailTitle;

  @NonNull
  public final TextView tvAwardIntroductionCityText;

  /**
   * A click here reaches the model's throttleClick(2). The view is hidden while
   * mAwardReceiverVisible holds 0 or null.
   */
  @NonNull
  public final TextView tvAwardIntroductionClick;

  @NonNull
  public final TextView tvAwardIntroductionTime;

  @NonNull
  public final TextView tvAwardIntroductionTimeTitle;

  @NonNull
  public final TextView tvAwardIntroductionTitle;

  @NonNull
  public final TextView tvAwardOrderDistinctionRemark;

  @NonNull
  public final TextView tvAwardOrderDistinctionTitle;

  @NonNull
  public final TextView tvAwardOrderTypeRemark;

  @NonNull
  public final TextView tvAwardOrderTypeTitle;

  @NonNull
  public final TextView tvAwardRecord;

  @NonNull
  public final TextView tvAwardScheduleTitle;

  @NonNull
  public final ConstraintLayout viewAwardDetailFour;

  @NonNull
  public final ConstraintLayout viewAwardDetailOne;

  @NonNull
  public final ConstraintLayout viewAwardDetailThree;

  @NonNull
  public final ConstraintLayout viewAwardDetailTwo;

  @NonNull
  public final ConstraintLayout viewRecyclerview;

  /**
   * The bound model, or null. The subclass reads it when it rebinds and again at click time, so
   * while it is null every tap is dropped and every observable slot is registered with null.
   */
  @Bindable
  public PersonalAwardDetailedVModel vModel;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the number
   * of observable slots the subclass watches (12 in PersonFragmentAwardDetailBindingImpl), and
   * ViewDataBinding sizes its listener table from it.
   */
  public PersonFragmentAwardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupOne, Guideline guideLineOne,
      AppCompatImageView ivAwardDetailFourThumb, AppCompatImageView ivAwardDetailOneThumb,
      AppCompatImageView ivAwardDetailThreeThumb, AppCompatImageView ivAwardDetailTitle,
      AppCompatImageView ivAwardDetailTwoThumb, BindingRecycleView recyclerActivityRanking,
      BindingRecycleView recyclerActivitySchedule, ScrollView scrollView,
      TextView tvAwardActivitiesRequireTitle, TextView tvAwardActivityDescriptionRemark,
      TextView tvAwardActivityDescriptionTitle, TextView tvAwardActivityDetailContent,
      TextView tvAwardActivityDetailTitle, TextView tvAwardIntroductionCityText,
      TextView tvAwardIntroductionClick, TextView tvAwardIntroductionTime,
      TextView tvAwardIntroductionTimeTitle, TextView tvAwardIntroductionTitle,
      TextView tvAwardOrderDistinctionRemark, TextView tvAwardOrderDistinctionTitle,
      TextView tvAwardOrderTypeRemark, TextView tvAwardOrderTypeTitle, TextView tvAwardRecord,
      TextView tvAwardScheduleTitle, ConstraintLayout viewAwardDetailFour,
      ConstraintLayout viewAwardDetailOne, ConstraintLayout viewAwardDetailThree,
      ConstraintLayout viewAwardDetailTwo, ConstraintLayout viewRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOne = groupOne;
    this.guideLineOne = guideLineOne;
    this.ivAwardDetailFourThumb = ivAwardDetailFourThumb;
    this.ivAwardDetailOneThumb = ivAwardDetailOneThumb;
    this.ivAwardDetailThreeThumb = ivAwardDetailThreeThumb;
    this.ivAwardDetailTitle = ivAwardDetailTitle;
    this.ivAwardDetailTwoThumb = ivAwardDetailTwoThumb;
    this.recyclerActivityRanking = recyclerActivityRanking;
    this.recyclerActivitySchedule = recyclerActivitySchedule;
    this.scrollView = scrollView;
    this.tvAwardActivitiesRequireTitle = tvAwardActivitiesRequireTitle;
    this.tvAwardActivityDescriptionRemark = tvAwardActivityDescriptionRemark;
    this.tvAwardActivityDescriptionTitle = tvAwardActivityDescriptionTitle;
    this.tvAwardActivityDetailContent = tvAwardActivityDetailContent;
    this.tvAwardActivityDetailTitle = tvAwardActivityDetailTitle;
    this.tvAwardIntroductionCityText = tvAwardIntroductionCityText;
    this.tvAwardIntroductionClick = tvAwardIntroductionClick;
    this.tvAwardIntroductionTime = tvAwardIntroductionTime;
    this.tvAwardIntroductionTimeTitle = tvAwardIntroductionTimeTitle;
    this.tvAwardIntroductionTitle = tvAwardIntroductionTitle;
    this.tvAwardOrderDistinctionRemark = tvAwardOrderDistinctionRemark;
    this.tvAwardOrderDistinctionTitle = tvAwardOrderDistinctionTitle;
    this.tvAwardOrderTypeRemark = tvAwardOrderTypeRemark;
    this.tvAwardOrderTypeTitle = tvAwardOrderTypeTitle;
    this.tvAwardRecord = tvAwardRecord;
    this.tvAwardScheduleTitle = tvAwardScheduleTitle;
    this.viewAwardDetailFour = viewAwardDetailFour;
    this.viewAwardDetailOne = viewAwardDetailOne;
    this.viewAwardDetailThree = viewAwardDetailThree;
    this.viewAwardDetailTwo = viewAwardDetailTwo;
    this.viewRecyclerview = viewRecyclerview;
  }

  /**
   * The subclass implements this, and setVariable also routes to it for the id BR.vmAwardDetailed.
   * Passing null clears the model, so the next rebind reads every value as null or 0.
   */
  public abstract void setModel(@Nullable PersonalAwardDetailedVModel VmAwardDetailed);

  /**
   * Returns the reference last given to setModel, or null if none was set.
   */
  @Nullable
  public PersonalAwardDetailedVModel getModel() {
    return vModel;
  }

  /**
   * Inflates with the default binding component, with no parent and without attaching.
   */
  @NonNull
  public static PersonFragmentAwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent as root, even with attachToRoot false, lets the layout root's layout params
   * be resolved against it. With attachToRoot true the view is added to root at once.
   */
  @NonNull
  public static PersonFragmentAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the one below are the only ones that name the layout resource.
   * inflateInternal inflates it and returns the binding the framework built for it, typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static PersonFragmentAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentAwardDetailBinding>inflateInternal(inflater, R.layout.person_fragment_award_detail, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static PersonFragmentAwardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentAwardDetailBinding>inflateInternal(inflater, R.layout.person_fragment_award_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static PersonFragmentAwardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the inherited bind returns a plain ViewDataBinding.
   */
  @Deprecated
  public static PersonFragmentAwardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonFragmentAwardDetailBinding)bind(component, view, R.layout.person_fragment_award_detail);
  }
}
