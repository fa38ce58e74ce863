/*
 * Connects the VIP hint dialog's three text views to a VipPurchaseHintViewModel: the first shows
 * the model's observable hint text, and the other two pass taps to the model. setViewModel,
 * invalidateAll and changes to the observed hint text field each set a bit in mDirtyFlags and
 * request a rebind. executeBindings reads and clears the bits, re-registers the hint text field as
 * local field 0 and copies its current value into the first text view. When bit 0x4 is set, as
 * after invalidateAll, it also attaches both click listeners. Taps return through
 * _internalCallbackOnClick, which turns each source id into an action code.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.dialog.vip.VipPurchaseHintViewModel;

public class PersonDialogVipHintBindingImpl extends PersonDialogVipHintBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; every bound view is found by its binding tag,
        // which fills four slots in mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public PersonDialogVipHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonDialogVipHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, which holds the view model's hint text field once
        // executeBindings registers it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the next pass attach the listeners, and because 0x4 is within the 0x7
                // mask the hint text is read again too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; this layout has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vmVipPurchaseHint id is accepted; any other id returns false.
        if (BR.vmVipPurchaseHint == variableId) {
            setViewModel((VipPurchaseHintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipPurchaseHintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the hint text from the new model while leaving the
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vmVipPurchaseHint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the registered hint text field changes as a whole. Bit 0x1 alone passes the 0x7
     * test, so the new text is shown without touching the listeners.
     */
    public final boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> viewModelHintText, int fieldId) {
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
        java.lang.String viewModelHintText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText1 = null;
        VipPurchaseHintViewModel viewModel = mViewModel;

        // Any of the three bits means the hint text must be read again. With no view model the
        // field stays null, and so does the text given to the first text view.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read vipPurchaseHintViewModel.hintText
                    viewModelHintText1 = viewModel.getHintText();
                }
                // Registration is redone on each pass, so a new view model moves observation from
                // the old field to the new one, and a null field leaves nothing observed.
                updateRegistration(0, viewModelHintText1);

                if (viewModelHintText1 != null) {
                    // read vipPurchaseHintViewModel.hintText.get()
                    viewModelHintText = viewModelHintText1.get();
                }
        }
        // mCallback1 (source 1) goes on the second text view and mCallback2 (source 2) on the
        // third.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The first text view receives the value read above, or null when there is no model or
            // no field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHintText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1, the second text view, sends action 2; source 2, the third text view, sends
        // action 1. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                VipPurchaseHintViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no view model set, the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                VipPurchaseHintViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same null check as source 1, but this tap reaches the model as action 1.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
