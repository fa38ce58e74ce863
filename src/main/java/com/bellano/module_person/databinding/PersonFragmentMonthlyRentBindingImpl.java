/*
 * Binds the monthly-rent screen's views to a PersonalMonthlyRentVModel. The model's user name,
 * avatar URL, item list, use time and layout manager go into two text views, an image and a
 * BindingRecycleView, and one click listener forwards taps to the model. Pending work is kept as
 * bits in mDirtyFlags: setModel, invalidateAll and the onChange handlers set bits, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the bits under the
 * lock and refreshes only the views whose masks match. The observable fields are registered again
 * under local ids 0 to 3 on each rebind, so later changes come back through onFieldChange.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

/**
 * Implements the callback Listener interface so the listener held in mCallback1 can route taps on
 * tvAddCar into _internalCallbackOnClick.
 */
public class PersonFragmentMonthlyRentBindingImpl extends PersonFragmentMonthlyRentBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 receive the two views found by id instead of by binding tag; they are
        // passed to the parent as the remark and title fields and are never written by
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip_title, 6);
        sViewsWithIds.put(R.id.tv_vip_remark, 7);
    }
    @NonNull
    public final android.widget.ScrollView scrollRoot;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PersonFragmentMonthlyRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array: slot 0 is the root
        // ScrollView, slots 1 to 5 are the bound views, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PersonFragmentMonthlyRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields; it must match ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The tags that let mapBindings find these views are cleared once each view is held in a
        // field.
        this.avatarImage.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAddCar.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source in this binding.
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x20 here. The first rebind then fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every refresh mask in executeBindings includes 0x20,
                // so this bit alone forces all of them.
                mDirtyFlags = 0x20L;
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
            setModel((com.bellano.module_person.ui.monthcard.PersonalMonthlyRentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.monthcard.PersonalMonthlyRentVModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 appears in every refresh mask except the click one. For example, 0x10 & 0x31 is
            // nonzero, so a new model makes the name read again; the click listener (mask 0x20) is
            // left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration: 0 name, 1 avatar, 2 list, 3
        // use time. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 3 :
                return onChangeCallCarUseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> ModelMUserName, int fieldId) {
        // Only a whole-value change (BR._all) marks the name dirty, and returning true tells the
        // caller a rebind is needed. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserAvatar(androidx.databinding.ObservableField<java.lang.String> ModelMUserAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ModelMList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCallCarUseTime(androidx.databinding.ObservableField<java.lang.String> ModelMCallCarUseTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives
            // mid-rebind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringModelUserName = null;
        java.lang.String androidStringModelUserAvatar = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> modelList = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserAvatar = null;
        androidx.recyclerview.widget.LinearLayoutManager modelLinearLayoutManager = null;
        com.bellano.module_person.ui.monthcard.PersonalMonthlyRentVModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelCallCarUseTime = null;
        java.lang.String androidStringModelCallCarUseTime = null;

        // 0x3f covers bits 0x1 to 0x20; if none is set, nothing needs reading from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is name 0x1, model 0x10 and full invalidation 0x20; the same mask decides
            // the tvName write below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        modelUserName = model.getMUserName();
                    }
                    // Runs even when the model is null, so local field 0 follows whatever
                    // observable is current, including none.
                    updateRegistration(0, modelUserName);


                    if (modelUserName != null) {
                        androidStringModelUserName = modelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        modelUserAvatar = model.getMUserAvatar();
                    }
                    updateRegistration(1, modelUserAvatar);


                    if (modelUserAvatar != null) {
                        androidStringModelUserAvatar = modelUserAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        modelList = model.getMList();
                    }
                    updateRegistration(2, modelList);
            }
            // The layout manager is read once and not observed, so only a new model or a full
            // invalidation (0x30) reads it again.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        modelLinearLayoutManager = model.getLinearLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        modelCallCarUseTime = model.getMCallCarUseTime();
                    }
                    updateRegistration(3, modelCallCarUseTime);


                    if (modelCallCarUseTime != null) {
                        androidStringModelCallCarUseTime = modelCallCarUseTime.get();
                    }
            }
        }
        // Each view is written under the same mask that read its value. With a null model, the
        // avatar URL, list, layout manager and texts are all passed as null.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapterKt.bindImageUrl(this.avatarImage, androidStringModelUserAvatar);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.recyclerView.setLayoutManager(modelLinearLayoutManager);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapterKt.bindItems(this.recyclerView, modelList);
        }
        // mCallback1 never changes, so the listener is set again only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvAddCar.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidStringModelUserName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidStringModelCallCarUseTime);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local. sourceId is not inspected, so every tap calls
        // throttleClick(1), and with no model the tap does nothing.
        com.bellano.module_person.ui.monthcard.PersonalMonthlyRentVModel model = mModel;
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.throttleClick(1);
        }
    }
    /**
     * The bit meanings are listed below. The all-ones start value is overwritten by invalidateAll
     * during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: model.mUserName
        0x2L: model.mUserAvatar
        0x4L: model.mList
        0x8L: model.mCallCarUseTime
        0x10L: model
        0x20L: all bindings invalidated
    */
}
