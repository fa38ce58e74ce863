/*
 * Holds the typed views of the person_dialog_block_puzzle layout (a DragImageView, a progress bar,
 * a refresh image and two plain views) together with the viewModel variable. The concrete subclass
 * implements setViewModel, while getViewModel only returns mViewModel. All inflate overloads reach
 * the four-argument one, which calls ViewDataBinding.inflateInternal with this layout id, and bind
 * casts ViewDataBinding.bind for the same id.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.DragImageView;

import com.bellano.module_person.R;
import com.bellano.module_person.dialog.SelectServiceTypeViewModel;

public abstract class PersonDialogBlockPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final DragImageView dragView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView refreshImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final View topBgView;

  /**
   * Null until setViewModel is called, and getViewModel is marked Nullable accordingly.
   */
  @Bindable
  public SelectServiceTypeViewModel mViewModel;

  /**
   * Parameter names differ from the fields: rlPb goes to progressBar, tvRefresh to refreshImage,
   * viewLine to lineView and viewTopBg to topBgView. The refresh view is an image, not a text
   * view.
   */
  public PersonDialogBlockPuzzleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragImageView dragView, ProgressBar rlPb,
      AppCompatImageView tvRefresh, View viewLine, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragView = dragView;
    this.progressBar = rlPb;
    this.refreshImage = tvRefresh;
    this.lineView = viewLine;
    this.topBgView = viewTopBg;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SelectServiceTypeViewModel viewModel);

  @Nullable
  public SelectServiceTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonDialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonDialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view comes back detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static PersonDialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonDialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonDialogBlockPuzzleBinding>inflateInternal(inflater, R.layout.person_dialog_block_puzzle, root, attachToRoot, component);
  }

  public static PersonDialogBlockPuzzleBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonDialogBlockPuzzleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonDialogBlockPuzzleBinding)ViewDataBinding.bind(component, view, R.layout.person_dialog_block_puzzle);
  }
}
