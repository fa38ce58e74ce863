/*
 * Fills the catalogue row's views from a VedioItemEntity. setItem or invalidateAll set a bit in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits,
 * reads the name, learnStatus and locked values, and pushes text, visibility, text color and icon
 * to the views. learnStatus 1 shows the completion text and greys the title, learnStatus 0 shows
 * the unlock icon, and locked 0 picks icon_not_open over icon_open_suo.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.R;

public class PersonItemTearningCatalogueBindingImpl extends PersonItemTearningCatalogueBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding expression, so it is registered here, and
        // mapBindings places it in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.guide_line_one, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonItemTearningCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 5: the root, three bound views and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root, 1 completion text, 2 unlock icon, 3 title, 4 guideline. If the
     * layout's views do not match these types, the casts throw ClassCastException.
     */
    public PersonItemTearningCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each bound view once it has been mapped; only the root gets a tag
        // again, through setRootTag.
        this.unlockIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.accomplishText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the row shows the null-item defaults even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 0x2, the null entry of the mapping.
                // executeBindings treats 0x1 and 0x2 the same, so this forces every view to be
                // recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending while any flag bit is still set, meaning a set has happened
            // that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemLearnEntity id is accepted; any other id returns false. A value of another
        // type throws ClassCastException at the cast.
        if (BR.itemLearnEntity == variableId) {
            setItem((cn.seldenor.lpublic.data.entry.data.person.VedioItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.VedioItemEntity Item) {
        this.item = Item;
        synchronized(this) {
            // Setting bit 0x1 under the lock before requestRebind ensures the next executeBindings
            // sees the change, even if a bind is already running.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the itemLearnEntity id, the same id setVariable
        // accepts.
        notifyPropertyChanged(BR.itemLearnEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setItem arriving mid-bind sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        // Works on a local copy of the field, so one pass uses a single item even if setItem
        // replaces it meanwhile.
        cn.seldenor.lpublic.data.entry.data.person.VedioItemEntity item = this.item;
        int itemLearnStatus = 0;
        int itemLocked = 0;
        boolean itemLearnStatusIs1 = false;
        boolean itemLearnStatusIs0 = false;
        boolean itemUnlocked = false;
        int unlockIconVisibility = 0;
        int accomplishTextVisibility = 0;
        int titleTextColorRes = 0;
        int unlockIconImageRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves name null and both ints at 0, so it renders as unlocked with
                // learnStatus 0: unlock icon visible, completion text gone, title in
                // public_black_3.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.learnStatus
                    itemLearnStatus = item.getLearnStatus();
                    // read item.locked
                    itemLocked = item.getLocked();
                }


                // read item.learnStatus == 1
                itemLearnStatusIs1 = (itemLearnStatus) == (1);
                // read item.learnStatus == 0
                itemLearnStatusIs0 = (itemLearnStatus) == (0);
                // read item.locked == 0
                itemUnlocked = (itemLocked) == (0);
            // Records in the local copy which branch each condition took, as flags 2 to 9 of the
            // mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLearnStatusIs1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLearnStatusIs0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUnlocked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.learnStatus == 0 ? View.VISIBLE : View.GONE
                unlockIconVisibility = ((itemLearnStatusIs0) ? ((int) 0) : ((int) 8));
                // read item.learnStatus == 1 ? View.VISIBLE : View.GONE
                accomplishTextVisibility = ((itemLearnStatusIs1) ? ((int) 0) : ((int) 8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.learnStatus == 1 ? @color/public_black_9 : @color/public_black_3
                titleTextColorRes = ((itemLearnStatusIs1) ? (R.color.public_black_9) : (R.color.public_black_3));
                // read item.locked == 0 ? @mipmap/icon_not_open : @mipmap/icon_open_suo
                unlockIconImageRes = ((itemUnlocked) ? (R.mipmap.icon_not_open) : (R.mipmap.icon_open_suo));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five view updates run together whenever bit 0x1 or 0x2 was set. Image and text
            // color go through the project's binding adapters, which receive resource ids, not
            // colors.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.unlockIcon, unlockIconImageRes);
            this.unlockIcon.setVisibility(unlockIconVisibility);
            this.accomplishText.setVisibility(accomplishTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.titleText, titleTextColorRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.learnStatus == 1 false
        flag 3 (0x8L): item.learnStatus == 1 true
        flag 4 (0x10L): @color/public_black_3
        flag 5 (0x20L): @color/public_black_9
        flag 6 (0x40L): item.learnStatus == 0 false
        flag 7 (0x80L): item.learnStatus == 0 true
        flag 8 (0x100L): @mipmap/icon_open_suo
        flag 9 (0x200L): @mipmap/icon_not_open
    flag mapping end*/
}
