/*
 * Binds the mode-setting screen to a ModelSettingViewModel. Seven ObservableFields on the view
 * model drive two checkboxes, three texts and the close icon's visibility, and seven click
 * listeners forward taps to throttleClick with fixed codes. Setting the view model, or a change on
 * a registered field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, re-reads and re-registers only the affected fields, and writes only the
 * affected views. An included top-bar binding gets the same view model and is invalidated,
 * queried, given the lifecycle owner and executed along with this one.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also serves as the click Listener: each OnClickListener made in the constructor holds a source
 * id and calls back into _internalCallbackOnClick with it.
 */
public class ActivityModeSettingBindingImpl extends ActivityModeSettingBinding implements cn.seldenor.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total number of binding slots. The root (slot 0) holds one included layout,
        // public_layout_top, whose binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {12},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // Views that have no binding tag are found by id. Their slots 13–22 follow the include, so
        // slots 0–11 are tagged views, 12 is the include and 13–22 are these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.driver.R.id.tv_mode_setting_send_orders, 13);
        sViewsWithIds.put(cn.seldenor.driver.R.id.tv_mode_setting_car_level_setting_text, 14);
        sViewsWithIds.put(cn.seldenor.driver.R.id.tv_mode_setting_remark, 15);
        sViewsWithIds.put(cn.seldenor.driver.R.id.view_line, 16);
        sViewsWithIds.put(cn.seldenor.driver.R.id.group_send_orders, 17);
        sViewsWithIds.put(cn.seldenor.driver.R.id.group_level, 18);
        sViewsWithIds.put(cn.seldenor.driver.R.id.tv_mode_setting_glob_orders, 19);
        sViewsWithIds.put(cn.seldenor.driver.R.id.group_carpool_type, 20);
        sViewsWithIds.put(cn.seldenor.driver.R.id.tv_mode_setting_carpool_type, 21);
        sViewsWithIds.put(cn.seldenor.driver.R.id.iv_mode_setting_carpool_type, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree to fill the 23-slot array, which then goes to the array
     * constructor.
     */
    public ActivityModeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityModeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching the onFieldChange ids 0–6. The
        // casts move each slot into the superclass's typed fields.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[3]
            );
        // Registers the included top-bar binding as a child of this binding.
        setContainedBinding(this.includeTopTitle);
        // Clears the tags that mapBindings used to find these views, so later code sees a null tag
        // on each of them.
        this.closeImage.setTag(null);
        this.carpoolTypeCheckImage.setTag(null);
        this.globOrdersCheckImage.setTag(null);
        this.sendOrdersCheckImage.setTag(null);
        // The root is the only view this subclass keeps in its own field. It comes from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.airportOrderCheckBox.setTag(null);
        this.railwayStationOrderCheckBox.setTag(null);
        this.commitText.setTag(null);
        this.levelSettingText.setTag(null);
        this.residueDegreeText.setTag(null);
        this.settingAddressText.setTag(null);
        this.modeSettingAddressView.setTag(null);
        // Stores this binding on the root view so lookups from the view, such as
        // DataBindingUtil.getBinding, can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 6);
        mCallback2 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 7);
        mCallback3 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 4);
        // Ends with a full invalidation, so the first executeBindings attaches the listeners and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidateAll bit. Every mask tested in executeBindings includes
                // it, so this bit alone recomputes all values. It is also the only bit that makes
                // the pass attach click listeners.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeTopTitle.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4, which no block in executeBindings
            // reads. With no bits set, the included binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id is accepted. Any other id leaves state alone and
        // returns false, telling the caller the variable does not belong to this layout.
        if (187 == variableId) {
            setModelSettingViewModel((cn.seldenor.driver.viewmodel.ModelSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelSettingViewModel(@Nullable cn.seldenor.driver.viewmodel.ModelSettingViewModel ModelSettingViewModel) {
        this.mModelSettingViewModel = ModelSettingViewModel;
        synchronized(this) {
            // 0x80 is the view-model bit, and every value mask contains it. Example: with only
            // 0x80 dirty, the masks 0x181, 0x182, 0x188, 0x190, 0x1a0, 0x1c0 and 0x180 all match,
            // so every field is re-read even when the new model is null. The 0x100 listener block
            // is skipped.
            mDirtyFlags |= 0x80L;
        }
        // Notifies anyone observing this binding's bindable view-model property.
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so its observers follow the same
        // lifecycle.
        this.includeTopTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Returning true
        // tells the library that a rebind is needed. Ids outside 0–6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRailwayStationOrderVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeResidueNumText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 3 :
                return onChangeSetAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAirportOrderVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCloseVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTextLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRailwayStationOrderVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelSettingViewModelRailwayStationOrderVisible, int fieldId) {
        // fieldId 0 means the whole observed value changed. Any other property id on the field is
        // ignored and returns false. The same rule holds in each onChange method below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResidueNumText(androidx.databinding.ObservableField<java.lang.String> ModelSettingViewModelResidueNumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding ModelSettingViewModelTopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is outside 0x1fb and every other mask in executeBindings. This bit
                    // therefore only makes hasPendingBindings report true. The included layout
                    // itself is refreshed by executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSetAddressText(androidx.databinding.ObservableField<java.lang.String> ModelSettingViewModelSetAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAirportOrderVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelSettingViewModelAirportOrderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloseVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelSettingViewModelCloseVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextLevel(androidx.databinding.ObservableField<java.lang.String> ModelSettingViewModelTextLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits. Those bits trigger another pass instead of being wiped by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when their block is skipped. No default reaches a view,
        // because each write below uses the same mask as the block that computed its value.
        int ModelSettingViewModelCloseVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ModelSettingViewModelResidueNumText = null;
        java.lang.String ModelSettingViewModelResidueNumTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelSettingViewModelTextLevel = null;
        java.lang.String ModelSettingViewModelTextLevelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelSettingViewModelRailwayStationOrderVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelSettingViewModelAirportOrderVisible = null;
        androidx.databinding.ObservableField<java.lang.String> ModelSettingViewModelSetAddressText = null;
        java.lang.String ModelSettingViewModelSetAddressTextGet = null;
        boolean ModelSettingViewModelRailwayStationOrderVisibleJavaLangBooleanFalse = false;
        cn.seldenor.driver.viewmodel.ModelSettingViewModel mModelSettingViewModel = this.mModelSettingViewModel;
        boolean ModelSettingViewModelAirportOrderVisibleJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelSettingViewModelCloseVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSettingViewModelCloseVisible = false;

        // 0x1fb is the OR of the value masks below: 0x181|0x182|0x188|0x190|0x1a0|0x1c0. With none
        // of those bits set, the whole reading phase is skipped.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // 0x181 matches invalidateAll (0x100), a new view model (0x80) or a change on
            // railwayStationOrderVisible (0x1).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (mModelSettingViewModel != null) {
                        // read ModelSettingViewModel.railwayStationOrderVisible
                        ModelSettingViewModelRailwayStationOrderVisible = mModelSettingViewModel.getRailwayStationOrderVisible();
                    }
                    // updateRegistration moves the listener for local field 0 onto the current
                    // ObservableField, or drops it when that is null, so later set() calls reach
                    // onFieldChange. safeUnbox then turns a null model, field or value into false.
                    updateRegistration(0, ModelSettingViewModelRailwayStationOrderVisible);


                    // read ModelSettingViewModel.railwayStationOrderVisible.get()
                    ModelSettingViewModelRailwayStationOrderVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ModelSettingViewModelRailwayStationOrderVisible != null ? ModelSettingViewModelRailwayStationOrderVisible.get() : null);
            }
            // 0x182 matches invalidateAll, the view model or residueNumText (0x2).
            if ((dirtyFlags & 0x182L) != 0) {
                    if (mModelSettingViewModel != null) {
                        // read ModelSettingViewModel.residueNumText
                        ModelSettingViewModelResidueNumText = mModelSettingViewModel.getResidueNumText();
                    }
                    updateRegistration(1, ModelSettingViewModelResidueNumText);


                    // A null model or field leaves the text null, and setText applies that null
                    // below.
                    if (ModelSettingViewModelResidueNumText != null) {
                        // read ModelSettingViewModel.residueNumText.get()
                        ModelSettingViewModelResidueNumTextGet = ModelSettingViewModelResidueNumText.get();
                    }
            }
            // 0x190 matches invalidateAll, the view model or airportOrderVisible (0x10). A null
            // anywhere unboxes to false, leaving the checkbox unchecked.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (mModelSettingViewModel != null) {
                        // read ModelSettingViewModel.airportOrderVisible
                        ModelSettingViewModelAirportOrderVisible = mModelSettingViewModel.getAirportOrderVisible();
                    }
                    updateRegistration(4, ModelSettingViewModelAirportOrderVisible);


                    // read ModelSettingViewModel.airportOrderVisible.get()
                    ModelSettingViewModelAirportOrderVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ModelSettingViewModelAirportOrderVisible != null ? ModelSettingViewModelAirportOrderVisible.get() : null);
            }
            // Example: closeVisible.set(false) calls onFieldChange(5, …, 0), which sets 0x20. The
            // next pass matches 0x1a0, safeUnbox yields false, the value becomes View.GONE, and
            // the 0x1a0 write below hides closeImage. A null view model also ends in GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (mModelSettingViewModel != null) {
                        // read ModelSettingViewModel.closeVisible
                        ModelSettingViewModelCloseVisible = mModelSettingViewModel.getCloseVisible();
                    }
                    updateRegistration(5, ModelSettingViewModelCloseVisible);


                    // read ModelSettingViewModel.closeVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxModelSettingViewModelCloseVisible = androidx.databinding.ViewDataBinding.safeUnbox(ModelSettingViewModelCloseVisible != null ? ModelSettingViewModelCloseVisible.get() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelSettingViewModelCloseVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // closeVisible ? View.VISIBLE : View.GONE
                    ModelSettingViewModelCloseVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelSettingViewModelCloseVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c0 matches invalidateAll, the view model or textLevel (0x40).
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (mModelSettingViewModel != null) {
                        // read ModelSettingViewModel.textLevel
                        ModelSettingViewModelTextLevel = mModelSettingViewModel.getTextLevel();
                    }
                    updateRegistration(6, ModelSettingViewModelTextLevel);


                    if (ModelSettingViewModelTextLevel != null) {
                        // read ModelSettingViewModel.textLevel.get()
                        ModelSettingViewModelTextLevelGet = ModelSettingViewModelTextLevel.get();
                    }
            }
            // 0x188 matches invalidateAll, the view model or setAddressText (0x8).
            if ((dirtyFlags & 0x188L) != 0) {
                    if (mModelSettingViewModel != null) {
                        // read ModelSettingViewModel.setAddressText
                        ModelSettingViewModelSetAddressText = mModelSettingViewModel.getSetAddressText();
                    }
                    updateRegistration(3, ModelSettingViewModelSetAddressText);


                    if (ModelSettingViewModelSetAddressText != null) {
                        // read ModelSettingViewModel.setAddressText.get()
                        ModelSettingViewModelSetAddressTextGet = ModelSettingViewModelSetAddressText.get();
                    }
            }
        }
        // The included top bar receives the view model, possibly null, on a model change or a full
        // invalidation.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeTopTitle.setViewModel(mModelSettingViewModel);
        }
        // Listeners are attached only when the invalidateAll bit is set. Each listener reads the
        // current view model when clicked, so swapping the model needs no reattach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.closeImage.setOnClickListener(mCallback4);
            this.carpoolTypeCheckImage.setOnClickListener(mCallback6);
            this.globOrdersCheckImage.setOnClickListener(mCallback5);
            this.sendOrdersCheckImage.setOnClickListener(mCallback1);
            this.levelSettingText.setOnClickListener(mCallback2);
            this.commitText.setOnClickListener(mCallback7);
            this.modeSettingAddressView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.closeImage.setVisibility(ModelSettingViewModelCloseVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The airport checkbox's checked state follows airportOrderVisible.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.airportOrderCheckBox, ModelSettingViewModelAirportOrderVisibleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The railway-station checkbox's checked state follows railwayStationOrderVisible.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.railwayStationOrderCheckBox, ModelSettingViewModelRailwayStationOrderVisibleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The level text is written only when its own mask matched, so a skipped read never
            // blanks the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelSettingText, ModelSettingViewModelTextLevelGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residueDegreeText, ModelSettingViewModelResidueNumTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingAddressText, ModelSettingViewModelSetAddressTextGet);
        }
        // Runs the included binding's pending work after this binding's writes. It runs on every
        // pass, whatever the dirty bits.
        executeBindingsOn(includeTopTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once per click. If it is null, every source id is dropped without
        // effect.
        boolean viewModelJavaLangObjectNull = false;
        cn.seldenor.driver.viewmodel.ModelSettingViewModel viewModel = mModelSettingViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        // Views map to codes as follows: sendOrdersCheckImage (source 1) sends 1, levelSettingText
        // (2) sends 11, modeSettingAddressView (3) sends 7, closeImage (4) sends 4,
        // globOrdersCheckImage (5) sends 2, carpoolTypeCheckImage (6) sends 5 and commitText (7)
        // sends 3. An unlisted source id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // callback: click { ModelSettingViewModel.throttleClick(1) }
                final boolean callbackBindingNull = viewModelJavaLangObjectNull;
                if (callbackBindingNull) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 5: {
                // callback: click { ModelSettingViewModel.throttleClick(2) }
                final boolean callbackBindingNull = viewModelJavaLangObjectNull;
                if (callbackBindingNull) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 6: {
                // callback: click { ModelSettingViewModel.throttleClick(5) }
                final boolean callbackBindingNull = viewModelJavaLangObjectNull;
                if (callbackBindingNull) {
                    viewModel.throttleClick(5);
                }
                break;
            }
            case 2: {
                // callback: click { ModelSettingViewModel.throttleClick(11) }
                final boolean callbackBindingNull = viewModelJavaLangObjectNull;
                if (callbackBindingNull) {
                    viewModel.throttleClick(11);
                }
                break;
            }
            case 7: {
                // callback: click { ModelSettingViewModel.throttleClick(3) }
                final boolean callbackBindingNull = viewModelJavaLangObjectNull;
                if (callbackBindingNull) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 3: {
                // callback: click { ModelSettingViewModel.throttleClick(7) }
                final boolean callbackBindingNull = viewModelJavaLangObjectNull;
                if (callbackBindingNull) {
                    viewModel.throttleClick(7);
                }
                break;
            }
            case 4: {
                // callback: click { ModelSettingViewModel.throttleClick(4) }
                final boolean callbackBindingNull = viewModelJavaLangObjectNull;
                if (callbackBindingNull) {
                    viewModel.throttleClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelSettingViewModel.railwayStationOrderVisible
        flag 1 (0x2L): modelSettingViewModel.residueNumText
        flag 2 (0x4L): includeTopTitle
        flag 3 (0x8L): modelSettingViewModel.setAddressText
        flag 4 (0x10L): modelSettingViewModel.airportOrderVisible
        flag 5 (0x20L): modelSettingViewModel.closeVisible
        flag 6 (0x40L): modelSettingViewModel.textLevel
        flag 7 (0x80L): modelSettingViewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): closeVisible ? View.VISIBLE
        flag 10 (0x400L): !closeVisible ? View.GONE
    flag mapping end*/
}
