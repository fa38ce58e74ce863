/*
 * Connects the calendar layout's close icon to the view model, and holds nothing else. The
 * constructor maps 11 views, creates the single click callback and calls invalidateAll. The
 * resulting pass attaches that callback to closeIcon only when the invalidate bit 0x2 is set.
 * setViewModel stores the model and sets bit 0x1, but executeBindings does nothing for that bit. A
 * click goes to _internalCallbackOnClick, which reads viewModel at click time, so a view model set
 * later still receives clicks without any rebind.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityCalendarViewModel;

public class IntercityCalendarLayoutBindingImpl extends IntercityCalendarLayoutBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 2 to 10 are found by id, and the root (0) and closeIcon (1) are found by binding
        // tags. The indices must match the casts in the constructor.
        sViewsWithIds.put(R.id.sun, 2);
        sViewsWithIds.put(R.id.mon, 3);
        sViewsWithIds.put(R.id.tue, 4);
        sViewsWithIds.put(R.id.wed, 5);
        sViewsWithIds.put(R.id.thurs, 6);
        sViewsWithIds.put(R.id.fri, 7);
        sViewsWithIds.put(R.id.Sat, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.rv_calendar, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public IntercityCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 11 slots because the highest index used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public IntercityCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slot 8 to satText, 7 to friText, 1 to closeIcon, 3 to monText, 10 to calendarList,
        // 2 to sunText, 6 to thursText, 4 to tueText, 9 to hintText and 5 to wedText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tag-located views have their tags cleared. The id-located views keep theirs.
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings reacts to, so calling invalidateAll is
                // what re-attaches the close listener.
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
        // Accepts only BR.calendarVm. Other ids return false. A value of the wrong type fails at
        // the cast.
        if (BR.calendarVm == variableId) {
            setViewModel((InterCityCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InterCityCalendarViewModel CalendarVm) {
        this.viewModel = CalendarVm;
        synchronized(this) {
            // Marks bit 0x1 and requests a rebind. The pass that follows finds no work, because
            // clicks read the current view model directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.calendarVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // For example, after construction the flags are 0x2 and the listener is set. After only
        // setViewModel they are 0x1, 0x1 & 0x2 = 0, and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIcon.setOnClickListener(mCallback2);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Reads the current field at click time, so a click before any view model is set does
		// nothing.
		cn.seldenor.intercitybus.viewmode.InterCityCalendarViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			// sourceId is not checked. The only callback created uses id 1, so every click
			// reaching here comes from closeIcon.
			viewModel.throttleClick(-1);
		}
	}
}
