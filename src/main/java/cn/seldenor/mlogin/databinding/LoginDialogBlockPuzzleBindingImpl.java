/*
 * Concrete binding for the puzzle dialog. It binds no data, only two click handlers: clicks on
 * mboundView1 and refreshIcon call UserAgreementViewModel.throttleClick with 1 and 2. Because
 * there are no observables, the dirty flags record only a full invalidation (0x2) or a new view
 * model (0x1). executeBindings acts on 0x2 alone, which means it attaches the listeners and does
 * nothing else.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;
import cn.seldenor.mlogin.R;

public class LoginDialogBlockPuzzleBindingImpl extends LoginDialogBlockPuzzleBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Four id-only views go to slots 3 to 6. Together with tagged slots 0 to 2, they fill the 7-slot
   * array built by the first constructor.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_top_bg, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.dragView, 5);
    sViewsWithIds.put(R.id.rl_pb, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView1;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback24;
  @Nullable
  public final android.view.View.OnClickListener mCallback23;

  public LoginDialogBlockPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LoginDialogBlockPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because there are no observables, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (cn.seldenor.lpublic.view.DragImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    // refreshIcon (slot 2) is held by the superclass but gets a click listener here, so its tag is
    // cleared like the local views.
    this.refreshIcon.setTag(null);
    setRootTag(root);
    // listeners
    mCallback24 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 2);
    // The source ids are 1 for mCallback23 (mboundView1) and 2 for mCallback24 (refreshIcon);
    // _internalCallbackOnClick switches on these ids.
    mCallback23 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests, so this is what makes the listeners get
        // attached.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vmUserAgreement == variableId) {
      setViewModel((cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings, so a new view model leads to a pass that
      // changes nothing. Clicks still reach the new model because the handlers read this.viewModel
      // when they fire.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vmUserAgreement);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered, so there is no change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means an invalidation that arrives during the pass schedules
      // another pass.
      mDirtyFlags = 0;
    }
    // The listeners are attached once per full invalidation because they never depend on
    // view-model data.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback23);
        this.refreshIcon.setOnClickListener(mCallback24);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // Source 2 sends 2 and source 1 sends 1. With no view model set, clicks on either view are
      // dropped.
      switch(sourceId) {
        case 2: {
          // viewModel
          cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = this.viewModel;


          if (viewModel != null) {
              // viewModel.throttleClick
              viewModel.throttleClick(2);
          }
          break;
        }
        case 1: {
          // viewModel
          cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = this.viewModel;


          if (viewModel != null) {
              // viewModel.throttleClick
              viewModel.throttleClick(1);
          }
          break;
        }
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
