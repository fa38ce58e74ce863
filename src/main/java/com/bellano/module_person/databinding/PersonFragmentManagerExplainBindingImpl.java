/*
 * Implements the explain binding by copying three observable string rules from the model (city,
 * passenger and driver) into three text views. setModel and the per-field callbacks only set bits
 * in mDirtyFlags. executeBindings snapshots and clears those bits, re-reads and re-registers only
 * the observables whose mask is hit, and writes the matching texts. The other three text views are
 * only exposed as references and receive no values here.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonFragmentManagerExplainBindingImpl extends PersonFragmentManagerExplainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three untagged views to slots 4–6; slots 1–3 (city, passenger rule, driver rule)
     * are found through binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_manager_explain_passenger_end, 4);
        sViewsWithIds.put(R.id.tv_manager_explain_driver_end, 5);
        sViewsWithIds.put(R.id.tv_manager_explain_remark, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonFragmentManagerExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root, slots 1–3 are the tagged rule
        // texts, and slots 4–6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PersonFragmentManagerExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables: slot 0 is cityRule, slot 1 is passengerRule and
        // slot 2 is driverRule.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the lookup tags on the tagged views frees them once mapping is done.
        this.cityText.setTag(null);
        this.driverRuleText.setTag(null);
        this.passengerRuleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable but lies in every mask tested in executeBindings
                // (0x19, 0x1a, 0x1c), so all three texts are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains; the field starts as all ones and is cleared only by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false, because this layout has no other variable.
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.manager.explain.PersonalExplainVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.manager.explain.PersonalExplainVModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 is inside 0x19, 0x1a and 0x1c, so the next pass re-reads all three rules
            // from the new model and moves each registration onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateRegistration; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onCityRuleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPassengerRuleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDriverRuleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCityRuleChange(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // Only whole-object notifications (BR._all) count; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPassengerRuleChange(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDriverRuleChange(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelPassengerRule = null;
        com.bellano.module_person.ui.manager.explain.PersonalExplainVModel model = this.model;
        java.lang.String modelCityRuleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCityRule = null;
        java.lang.String modelPassengerRuleGet = null;
        java.lang.String modelDriverRuleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDriverRule = null;

        // 0x1f covers all five bits; if none is set, no model data is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh (0x10) plus model (0x8) plus cityRule (0x1). For example, if
            // only passengerRule fires the flags are 0x2, so only the 0x1a branch runs and the
            // city and driver texts are left as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.cityRule
                        modelCityRule = model.getCityRule();
                    }
                    // Runs even when the value is null, which drops any listener on the previous
                    // model's city field.
                    updateRegistration(0, modelCityRule);

                // A null model or a null field leaves the text value null, which the setter then
                // writes to the view.
                if (modelCityRule != null) {
                    // read model.cityRule.get()
                    modelCityRuleGet = modelCityRule.get();
                }
            }
            // 0x1a is full refresh (0x10) plus model (0x8) plus passengerRule (0x2).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.passengerRule
                        modelPassengerRule = model.getPassengerRule();
                    }
                    updateRegistration(1, modelPassengerRule);

                if (modelPassengerRule != null) {
                    // read model.passengerRule.get()
                    modelPassengerRuleGet = modelPassengerRule.get();
                }
            }
            // 0x1c is full refresh (0x10) plus model (0x8) plus driverRule (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.driverRule
                        modelDriverRule = model.getDriverRule();
                    }
                    updateRegistration(2, modelDriverRule);

                if (modelDriverRule != null) {
                    // read model.driverRule.get()
                    modelDriverRuleGet = modelDriverRule.get();
                }
            }
        }
        // Each view is written under the same mask that produced its value, so a text is never
        // overwritten with the null default of a branch that did not run.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, modelCityRuleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverRuleText, modelDriverRuleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerRuleText, modelPassengerRuleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cityRule
        flag 1 (0x2L): model.passengerRule
        flag 2 (0x4L): model.driverRule
        flag 3 (0x8L): model
    flag mapping end*/
}
