/*
 * Shows three strings from a GpsTipModel's ObservableField properties (cancel, action, agreement
 * remark) in the gps-tip dialog and sends clicks on two of the texts back to the model. Each
 * observable is registered as a local field, so a change in one sets only its own bit in
 * mDirtyFlags through onFieldChange. Replacing the model sets 0x8, and invalidateAll sets 0x10.
 * executeBindings takes and clears the flags, re-reads and re-registers only the properties whose
 * bits (or the model or full-refresh bits) are set, and updates only the matching text views.
 * Click listeners are attached only on a full refresh.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.BR;

public class OrderDialogGpsTipBindingImpl extends OrderDialogGpsTipBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all four views are found by binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public OrderDialogGpsTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderDialogGpsTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives slots 0, 1 and 2 for the action, cancel and
        // agreementRemark observables that updateRegistration uses.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field names are one behind their slots: mboundView1 is slot 2 and mboundView2 is
        // slot 3.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.agreementRemark.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so a full pass reads all three properties and also
                // attaches the listeners.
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
        // Only the vmUserAgreement id is accepted; other ids return false, and a wrong object type
        // for this id fails on the cast.
        if (BR.vmUserAgreement == variableId) {
            setTipModel((cn.seldenor.order.viewmodel.dialog.GpsTipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTipModel(@Nullable cn.seldenor.order.viewmodel.dialog.GpsTipModel TipModel) {
        this.mTipModel = TipModel;
        synchronized(this) {
            // 0x8 appears in masks 0x19, 0x1a and 0x1c, so a new model refreshes all three texts
            // and moves all three observer registrations to its fields, but does not reattach
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vmUserAgreement);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers here must match the updateRegistration calls in
                // executeBindings, because the cast depends on which observable was registered in
                // each slot.
                return onChangeTipModelAction((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTipModelCancel((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTipModelAgreementRemark((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipModelAction(ObservableField<java.lang.String> TipModelAction, int fieldId) {
        // ObservableField.set reports changes with BR._all, so this is how a new action string
        // sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipModelCancel(ObservableField<java.lang.String> TipModelCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipModelAgreementRemark(ObservableField<java.lang.String> TipModelAgreementRemark, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change made during the pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipModelGetedAction = null;
        java.lang.String tipModelActionGet = null;
        java.lang.String tipModelCancelGet = null;
        ObservableField<java.lang.String> tipModelAction = null;
        java.lang.String tipModelGetedCancel = null;
        ObservableField<java.lang.String> tipModelAgreementRemark = null;
        java.lang.String tipModelGetedAgreementRemark = null;
        cn.seldenor.order.viewmodel.dialog.GpsTipModel tipModel = mTipModel;
        java.lang.String tipModelAgreementRemarkGet = null;
        ObservableField<java.lang.String> tipModelCancel = null;

        // 0x1f covers every bit; when none is set, all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: action.set(...) on the current model sets only 0x1; 0x1 & 0x19 is nonzero,
            // so action is read again, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so cancel and
            // remark are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (tipModel != null) {
                        // read tipModel.action
                        tipModelAction = tipModel.getAction();
                    }
                    // Registering a new field replaces the observer in slot 0, and registering
                    // null removes it, so only the current model's field stays observed.
                    updateRegistration(0, tipModelAction);


                    // A null model or a null field leaves the string null, and that null is what
                    // gets passed to setText.
                    if (tipModelAction != null) {
                        // read tipModel.action.get()
                        tipModelActionGet = tipModelAction.get();
                    }
                tipModelGetedAction = tipModelActionGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (tipModel != null) {
                        // read tipModel.cancel
                        tipModelCancel = tipModel.getCancel();
                    }
                    // Slot 1 follows the same replace-or-remove rule for the cancel field.
                    updateRegistration(1, tipModelCancel);


                    if (tipModelCancel != null) {
                        // read tipModel.cancel.get()
                        tipModelCancelGet = tipModelCancel.get();
                    }
                tipModelGetedCancel = tipModelCancelGet;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (tipModel != null) {
                        // read tipModel.agreementRemark
                        tipModelAgreementRemark = tipModel.getAgreementRemark();
                    }
                    // Slot 2 follows the same replace-or-remove rule for the agreementRemark
                    // field.
                    updateRegistration(2, tipModelAgreementRemark);


                    if (tipModelAgreementRemark != null) {
                        // read tipModel.agreementRemark.get()
                        tipModelAgreementRemarkGet = tipModelAgreementRemark.get();
                    }
                tipModelGetedAgreementRemark = tipModelAgreementRemarkGet;
            }
        }
        // Listeners are attached only on a full refresh; clicks read mTipModel when they fire, so
        // model changes need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The cancel string goes to mboundView1 and the action string to mboundView2,
            // mirroring the click wiring.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tipModelGetedCancel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tipModelGetedAction);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The remark is written under the same mask that read it, so a stale string is never
            // applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementRemark, tipModelGetedAgreementRemark);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        switch(sourceId) {
            case 1: {
                cn.seldenor.order.viewmodel.dialog.GpsTipModel tipModel = mTipModel;
                // tipModel != null
                boolean tipModelJavaLangObjectNull = false;



                tipModelJavaLangObjectNull = (tipModel) != (null);
                // A click with no model set does nothing.
                if (tipModelJavaLangObjectNull) {


                    // Clicking the cancel text (source 1) passes code 3 to the model.
                    tipModel.onViewClick(3);
                }
                break;
            }
            case 2: {
                cn.seldenor.order.viewmodel.dialog.GpsTipModel tipModel = mTipModel;
                // tipModel != null
                boolean tipModelJavaLangObjectNull = false;



                tipModelJavaLangObjectNull = (tipModel) != (null);
                if (tipModelJavaLangObjectNull) {


                    // Clicking the action text (source 2) passes code 4 to the model.
                    tipModel.onViewClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipModel.action
        flag 1 (0x2L): tipModel.cancel
        flag 2 (0x4L): tipModel.agreementRemark
        flag 3 (0x8L): tipModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
