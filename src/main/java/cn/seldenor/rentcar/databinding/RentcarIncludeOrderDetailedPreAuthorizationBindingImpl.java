/*
 * Binds one string from a pre-authorization view model to a single TextView in this layout. The
 * constructor maps the inflated views into slots and calls invalidateAll. setViewModel and
 * onChangeAuthorizationInfo only set bits in mDirtyFlags, always under synchronized(this), and ask
 * for a rebind. executeBindings then takes those bits, re-registers the observed text field in
 * listener slot 0 and writes its current value to tvPreAuthorizationInfo.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

public class RentcarIncludeOrderDetailedPreAuthorizationBindingImpl extends RentcarIncludeOrderDetailedPreAuthorizationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id go in slots 2 to 4 of the bindings array; slots 0 and 1 hold the
        // root and the info text, which mapBindings finds by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pre_authorization_title, 2);
        sViewsWithIds.put(R.id.tv_pre_authorization_issue_invoice, 3);
        sViewsWithIds.put(R.id.tv_pre_authorization_buy_insurance, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentcarIncludeOrderDetailedPreAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed here is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RentcarIncludeOrderDetailedPreAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observer table for the single observable that executeBindings registers
        // in slot 0. The view arguments follow the superclass constructor's order, not slot order,
        // so bindings[4] comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views comes after mapping, because
        // mapping reads them.
        this.mboundView0.setTag(null);
        this.tvPreAuthorizationInfo.setTag(null);
        setRootTag(root);
        // Without this call the first executeBindings would find no dirty bits and leave the text
        // unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x4 alone falls inside the 0x7 mask in
                // executeBindings, so every binding is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.authorization is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (BR.authorization == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.orderdetailed.preauthorization.RentCarOrderDetailedPreAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.preauthorization.RentCarOrderDetailedPreAuthorizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch the text field from the new view model,
            // or drop it when the view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authorization);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorizationInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAuthorizationInfo(androidx.databinding.ObservableField<java.lang.String> AuthorizationInfo, int fieldId) {
        // Only a whole-object notification (BR._all) marks the text dirty; a notification for any
        // other property id returns false and changes nothing.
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
            // Taking and clearing the flags inside the lock means a change made while bindings run
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authorizationInfoGet = null;
        cn.seldenor.rentcar.ui.activity.orderdetailed.preauthorization.RentCarOrderDetailedPreAuthorizationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthorizationInfo = null;

        // Any of the three bits leads to a fresh read. For example, flags 0x1 from a text change
        // give 0x1 & 0x7 = 1, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelAuthorizationInfo = viewModel.getPreAuthText();
                }
                // This points listener slot 0 at the current field, or clears it when the field is
                // null, so later changes arrive through onFieldChange case 0.
                updateRegistration(0, viewModelAuthorizationInfo);

                if (viewModelAuthorizationInfo != null) {
                    authorizationInfoGet = viewModelAuthorizationInfo.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no field, authorizationInfoGet stays null and the text is set
            // to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreAuthorizationInfo, authorizationInfoGet);
        }
    }
    // dirty flags: 0x1 pre-authorization text, 0x2 view model, 0x4 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
