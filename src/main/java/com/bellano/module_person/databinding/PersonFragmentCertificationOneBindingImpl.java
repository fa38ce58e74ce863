/*
 * Binds a CertCheckOneVModel to the step-one certification form. The model's hintText goes into
 * tvCertType, and the default-city prefix plus cityName goes into tvCity. Taps on tvCertType and
 * tvStart are forwarded to onViewClick with codes 2 and 10. Bits in mDirtyFlags record what
 * changed (0x1 hintText, 0x2 cityName, 0x4 model, 0x8 full invalidate), and executeBindings
 * refreshes only the views those bits reach. The edit texts and row layouts are located by id but
 * receive no bound values.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonFragmentCertificationOneBindingImpl extends PersonFragmentCertificationOneBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight views without binding tags are looked up by id into slots 4 to 11; slots 0 to
        // 3 hold the tagged root, tvCity, tvCertType and tvStart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(R.id.ed_name, 5);
        sViewsWithIds.put(R.id.ll_id, 6);
        sViewsWithIds.put(R.id.tv_identity_card, 7);
        sViewsWithIds.put(R.id.ll_address, 8);
        sViewsWithIds.put(R.id.ed_address, 9);
        sViewsWithIds.put(R.id.ll_address_now, 10);
        sViewsWithIds.put(R.id.ed_address_now, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mCallback6 carries source id 1 (tvCertType) and mCallback7 source id 2 (tvStart).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public PersonFragmentCertificationOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count: four tagged views plus the eight id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PersonFragmentCertificationOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order. For example,
        // edAddress comes from slot 9, tvCertType from slot 2, tvCity from slot 1 and tvStart from
        // slot 3.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views carry binding tags to clear; the id-mapped views are left as they
        // are.
        this.tvCertType.setTag(null);
        this.tvCity.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        mCallback7 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, so the first pass attaches them along with the initial
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own passes the 0xd, 0xe and 0x8 tests, so one full pass covers every
                // view.
                mDirtyFlags = 0x8L;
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
        // Only BR.model is taken; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.certification.check.CertCheckOneVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.certification.check.CertCheckOneVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes the hint text and the city
            // text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the hintText observable and slot 1 is cityName, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCertType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelCertType(androidx.databinding.ObservableField<java.lang.String> ModelMCertTypeObservable, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0x1, and returning true is what schedules the rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCityName(androidx.databinding.ObservableField<java.lang.String> ModelMCurrentCity, int fieldId) {
        switch (fieldId) {
            // Marks 0x2, which only the city-text masks test, so the hint text is left alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a change
            // during the pass triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCertTypeGet = null;
        com.bellano.module_person.ui.certification.check.CertCheckOneVModel model = mModel;
        java.lang.String tvCityAndroidStringPersonDefaultCityModelCityNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCertType = null;
        androidx.databinding.ObservableField<java.lang.String> modelCityName = null;
        java.lang.String modelCityNameGet = null;

        // Example: a cityName-only change gives 0x2, which fails the 0xd test and passes the 0xe
        // test, so hintText is not read and only tvCity is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.hintText
                        modelCertType = model.getHintText();
                    }
                    // This moves slot 0's listener onto the current hintText observable, or drops
                    // it when the model is null.
                    updateRegistration(0, modelCertType);


                    if (modelCertType != null) {
                        // read model.hintText.get()
                        modelCertTypeGet = modelCertType.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (model != null) {
                        // read model.cityName
                        modelCityName = model.getCityName();
                    }
                    // Slot 1 follows the current cityName observable in the same way.
                    updateRegistration(1, modelCityName);


                    // When cityName or the model is null, concatenation appends the text null
                    // after the person_default_city prefix.
                    if (modelCityName != null) {
                        // read model.cityName.get()
                        modelCityNameGet = modelCityName.get();
                    }
                    // read (tvCity.getResources().getString(R.string.person_default_city)) + (model.cityName.get())
                    tvCityAndroidStringPersonDefaultCityModelCityNameGet = (tvCity.getResources().getString(R.string.person_default_city)) + (modelCityNameGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null hint string from a missing model is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.tvCertType, modelCertTypeGet);
        }
        // Listeners are set only on full invalidation; they read mModel at tap time, so replacing
        // the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCertType.setOnClickListener(mCallback6);
            this.tvStart.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvCity, tvCityAndroidStringPersonDefaultCityModelCityNameGet);
        }
    }

    // source 1: certificate type clicked, source 2: start clicked
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // With a null model the tap is ignored; otherwise the fixed code for this source
                // is passed.
                com.bellano.module_person.ui.certification.check.CertCheckOneVModel model = mModel;
                if (model != null) {
                    model.onViewClick(2);
                }
                break;
            }
            case 2: {
                com.bellano.module_person.ui.certification.check.CertCheckOneVModel model = mModel;
                if (model != null) {
                    model.onViewClick(10);
                }
                break;
            }
        }
    }

    /**
     * Replaced by 0x8 through invalidateAll in the constructor before the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.hintText
        flag 1 (0x2L): model.cityName
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
