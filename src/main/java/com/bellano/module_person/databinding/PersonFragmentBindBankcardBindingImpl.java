/*
 * Connects the bank-card screen to a PersonalBindBankVModel: six observable strings on the view
 * model (mobile, card number, ID card number, name, expiry start and end) are shown in two edit
 * boxes and four text views, and five clickable views forward clicks to viewModel.onViewClick with
 * ids 1 to 5. setViewModel and the per-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads and re-registers
 * only the observables whose bits are set, then updates the matching views.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.bank.bind.PersonalBindBankVModel;

public class PersonFragmentBindBankcardBindingImpl extends PersonFragmentBindBankcardBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id without binding expressions, placed after the tagged slots 0 to 11 at
        // indexes 12 to 15; mapBindings gets 16 slots to hold both groups.
        sViewsWithIds.put(R.id.tv_id_card_face, 12);
        sViewsWithIds.put(R.id.iv_one_idCardPositive, 13);
        sViewsWithIds.put(R.id.tv_id_card_emblem, 14);
        sViewsWithIds.put(R.id.iv_one_idCardDeputy, 15);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Clickable container; its clicks arrive as id 1.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Shows the view model's expiry end value.
     */
    @NonNull
    public final TextView optionOneText;
    /**
     * Receives only a click listener, whose clicks arrive as id 5.
     */
    @NonNull
    public final TextView optionTwoText;
    /**
     * Clickable container; its clicks arrive as id 2.
     */
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Shows the value from getName3().
     */
    @NonNull
    public final TextView optionThreeText;
    /**
     * Shows the value from getIdCardNo().
     */
    @NonNull
    public final TextView optionFourText;
    /**
     * Clickable container; its clicks arrive as id 3.
     */
    @NonNull
    public final RelativeLayout mboundView7;
    /**
     * Shows the expiry start value.
     */
    @NonNull
    public final TextView optionFiveText;
    /**
     * Clickable container; its clicks arrive as id 4.
     */
    @NonNull
    public final RelativeLayout mboundView9;

    // Listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Each listener carries a fixed id from 1 to 5 that _internalCallbackOnClick passes unchanged
     * to the view model.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    // dirty flags: 0x1..0x20 observable fields, 0x40 view model, 0x80 invalidate all
    public long mDirtyFlags = -1L;

    public PersonFragmentBindBankcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 16-slot array with the views found by tag and by id before the main constructor
        // reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PersonFragmentBindBankcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables watched, local ids 0 to 5; slot 6 is the card-number box
        // and slot 5 the phone box, so swapping the indexes would swap what they show.
        super(bindingComponent, root, 6
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                );
        this.cardNumberEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 10 and 11 hold optionOneText and optionTwoText, while 3, 4 and 8 hold the other
        // option views; each index must match the slot mapBindings used for that view.
        this.optionOneText = (TextView) bindings[10];
        this.optionOneText.setTag(null);
        this.optionTwoText = (TextView) bindings[11];
        this.optionTwoText.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.optionThreeText = (TextView) bindings[3];
        this.optionThreeText.setTag(null);
        this.optionFourText = (TextView) bindings[4];
        this.optionFourText.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.optionFiveText = (TextView) bindings[8];
        this.optionFiveText.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty so the first pass sets every text and attaches all five
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone meets every mask executeBindings tests, so a full rebind needs no
                // other bits.
                mDirtyFlags = 0x80L;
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
        // The view model is stored under BR.vm even though the setter is named setViewModel; any
        // other id returns false.
        if (BR.vm == variableId) {
            setViewModel((PersonalBindBankVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalBindBankVModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Bit 0x40 is in every field mask, so a new view model makes all six observables be
            // re-read and each registration moved onto its field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 mobile, 1 card number, 2
        // expiry start, 3 ID card number, 4 expiry end, 5 name.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBankCardPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmBankCardNo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmIdCardDateStart((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmIdCardNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmIdCardDateEnd((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmIdName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmBankCardPhone(ObservableField<String> VmBankCardPhone, int fieldId) {
        // Only a whole-value change (BR._all, as sent by ObservableField.set) marks the field;
        // each handler owns one bit, from 0x1 here up to 0x20 for the name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBankCardNo(ObservableField<String> VmBankCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIdCardDateStart(ObservableField<String> VmIdCardDateStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIdCardNumber(ObservableField<String> VmIdCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIdCardDateEnd(ObservableField<String> VmIdCardDateEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIdName(ObservableField<String> VmIdName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change arriving
            // mid-pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmBankCardPhoneGet = null;
        String vmIdCardDateEndGet = null;
        String vmIdCardNumberGet = null;
        ObservableField<String> vmIdCardDateEnd = null;
        String vmIdCardDateStartGet = null;
        ObservableField<String> vmBankCardNo = null;
        ObservableField<String> vmIdName = null;
        String vmBankCardNoGet = null;
        String vmIdNameGet = null;
        ObservableField<String> vmIdCardDateStart = null;
        ObservableField<String> vmIdCardNumber = null;
        ObservableField<String> vmBankCardPhone = null;
        PersonalBindBankVModel vm = viewModel;

        // 0xff is any bit; each inner mask is 0xc0 plus one field bit, e.g. 0xc4 means
        // invalidate-all, view model or expiry start.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.bankCardPhone
                    vmBankCardPhone = vm.getMobile();
                }
                // Slot 0 now tracks the current mobile field; with no view model the null clears
                // the old registration and the phone box gets null text.
                updateRegistration(0, vmBankCardPhone);


                if (vmBankCardPhone != null) {
                    // read vm.bankCardPhone.get()
                    vmBankCardPhoneGet = vmBankCardPhone.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.bankCardNo
                    vmBankCardNo = vm.getBankCardNo();
                }
                updateRegistration(1, vmBankCardNo);


                if (vmBankCardNo != null) {
                    // read vm.bankCardNo.get()
                    vmBankCardNoGet = vmBankCardNo.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (vm != null) {
                    // read vm.idCardDateStart
                    vmIdCardDateStart = vm.getExpiryStart();
                }
                updateRegistration(2, vmIdCardDateStart);


                if (vmIdCardDateStart != null) {
                    // read vm.idCardDateStart.get()
                    vmIdCardDateStartGet = vmIdCardDateStart.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    // read vm.idCardNumber
                    vmIdCardNumber = vm.getIdCardNo();
                }
                updateRegistration(3, vmIdCardNumber);


                if (vmIdCardNumber != null) {
                    // read vm.idCardNumber.get()
                    vmIdCardNumberGet = vmIdCardNumber.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.idCardDateEnd
                    vmIdCardDateEnd = vm.getExpiryEnd();
                }
                updateRegistration(4, vmIdCardDateEnd);


                if (vmIdCardDateEnd != null) {
                    // read vm.idCardDateEnd.get()
                    vmIdCardDateEndGet = vmIdCardDateEnd.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.idName
                    vmIdName = vm.getName3();
                }
                updateRegistration(5, vmIdName);


                if (vmIdName != null) {
                    // read vm.idName.get()
                    vmIdNameGet = vmIdName.get();
                }
            }
        }
        // Each update reuses the mask that read its value, so a view is touched only when its own
        // field, the view model or invalidate-all changed; for example an expiry-end change sets
        // 0x10 and reaches only optionOneText.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberEdit, vmBankCardNoGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, vmBankCardPhoneGet);
        }
        // Listeners do not depend on the view model, so they are attached only on invalidate-all,
        // as on the first pass after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.optionTwoText.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.optionOneText, vmIdCardDateEndGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.optionThreeText, vmIdNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.optionFourText, vmIdCardNumberGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.optionFiveText, vmIdCardDateStartGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int id, View callbackArg_0) {
        // All five ids take one path and are passed through, so the view model tells the views
        // apart by number: 1 mboundView1, 2 mboundView2, 3 mboundView7, 4 mboundView9, 5
        // optionTwoText. With no view model set the click is dropped.
        switch (id) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                PersonalBindBankVModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onViewClick(id);
                }
                break;
            }
        }
    }
}
