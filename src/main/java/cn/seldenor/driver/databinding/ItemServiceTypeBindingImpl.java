/*
 * Keeps a service-type list item in step with one ServiceType object, which shows its title and
 * takes clicks. setServiceType, or setVariable with the matching id, stores the object, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then copies and clears the bits under this
 * instance's lock and updates only the views those bits cover. Clicks on the text view come back
 * through _internalCallbackOnClick, which forwards them to whatever ServiceType is set at that
 * moment.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemServiceTypeBindingImpl extends ItemServiceTypeBinding implements cn.seldenor.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemServiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and collects 2 views into an array. sIncludes and
        // sViewsWithIds are both null, so indexes 0 and 1 map straight to mboundView0 and
        // mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemServiceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are tracked, which is why onFieldChange always returns
        // false here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in. 0x2 & 0x3 is non-zero, so the title is
                // refreshed, and 0x2 & 0x2 is non-zero, so the click listener is attached as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, because the bits are cleared
            // only at the start of that method.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (196 == variableId) {
            setServiceType((cn.seldenor.driver.viewmodel.MainViewModel.ServiceType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServiceType(@Nullable cn.seldenor.driver.viewmodel.MainViewModel.ServiceType ServiceType) {
        this.mServiceType = ServiceType;
        synchronized(this) {
            // 0x1 falls inside mask 0x3 but not 0x2, so a new item refreshes the title without
            // attaching the click listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass sets
            // fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceTypeTitle = null;
        cn.seldenor.driver.viewmodel.MainViewModel.ServiceType serviceType = this.mServiceType;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item bound, serviceTypeTitle stays null and is passed to the text
                // adapter as null.
                if (serviceType != null) {
                    // read serviceType.mTitle
                    serviceTypeTitle = serviceType.getMTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, serviceTypeTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // serviceType
        cn.seldenor.driver.viewmodel.MainViewModel.ServiceType serviceType = this.mServiceType;
        // serviceType != null
        boolean serviceTypeJavaLangObjectNull = false;



        // A click that arrives while no item is bound is ignored.
        serviceTypeJavaLangObjectNull = (serviceType) != (null);
        if (serviceTypeJavaLangObjectNull) {




            // The literal 1 is passed, not sourceId.
            serviceType.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceType
        flag 1 (0x2L): null
    flag mapping end*/
}
