/*
 * Binds a ModelItem to a row layout: a TextView shows the item's modelNameField and forwards
 * clicks to the item's onClickView(1). A three-bit mask in mDirtyFlags records what changed: 0x1
 * means the observed name field, 0x2 means the item itself and 0x4 means a full invalidation.
 * Setters and field callbacks set bits under the object's lock and request a rebind.
 * executeBindings later takes and clears the mask and updates the views. Registration slot 0 keeps
 * the text in step with whichever ObservableField the current item exposes.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.apublic.cert.BR;

public class CertActivityModelItemBindingImpl extends CertActivityModelItemBinding implements cn.seldenor.apublic.cert.generated.callback.OnClickListener.Listener {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CertActivityModelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 holds the root LinearLayout and index 1
        // holds the TextView. The casts in the other constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertActivityModelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the item's name field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets both the text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 lies inside the 0x7 mask, so it also forces
                // the text to be recomputed.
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
        // Only BR.modelItem is accepted; any other id returns false and changes nothing.
        if (BR.modelItem == variableId) {
            setModelItem((cn.seldenor.apublic.cert.viewmodel.CertModelViewModel.ModelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelItem(@Nullable cn.seldenor.apublic.cert.viewmodel.CertModelViewModel.ModelItem ModelItem) {
        this.mModelItem = ModelItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new item's modelNameField and move the observer
            // registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modelItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelItemModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelItemModelNameField(androidx.databinding.ObservableField<java.lang.String> ModelItemModelNameField, int fieldId) {
        // Only a change reported as BR._all sets 0x1 and asks for a rebind; any other id returns
        // false.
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
            // The mask is copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemModelNameFieldGet = null;
        cn.seldenor.apublic.cert.viewmodel.CertModelViewModel.ModelItem modelItem = mModelItem;
        androidx.databinding.ObservableField<java.lang.String> modelItemModelNameField = null;

        // Any of the three bits triggers this. For example, setModelItem(null) sets 0x2: the field
        // stays null, the old registration is dropped and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (modelItem != null) {
                    // read ModelItem.modelNameField
                    modelItemModelNameField = modelItem.getModelNameField();
                }
                // This call also runs when the field is null, so the previous item's field stops
                // being observed.
                updateRegistration(0, modelItemModelNameField);

                if (modelItemModelNameField != null) {
                    // read ModelItem.modelNameField.get()
                    modelItemModelNameFieldGet = modelItemModelNameField.get();
                }
        }
        // The listener is installed only on a full invalidation because mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelItemModelNameFieldGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.apublic.cert.viewmodel.CertModelViewModel.ModelItem modelItem = mModelItem;
        // modelItem != null
        boolean modelItemJavaLangObjectNull = false;

        // The item is read once into a local, so a concurrent setModelItem cannot null it between
        // the check and the call. A click with no item does nothing.
        modelItemJavaLangObjectNull = (modelItem) != (null);
        if (modelItemJavaLangObjectNull) {

            modelItem.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelItem.modelNameField
        flag 1 (0x2L): modelItem
        flag 2 (0x4L): null
    flag mapping end*/
}
