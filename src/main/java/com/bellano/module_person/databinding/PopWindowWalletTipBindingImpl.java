/*
 * Shows a wallet tip string in a TextView. The variable is a PersonalWalletVModel.PopWindowWallet,
 * and its getTip() ObservableField<String> is registered as local field 0, so a change to the tip
 * passes through onFieldChange, sets dirty bit 0x1 and triggers a rebind. Bit 0x2 marks a new
 * wallet and 0x4 a full refresh. executeBindings re-reads the tip and sets the text when any of
 * the three bits is set.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.ui.wallet.PersonalWalletVModel;

public class PopWindowWalletTipBindingImpl extends PopWindowWalletTipBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PopWindowWalletTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the tip TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PopWindowWalletTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the tip observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is covered by the 0x7 mask in executeBindings.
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
        if (BR.vmWalletType == variableId) {
            setPopWindowWallet((PersonalWalletVModel.PopWindowWallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopWindowWallet(@Nullable PersonalWalletVModel.PopWindowWallet PopWindowWallet) {
        this.mPopWindowWallet = PopWindowWallet;
        synchronized(this) {
            // 0x2 records the new wallet, and notifyPropertyChanged tells listeners on this
            // binding that vmWalletType changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vmWalletType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the tip field in executeBindings, which is
                // what the cast relies on.
                return onChangePopWindowWalletTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePopWindowWalletTip(androidx.databinding.ObservableField<java.lang.String> PopWindowWalletTip, int fieldId) {
        // ObservableField.set reports its change under BR._all, so only that id marks the tip
        // dirty; other ids return false and cause no rebind.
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
        com.bellano.module_person.ui.wallet.PersonalWalletVModel.PopWindowWallet popWindowWallet = mPopWindowWallet;
        androidx.databinding.ObservableField<java.lang.String> popWindowWalletTip = null;
        java.lang.String popWindowWalletTipGet = null;

        // The mask 0x7 covers all three bits, so a new wallet, a tip change or a full refresh each
        // re-read the tip from the start.
        if ((dirtyFlags & 0x7L) != 0) {



                if (popWindowWallet != null) {
                    // read popWindowWallet.tip
                    popWindowWalletTip = popWindowWallet.getTip();
                }
                // Moves slot 0 to the current wallet's tip field, or to nothing when it is null,
                // so a replaced wallet's tip no longer triggers rebinds.
                updateRegistration(0, popWindowWalletTip);


                // With a null wallet or a null tip field, popWindowWalletTipGet stays null and
                // that null is what gets bound.
                if (popWindowWalletTip != null) {
                    // read popWindowWallet.tip.get()
                    popWindowWalletTipGet = popWindowWalletTip.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, popWindowWalletTipGet);
        }
    }
}
