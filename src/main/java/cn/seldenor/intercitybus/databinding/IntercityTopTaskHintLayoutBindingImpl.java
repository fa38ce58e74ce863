/*
 * Binds the task-hint layout to a TaskMangerBean. The announcement text follows the observable
 * returned by buildHintText, the prompt icon and the grab-order icon's visibility are read from
 * the bean in the same pass, and taps on the grab-order icon go to the bean's onClickView(1).
 * Dirty state is a three-bit mask guarded by synchronized(this); setTaskManagerBean, changes on
 * the hint field and invalidateAll set bits, and executeBindings consumes them. Only the hint
 * field is registered, so a change to the icon or claim-switch observables alone redraws nothing;
 * those two are refreshed whenever the text is.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;

/**
 * Binds intercity_top_task_hint_layout: text fields follow the variable's observable fields; clicks go to it.
 */
public class IntercityTopTaskHintLayoutBindingImpl extends IntercityTopTaskHintLayoutBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached by id alone; the root and all three child views come from binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public IntercityTopTaskHintLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the grab-order icon, prompt icon and announcement text
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IntercityTopTaskHintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags used during mapping, freeing the views' tags.
        this.ivGrabOrder.setTag(null);
        this.ivHomePrompt.setTag(null);
        this.tvTaskAnnouncement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding so later lookups on it return this instance.
        setRootTag(root);
        // Source id 1 is the only click source; executeBindings attaches it to the grab-order
        // icon.
        mCallback1 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 from the field initializer with 0x4, so the first pass binds text, icon,
        // visibility and the click listener.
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
        // The variable is declared as taskBean, so this id is what routes to setTaskManagerBean;
        // any other id returns false.
        if (BR.taskBean == variableId) {
            setTaskManagerBean((cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel.TaskMangerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskManagerBean(@Nullable cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel.TaskMangerBean TaskManagerBean) {
        this.mTaskManagerBean = TaskManagerBean;
        synchronized(this) {
            // Bit 0x2 refreshes text, icon and visibility from the new bean; the click listener is
            // not re-attached because it reads the bean at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.taskBean);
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
            // Snapshot and clear under the lock, so bits set during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel.TaskMangerBean V = mTaskManagerBean;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<?> field0 = V != null ? V.buildHintText() : null;
            // Slot 0 now watches the field this call returns; a later set() on it arrives as bit
            // 0x1 and re-runs both blocks guarded by 0x7.
            updateRegistration(0, field0);
            Object value0 = field0 != null ? field0.get() : null;
            // A null bean, field or value sets null text; anything else is shown through
            // toString().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAnnouncement, value0 != null ? value0.toString() : null);
        }
        // Keep this block after the text block, which it depends on. With a null bean, the icon
        // and the grab-order visibility keep what the last pass set; any claim-switch value other
        // than 1 uses GONE, so the icon takes no space.
        if ((dirtyFlags & 0x7L) != 0 && V != null) {
            // buildHintText above has already switched the icon for the task count.
            this.ivHomePrompt.setImageResource(V.getIc().get());
            // The grab-task entry shows only while the claim switch is on.
            this.ivGrabOrder.setVisibility(V.getClaimSwitchState().get() == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Example: a hint-field change gives dirty 0x1, which passes 0x7 but not 0x4, so the
        // listener set here is left alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivGrabOrder.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variable is read at click time; with none set, the click is ignored.
        cn.seldenor.intercitybus.viewmode.InterCityBusMainViewModel.TaskMangerBean V = mTaskManagerBean;
        if (V == null) {
            return;
        }
        // Only id 1 is handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                V.onClickView(1);
                break;
            }
        }
    }
    // dirty flags: one per observed field, then the variable, then a full rebind
    public long mDirtyFlags = -1L;
}
