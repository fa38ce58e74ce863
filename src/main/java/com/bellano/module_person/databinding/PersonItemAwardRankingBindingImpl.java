/*
 * Fills one ranking row from a RinkItemBean: ranking, real name and num go to three TextViews, and
 * isShowBottomBg picks the bottom view's visibility. setItem sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the lock, reads each getter once and
 * writes all four views. No observable fields are registered, so a change inside the bean reaches
 * the views only through another setItem or invalidateAll.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;

public class PersonItemAwardRankingBindingImpl extends PersonItemAwardRankingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates every view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonItemAwardRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, ranking 1, name 2, num 3, bottom view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonItemAwardRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, so onFieldChange never receives a field id to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.numText.setTag(null);
        this.rankingText.setTag(null);
        this.bottomView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the first pass after construction binds even with
                // a null item.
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
        // Only BR.ShareRankingEntity is accepted; the value is cast to RinkItemBean, and any other
        // id returns false.
        if (BR.ShareRankingEntity == variableId) {
            setItem((com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel.RinkItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel.RinkItemBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ShareRankingEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields the switch has no cases and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel.RinkItemBean item = this.item;
        boolean itemFlagHideBottomView = false;
        java.lang.String itemRealName = null;
        java.lang.String itemRankValue = null;
        java.lang.String itemRankingText = null;
        int bottomViewVisibleGoneItemFlagHideBottomView1View8View0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null and the flag stays false, so the
                // texts are cleared and the bottom view becomes GONE.
                if (item != null) {
                    itemRankValue = item.getRanking();
                    itemRealName = item.getRealName();
                    itemRankingText = item.getNum();
                    itemFlagHideBottomView = item.isShowBottomBg();
                }
            // Marks the chosen branch in the local copy only, 0x8 for visible and 0x4 for gone as
            // in the flag mapping; mDirtyFlags itself stays cleared.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemFlagHideBottomView) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the bottom view is shown only while the flag is set
                bottomViewVisibleGoneItemFlagHideBottomView1View8View0 = ((itemFlagHideBottomView) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the TextView already holds equal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, itemRankingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankingText, itemRankValue);
            // isShowBottomBg true gives VISIBLE (0), false gives GONE (8).
            this.bottomView.setVisibility(bottomViewVisibleGoneItemFlagHideBottomView1View8View0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): bottom view gone
        flag 3 (0x8L): bottom view visible
    flag mapping end*/
}
