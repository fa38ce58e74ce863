/*
 * Connects the evaluate screen's views to a PersonalEvaluateChartVModel. It watches eight
 * observable text fields and routes clicks on three images back to the model. A single long of
 * dirty bits holds the state that is shared between threads. The setModel method, invalidateAll
 * and the field-change handlers set bits under a lock and request a rebind. The executeBindings
 * method then takes the bits, re-reads only the fields whose bits are set, moves their listener
 * registrations, and writes the matching views. Click callbacks read the current model at click
 * time instead of caching it during binding.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

/**
 * Implementing the Listener interface lets the three OnClickListener objects call back into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class PersonFragmentEvaluateBindingImpl extends PersonFragmentEvaluateBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 22 of the bindings array. Slots 0 to 11 hold the views that
     * carry bound expressions and are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tabs_select, 13);
        sViewsWithIds.put(R.id.ll_time, 14);
        sViewsWithIds.put(R.id.view_color_score, 15);
        sViewsWithIds.put(R.id.tv_score, 16);
        sViewsWithIds.put(R.id.view_order_number, 17);
        sViewsWithIds.put(R.id.tv_order_number, 18);
        sViewsWithIds.put(R.id.fl_score, 19);
        sViewsWithIds.put(R.id.fl_number, 20);
        sViewsWithIds.put(R.id.lc_line_chart, 21);
        sViewsWithIds.put(R.id.cv_info, 22);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * mboundView1, mboundView3 and mboundView5 are the clickable images. The TextView fields
     * receive model text in executeBindings.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Callback names do not follow their source ids. mCallback9 is id 1, mCallback11 is id 2 and
     * mCallback10 is id 3, as assigned in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    /**
     * 23 is the size of the bindings array, one slot for each index from 0 to 22 read in the next
     * constructor.
     */
    public PersonFragmentEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public PersonFragmentEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of watched observable fields, matching registration slots 0 to 7 in
        // executeBindings and the cases in onFieldChange. Among the passed views, slot 7 becomes
        // tvTextNumber, slot 6 tvTextScore and slot 2 tvType.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (com.github.mikephil.charting.charts.LineChart) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each captured view, including tvTextNumber, tvTextScore and tvType below, has its tag
        // reset to null. That leaves the root as the only view whose tag the binding uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTextNumber.setTag(null);
        this.tvTextScore.setTag(null);
        this.tvType.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same root can
        // find the existing binding.
        setRootTag(root);
        // listeners
        mCallback10 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        // Queues the first binding pass with bit 0x200. Every mask in executeBindings contains
        // that bit, so all eight fields are read and all three click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. This replaces the all-ones starting value, and 0x200 alone
        // already selects every block in executeBindings, so any pending field bits would add
        // nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment any bit is set until executeBindings takes and clears the
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 is part of every field mask, so the next pass re-reads all eight fields
            // from the new model and moves their registrations. Bit 0x200 is not set, so the click
            // listeners are not attached again; they read mModel on each click anyway.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Case n therefore handles the
        // field registered at slot n and sets dirty bit 1<<n. An unknown id returns false, so no
        // rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onModelTextTime((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onModelSelectTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onModelTextComplain((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onModelServiceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onModelTextService((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onModelTextMileage((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onModelScore(androidx.databinding.ObservableField<java.lang.String> ModelScore, int fieldId) {
        // Marks the bit only for a whole-object notification (BR._all), which ObservableField
        // sends when its value is set. Returning true makes the base class schedule a rebind. The
        // seven handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelTextTime(androidx.databinding.ObservableField<java.lang.CharSequence> ModelTextTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelSelectTime(androidx.databinding.ObservableField<java.lang.String> ModelSelectTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelTextComplain(androidx.databinding.ObservableField<java.lang.CharSequence> ModelTextComplain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelServiceType(androidx.databinding.ObservableField<java.lang.String> ModelServiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelTextService(androidx.databinding.ObservableField<java.lang.CharSequence> ModelTextService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelTextMileage(androidx.databinding.ObservableField<java.lang.CharSequence> ModelTextMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelNumber(androidx.databinding.ObservableField<java.lang.String> ModelNumber, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelScore = null;
        java.lang.String modelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelTextTime = null;
        java.lang.CharSequence modelTextTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSelectTime = null;
        java.lang.String modelSelectTimeGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelTextComplain = null;
        java.lang.CharSequence modelTextComplainGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelServiceType = null;
        java.lang.String modelServiceTypeGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelTextService = null;
        java.lang.CharSequence modelTextServiceGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelTextMileage = null;
        java.lang.CharSequence modelTextMileageGet = null;
        // The model is read once into a local, so every field in this pass comes from the same
        // object even if setModel runs at the same time.
        com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelNumber = null;
        java.lang.String modelNumberGet = null;

        // 0x3ff covers bits 0 to 9, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: after only the score field changes, the taken flags are 0x1. Then 0x1 &
            // 0x301 is nonzero here and again at the tvTextScore update. Every other mask tests
            // zero, so the other views are left alone.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read Model.score
                        modelScore = model.getMScore();
                    }
                    // Moves listener slot 0 to the current field object, or drops it when the
                    // model or field is null. A replaced ObservableField is then observed from
                    // this point on.
                    updateRegistration(0, modelScore);

                    // With a null model or field, modelScoreGet stays null and tvTextScore is
                    // given null. The blocks below handle their fields the same way.
                    if (modelScore != null) {
                        modelScoreGet = modelScore.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read Model.textTime
                        modelTextTime = model.getMTextTime();
                    }
                    // Slot 1 pairs with flag 0x2 and with the textTime handler. Keeping slot, flag
                    // and onFieldChange case aligned is what makes a change reach the right view.
                    updateRegistration(1, modelTextTime);

                    if (modelTextTime != null) {
                        modelTextTimeGet = modelTextTime.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read Model.selectTime
                        modelSelectTime = model.getMSelectTime();
                    }
                    updateRegistration(2, modelSelectTime);

                    if (modelSelectTime != null) {
                        modelSelectTimeGet = modelSelectTime.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read Model.textComplain
                        modelTextComplain = model.getMTextComplain();
                    }
                    updateRegistration(3, modelTextComplain);

                    if (modelTextComplain != null) {
                        modelTextComplainGet = modelTextComplain.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read Model.serviceType
                        modelServiceType = model.getMServiceType();
                    }
                    updateRegistration(4, modelServiceType);

                    if (modelServiceType != null) {
                        modelServiceTypeGet = modelServiceType.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read Model.textService
                        modelTextService = model.getMTextService();
                    }
                    updateRegistration(5, modelTextService);

                    if (modelTextService != null) {
                        modelTextServiceGet = modelTextService.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read Model.textMileage
                        modelTextMileage = model.getMTextMileage();
                    }
                    updateRegistration(6, modelTextMileage);

                    if (modelTextMileage != null) {
                        modelTextMileageGet = modelTextMileage.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read Model.number
                        modelNumber = model.getMNumber();
                    }
                    updateRegistration(7, modelNumber);

                    if (modelNumber != null) {
                        modelNumberGet = modelNumber.get();
                    }
            }
        }
        // Runs only after invalidateAll, so the listeners are attached once. Tracing the source
        // ids, mboundView1 calls onViewClick(1), mboundView3 calls onViewClick(11) and mboundView5
        // calls onViewClick(13).
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback10);
        }
        // Each text write uses the same mask as the block that read its value, so a view is
        // written only when its own field or the model changed. textMileage goes to mboundView10
        // and textTime goes to mboundView11.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelTextMileageGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelTextTimeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // selectTime is written to mboundView4, textComplain to mboundView8 and textService to
            // mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSelectTimeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelTextComplainGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTextServiceGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // number is written to tvTextNumber, score to tvTextScore and serviceType to tvType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextNumber, modelNumberGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextScore, modelScoreGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelServiceTypeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. A model set after
        // binding is used without a rebind, and a null model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // Model != null
                boolean ModelJavaLangObjectNull = false;
                // Model
                com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel model = mModel;



                ModelJavaLangObjectNull = (model) != (null);
                if (ModelJavaLangObjectNull) {




                    model.onViewClick(1);
                }
                break;
            }
            case 2: {
                // Model != null
                boolean ModelJavaLangObjectNull = false;
                // Model
                com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel model = mModel;



                ModelJavaLangObjectNull = (model) != (null);
                if (ModelJavaLangObjectNull) {




                    // For source id 2 the argument passed to onViewClick is 11, not the source id.
                    model.onViewClick(11);
                }
                break;
            }
            case 3: {
                // Model != null
                boolean ModelJavaLangObjectNull = false;
                // Model
                com.bellano.module_person.ui.evaluate.PersonalEvaluateChartVModel model = mModel;



                ModelJavaLangObjectNull = (model) != (null);
                if (ModelJavaLangObjectNull) {




                    // Source id 3 belongs to the listener on mboundView5 and passes 13.
                    model.onViewClick(13);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.score
        flag 1 (0x2L): Model.textTime
        flag 2 (0x4L): Model.selectTime
        flag 3 (0x8L): Model.textComplain
        flag 4 (0x10L): Model.serviceType
        flag 5 (0x20L): Model.textService
        flag 6 (0x40L): Model.textMileage
        flag 7 (0x80L): Model.number
        flag 8 (0x100L): Model
        flag 9 (0x200L): null
    flag mapping end*/
}
