/*
 * Binds a share item bean to a row that shows an avatar and phone, time and status texts. Each of
 * the bean's four observable fields has a listener slot (0 to 3) and a dirty bit (0x1 to 0x8).
 * Setting the bean adds 0x10 and invalidateAll sets 0x20, and both bits are in every view's mask.
 * onFieldChange turns a field change into its bit. executeBindings takes and clears the flags,
 * re-reads and re-registers only the flagged fields, and writes them into their views, passing the
 * avatar string to BindingAdapterKt.bindCircleImageUrl.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.BR;

public class PersonItemRecommendBindingImpl extends PersonItemRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found through a binding tag, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout tags, not the constructor order: 1 is the avatar, 3 the phone, 2
        // the time and 4 the type. Swapping them would put text into the wrong view.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all four view masks (0x31, 0x32, 0x34, 0x38), so this refreshes every
                // view, even with no bean set.
                mDirtyFlags = 0x20L;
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
        // The bean arrives under the shareEntity id. Any other id returns false.
        if (BR.shareEntity == variableId) {
            setItem((com.bellano.module_person.ui.recommend.PersonalRecommendVModel.ShareItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellano.module_person.ui.recommend.PersonalRecommendVModel.ShareItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 is in every view mask, so replacing the bean re-reads all four fields and moves
            // their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shareEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 phone, 1 status, 2 avatar, 3 time.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPhone(androidx.databinding.ObservableField<java.lang.String> ItemPhone, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(androidx.databinding.ObservableField<java.lang.String> ItemStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAvatar(androidx.databinding.ObservableField<java.lang.String> ItemAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTime(androidx.databinding.ObservableField<java.lang.String> ItemTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so bits set while this pass
        // runs are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhoneGet = null;
        java.lang.String itemStatusGet = null;
        com.bellano.module_person.ui.recommend.PersonalRecommendVModel.ShareItemBean item = mItem;
        java.lang.String itemAvatarGet = null;
        java.lang.String itemTimeGet = null;

        // 0x3f covers the four field bits plus the bean and invalidation bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a phone change sets only 0x1. 0x1 & 0x31 is nonzero, while 0x32, 0x34 and
            // 0x38 each give 0, so only the phone is read here and only phoneText is written
            // below.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read Item.phone
                    androidx.databinding.ObservableField<java.lang.String> itemPhone = (item != null) ? item.getPhoneText() : null;
                    // Re-points slot 0 at the current bean's phone field, or clears it when the
                    // bean or field is null.
                    updateRegistration(0, itemPhone);
                    itemPhoneGet = (itemPhone != null) ? itemPhone.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read Item.status
                    androidx.databinding.ObservableField<java.lang.String> itemStatus = (item != null) ? item.getStatusText() : null;
                    updateRegistration(1, itemStatus);
                    itemStatusGet = (itemStatus != null) ? itemStatus.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read Item.avatar
                    androidx.databinding.ObservableField<java.lang.String> itemAvatar = (item != null) ? item.getAvatarImaText() : null;
                    updateRegistration(2, itemAvatar);
                    itemAvatarGet = (itemAvatar != null) ? itemAvatar.get() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read Item.time
                    androidx.databinding.ObservableField<java.lang.String> itemTime = (item != null) ? item.getTimeText() : null;
                    updateRegistration(3, itemTime);
                    itemTimeGet = (itemTime != null) ? itemTime.get() : null;
            }
        }
        // Each view is written only when its own mask matches, so unchanged views keep their
        // content and skipped values, which are still null, are never pushed.
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapterKt.bindCircleImageUrl(this.avatarImage, itemAvatarGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null string, from a null bean or field, shows as empty text.
            this.phoneText.setText(itemPhoneGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.timeText.setText(itemTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.typeText.setText(itemStatusGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.phone
        flag 1 (0x2L): Item.status
        flag 2 (0x4L): Item.avatar
        flag 3 (0x8L): Item.time
        flag 4 (0x10L): Item
        flag 5 (0x20L): null
    flag mapping end*/
}
