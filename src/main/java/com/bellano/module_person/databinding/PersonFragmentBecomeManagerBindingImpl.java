/*
 * Binds a scrolling become-manager screen to a PersonalBecomeManagerVModel, keeping a phone text,
 * a verification-code edit box and a countdown/send-code button in step with three observable
 * values on the view model. Setters and field-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the lock, re-reads
 * only the values whose bits are set, re-registers listeners on them and pushes the results into
 * the views. Text typed in the code box flows back into the view model through
 * textInverseListener, and the two clickable views forward to vm.onViewClick with ids 1 and 2.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.manager.become.PersonalBecomeManagerVModel;

public class PersonFragmentBecomeManagerBindingImpl extends PersonFragmentBecomeManagerBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views reached by id that carry no binding expression, each mapped to its slot in the
        // bindings array; slots 0 to 4 hold the tagged views, so these take 5 to 13 and the array
        // needs 14 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_become_manager_pic, 5);
        sViewsWithIds.put(R.id.tv_become_manager_remark, 6);
        sViewsWithIds.put(R.id.tv_become_manager_register, 7);
        sViewsWithIds.put(R.id.tv_become_manager_right_one, 8);
        sViewsWithIds.put(R.id.tv_become_manager_authentication, 9);
        sViewsWithIds.put(R.id.tv_become_manager_right_two, 10);
        sViewsWithIds.put(R.id.tv_become_manager_submit_for_review, 11);
        sViewsWithIds.put(R.id.tv_become_manager_phone_title, 12);
        sViewsWithIds.put(R.id.tv_become_manager_verification_code_title, 13);
    }

    // views
    @NonNull
    public final ScrollView mboundView0;
    /**
     * Clickable view at binding slot 4; its clicks reach the view model as onViewClick(2).
     */
    @NonNull
    public final TextView mboundView4;
    // Inverse Binding Event Handlers
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed verification code back into vm.inputManagerVCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(verificationCodeEdit);
            // mVm is read at each change, so edits typed while no view model is set are not stored
            // anywhere.
            PersonalBecomeManagerVModel vm = mVm;
            if (vm != null) {
                ObservableField<String> vmInputManagerVCode = vm.getVerifyCode();
                if (vmInputManagerVCode != null) {
                    // Setting the field fires its change callback, which marks bit 0x1 and
                    // schedules a rebind that writes the same text back;
                    // TextViewBindingAdapter.setText leaves the view alone when its content
                    // already matches, so typing does not loop.
                    vmInputManagerVCode.set(callbackArg_0);
                }
            }
        }
    };

    // Listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Click listeners with fixed ids 1 and 2; a click calls _internalCallbackOnClick on this
     * binding with that id.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    // dirty flags: 0x1 code, 0x2 phone, 0x4 countdown, 0x8 vm, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 14-slot array, which the main
     * constructor then reads by index.
     */
    public PersonFragmentBecomeManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PersonFragmentBecomeManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch, matching local field ids 0 to 2
        // used by updateRegistration and onFieldChange; each array index here must match the slot
        // recorded for that view.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.second.setTag(null);
        this.verificationCodeEdit.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners and text watcher; the callbacks must already exist by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone satisfies every mask tested in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value before invalidateAll
            // narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so a caller setting several variables can
        // tell this layout does not use the rest.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PersonalBecomeManagerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PersonalBecomeManagerVModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read all three observables from the new view model
            // and move each listener registration onto them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding object that its vm property changed, separate from
        // rebinding the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 code, 1 phone, 2 countdown; true
        // tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputManagerVCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmUserPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmCountdownSecond((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmInputManagerVCode(ObservableField<String> VmInputManagerVCode, int fieldId) {
        // Only the whole-value signal BR._all, as sent by ObservableField.set, marks the field
        // dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmUserPhone(ObservableField<String> VmUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountdownSecond(ObservableInt VmCountdownSecond, int fieldId) {
        // Each countdown change lands here and sets bit 0x4, which reruns only the button's text
        // and clickability.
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
            // Flags are taken and zeroed together under the lock, so a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmInputManagerVCodeGet = null;
        String vmUserPhoneGet = null;
        boolean secondInt0Zero = false;
        String secondConcatenationSS = null;
        ObservableInt vmCountdownSecond = null;
        int secondInt0 = 0;
        boolean secondConcatenationClientStringString0sJavaLangStringTVREDITION = false;
        ObservableField<String> vmInputManagerVCode = null;
        ObservableField<String> vmUserPhone = null;
        PersonalBecomeManagerVModel vm = mVm;

        // 0x1f is any of the five bits; each inner mask adds 0x8 and 0x10 to one field bit, e.g.
        // 0x19 = 0x10 | 0x8 | 0x1 for the code field.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.inputManagerVCode
                    vmInputManagerVCode = vm.getVerifyCode();
                }
                // Slot 0 now tracks the current code field; with no view model the null clears any
                // old registration and the box gets null text.
                updateRegistration(0, vmInputManagerVCode);


                if (vmInputManagerVCode != null) {
                    // read vm.inputManagerVCode.get()
                    vmInputManagerVCodeGet = vmInputManagerVCode.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.userPhone
                    vmUserPhone = vm.getPhone();
                }
                updateRegistration(1, vmUserPhone);


                if (vmUserPhone != null) {
                    // read vm.userPhone.get()
                    vmUserPhoneGet = vmUserPhone.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.countdownSecond
                    vmCountdownSecond = vm.getCountdownSeconds();
                }
                updateRegistration(2, vmCountdownSecond);


                if (vmCountdownSecond != null) {
                    // read vm.countdownSecond.get()
                    secondInt0 = vmCountdownSecond.get();
                }


                // Bits above 0x10 are set only inside this pass, and only 0x80, set for a non-zero
                // count, is tested below. With a countdown of 59 the 0x80 bit gives the text "59s"
                // and clickable false; with 0 the 0x80 bit stays clear, so the send-code string is
                // used and the button is clickable.
                secondInt0Zero = (secondInt0) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(secondInt0Zero) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }


                // The zero test doubles as the clickable flag passed to setOnClick.
                secondConcatenationClientStringString0sJavaLangStringTVREDITION = secondInt0Zero;
            }
        }
        if((dirtyFlags & 0x80L) != 0) {
            // remaining seconds, e.g. "59s"
            secondConcatenationSS = (String.valueOf(secondInt0)) + ("s");
        }
        // At zero no "Ns" text was built, so the send-code string is read through tvVerify's
        // resources.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (secondInt0Zero) {
                secondConcatenationSS = tvVerify.getResources().getString(R.string.person_send_verification_code);
            }
        }
        else {
            secondConcatenationSS = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The phone value goes to the view named second, only when the phone, vm or
            // invalidate-all bit is set.
            TextViewBindingAdapter.setText(this.second, vmUserPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.verificationCodeEdit, vmInputManagerVCodeGet);
        }
        // The watcher and the mboundView4 listener do not depend on the view model, so they are
        // attached only on invalidate-all; the watcher calls textInverseListener after each text
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.verificationCodeEdit, null, null, null, textInverseListener);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvVerify, secondConcatenationSS);
            // the code button is only clickable once the countdown has reached zero
            ViewBindingAdapter.setOnClick(this.tvVerify, mCallback1, secondConcatenationClientStringString0sJavaLangStringTVREDITION);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int id, View callbackArg_0) {
        // id 1 comes from tvVerify through mCallback1 and id 2 from mboundView4 through
        // mCallback2; with no view model set the click is ignored.
        switch(id) {
            case 1: {
                PersonalBecomeManagerVModel vm = mVm;
                if (vm != null) {
                    vm.onViewClick(1);
                }
                break;
            }
            case 2: {
                PersonalBecomeManagerVModel vm = mVm;
                if (vm != null) {
                    vm.onViewClick(2);
                }
                break;
            }
        }
    }
}
