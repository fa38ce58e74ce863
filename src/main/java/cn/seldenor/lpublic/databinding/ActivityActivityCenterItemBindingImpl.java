/*
 * Shows a Message.Record in a card with three text views: name goes into the first, content into
 * the second and createdAt into the third. setRecord, or setVariable with the matching id, stores
 * the record, raises dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags under the object's lock and writes the record's
 * strings into the views. No observable fields are registered, so edits made inside a record that
 * is already set appear only after setRecord or invalidateAll runs again.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.data.entry.data.main.Message;

public class ActivityActivityCenterItemBindingImpl extends ActivityActivityCenterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ActivityActivityCenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views from the root with no id map: the card at index 0 and the three text
        // views at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityActivityCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are reserved, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind while record is still null, so all three text views start out
        // with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits. 0x2 still lies inside
                // the 0x3 mask that executeBindings checks, so every view is rebound.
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
        // The record is accepted only under the variable id activityActivityCenterItemBean. Any
        // other id returns false, telling the caller the value was not taken.
        if (BR.activityActivityCenterItemBean == variableId) {
            setRecord((Message.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable Message.Record Record) {
        this.record = Record;
        synchronized(this) {
            // The bit is raised under the lock before the rebind is requested, so the scheduled
            // executeBindings sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activityActivityCenterItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting happen together under the lock. A setRecord that runs during
            // this pass raises a fresh bit and requests another rebind, so the change is not lost.
            mDirtyFlags = 0;
        }
        String recordCreatedAt = null;
        String recordContent = null;
        Message.Record record = this.record;
        String recordName = null;

        // The 0x3 mask covers both a record change (0x1) and invalidateAll (0x2). A null record
        // leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (record != null) {
                    // read record.createdAt
                    recordCreatedAt = record.getCreatedAt();
                    // read record.content
                    recordContent = record.getContent();
                    // read record.name
                    recordName = record.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setting a record fills views 1, 2 and 3 with its name, content and
            // createdAt in that order, and setting null then clears all three.
            TextViewBindingAdapter.setText(this.mboundView1, recordName);
            TextViewBindingAdapter.setText(this.mboundView2, recordContent);
            TextViewBindingAdapter.setText(this.mboundView3, recordCreatedAt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
