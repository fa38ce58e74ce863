/*
 * Ties the help-passenger seat screen's views to an IntercityAddAccountedSeatViewModel in both
 * directions: the view model's phone and count fields are pushed into the two EditTexts, and text
 * typed there is written back through two inverse listeners. Each change source only sets bits in
 * mDirtyFlags under the object lock and asks for a rebind. Those sources are setting the view
 * model, a field's notification and invalidateAll. executeBindings later swaps the bits out and
 * redoes only the work those bits cover. The included top-bar binding gets the same view model and
 * is invalidated, checked and executed along with this one, and the confirm text forwards clicks
 * to the view model's throttleClick.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.intercitybus.BR;

public class IntercityActivityHelpPassengerOccupyingBindingImpl extends IntercityActivityHelpPassengerOccupyingBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0, the root, contains the top-bar include, whose binding goes to slot 4 of
        // the 10-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {4},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // Views that have an id but no binding expression; the numbers are their slots in that
        // array, 5 to 9, which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_information, 5);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_phone_text, 6);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_line1, 7);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_num_text, 8);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_line2, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView confirmText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    public InverseBindingListener passengerNumListener = new InverseBindingListener() {
        // Runs when passengerNumEdit's text changes: the current text is written into
        // viewModel.passengerNum, and is dropped when the view model or that field is null. The
        // set makes the field notify, which comes back as local field 1 and marks flag 0x2 for a
        // rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.passengerNum.get()
            //         is viewModel.passengerNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passengerNumEdit);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.intercitybus.viewmode.IntercityAddAccountedSeatViewModel viewModel = mViewModel;
            // viewModel.passengerNum != null
            boolean viewModelPassengerNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passengerNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerNum = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassengerNum = viewModel.getPassengerNum();

                viewModelPassengerNumJavaLangObjectNull = (viewModelPassengerNum) != (null);
                if (viewModelPassengerNumJavaLangObjectNull) {

                    viewModelPassengerNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener passengerPhoneListener = new InverseBindingListener() {
        // Same inverse path for passengerPhoneEdit and viewModel.passengerPhone, whose
        // notification returns as local field 0 and marks flag 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.passengerPhone.get()
            //         is viewModel.passengerPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passengerPhoneEdit);
            // localize variables for thread safety
            // viewModel.passengerPhone != null
            boolean viewModelPassengerPhoneJavaLangObjectNull = false;
            // viewModel.passengerPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.intercitybus.viewmode.IntercityAddAccountedSeatViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassengerPhone = viewModel.getPassengerPhone();

                viewModelPassengerPhoneJavaLangObjectNull = (viewModelPassengerPhone) != (null);
                if (viewModelPassengerPhoneJavaLangObjectNull) {

                    viewModelPassengerPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x10
     * before any binding runs; the flag mapping at the end says what each bit means.
     */
    public long mDirtyFlags = -1L;

    public IntercityActivityHelpPassengerOccupyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one entry per slot, 10 in all, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public IntercityActivityHelpPassengerOccupyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding watches: 0 passengerPhone, 1
        // passengerNum and 2 topTitle, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Registers the included top bar so its dirty state and lifecycle follow this binding.
        setContainedBinding(this.topTitle);
        // Clears the tags the layout placed on bound views; only the root keeps a tag, set by
        // setRootTag.
        this.passengerNumEdit.setTag(null);
        this.passengerPhoneEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText = (android.widget.TextView) bindings[3];
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to do the full setup pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask in executeBindings (0x1b,
                // 0x1a, 0x19, 0x18 and 0x10), so every read and every setter runs once.
                mDirtyFlags = 0x10L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the included top bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the intercityVmAddSeat variable id belongs to this layout; any other id returns
        // false so the caller knows it was not applied.
        if (BR.intercityVmAddSeat == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.IntercityAddAccountedSeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.IntercityAddAccountedSeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 matches masks 0x1b, 0x1a, 0x19 and 0x18, so a new view model re-reads both
            // fields, re-registers them and passes the model to the top bar. It misses 0x10, so
            // the listeners are not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.intercityVmAddSeat);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the local field id given to updateRegistration or to the
        // contained binding; unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePassengerPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassengerNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePassengerPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerPhone, int fieldId) {
        // Only whole-object changes mark flag 0x1; BR._all is the id an ObservableField uses when
        // its value is set, and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassengerNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerNum, int fieldId) {
        // Same rule for the count field, marking flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding TopTitle, int fieldId) {
        // Flag 0x4 is outside every mask in executeBindings, so marking it only keeps
        // hasPendingBindings true until the next pass clears it.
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
        // Copy and clear under the lock, so changes that arrive while this pass runs set fresh
        // bits and schedule another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassengerNumGet = null;
        java.lang.String viewModelPassengerPhoneGet = null;
        cn.seldenor.intercitybus.viewmode.IntercityAddAccountedSeatViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerPhone = null;

        // Mask 0x1b is the union of the two branch masks below.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x1a means invalidate all, view model or passengerNum. Example: typing in the count
            // box marks only 0x2, so this branch runs and the phone branch (0x19) is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerNum
                        viewModelPassengerNum = viewModel.getPassengerNum();
                    }
                    // Points local field 1 at the current field so later sets reach
                    // onChangePassengerNum; with no view model, null is passed and nothing stays
                    // registered.
                    updateRegistration(1, viewModelPassengerNum);

                    if (viewModelPassengerNum != null) {
                        // read viewModel.passengerNum.get()
                        viewModelPassengerNumGet = viewModelPassengerNum.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerPhone
                        viewModelPassengerPhone = viewModel.getPassengerPhone();
                    }
                    // Same registration for passengerPhone under local field 0.
                    updateRegistration(0, viewModelPassengerPhone);

                    if (viewModelPassengerPhone != null) {
                        // read viewModel.passengerPhone.get()
                        viewModelPassengerPhoneGet = viewModelPassengerPhone.get();
                    }
            }
        }
        // The top bar takes the same view model, but only when it was replaced or on a full
        // invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.topTitle.setViewModel(viewModel);
        }
        // Listeners are set only on the full pass; later passes keep the ones already attached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confirmText.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passengerNumEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerNumListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passengerPhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerPhoneListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writing back text that just came from the user does not loop, because the adapter's
            // setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerNumEdit, viewModelPassengerNumGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model or field the value here is null, which leaves the box empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerPhoneEdit, viewModelPassengerPhoneGet);
        }
        // Runs the included top bar's own pending bindings in the same pass.
        executeBindingsOn(topTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.seldenor.intercitybus.viewmode.IntercityAddAccountedSeatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both the source id and the clicked view are ignored; a click with no view model set does
        // nothing, otherwise throttleClick receives 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.throttleClick(1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.passengerPhone
        flag 1 (0x2L): viewModel.passengerNum
        flag 2 (0x4L): topTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
