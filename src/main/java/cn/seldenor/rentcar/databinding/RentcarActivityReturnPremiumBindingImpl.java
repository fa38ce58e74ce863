/*
 * Wires the return premium layout to a CarRentalFeedbackViewModel, with a two-way remark text and
 * two click actions. Dirty bits drive executeBindings: 0x1 when the observed remark field changes,
 * 0x2 when the view model is replaced, and 0x4 for a full rebind. Only a full rebind attaches the
 * click listeners and the text watcher. Text typed into remarkEditText flows back through
 * mboundView8androidTextAttrChanged into viewModel.remark, and that field's change then sets bit
 * 0x1 and schedules another pass. The included title layout is invalidated, given the lifecycle
 * owner and rebound together with this binding.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Binds CarRentalFeedbackViewModel to the order feedback screen: the title bar gets the view model, the remark is
 * two-way bound, adding a price row goes to throttleClick(2) and submitting to throttleClick(3).
 */
public class RentcarActivityReturnPremiumBindingImpl extends RentcarActivityReturnPremiumBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    /**
     * One include: public_layout_top becomes bound view 1 under the root, out of 11 bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings places these id-only views in binding slots 2, 3, 5, 6, 7 and 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_return_premium_title, 2);
        sViewsWithIds.put(R.id.recycler_return_premium, 3);
        sViewsWithIds.put(R.id.tv_return_premium_voucher, 5);
        sViewsWithIds.put(R.id.recycler_return_premium_voucher_photo, 6);
        sViewsWithIds.put(R.id.tv_return_premium_remark_text, 7);
        sViewsWithIds.put(R.id.tv_return_premium_show_remark, 9);
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"public_layout_top"}
            , new int[] {1}
            , new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are attached only when bit 0x4 is set, that is, on the constructor's full
     * rebind or after a later invalidateAll.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public RentcarActivityReturnPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1: the single observable slot, 0, holds viewModel.remark.
     */
    public RentcarActivityReturnPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.addText.setTag(null);
        this.remarkEditText.setTag(null);
        this.commitText.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, which matches every mask in executeBindings (0x7, 0x4 and 0x6). The first
        // pass therefore reads remark, attaches the listeners and the watcher, and passes the view
        // model to the title. The inverse listener is an instance field initializer, so it already
        // exists when this runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x4 alone already forces every branch.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports pending work when only the title binding has some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.feedback.CarRentalFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.feedback.CarRentalFeedbackViewModel ViewModel) {
        // Bit 0x2 re-reads remark from the new view model and updates the title, but does not
        // attach the listeners again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the remark field registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRemark((androidx.databinding.ObservableField<?>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRemark(androidx.databinding.ObservableField<?> Remark, int fieldId) {
        // Only a BR._all notification, as ObservableField.set sends, marks bit 0x1 and asks for a
        // rebind.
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
            // Takes a snapshot of the mask and clears it under the lock, so changes made during
            // this pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        cn.seldenor.rentcar.ui.activity.feedback.CarRentalFeedbackViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<?> viewModelRemark = null;
        java.lang.Object viewModelRemarkGet = null;

        // 0x7 covers every bit, so remark is re-read and re-registered in slot 0 on each pass.
        // With no view model or no remark field, the value stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateRegistration(0, viewModelRemark);

                if (viewModelRemark != null) {
                    viewModelRemarkGet = viewModelRemark.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass because 0x7 matches any bit. For the cast, the remark value must
            // be a CharSequence or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEditText, (java.lang.CharSequence) viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.addText.setOnClickListener(mCallback1);
            this.commitText.setOnClickListener(mCallback2);
            // Only the attribute-changed hook is given, so each text change in remarkEditText
            // calls mboundView8androidTextAttrChanged to push the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // The title needs only the view model, so field bit 0x1 alone does not touch it.
        if ((dirtyFlags & 0x6L) != 0) {
            titleLayout.setViewModel(viewModel);
        }
        // Runs the title's pending bindings after this layout's, in the same pass.
        executeBindingsOn(titleLayout);
    }
    // Inverse binding: the text typed into the view goes back to viewModel.remark.
    public androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String and stores it in viewModel.remark. If the
            // view model or its remark field is null, the edit is dropped. The set notifies slot
            // 0, which sets bit 0x1 and schedules a rebind.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RentcarActivityReturnPremiumBindingImpl.this.remarkEditText);
            cn.seldenor.rentcar.ui.activity.feedback.CarRentalFeedbackViewModel viewModel = RentcarActivityReturnPremiumBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRemark = viewModel.getRemark();
                if (viewModelRemark != null) {
                    viewModelRemark.set(callbackArg_0);
                }
            }
        }
    };
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the number given to each callback in the constructor. Callback 1 is
        // attached to addText and callback 2 to commitText, and clicks made while no view model is
        // set do nothing.
        switch(sourceId) {
            case 1: {
                cn.seldenor.rentcar.ui.activity.feedback.CarRentalFeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 2: {
                cn.seldenor.rentcar.ui.activity.feedback.CarRentalFeedbackViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(3);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1-0x1 observed view model fields, 0x2 view model, 0x4 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
