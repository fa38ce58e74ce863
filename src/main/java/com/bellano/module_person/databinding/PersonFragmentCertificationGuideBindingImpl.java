/*
 * Binds a CertGuideVModel to a scroll view holding a city label, two mutually styled option labels
 * and a flow text. Changes are tracked as bits in mDirtyFlags: setModel, the two observable
 * callbacks and invalidateAll set bits and request a rebind. executeBindings then takes the bits,
 * clears them under the lock, and refreshes only the views whose inputs changed. The constructor
 * creates two click listeners tagged with source ids 1 and 2, and onCallbackClick forwards them to
 * the model's onViewClick.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

/**
 * Implementing the click Listener lets each OnClickListener built in the constructor call back
 * into onCallbackClick with its own source id.
 */
public class PersonFragmentCertificationGuideBindingImpl extends PersonFragmentCertificationGuideBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id lookups, every view handed to the constructor comes
        // from a binding tag in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvSelectPersonal;
    @NonNull
    public final android.widget.TextView tvSelectCompany;
    @NonNull
    public final android.widget.TextView tvFlowText;
    /**
     * mCallback3 carries source id 2 and mCallback2 source id 1; both live as long as the binding
     * and are attached only on a full-invalidate pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public PersonFragmentCertificationGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 5 slots, 0 to 4, from the layout's binding tags;
        // the next constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonFragmentCertificationGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding watches, matching local ids 0 (selectPeople)
        // and 1 (cityName) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag after the slots are read frees the views' tags, since the tags were
        // only needed to locate them.
        this.mboundView0.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[1];
        this.tvCity.setTag(null);
        this.tvSelectPersonal = (android.widget.TextView) bindings[2];
        this.tvSelectPersonal.setTag(null);
        this.tvSelectCompany = (android.widget.TextView) bindings[3];
        this.tvSelectCompany.setTag(null);
        this.tvFlowText = (android.widget.TextView) bindings[4];
        this.tvFlowText.setTag(null);
        // Storing the binding on the root view is what lets a later lookup from that view find
        // this binding again.
        setRootTag(root);
        mCallback3 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Invalidation runs last, after the listeners exist, so the first executeBindings pass can
        // attach them and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone satisfies every mask tested in
                // executeBindings (0xd, 0xe and 0x8), so any bits already pending are covered by
                // the full pass.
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.certification.guide.CertGuideVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.certification.guide.CertGuideVModel Model) {
        // The field is written before the bit is set. 0x4 is part of both 0xd and 0xe, so a new
        // model recomputes the selection-driven views and also the city text.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The observers of this binding learn that the model changed; the rebind is then
        // scheduled, not run inline.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 for selectPeople, 1 for
        // cityName); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectPeople((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelSelectPeople(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsSelectPeople, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks bit 0x1. Returning true is what makes the base
            // class schedule a rebind, and false leaves the change ignored.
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
            case BR._all: {
                synchronized(this) {
                        // Same rule as for selectPeople, but it marks bit 0x2, which only the
                        // city-text masks test.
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
            // The flags are copied and zeroed inside one lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCityNameGet = null;
        java.lang.String tvCityAndroidStringPersonDefaultCityModelCityNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelSelectPeople = null;
        androidx.databinding.ObservableField<java.lang.String> modelCityName = null;
        int tvSelectPersonalAndroidColorWhiteTvSelectPersonalAndroidColorPersonText528707070 = 0;
        android.graphics.drawable.Drawable tvSelectPersonalAndroidDrawablePersonCertBgTTvSelectPersonalAndroidDrawablePersonCertBgFTvSelectPersonalAndroidDrawablePersonCertBgF = null;
        com.bellano.module_person.ui.certification.guide.CertGuideVModel model = mModel;
        java.lang.String tvFlowTextAndroidStringPersonCertFlowATvFlowTextAndroidStringPersonCertFlowB = null;
        int tvSelectCompanyAndroidColorPersonTextTvSelectCompanyAndroidColorWhite11886691 = 0;
        boolean modelSelectPeopleGet = false;
        android.graphics.drawable.Drawable tvSelectCompanyAndroidDrawablePersonCertBgFTvSelectCompanyAndroidDrawablePersonCertBgTTvSelectCompanyAndroidDrawablePersonCertBgF = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers selectPeople (0x1), model (0x4) and full invalidate (0x8). A
            // cityName-only change (0x2) skips this block and leaves the option styling untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.selectPeople
                        modelSelectPeople = model.getSelectPeople();
                    }
                    // Slot 0's listener moves to the current observable; when the model is null,
                    // null is passed and any earlier listener is dropped.
                    updateRegistration(0, modelSelectPeople);


                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // field renders the false styling.
                    if (modelSelectPeople != null) {
                        // read model.selectPeople.get()
                        modelSelectPeopleGet = ViewDataBinding.safeUnbox(modelSelectPeople.get());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelSelectPeopleGet) {
                            dirtyFlags |= 0x2aa0L;
                    }
                    else {
                            dirtyFlags |= 0x1550L;
                    }
                }

                    // Example with true: the personal option gets person_cert_bg_t and
                    // public_white text, the company option gets person_cert_bg_f and
                    // person_text_color, and the flow text uses person_cert_flow_a. With false the
                    // two options swap and the flow text uses person_cert_flow_b.
                    tvSelectPersonalAndroidDrawablePersonCertBgTTvSelectPersonalAndroidDrawablePersonCertBgFTvSelectPersonalAndroidDrawablePersonCertBgF = ((modelSelectPeopleGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelectPersonal.getContext(), R.drawable.person_cert_bg_t)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelectPersonal.getContext(), R.drawable.person_cert_bg_f)));
                    tvSelectPersonalAndroidColorWhiteTvSelectPersonalAndroidColorPersonText528707070 = ViewDataBinding.getColorFromResource(tvSelectPersonal, modelSelectPeopleGet ? cn.seldenor.lpublic.R.color.public_white : R.color.person_text_color);
                    tvFlowTextAndroidStringPersonCertFlowATvFlowTextAndroidStringPersonCertFlowB = tvFlowText.getResources().getString(modelSelectPeopleGet ? R.string.person_cert_flow_a : R.string.person_cert_flow_b);
                    tvSelectCompanyAndroidDrawablePersonCertBgFTvSelectCompanyAndroidDrawablePersonCertBgTTvSelectCompanyAndroidDrawablePersonCertBgF = ((modelSelectPeopleGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelectCompany.getContext(), R.drawable.person_cert_bg_f)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSelectCompany.getContext(), R.drawable.person_cert_bg_t)));
                    tvSelectCompanyAndroidColorPersonTextTvSelectCompanyAndroidColorWhite11886691 = (ViewDataBinding.getColorFromResource(tvSelectCompany, modelSelectPeopleGet ? R.color.person_text_color : cn.seldenor.lpublic.R.color.public_white));
            }
        }
        // 0xe covers cityName (0x2), model (0x4) and full invalidate (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                    if (model != null) {
                        // read model.cityName
                        modelCityName = model.getCityName();
                    }
                    updateRegistration(1, modelCityName);


                    // When the model or the field is null, modelCityNameGet stays null, and string
                    // concatenation then appends the text null after the person_default_city
                    // prefix.
                    if (modelCityName != null) {
                        // read model.cityName.get()
                        modelCityNameGet = modelCityName.get();
                    }
                    // read (tvCity.getResources().getString(R.string.person_default_city)) + (model.cityName.get())
                    tvCityAndroidStringPersonDefaultCityModelCityNameGet = (tvCity.getResources().getString(R.string.person_default_city)) + (modelCityNameGet);
        }
        // The same 0xe mask as the computation guarantees setText runs exactly when the string was
        // rebuilt in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvCity, tvCityAndroidStringPersonDefaultCityModelCityNameGet);
        }
        // Listeners are attached only on a full-invalidate pass; because onCallbackClick reads
        // mModel at tap time, a later setModel needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvSelectPersonal.setOnClickListener(mCallback2);
            this.tvSelectCompany.setOnClickListener(mCallback3);
        }
        // The text colour goes through the project's bindTextColor adapter and the background
        // through ViewBindingAdapter, both using values computed under the same 0xd condition.
        if ((dirtyFlags & 0xdL) != 0) {

                BindingAdapterKt.bindTextColor(this.tvSelectPersonal, tvSelectPersonalAndroidColorWhiteTvSelectPersonalAndroidColorPersonText528707070);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSelectPersonal, tvSelectPersonalAndroidDrawablePersonCertBgTTvSelectPersonalAndroidDrawablePersonCertBgFTvSelectPersonalAndroidDrawablePersonCertBgF);
                BindingAdapterKt.bindTextColor(this.tvSelectCompany, tvSelectCompanyAndroidColorPersonTextTvSelectCompanyAndroidColorWhite11886691);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSelectCompany, tvSelectCompanyAndroidDrawablePersonCertBgFTvSelectCompanyAndroidDrawablePersonCertBgTTvSelectCompanyAndroidDrawablePersonCertBgF);
            TextViewBindingAdapter.setText(this.tvFlowText, tvFlowTextAndroidStringPersonCertFlowATvFlowTextAndroidStringPersonCertFlowB);
        }
    }

    // source 1: personal option clicked, source 2: company option clicked
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // mModel is read into a local once per tap; a null model makes the tap do nothing.
        switch (sourceId) {
            case 1: {
                com.bellano.module_person.ui.certification.guide.CertGuideVModel model = mModel;
                if (model != null) {
                    model.onViewClick(1);
                }
                break;
            }
            case 2: {
                com.bellano.module_person.ui.certification.guide.CertGuideVModel model = mModel;
                if (model != null) {
                    model.onViewClick(2);
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selectPeople
        flag 1 (0x2L): model.cityName
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
