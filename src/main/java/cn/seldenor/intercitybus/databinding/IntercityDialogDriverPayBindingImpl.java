/*
 * Binds the payment/cancel sheet: its root LinearLayout and four text views are found once, and
 * taps on the two buttons reach the view model through numbered click callbacks. Dirty bit 0x1
 * marks a new view model and 0x2 a full rebind. executeBindings attaches the click listeners only
 * on a full rebind and sets no text. Each tap reads mViewModel when it happens, so replacing the
 * view model needs no rebind, and a tap with none set is ignored.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;

/**
 * Binds intercity_dialog_driver_pay: text fields follow the variable's observable fields; clicks go to it.
 */
public class IntercityDialogDriverPayBindingImpl extends IntercityDialogDriverPayBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public IntercityDialogDriverPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0, then title, content, cancel and confirm at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IntercityDialogDriverPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no dirty bit is spent on fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick: 1 for cancel, 2 for
        // confirm.
        mCallback1 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind bit.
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
        // Only intercityVmDriverPay is accepted; any other id returns false and changes nothing.
        if (BR.intercityVmDriverPay == variableId) {
            setViewModel((cn.seldenor.intercitybus.dialog.InterCityDriverPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.dialog.InterCityDriverPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the variable bit, notifies observers of this binding, then schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.intercityVmDriverPay);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.dialog.InterCityDriverPayViewModel V = mViewModel;
        // Listeners are set only on a full rebind. A new view model alone (0x1) needs none, since
        // taps read it later.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variable is read at click time; with none set, the click is ignored.
        cn.seldenor.intercitybus.dialog.InterCityDriverPayViewModel V = mViewModel;
        if (V == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Cancel passes 2 and confirm passes 1 to throttleClick.
                V.throttleClick(2);
                break;
            }
            case 2: {
                V.throttleClick(1);
                break;
            }
        }
    }
    // dirty flags: one per observed field, then the variable, then a full rebind
    public long mDirtyFlags = -1L;
}
