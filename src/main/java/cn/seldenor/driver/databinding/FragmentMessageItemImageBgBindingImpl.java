/*
 * Binds one ImageView to an image background bean: the bean's observable service type decides
 * which mipmap drawable the view shows, banner3 when the type equals 6 and icon_ad_bg otherwise.
 * Setting the bean, or a change in its service type, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, reads the service type again, moves
 * its observer onto the current ObservableInt and passes the chosen resource to bindImageResource.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;

public class FragmentMessageItemImageBgBindingImpl extends FragmentMessageItemImageBgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView mboundView0;

    /**
     * Maps the view tree into a one-entry array, with the root ImageView at index 0, and hands it
     * to the second constructor.
     */
    public FragmentMessageItemImageBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentMessageItemImageBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots; slot 0 is the service type watched in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit, so the first pass draws an image before any
        // bean is set: with no bean the service type reads as 0, and icon_ad_bg is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping older bits, because 0x4 alone already
                // passes every 0x7 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including the all-ones value
            // the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so callers can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 51 is the binding variable id of the image background bean
        if (51 == variableId) {
            setImageBgBean((cn.seldenor.driver.viewmodel.MessageViewModel.ImageBgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageBgBean(@Nullable cn.seldenor.driver.viewmodel.MessageViewModel.ImageBgBean ImageBgBean) {
        this.mImageBgBean = ImageBgBean;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 mask, so a new bean recomputes the image; setting null gives
            // type 0 and icon_ad_bg.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the service type registered in executeBindings; there is no other slot, so
        // every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImageBgBeanServiceType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImageBgBeanServiceType(androidx.databinding.ObservableInt ImageBgBeanServiceType, int fieldId) {
        // Only field id 0 sets bit 0x1; a true result tells the base class the binding needs a
        // rebind.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.databinding.ObservableInt imageBgBeanServiceType = null;
        int androidxDatabindingViewDataBindingSafeUnboxImageBgBeanServiceType = 0;
        boolean javaLangStringUtilsIsEmptyImageBgBeanServiceType0 = false;
        cn.seldenor.driver.viewmodel.MessageViewModel.ImageBgBean imageBgBean = mImageBgBean;

        // 0x7 covers a service type change, a new bean and invalidate all; any one of them rereads
        // the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


                if (imageBgBean != null) {
                    // read imageBgBean.serviceType
                    imageBgBeanServiceType = imageBgBean.getServiceType();
                }
                // Runs even when the value is null, so switching to a bean without a service type
                // stops watching the old ObservableInt.
                updateRegistration(0, imageBgBeanServiceType);


                // A missing bean or service type leaves the value at 0, which does not equal 6.
                if (imageBgBeanServiceType != null) {
                    // read imageBgBean.serviceType.get()
                    androidxDatabindingViewDataBindingSafeUnboxImageBgBeanServiceType = imageBgBeanServiceType.get();
                }
                // service type 6 shows the banner image
                javaLangStringUtilsIsEmptyImageBgBeanServiceType0 = (androidxDatabindingViewDataBindingSafeUnboxImageBgBeanServiceType) == (6);
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangStringUtilsIsEmptyImageBgBeanServiceType0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        int ImageBgBeanRequestBgImageJavaLangObjectNullMboundView0AndroidRString = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: serviceType 6 gives R.mipmap.banner3; 0 or 5 gives R.mipmap.icon_ad_bg.
            ImageBgBeanRequestBgImageJavaLangObjectNullMboundView0AndroidRString = ((javaLangStringUtilsIsEmptyImageBgBeanServiceType0) ? (R.mipmap.banner3) : (R.mipmap.icon_ad_bg));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.mboundView0, ImageBgBeanRequestBgImageJavaLangObjectNullMboundView0AndroidRString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageBgBean.serviceType
        flag 1 (0x2L): imageBgBean
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): serviceType != 6, icon_ad_bg
        flag 4 (0x10L): serviceType == 6, banner3
    flag mapping end*/
}
