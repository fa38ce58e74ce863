/*
 * Finds the drag_view views for DragViewBinding: the root LinearLayout at index 0 and seven
 * id-mapped children at indices 1 to 7. There are no variables or observed fields. setVariable
 * returns true for any id, and executeBindings only clears the dirty flags.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.view.DiyStyleTextView;

public class DragViewBindingImpl extends DragViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the 8-element bindings array. The constructor reads slots by
        // these numbers, so changing a slot here means changing the matching cast below.
        sViewsWithIds.put(R.id.drag_fl_content, 1);
        sViewsWithIds.put(R.id.drag_iv_cover, 2);
        sViewsWithIds.put(R.id.drag_iv_block, 3);
        sViewsWithIds.put(R.id.drag_v_flash, 4);
        sViewsWithIds.put(R.id.drag_tv_tips, 5);
        sViewsWithIds.put(R.id.drag_sb, 6);
        sViewsWithIds.put(R.id.drag_tv_tips2, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DragViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DragViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not in slot order: frame 1, block
        // 3, cover 2, seek bar 6, tips 5, second tips 7, flash 4.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (SeekBar) bindings[6]
            , (DiyStyleTextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only view with no id map entry. Its tag is cleared, and setRootTag then
        // stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1, the only flag, and requests a rebind that does nothing but clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports success for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
