/*
 * setItem sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2; both bits fall in the
 * 0x3 mask that executeBindings checks. executeBindings snapshots and clears mDirtyFlags under the
 * lock, then reads the title, isHideLine and getState from the item once each. A single test,
 * state equal to 0, picks three resource ids, and isHideLine picks the line visibility. These
 * values go to the lpublic BindingAdapterKt adapters and to setText. No observable is registered,
 * so changes inside the bean show only after another setItem or invalidateAll.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;

import com.bellano.module_person.BR;

/**
 * Binds one schedule step. The item's state picks the dot drawable, the line background and the
 * title color, and isHideLine controls the line. The color and drawable ids come from
 * cn.seldenor.lpublic.R.
 */
public class PersonItemAwardScheduleBindingImpl extends PersonItemAwardScheduleBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonItemAwardScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonItemAwardScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables; bindings[1] is the dot, [3] the line, [2] the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.dotView.setTag(null);
        this.lineView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so the first pass runs even with a null item.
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
        // The id accepted here is BR.ShareDescriptionEntity, and the value is cast to
        // ScheduleItemBean; any other id returns false.
        if (BR.ShareDescriptionEntity == variableId) {
            setItem((com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel.ScheduleItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel.ScheduleItemBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ShareDescriptionEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there are no cases, so the method always returns false.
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
        com.bellano.module_person.ui.activity.PersonalAwardDetailedVModel.ScheduleItemBean item = this.item;
        int lineViewVisibleGone1View8View0 = 0;
        boolean itemFlagHideBottomView = false;
        int itemStatusDotViewColorCBlack0DotViewBackgroundDrawableShapeOvalGray0 = 0;
        java.lang.String itemStatusTime = null;
        int lineViewBackgroundColorCBlack0LineViewBackgroundColorCAppColor = 0;
        boolean itemStatus0x0Val = false;
        int dotViewColorCBlack0DotViewImageResourceDrawableShapeOvalBlack0 = 0;
        int itemStatus011 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title is null, isHideLine is false and state is 0, which
                // gives a gray dot, public_black_c colors and a visible line.
                if (item != null) {
                    itemStatusTime = item.getTitle();
                    itemFlagHideBottomView = item.isHideLine();
                    itemStatus011 = item.getState();
                }


                    // Only exactly 0 counts; for example state 1 or -1 both take the black dot and
                    // public_app_color.
                    itemStatus0x0Val = (itemStatus011) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the branch in the local copy only, 0x8 for gone and 0x4 for visible as
                // in the flag mapping.
                if(itemFlagHideBottomView) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // State 0 marks 0x20 and 0x80, any other state marks 0x10 and 0x40, again only in
                // the local copy.
                if(itemStatus0x0Val) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // isHideLine true gives GONE, false gives VISIBLE.
                lineViewVisibleGone1View8View0 = ((itemFlagHideBottomView) ? (View.GONE) : (View.VISIBLE));
                // state 0 is drawn with the gray dot and black_c color, any other state with the black dot and app color
                itemStatusDotViewColorCBlack0DotViewBackgroundDrawableShapeOvalGray0 = ((itemStatus0x0Val) ? (R.drawable.public_shape_oval_gray) : (R.drawable.public_shape_oval_black));
                // The line background uses the same state test as the title color, so both always
                // get the same color resource.
                lineViewBackgroundColorCBlack0LineViewBackgroundColorCAppColor = ((itemStatus0x0Val) ? (R.color.public_black_c) : (R.color.public_app_color));
                // This value is passed to bindTextColorResource on titleText.
                dotViewColorCBlack0DotViewImageResourceDrawableShapeOvalBlack0 = ((itemStatus0x0Val) ? (R.color.public_black_c) : (R.color.public_app_color));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the chosen drawable id to the lpublic bindImageResource adapter for the dot.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.dotView, itemStatusDotViewColorCBlack0DotViewBackgroundDrawableShapeOvalGray0);
            // Visibility is set first, then the background color resource is applied through
            // bindTextViewBackground.
            this.lineView.setVisibility(lineViewVisibleGone1View8View0);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.lineView, lineViewBackgroundColorCBlack0LineViewBackgroundColorCAppColor);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.titleText, dotViewColorCBlack0DotViewImageResourceDrawableShapeOvalBlack0);
            // The adapter skips the write when the title already holds equal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemStatusTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): line view visible
        flag 3 (0x8L): line view gone
        flag 4 (0x10L): item.state != 0 ? public_app_color
        flag 5 (0x20L): item.state == 0 ? public_black_c
        flag 6 (0x40L): item.state != 0 ? public_shape_oval_black
        flag 7 (0x80L): item.state == 0 ? public_shape_oval_gray
    flag mapping end*/
}
