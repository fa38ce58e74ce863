/*
 * Keeps the wallet page in step with its view model. It watches three observable values on the
 * model (the take-cash text, the record list and the balance text) and records which ones changed
 * as bits in mDirtyFlags. On each rebind it pushes only the affected values into the views. Six
 * click listeners are built once in the constructor, each with its own id, and a click lands in
 * _internalCallbackOnClick, which turns that id into a model.onViewClick call. setModel and the
 * three change handlers only set bits and request a rebind; executeBindings does all the reading
 * and view updates.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;

public class PersonFragmentWalletBindingImpl extends PersonFragmentWalletBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The balance layout and the record title are looked up by id into slots 9 and 10. They
        // carry no binding expressions, so the constructor never clears their tags.
        sViewsWithIds.put(R.id.fl_balance, 9);
        sViewsWithIds.put(R.id.tv_record, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView actionText;
    // click listeners, each forwarding its id to onItemClick
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener withdrawRecordClickListener;
    @Nullable
    public final android.view.View.OnClickListener withdrawClickListener;
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;
    @Nullable
    public final android.view.View.OnClickListener takeCashClickListener;
    @Nullable
    public final android.view.View.OnClickListener rechargeClickListener;

    public PersonFragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views from the inflated tree into an array. Slot 0 is the root,
        // slots 1 to 8 are the bound views, and slots 9 and 10 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PersonFragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here matches localFieldId 0 to 2 in onFieldChange. The casts must follow the
        // parent constructor's parameter order; for example, slot 9 goes to balanceLayout and slot
        // 7 to backImage.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rechargeButton.setTag(null);
        this.withdrawButton.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[6];
        this.actionText.setTag(null);
        this.recordView.setTag(null);
        this.balanceText.setTag(null);
        this.takeCashText.setTag(null);
        this.withdrawRecordText.setTag(null);
        // After each bound view's tag is cleared, setRootTag attaches this binding to the root
        // view so that a later bind call on the same view finds it.
        setRootTag(root);
        // listeners
        backClickListener = new OnClickListener(this, 5);
        withdrawRecordClickListener = new OnClickListener(this, 6);
        withdrawClickListener = new OnClickListener(this, 3);
        actionClickListener = new OnClickListener(this, 4);
        takeCashClickListener = new OnClickListener(this, 1);
        rechargeClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x10 alone already selects every
                // update block in executeBindings. It is also the only bit that attaches the click
                // listeners, so the first pass after the constructor wires them up.
                mDirtyFlags = 0x10L;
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
        // Any other variable id is left alone and reported with false, telling the caller this
        // layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.wallet.PersonalWalletVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.wallet.PersonalWalletVModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 is contained in masks 0x19, 0x1a and 0x1c, so a new model re-reads all three
            // values. It is not in 0x10, so the listeners are not re-attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // takeCash, 1 the record list and 2 the balance. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onTakeCashChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 2 :
                return onBalanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTakeCashChanged(androidx.databinding.ObservableField<java.lang.String> ModelTakeCash, int fieldId) {
        // Only a change reported with fieldId BR._all marks the field dirty. Any other fieldId
        // returns false and leaves the views as they are. The list and balance handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ModelMArrayObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBalanceChanged(androidx.databinding.ObservableField<java.lang.String> ModelMBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that lands while the views
        // are updating sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMBalanceGet = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> modelMArrayObservable = null;
        java.lang.String modelTakeCashGet = null;
        com.bellano.module_person.ui.wallet.PersonalWalletVModel model = this.model;
        androidx.databinding.ObservableField<java.lang.String> modelTakeCash = null;
        androidx.databinding.ObservableField<java.lang.String> modelMBalance = null;

        // Example: a new balance string sets only 0x4. 0x4 & 0x1f is nonzero, the 0x19 and 0x1a
        // tests fail, and only the 0x1c block reads model.mBalance, so later only balanceText is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.takeCash
                        modelTakeCash = model.getTakeCash();
                    }
                    // Registering on every pass points slot 0 at the current model's take-cash
                    // field. With a null model the field is null, and the text is then set to
                    // null.
                    updateRegistration(0, modelTakeCash);


                    if (modelTakeCash != null) {
                        // read model.takeCash.get()
                        modelTakeCashGet = modelTakeCash.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.mArrayObservable
                        modelMArrayObservable = model.getMArrayObservable();
                    }
                    // The list is not read further here. The whole ObservableArrayList, or null,
                    // is handed to bindRecyclerData below.
                    updateRegistration(1, modelMArrayObservable);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.mBalance
                        modelMBalance = model.getMBalance();
                    }
                    updateRegistration(2, modelMBalance);


                    if (modelMBalance != null) {
                        // read model.mBalance.get()
                        modelMBalanceGet = modelMBalance.get();
                    }
            }
        }
        // The listeners need no re-attaching after setModel because each click reads this.model at
        // the moment it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rechargeButton.setOnClickListener(rechargeClickListener);
            this.withdrawButton.setOnClickListener(withdrawClickListener);
            this.backImage.setOnClickListener(backClickListener);
            this.actionText.setOnClickListener(actionClickListener);
            this.takeCashText.setOnClickListener(takeCashClickListener);
            this.withdrawRecordText.setOnClickListener(withdrawRecordClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recordView, modelMArrayObservable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, modelMBalanceGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeCashText, modelTakeCashGet);
        }
    }
    // sourceId is the id each OnClickListener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId maps to the onViewClick argument as follows: take cash 1 to 6, recharge 2 to 5,
        // withdraw 3 to 3, action text 4 to 2, back 5 to 1, withdraw record 6 to 4. While no model
        // is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                com.bellano.module_person.ui.wallet.PersonalWalletVModel model = this.model;
                if (model != null) {
                    model.onViewClick(6);
                }
                break;
            }
            case 2: {
                com.bellano.module_person.ui.wallet.PersonalWalletVModel model = this.model;
                if (model != null) {
                    model.onViewClick(5);
                }
                break;
            }
            case 3: {
                com.bellano.module_person.ui.wallet.PersonalWalletVModel model = this.model;
                if (model != null) {
                    model.onViewClick(3);
                }
                break;
            }
            case 4: {
                com.bellano.module_person.ui.wallet.PersonalWalletVModel model = this.model;
                if (model != null) {
                    model.onViewClick(2);
                }
                break;
            }
            case 5: {
                com.bellano.module_person.ui.wallet.PersonalWalletVModel model = this.model;
                if (model != null) {
                    model.onViewClick(1);
                }
                break;
            }
            case 6: {
                com.bellano.module_person.ui.wallet.PersonalWalletVModel model = this.model;
                if (model != null) {
                    model.onViewClick(4);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.takeCash
        flag 1 (0x2L): model.mArrayObservable
        flag 2 (0x4L): model.mBalance
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
