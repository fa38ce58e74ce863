/*
 * Keeps a sixteen-bit dirty mask. Observable change callbacks and setViewModel OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings snapshots and
 * clears the mask, re-reads and re-registers only the slots whose bits are set, and pushes the
 * resulting values into the views. The constructor distributes the 19 mapped view slots, creates
 * eight click listeners that each carry a source id, and calls invalidateAll so that the first
 * pass does everything. Clicks arrive in _internalCallbackOnClick, which forwards a fixed tag to
 * the current model's throttleClick.
 */
package cn.seldenor.mhalou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.mhalou.BR;
import cn.seldenor.mhalou.R;

/**
 * Binds HalouOrderDetailViewModel to the hitch order detail screen, in the form of its cross-border sibling: fourteen
 * observables in local field slots 0 to 13, and the eight click callbacks (the view model's tags 1, 2, 3, 5, 6, 8, 9
 * and 10) in _internalCallbackOnClick.
 */
public class HalouActivityOrderDetailedNewBindingImpl extends HalouActivityOrderDetailedNewBinding implements cn.seldenor.mhalou.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included here, so no nested bindings are created.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression are found by ID and placed in slots 17
        // and 18, after the tagged slots 0 to 16. This is why mapBindings is asked for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestScrollView, 17);
        sViewsWithIds.put(R.id.seekbar_btn, 18);
    }
    // one bit per observed field, plus the variable and the initial full rebind
    public long mDirtyFlags = -1L;
    /**
     * Bound views with no ID of their own are kept under their slot number, and mboundView0 is the
     * layout root.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    /**
     * Used when binding a fresh root. mapBindings walks the hierarchy once and returns a 19-slot
     * array indexed by each view's binding number, which the second constructor then distributes.
     */
    public HalouActivityOrderDetailedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public HalouActivityOrderDetailedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 14 reserves observable slots 0 to 13 for updateRegistration. The view
        // arguments must follow the base constructor's order; for example, slot 7 becomes the call
        // icon and slot 1 the open icon.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Each tag cleared here was what mapBindings used to find the view, and it is released
        // once the view sits in its field.
        this.ivOrderDetailedCall.setTag(null);
        this.ivOrderDetailedMore.setTag(null);
        this.ivOrderDetailedOpen.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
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
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.mhalou.generated.callback.OnClickListener(this, 1);
        // Each listener carries its source id back to _internalCallbackOnClick, so ids 1 to 8 here
        // must match the switch cases there.
        mCallback2 = new cn.seldenor.mhalou.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.mhalou.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.seldenor.mhalou.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.seldenor.mhalou.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.seldenor.mhalou.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cn.seldenor.mhalou.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cn.seldenor.mhalou.generated.callback.OnClickListener(this, 8);
        // Ends construction with a full-rebind request, so the first pass reads every observable
        // and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are discarded. Nothing is
                // lost, because 0x8000 is part of every mask in executeBindings. For example, a
                // pending 0x20 becomes 0x8000, and the next pass still updates the price text
                // along with everything else.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is still owed. There are no included layouts to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Any other id returns false, so the caller
        // knows the variable was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel ViewModel) {
        // Setting the same model again still marks 0x4000, so all fourteen slots are re-read and
        // re-registered. A null model clears every registration and leaves the bound values at
        // their defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of the binding itself that the viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case must stay paired
        // with the slot and dirty bit that its executeBindings block uses. Slot n maps to bit 2 to
        // the power n; for example, slot 5 maps to 0x20.
        switch (localFieldId) {
            case 0 :
                return onViewModelRemainText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onViewModelOriginAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelDestinationColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onViewModelPriceVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onViewModelPriceText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onViewModelDepartureHint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onViewModelDestinationAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onViewModelCarpoolVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onViewModelActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onViewModelPassengerName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onViewModelTripStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onViewModelStageStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onViewModelPickupVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // A slot outside 0 to 13 reports no change, so no rebind is scheduled for it.
        return false;
    }
    /**
     * Only a whole-object notification, with fieldId BR._all, marks the slot dirty, and that is
     * what ObservableField.set sends. A notification for a named property returns false and is
     * ignored.
     */
    public final boolean onViewModelRemainText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelRemainText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelOriginAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt works the same way: set notifies with BR._all and marks bit 0x4, which drives
     * only the end-address colour.
     */
    public final boolean onViewModelDestinationColor(androidx.databinding.ObservableInt ViewModelDestinationColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelLoadingVisibility(androidx.databinding.ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelPriceVisibility(androidx.databinding.ObservableInt ViewModelPriceVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates the price text but not the frame around it, whose visibility comes from
     * slot 4.
     */
    public final boolean onViewModelPriceText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelDepartureHint(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDepartureHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelDestinationAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDestinationAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelCarpoolVisibility(androidx.databinding.ObservableInt ViewModelCarpoolVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelPassengerName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPassengerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 supplies the pool tip's text only; that view's visibility comes from slot 8.
     */
    public final boolean onViewModelTripStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelTripStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds only the departure hint's visibility, not its text, which comes from slot
     * 6.
     */
    public final boolean onViewModelStageStatus(androidx.databinding.ObservableInt ViewModelStageStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds only the remaining-text view's visibility; its text comes from slot 0.
     */
    public final boolean onViewModelPickupVisibility(androidx.databinding.ObservableInt ViewModelPickupVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 to 0x2000 are observable slots 0 to 13, 0x4000 is the viewModel variable and 0x8000 a full
     * rebind.
     */
    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every block below uses this local. With a null model, each
        // slot unregisters and each value keeps the default declared here: null for text and 0 for
        // the integers.
        cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelRemainTextGet = null;
        java.lang.String viewModelOriginAddressGet = null;
        int viewModelDestinationColorGet = 0;
        int viewModelLoadingVisibilityGet = 0;
        int viewModelPriceVisibilityGet = 0;
        java.lang.CharSequence viewModelPriceTextGet = null;
        java.lang.CharSequence viewModelDepartureHintGet = null;
        java.lang.String viewModelDestinationAddressGet = null;
        int viewModelCarpoolVisibilityGet = 0;
        java.lang.String viewModelActionTextGet = null;
        java.lang.CharSequence viewModelPassengerNameGet = null;
        java.lang.String viewModelTripStatusTextGet = null;
        int viewModelStageStatusGet = 0;
        int viewModelPickupVisibilityGet = 0;

        // If no bit is set there is nothing to do. Otherwise each block runs when its own slot
        // bit, the model bit 0x4000 or the full-rebind bit 0x8000 is set. For example, if only
        // priceText changed the mask is 0x20, so of these blocks only the 0xc020 one runs.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Every block follows the same three steps: fetch the observable from the model,
            // re-register it in its slot, then read its current value.
            if ((dirtyFlags & 0xc001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelRemainText = null;
                    if (viewModel != null) {
                        // read viewModel.remainText
                        viewModelRemainText = viewModel.getRemainText();
                    }
                    // Points slot 0 at the model's current observable and drops the previous one,
                    // so a replaced model no longer triggers rebinds. With null, nothing is
                    // watched in this slot.
                    updateRegistration(0, viewModelRemainText);

                    if (viewModelRemainText != null) {
                        viewModelRemainTextGet = viewModelRemainText.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOriginAddress = null;
                    if (viewModel != null) {
                        // read viewModel.originAddress
                        viewModelOriginAddress = viewModel.getOriginAddress();
                    }
                    updateRegistration(1, viewModelOriginAddress);

                    if (viewModelOriginAddress != null) {
                        viewModelOriginAddressGet = viewModelOriginAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    androidx.databinding.ObservableInt viewModelDestinationColor = null;
                    if (viewModel != null) {
                        // read viewModel.destinationColor
                        viewModelDestinationColor = viewModel.getDestinationColor();
                    }
                    updateRegistration(2, viewModelDestinationColor);

                    if (viewModelDestinationColor != null) {
                        viewModelDestinationColorGet = viewModelDestinationColor.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    androidx.databinding.ObservableInt viewModelLoadingVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    updateRegistration(3, viewModelLoadingVisibility);

                    if (viewModelLoadingVisibility != null) {
                        viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    androidx.databinding.ObservableInt viewModelPriceVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.priceVisibility
                        viewModelPriceVisibility = viewModel.getPriceVisibility();
                    }
                    updateRegistration(4, viewModelPriceVisibility);

                    if (viewModelPriceVisibility != null) {
                        viewModelPriceVisibilityGet = viewModelPriceVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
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
            if ((dirtyFlags & 0xc040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDepartureHint = null;
                    if (viewModel != null) {
                        // read viewModel.departureHint
                        viewModelDepartureHint = viewModel.getDepartureHint();
                    }
                    updateRegistration(6, viewModelDepartureHint);

                    if (viewModelDepartureHint != null) {
                        viewModelDepartureHintGet = viewModelDepartureHint.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDestinationAddress = null;
                    if (viewModel != null) {
                        // read viewModel.destinationAddress
                        viewModelDestinationAddress = viewModel.getDestinationAddress();
                    }
                    updateRegistration(7, viewModelDestinationAddress);

                    if (viewModelDestinationAddress != null) {
                        viewModelDestinationAddressGet = viewModelDestinationAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    androidx.databinding.ObservableInt viewModelCarpoolVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.carpoolVisibility
                        viewModelCarpoolVisibility = viewModel.getCarpoolVisibility();
                    }
                    updateRegistration(8, viewModelCarpoolVisibility);

                    if (viewModelCarpoolVisibility != null) {
                        viewModelCarpoolVisibilityGet = viewModelCarpoolVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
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
            if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPassengerName = null;
                    if (viewModel != null) {
                        // read viewModel.passengerName
                        viewModelPassengerName = viewModel.getPassengerName();
                    }
                    updateRegistration(10, viewModelPassengerName);

                    if (viewModelPassengerName != null) {
                        viewModelPassengerNameGet = viewModelPassengerName.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTripStatusText = null;
                    if (viewModel != null) {
                        // read viewModel.tripStatusText
                        viewModelTripStatusText = viewModel.getTripStatusText();
                    }
                    updateRegistration(11, viewModelTripStatusText);

                    if (viewModelTripStatusText != null) {
                        viewModelTripStatusTextGet = viewModelTripStatusText.get();
                    }
            }
            // Mask 0xd000 combines 0x8000, 0x4000 and slot 12's bit 0x1000.
            if ((dirtyFlags & 0xd000L) != 0) {
                    androidx.databinding.ObservableInt viewModelStageStatus = null;
                    if (viewModel != null) {
                        // read viewModel.stageStatus
                        viewModelStageStatus = viewModel.getStageStatus();
                    }
                    updateRegistration(12, viewModelStageStatus);

                    if (viewModelStageStatus != null) {
                        viewModelStageStatusGet = viewModelStageStatus.get();
                    }
            }
            // Mask 0xe000 combines the full-rebind and model bits with slot 13's bit 0x2000.
            if ((dirtyFlags & 0xe000L) != 0) {
                    androidx.databinding.ObservableInt viewModelPickupVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.pickupVisibility
                        viewModelPickupVisibility = viewModel.getPickupVisibility();
                    }
                    updateRegistration(13, viewModelPickupVisibility);

                    if (viewModelPickupVisibility != null) {
                        viewModelPickupVisibilityGet = viewModelPickupVisibility.get();
                    }
            }
        }
        // Listeners are wired on a full rebind only; the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Listeners are attached once and never replaced, so swapping the model needs no
            // re-wiring.
            this.ivOrderDetailedCall.setOnClickListener(mCallback3);
            this.ivOrderDetailedMore.setOnClickListener(mCallback2);
            this.ivOrderDetailedOpen.setOnClickListener(mCallback1);
            this.mboundView12.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback5);
            this.mboundView14.setOnClickListener(mCallback6);
            this.mboundView15.setOnClickListener(mCallback7);
            this.mboundView16.setOnClickListener(mCallback8);
        }
        // With a null model, loadingVisibility reads as 0, so the open icon is shown.
        if ((dirtyFlags & 0xc008L) != 0) {
            // read viewModel.loadingVisibility == 0 ? icon_open : icon_shrink
            BindingAdapterKt.bindImageResource(this.ivOrderDetailedOpen, ((viewModelLoadingVisibilityGet == 0) ? (cn.seldenor.order.R.mipmap.icon_open) : (cn.seldenor.order.R.mipmap.icon_shrink)));
        }
        // Only the value 0 hides the price frame; any other value, not just 1, shows it. A null
        // model therefore hides it.
        if ((dirtyFlags & 0xc010L) != 0) {
            // read viewModel.priceVisibility == 0 ? View.GONE : View.VISIBLE (1 once the trip is recorded)
            this.mboundView12.setVisibility(((viewModelPriceVisibilityGet == 0) ? (View.GONE) : (View.VISIBLE)));
        }
        // Only stage 3 hides the departure hint. A null model gives 0, so the hint is shown with
        // no text.
        if ((dirtyFlags & 0xd000L) != 0) {
            // read viewModel.stageStatus != 3 ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility(((viewModelStageStatusGet != 3) ? (View.VISIBLE) : (View.GONE)));
        }
        // Only the exact value 1 shows the remaining-text view. The value 0, a null model and any
        // other value all hide it.
        if ((dirtyFlags & 0xe000L) != 0) {
            // read viewModel.pickupVisibility == 1 ? View.VISIBLE : View.GONE
            this.mboundView3.setVisibility(((viewModelPickupVisibilityGet == 1) ? (View.VISIBLE) : (View.GONE)));
        }
        // The departure hint takes its text from slot 6 but its visibility from slot 12, so each
        // is refreshed independently.
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDepartureHintGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRemainTextGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.seekbarText, viewModelActionTextGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailedEndAddress, viewModelDestinationAddressGet);
        }
        // The colour comes from its own slot 2, so a colour change alone leaves the end-address
        // text untouched, and a text change leaves the colour alone.
        if ((dirtyFlags & 0xc004L) != 0) {
            BindingAdapterKt.bindTextColorResource(this.tvOrderDetailedEndAddress, viewModelDestinationColorGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailedName, viewModelPassengerNameGet);
        }
        // The pool tip's visibility comes from slot 8 and its text from slot 11. The tip stays
        // hidden unless carpoolVisibility is exactly 1.
        if ((dirtyFlags & 0xc100L) != 0) {
            // read viewModel.carpoolVisibility == 1 ? View.VISIBLE : View.GONE
            this.tvOrderDetailedPoolTip.setVisibility(((viewModelCarpoolVisibilityGet == 1) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailedPoolTip, viewModelTripStatusTextGet);
        }
        // Only the start address's text is bound here; its visibility is left to the layout.
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailedStartAddress, viewModelOriginAddressGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
                cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel viewModel = mViewModel;

        // Routing: 1 open/shrink (tag 6), 2 more (10), 3 call (2), 4 recording (9), 5 back (5), 6 navigation (1),
        // 7 cancel (3), 8 pick a point on the map (8). With a null model the click is dropped.
        switch(sourceId) {
            // Source ids follow the order in which the listeners were created, not the tags, so
            // case 1 sends tag 6 rather than 1.
            case 1: {
                if (viewModel != null) {

                    viewModel.throttleClick(6);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {

                    viewModel.throttleClick(10);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {

                    viewModel.throttleClick(2);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {

                    viewModel.throttleClick(9);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {

                    viewModel.throttleClick(5);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {

                    viewModel.throttleClick(1);
                }
                break;
            }
            case 7: {
                if (viewModel != null) {

                    viewModel.throttleClick(3);
                }
                break;
            }
            // Id 8 belongs to the last listener. An unknown source id matches no case and does
            // nothing.
            case 8: {
                if (viewModel != null) {

                    viewModel.throttleClick(8);
                }
                break;
            }
        }
    }
}
