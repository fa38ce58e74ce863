/*
 * Binds the same LoginPasswordSetViewModel to a layout whose root is a ConstraintLayout. The
 * password is in an AppCompatEditText, the eye icon is an AppCompatImageView, and the tips go to
 * the superclass's remarkText1. There are only two clickable views instead of three. Dirty bits,
 * observable slots and the two-way password path are the same as in
 * LoginActivityPasswordSetBindingImpl; what differs is which views receive the values, the order
 * in which they are updated, and the throttleClick arguments that clicks send.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;

public class LoginActivityPasswordSetBindingSw720dpImpl extends LoginActivityPasswordSetBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

  @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps four view ids to slots 5 to 8, so mapBindings also collects those untagged views by id
    // and hands them to the superclass.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cn.seldenor.mlogin.R.id.guide_line_one, 5);
    sViewsWithIds.put(cn.seldenor.mlogin.R.id.tv_login_set_password_title, 6);
    sViewsWithIds.put(cn.seldenor.mlogin.R.id.view_password, 7);
    sViewsWithIds.put(cn.seldenor.mlogin.R.id.tv_login_set_password_remark2, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText mboundView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback7;
  @Nullable
  public final android.view.View.OnClickListener mCallback5;

  public LoginActivityPasswordSetBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 slots are 0 to 4 for tagged views and 5 to 8 for the id-only views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public LoginActivityPasswordSetBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fills the superclass's view parameters from the array. Slot 1 is the only tagged slot that
    // is not kept in a field of this class, and it is passed here as the second view.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The edit text is slot 2 in this layout, so the password text, the visibility and the inverse
    // listener all target mboundView2.
    this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // remarkText1 is held by the superclass but is bound here to setPasswordTips, so its tag is
    // cleared like the local views.
    this.remarkText1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 2);
    // There are only two source ids: 1 for mCallback5 (mboundView3, the view that also gets the
    // eye-state image) and 2 for mCallback7 (mboundView4).
    mCallback5 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // As in the other layout, 0x20 lies inside every mask in executeBindings, so this forces a
        // complete pass.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The variable id is the same as in the other layout, so one setVariable call works on either
    // binding.
    if (BR.loginVmPasswordSet == variableId) {
      setViewModel((cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 makes the next pass re-read all four observables; being outside 0x20, it leaves
      // the click listeners and text watcher that are already attached.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.loginVmPasswordSet);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls below: 0 isShow, 1 eyeState, 2
    // setPasswordTips, 3 password.
    switch (localFieldId) {
      case 0 :
        return onIsShowChange((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onEyeChange((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onSetPasswordTipsChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onPasswordChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onIsShowChange(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
    // Only BR._all counts as a change; any other field id returns false and schedules nothing. The
    // other three handlers follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onEyeChange(androidx.databinding.ObservableInt ViewModelEye, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onSetPasswordTipsChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSetPasswordTips, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onPasswordChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under one lock, so a change made during the pass is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSetPasswordTipsGet = null;
    int viewModelEyeStateGet = 0;
    boolean viewModelIsShowGet = false;
    java.lang.String viewModelPasswordGet = null;
    cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelSetPasswordTips = null;
    androidx.databinding.ObservableInt viewModelEyeState = null;
    androidx.databinding.ObservableBoolean viewModelIsShow = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

    // 0x3f is the union of all six flag bits; the nested masks pick out one observable each, plus
    // 0x10 and 0x20.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.getIsShow();
                }
                // Registers isShow in slot 0, or clears that slot when there is no view model.
                updateRegistration(0, viewModelIsShow);


                if (viewModelIsShow != null) {
                    // read viewModel.isShow.get()
                    viewModelIsShowGet = viewModelIsShow.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eyeState
                    viewModelEyeState = viewModel.getEyeState();
                }
                updateRegistration(1, viewModelEyeState);


                // The eye state stays 0 if the observable is missing.
                if (viewModelEyeState != null) {
                    // read viewModel.eyeState.get()
                    viewModelEyeStateGet = viewModelEyeState.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setPasswordTips
                    viewModelSetPasswordTips = viewModel.getSetPasswordTips();
                }
                updateRegistration(2, viewModelSetPasswordTips);


                if (viewModelSetPasswordTips != null) {
                    // read viewModel.setPasswordTips.get()
                    viewModelSetPasswordTipsGet = viewModelSetPasswordTips.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Registers password in slot 3, so each change to it marks bit 0x8 through
                // onPasswordChange.
                updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
    }
    // Here the text is set before the text watcher is attached. On the first pass, the initial
    // password therefore does not go through passwordandroidTextAttrChanged.
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Visibility is applied to the same edit text after its text has been set.
        cn.seldenor.lpublic.config.BindingAdapterKt.bindPasswordVisibility(this.mboundView2, viewModelIsShowGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Attached only on full invalidation; afterwards, every edit in mboundView2 calls
        // passwordandroidTextAttrChanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        this.mboundView3.setOnClickListener(mCallback5);
        this.mboundView4.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Receives 0 when eyeState is unavailable.
        cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.mboundView3, viewModelEyeStateGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The tips text goes to the superclass view remarkText1 rather than to a local field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText1, viewModelSetPasswordTipsGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // Source 2 (mboundView4) sends 2 and source 1 (mboundView3) sends 1; no view in this layout
      // sends -1. A click with no view model set is dropped.
      switch(sourceId) {
        case 2: {
          // viewModel
          cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel viewModel = this.viewModel;


          if (viewModel != null) {
              // viewModel.throttleClick
              viewModel.throttleClick(2);
          }
          break;
        }
        case 1: {
          // viewModel
          cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel viewModel = this.viewModel;


          if (viewModel != null) {
              // viewModel.throttleClick
              viewModel.throttleClick(1);
          }
          break;
        }
      }
  }
  /**
   * Reads mboundView2, the edit text in this layout, and stores its string in viewModel.password.
   * That set comes back as bit 0x8 and a matching setText.
   */
  public androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.password.get()
        //         is viewModel.password.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
        // viewModel
        cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel viewModel = LoginActivityPasswordSetBindingSw720dpImpl.this.viewModel;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When no view model is set, the typed text goes nowhere.
        if (viewModelJavaLangObjectNull) {


            viewModelPassword = viewModel.getPassword();


            if (viewModelPassword != null) {
                // read viewModel.password.set((java.lang.String) callbackArg_0)
                viewModelPassword.set(((java.lang.String) callbackArg_0));
            }
        }
    }
  };
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isShow
      flag 1 (0x2L): viewModel.eyeState
      flag 2 (0x4L): viewModel.setPasswordTips
      flag 3 (0x8L): viewModel.password
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
