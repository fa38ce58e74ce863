/*
 * Binds one description row: the item's message ObservableField supplies the string shown in
 * descriptionText. setItem and change notices from that field set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the object lock, moves the field
 * listener to the current item's field and writes the text. invalidateAll sets the 0x4 bit, so the
 * first pass after construction writes the text even before any item is set.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonItemActivityDescriptionBindingImpl extends PersonItemActivityDescriptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps iv_point to index 2 of the bindings array, which the second constructor casts to
        // AppCompatImageView; no value is ever bound to it.
        sViewsWithIds.put(R.id.iv_point, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonItemActivityDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root at 0, descriptionText at 1 and iv_point at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonItemActivityDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable count; the message field is tracked as local field id 0 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read to place the views.
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees a nonzero mask and writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies inside the 0x7 mask, so the next pass
                // recomputes everything.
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
        // Only BR.ShareDescriptionEntity is accepted; any other id returns false and leaves item
        // unchanged, while a null value with this id clears item and returns true.
        if (BR.ShareDescriptionEntity == variableId) {
            setItem((com.bellano.module_person.ui.recommend.PersonalRecommendVModel.DeacriptionItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellano.module_person.ui.recommend.PersonalRecommendVModel.DeacriptionItemBean Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 marks the item itself as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ShareDescriptionEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDescriptionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onDescriptionTextChanged(androidx.databinding.ObservableField<java.lang.String> DescriptionText, int fieldId) {
        // Only a whole-object notice (BR._all) sets bit 0x1 and returns true, which makes the
        // library schedule a rebind; any other field id returns false.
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
            // Copying and clearing inside one lock means a change arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.ui.recommend.PersonalRecommendVModel.DeacriptionItemBean item = this.item;
        java.lang.String descriptionTextItemDescription = null;
        androidx.databinding.ObservableField<java.lang.String> descriptionTextItemDescriptionItemMessageField = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    descriptionTextItemDescriptionItemMessageField = item.getMessageField();
                }
                // Moves the listener for local field 0 onto the current item's field; with a null
                // item or null field the old field's listener is dropped.
                updateRegistration(0, descriptionTextItemDescriptionItemMessageField);


                if (descriptionTextItemDescriptionItemMessageField != null) {
                    descriptionTextItemDescription = descriptionTextItemDescriptionItemMessageField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null item or null field the text is null and the TextView is cleared.
            this.descriptionText.setText(descriptionTextItemDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item message field
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
