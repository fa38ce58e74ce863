/*
 * Fills a shift row from a shift bean. Four observable strings (remaining seat, sold seat, origin
 * and destination) drive their text views. Plain getters supply the order time and an order type
 * that decides whether the remaining-seat text is shown. The commit button forwards clicks to the
 * bean's onClickView with 1. Each observable change, or a new bean, ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings copies and clears the bits, re-registers listeners on the
 * bean's current observables and updates only the views whose masks match. Order time and order
 * type are not observed, so they refresh only when the bean is set again or everything is
 * invalidated.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;

public class IntercityOrderClaimItemBindingImpl extends IntercityOrderClaimItemBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is the only unbound view with an id, so it takes the last slot, 7.
        sViewsWithIds.put(R.id.guide_line_vertical_one, 7);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public IntercityOrderClaimItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are: 0 root, 1 order time, 2 origin, 3 destination, 4 sold seat, 5 remaining
        // seat, 6 button and 7 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IntercityOrderClaimItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: 0 remaining seat, 1 sold seat, 2 origin and 3 destination,
        // matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.commitButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.intercityDestinationText.setTag(null);
        this.intercityOrderTimeText.setTag(null);
        this.intercityOriginText.setTag(null);
        this.intercitySeatRemainingText.setTag(null);
        this.intercitySellSeatText.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 serves the commit button; its clicks arrive in
        // _internalCallbackOnClick.
        mCallback1 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 appears in every mask in executeBindings, so one
                // bit redraws the whole row and attaches the button listener.
                mDirtyFlags = 0x20L;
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
        // Only intercityShiftOrderItemBean is accepted; other ids return false.
        if (BR.intercityShiftOrderItemBean == variableId) {
            setShiftBean((cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel.ShiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftBean(@Nullable cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel.ShiftBean ShiftBean) {
        this.mShiftBean = ShiftBean;
        synchronized(this) {
            // 0x10 lies in every data mask (0x31, 0x30, 0x32, 0x34 and 0x38), so a new bean
            // refreshes all texts and visibility; the button listener, which needs 0x20, stays as
            // it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.intercityShiftOrderItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked; the slot numbers match the updateRegistration calls in
                // executeBindings.
                return onChangeShiftBeanRemainingSeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShiftBeanSellSeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShiftBeanOrigin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShiftBeanDestination((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShiftBeanRemainingSeat(androidx.databinding.ObservableField<java.lang.String> ShiftBeanRemainingSeat, int fieldId) {
        // Only a BR._all notification marks remaining seat dirty and returns true so a rebind is
        // scheduled; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShiftBeanSellSeat(androidx.databinding.ObservableField<java.lang.String> ShiftBeanSellSeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShiftBeanOrigin(androidx.databinding.ObservableField<java.lang.String> ShiftBeanOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShiftBeanDestination(androidx.databinding.ObservableField<java.lang.String> ShiftBeanDestination, int fieldId) {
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
            // Copying and clearing under the lock lets a change that arrives mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel.ShiftBean ShiftBean = mShiftBean;
        java.lang.String ShiftBeanDestinationGet = null;
        androidx.databinding.ObservableField<java.lang.String> ShiftBeanRemainingSeat = null;
        java.lang.String ShiftBeanSellSeatGet = null;
        androidx.databinding.ObservableField<java.lang.String> ShiftBeanOrigin = null;
        java.lang.String ShiftBeanRemainingSeatGet = null;
        int ShiftBeanMRemainingSeatVisibilityShiftBeanMRemainingSeat08 = 0;
        androidx.databinding.ObservableField<java.lang.String> ShiftBeanDestination = null;
        boolean androidxDatabindingViewDataBindingVISIBLEShiftBeanMRemainingSeatVISIBLE08 = false;
        androidx.databinding.ObservableField<java.lang.String> ShiftBeanSellSeat = null;
        java.lang.String ShiftBeanOriginGet = null;
        java.lang.CharSequence ShiftBeanMOrderTime = null;

        // 0x3f covers all six input bits, so any dirty input enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is remaining seat changed (0x1), new bean (0x10) or full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (ShiftBean != null) {
                    ShiftBeanRemainingSeat = ShiftBean.getRemainingSeat();
                }
                updateRegistration(0, ShiftBeanRemainingSeat);
                if (ShiftBeanRemainingSeat != null) {
                    ShiftBeanRemainingSeatGet = ShiftBeanRemainingSeat.get();
                }
            }
            // 0x30 leaves out every observable bit, because order type and order time come from
            // plain getters and no listener reports their changes.
            if ((dirtyFlags & 0x30L) != 0) {
                if (ShiftBean != null) {
                    // This int first holds the order type and is then overwritten with the
                    // visibility value below.
                    ShiftBeanMRemainingSeatVisibilityShiftBeanMRemainingSeat08 = ShiftBean.getOrderType();
                    ShiftBeanMOrderTime = ShiftBean.getOrderTime();
                }
                // order type 0 hides the remaining seat count
                androidxDatabindingViewDataBindingVISIBLEShiftBeanMRemainingSeatVISIBLE08 = ((ShiftBeanMRemainingSeatVisibilityShiftBeanMRemainingSeat08) == (0)) ? true : false;
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingVISIBLEShiftBeanMRemainingSeatVISIBLE08) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // For example, order type 0 gives GONE and order type 2 gives VISIBLE; with a null
                // bean the type stays 0, so the remaining-seat text is hidden.
                ShiftBeanMRemainingSeatVisibilityShiftBeanMRemainingSeat08 = ((androidxDatabindingViewDataBindingVISIBLEShiftBeanMRemainingSeatVISIBLE08) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x32 is sold seat (0x2), new bean or full rebind; the listener moves to the bean's
            // current field, or is dropped when that is null.
            if ((dirtyFlags & 0x32L) != 0) {
                if (ShiftBean != null) {
                    ShiftBeanSellSeat = ShiftBean.getSellSeat();
                }
                updateRegistration(1, ShiftBeanSellSeat);
                if (ShiftBeanSellSeat != null) {
                    ShiftBeanSellSeatGet = ShiftBeanSellSeat.get();
                }
            }
            // 0x34 is origin (0x4), new bean or full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                if (ShiftBean != null) {
                    ShiftBeanOrigin = ShiftBean.getOrigin();
                }
                updateRegistration(2, ShiftBeanOrigin);
                if (ShiftBeanOrigin != null) {
                    ShiftBeanOriginGet = ShiftBeanOrigin.get();
                }
            }
            // 0x38 is destination (0x8), new bean or full rebind.
            if ((dirtyFlags & 0x38L) != 0) {
                if (ShiftBean != null) {
                    ShiftBeanDestination = ShiftBean.getDestination();
                }
                updateRegistration(3, ShiftBeanDestination);
                if (ShiftBeanDestination != null) {
                    ShiftBeanDestinationGet = ShiftBeanDestination.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, since mCallback1 is fixed at construction.
            this.commitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.intercityDestinationText.setText(ShiftBeanDestinationGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intercityOrderTimeText, ShiftBeanMOrderTime);
            // Visibility follows the 0x30 mask only, so a change to the remaining-seat text alone
            // (0x1) updates its text but leaves visibility as it was.
            this.intercitySeatRemainingText.setVisibility(ShiftBeanMRemainingSeatVisibilityShiftBeanMRemainingSeat08);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.intercityOriginText.setText(ShiftBeanOriginGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives null when the bean or its remaining-seat field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intercitySeatRemainingText, ShiftBeanRemainingSeatGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intercitySellSeatText, ShiftBeanSellSeatGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel.ShiftBean ShiftBean = mShiftBean;
        boolean ShiftBeanJavaLangObjectNull = false;

        // When no bean is set, commit clicks do nothing.
        ShiftBeanJavaLangObjectNull = (ShiftBean) != (null);
        if (ShiftBeanJavaLangObjectNull) {
            ShiftBean.onClickView(1);
        }
    }
    // dirty flags: 0x1 remaining seat, 0x2 sell seat, 0x4 origin, 0x8 destination,
    // 0x10 shift bean, 0x20 full rebind, 0x40/0x80 visibility branches
    public long mDirtyFlags = -1L;
}
