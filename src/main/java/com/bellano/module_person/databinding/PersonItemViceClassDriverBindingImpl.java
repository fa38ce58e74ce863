/*
 * Concrete binding for the vice class driver row: it maps the root and three text views into
 * slots, stores the bean passed through setVariable or setMainItem, and keeps dirty flags only to
 * answer hasPendingBindings. executeBindings just clears the flags and writes to no view, and no
 * observable is registered, so the bean never reaches the views through this class.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

@SuppressWarnings("unchecked")
public class PersonItemViceClassDriverBindingImpl extends PersonItemViceClassDriverBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Looks up these three views by id into slots 1 to 3; slot 0 is the root, which becomes
        // viewBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vice_class_driver_item_bg, 1);
        sViewsWithIds.put(R.id.tv_vice_class_driver_item_name, 2);
        sViewsWithIds.put(R.id.tv_vice_class_driver_item_phone, 3);
    }

    // runtime flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    
    public PersonItemViceClassDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonItemViceClassDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, which keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Accepts only the BR.Main id; any other id returns false.
        if (BR.Main == variableId) {
            setMainItem((com.bellano.module_person.ui.main.PersonalMainVModel.MainItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainItem(@Nullable com.bellano.module_person.ui.main.PersonalMainVModel.MainItemBean MainItem) {
        // Only stores the bean: it sets no dirty bit, calls no notifyPropertyChanged and requests
        // no rebind.
        this.mainItem = MainItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
