/*
 * Writes an AwardItemEntity into the award item's views. setAward, or setVariable with the
 * itemAwardEntity id, stores the entity, raises flag 0x1 and requests a rebind; invalidateAll
 * raises 0x2 instead. executeBindings swaps the flags out under the lock. If either flag is set,
 * it reads five properties from the entity and applies four texts plus a status background. When
 * no entity is set, it uses null texts and background 0.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.R;

public class PersonItemAwardBindingImpl extends PersonItemAwardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id rather than by tag and placed in slots
        // 6 to 10, after the five tagged slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_award_time_text, 6);
        sViewsWithIds.put(R.id.tv_item_award_explain_text, 7);
        sViewsWithIds.put(R.id.guide_line_one, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.tv_item_award_view_details, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonItemAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 5 are the tagged bound views, and 6 to 10 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PersonItemAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 statusView, 2 serviceType, 3 title, 4 time, 5 explain, 6 timeText, 7
        // explainText, 8 guideLine, 9 line, 10 viewDetails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their lookup tags cleared; the views found by id are handled
        // through the id table instead.
        this.explain.setTag(null);
        this.serviceType.setTag(null);
        this.statusView.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the views show the empty state before any award is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits become the single full-refresh bit.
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
        // Unknown ids return false, and a value of another type for this id throws
        // ClassCastException.
        if (BR.itemAwardEntity == variableId) {
            setAward((cn.seldenor.lpublic.data.entry.data.person.AwardItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAward(@Nullable cn.seldenor.lpublic.data.entry.data.person.AwardItemEntity Award) {
        this.mAward = Award;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and then the view update is queued for the next rebind.
        notifyPropertyChanged(BR.itemAwardEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the entity are not observed, so an edit to the same entity needs setAward
        // or invalidateAll before it shows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock lets a concurrent setAward start a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String awardTimeText = null;
        java.lang.String titleName = null;
        java.lang.String title = null;
        java.lang.String description = null;
        int statusBg = 0;

        // variable values
        cn.seldenor.lpublic.data.entry.data.person.AwardItemEntity award = mAward;

        // Either bit 0x1 (new award) or bit 0x2 (full refresh) passes the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            if (award != null) {
                // read award.awardTimeText
                awardTimeText = award.getAwardTimeText();
                // read award.titleName
                titleName = award.getTitleName();
                // read award.title
                title = award.getTitle();
                // read award.description
                description = award.getDescription();
                // read award.statusBg
                statusBg = award.getStatusBg();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // description fills explain and titleName fills serviceType, so property names and
            // view names do not match one to one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explain, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceType, titleName);
            // statusBg goes to the app's bindTextViewBackground adapter rather than a plain
            // setter; it is 0 when award is null.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.statusView, statusBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, awardTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): award
        flag 1 (0x2L): null
    flag mapping end*/
}
