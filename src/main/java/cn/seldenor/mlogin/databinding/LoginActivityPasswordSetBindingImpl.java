/*
 * Binds a password-setting screen to a LoginPasswordSetViewModel. Four observables on the view
 * model drive the views: isShow sets the password EditText's visibility, eyeState sets an icon's
 * image, setPasswordTips fills a TextView and password fills the EditText. Three clickable views
 * forward to throttleClick, each with its own argument. Changes come in through onFieldChange or
 * setViewModel, which set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * those bits and refreshes only the views they cover. Text typed into the EditText flows back into
 * viewModel.password through passwordandroidTextAttrChanged, which in turn dirties the password
 * bit.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;

public class LoginActivityPasswordSetBindingImpl extends LoginActivityPasswordSetBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

  /**
   * Both lookup tables are null, so mapBindings fills the array only from tagged views; no view is
   * collected by id alone and there are no included layouts.
   */
  @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.ScrollView mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  /**
   * mboundView3 is the only two-way view here: it is written from viewModel.password and read back
   * by passwordandroidTextAttrChanged.
   */
  @NonNull
  public final android.widget.EditText mboundView3;
  @NonNull
  public final android.widget.ImageView mboundView4;
  @NonNull
  public final android.widget.TextView mboundView5;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback7;
  @Nullable
  public final android.view.View.OnClickListener mCallback5;
  @Nullable
  public final android.view.View.OnClickListener mCallback6;

  /**
   * Entry point from inflation: mapBindings walks root and fills an array of 6 slots, one per
   * bound view, before the array constructor runs.
   */
  public LoginActivityPasswordSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LoginActivityPasswordSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 4 gives updateRegistration slots 0 to 3 for the four observables;
    // the five null arguments leave the superclass's view parameters empty in this layout.
    super(bindingComponent, root, 4
        , null
        , null
        , null
        , null
        , null
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears each view's tag once it has been taken into the bindings array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // listeners
    mCallback7 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 3);
    // The source ids are 3, 1 and 2 for mCallback7, mCallback5 and mCallback6.
    // _internalCallbackOnClick switches on that id, so the id, not the field name, decides which
    // throttleClick argument a click sends.
    mCallback5 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
    mCallback6 = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 2);
    // Replaces the all-ones initial flags with the full-invalidation bit, so the first pass both
    // attaches listeners and reads every observable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Dirty bits can be set from whichever thread changes an observable, so every read and write
    // of mDirtyFlags holds this object's lock.
    synchronized(this) {
        // Only bit 0x20 is set, yet it sits inside every mask in executeBindings. For example,
        // 0x20 & 0x31 = 0x20, which is non-zero, so a full invalidation re-reads all four
        // observables and also reattaches the listeners and the text watcher.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work, including the all-ones value the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the loginVmPasswordSet id is accepted; any other id leaves the binding untouched and
    // returns false.
    if (BR.loginVmPasswordSet == variableId) {
      // Null is accepted; a value of any other type makes this cast throw ClassCastException.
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
      // Bit 0x10 lies inside masks 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads and
      // re-registers all four observables. It lies outside 0x20, so the listeners attached in the
      // first pass are left as they are.
      mDirtyFlags |= 0x10L;
    }
    // Notifies observers of this binding that the variable changed, then schedules the pass that
    // applies it.
    notifyPropertyChanged(BR.loginVmPasswordSet);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot passed to updateRegistration in executeBindings: 0 isShow, 1
    // eyeState, 2 setPasswordTips, 3 password. Any other slot is ignored.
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
  public final boolean onIsShowChange(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
    // Only a whole-object change (BR._all) dirties the bit. A notification for any other field id
    // returns false and causes no rebind; the three handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onEyeChange(androidx.databinding.ObservableInt ViewModelEye, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSetPasswordTipsChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSetPasswordTips, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPasswordChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
      // Copies and clears the bits in one locked step. A change that lands during this pass
      // therefore sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSetPasswordTipsGet = null;
    java.lang.String viewModelPasswordGet = null;
    int viewModelEyeStateGet = 0;
    boolean viewModelIsShowGet = false;
    cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelSetPasswordTips = null;
    androidx.databinding.ObservableInt viewModelEyeState = null;
    androidx.databinding.ObservableBoolean viewModelIsShow = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        // Mask 0x31 combines the isShow bit 0x1, the view-model bit 0x10 and the full-invalidation
        // bit 0x20. The next three masks follow the same pattern with 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.getIsShow();
                }
                // Ties the observable to slot 0, so its later changes return through onFieldChange
                // with id 0. When there is no view model the observable is null, and passing null
                // drops any earlier registration in that slot.
                updateRegistration(0, viewModelIsShow);


                // With no view model or no observable, the defaults stay in place: false, 0 and
                // null text.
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
                updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
    }
    // The listeners and the text watcher depend on no view-model data, so they are attached only
    // on a full invalidation: the first pass and any later invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {

        this.mboundView1.setOnClickListener(mCallback5);
        // Installs passwordandroidTextAttrChanged as the after-change hook on the password
        // EditText; this is the path by which typed text reaches the view model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        this.mboundView4.setOnClickListener(mCallback6);
        this.mboundView5.setOnClickListener(mCallback7);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSetPasswordTipsGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // A password written by the inverse listener comes back here with the same text.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // keeps the round trip from looping.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Receives false whenever no isShow observable is available.
        cn.seldenor.lpublic.config.BindingAdapterKt.bindPasswordVisibility(this.mboundView3, viewModelIsShowGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Receives 0 whenever no eyeState observable is available.
        cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.mboundView4, viewModelEyeStateGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // Each case reads this.viewModel when the click happens, so a click with no view model set
      // does nothing. Source 1 (mboundView1) sends -1, source 3 (mboundView5) sends 2 and source 2
      // (mboundView4) sends 1.
      switch(sourceId) {
        case 1: {
          // viewModel
          cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel viewModel = this.viewModel;


          if (viewModel != null) {
              // viewModel.throttleClick
              viewModel.throttleClick(-1);
          }
          break;
        }
        case 3: {
          // viewModel
          cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel viewModel = this.viewModel;


          if (viewModel != null) {
              // viewModel.throttleClick
              viewModel.throttleClick(2);
          }
          break;
        }
        case 2: {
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
   * Runs after each text change in mboundView3. It writes the current string into
   * viewModel.password; that set notifies the observable, onPasswordChange marks bit 0x8, and the
   * next pass pushes the same text back.
   */
  public androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.password.get()
        //         is viewModel.password.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
        // viewModel
        cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel viewModel = LoginActivityPasswordSetBindingImpl.this.viewModel;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If the view model or its password field is absent, the typed text is not stored
        // anywhere.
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
