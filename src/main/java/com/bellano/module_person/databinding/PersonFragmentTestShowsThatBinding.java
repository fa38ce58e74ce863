/*
 * Declares the views and model property of the person_fragment_test_shows_that layout, together
 * with the methods that create or attach it. Every inflate overload ends in inflateInternal with
 * this layout, and bindView goes through bind. The versions without a component fill in
 * DataBindingUtil's default component. A subclass supplies the views from the layout and
 * implements setModel. getModel returns mModel, so setModel must store the model there for
 * getModel to see it.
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
import com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel;

public abstract class PersonFragmentTestShowsThatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftLine;

  @NonNull
  public final AppCompatImageView rightLine;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView eligibilityCriteriaText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView numberOfQuestionsText;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final TextView titleText;

  // The grade text under the name the binding implementation uses, and the id-only
  // question-count view under its id's name.
  @NonNull
  public final TextView tvTestShowsThatGrade;

  @NonNull
  public final TextView tvTestShowsThatNumberOfQuestions;

  /**
   * Null until a subclass stores a model; getModel returns this field directly.
   */
  @Bindable
  public PersonalCurriculumExaminationVModel mModel;

  /**
   * Each parameter is a view from the layout: the two line images are image views, and the other
   * six are text views.
   */
  public PersonFragmentTestShowsThatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivTestShowsThatLeftXian,
      AppCompatImageView ivTestShowsThatRightXian, TextView tvTaskDetailsStart,
      TextView tvTestShowsThatEligibilityCriteria, TextView tvTestShowsThatGrade,
      TextView tvTestShowsThatNumberOfQuestions, TextView tvTestShowsThatQuestionNumber,
      TextView tvTestShowsThatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = ivTestShowsThatLeftXian;
    this.rightLine = ivTestShowsThatRightXian;
    this.startText = tvTaskDetailsStart;
    this.eligibilityCriteriaText = tvTestShowsThatEligibilityCriteria;
    this.gradeText = tvTestShowsThatGrade;
    this.numberOfQuestionsText = tvTestShowsThatNumberOfQuestions;
    this.questionNumberText = tvTestShowsThatQuestionNumber;
    this.titleText = tvTestShowsThatTitle;
    // gradeText and tvTestShowsThatGrade end up holding the same TextView, as do
    // numberOfQuestionsText and tvTestShowsThatNumberOfQuestions, so text set through one name
    // shows through the other.
    this.tvTestShowsThatGrade = tvTestShowsThatGrade;
    this.tvTestShowsThatNumberOfQuestions = tvTestShowsThatNumberOfQuestions;
  }

  public abstract void setModel(@Nullable PersonalCurriculumExaminationVModel model);

  @Nullable
  public PersonalCurriculumExaminationVModel getModel() {
    return mModel;
  }

  @NonNull
  public static PersonFragmentTestShowsThatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentTestShowsThatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentTestShowsThatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; with attachToRoot true, the new view is added
    // to root.
    return ViewDataBinding.<PersonFragmentTestShowsThatBinding>inflateInternal(inflater, R.layout.person_fragment_test_shows_that, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonFragmentTestShowsThatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot false.
    return ViewDataBinding.<PersonFragmentTestShowsThatBinding>inflateInternal(inflater, R.layout.person_fragment_test_shows_that, null, false, component);
  }

  public static PersonFragmentTestShowsThatBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentTestShowsThatBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (PersonFragmentTestShowsThatBinding)bind(component, view, R.layout.person_fragment_test_shows_that);
  }
}
