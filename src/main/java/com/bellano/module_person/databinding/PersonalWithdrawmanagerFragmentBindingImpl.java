/*
 * Wires a withdraw-manager layout to a PersonalWithdrawManagerModel. Each of three LinearLayout
 * rows gets a click listener carrying a fixed number from 1 to 3, and _internalCallbackOnClick
 * passes that number to the model's onItemClick when a model is set. The shared state is the
 * mDirtyFlags long, guarded by synchronized(this): bit 0x1 marks a new model and bit 0x2 marks a
 * full refresh. The constructor maps the views, creates the listeners and ends with invalidateAll,
 * so the first executeBindings attaches the listeners.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonalWithdrawmanagerFragmentBindingImpl extends PersonalWithdrawmanagerFragmentBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 4 to 6 of the bindings array; slots 0
        // to 3 hold the root and the three clickable rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weixin_info, 4);
        sViewsWithIds.put(R.id.alipay_info, 5);
        sViewsWithIds.put(R.id.bankcard_info, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PersonalWithdrawmanagerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array mapBindings fills: the root, three rows and three info
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PersonalWithdrawmanagerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.firstButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same root view finds it
        // again.
        setRootTag(root);
        // listeners
        mCallback8 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the full-refresh bit 0x2, which
                // is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller learns the layout has no such
        // variable; a value of the wrong type fails at the cast.
        if (BR.modelWithdraw == variableId) {
            setWithdrawModel((com.bellano.module_person.ui.wallet.PersonalWithdrawManagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawModel(@Nullable com.bellano.module_person.ui.wallet.PersonalWithdrawManagerModel WithdrawModel) {
        this.mWithdrawModel = WithdrawModel;
        synchronized(this) {
            // Bit 0x1 causes no view work in executeBindings, because clicks read mWithdrawModel
            // only when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelWithdraw);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2 and the listeners are set; after only
        // setWithdrawModel they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondButton.setOnClickListener(mCallback7);
            this.thirdButton.setOnClickListener(mCallback8);
            this.firstButton.setOnClickListener(mCallback6);
        }
    }

    // forwards clicks of the three options to the model with the option number
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Reading the field at click time means a model set after binding is still used,
                // and with no model the click does nothing.
                com.bellano.module_person.ui.wallet.PersonalWithdrawManagerModel withdrawModel = mWithdrawModel;
                boolean withdrawModelJavaLangObjectNull = false;
                withdrawModelJavaLangObjectNull = (withdrawModel) != (null);
                if (withdrawModelJavaLangObjectNull) {



                    withdrawModel.onItemClick(1);
                }
                break;
            }
            case 2: {
                com.bellano.module_person.ui.wallet.PersonalWithdrawManagerModel withdrawModel = mWithdrawModel;
                boolean withdrawModelJavaLangObjectNull = false;
                withdrawModelJavaLangObjectNull = (withdrawModel) != (null);
                if (withdrawModelJavaLangObjectNull) {



                    withdrawModel.onItemClick(2);
                }
                break;
            }
            case 3: {
                com.bellano.module_person.ui.wallet.PersonalWithdrawManagerModel withdrawModel = mWithdrawModel;
                boolean withdrawModelJavaLangObjectNull = false;
                withdrawModelJavaLangObjectNull = (withdrawModel) != (null);
                if (withdrawModelJavaLangObjectNull) {



                    withdrawModel.onItemClick(3);
                }
                break;
            }
        }
    }
}
