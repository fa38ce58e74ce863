/*
 * Implements the tab-item binding by mapping the layout's views into an array, recording which
 * strings changed in the bit mask mDirtyFlags, and writing only those strings into their
 * TextViews. setDay and setWeek store the value, set a bit, notify listeners and request a rebind.
 * The ViewDataBinding base later calls executeBindings, which takes and clears the mask under the
 * object's lock and updates the matching TextView. invalidateAll replaces the mask with the
 * full-rebind bit so both texts are rewritten.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;

public class IntercityTabitemBindingImpl extends IntercityTabitemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bound views take array slots 0–2 and these two unbound views take slots 3 and 4,
        // which gives the five slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_bg, 3);
        sViewsWithIds.put(R.id.intercity_guideline, 4);
    }

    public IntercityTabitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IntercityTabitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false; slot 1 is textWeek and slot 2 is textDay.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views once they have been mapped.
        this.layoutBg.setTag(null);
        this.textDay.setTag(null);
        this.textWeek.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both texts even if neither setter was ever
        // called, in which case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, but 0x4 alone covers both texts because
                // both masks 0x5 and 0x6 include it.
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
        // Unknown ids return false; a value that is not a String throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.day == variableId) {
            setDay((String) variable);
        }
        else if (BR.week == variableId) {
            setWeek((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable String ItemDate) {
        this.day = ItemDate;
        synchronized(this) {
            // OR keeps a pending week bit, so two setters called before one rebind both get
            // applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void setWeek(@Nullable String ItemWeek) {
        this.week = ItemWeek;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.week);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter racing with this pass either
        // lands in this pass or leaves its bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String day = this.day;
        java.lang.String week = this.week;
        // For example, after only setDay the flags are 0x1: 0x1 & 0x5 is non-zero so textDay is
        // written, and 0x1 & 0x6 is zero so textWeek is left alone.
        long jDirtyFlagsAny0 = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDay, day);
        }
        if (jDirtyFlagsAny0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeek, week);
        }
    }
    // dirty flags: 0x1 day, 0x2 week, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
