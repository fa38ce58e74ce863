/*
 * Shows a LicenseBean's content string in mboundView1 and redraws it when that string or the bean
 * changes. setItem and onChangeItemContent set bits in mDirtyFlags. A scheduled executeBindings
 * takes and clears those bits, re-registers on the bean's content field and writes its value.
 * Three bits are in play: 0x1 for content, 0x2 for the bean and 0x4 for a full invalidation.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

/**
 * Binds a key of the plate keypad (cert_item_license_number) to its LicenseBean (variable item, the id its
 * getVariableId names): the character it types. The list's adapter takes the row's tap.
 */
public class CertItemLicenseNumberBindingImpl extends CertItemLicenseNumberBinding {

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

    public CertItemLicenseNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertItemLicenseNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the content observable registered under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the invalidation bit, which the
                // 0x7 mask covers.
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
        boolean variableSet = true;
        // Any id other than item is rejected with false.
        if (BR.item == variableId) {
            setItem((cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel.LicenseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel.LicenseBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new bean re-reads content and re-registers
            // on its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the id passed to updateRegistration for the content field. Unknown ids return
        // false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemContent(androidx.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {
        // Only a whole-value change, such as a set on the field, marks 0x1.
        if (fieldId == BR._all) {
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
            // Swapping the flags out under the lock lets a change that arrives during the bind
            // queue its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel.LicenseBean item = mItem;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;

        // 0x7 covers all three bits, so every cause leads to the same single re-read. For example,
        // a content change (0x1) and a new bean (0x2) arriving together are still read once.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.content
                        viewModelContent = item.getContent();
                    }
                    // Called even with null. The registration under id 0 thus tracks the current
                    // bean's content field, or nothing without a bean.
                    updateRegistration(0, viewModelContent);

                    if (viewModelContent != null) {
                        // read item.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no bean or no content field, the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.content
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
