/*
 * Binds one seat row to a seat bean. The bean's contact phone and contact number observable
 * strings fill two text views, and a click on the operation view calls the bean's onClickView with
 * 1. Setting the bean, or a change in either observable, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under the lock, re-registers
 * listeners on whatever observables the current bean returns, and writes only the views whose bits
 * were set. The constructor's invalidateAll sets the full-rebind bit, so the first pass attaches
 * the click listener and fills both texts.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;

public class IntercityItemHaveAccountedBindingImpl extends IntercityItemHaveAccountedBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines have ids but no expressions; they still get bindings slots 4 and 5,
        // after the root (0) and the three bound text views (1 to 3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_line1, 4);
        sViewsWithIds.put(R.id.gl_line2, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public IntercityItemHaveAccountedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 views, which the next constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IntercityItemHaveAccountedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observables this binding can watch: slot 0 holds contact phone and
        // slot 1 holds contact number, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.passengerNumView.setTag(null);
        this.passengerOperationView.setTag(null);
        this.passengerPhoneView.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // One listener with source id 1 is kept for the binding's life; its clicks come back
        // through _internalCallbackOnClick.
        mCallback1 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone triggers every update, because each mask in
                // executeBindings (0xd, 0xe and 0x8) contains it.
                mDirtyFlags = 0x8L;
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
        // Only intercityVmSeatList is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.intercityVmSeatList == variableId) {
            setSeatBean((cn.seldenor.intercitybus.viewmode.IntercityHaveAccountedSeatListViewModel.SeatBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatBean(@Nullable cn.seldenor.intercitybus.viewmode.IntercityHaveAccountedSeatListViewModel.SeatBean SeatBean) {
        this.mSeatBean = SeatBean;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new bean refreshes phone and number and moves
            // both registrations, but does not reattach the click listener, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.intercityVmSeatList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked; the slot numbers are the ones passed to
                // updateRegistration in executeBindings.
                return onChangeSeatBeanContactPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSeatBeanContactNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSeatBeanContactPhone(androidx.databinding.ObservableField<java.lang.String> SeatBeanContactPhone, int fieldId) {
        // Only a BR._all notification marks the phone dirty; returning true lets the base class
        // schedule a rebind, while any other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSeatBeanContactNum(androidx.databinding.ObservableField<java.lang.String> SeatBeanContactNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.viewmode.IntercityHaveAccountedSeatListViewModel.SeatBean SeatBean = mSeatBean;
        androidx.databinding.ObservableField<java.lang.String> SeatBeanContactPhone = null;
        java.lang.String SeatBeanContactPhoneGet = null;
        java.lang.String SeatBeanContactNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> SeatBeanContactNum = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is phone (0x1), new bean (0x4) or full rebind (0x8). If only the contact number
            // changes, the flags are 0x2, and 0x2 & 0xd is 0, so the phone view is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (SeatBean != null) {
                    SeatBeanContactPhone = SeatBean.getContactPhone();
                }
                // With a null bean or a null getter result, the listener in slot 0 is dropped;
                // otherwise it moves to the field the bean now returns.
                updateRegistration(0, SeatBeanContactPhone);
                if (SeatBeanContactPhone != null) {
                    SeatBeanContactPhoneGet = SeatBeanContactPhone.get();
                }
            }
            // 0xe covers number (0x2), new bean (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                if (SeatBean != null) {
                    SeatBeanContactNum = SeatBean.getContactNum();
                }
                updateRegistration(1, SeatBeanContactNum);
                if (SeatBeanContactNum != null) {
                    SeatBeanContactNumGet = SeatBeanContactNum.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null text when there is no bean or no field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerNumView, SeatBeanContactNumGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind, since mCallback1 never changes after construction.
            this.passengerOperationView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerPhoneView, SeatBeanContactPhoneGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean SeatBeanJavaLangObjectNull = false;
        cn.seldenor.intercitybus.viewmode.IntercityHaveAccountedSeatListViewModel.SeatBean SeatBean = mSeatBean;

        // When no bean is set, a click does nothing.
        SeatBeanJavaLangObjectNull = (SeatBean) != (null);
        if (SeatBeanJavaLangObjectNull) {
            SeatBean.onClickView(1);
        }
    }
    // dirty flags: 0x1 contact phone, 0x2 contact number, 0x4 seat bean, 0x8 full rebind
    public long mDirtyFlags = -1L;
}
