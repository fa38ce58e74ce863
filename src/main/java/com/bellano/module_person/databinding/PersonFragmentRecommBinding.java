/*
 * Declares the typed view holder for the person_fragment_recomm layout: one final field per view
 * with an id, plus a bindable PersonalRecommendVModel slot. All the static inflate and bind
 * factories pass through ViewDataBinding, which builds the concrete subclass registered for that
 * layout. That subclass calls the constructor here with the views already found in the inflated
 * tree. The constructor only stores them, while setVmRecommend is left to the subclass so it can
 * decide which views to mark and refresh.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.tablayout.CustomTabLayout;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.recommend.PersonalRecommendVModel;

/**
 * Abstract because finding views and writing data into them happen in the subclass; callers get an
 * instance from the factories below and work against this type.
 */
public abstract class PersonFragmentRecommBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final Guideline glLine2;

  @NonNull
  public final AppCompatImageView ivActivityDescription;

  @NonNull
  public final AppCompatImageView ivShareCode;

  @NonNull
  public final AppCompatImageView ivShareIt;

  @NonNull
  public final BindingRecycleView recyclerList;

  @NonNull
  public final Spinner spinnerServiceType;

  @NonNull
  public final CustomTabLayout tabShareModel;

  @NonNull
  public final TextView tvDirectShare;

  @NonNull
  public final TextView tvRecommendedPrizeAdvertising;

  @NonNull
  public final TextView tvShareInvitedToRecord;

  @NonNull
  public final TextView tvSharePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBottomBg;

  @NonNull
  public final View viewBottomBg1;

  @NonNull
  public final TextView viewBottomBg2;

  @NonNull
  public final BindingRecycleView viewBottomBg4;

  @NonNull
  public final ConstraintLayout viewCenterBg;

  @NonNull
  public final ConstraintLayout viewTopBg;

  @Bindable
  public PersonalRecommendVModel mVmRecommend;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Each view argument
   * must be the matching instance from the inflated tree, since every field is final and is
   * assigned only here.
   */
  public PersonFragmentRecommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLine, Guideline glLine2, AppCompatImageView ivActivityDescription,
      AppCompatImageView ivShareCode, AppCompatImageView ivShareIt,
      BindingRecycleView recyclerList, Spinner spinnerServiceType, CustomTabLayout tabShareModel,
      TextView tvDirectShare, TextView tvRecommendedPrizeAdvertising, TextView tvShareInvitedToRecord,
      TextView tvSharePrice, TextView tvTitle, ConstraintLayout viewBottomBg, View viewBottomBg1,
      TextView viewBottomBg2, BindingRecycleView viewBottomBg4, ConstraintLayout viewCenterBg,
      ConstraintLayout viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLine = glLine;
    this.glLine2 = glLine2;
    this.ivActivityDescription = ivActivityDescription;
    this.ivShareCode = ivShareCode;
    this.ivShareIt = ivShareIt;
    this.recyclerList = recyclerList;
    this.spinnerServiceType = spinnerServiceType;
    this.tabShareModel = tabShareModel;
    this.tvDirectShare = tvDirectShare;
    this.tvRecommendedPrizeAdvertising = tvRecommendedPrizeAdvertising;
    this.tvShareInvitedToRecord = tvShareInvitedToRecord;
    this.tvSharePrice = tvSharePrice;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
    this.viewBottomBg1 = viewBottomBg1;
    this.viewBottomBg2 = viewBottomBg2;
    this.viewBottomBg4 = viewBottomBg4;
    this.viewCenterBg = viewCenterBg;
    this.viewTopBg = viewTopBg;
  }

  /**
   * The implementation stores the model and decides what to refresh; null is accepted.
   */
  public abstract void setVmRecommend(@Nullable PersonalRecommendVModel vmRecommend);

  @Nullable
  public PersonalRecommendVModel getVmRecommend() {
    return mVmRecommend;
  }

  /**
   * Uses DataBindingUtil's default component and no parent, so the layout comes back detached.
   */
  @NonNull
  public static PersonFragmentRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent so the root gets proper layout params; attachToRoot decides whether it is also
   * added to that parent.
   */
  @NonNull
  public static PersonFragmentRecommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentRecommBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates R.layout.person_fragment_recomm and returns the binding registered
    // for that layout, typed as this class.
    return ViewDataBinding.<PersonFragmentRecommBinding>inflateInternal(
        inflater, R.layout.person_fragment_recomm, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PersonFragmentRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PersonFragmentRecommBinding>inflateInternal(inflater, R.layout.person_fragment_recomm, null, false, _bindingComponent);
  }

  /**
   * The view must be the root of a person_fragment_recomm tree; the default component is used.
   */
  public static PersonFragmentRecommBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentRecommBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Finds or creates the binding for the view against R.layout.person_fragment_recomm and casts
    // it to this type.
    return (PersonFragmentRecommBinding)bind(_bindingComponent, view, R.layout.person_fragment_recomm);
  }
}
