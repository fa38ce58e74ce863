/*
 * Binds an OrderAddressBean to a row: the bean's observable address field is written into a
 * TextView, and a tap on the ImageView calls the bean's onClickView with 1. The setter and the
 * address-field observer set bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits, rereads the address, re-registers its observer in slot 0, and attaches the click listener
 * only on a full invalidation. The listener goes through _internalCallbackOnClick, which reads the
 * current bean when the tap happens.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPattertGrabItemBindingImpl extends FragmentPattertGrabItemBinding implements cn.seldenor.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPattertGrabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, at indexes 0 to 2: the root layout, the text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPattertGrabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the address field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 1);
        // With no bean yet, the first pass writes a null address and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that passes the click-listener check in executeBindings, so
                // only invalidation attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Other ids return false.
        boolean variableSet = true;
        // 88 is the binding variable id of the order address bean
        if (88 == variableId) {
            setOrderAddress((cn.seldenor.driver.viewmodel.ModelSettingViewModel.OrderAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderAddress(@Nullable cn.seldenor.driver.viewmodel.ModelSettingViewModel.OrderAddressBean OrderAddress) {
        this.mOrderAddress = OrderAddress;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 mask, so the address is read again; it does not pass the 0x4
            // listener check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the address field registered in executeBindings.
                return onChangeOrderAddressAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderAddressAddressField(androidx.databinding.ObservableField<java.lang.String> OrderAddressAddressField, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes a change that arrives mid-pass start another pass.
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String orderAddressAddressFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderAddressAddressField = null;
        cn.seldenor.driver.viewmodel.ModelSettingViewModel.OrderAddressBean orderAddress = mOrderAddress;

        if ((dirtyFlags & 0x7L) != 0) {


                if (orderAddress != null) {
                    // read orderAddress.addressField
                    orderAddressAddressField = orderAddress.getAddressField();
                }
                // Registering null when there is no bean stops watching the previous address
                // field.
                updateRegistration(0, orderAddressAddressField);


                // A null bean or a null field leaves the text null.
                if (orderAddressAddressField != null) {
                    // read orderAddress.addressField.get()
                    orderAddressAddressFieldGet = orderAddressAddressField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderAddressAddressFieldGet);
        }
        // The listener object never changes, so swapping the bean later needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.seldenor.driver.viewmodel.ModelSettingViewModel.OrderAddressBean orderAddress = mOrderAddress;
        boolean orderAddressJavaLangObjectNull = false;



        // The bean is read at tap time, so the latest setOrderAddress value is used; a tap with no
        // bean does nothing.
        orderAddressJavaLangObjectNull = (orderAddress) != (null);
        if (orderAddressJavaLangObjectNull) {


            orderAddress.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderAddress.addressField
        flag 1 (0x2L): orderAddress
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
