/*
 * Concrete binding for the accounting-rules tip dialog. It maps the inflated tree into four slots,
 * keeps the root and an image view that has no id as its own fields, and wires a click callback on
 * that image to the view model. The click listener is attached only on a full rebind, and it looks
 * up the current view model when the click happens, so replacing the model later needs no
 * re-attachment. Dirty flags use the same take-and-clear pattern as the self-inspection binding,
 * with 0x1 for the view model and 0x2 for a full rebind.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.rentcar.BR;

public class RentcarDialogAccountingRulesTipBindingImpl extends RentcarDialogAccountingRulesTipBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root, slot 1 is the image view, and the two
        // text views with ids take slots 2 and 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_dialog_cancel_order_title, 2);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_dialog_cancel_order_content, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 has no entry in sViewsWithIds, so this image is reached only through this field,
     * which receives the click listener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public RentcarDialogAccountingRulesTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RentcarDialogAccountingRulesTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is bound; slot 3 goes first to match the
        // parent's content-then-title parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists by the time the first
        // executeBindings attaches it.
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, the bit that executeBindings checks before attaching the click
            // listener.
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
        // The view model is accepted under the viewModel variable id. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo.RentCarOverKliViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo.RentCarOverKliViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 does not re-attach the listener; the callback reads mViewModel at click
            // time, so the new model is used anyway.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.viewModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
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
        // Right after construction the flags are 0x2, so the listener is attached. A later
        // setViewModel leaves only 0x1, 0x1 & 0x2 is zero, and nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo.RentCarOverKliViewModel viewModel = mViewModel;

        // A click before any view model is set, or after null was set, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes the fixed source id 1, the same id given to mCallback1.
            viewModel.onClick(1);
        }
    }
    // Dirty flags: 0x1L viewModel, 0x2L rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
