/*
 * Concrete binding for the cancel dialog. It takes the layout's views into fields, wires two click
 * callbacks, and forwards each click to the view model's throttleClick with the callback id. One
 * dirty-flag word tracks pending work: setViewModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the object lock, and it attaches the listeners
 * only when 0x2 was set. Clicks read mViewModel at click time, so a model set after the listeners
 * were attached is still reached.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.BR;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.OrderOrderCancelViewModel;

public class OrderDialogOrderCancleBindingImpl extends OrderDialogOrderCancleBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tip view has an id but no binding expression, so it is found by id into slot 3, the
        // slot the constructor casts into the base's cancelTip.
        sViewsWithIds.put(R.id.tv_cancel_tip, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    // OnClickListener Callback
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderDialogOrderCancleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root LinearLayout, 1 and 2 the clickable
        // texts, 3 the tip view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderDialogOrderCancleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty and schedules the first pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 is dropped, which loses nothing
                // because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setViewModel that
            // executeBindings does nothing with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the speciallyVmOrderCancle id is accepted; other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (BR.speciallyVmOrderCancle == variableId) {
            setViewModel((OrderOrderCancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderOrderCancelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told the variable changed; the rebind that follows updates
        // no view when only 0x1 is set.
        notifyPropertyChanged(BR.speciallyVmOrderCancle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a flag set during this pass is
        // kept for the next one rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so listeners are attached after construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // SpeciallyVmOrderCancle != null
                boolean SpeciallyVmOrderCancleJavaLangObjectNull = false;
                // SpeciallyVmOrderCancle
                OrderOrderCancelViewModel SpeciallyVmOrderCancle = mViewModel;



                // With no view model set the click is ignored.
                SpeciallyVmOrderCancleJavaLangObjectNull = (SpeciallyVmOrderCancle) != (null);
                if (SpeciallyVmOrderCancleJavaLangObjectNull) {



                    // Id 1 comes from mboundView1.
                    SpeciallyVmOrderCancle.throttleClick(1);
                }
                break;
            }
            case 2: {
                // SpeciallyVmOrderCancle != null
                boolean SpeciallyVmOrderCancleJavaLangObjectNull = false;
                // SpeciallyVmOrderCancle
                OrderOrderCancelViewModel SpeciallyVmOrderCancle = mViewModel;



                SpeciallyVmOrderCancleJavaLangObjectNull = (SpeciallyVmOrderCancle) != (null);
                if (SpeciallyVmOrderCancleJavaLangObjectNull) {


                    // Id 2 comes from mboundView2.
                    SpeciallyVmOrderCancle.throttleClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SpeciallyVmOrderCancle
        flag 1 (0x2L): SpeciallyVmOrderCancle.throttleClick(1);
                       SpeciallyVmOrderCancle.throttleClick(2);
    flag mapping end*/
}
