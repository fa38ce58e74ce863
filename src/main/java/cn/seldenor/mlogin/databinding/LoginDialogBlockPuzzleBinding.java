/*
 * Abstract binding for a dialog layout that holds five views (a DragImageView, a ProgressBar, an
 * AppCompatImageView and two plain Views) and a bindable UserAgreementViewModel. Its static
 * inflate and bind methods produce the binding for R.layout.login_dialog_block_puzzle, using the
 * default binding component unless one is passed in.
 */
package cn.seldenor.mlogin.databinding;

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
import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel;

public abstract class LoginDialogBlockPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final DragImageView dragImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final View topBackground;

  /**
   * Written only through setViewModel in a subclass; getViewModel returns it as is, which may be
   * null.
   */
  @Bindable
  public UserAgreementViewModel viewModel;

  /**
   * The parameter names differ from the fields they fill: dragView fills dragImageView, rlPb fills
   * progressBar, tvRefresh fills refreshIcon, viewLine fills lineView and viewTopBg fills
   * topBackground.
   */
  public LoginDialogBlockPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragImageView dragView, ProgressBar rlPb, AppCompatImageView tvRefresh, View viewLine,
      View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragImageView = dragView;
    this.progressBar = rlPb;
    this.refreshIcon = tvRefresh;
    this.lineView = viewLine;
    this.topBackground = viewTopBg;
  }

  /**
   * LoginDialogBlockPuzzleBindingImpl stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UserAgreementViewModel viewModel);

  @Nullable
  public UserAgreementViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LoginDialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginDialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root immediately.
    return ViewDataBinding.<LoginDialogBlockPuzzleBinding>inflateInternal(inflater, R.layout.login_dialog_block_puzzle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginDialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginDialogBlockPuzzleBinding>inflateInternal(inflater, R.layout.login_dialog_block_puzzle, null, false, component);
  }

  public static LoginDialogBlockPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogBlockPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view and casts it. The view is expected to come from
    // login_dialog_block_puzzle.
    return (LoginDialogBlockPuzzleBinding)bind(component, view, R.layout.login_dialog_block_puzzle);
  }
}
