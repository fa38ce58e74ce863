/*
 * Concrete binding for the update-address dialog. It takes the root frame, the two buttons and the
 * two text views out of the layout, and routes cancel and confirm clicks to the view model's
 * throttleClick with 1 and 2. There are two dirty bits, 0x1 when a view model is set and 0x2 from
 * invalidateAll, and executeBindings acts on 0x2 alone by attaching the listeners. Clicks read
 * mViewModel at click time, so clicks before any model is set do nothing.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.BR;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderUpdateAddressViewModel;

public class OrderDialogPassengerUpdateAddressBindingImpl extends OrderDialogPassengerUpdateAddressBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and content texts have ids but no bindings, so they are found by id into slots
        // 3 and 4; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.tv_update_destination_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_update_destination_dialog_content, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    // OnClickListener Callback
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public OrderDialogPassengerUpdateAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root FrameLayout, 1 cancel button, 2 confirm button, 3 title, 4 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderDialogPassengerUpdateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so the local field count is 0 and onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the views found by binding tag have their tags cleared; the title and content texts
        // are left as they are.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the only bit executeBindings acts on.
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
        // Only vmOrderUpdateAddress is accepted; other ids return false.
        if (BR.vmOrderUpdateAddress == variableId) {
            setViewModel((OrderUpdateAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderUpdateAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind that follows changes no view when only 0x1 is set.
        notifyPropertyChanged(BR.vmOrderUpdateAddress);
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
        // Read and clear under the lock so a change arriving during this pass waits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after each invalidateAll, including the constructor's, attaching cancel to id 1 and
        // confirm to id 2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback3);
            this.confirmButton.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // VmOrderUpdateAddress != null
                boolean VmOrderUpdateAddressJavaLangObjectNull = false;
                // VmOrderUpdateAddress
                cn.seldenor.order.viewmodel.OrderUpdateAddressViewModel VmOrderUpdateAddress = mViewModel;



                // With no view model set the click is ignored.
                VmOrderUpdateAddressJavaLangObjectNull = (VmOrderUpdateAddress) != (null);
                if (VmOrderUpdateAddressJavaLangObjectNull) {


                    // Cancel button click.
                    VmOrderUpdateAddress.throttleClick(1);
                }
                break;
            }
            case 2: {
                // VmOrderUpdateAddress != null
                boolean VmOrderUpdateAddressJavaLangObjectNull = false;
                // VmOrderUpdateAddress
                cn.seldenor.order.viewmodel.OrderUpdateAddressViewModel VmOrderUpdateAddress = mViewModel;



                VmOrderUpdateAddressJavaLangObjectNull = (VmOrderUpdateAddress) != (null);
                if (VmOrderUpdateAddressJavaLangObjectNull) {


                    // Confirm button click.
                    VmOrderUpdateAddress.throttleClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VmOrderUpdateAddress
        flag 1 (0x2L): VmOrderUpdateAddress.throttleClick(1);
                       VmOrderUpdateAddress.throttleClick(2);
    flag mapping end*/
}
