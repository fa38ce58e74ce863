/*
 * Binds the record tip screen to an OrderRecordTipViewModel and drives the included top bar along
 * with it. Bits in mDirtyFlags are set by setViewModel, invalidateAll and the two change handlers;
 * executeBindings clears them, rereads the tip ObservableField, shows its text, passes the model
 * to the included binding and then runs that binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the included binding so both layouts
 * stay in step.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.BR;

public class OrderActivityRecordTipBindingImpl extends OrderActivityRecordTipBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes public_layout_top into slot 2; 4 matches the bindings array
        // length passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {2},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.order.R.id.iv_record_tip, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView recordTipText;

    public OrderActivityRecordTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderActivityRecordTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the included title and 1 for the tip field, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeRecordTipTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordTipText = (android.widget.TextView) bindings[1];
        this.recordTipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used below (0xe and 0xc), so a full invalidation rereads
                // the tip and resends the model to the title; the included binding is invalidated
                // on its own next.
                mDirtyFlags = 0x8L;
        }
        includeRecordTipTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar also counts, since its bindings run at the end of
        // this binding's pass.
        if (includeRecordTipTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows it was not handled.
        if (BR.orderVmRecordTip == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderRecordTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderRecordTipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xe and 0xc, so a new model rereads the tip and is passed on to the
            // included title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderVmRecordTip);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        includeRecordTipTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeTitleChange((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 1 :
                return onRecordTipChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludeTitleChange(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecordTipChange(androidx.databinding.ObservableField<java.lang.CharSequence> RecordTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is taken and reset under the lock so changes arriving during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelRecordTipGet = null;
        cn.seldenor.order.viewmodel.OrderRecordTipViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelRecordTip = null;

        // Example: a tip change sets 0x2; 0x2 & 0xe is nonzero so the tip is reread and shown,
        // while 0x2 & 0xc is zero so the title binding keeps its current model.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.RecordTip
                    viewModelRecordTip = viewModel.getTip();
                }
                // Called even with null so the observer on a previous model's tip field is
                // replaced.
                updateRegistration(1, viewModelRecordTip);


                if (viewModelRecordTip != null) {
                    // read viewModel.RecordTip.get()
                    viewModelRecordTipGet = viewModelRecordTip.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included binding receives the whole model as its own variable.
            this.includeRecordTipTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTipText, viewModelRecordTipGet);
        }
        // Runs after this binding's updates, so the title applies the model just passed to it in
        // the same pass.
        executeBindingsOn(includeRecordTipTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel.RecordTip
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
