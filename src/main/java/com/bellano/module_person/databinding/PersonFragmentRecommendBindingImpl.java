/*
 * Concrete binding for person_fragment_recommend that finds its six views and exposes them but
 * writes no data into them. It registers no observables, and executeBindings only clears the dirty
 * mask. Setting the view model just stores it for getVmRecommend.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.R;

public class PersonFragmentRecommendBindingImpl extends PersonFragmentRecommendBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are found by id; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.iv_recommemd_code, 1);
        sViewsWithIds.put(R.id.tv_share_wx, 2);
        sViewsWithIds.put(R.id.tv_share_friend, 3);
        sViewsWithIds.put(R.id.tv_share_qq, 4);
        sViewsWithIds.put(R.id.tv_share_qq_space, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PersonFragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PersonFragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange returns false. Slots go to the parent as
        // image 1, then friend 3, qq 4, qq space 5 and wx 2, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until the next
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
        if (com.bellano.module_person.BR.vmRecommend == variableId) {
            setVmRecommend((com.bellano.module_person.ui.recommend.PersonalRecommendVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmRecommend(@Nullable com.bellano.module_person.ui.recommend.PersonalRecommendVModel VmRecommend) {
        // Only stores the model: no flag is set, no rebind is requested, and no view here reads
        // it.
        this.mVmRecommend = VmRecommend;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, since no view in this layout depends on the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
