/*
 * Loads two photos for the shop photo screen from the model. Each image view is tied to one
 * ObservableField<String> URL on the model, watched under registration ids 0 and 1. setModel and
 * URL changes set dirty bits under the lock and request a rebind. executeBindings takes the bits,
 * re-reads only the affected URL fields and hands each URL to BindingAdapterKt.loadImageUrl for
 * its image view.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonFragmentShopPhotoBindingImpl extends PersonFragmentShopPhotoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The caption and guideline carry no bound expression, so they are found by id into slots
        // 3 and 4; the two images use tagged slots 1 and 2.
        sViewsWithIds.put(R.id.tv_vehicle_information_photos_text, 3);
        sViewsWithIds.put(R.id.guide_line_one, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonFragmentShopPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonFragmentShopPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivUploadVehicleCarimg1.setTag(null);
        this.ivUploadVehicleCarimg2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, so the first pass loads both images.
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
            setModel((com.bellano.module_person.ui.vehicle.PersonalShopPhotoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.vehicle.PersonalShopPhotoVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads both URL fields and moves their
            // listeners to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLeftPhotoUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRightPhotoUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for whole-object notifications such as ObservableField.set; otherwise it
     * returns false and no rebind is scheduled.
     */
    public final boolean onLeftPhotoUrlChanged(androidx.databinding.ObservableField<java.lang.String> ModelLeftPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRightPhotoUrlChanged(androidx.databinding.ObservableField<java.lang.String> ModelRightPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the shared flags together, so a URL change during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLeftPhotoUrlGet = null;
        java.lang.String modelRightPhotoUrlGet = null;
        com.bellano.module_person.ui.vehicle.PersonalShopPhotoVModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelLeftPhotoUrl1 = null;
        androidx.databinding.ObservableField<java.lang.String> modelRightPhotoUrl1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is invalidate 0x8, model 0x4 and left URL 0x1, so a change to the right photo
            // never reloads the left image. A null model or field passes a null URL to
            // loadImageUrl.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.leftPhotoUrl
                        modelLeftPhotoUrl1 = model.getLeftPhoto();
                    }
                    updateRegistration(0, modelLeftPhotoUrl1);


                    if (modelLeftPhotoUrl1 != null) {
                        // read model.leftPhotoUrl.get()
                        modelLeftPhotoUrlGet = modelLeftPhotoUrl1.get();
                    }
            }
            // 0xe works the same way for the right image, with bit 0x2.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.rightPhotoUrl
                        modelRightPhotoUrl1 = model.getRightPhoto();
                    }
                    updateRegistration(1, modelRightPhotoUrl1);


                    if (modelRightPhotoUrl1 != null) {
                        // read model.rightPhotoUrl.get()
                        modelRightPhotoUrlGet = modelRightPhotoUrl1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapterKt.loadImageUrl(this.ivUploadVehicleCarimg1, modelLeftPhotoUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapterKt.loadImageUrl(this.ivUploadVehicleCarimg2, modelRightPhotoUrlGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.leftPhotoUrl
        flag 1 (0x2L): model.rightPhotoUrl
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    */
}
