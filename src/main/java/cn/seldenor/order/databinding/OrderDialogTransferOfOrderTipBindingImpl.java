/*
 * Binds a transfer-tip dialog layout to a TransferOfOrderTipViewModel. Three
 * ObservableField<String> values from the view model fill the title, the remark text and an
 * editable input. Edits to that input are written back to the view model, and two buttons pass
 * their clicks to the view model's throttleClick. setVm, invalidateAll and the onChange handlers
 * record changes as bits in mDirtyFlags. executeBindings later reads and clears those bits,
 * refreshes only the views whose inputs changed, and re-registers observers on the current fields.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDialogTransferOfOrderTipBindingImpl extends OrderDialogTransferOfOrderTipBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.TextView cancelButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mobileChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the input's text changes, since executeBindings registers it with
        // setTextWatcher. It copies the current text into the view model's getTransferAction
        // field, and does nothing if the view model or that field is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileInput);
            cn.seldenor.order.viewmodel.dialog.TransferOfOrderTipViewModel vm = OrderDialogTransferOfOrderTipBindingImpl.this.mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmTransferAction = vm.getTransferAction();
                if (vmTransferAction != null) {
                    vmTransferAction.set(callbackArg_0);
                }
            }
        }
    };
    // runtime fields
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the six bound views from the inflated tree, with no included layouts
     * and no id-only views, and passes them on as the array the other constructor unpacks.
     */
    public OrderDialogTransferOfOrderTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OrderDialogTransferOfOrderTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0 to 2 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mobileInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[4];
        this.confirmButton.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[5];
        this.cancelButton.setTag(null);
        this.agreementRemark.setTag(null);
        this.dialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        this.cancelClickListener = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        // Called last so the first executeBindings pass sees bit 0x10 and sets every view, the
        // text watcher and both click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10, which every mask in executeBindings includes, so the
     * next pass refreshes everything. mDirtyFlags starts at -1 (all bits set) until this runs in
     * the constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false and nothing is stored.
        if (cn.seldenor.order.BR.vm == variableId) {
            setVm((cn.seldenor.order.viewmodel.dialog.TransferOfOrderTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x8, so every field is re-read from the new model. It
     * then notifies observers of the vm property and schedules a rebind. With null, each getter
     * result becomes null, so the next pass clears all three bound texts.
     */
    @Override
    public void setVm(@Nullable cn.seldenor.order.viewmodel.dialog.TransferOfOrderTipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.seldenor.order.BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered field by its local id: 0 is the field from
     * getTransferMessage, 1 from getTransferTitle and 2 from getTransferAction, as assigned by
     * updateRegistration in executeBindings. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTipRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTransferMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTipTitle(androidx.databinding.ObservableField<java.lang.String> vmTipTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit, here 0x1 for local id 0; any other
        // property id is ignored and returns false.
        if (fieldId == cn.seldenor.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTipRemark(androidx.databinding.ObservableField<java.lang.String> vmTipRemark, int fieldId) {
        if (fieldId == cn.seldenor.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTransferMobile(androidx.databinding.ObservableField<java.lang.String> vmTransferMobile, int fieldId) {
        if (fieldId == cn.seldenor.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and the reset happen under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTransferAction = null;
        java.lang.String vmTransferTitle = null;
        java.lang.String vmTransferMessage = null;
        cn.seldenor.order.viewmodel.dialog.TransferOfOrderTipViewModel vm = this.mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTransferAction1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTransferMessage1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTransferTitle1 = null;

        // 0x1f covers all five bits. Each inner mask joins one field's bit with 0x8 and 0x10, so a
        // new view model or invalidateAll re-reads every field. Example: if only the
        // getTransferMessage field fires, dirtyFlags is 0x1. That matches 0x19 but not 0x1c or
        // 0x1a, so only dialogTitle is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    vmTransferAction1 = vm.getTransferAction();
                }
                // Re-registering on each pass moves the observer to whatever field the current
                // view model returns; a null field leaves id 2 unobserved.
                updateRegistration(2, vmTransferAction1);

                vmTransferAction = (vmTransferAction1 != null) ? vmTransferAction1.get() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    vmTransferMessage1 = vm.getTransferMessage();
                }
                // The field from getTransferMessage is registered as id 0, and its value is what
                // dialogTitle receives below.
                updateRegistration(0, vmTransferMessage1);

                vmTransferTitle = (vmTransferMessage1 != null) ? vmTransferMessage1.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    vmTransferTitle1 = vm.getTransferTitle();
                }
                // The field from getTransferTitle is registered as id 1, and its value is what
                // agreementRemark receives below.
                updateRegistration(1, vmTransferTitle1);

                vmTransferMessage = (vmTransferTitle1 != null) ? vmTransferTitle1.get() : null;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInput, vmTransferAction);
        }
        // The watcher and click listeners only need attaching once, so they depend on the 0x10 bit
        // from invalidateAll rather than on any data bit.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileChangeListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementRemark, vmTransferMessage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, vmTransferTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for
        // confirmButton, 2 for cancelButton. Each case passes that same number to throttleClick,
        // and a click with no view model set is dropped.
        switch (sourceId) {
            case 1: {
                cn.seldenor.order.viewmodel.dialog.TransferOfOrderTipViewModel vm = this.mVm;
                if (vm != null) {
                    vm.throttleClick(1);
                }
                break;
            }
            case 2: {
                cn.seldenor.order.viewmodel.dialog.TransferOfOrderTipViewModel vm = this.mVm;
                if (vm != null) {
                    vm.throttleClick(2);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.getTransferMessage()
        flag 1 (0x2L): vm.getTransferTitle()
        flag 2 (0x4L): vm.getTransferAction()
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
