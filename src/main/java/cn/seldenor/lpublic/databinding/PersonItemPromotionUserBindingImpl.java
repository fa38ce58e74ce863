/*
 * Fills an invitation record row. setInviteRecord stores an InviteRecordBean and sets bit 0 of
 * mDirtyFlags, invalidateAll sets bit 1, and each schedules executeBindings. Under the object's
 * lock, executeBindings takes and clears the bits, writes phone, price and creation time into
 * three text views, and gives all three the record's one text colour. mapBindings fills a six-slot
 * array: slot 0 holds the root ConstraintLayout, slots 1 to 3 the text views, and slots 4 and 5
 * the two guidelines.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.R;

public class PersonItemPromotionUserBindingImpl extends PersonItemPromotionUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The guidelines carry no binding tag, so this table tells mapBindings to put the views
        // with these ids into slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_one, 4);
        sViewsWithIds.put(R.id.guide_line_two, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonItemPromotionUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PersonItemPromotionUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their tags cleared; the two guidelines, found by id, are left
        // as they are.
        this.tvPhone.setTag(null);
        this.tvPromotionPrice.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // First pass with no record: the texts become null and the colour adapter receives 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit causes a full rewrite, so overwriting the flags is enough.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ItemPromotionUserEntity id is accepted; other ids return false, and a value of
        // the wrong type fails in the cast.
        if (BR.ItemPromotionUserEntity == variableId) {
            setInviteRecord((cn.seldenor.lpublic.data.entry.data.person.InviteRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteRecord(@Nullable cn.seldenor.lpublic.data.entry.data.person.InviteRecordBean inviteRecord) {
        // Stored before the bit is set, so the scheduled pass sees the new record.
        this.inviteRecord = inviteRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ItemPromotionUserEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together keeps a setter called during this pass from losing its
        // update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.lpublic.data.entry.data.person.InviteRecordBean inviteRecord = this.inviteRecord;
        java.lang.String inviteRecordMPhone = null;
        java.lang.String inviteRecordCreatedAt = null;
        int inviteRecordTextColor = 0;
        java.lang.String inviteRecordMPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the strings stay null and the colour stays 0.
                if (inviteRecord != null) {
                    // read inviteRecord.MPhone
                    inviteRecordMPhone = inviteRecord.getMPhone();
                    // read inviteRecord.textColor
                    inviteRecordTextColor = inviteRecord.getTextColor();
                    // read inviteRecord.createdAt
                    inviteRecordCreatedAt = inviteRecord.getCreatedAt();
                    // read inviteRecord.MPrice
                    inviteRecordMPrice = inviteRecord.getMPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, inviteRecordMPhone);
            // The same colour value from the record is applied to each of the three text views.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.tvPhone, inviteRecordTextColor);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.tvPromotionPrice, inviteRecordTextColor);
            TextViewBindingAdapter.setText(this.tvPromotionPrice, inviteRecordMPrice);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.tvTime, inviteRecordTextColor);
            TextViewBindingAdapter.setText(this.tvTime, inviteRecordCreatedAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
