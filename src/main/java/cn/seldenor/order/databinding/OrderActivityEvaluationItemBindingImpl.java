/*
 * Binds one OrderEvaluationViewModel comment label to a FrameLayout cell holding a TextView,
 * mapping the label's isSelect, content and backgroundRes observables onto the TextView's text
 * color, text and background. setItem, or a change in any of those observables, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits and updates only
 * the properties whose mask they hit, and bit 0x10 from invalidateAll sits in every mask. Unlike
 * the detail item binding, no click listener is attached, and slot order differs: isSelect is slot
 * 0 (bit 0x1) and content is slot 1 (bit 0x2).
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.R;
import cn.seldenor.order.BR;
import cn.seldenor.order.viewmodel.OrderEvaluationViewModel;

public class OrderActivityEvaluationItemBindingImpl extends OrderActivityEvaluationItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public OrderActivityEvaluationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OrderActivityEvaluationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 isSelect, 1 content, 2 backgroundRes, matching onFieldChange
        // and the updateRegistration calls.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the first rebind finds both views assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because it sits inside the 0x19, 0x1a and 0x1c masks that
                // guard every view update.
                mDirtyFlags = 0x10L;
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((OrderEvaluationViewModel.CommentLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderEvaluationViewModel.CommentLabel Item) {
        // The label is stored before bit 0x8 is set. Since 0x8 is in all three masks, text, color
        // and background are re-read, and a null item resets them to null text, the public_black_9
        // color and background 0.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemBackgroundRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemIsSelect(androidx.databinding.ObservableBoolean ItemIsSelect, int fieldId) {
        // Only BR._all, a whole-value change, marks the slot dirty and returns true; other ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemContent(androidx.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemBackgroundRes(androidx.databinding.ObservableInt ItemBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets changes that arrive mid-pass set fresh bits for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelectGet = false;
        int labelTextColor = 0;
        java.lang.String itemContentGet = null;
        androidx.databinding.ObservableBoolean itemIsSelect = null;
        int itemBackgroundResGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemContent = null;
        cn.seldenor.order.viewmodel.OrderEvaluationViewModel.CommentLabel item = mItem;
        androidx.databinding.ObservableInt itemBackgroundRes = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isSelect (0x1), the item (0x8) or full invalidation (0x10); a content-only
            // change (0x2) skips this block and leaves the current color in place.
            if ((dirtyFlags & 0x19L) != 0) {

                final cn.seldenor.order.viewmodel.OrderEvaluationViewModel.CommentLabel item_isSelect = item;
                if (item_isSelect != null) {
                    // read Item.isSelect
                    itemIsSelect = item_isSelect.isSelect();
                }
                // Rebinds slot 0 to the current isSelect object so its later changes reach
                // onFieldChange case 0.
                updateRegistration(0, itemIsSelect);


                if (itemIsSelect != null) {
                    // read Item.isSelect.get()
                    itemIsSelectGet = itemIsSelect.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemIsSelectGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read the text color for the selection state
                    labelTextColor = ((itemIsSelectGet) ? (getColorFromResource(mboundView1, R.color.public_gray_1ca)) : (getColorFromResource(mboundView1, R.color.public_black_9)));
            }
            // 0x1a is content (0x2), the item or full invalidation. For example, a content change
            // alone gives 0x2 & 0x1a = 0x2, so only the text is rewritten below.
            if ((dirtyFlags & 0x1aL) != 0) {

                final cn.seldenor.order.viewmodel.OrderEvaluationViewModel.CommentLabel item_content = item;
                if (item_content != null) {
                    // read Item.content
                    itemContent = item_content.getContent();
                }
                updateRegistration(1, itemContent);


                if (itemContent != null) {
                    // read Item.content.get()
                    itemContentGet = itemContent.get();
                }
            }
            // 0x1c adds the backgroundRes bit 0x4; the value stays 0 when the item or its
            // observable is null.
            if ((dirtyFlags & 0x1cL) != 0) {

                final cn.seldenor.order.viewmodel.OrderEvaluationViewModel.CommentLabel item_backgroundRes = item;
                if (item_backgroundRes != null) {
                    // read Item.backgroundRes
                    itemBackgroundRes = item_backgroundRes.getBackgroundRes();
                }
                updateRegistration(2, itemBackgroundRes);


                if (itemBackgroundRes != null) {
                    // read Item.backgroundRes.get()
                    itemBackgroundResGet = itemBackgroundRes.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.mboundView1, itemBackgroundResGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.mboundView1, labelTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.isSelect
        flag 1 (0x2L): Item.content
        flag 2 (0x4L): Item.backgroundRes
        flag 3 (0x8L): Item
        flag 4 (0x10L): null
        flag 5 (0x20L): Item.isSelect?@color/public_gray_1ca:@color/public_black_9
        flag 6 (0x40L): Item.isSelect?@color/public_gray_1ca:@color/public_black_9
    flag mapping end*/
}
