/*
 * Binds the order-detection screen's views to a PersonalDetectionVModel. Ten observable fields of
 * the model hold state texts, text colors, a background resource and a visibility flag, and they
 * are pushed into five text views and three images. One click listener on ivHeader forwards taps
 * to the model. Pending work is kept as bits in mDirtyFlags: setModel sets 0x400, invalidateAll
 * sets 0x800, and each onChange handler sets its own bit, then executeBindings snapshots and
 * clears them and refreshes only the views whose masks match. Each rebind registers the
 * observables again under local ids 0 to 9, so later changes come back through onFieldChange.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

/**
 * Implements the callback Listener interface so mCallback1 can route ivHeader taps into
 * _internalCallbackOnClick.
 */
public class PersonFragmentOrderDetectionBindingImpl extends PersonFragmentOrderDetectionBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 19 hold views found by id; they are passed to the parent but are not written
        // by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.fragment_main, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_network, 13);
        sViewsWithIds.put(R.id.view_line2, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.view_line3, 16);
        sViewsWithIds.put(R.id.tv_draw_out, 17);
        sViewsWithIds.put(R.id.view_line4, 18);
        sViewsWithIds.put(R.id.group_divider, 19);
    }
    @NonNull
    public final android.widget.ScrollView scrollRoot;
    @NonNull
    public final android.widget.ImageView ivHeader;
    /**
     * Built once with source id 1 and attached to ivHeader only when a full invalidation (0x800)
     * is applied.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PersonFragmentOrderDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array: slot 0 is the root ScrollView, slot 1 is ivHeader,
        // slots 2 to 9 are the other bound views, and slots 10 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PersonFragmentOrderDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields; it must match ids 0 to 9 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // The tags that let mapBindings find these views are cleared once each view is held in a
        // field.
        this.ivDetection.setTag(null);
        this.ivLeftDetection.setTag(null);
        this.ivRightDetection.setTag(null);
        // scrollRoot and ivHeader are kept only in this subclass because the parent declares no
        // field for them.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.ivHeader = (android.widget.ImageView) bindings[1];
        this.ivHeader.setTag(null);
        this.tvDrawOutState.setTag(null);
        this.tvLocationState.setTag(null);
        this.tvLoding.setTag(null);
        this.tvLodingRemark.setTag(null);
        this.tvNetworkState.setTag(null);
        setRootTag(root);
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes
        // 0x800 and the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every refresh mask in executeBindings includes 0x800, so assigning this single
                // bit forces all views to refresh.
                mDirtyFlags = 0x800L;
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
        // Only BR.model is accepted; any other id returns false and changes no state.
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.detection.PersonalDetectionVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.detection.PersonalDetectionVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x400 is part of every refresh mask except the click one; for example, 0x400 & 0xc01
            // is nonzero, so tvLoding is refreshed from the new model.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 detection state, 1 location state, 2
        // stateBg, 3 out-car state, 4 location color, 5 network state, 6 out-car color, 7 network
        // color, 8 stateVisi, 9 detection remark. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetectionState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLocationState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateBg((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeOutCarState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLocationStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeNetworkState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOutCarStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeNetworkStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateVisi((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDetectionStateRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetectionState(androidx.databinding.ObservableField<java.lang.String> ModelMDerectionState, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, and returning true asks for a
        // rebind. Every onChange handler below follows this rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocationState(androidx.databinding.ObservableField<java.lang.String> ModelMLocationState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableInt handlers behave the same way; here BR._all sets bit 0x4 for stateBg.
     */
    public final boolean onChangeStateBg(androidx.databinding.ObservableInt ModelStateBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOutCarState(androidx.databinding.ObservableField<java.lang.String> ModelMOutCarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocationStateColor(androidx.databinding.ObservableInt ModelMLocationstateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNetworkState(androidx.databinding.ObservableField<java.lang.String> ModelMNetworkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOutCarStateColor(androidx.databinding.ObservableInt ModelMOutCarstateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNetworkStateColor(androidx.databinding.ObservableInt ModelMNetworkstateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the visibility of both side images through mask 0xd00.
     */
    public final boolean onChangeStateVisi(androidx.databinding.ObservableInt ModelStateVisi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetectionStateRemark(androidx.databinding.ObservableField<java.lang.String> ModelMDerectionStateRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so changes arriving mid-rebind
            // set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelLocationState = null;
        androidx.databinding.ObservableField<java.lang.String> modelOutCarState = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelNetworkStateColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelDetectionState = null;
        java.lang.String androidStringModelDetectionStateGet = null;
        androidx.databinding.ObservableInt modelLocationStateColor = null;
        androidx.databinding.ObservableInt modelNetworkStateColor = null;
        java.lang.String androidStringModelOutCarStateGet = null;
        int modelStateVisiGet = 0;
        java.lang.String androidStringModelNetworkStateGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelLocationStateColorGet = 0;
        androidx.databinding.ObservableInt modelStateBg = null;
        androidx.databinding.ObservableInt modelOutCarStateColor = null;
        androidx.databinding.ObservableInt modelStateVisi = null;
        java.lang.String androidStringModelLocationStateGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelStateBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelNetworkState = null;
        com.bellano.module_person.ui.detection.PersonalDetectionVModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelDetectionStateRemark = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelOutCarStateColorGet = 0;
        java.lang.String androidStringModelDetectionStateRemarkGet = null;
        boolean modelStateVisiGetEqualsOne = false;
        int modelStateVisiGetEqualsOneVisibility = 0;

        // 0xfff covers bits 0x1 to 0x800. The branch bits 0x1000 and 0x2000 are added only inside
        // this block and are never present on entry.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01 is detection state 0x1, model 0x400 and full invalidation 0x800. Each
            // later mask pairs one field bit with 0xc00 in the same way.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        modelDetectionState = model.getMDerectionState();
                    }
                    // Runs even when the model is null, so local field 0 follows whatever
                    // observable is current, including none.
                    updateRegistration(0, modelDetectionState);


                    if (modelDetectionState != null) {
                        androidStringModelDetectionStateGet = modelDetectionState.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (model != null) {
                        modelLocationState = model.getMLocationState();
                    }
                    updateRegistration(1, modelLocationState);


                    if (modelLocationState != null) {
                        androidStringModelLocationStateGet = modelLocationState.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        modelStateBg = model.getStateBg();
                    }
                    updateRegistration(2, modelStateBg);


                    if (modelStateBg != null) {
                        // The int is used as a background resource. A missing model or observable
                        // leaves it 0, and 0 is still passed to bindBackgroundResource.
                        androidxDatabindingViewDataBindingSafeUnboxModelStateBgGet = modelStateBg.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        modelOutCarState = model.getMOutCarState();
                    }
                    updateRegistration(3, modelOutCarState);


                    if (modelOutCarState != null) {
                        androidStringModelOutCarStateGet = modelOutCarState.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (model != null) {
                        modelLocationStateColor = model.getMLocationstateColor();
                    }
                    updateRegistration(4, modelLocationStateColor);


                    if (modelLocationStateColor != null) {
                        // Color values stay 0 when the model or observable is missing, and 0 is
                        // passed on to bindTextColor.
                        androidxDatabindingViewDataBindingSafeUnboxModelLocationStateColorGet = modelLocationStateColor.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        modelNetworkState = model.getMNetworkState();
                    }
                    updateRegistration(5, modelNetworkState);


                    if (modelNetworkState != null) {
                        androidStringModelNetworkStateGet = modelNetworkState.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        modelOutCarStateColor = model.getMOutCarstateColor();
                    }
                    updateRegistration(6, modelOutCarStateColor);


                    if (modelOutCarStateColor != null) {
                        androidxDatabindingViewDataBindingSafeUnboxModelOutCarStateColorGet = modelOutCarStateColor.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (model != null) {
                        modelNetworkStateColor = model.getMNetworkstateColor();
                    }
                    updateRegistration(7, modelNetworkStateColor);


                    if (modelNetworkStateColor != null) {
                        androidxDatabindingViewDataBindingSafeUnboxModelNetworkStateColorGet = modelNetworkStateColor.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        modelStateVisi = model.getStateVisi();
                    }
                    updateRegistration(8, modelStateVisi);


                    if (modelStateVisi != null) {
                        modelStateVisiGet = modelStateVisi.get();
                    }


                    // Only the exact value 1 counts. For example, 1 gives VISIBLE, while 0, 2 or a
                    // missing observable (left at 0) give GONE.
                    modelStateVisiGetEqualsOne = (modelStateVisiGet) == (1);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(modelStateVisiGetEqualsOne) {
                            // The branch is recorded only in the local snapshot; mDirtyFlags is
                            // not touched here.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // side detection images are shown only while stateVisi is 1
                    modelStateVisiGetEqualsOneVisibility = ((modelStateVisiGetEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe00 is remark 0x200 with model and full invalidation.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        modelDetectionStateRemark = model.getMDerectionStateRemark();
                    }
                    updateRegistration(9, modelDetectionStateRemark);


                    if (modelDetectionStateRemark != null) {
                        androidStringModelDetectionStateRemarkGet = modelDetectionStateRemark.get();
                    }
            }
        }
        // Each view is written under the same mask that read its value. With a null model, texts
        // are set to null and ints to 0.
        if ((dirtyFlags & 0xc04L) != 0) {

            BindingAdapterKt.bindBackgroundResource(this.ivDetection, androidxDatabindingViewDataBindingSafeUnboxModelStateBgGet);
        }
        // Both side images always share one visibility value, because both are set from the single
        // result of the stateVisi check.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.ivLeftDetection.setVisibility(modelStateVisiGetEqualsOneVisibility);
            this.ivRightDetection.setVisibility(modelStateVisiGetEqualsOneVisibility);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // mCallback1 never changes, so the listener is set again only on full invalidation.
            this.ivHeader.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // tvDrawOutState gets its text and its color under separate masks, so a color-only
            // change leaves the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrawOutState, androidStringModelOutCarStateGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            BindingAdapterKt.bindTextColor(this.tvDrawOutState, androidxDatabindingViewDataBindingSafeUnboxModelOutCarStateColorGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationState, androidStringModelLocationStateGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            BindingAdapterKt.bindTextColor(this.tvLocationState, androidxDatabindingViewDataBindingSafeUnboxModelLocationStateColorGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoding, androidStringModelDetectionStateGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLodingRemark, androidStringModelDetectionStateRemarkGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetworkState, androidStringModelNetworkStateGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            BindingAdapterKt.bindTextColor(this.tvNetworkState, androidxDatabindingViewDataBindingSafeUnboxModelNetworkStateColorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local. sourceId is not inspected, so every tap calls
        // throttleClick(1), and with no model the tap does nothing.
        com.bellano.module_person.ui.detection.PersonalDetectionVModel model = mModel;
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.throttleClick(1);
        }
    }
    /**
     * The bit meanings are listed below. 0x1000 and 0x2000 appear only in the local copy inside
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: model.mDerectionState
        0x2L: model.mLocationState
        0x4L: model.stateBg
        0x8L: model.mOutCarState
        0x10L: model.mLocationstateColor
        0x20L: model.mNetworkState
        0x40L: model.mOutCarstateColor
        0x80L: model.mNetworkstateColor
        0x100L: model.stateVisi
        0x200L: model.mDerectionStateRemark
        0x400L: model
        0x800L: all bindings invalidated
        0x1000L: model.stateVisi.get() != 1
        0x2000L: model.stateVisi.get() == 1
    */
}
