/*
 * Inflated-view holder for the block-puzzle dialog, which wires two click targets to a
 * SelectServiceTypeViewModel. The constructor pulls views out of the array that mapBindings fills,
 * clears their tags and creates two numbered click callbacks. It then calls invalidateAll to
 * schedule the first executeBindings. That pass attaches those callbacks to mboundView1 and
 * refreshImage. A click comes back through _internalCallbackOnClick, which reads the current
 * mViewModel at that moment and forwards the source number to throttleClick. Dirty bits in
 * mDirtyFlags are shared between the setters and executeBindings under the object's own lock.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.DragImageView;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.dialog.SelectServiceTypeViewModel;
import com.bellano.module_person.generated.callback.OnClickListener;

public class PersonDialogBlockPuzzleBindingImpl extends PersonDialogBlockPuzzleBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback17;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Maps layout ids to slots in the bindings array: dragView to 5, rl_pb to 6, view_line to
        // 4 and view_top_bg to 3. Slots 0 to 2 are filled by mapBindings from the layout's own
        // binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_top_bg, 3);
        viewsWithIds.put(R.id.view_line, 4);
        viewsWithIds.put(R.id.dragView, 5);
        viewsWithIds.put(R.id.rl_pb, 6);
    }

    public PersonDialogBlockPuzzleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6. Slot 0 is the root ConstraintLayout, 1 is
        // mboundView1, and 2 through 6 go to the superclass views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public PersonDialogBlockPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (DragImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags once the views are captured leaves the root tag, set next, as the only
        // binding marker on the tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshImage.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the sourceId values later passed to _internalCallbackOnClick, so
        // they must match the branches there.
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything", and it is the only bit that attaches the
                // click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vmUserAgreement id is accepted. Any other id returns false so that callers can
        // tell the variable was not consumed.
        if (BR.vmUserAgreement == variableId) {
            setViewModel((com.bellano.module_person.dialog.SelectServiceTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.dialog.SelectServiceTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a view-model change, but executeBindings tests only 0x2. Swapping the
            // view model therefore re-runs a pass without reattaching listeners, and the callbacks
            // read mViewModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmUserAgreement);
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
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x2, 0x2 & 0x2 is non-zero and both
        // listeners are set. After a later setViewModel alone the flags are 0x1, so nothing here
        // runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
            this.refreshImage.setOnClickListener(mCallback17);
        }
    }

    // Click source 1 is mboundView1, source 2 is refreshImage
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any sourceId other than 1 or 2 is ignored. A click made while mViewModel is null is
        // dropped instead of throwing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SelectServiceTypeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
            }
        } else {
            SelectServiceTypeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.throttleClick(1);
            }
        }
    }
}
