/*
 * Gives typed access to the ten views of the person_fragment_examination_result layout and holds
 * the PersonalCurriculumExaminationVModel bound to it. Callers get an instance from an inflate
 * overload or bind. Each of these settles on a binding component, then hands the layout resource
 * to ViewDataBinding, which builds the concrete subclass. That subclass implements setModel and
 * decides how model values reach the views.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel;

/**
 * Abstract so that the view updates live in a subclass. The final view fields are assigned once in
 * the constructor.
 */
public abstract class PersonFragmentExaminationResultBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final AppCompatImageView ivExaminationResultLeftXian;

  @NonNull
  public final AppCompatImageView ivExaminationResultRightXian;

  @NonNull
  public final TextView tvExaminationResultBtn;

  @NonNull
  public final TextView tvExaminationResultCorrectQuestionNumber;

  @NonNull
  public final TextView tvExaminationResultErrorWriting;

  @NonNull
  public final TextView tvExaminationResultPic;

  @NonNull
  public final TextView tvExaminationResultText;

  @NonNull
  public final TextView tvExaminationResultTextTip;

  @NonNull
  public final TextView tvExaminationResultTitle;

  @Bindable
  public PersonalCurriculumExaminationVModel mModel;

  /**
   * Takes views already found in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public PersonFragmentExaminationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineOne, AppCompatImageView ivExaminationResultLeftXian,
      AppCompatImageView ivExaminationResultRightXian, TextView tvExaminationResultBtn,
      TextView tvExaminationResultCorrectQuestionNumber, TextView tvExaminationResultErrorWriting,
      TextView tvExaminationResultPic, TextView tvExaminationResultText,
      TextView tvExaminationResultTextTip, TextView tvExaminationResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineOne = guideLineOne;
    this.ivExaminationResultLeftXian = ivExaminationResultLeftXian;
    this.ivExaminationResultRightXian = ivExaminationResultRightXian;
    this.tvExaminationResultBtn = tvExaminationResultBtn;
    this.tvExaminationResultCorrectQuestionNumber = tvExaminationResultCorrectQuestionNumber;
    this.tvExaminationResultErrorWriting = tvExaminationResultErrorWriting;
    this.tvExaminationResultPic = tvExaminationResultPic;
    this.tvExaminationResultText = tvExaminationResultText;
    this.tvExaminationResultTextTip = tvExaminationResultTextTip;
    this.tvExaminationResultTitle = tvExaminationResultTitle;
  }

  public abstract void setModel(@Nullable PersonalCurriculumExaminationVModel model);

  @Nullable
  public PersonalCurriculumExaminationVModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component from DataBindingUtil and creates the views with no parent.
   */
  @NonNull
  public static PersonFragmentExaminationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the root's layout params are not resolved against
   * any container, and the caller must add the view itself.
   */
  @NonNull
  @Deprecated
  public static PersonFragmentExaminationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentExaminationResultBinding>inflateInternal(inflater, R.layout.person_fragment_examination_result, null, false, component);
  }

  /**
   * With a non-null root, layout params are resolved against it; attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static PersonFragmentExaminationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument form, passing the same layout resource
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static PersonFragmentExaminationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentExaminationResultBinding>inflateInternal(inflater, R.layout.person_fragment_examination_result, root, attachToRoot, component);
  }

  /**
   * Binds an existing view using the default component from DataBindingUtil.
   */
  public static PersonFragmentExaminationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout resource, so the view is
   * expected to be the root of an inflated person_fragment_examination_result layout.
   */
  @Deprecated
  public static PersonFragmentExaminationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonFragmentExaminationResultBinding)bind(component, view, R.layout.person_fragment_examination_result);
  }
}
