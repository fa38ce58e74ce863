/*
 * Keeps the order-detail views in step with a CrossBorderOrderDetailViewModel and routes five
 * clickable views back to it. Pending work is recorded as bits in mDirtyFlags. setViewModel sets
 * 0x2000, invalidateAll sets 0x4000, and each of the thirteen watched observables sets its own bit
 * through onFieldChange, whose true result makes the base class request a rebind. executeBindings
 * takes and clears the flags under the lock. It rereads only the observables whose own bit or a
 * whole-model bit is set, re-registers them for change notice, and writes text, text colour, image
 * and visibility into the views. Clicks arrive in _internalCallbackOnClick with a source id and
 * are forwarded to throttleClick on whichever model is current at click time.
 */
package cn.seldenor.crossborder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.crossborder.BR;
import cn.seldenor.crossborder.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;

/**
 * Implements the click-callback interface so the five listener objects can report back to this
 * binding with their source id.
 */
public class CrossBorderActivityOrderDetailedNewBindingImpl extends CrossBorderActivityOrderDetailedNewBinding implements cn.seldenor.crossborder.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings the array slot, 14 to 18, for each view it must find by id. Slots 0 to 13
     * hold the views whose tags the constructor clears after lookup.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has nothing nested to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom_bg, 14);
        sViewsWithIds.put(R.id.group_address, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.view_bottom_btn_bg, 17);
        sViewsWithIds.put(R.id.seekbar_btn, 18);
    }
    // one bit per observed field, plus the variable and the initial full rebind
    public long mDirtyFlags = -1L;
    /**
     * The mboundView fields hold slots 0, 12, 13, 2 and 3: views used by bindings or clicks that
     * have no public field in the parent class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable, and hidden (GONE) while navigationState is 0.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks root and fills a 19-entry array, indices 0 to 18, which the next
     * constructor unpacks slot by slot.
     */
    public CrossBorderActivityOrderDetailedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The count 13 matches the updateRegistration ids 0 to 12 used in executeBindings. Each cast
     * must match the view type at that slot in the layout.
     */
    public CrossBorderActivityOrderDetailedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (cn.seldenor.lpublic.view.seekbar.VerificationSeekBar) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            );
        // Tags of the expression-bound and clickable views are cleared once lookup is done. The
        // id-only views in slots 14 to 18 are left as they are.
        this.ivOrderDetailedCall.setTag(null);
        this.ivOrderDetailedMore.setTag(null);
        this.ivOrderDetailedOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceText.setTag(null);
        this.seekbarText.setTag(null);
        this.tvOrderDetailedEndAddress.setTag(null);
        this.tvOrderDetailedName.setTag(null);
        this.tvOrderDetailedPoolTip.setTag(null);
        this.tvOrderDetailedStartAddress.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // listeners
        mCallback9 = new cn.seldenor.crossborder.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id matched in _internalCallbackOnClick: 1 for
        // mCallback12, 2 for mCallback10, 3 for mCallback13, 4 for mCallback11 and 5 for
        // mCallback9. Keep these in step with the switch there.
        mCallback12 = new cn.seldenor.crossborder.generated.callback.OnClickListener(this, 1);
        mCallback11 = new cn.seldenor.crossborder.generated.callback.OnClickListener(this, 4);
        mCallback13 = new cn.seldenor.crossborder.generated.callback.OnClickListener(this, 3);
        mCallback10 = new cn.seldenor.crossborder.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and requests the first rebind. Neither values nor listeners reach
        // the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4000 rather than OR-ing it is enough, because every mask guarding a
                // field read in executeBindings includes that bit. It is also the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any field, model or full-rebind bit still waits for executeBindings to clear
        // it.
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
        // viewModel is the only variable handled here, so any other id returns false and changes
        // nothing. A non-null object of another type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.crossborder.viewmodel.CrossBorderOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.crossborder.viewmodel.CrossBorderOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 makes every value block in executeBindings reread from the new model,
            // since all their masks include it, but does not reattach the listeners. The listeners
            // need no reattaching because each click reads mViewModel when it happens.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding itself that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration: 0 remainText, 1 startAddress, 2
        // addressColor, 3 loadingState, 4 navigationState, 5 priceText, 6 appointmentTip, 7
        // endAddress, 8 carpoolFlag, 9 actionText, 10 statusText, 11 carpoolText, 12 actionStatus.
        switch (localFieldId) {
            case 0 :
                return onRemainingDistanceTimeChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onPassengerStartPointChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEndPointColorChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onIconVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onRecordVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onPassengerPriceChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onAppointmentTimeChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onPassengerEndPointChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onCarpoolPromptVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onSeekbarTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onPickUpUserNameChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onCarpoolPromptChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onStatusChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown ids set no bit and cause no rebind.
        return false;
    }
    /**
     * Handles local id 0. Only a whole-object change, BR._all, sets bit 0x1; ObservableField and
     * ObservableInt report set() that way, and any other field id returns false.
     */
    public final boolean onRemainingDistanceTimeChange(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelRemainText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local id 1 with bit 0x2. Throughout, the bit for local id n is 1 shifted
     * left by n.
     */
    public final boolean onPassengerStartPointChange(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEndPointColorChange(androidx.databinding.ObservableInt ViewModelAddressColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconVisibleChange(androidx.databinding.ObservableInt ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecordVisibleChange(androidx.databinding.ObservableInt ViewModelNavigationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPassengerPriceChange(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAppointmentTimeChange(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelAppointmentTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPassengerEndPointChange(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCarpoolPromptVisibleChange(androidx.databinding.ObservableInt ViewModelCarpoolFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSeekbarTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPickUpUserNameChange(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCarpoolPromptChange(androidx.databinding.ObservableField<java.lang.String> ViewModelCarpoolText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 sets 0x1000, the highest field bit, just below the model bit 0x2000.
     */
    public final boolean onStatusChange(androidx.databinding.ObservableInt ViewModelActionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs when its own field bit, 0x2000 or 0x4000 is set. For example, an
     * actionText change alone (0x200) matches only the mask 0x6200, and every other view is left
     * untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block sees the same model. With a null model every observable below
        // is null, and the views get defaults: null text, colour 0 passed to
        // bindTextColorResource, icon_open, and the pool tip and slot-12 view GONE. Slot 2 is
        // VISIBLE while slot 3 and priceText are GONE.
        cn.seldenor.crossborder.viewmodel.CrossBorderOrderDetailViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelRemainTextGet = null;
        java.lang.String viewModelStartAddressGet = null;
        int viewModelAddressColorGet = 0;
        boolean viewModelLoadingStateInt0 = false;
        int viewModelNavigationStateInt0ViewGONEViewVISIBLE = 0;
        java.lang.CharSequence viewModelPriceTextGet = null;
        java.lang.CharSequence viewModelAppointmentTipGet = null;
        java.lang.String viewModelEndAddressGet = null;
        int viewModelCarpoolFlagInt1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelActionTextGet = null;
        java.lang.CharSequence viewModelStatusTextGet = null;
        java.lang.String viewModelCarpoolTextGet = null;
        int viewModelActionStatusNotInt2ViewVISIBLEViewGONE = 0;
        int viewModelActionStatusInt2ViewVISIBLEViewGONE = 0;
        int viewModelLoadingStateInt0IconShrink = 0;
        int viewModelLoadingStateInt0IconOpen = 0;
        int viewModelLoadingStateInt0IconOpenIconShrink = 0;

        // 0x7fff covers the thirteen field bits plus 0x2000 and 0x4000. When none is set, no
        // observable is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelRemainText = null;
                    if (viewModel != null) {
                        // read viewModel.remainText
                        viewModelRemainText = viewModel.getRemainText();
                    }
                    // Re-registering on each pass through this block means a replaced
                    // ObservableField or a new model is watched from now on. A null argument
                    // leaves id 0 watching nothing.
                    updateRegistration(0, viewModelRemainText);

                    if (viewModelRemainText != null) {
                        viewModelRemainTextGet = viewModelRemainText.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStartAddress = null;
                    if (viewModel != null) {
                        // read viewModel.startAddress
                        viewModelStartAddress = viewModel.getStartAddress();
                    }
                    updateRegistration(1, viewModelStartAddress);

                    if (viewModelStartAddress != null) {
                        viewModelStartAddressGet = viewModelStartAddress.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    androidx.databinding.ObservableInt viewModelAddressColor = null;
                    if (viewModel != null) {
                        // read viewModel.addressColor
                        viewModelAddressColor = viewModel.getAddressColor();
                    }
                    updateRegistration(2, viewModelAddressColor);

                    if (viewModelAddressColor != null) {
                        viewModelAddressColorGet = viewModelAddressColor.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    androidx.databinding.ObservableInt viewModelLoadingState = null;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateRegistration(3, viewModelLoadingState);


                    // read viewModel.loadingState == 0
                    viewModelLoadingStateInt0 = (viewModelLoadingState != null ? viewModelLoadingState.get() : 0) == 0;
                // Records the branch in the local flags: 0x40000 when loadingState is 0, 0x20000
                // otherwise, and these are the bits the icon selection below reads. A null
                // loadingState counts as 0.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelLoadingStateInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    androidx.databinding.ObservableInt viewModelNavigationState = null;
                    if (viewModel != null) {
                        // read viewModel.navigationState
                        viewModelNavigationState = viewModel.getNavigationState();
                    }
                    updateRegistration(4, viewModelNavigationState);


                    // read viewModel.navigationState == 0
                    boolean viewModelNavigationStateInt0 = (viewModelNavigationState != null ? viewModelNavigationState.get() : 0) == 0;
                // Branch bits 0x400000 and 0x200000 mark navigationState 0 and non-zero. The
                // visibility comes from the boolean: 0, or a null observable, hides the slot-12
                // view, and any other value shows it.
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelNavigationStateInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.navigationState == 0 ? View.GONE : View.VISIBLE
                    viewModelNavigationStateInt0ViewGONEViewVISIBLE = ((viewModelNavigationStateInt0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPriceText = null;
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    updateRegistration(5, viewModelPriceText);

                    if (viewModelPriceText != null) {
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAppointmentTip = null;
                    if (viewModel != null) {
                        // read viewModel.appointmentTip
                        viewModelAppointmentTip = viewModel.getAppointmentTip();
                    }
                    updateRegistration(6, viewModelAppointmentTip);

                    if (viewModelAppointmentTip != null) {
                        viewModelAppointmentTipGet = viewModelAppointmentTip.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEndAddress = null;
                    if (viewModel != null) {
                        // read viewModel.endAddress
                        viewModelEndAddress = viewModel.getEndAddress();
                    }
                    updateRegistration(7, viewModelEndAddress);

                    if (viewModelEndAddress != null) {
                        viewModelEndAddressGet = viewModelEndAddress.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    androidx.databinding.ObservableInt viewModelCarpoolFlag = null;
                    if (viewModel != null) {
                        // read viewModel.carpoolFlag
                        viewModelCarpoolFlag = viewModel.getCarpoolFlag();
                    }
                    updateRegistration(8, viewModelCarpoolFlag);


                    // read viewModel.carpoolFlag == 1
                    boolean viewModelCarpoolFlagInt1 = (viewModelCarpoolFlag != null ? viewModelCarpoolFlag.get() : 0) == 1;
                // carpoolFlag must equal exactly 1 for the pool tip to be VISIBLE. Values such as
                // 0 or 2, or a null observable, give GONE.
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelCarpoolFlagInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.carpoolFlag == 1 ? View.VISIBLE : View.GONE
                    viewModelCarpoolFlagInt1ViewVISIBLEViewGONE = ((viewModelCarpoolFlagInt1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    updateRegistration(9, viewModelActionText);

                    if (viewModelActionText != null) {
                        viewModelActionTextGet = viewModelActionText.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelStatusText = null;
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(10, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCarpoolText = null;
                    if (viewModel != null) {
                        // read viewModel.carpoolText
                        viewModelCarpoolText = viewModel.getCarpoolText();
                    }
                    updateRegistration(11, viewModelCarpoolText);

                    if (viewModelCarpoolText != null) {
                        viewModelCarpoolTextGet = viewModelCarpoolText.get();
                    }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                    androidx.databinding.ObservableInt viewModelActionStatus = null;
                    if (viewModel != null) {
                        // read viewModel.actionStatus
                        viewModelActionStatus = viewModel.getActionStatus();
                    }
                    updateRegistration(12, viewModelActionStatus);

                    // A null actionStatus counts as 0, so the model-less case takes the != 2
                    // branch.
                    int viewModelActionStatusGet = viewModelActionStatus != null ? viewModelActionStatus.get() : 0;
                    // read viewModel.actionStatus != 2
                    boolean viewModelActionStatusNotInt2 = viewModelActionStatusGet != 2;
                    // read viewModel.actionStatus == 2
                    boolean viewModelActionStatusInt2 = viewModelActionStatusGet == 2;
                // actionStatus 2 makes mboundView2 GONE and both mboundView3 and priceText
                // VISIBLE, while any other value, such as 0, gives the reverse. So one of the two
                // groups is always shown.
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelActionStatusNotInt2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelActionStatusInt2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.actionStatus != 2 ? View.VISIBLE : View.GONE
                    viewModelActionStatusNotInt2ViewVISIBLEViewGONE = ((viewModelActionStatusNotInt2) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.actionStatus == 2 ? View.VISIBLE : View.GONE
                    viewModelActionStatusInt2ViewVISIBLEViewGONE = ((viewModelActionStatusInt2) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Each icon id is resolved only when its branch bit was set above, so these run only in a
        // pass where loadingState was read.
        if ((dirtyFlags & 0x20000L) != 0) {
                viewModelLoadingStateInt0IconShrink = cn.seldenor.order.R.mipmap.icon_shrink;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                viewModelLoadingStateInt0IconOpen = cn.seldenor.order.R.mipmap.icon_open;
        }
        // Example: loadingState 0 sets 0x40000, fills icon_open and the ternary picks it.
        // loadingState 3 sets 0x20000 and picks icon_shrink.
        if ((dirtyFlags & 0x6008L) != 0) {
                // read viewModel.loadingState == 0 ? icon_open : icon_shrink
                viewModelLoadingStateInt0IconOpenIconShrink = ((viewModelLoadingStateInt0) ? (viewModelLoadingStateInt0IconOpen) : (viewModelLoadingStateInt0IconShrink));
        }

        // Only a full rebind attaches the listeners. Mapping: ivOrderDetailedCall gets id 3,
        // ivOrderDetailedMore id 2, ivOrderDetailedOpen id 1, slot 12 id 4 and slot 13 id 5.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.ivOrderDetailedCall.setOnClickListener(mCallback13);
            this.ivOrderDetailedMore.setOnClickListener(mCallback10);
            this.ivOrderDetailedOpen.setOnClickListener(mCallback12);
            this.mboundView12.setOnClickListener(mCallback11);
            this.mboundView13.setOnClickListener(mCallback9);
        }
        // Uses the same mask as the loadingState block, which always sets one of the two branch
        // bits, so the icon id passed here is a resolved mipmap id and not the 0 default.
        if ((dirtyFlags & 0x6008L) != 0) {
            BindingAdapterKt.bindImageResource(this.ivOrderDetailedOpen, viewModelLoadingStateInt0IconOpenIconShrink);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mboundView12.setVisibility(viewModelNavigationStateInt0ViewGONEViewVISIBLE);
        }
        // All three visibility writes share the actionStatus mask because both results come from
        // the one read of actionStatus.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.mboundView2.setVisibility(viewModelActionStatusNotInt2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelActionStatusInt2ViewVISIBLEViewGONE);
            this.priceText.setVisibility(viewModelActionStatusInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAppointmentTipGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRemainTextGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.seekbarText, viewModelActionTextGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailedEndAddress, viewModelEndAddressGet);
        }
        // tvOrderDetailedEndAddress takes its text and its colour from separate observables with
        // separate masks, so a colour change alone does not rewrite the text.
        if ((dirtyFlags & 0x6004L) != 0) {
            BindingAdapterKt.bindTextColorResource(this.tvOrderDetailedEndAddress, viewModelAddressColorGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailedName, viewModelStatusTextGet);
        }
        // tvOrderDetailedPoolTip likewise gets visibility from carpoolFlag and text from
        // carpoolText, and the text is still written while the view is GONE.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.tvOrderDetailedPoolTip.setVisibility(viewModelCarpoolFlagInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailedPoolTip, viewModelCarpoolTextGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailedStartAddress, viewModelStartAddressGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
                cn.seldenor.crossborder.viewmodel.CrossBorderOrderDetailViewModel viewModel = mViewModel;

        // sourceId is the id given to each listener in the constructor. When no model is set, a
        // click does nothing.
        switch(sourceId) {
            // ivOrderDetailedOpen passes 6 to throttleClick.
            case 1: {
                if (viewModel != null) {

                    viewModel.throttleClick(6);
                }
                break;
            }
            // ivOrderDetailedMore passes 10.
            case 2: {
                if (viewModel != null) {

                    viewModel.throttleClick(10);
                }
                break;
            }
            // ivOrderDetailedCall passes 2.
            case 3: {
                if (viewModel != null) {

                    viewModel.throttleClick(2);
                }
                break;
            }
            // The slot-12 view, visible only while navigationState is non-zero, passes 9.
            case 4: {
                if (viewModel != null) {

                    viewModel.throttleClick(9);
                }
                break;
            }
            // The slot-13 view passes 5; its listener is mCallback9, the first one created.
            case 5: {
                if (viewModel != null) {

                    viewModel.throttleClick(5);
                }
                break;
            }
        }
    }
}
