/*
 * Wires the change-company layout to a PersonalChangeCompanyVModel. The text of two rows follows
 * the model's observable cityName and deptName fields, and taps on three views go back to the
 * model. Every change goes through the mDirtyFlags bitmask, guarded by synchronized(this).
 * setModel, invalidateAll and onFieldChange set bits and request a rebind; executeBindings later
 * takes the bits, clears them and does only the matching work. Each text pass registers the
 * current field objects again, so later edits to them arrive in onFieldChange.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

/**
 * Binds person_fragment_change_company: the city row shows the model's cityName, the company row its deptName.
 */
public class PersonFragmentChangeCompanyBindingImpl extends PersonFragmentChangeCompanyBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.view.ViewGroup mboundView0;
    // The city row, the company row and the submit button.
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1, mCallback2, mCallback3;
    /**
     * Bits are 0x1 cityName changed, 0x2 deptName changed, 0x4 model replaced and 0x8 full
     * refresh. Starting at -1 sets every bit, so work is already pending before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with an id are found by it; the others carry the tag binding_<slot>. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // view_line fills slot 1 and view_line2 slot 2; the constructor hands those two slots to
        // the base class.
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.view_line2, 2);
    }

    public PersonFragmentChangeCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two lines found by id, and the three views in slots 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PersonFragmentChangeCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 cityName, 1 deptName.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The binding tag was only needed for mapBindings to find this view, so it is cleared once
        // the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Each listener carries an id from 1 to 3, which comes back as sourceId in
        // _internalCallbackOnClick.
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        // Starts the first pass; because bit 0x8 is set, executeBindings both fills the text and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, and 0x8 alone satisfies both branches of executeBindings
            // because the 0xf mask includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a lone 0x1 or 0x2 coming from an observable
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here; any other id leaves the state unchanged and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.center.changecompany.PersonalChangeCompanyVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.center.changecompany.PersonalChangeCompanyVModel value) {
        this.mModel = value;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xf mask, so replacing the model, even with null, refreshes
            // both rows and registers the fields again on the next pass. By itself it does not
            // attach the listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field n marks bit 1 << n when it is set.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            // Example: a change to deptName, which is registered as field 1, sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views update
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.ui.center.changecompany.PersonalChangeCompanyVModel model = mModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null model both fields are null, so both rows are set to null text.
            androidx.databinding.ObservableField<java.lang.String> cityName = model == null ? null : model.getCityName();
            androidx.databinding.ObservableField<java.lang.String> deptName = model == null ? null : model.getDeptName();
            // Ties local ids 0 and 1 to the field objects the current model holds; the fields of a
            // new model take the place of the old ones.
            updateRegistration(0, cityName);
            updateRegistration(1, deptName);
            // Example: an ObservableField whose get() returns null shows null text in mboundView3;
            // a field holding a value shows that value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cityName == null ? null : cityName.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deptName == null ? null : deptName.get());
        }
        // The listeners are attached once, on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }

    // The city row is throttleClick 1, the company row 2 and submit 3; no click is taken without a model.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once, so a concurrent setModel cannot change it between the null check
        // and the call.
        com.bellano.module_person.ui.center.changecompany.PersonalChangeCompanyVModel model = this.mModel;
        if (model != null) {
            model.throttleClick(sourceId);
        }
    }

}
