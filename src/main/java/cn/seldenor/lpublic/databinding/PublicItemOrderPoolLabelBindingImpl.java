/*
 * Shows a Label's content in the single TextView of the order-pool label item. setLabel stores the
 * label, sets dirty bit 0x1 and requests a rebind, and executeBindings copies label.getContent()
 * into the text. mDirtyFlags is read and written only under the instance lock, and executeBindings
 * snapshots and clears it in one step. Bit 0x2 requests a full refresh and is set by
 * invalidateAll, which the constructor calls.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.data.entry.data.person.Label;

public class PublicItemOrderPoolLabelBindingImpl extends PublicItemOrderPoolLabelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public PublicItemOrderPoolLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PublicItemOrderPoolLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the label is never observed for changes and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone still passes the 0x3 mask, so the text is
                // rewritten in full.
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
        // Only BR.PublicLabelItemBean is accepted; any other id returns false and leaves the label
        // unchanged.
        if (BR.PublicLabelItemBean == variableId) {
            setLabel((Label) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable Label PublicLabelItemBean) {
        this.label = PublicLabelItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.PublicLabelItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no registered fields whose changes could arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelContent = null;
        cn.seldenor.lpublic.data.entry.data.person.Label label = this.label;

        // Example: after construction and one setLabel the flags are 0x3; the mask passes and the
        // content is read, or stays null if the label is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (label != null) {
                    // read label.content
                    labelContent = label.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content is read only during a bind, so later changes inside the same Label show
            // only after setLabel or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
