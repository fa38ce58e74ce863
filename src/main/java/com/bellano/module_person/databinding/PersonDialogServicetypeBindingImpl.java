/*
 * Binds a dialog layout to a SelectServiceTypeViewModel; the layout holds an included title
 * layout, a wheel view and a clickable text view. Setting the view model or invalidating sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits, hands
 * the view model to the included title binding and, when bit 0x4 is set, attaches the click
 * listener. A tap on the text view comes back through _internalCallbackOnClick, which passes it to
 * the view model as action 1. The included binding's invalidation, lifecycle owner and pending
 * state follow this binding's.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;

import com.contrarywind.view.WheelView;
import com.bellano.module_person.BR;
import com.bellano.module_person.dialog.SelectServiceTypeViewModel;

public class PersonDialogServicetypeBindingImpl extends PersonDialogServicetypeBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots in all. Slot 0, the root, contains the included title layout, whose
        // binding lands in slot 2, and the wheel view's id is mapped to slot 3 just below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top_dialog"},
            new int[] {2},
            new int[] {R.layout.cert_layout_top_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellano.module_person.R.id.wheelview, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public PersonDialogServicetypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-element array laid out as in the
        // static block; the other constructor takes each view from it by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonDialogServicetypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title binding,
        // whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (CertLayoutTopDialogBinding) bindings[2]
            , (WheelView) bindings[3]
            );
        // Links the included title binding to this one as its container.
        setContainedBinding(this.includeServiceTypeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views have their tags cleared once they have been captured from the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, but 0x4 alone still passes the
                // 0x6 test in executeBindings, so the include also receives the view model.
                mDirtyFlags = 0x4L;
        }
        // The included title binding is invalidated as well, so both rebind together.
        includeServiceTypeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here, or if the included binding has pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeServiceTypeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the personVmServicetype id is accepted; any other id returns false and changes
        // nothing.
        if (BR.personVmServicetype == variableId) {
            setViewModel((SelectServiceTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectServiceTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass give the new view model to the included title layout
            // without reattaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.personVmServicetype);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCertLayout((CertLayoutTopDialogBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCertLayout(CertLayoutTopDialogBinding CertLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets bit 0x1; other field
        // ids return false. executeBindings does not test 0x1, so this bit only keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includeServiceTypeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectServiceTypeViewModel viewModel = mViewModel;

        // Example: after setViewModel alone, dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero and the
        // include gets the view model, while 0x2 & 0x4 is zero and the listener step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeServiceTypeTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        // Runs the included binding's own pending updates once it holds the current view model.
        executeBindingsOn(includeServiceTypeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SelectServiceTypeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the tap is dropped. Only one listener exists, so sourceId is not
        // checked and the action sent is always 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onViewClick(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeServiceTypeTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
