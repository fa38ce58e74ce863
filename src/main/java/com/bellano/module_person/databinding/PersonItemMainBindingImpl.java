/*
 * Shows one MainItemBean as an icon and a title. setMainItem stores the bean and raises bit 0x1,
 * and invalidateAll sets 0x2; both then request a rebind. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it reads getIconRes and getTitle and writes them
 * to mboundView1 and mboundView2. No field inside the bean is observed, so editing the bean in
 * place changes nothing on screen until setMainItem or invalidateAll runs again.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.ui.main.PersonalMainVModel;

public class PersonItemMainBindingImpl extends PersonItemMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public PersonItemMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root LinearLayout, the icon ImageView and the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonItemMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so the first pass finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so both views are rewritten.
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
        // Only BR.mainItem is taken; other ids return false and leave the binding untouched.
        if (BR.mainItem == variableId) {
            setMainItem((PersonalMainVModel.MainItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainItem(@Nullable PersonalMainVModel.MainItemBean Main) {
        this.mMainItem = Main;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 means nothing is registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a setMainItem during the pass raise a fresh bit and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalMainVModel.MainItemBean mainItem = mMainItem;
        java.lang.String mainItemTitle = null;
        int mainItemIconRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mainItem != null) {
                    // read mainItem.title
                    mainItemTitle = mainItem.getTitle();
                    // read mainItem.iconRes
                    mainItemIconRes = mainItem.getIconRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.mboundView1, mainItemIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mainItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainItem
        flag 1 (0x2L): null
    flag mapping end*/
}
