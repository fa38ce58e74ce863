/*
 * Binds the withdraw screen to a PersonalWithdrawVModel: the withdrawable balance and remark
 * texts, a list of withdraw types, and three clickable views. mDirtyFlags uses 0x1 for the
 * balance, 0x2 the payment list, 0x4 the remark, 0x8 a replaced model and 0x10 full invalidation.
 * Observer callbacks and setModel set bits, and executeBindings takes and clears them under the
 * lock. It then re-reads and re-registers only what changed before writing into the views. Clicks
 * on the balance icon, the withdraw-all text and the confirm button go through one dispatcher to
 * the model's onClick, each with its own code. The amount field has no binding here.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawVModel;

/**
 * 提现界面
 */
public class PersonalFragmentWithdrawBindingImpl extends PersonalFragmentWithdrawBinding implements OnClickListener.Listener {

    // Holders of the layout resources and view Ids
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 9 hold the money text, the amount field and the divider. These have ids but
        // no expressions, so mapBindings places them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.et_withdraw_price, 8);
        sViewsWithIds.put(R.id.view_line, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public long mDirtyFlags = -1L;

    public PersonalFragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the bound views at 1 to 6, and the three id-only views at 7 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observable slots 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[6]
            , (EditText) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (BindingRecycleView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[9]
            );
        // Tags are cleared only on views that carry binding expressions; the three id-only views
        // are left alone.
        this.btnConfirm.setTag(null);
        this.ivWithdrawableCash.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvWithdrawType.setTag(null);
        this.tvRemark.setTag(null);
        this.tvWithdrawAll.setTag(null);
        this.tvWithdrawableCash.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 is enough because every mask in executeBindings includes it.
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
        // The model is accepted under BR.viewModel, the same id that setModel passes to
        // notifyPropertyChanged. Any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setModel((PersonalWithdrawVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PersonalWithdrawVModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x8 is in each observable mask, so a new model re-reads every member and moves each
            // registration, while the attached listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the balance, 1
        // the payment list and 2 the remark.
        switch (localFieldId) {
            case 0 :
                return onChangeCashBalance((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePaymentList((ObservableArrayList<IBean>) object, fieldId);
            case 2 :
                return onChangeTvRemark((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCashBalance(ObservableField<String> CashBalance, int fieldId) {
        // Only the whole-object change id sets bit 0x1 and requests a rebind. The other two
        // handlers do the same with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentList(ObservableArrayList<IBean> PaymentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvRemark(ObservableField<String> TvRemark, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means changes that arrive mid-pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        String cashBalanceGet = null;
        ObservableField<String> modelCashBalance = null;
        ObservableField<String> modelTvRemark = null;
        ObservableArrayList<IBean> modelPaymentList = null;
        PersonalWithdrawVModel model = this.model;
        String tvRemarkGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: a balance change sets 0x1. The 0x19 mask matches but 0x1a and 0x1c
            // do not, so only the balance is re-read and only tvWithdrawableCash is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.cashBalance
                        modelCashBalance = model.getMCashBalance();
                    }
                    // Registering null when there is no model drops the listener on the previous
                    // model's field.
                    updateRegistration(0, modelCashBalance);

                if (modelCashBalance != null) {
                    // read model.cashBalance.get()
                    cashBalanceGet = modelCashBalance.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.paymentList
                    modelPaymentList = model.getMPaymentList();
                }
                updateRegistration(1, modelPaymentList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.tvRemark
                    modelTvRemark = model.getMTvRemark();
                }
                updateRegistration(2, modelTvRemark);
                if (modelTvRemark != null) {
                    // read model.tvRemark.get()
                    tvRemarkGet = modelTvRemark.get();
                }
            }
        }
        // Listeners are attached only on full invalidation. The dispatcher reads this.model at
        // click time, so a later model needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback3);
            this.ivWithdrawableCash.setOnClickListener(mCallback1);
            this.tvWithdrawAll.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapterKt.setItems(this.rvWithdrawType, modelPaymentList);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvRemark, tvRemarkGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvWithdrawableCash, cashBalanceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PersonalWithdrawVModel model = this.model;


        // Each branch ignores the click when no model is set. The source ids differ from the codes
        // passed on: 1 (balance icon) sends 3, 2 (withdraw all) sends 1, and 3 (confirm) sends 2.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // withdrawable cash icon
                    model.onClick(3);
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull1 = false;



                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {


                    // withdraw all
                    model.onClick(1);
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull2 = false;



                modelJavaLangObjectNull2 = (model) != (null);
                if (modelJavaLangObjectNull2) {


                    // confirm button
                    model.onClick(2);
                }
                break;
            }
        }
    }
}
