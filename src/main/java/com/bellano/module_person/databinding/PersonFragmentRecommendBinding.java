/*
 * Declares the typed view holder for the person_fragment_recommend layout: a code image and four
 * share text views, plus a bindable PersonalRecommendVModel. Its inflate and bind factories
 * resolve through ViewDataBinding to the concrete subclass for that layout. That subclass passes
 * the views to this constructor in a fixed order, and setVmRecommend is left to it.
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
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.recommend.PersonalRecommendVModel;

/**
 * Callers use the factories below and work against this abstract type.
 */
public abstract class PersonFragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendCode;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQqSpace;

  @NonNull
  public final TextView tvShareWx;

  @Bindable
  public PersonalRecommendVModel mVmRecommend;

  /**
   * The parameter named ivRecommemdCode fills the field ivRecommendCode. The order of the view
   * arguments must match the subclass's call.
   */
  public PersonFragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommemdCode, TextView tvShareFriend, TextView tvShareQq,
      TextView tvShareQqSpace, TextView tvShareWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendCode = ivRecommemdCode;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareQqSpace = tvShareQqSpace;
    this.tvShareWx = tvShareWx;
  }

  /**
   * Left to the subclass; null is accepted.
   */
  public abstract void setVmRecommend(@Nullable PersonalRecommendVModel vmRecommend);

  @Nullable
  public PersonalRecommendVModel getVmRecommend() {
    return mVmRecommend;
  }

  @NonNull
  public static PersonFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates R.layout.person_fragment_recommend with the given parent and component, and returns
    // its binding cast to this type.
    return ViewDataBinding.<PersonFragmentRecommendBinding>inflateInternal(
        inflater, R.layout.person_fragment_recommend, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PersonFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PersonFragmentRecommendBinding>inflateInternal(inflater, R.layout.person_fragment_recommend, null, false, _bindingComponent);
  }

  /**
   * The view must be the root of a person_fragment_recommend tree; the default component is used.
   */
  public static PersonFragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentRecommendBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (PersonFragmentRecommendBinding)bind(_bindingComponent, view, R.layout.person_fragment_recommend);
  }
}
