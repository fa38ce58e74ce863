/*
 * Declares the view fields and view-model slot for the person_fragment_video_detail layout, with
 * static inflate and bind entry points that return its binding. The concrete subclass supplies
 * setViewModel. The overloads without a component use the default binding component and delegate
 * to the ones that take one.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.video.main.PersonalLearnMainVModel;

public abstract class PersonFragmentVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView backButton;

  /**
   * Only the subclass's setViewModel writes this; getViewModel returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  public PersonalLearnMainVModel mViewModel;

  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * Parameters are stored by position. The subclass passes bindings slots 3, 1 and 2, so
   * bottomLayout gets the FrameLayout, backButton the TextView and videoPlayer the JzvdStd player.
   */
  public PersonFragmentVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottom, TextView ivBack, JzvdStd vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = flBottom;
    this.backButton = ivBack;
    this.videoPlayer = vv;
  }

  @Nullable
  public PersonalLearnMainVModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PersonalLearnMainVModel viewModel);

  @NonNull
  public static PersonFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so with a parent and true the inflated view is added
    // to that parent.
    return ViewDataBinding.<PersonFragmentVideoDetailBinding>inflateInternal(inflater, R.layout.person_fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentVideoDetailBinding>inflateInternal(inflater, R.layout.person_fragment_video_detail, null, false, component);
  }

  public static PersonFragmentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree inflated from this layout instead of inflating a new one.
    return (PersonFragmentVideoDetailBinding)bind(component, view, R.layout.person_fragment_video_detail);
  }
}
