/*
 * Concrete binding for the select-month dialog, which links a SelectServiceTypeViewModel to an
 * included title binding and one click target. The constructor takes the included binding as
 * observed field 0, registers it as contained and creates one click callback. It then calls
 * invalidateAll, which also invalidates the include. executeBindings reads and clears the dirty
 * bits under the lock, and passes the view model to the include when it or the whole binding
 * changed. It sets the click listener only on a full rebind and then runs the include's own
 * pending bindings. A click calls throttleClick(1) on whatever view model is current.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellano.module_person.BR;
import com.bellano.module_person.dialog.SelectServiceTypeViewModel;
import com.bellano.module_person.generated.callback.OnClickListener;

public class PersonDialogSelectMonthBindingImpl extends PersonDialogSelectMonthBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback3;

    public long mDirtyFlags = -1L;

    static {
        // Four slots match the count given to mapBindings. The include spans only the root at
        // index 0, so the included layout's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top_dialog"},
            new int[] {2},
            new int[] {cn.seldenor.lpublic.R.layout.cert_layout_top_dialog});
        sViewsWithIds = new SparseIntArray();
        // The WheelView goes to slot 3. Slot 1 is the TextView tagged in the layout itself.
        sViewsWithIds.put(com.bellano.module_person.R.id.wheelview, 3);
    }

    public PersonDialogSelectMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PersonDialogSelectMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the included binding, which
        // onFieldChange then handles.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the include links it to this binding, which is why its changes reach
        // onFieldChange as field 0.
        setContainedBinding(this.includeSelectMonthTitle);
        setRootTag(root);
        // Callback id 1 is the only one, so _internalCallbackOnClick does not need to check the
        // sourceId.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, 0x2 is the view model and 0x1 is a change reported
                // by the included title.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so a full refresh also rebinds its views.
        includeSelectMonthTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for this binding, even when this
        // binding's own flags are clear.
        if (includeSelectMonthTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only personVmServicetype is accepted here. Any other id returns false.
        if (BR.personVmServicetype == variableId) {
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
            // Only the view-model bit is set, so a later pass pushes the new value into the
            // include without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.personVmServicetype);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner for any lifecycle-aware values it observes.
        includeSelectMonthTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included title binding. Any other field id reports no change.
                return onChangeIncludeSelectMonthTitle((cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeSelectMonthTitle(cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding IncludeSelectMonthTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A change to one property of the
        // include is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.dialog.SelectServiceTypeViewModel viewModel = mViewModel;
        // Mask 0x6 covers a view-model change or a full rebind. For example, flags 0x2 after
        // setViewModel give 0x2 & 0x6 = 0x2, so the title gets the new model, while 0x2 & 0x4 = 0
        // leaves the listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeSelectMonthTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        // Runs after the view model is pushed, so the include binds against the value that was
        // just set.
        executeBindingsOn(includeSelectMonthTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time. If it is null, the click is dropped.
        SelectServiceTypeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.throttleClick(1);
        }
    }
}
