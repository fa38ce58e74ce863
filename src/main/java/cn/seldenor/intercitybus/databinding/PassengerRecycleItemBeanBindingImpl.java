/*
 * Concrete binding for a passenger row backed by a PassengerBean. tvPassenger shows the bean's
 * display-text observable, and taps on the text and the delete icon reach the bean as
 * onClickView(1) and onClickView(2). mDirtyFlags, guarded by synchronized(this), records what
 * changed: 0x1 for the watched field, 0x2 for a new bean from setBean, 0x4 for a full rebind.
 * executeBindings clears the mask, re-reads the text for any bit and reattaches listeners only on
 * 0x4. Rebinding a recycled row needs only setBean, because the listeners look up mBean when
 * tapped.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;

/**
 * Binds passenger_recycle_item_bean: text fields follow the variable's observable fields; clicks go to it.
 */
public class PassengerRecycleItemBeanBindingImpl extends PassengerRecycleItemBeanBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither child view is found by id alone; both come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public PassengerRecycleItemBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the passenger text at 1, the delete icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PassengerRecycleItemBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags used while mapping, freeing the views' tags.
        this.tvPassenger.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding so later lookups on it return this instance.
        setRootTag(root);
        // Id 1 is for the passenger text and id 2 for the delete icon, matching executeBindings.
        mCallback1 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 2);
        // Overwrites the initializer's -1 with 0x4, so the first pass sets the text and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false with no change.
        if (BR.bean == variableId) {
            setBean((cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel.PassengerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel.PassengerBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: a new bean gives dirty 0x2, which passes 0x7 but not 0x4, so only the text
            // is re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot marks its own flag on a whole-value change (BR._all, sent by set()).
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set during this pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel.PassengerBean V = mBean;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<?> field0 = V != null ? V.getDisplayText() : null;
            // Slot 0 follows the current bean's display field; with no bean it is unregistered, so
            // a previous bean's field no longer updates this row.
            updateRegistration(0, field0);
            Object value0 = field0 != null ? field0.get() : null;
            // A null bean, field or value sets null text; anything else is shown through
            // toString().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassenger, value0 != null ? value0.toString() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvPassenger.setOnClickListener(mCallback1);
            this.ivDelete.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variable is read at click time; with none set, the click is ignored.
        cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel.PassengerBean V = mBean;
        if (V == null) {
            return;
        }
        // The source id is passed on unchanged: 1 for the text, 2 for the delete icon.
        switch(sourceId) {
            case 1: {
                V.onClickView(1);
                break;
            }
            case 2: {
                V.onClickView(2);
                break;
            }
        }
    }
    // dirty flags: one per observed field, then the variable, then a full rebind
    public long mDirtyFlags = -1L;
}
