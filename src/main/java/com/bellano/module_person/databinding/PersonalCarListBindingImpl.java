/*
 * Keeps the car list screen in step with a CarListVModel: the model's observable car list feeds
 * the recycler, and a tap on the add-car text goes back to the model. setModel and list changes
 * set bits in mDirtyFlags and request a rebind; executeBindings then reads and clears those bits
 * under the lock and re-applies only what they cover. The list is watched through registration
 * slot 0, so replacing the model re-registers the new list and drops the old one.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalCarListBindingImpl extends PersonalCarListBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; mapBindings places the root, carList and addCarText into slots 0, 1
        // and 2 from their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PersonalCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonalCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: the model's car list, in slot 0.
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.carList.setTag(null);
        this.addCarText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still reaches every branch of executeBindings, since the list branch
                // masks with 0x7 and the listener branch tests 0x4.
                mDirtyFlags = 0x4L;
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
        if (com.bellano.module_person.BR.model == variableId) {
            setModel((com.bellano.module_person.ui.car.CarListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.car.CarListVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs outside observers of this binding that model changed;
        // requestRebind schedules executeBindings so the new list reaches the recycler.
        notifyPropertyChanged(com.bellano.module_person.BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCarList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCarList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ModelCarList, int fieldId) {
        // Only the BR._all notification marks the list dirty; returning true tells the library a
        // rebind is needed, while any other field id is ignored.
        if (fieldId == com.bellano.module_person.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.ui.car.CarListVModel model = mModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> modelCarList = null;

        // Example: after setModel the flags are 0x2, so 0x2 & 0x7 is nonzero and the list is
        // rebound, but 0x2 & 0x4 is zero and the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelCarList = model.getCarList();
            }
            // With a null model, modelCarList stays null and slot 0 is moved to null, so the
            // previous list no longer reaches onFieldChange.
            updateRegistration(0, modelCarList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The recycler receives null when there is no model.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.carList, modelCarList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.addCarText.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bellano.module_person.ui.car.CarListVModel model = mModel;
        boolean modelJavaLangObjectNull = (model) != (null);
        // A tap with no model set does nothing; sourceId is not checked because mCallback1 is the
        // only click source.
        if (modelJavaLangObjectNull) {
            model.throttleClick(1);
        }
    }
    // dirty flag: 0x1 car list changed, 0x2 model set, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
