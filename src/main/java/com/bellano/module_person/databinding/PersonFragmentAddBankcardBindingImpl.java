/*
 * Binds the add-bankcard form to a PersonalAddBankVModel. Five click listeners pass taps on the
 * card type, send-code, agreement and add views, and on one more text view, to the model as
 * numbered actions, while the send-code text follows the model's observable countdown.
 * setViewModel, invalidateAll and countdown changes set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits, re-registers the countdown as local field 0 and
 * derives the send-code label and its clickable state from the current count. Listeners are
 * attached on passes where bit 0x4 is set, and every tap returns through _internalCallbackOnClick.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.bank.add.PersonalAddBankVModel;

public class PersonFragmentAddBankcardBindingImpl extends PersonFragmentAddBankcardBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed into slots 6 to 21 by id.
        // Slots 0 to 5 hold the root and the views found by binding tag, so mapBindings needs 22
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_bankcard_remark, 6);
        sViewsWithIds.put(R.id.tv_add_bankcard_cardholder, 7);
        sViewsWithIds.put(R.id.tv_cardholder_name, 8);
        sViewsWithIds.put(R.id.view_line1, 9);
        sViewsWithIds.put(R.id.tv_add_bankcard_card_number, 10);
        sViewsWithIds.put(R.id.et_add_bankcard_card_number, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.tv_add_bankcard_opening_bank, 13);
        sViewsWithIds.put(R.id.view_line3, 14);
        sViewsWithIds.put(R.id.tv_add_bankcard_phone, 15);
        sViewsWithIds.put(R.id.et_add_bankcard_phone, 16);
        sViewsWithIds.put(R.id.view_line4, 17);
        sViewsWithIds.put(R.id.tv_add_bankcard_verification_code, 18);
        sViewsWithIds.put(R.id.et_add_bankcard_verification_code, 19);
        sViewsWithIds.put(R.id.view_line5, 20);
        sViewsWithIds.put(R.id.tv_checkbox, 21);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public PersonFragmentAddBankcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 here must match the highest slot index in the static block plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public PersonFragmentAddBankcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. For example, slot 1
        // becomes tvAddBankcardCardtype and slot 2 becomes tvAddBankcardSendcode, the two views
        // most tied to the logic below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the root scroll view and slot 4 a text view with no field in the base class;
        // both are kept here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // These four views, the root and mboundView4 fill slots 0 to 5, the views located by
        // binding tag.
        tvAddBankcardCardtype.setTag(null);
        tvAddBankcardSendcode.setTag(null);
        tvAddCar.setTag(null);
        tvAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.bellano.module_person.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.bellano.module_person.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 attaches the listeners and, being inside the 0x7 mask, also makes the pass
                // recompute the send-code label and clickable state.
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
        // Only the model id is accepted; any other id returns false.
        if (BR.model == variableId) {
            setViewModel((PersonalAddBankVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalAddBankVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the countdown from the new model while leaving the
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountDown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the registered countdown changes as a whole. Bit 0x1 falls inside 0x7, so the next
     * pass recomputes the label and clickable state but skips the listener step.
     */
    public final boolean onChangeViewModelCountDown(androidx.databinding.ObservableInt viewModelCountDown, int fieldId) {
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
            // Bits are copied and cleared under the lock, so a countdown tick that arrives
            // mid-pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCountDownJavaLangObjectNull = false;
        java.lang.String viewModelCountDownGetS = null;
        androidx.databinding.ObservableInt viewModelCountDown = null;
        int viewModelCountDownGet = 0;
        PersonalAddBankVModel viewModel = mViewModel;
        java.lang.String javaLangStringCountDownSGetViewModelCountDownGet = null;

        // Any of bits 0x1, 0x2 or 0x4 means the countdown must be read again. With no view model
        // or no countdown field, the count stays 0 and counts as finished.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdowntimer
                    viewModelCountDown = viewModel.getCountdowntimer();
                }
                // Registration is redone on each pass, so a new view model moves observation to
                // its own countdown field, and a null field leaves nothing observed.
                updateRegistration(0, viewModelCountDown);

                if (viewModelCountDown != null) {
                    // read viewModel.countdowntimer.get()
                    viewModelCountDownGet = viewModelCountDown.get();
                }

                // read (viewModel.countdowntimer.get()) == (0)
                viewModelCountDownJavaLangObjectNull = (viewModelCountDownGet) == (0);
            // The branch taken is recorded as extra bits in the local copy: 0x10 and 0x40 when the
            // count is 0, 0x8 and 0x20 otherwise. Only 0x20 is tested below, to decide whether the
            // seconds text is built.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCountDownJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: a count of 45 sets 0x20 and gives the label 45s. A count of 0 skips this step
        // and leaves the string null, since the resource text is used instead.
        if ((dirtyFlags & 0x20L) != 0) {
            // remaining seconds while the countdown runs
            viewModelCountDownGetS = String.valueOf(viewModelCountDownGet) + "s";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A count of 0 shows the get-code string from resources; any other count, negative
            // ones included, shows the seconds text, so -1 would show -1s.
            javaLangStringCountDownSGetViewModelCountDownGet = viewModelCountDownJavaLangObjectNull
                    ? this.tvAddBankcardSendcode.getResources().getString(R.string.person_add_bank_card_get_code)
                    : viewModelCountDownGetS;
        }
        // mboundView4 gets source 4, the card type view source 1, tvAddCar source 5 and the
        // agreement view source 3.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback11);
            this.tvAddBankcardCardtype.setOnClickListener(mCallback12);
            this.tvAddCar.setOnClickListener(mCallback9);
            this.tvAgreement.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddBankcardSendcode, javaLangStringCountDownSGetViewModelCountDownGet);
            // ViewBindingAdapter.setOnClick sets the listener and the clickable state together.
            // The send-code view carries source 2 and is clickable only while the count is 0, so
            // taps during the countdown do nothing.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvAddBankcardSendcode, mCallback13, viewModelCountDownJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id becomes a view-model action code, and a tap is dropped when no view model
        // is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalAddBankVModel viewModel = mViewModel;

                // Source 1, the card type view, sends action 1.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalAddBankVModel viewModel = mViewModel;

                // Source 2, the send-code view, sends action 2; it only arrives while the
                // countdown is at 0.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalAddBankVModel viewModel = mViewModel;

                // Source 3, the agreement view, sends action 5.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(5);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalAddBankVModel viewModel = mViewModel;

                // Source 4, mboundView4, sends action 3.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PersonalAddBankVModel viewModel = mViewModel;

                // Source 5, tvAddCar, sends action 4.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdowntimer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): viewModel.countdowntimer.get() != 0
        flag 4 (0x10L), flag 6 (0x40L): viewModel.countdowntimer.get() == 0
    flag mapping end*/
}
