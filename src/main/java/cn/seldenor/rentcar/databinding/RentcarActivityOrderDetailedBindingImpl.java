/*
 * Binds the order-detail screen layout to a RentCarOrderDetailedViewModel. It watches six
 * observable fields of the view model and pushes their values into the title, the pay-first price,
 * the vehicle-condition text and the next-step button. Each change notification sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the dirty fields, moves its observers to them and updates the matching views.
 * Clicks on four views go through onSourceClick to the view model's throttleClick, each with its
 * own code. Until setViewModel is called, texts bind as null and every int reads as 0.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.orderdetailed.RentCarOrderDetailedViewModel;

/**
 * Implements the generated click Listener so the four listeners created in the constructor can
 * route their clicks back through onSourceClick with their source id.
 */
public class RentcarActivityOrderDetailedBindingImpl extends RentcarActivityOrderDetailedBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an ID but no binding expression; each value is that view's slot in
        // the bindings array, e.g. R.id.tv_order_detailed_total_price ends up at slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bg, 7);
        sViewsWithIds.put(R.id.fragment_rental_information, 8);
        sViewsWithIds.put(R.id.fragment_passenger_information, 9);
        sViewsWithIds.put(R.id.fragment_pre_authorization, 10);
        sViewsWithIds.put(R.id.fragment_remaining_cost, 11);
        sViewsWithIds.put(R.id.fragment_endorsement, 12);
        sViewsWithIds.put(R.id.view_order_detailed_bottom_bg, 13);
        sViewsWithIds.put(R.id.tv_order_detailed_total_price, 14);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public RentcarActivityOrderDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 15 slots, indices 0 to 14, which
        // is the highest slot used in this class plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public RentcarActivityOrderDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding tracks, matching onFieldChange
        // cases 0 to 5 and updateRegistration slots 0 to 5. The slots are passed in the order the
        // parent constructor expects, with slot 0 as the root ConstraintLayout.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            );
        this.constraintOrderDetailed.setTag(null);
        this.fragmentKilometerInformation.setTag(null);
        // The two views in slots 1 and 3 have bound expressions but no ID, so only this subclass
        // holds them, not the parent binding.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOrderDetailedNextStep.setTag(null);
        this.tvOrderDetailedTitle.setTag(null);
        this.tvOrderDetailedPayFirstPrice.setTag(null);
        // Stores this binding on the root view after the bound views' tags have been cleared
        // above.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 4);
        mCallback2 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass to run every branch, including the one that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means "invalidate all". Every section mask in executeBindings (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains it, so assigning it alone is enough to
                // refresh every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a change has been flagged but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the rentcarVmOrderDetailed variable; any other id returns false so the
        // caller knows this layout does not declare it.
        if (BR.rentcarVmOrderDetailed == variableId) {
            setViewModel((RentCarOrderDetailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RentCarOrderDetailedViewModel RentcarVmOrderDetailed) {
        this.mViewModel = RentcarVmOrderDetailed;
        synchronized(this) {
            // Bit 0x40 is part of every field mask, so replacing the model makes the next pass
            // re-read and re-register all six fields against the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.rentcarVmOrderDetailed);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered in that slot. Unknown ids return false, which means nothing
        // was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleConditionVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePayFirstPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderDetailedTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeKilometerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeOrderStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVehicleConditionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVehicleConditionVisible(androidx.databinding.ObservableInt ViewModelVehicleConditionVisible, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true to request a rebind; any
        // other property id is ignored. The same rule holds in the five handlers below for bits
        // 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePayFirstPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPayFirstPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderDetailedTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderDetailedTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKilometerVisible(androidx.databinding.ObservableInt ViewModelKilometerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderStatus(androidx.databinding.ObservableInt ViewModelOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVehicleConditionText(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleConditionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so the whole pass works against one instance even if
        // setViewModel runs meanwhile.
        RentCarOrderDetailedViewModel viewModel = mViewModel;
        String viewModelVehicleConditionTextGet = null;
        String viewModelPayFirstPriceGet = null;
        String viewModelOrderDetailedTitleGet = null;
        boolean viewModelOrderStatusEqual1 = false;
        int viewModelVehicleConditionVisibleEqual1ViewVisibleViewGone = 0;
        int viewModelKilometerVisibleEqual0ViewGoneViewVisible = 0;

        // 0xff covers input bits 0 to 7; the bits above it are set only inside this pass to record
        // which resource branch was chosen.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 combines field bit 0x1, view-model bit 0x40 and invalidate bit 0x80, so this
            // field is re-read when it changes, when the model is replaced or on a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt viewModelVehicleConditionVisible = null;
                if (viewModel != null) {
                    // read viewModel.vehicleConditionVisible
                    viewModelVehicleConditionVisible = viewModel.getVehicleConditionVisible();
                }
                // Moves the slot-0 observer to the current holder, or drops it when the holder is
                // null, so changes in an old model's field stop reaching this binding.
                updateRegistration(0, viewModelVehicleConditionVisible);

                // read viewModel.vehicleConditionVisible.get() == 1
                boolean viewModelVehicleConditionVisibleEqual1 = (viewModelVehicleConditionVisible != null ? viewModelVehicleConditionVisible.get() : 0) == 1;
                if (viewModelVehicleConditionVisibleEqual1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read viewModel.vehicleConditionVisible.get() == 1 ? View.VISIBLE : View.GONE
                viewModelVehicleConditionVisibleEqual1ViewVisibleViewGone = viewModelVehicleConditionVisibleEqual1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelPayFirstPrice = null;
                if (viewModel != null) {
                    // read viewModel.payFirstPrice
                    viewModelPayFirstPrice = viewModel.getPayFirstPrice();
                }
                // Re-registering before get() means a later set() on this holder reaches
                // onFieldChange as slot 1.
                updateRegistration(1, viewModelPayFirstPrice);
                if (viewModelPayFirstPrice != null) {
                    viewModelPayFirstPriceGet = viewModelPayFirstPrice.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelOrderDetailedTitle = null;
                if (viewModel != null) {
                    // read viewModel.orderDetailedTitle
                    viewModelOrderDetailedTitle = viewModel.getOrderDetailedTitle();
                }
                updateRegistration(2, viewModelOrderDetailedTitle);
                if (viewModelOrderDetailedTitle != null) {
                    viewModelOrderDetailedTitleGet = viewModelOrderDetailedTitle.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableInt viewModelKilometerVisible = null;
                if (viewModel != null) {
                    // read viewModel.kilometerVisible
                    viewModelKilometerVisible = viewModel.getKilometerVisible();
                }
                updateRegistration(3, viewModelKilometerVisible);

                // read viewModel.kilometerVisible.get() == 0
                boolean viewModelKilometerVisibleEqual0 = (viewModelKilometerVisible != null ? viewModelKilometerVisible.get() : 0) == 0;
                if (viewModelKilometerVisibleEqual0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read viewModel.kilometerVisible.get() == 0 ? View.GONE : View.VISIBLE
                viewModelKilometerVisibleEqual0ViewGoneViewVisible = viewModelKilometerVisibleEqual0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableInt viewModelOrderStatus = null;
                if (viewModel != null) {
                    // read viewModel.orderStatus
                    viewModelOrderStatus = viewModel.getOrderStatus();
                }
                updateRegistration(4, viewModelOrderStatus);

                // read viewModel.orderStatus.get() == 1
                viewModelOrderStatusEqual1 = (viewModelOrderStatus != null ? viewModelOrderStatus.get() : 0) == 1;
                if (viewModelOrderStatusEqual1) {
                        dirtyFlags |= 0x8a00L;
                }
                else {
                        dirtyFlags |= 0x4500L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelVehicleConditionText = null;
                if (viewModel != null) {
                    // read viewModel.vehicleConditionText
                    viewModelVehicleConditionText = viewModel.getVehicleConditionText();
                }
                updateRegistration(5, viewModelVehicleConditionText);
                if (viewModelVehicleConditionText != null) {
                    viewModelVehicleConditionTextGet = viewModelVehicleConditionText.get();
                }
            }
        }

        // Each resource id is resolved only if its bit was set above and is otherwise 0. For
        // example, status 1 resolves order_next_step and public_white while the disabled pair
        // stays 0.
        int nextStepTextColorDisabled = ((dirtyFlags & 0x4000L) != 0) ? cn.seldenor.lpublic.R.color.public_black_9 : 0;
        int nextStepTextColorEnabled = ((dirtyFlags & 0x8000L) != 0) ? cn.seldenor.lpublic.R.color.public_white : 0;
        int nextStepBgDisabled = ((dirtyFlags & 0x100L) != 0) ? cn.seldenor.lpublic.R.drawable.public_f2f_15 : 0;
        int nextStepBgEnabled = ((dirtyFlags & 0x200L) != 0) ? cn.seldenor.order.R.drawable.order_next_step : 0;
        int viewModelOrderStatusEqual1NextStepBg = 0;
        int viewModelOrderStatusEqual1NextStepTextColor = 0;
        // Both resources and the button are applied only under mask 0xd0, so the zeros left in the
        // unchosen branch never reach a view.
        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.orderStatus.get() == 1 ? order_next_step : public_f2f_15
            viewModelOrderStatusEqual1NextStepBg = viewModelOrderStatusEqual1 ? nextStepBgEnabled : nextStepBgDisabled;
            // read viewModel.orderStatus.get() == 1 ? public_white : public_black_9
            viewModelOrderStatusEqual1NextStepTextColor = viewModelOrderStatusEqual1 ? nextStepTextColorEnabled : nextStepTextColorDisabled;
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            this.fragmentKilometerInformation.setVisibility(viewModelKilometerVisibleEqual0ViewGoneViewVisible);
        }
        // Listeners are attached only on an invalidate-all pass, so the first pass after
        // construction attaches them. They do not depend on the view model, so a later
        // setViewModel does not re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.tvOrderDetailedNextStep.setOnClickListener(mCallback4);
            this.tvOrderDetailedPayFirstPrice.setOnClickListener(mCallback3);
        }
        // mboundView3 gets its text from vehicleConditionText (mask 0xe0) and its visibility from
        // vehicleConditionVisible (mask 0xc1), so the two update independently.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelVehicleConditionTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView3.setVisibility(viewModelVehicleConditionVisibleEqual1ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapterKt.setViewBg(this.tvOrderDetailedNextStep, viewModelOrderStatusEqual1NextStepBg);
            BindingAdapterKt.setTextColorInt(this.tvOrderDetailedNextStep, viewModelOrderStatusEqual1NextStepTextColor);
            // The background, text color and enabled state all follow the same orderStatus == 1
            // result, so the button looks disabled exactly when it cannot be clicked.
            this.tvOrderDetailedNextStep.setEnabled(viewModelOrderStatusEqual1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailedTitle, viewModelOrderDetailedTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDetailedPayFirstPrice, viewModelPayFirstPriceGet);
        }
    }
    // callback impls
    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
                // Maps listener source ids to view-model click codes: 1 (mboundView1) to 4, 2
                // (mboundView3) to 1, 3 (the pay-first price) to 2 and 4 (next step) to 3. A click
                // that arrives before a view model is set does nothing.
                switch(sourceId) {
                        case 4:
                            if (mViewModel != null) {
                                            mViewModel.throttleClick(3);
                            }
                        break;
                        case 1:
                            if (mViewModel != null) {
                                            mViewModel.throttleClick(4);
                            }
                        break;
                        case 2:
                            if (mViewModel != null) {
                                            mViewModel.throttleClick(1);
                            }
                        break;
                        case 3:
                            if (mViewModel != null) {
                                            mViewModel.throttleClick(2);
                            }
                        break;
                        default:
                        break;
                }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleConditionVisible
        flag 1 (0x2L): viewModel.payFirstPrice
        flag 2 (0x4L): viewModel.orderDetailedTitle
        flag 3 (0x8L): viewModel.kilometerVisible
        flag 4 (0x10L): viewModel.orderStatus
        flag 5 (0x20L): viewModel.vehicleConditionText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
