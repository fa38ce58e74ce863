/*
 * Connects an OrderConfirmBillViewModel to the bill-confirmation views in both directions. Values
 * from its observables go into the fee inputs, price, tenant name and tenant-name visibility,
 * edited text is written back into those observables, and four text-view clicks go to
 * throttleClick. A state change only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose mask
 * overlaps them. Observables are registered into slots 0 to 6 inside executeBindings, and
 * onFieldChange maps each slot back to its bit, so a field change travels to the handler, then the
 * flag, then the rebind, then the view. An included top-bar binding gets the same view model and
 * lifecycle owner.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.order.BR;
import cn.seldenor.order.generated.callback.OnClickListener;
import cn.seldenor.order.viewmodel.OrderConfirmBillViewModel;

/**
 * Implements OnClickListener.Listener so that the four click wrappers built in the constructor
 * call back into _internalCallbackOnClick with their source IDs.
 */
public class OrderActivityConfirmBillBindingImpl extends OrderActivityConfirmBillBinding implements OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback7;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback8;
    @NonNull
    public final LinearLayout mboundView0;
    @androidx.annotation.Nullable
    public final PublicLayoutTopBinding mboundView1;
    /**
     * Bit map of pending work: 0x1 tollFee, 0x2 price, 0x4 briFee, 0x8 fareFee, 0x10 parkingFee,
     * 0x20 nameData, 0x40 serviceTypeVisible, 0x80 view model replaced, 0x100 full refresh.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x100.
     */
    public long mDirtyFlags = -1L;

    static {
        // The layout yields 16 binding slots; slot 0, the root, holds the public_layout_top
        // include, whose binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"public_layout_top"}, new int[]{11}, new int[]{R.layout.public_layout_top});
        // Views that have IDs but no expressions are found by ID and placed in slots 12 to 15, so
        // the constructor can read them from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.order.R.id.tv_price_remark, 12);
        sViewsWithIds.put(cn.seldenor.order.R.id.rl_car_price, 13);
        sViewsWithIds.put(cn.seldenor.order.R.id.tv_speed_fee, 14);
        sViewsWithIds.put(cn.seldenor.order.R.id.tv_show_qrcode, 15);
    }

    public OrderActivityConfirmBillBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16-slot array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public OrderActivityConfirmBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match that tree walk; for example, slot 5 is the brief-fee EditText
        // and slot 11 is the top bar. The 7 is the number of observable slots, matching local
        // field IDs 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
        );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.briefInput.setTag(null);
        this.carFareInput.setTag(null);
        this.parkingFeeInput.setTag(null);
        this.tollFeeInput.setTag(null);
        this.mboundView1 = (PublicLayoutTopBinding) bindings[11];
        // Registering the include as contained lets its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.driverPayText.setTag(null);
        this.offlinePaymentText.setTag(null);
        this.orderTravelCostsText.setTag(null);
        this.passengerPayText.setTag(null);
        this.priceText.setTag(null);
        this.tenantNameText.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        // Source IDs 1 to 4 come back through _internalCallbackOnClick; executeBindings attaches
        // these wrappers to the four tappable texts.
        mCallback5 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        mCallback6 = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        mCallback7 = new cn.seldenor.order.generated.callback.OnClickListener(this, 3);
        mCallback8 = new cn.seldenor.order.generated.callback.OnClickListener(this, 4);
        // Queues the first full bind; until it runs, the views have no watchers, click listeners
        // or view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x100 is inside every mask tested in
                // executeBindings, so it alone forces every view update plus the wiring of
                // watchers and click listeners, which only 0x100 guards.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated as well, so it is also fully refreshed.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the top bar also counts, because executeBindings finishes by running
        // the include's bindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.orderVmConfirmBill is accepted; any other ID returns false, telling the caller
        // the variable does not belong to this layout.
        if (BR.orderVmConfirmBill == variableId) {
            setViewModel((OrderConfirmBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the top bar observes with the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable OrderConfirmBillViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. Bit 0x80 sits in every mask in executeBindings except the listener-wiring one, so
        // replacing the model reloads all views and re-registers all seven observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's view-model property about the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.orderVmConfirmBill);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; for
        // example, slot 3 holds fareFee, so a change there sets bit 0x8. Returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onTollFeeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPriceChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onBriefFeeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFareFeeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onParkingFeeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTenantNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onServiceTypeVisibleChanged((ObservableInt) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField raises from set) marks the toll
     * bit; other property IDs are ignored. The following handlers follow the same pattern, each
     * with its own bit.
     */
    public final boolean onTollFeeChanged(ObservableField<java.lang.String> ViewModelTollFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceChanged(ObservableField<java.lang.CharSequence> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBriefFeeChanged(ObservableField<java.lang.String> ViewModelBriefFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFareFeeChanged(ObservableField<java.lang.String> ViewModelFareFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onParkingFeeChanged(ObservableField<java.lang.String> ViewModelParkingFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTenantNameChanged(ObservableField<java.lang.String> ViewModelTenantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to this ObservableInt sets bit 0x40, which recomputes the tenant name's visibility.
     */
    public final boolean onServiceTypeVisibleChanged(ObservableInt ViewModelServiceTypeVisible, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so bits set by a change that arrives while views are
        // updating stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: texts become null, and
        // visibility falls to GONE because 0 is not 5.
        int viewModelServiceTypeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTenantGet = null;
        java.lang.String viewModelFareFeeGet = null;
        java.lang.CharSequence viewModelPriceGet = null;
        java.lang.String viewModelParkingFeeGet = null;
        java.lang.String viewModelTollFeeGet = null;
        int viewModelServiceTypeVisibleGet = 0;
        java.lang.String viewModelBriefFeeGet1 = null;
        cn.seldenor.order.viewmodel.OrderConfirmBillViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTenantNameObservableField = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPriceObservableField = null;
        boolean viewModelServiceTypeVisibleGetEquals5 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBriefFeeObservableField1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFareFeeObservableField0100 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelParkingFeeObservableField0 = null;
        androidx.databinding.ObservableInt viewModelServiceTypeVisibleObservableInt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTollFeeObservableField = null;

        // Skips every view-model read when none of the nine tracked bits is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Mask 0x188 is fareFee plus model-replaced plus full refresh. For example, a fare
            // edit sets 0x8; 0x8 & 0x188 is nonzero, so the fare is reloaded, while 0x8 & 0x181 is
            // zero, so the toll read below is skipped.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.fareFee
                    viewModelFareFeeObservableField0100 = viewModel.getFareFee();
                }
                // Re-registering slot 3 moves the listener onto the current observable and drops
                // the old one; with a null model it passes null, which leaves the slot unwatched.
                updateRegistration(3, viewModelFareFeeObservableField0100);

                if (viewModelFareFeeObservableField0100 != null) {
                    // read ViewModel.fareFee.get()
                    viewModelFareFeeGet = viewModelFareFeeObservableField0100.get();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.tollFee
                    viewModelTollFeeObservableField = viewModel.getTollFee();
                }
                updateRegistration(0, viewModelTollFeeObservableField);

                if (viewModelTollFeeObservableField != null) {
                    // read ViewModel.tollFee.get()
                    viewModelTollFeeGet = viewModelTollFeeObservableField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.price
                    viewModelPriceObservableField = viewModel.getPrice();
                }
                updateRegistration(1, viewModelPriceObservableField);

                if (viewModelPriceObservableField != null) {
                    // read ViewModel.price.get()
                    viewModelPriceGet = viewModelPriceObservableField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.briFee
                    viewModelBriefFeeObservableField1 = viewModel.getBriFee();
                }
                updateRegistration(2, viewModelBriefFeeObservableField1);

                if (viewModelBriefFeeObservableField1 != null) {
                    // read ViewModel.briFee.get()
                    viewModelBriefFeeGet1 = viewModelBriefFeeObservableField1.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.parkingFee
                    viewModelParkingFeeObservableField0 = viewModel.getParkingFee();
                }
                updateRegistration(4, viewModelParkingFeeObservableField0);

                if (viewModelParkingFeeObservableField0 != null) {
                    // read ViewModel.parkingFee.get()
                    viewModelParkingFeeGet = viewModelParkingFeeObservableField0.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.nameData
                    viewModelTenantNameObservableField = viewModel.getNameData();
                }
                updateRegistration(5, viewModelTenantNameObservableField);

                if (viewModelTenantNameObservableField != null) {
                    // read ViewModel.nameData.get()
                    viewModelTenantGet = viewModelTenantNameObservableField.get();
                }
            }
            // The tenant name is shown only when serviceTypeVisible equals 5. For example, 5 gives
            // VISIBLE, while 3, or a missing observable that leaves the value at 0, gives GONE.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.serviceTypeVisible
                    viewModelServiceTypeVisibleObservableInt = viewModel.getServiceTypeVisible();
                }
                updateRegistration(6, viewModelServiceTypeVisibleObservableInt);

                if (viewModelServiceTypeVisibleObservableInt != null) {
                    // read ViewModel.serviceTypeVisible.get()
                    viewModelServiceTypeVisibleGet = viewModelServiceTypeVisibleObservableInt.get();
                }

                // read ViewModel.serviceTypeVisible.get() == 5
                viewModelServiceTypeVisibleGetEquals5 = (viewModelServiceTypeVisibleGet) == (5);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelServiceTypeVisibleGetEquals5) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read ViewModel.serviceTypeVisible.get() == 5 ? View.VISIBLE : View.GONE
                viewModelServiceTypeVisibleViewVISIBLEViewGONE = ((viewModelServiceTypeVisibleGetEquals5) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // View updates run after all reads, each guarded by the same mask as its read, so a view
        // is touched only when its value was reloaded.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.briefInput, viewModelBriefFeeGet1);
        }
        // Listener wiring depends only on bit 0x100, so it happens on full refreshes and not when
        // a single field or the model changes. These watchers feed the inverse listeners that
        // write edits back to the model.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.briefInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, briefInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.carFareInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, carFareInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.parkingFeeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, parkingFeeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tollFeeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tollFeeInputandroidTextAttrChanged);
            // Click wiring: driver pay sends source 3, offline payment 4, travel costs 1 and
            // passenger pay 2.
            this.driverPayText.setOnClickListener(mCallback7);
            this.offlinePaymentText.setOnClickListener(mCallback8);
            this.orderTravelCostsText.setOnClickListener(mCallback5);
            this.passengerPayText.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.tenantNameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tenantNameTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.carFareInput, viewModelFareFeeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.parkingFeeInput, viewModelParkingFeeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tollFeeInput, viewModelTollFeeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The top bar receives the same view model whenever the model is replaced or
            // everything is refreshed.
            this.mboundView1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tenantNameText, viewModelTenantGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Uses the value computed under mask 0x1c0, so the visibility change and the
            // observable's registration happen in the same pass.
            this.tenantNameText.setVisibility(viewModelServiceTypeVisibleViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings last, after it has received the current model.
        executeBindingsOn(mboundView1);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.order.viewmodel.OrderConfirmBillViewModel viewModel = mViewModel;
        // Clicks are dropped while no view model is set; otherwise the source ID 1 to 4 goes to
        // throttleClick unchanged.
        if (viewModel != null) {
            switch(sourceId) {
                case 1: {
                    viewModel.throttleClick(1);
                    break;
                }
                case 2: {
                    viewModel.throttleClick(2);
                    break;
                }
                case 3: {
                    viewModel.throttleClick(3);
                    break;
                }
                case 4: {
                    viewModel.throttleClick(4);
                    break;
                }
            }
        }
    }

    /**
     * Two-way path for the brief-fee input: on a text change it reads the current text and stores
     * it in briFee, which can trigger onBriefFeeChanged and bit 0x4. Nothing is written when the
     * model or its observable is null.
     */
    public androidx.databinding.InverseBindingListener briefInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.briFee.get()
            //         is ViewModel.briFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(briefInput);
            // localize variables for thread safety
            cn.seldenor.order.viewmodel.OrderConfirmBillViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBriefFee = viewModel.getBriFee();
                if (viewModelBriefFee != null) {
                    viewModelBriefFee.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for the fare input, writing into fareFee, whose change handler sets bit 0x8.
     */
    public androidx.databinding.InverseBindingListener carFareInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.fareFee.get()
            //         is ViewModel.fareFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(carFareInput);
            // localize variables for thread safety
            cn.seldenor.order.viewmodel.OrderConfirmBillViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFareFee = viewModel.getFareFee();
                if (viewModelFareFee != null) {
                    viewModelFareFee.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for the parking input, writing into parkingFee, whose change handler sets bit
     * 0x10.
     */
    public androidx.databinding.InverseBindingListener parkingFeeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.parkingFee.get()
            //         is ViewModel.parkingFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(parkingFeeInput);
            // localize variables for thread safety
            cn.seldenor.order.viewmodel.OrderConfirmBillViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelParkingFee = viewModel.getParkingFee();
                if (viewModelParkingFee != null) {
                    viewModelParkingFee.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for the toll input, writing into tollFee, whose change handler sets bit 0x1.
     */
    public androidx.databinding.InverseBindingListener tollFeeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.tollFee.get()
            //         is ViewModel.tollFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tollFeeInput);
            // localize variables for thread safety
            cn.seldenor.order.viewmodel.OrderConfirmBillViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTollFee = viewModel.getTollFee();
                if (viewModelTollFee != null) {
                    viewModelTollFee.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the tenant-name TextView's text back into nameData, whose change handler sets bit
     * 0x20; this is the same observable that supplies that text in executeBindings.
     */
    public androidx.databinding.InverseBindingListener tenantNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.nameData.get()
            //         is ViewModel.nameData.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tenantNameText);
            // localize variables for thread safety
            cn.seldenor.order.viewmodel.OrderConfirmBillViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTenantName = viewModel.getNameData();
                if (viewModelTenantName != null) {
                    viewModelTenantName.set(callbackArg_0);
                }
            }
        }
    };
}
