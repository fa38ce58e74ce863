/*
 * Renders a CarAuditVModel into the car audit layout and routes two button clicks back to it. Each
 * observable field of the model, the model itself and a full-invalidate marker own one bit of
 * mDirtyFlags. A field change, a new model via setCarAuditModel, or invalidateAll sets bits and
 * requests a rebind. executeBindings then takes and clears the bits and re-reads only the fields
 * whose bit groups are dirty, re-registering listeners on the current field objects so later
 * changes come back through onFieldChange. Clicks on mboundView3 and mboundView4 arrive with
 * source ids 1 and 2 and go to the model's throttleClick.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;

/**
 * Implements the callback listener interface so the two click listeners built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class PersonFragmentCarAuditBindingImpl extends PersonFragmentCarAuditBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts, and every bound view is found by its
        // binding tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * mCallback10 and mCallback11 are created once in the constructor and attached to mboundView3
     * and mboundView4 only on a full rebind (flag 0x40).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root and collects seven views into an array indexed by binding tag;
     * the other constructor then picks them out by index.
     */
    public PersonFragmentCarAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PersonFragmentCarAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange
        // and the registration slots used in executeBindings; index 1 is the image and index 4 the
        // info text.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried for mapBindings; the remaining views are stored
        // from indexes 0, 2, 3, 5 and 6.
        this.carAuditImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[6];
        this.mboundView4.setTag(null);
        this.infoText.setTag(null);
        // Links this binding to its root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Runs after the mDirtyFlags initializer and replaces its all-ones value with 0x40, so the
        // first executeBindings reaches every field group and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 alone is enough for a full rebind because every group mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings clears all bits under the same lock.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            // A value of any other type fails here with ClassCastException.
            setCarAuditModel((com.bellano.module_person.ui.car.audit.CarAuditVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarAuditModel(@Nullable com.bellano.module_person.ui.car.audit.CarAuditVModel CarAuditModel) {
        this.mCarAuditModel = CarAuditModel;
        synchronized(this) {
            // 0x20 lies in every group mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // re-reads all five fields, but it is not 0x40, so click listeners are not
            // re-attached.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of binding at
        // once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an id outside
        // 0 to 4 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCarAuditModelStatusContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCarAuditModelCarInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeCarAuditModelStatusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCarAuditModelTurnIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCarAuditModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCarAuditModelStatusContent(androidx.databinding.ObservableField<java.lang.String> CarAuditModelStatusContent, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks the field
        // dirty; bit 0x1 later re-reads statusText into mboundView2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarAuditModelCarInfo(androidx.databinding.ObservableField<java.lang.CharSequence> CarAuditModelCarInfo, int fieldId) {
        // Bit 0x2 drives the text of infoText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarAuditModelStatusTitle(androidx.databinding.ObservableField<java.lang.String> CarAuditModelStatusTitle, int fieldId) {
        // Bit 0x4 drives mboundView1 from auditContent.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarAuditModelTurnIcon(androidx.databinding.ObservableField<java.lang.Integer> CarAuditModelTurnIcon, int fieldId) {
        // Bit 0x8 drives the image resource of carAuditImage.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarAuditModelStatus(androidx.databinding.ObservableField<java.lang.Integer> CarAuditModelStatus, int fieldId) {
        // Bit 0x10 drives the visibility of mboundView3 and mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being set raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carAuditModelStatusContent = null;
        java.lang.CharSequence carAuditModelCarInfo = null;
        java.lang.String carAuditModelStatusTitle = null;
        androidx.databinding.ObservableField<java.lang.String> carAuditModelStatusText = null;
        int carAuditModelTurnIconGetValue = 0;
        boolean carAuditModelStatusIsThree = false;
        androidx.databinding.ObservableField<java.lang.Integer> carAuditModelTurnIcon = null;
        boolean carAuditModelStatusIsTwo = false;
        androidx.databinding.ObservableField<java.lang.String> carAuditModelAuditContent = null;
        // Read once so the whole pass uses one model even if setCarAuditModel runs meanwhile.
        com.bellano.module_person.ui.car.audit.CarAuditVModel carAuditModel = mCarAuditModel;
        int carAuditModelStatusGetValue = 0;
        java.lang.Integer carAuditModelTurnIconGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> carAuditModelStatus = null;
        java.lang.Integer carAuditModelStatusGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> carAuditModelInfoText = null;

        // 0x7f covers all seven mapped flags; when none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a statusText change sets 0x1; 0x1 & 0x61 is non-zero, so this block runs,
            // while 0x1 & 0x62 is zero, so infoText is not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (carAuditModel != null) {
                        // read carAuditModel.statusText
                        carAuditModelStatusText = carAuditModel.getStatusText();
                    }
                    // Moves listener slot 0 onto the current statusText object, or clears the slot
                    // when it is null, so a replaced field stops reporting into this binding.
                    updateRegistration(0, carAuditModelStatusText);


                    // With no model or no field the text stays null and mboundView2 receives null.
                    if (carAuditModelStatusText != null) {
                        // read carAuditModel.statusText.get()
                        carAuditModelStatusContent = carAuditModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (carAuditModel != null) {
                        // read carAuditModel.infoText
                        carAuditModelInfoText = carAuditModel.getInfoText();
                    }
                    updateRegistration(1, carAuditModelInfoText);


                    if (carAuditModelInfoText != null) {
                        // read carAuditModel.infoText.get()
                        carAuditModelCarInfo = carAuditModelInfoText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (carAuditModel != null) {
                        // read carAuditModel.auditContent
                        carAuditModelAuditContent = carAuditModel.getAuditContent();
                    }
                    updateRegistration(2, carAuditModelAuditContent);


                    if (carAuditModelAuditContent != null) {
                        // read carAuditModel.auditContent.get()
                        carAuditModelStatusTitle = carAuditModelAuditContent.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (carAuditModel != null) {
                        // read carAuditModel.turnIcon
                        carAuditModelTurnIcon = carAuditModel.getIconRes();
                    }
                    updateRegistration(3, carAuditModelTurnIcon);


                    // A null field or a null value becomes resource id 0 after safeUnbox, and that
                    // 0 is what bindImageSrcResource receives.
                    if (carAuditModelTurnIcon != null) {
                        // read carAuditModel.turnIcon.get()
                        carAuditModelTurnIconGet = carAuditModelTurnIcon.get();
                    }


                    // read safeUnbox(carAuditModel.turnIcon.get())
                    carAuditModelTurnIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(carAuditModelTurnIconGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (carAuditModel != null) {
                        // read carAuditModel.state
                        carAuditModelStatus = carAuditModel.getState();
                    }
                    updateRegistration(4, carAuditModelStatus);


                    // safeUnbox below turns a missing state into 0, so neither comparison matches
                    // and both buttons end up GONE.
                    if (carAuditModelStatus != null) {
                        // read carAuditModel.state.get()
                        carAuditModelStatusGet = carAuditModelStatus.get();
                    }


                    // read safeUnbox(carAuditModel.state.get())
                    carAuditModelStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(carAuditModelStatusGet);


                // read safeUnbox(carAuditModel.state.get()) == 3
                carAuditModelStatusIsThree = (carAuditModelStatusGetValue) == (3);
                // read safeUnbox(carAuditModel.state.get()) == 2
                carAuditModelStatusIsTwo = (carAuditModelStatusGetValue) == (2);
                if ((dirtyFlags & 0x70L) != 0) {
                    if(carAuditModelStatusIsThree) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    if(carAuditModelStatusIsTwo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only when 0x40 is set, which invalidateAll does; model or
            // field changes leave them as they are.
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageSrcResource(this.carAuditImage, carAuditModelTurnIconGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView1 shows the value of auditContent, carried in carAuditModelStatusTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carAuditModelStatusTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carAuditModelStatusContent);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Example: state 3 shows mboundView3 and hides mboundView4; state 2 does the reverse;
            // any other value, including null, hides both.
            this.mboundView3.setVisibility(carAuditModelStatusIsThree ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility(carAuditModelStatusIsTwo ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, carAuditModelCarInfo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so clicks reach whichever model is current, and a click
        // before any model is set does nothing.
        com.bellano.module_person.ui.car.audit.CarAuditVModel carAuditModel = mCarAuditModel;
        // carAuditModel != null
        boolean carAuditModelJavaLangObjectNull = false;



        carAuditModelJavaLangObjectNull = (carAuditModel) != (null);
        // only the two bound click sources are forwarded
        if (carAuditModelJavaLangObjectNull && (sourceId == 1 || sourceId == 2)) {




                // sourceId 1 comes from mCallback10 on mboundView3 and 2 from mCallback11 on
                // mboundView4; the model receives the id, not the view.
                carAuditModel.throttleClick(sourceId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carAuditModel.statusText
        flag 1 (0x2L): carAuditModel.infoText
        flag 2 (0x4L): carAuditModel.auditContent
        flag 3 (0x8L): carAuditModel.turnIcon
        flag 4 (0x10L): carAuditModel.state
        flag 5 (0x20L): carAuditModel
        flag 6 (0x40L): null
    flag mapping end*/
}
