/*
 * Keeps the audit detail screen in step with its view model. Eight observable fields feed seven
 * text views and the visibility of the bottom button group, and two click listeners pass pass and
 * refuse taps on to the model. Each field callback sets its own bit in mDirtyFlags under the lock,
 * setViewModel sets the model bit and invalidateAll sets the rebind-all bit. executeBindings takes
 * and clears the mask, then re-reads and re-registers each field whose bit, the model bit or the
 * rebind-all bit is set. After all reads it writes only those views, and it attaches the click
 * listeners only on a full rebind.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonFragmentEnterpriseAuditDetailedBindingImpl extends PersonFragmentEnterpriseAuditDetailedBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These background views, found by id, go into slots 11 to 18. Slots 0 to 10 are the views
        // whose tags the constructor clears, so mapBindings needs 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_order_sn_bg, 11);
        sViewsWithIds.put(R.id.view_employee_name_bg, 12);
        sViewsWithIds.put(R.id.view_employee_phone_bg, 13);
        sViewsWithIds.put(R.id.view_use_time_bg, 14);
        sViewsWithIds.put(R.id.view_bg, 15);
        sViewsWithIds.put(R.id.view_car_information_bg, 16);
        sViewsWithIds.put(R.id.view_affiliated_store_bg, 17);
        sViewsWithIds.put(R.id.view_price_bg, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView orderNumberView;
    @NonNull
    public final android.widget.TextView employeeNameView;
    @NonNull
    public final android.widget.TextView employeeMobilePhoneView;
    @NonNull
    public final android.widget.TextView useTimeView;
    @NonNull
    public final android.widget.TextView vehicleInformationView;
    @NonNull
    public final android.widget.TextView affiliatedStoreView;
    @NonNull
    public final android.widget.TextView priceView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener passClickListener;
    @Nullable
    public final android.view.View.OnClickListener refusedClickListener;

    public PersonFragmentEnterpriseAuditDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public PersonFragmentEnterpriseAuditDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of watched observable fields, matching local ids 0 to 7 in
        // onFieldChange. Slot 10 is passed as the pass text view and slot 9 as the refused one, so
        // swapping these two casts would swap what the buttons do.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            );
        this.groupBottom.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNumberView = (android.widget.TextView) bindings[1];
        this.orderNumberView.setTag(null);
        this.employeeNameView = (android.widget.TextView) bindings[2];
        this.employeeNameView.setTag(null);
        this.employeeMobilePhoneView = (android.widget.TextView) bindings[3];
        this.employeeMobilePhoneView.setTag(null);
        this.useTimeView = (android.widget.TextView) bindings[4];
        this.useTimeView.setTag(null);
        this.vehicleInformationView = (android.widget.TextView) bindings[5];
        this.vehicleInformationView.setTag(null);
        this.affiliatedStoreView = (android.widget.TextView) bindings[6];
        this.affiliatedStoreView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[7];
        this.priceView.setTag(null);
        this.passText.setTag(null);
        this.refusedText.setTag(null);
        setRootTag(root);
        // listeners
        passClickListener = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        refusedClickListener = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x200 is part of every mask tested in
                // executeBindings, so the first pass fills every view and attaches the click
                // listeners.
                mDirtyFlags = 0x200L;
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
        // Only the model variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.model == variableId) {
            setViewModel((com.bellano.module_person.ui.audit.PersonalEnterpriseAuditDetailedVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.audit.PersonalEnterpriseAuditDetailedVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every per-field mask, 0x301 through 0x380, so a new model fetches
            // all eight fields again. It is not part of 0x200, so the click listeners are not
            // reattached, and they do not need to be, because they read mViewModel at tap time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot used with updateRegistration in executeBindings: owner name 0,
        // audit state 1, pay price 2, rent period 3, mobile 4, car info 5, user name 6, order
        // number 7. The two lists must stay in the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeAffiliatedStoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeButtonVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUseTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEmployeeMobilePhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVehicleInformationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEmployeeNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeOrderNumberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAffiliatedStoreText(androidx.databinding.ObservableField<java.lang.String> AffiliatedStoreText, int fieldId) {
        // Only BR._all counts as a change, which is the id an ObservableField reports when its
        // value is set. Other ids return false and leave the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonVisible(androidx.databinding.ObservableField<java.lang.Integer> ButtonVisible, int fieldId) {
        // This bit drives the button group's visibility instead of a text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceText(androidx.databinding.ObservableField<java.lang.String> PriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUseTimeText(androidx.databinding.ObservableField<java.lang.String> UseTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmployeeMobilePhoneText(androidx.databinding.ObservableField<java.lang.String> EmployeeMobilePhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVehicleInformationText(androidx.databinding.ObservableField<java.lang.String> VehicleInformationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmployeeNameText(androidx.databinding.ObservableField<java.lang.String> EmployeeNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderNumberText(androidx.databinding.ObservableField<java.lang.String> OrderNumberText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a change flagged mid-pass
            // starts another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> affiliatedStoreText = null;
        java.lang.String nullablesAffiliatedStoreTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> buttonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> priceText = null;
        java.lang.String nullablesPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> useTimeText = null;
        java.lang.String nullablesUseTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> employeeMobilePhoneText = null;
        java.lang.String nullablesEmployeeMobilePhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vehicleInformationText = null;
        java.lang.String nullablesVehicleInformationTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> employeeNameText = null;
        java.lang.String nullablesEmployeeNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderNumberText = null;
        java.lang.String nullablesOrderNumberTextGet = null;
        int buttonVisibility = 0;
        com.bellano.module_person.ui.audit.PersonalEnterpriseAuditDetailedVModel viewModel = mViewModel;
        int integerBoxButtonVisibleGet = 0;
        java.lang.Integer buttonVisibleGet = null;

        // 0x3ff covers all ten bits the callbacks, setViewModel and invalidateAll can set, so any
        // pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the owner-name bit 0x1 plus the model bit 0x100 plus the rebind-all bit
            // 0x200. Each later block follows the same pattern with its own field bit, for example
            // 0x380 for the order number.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // The owner name is what fills the affiliated store view.
                        affiliatedStoreText = viewModel.getOwnerName();
                    }
                    // Registering again, even with null, moves the change listener to the current
                    // model's field and drops any listener left on a previous model.
                    updateRegistration(0, affiliatedStoreText);


                    if (affiliatedStoreText != null) {
                        nullablesAffiliatedStoreTextGet = affiliatedStoreText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        buttonVisible = viewModel.getAuditState();
                    }
                    updateRegistration(1, buttonVisible);


                    if (buttonVisible != null) {
                        buttonVisibleGet = buttonVisible.get();
                    }


                    // safeUnbox turns a null state, from a missing model, field or value, into 0.
                    // For example, state 1 gives VISIBLE, while 0, 2 or null gives GONE.
                    integerBoxButtonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(buttonVisibleGet);
                    if ((dirtyFlags & 0x302L) != 0) {
                        if (integerBoxButtonVisibleGet == 1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // the pass/refuse buttons are only shown while the state is 1
                    buttonVisibility = integerBoxButtonVisibleGet == 1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // The pay price string is shown as is in the price view; no formatting
                        // happens here.
                        priceText = viewModel.getPayPrice();
                    }
                    updateRegistration(2, priceText);


                    if (priceText != null) {
                        nullablesPriceTextGet = priceText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // The rent period is what fills the use time view.
                        useTimeText = viewModel.getRentPeriod();
                    }
                    updateRegistration(3, useTimeText);


                    if (useTimeText != null) {
                        nullablesUseTimeTextGet = useTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // The mobile number fills the employee phone view, and below, the car info
                        // fills the vehicle view and the user name fills the employee name view.
                        employeeMobilePhoneText = viewModel.getMobile();
                    }
                    updateRegistration(4, employeeMobilePhoneText);


                    if (employeeMobilePhoneText != null) {
                        nullablesEmployeeMobilePhoneTextGet = employeeMobilePhoneText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        vehicleInformationText = viewModel.getCarInfo();
                    }
                    updateRegistration(5, vehicleInformationText);


                    if (vehicleInformationText != null) {
                        nullablesVehicleInformationTextGet = vehicleInformationText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        employeeNameText = viewModel.getUserName();
                    }
                    updateRegistration(6, employeeNameText);


                    if (employeeNameText != null) {
                        nullablesEmployeeNameTextGet = employeeNameText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        orderNumberText = viewModel.getOrderSn();
                    }
                    updateRegistration(7, orderNumberText);


                    if (orderNumberText != null) {
                        nullablesOrderNumberTextGet = orderNumberText.get();
                    }
            }
        }
        // All writes follow all reads, so every view uses values fetched in this pass. A view
        // whose mask is clear keeps what it showed before.
        if ((dirtyFlags & 0x302L) != 0) {

            // A constraint Group applies this visibility to each view it references, so those
            // views show or hide together with the audit state.
            this.groupBottom.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberView, nullablesOrderNumberTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeNameView, nullablesEmployeeNameTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeMobilePhoneView, nullablesEmployeeMobilePhoneTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useTimeView, nullablesUseTimeTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleInformationView, nullablesVehicleInformationTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.affiliatedStoreView, nullablesAffiliatedStoreTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, nullablesPriceTextGet);
        }
        // The rebind-all bit is tested alone here, so the listeners are attached on the first pass
        // and again only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.passText.setOnClickListener(passClickListener);
            this.refusedText.setOnClickListener(refusedClickListener);
        }
    }
    // source 1 comes from the refuse button, source 2 from the pass button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at tap time, so a tap reaches whichever model is current. A tap while
        // no model is set is dropped.
        switch (sourceId) {
            case 1: {
                com.bellano.module_person.ui.audit.PersonalEnterpriseAuditDetailedVModel viewModel = mViewModel;
                if (viewModel != null) {
                    // throttleClick receives the same number as the source id, 1 here and 2 for
                    // the pass case below.
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                com.bellano.module_person.ui.audit.PersonalEnterpriseAuditDetailedVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1..0x80 the observable fields, 0x100 model, 0x200 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
