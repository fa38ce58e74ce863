/*
 * Concrete binding for person_fragment_recomm: it pulls its views out of the inflated tree by slot
 * index and copies values from PersonalRecommendVModel into text, visibility and list views. Five
 * observables of the model, the model itself and a full-refresh state each own one bit in a shared
 * mask. Setters and observable callbacks only set bits under the object's lock and request a
 * rebind. Later, executeBindings takes and clears the mask, re-reads and re-registers just the
 * groups whose bits are set, and writes the matching views. Four click listeners built in the
 * constructor all call back into _internalCallbackOnClick, which forwards a code to the model's
 * onViewClick.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.R;

/**
 * Serves as its own click receiver, so each listener needs only the numeric source id it was built
 * with.
 */
public class PersonFragmentRecommBindingImpl extends PersonFragmentRecommBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 22 of the bindings array. Slots 0 to 8 hold the root and the
        // views this class writes to or listens on, and those are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_line, 9);
        sViewsWithIds.put(R.id.view_top_bg, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_share_it, 12);
        sViewsWithIds.put(R.id.view_center_bg, 13);
        sViewsWithIds.put(R.id.iv_share_code, 14);
        sViewsWithIds.put(R.id.gl_line2, 15);
        sViewsWithIds.put(R.id.tv_share_invited_to_record, 16);
        sViewsWithIds.put(R.id.tab_share_model, 17);
        sViewsWithIds.put(R.id.spinner_service_type, 18);
        sViewsWithIds.put(R.id.view_bottom_bg, 19);
        sViewsWithIds.put(R.id.view_bottom_bg1, 20);
        sViewsWithIds.put(R.id.view_bottom_bg2, 21);
        sViewsWithIds.put(R.id.iv_activity_description, 22);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    // Listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public PersonFragmentRecommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of slots, indexes 0 through 22, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public PersonFragmentRecommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registrations 0 to 4 in executeBindings
        // and the cases of onFieldChange. The slot indexes here must line up with sViewsWithIds;
        // for example, tvShareInvitedToRecord comes from slot 16, the slot
        // R.id.tv_share_invited_to_record maps to.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[7]
            , (android.widget.Spinner) bindings[18]
            , (cn.seldenor.lpublic.view.tablayout.CustomTabLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag is only needed to find this view during mapBindings, so it is cleared; the lines
        // below do the same for the other slot 0 to 8 views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerList.setTag(null);
        this.tvDirectShare.setTag(null);
        this.tvRecommendedPrizeAdvertising.setTag(null);
        this.tvSharePrice.setTag(null);
        this.viewBottomBg4.setTag(null);
        // Links the root view to this binding, so a later bind on that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new com.bellano.module_person.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x40, so the first executeBindings attaches the listeners and, since every
        // group mask includes 0x40, reads all five observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x40 alone reaches every branch, because each group
                // mask (0x61, 0x62, 0x64, 0x68, 0x70) contains it, so older bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by an observable change, means a pass of executeBindings
        // is still owed.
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
        if (com.bellano.module_person.BR.vmRecommend == variableId) {
            setVmRecommend((com.bellano.module_person.ui.recommend.PersonalRecommendVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmRecommend(@Nullable com.bellano.module_person.ui.recommend.PersonalRecommendVModel VmRecommend) {
        // The field is written before the flag is set, and executeBindings reads mVmRecommend only
        // after it takes the flags, so the next pass sees the new model.
        this.mVmRecommend = VmRecommend;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new model, or null, makes all five observables
            // be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that vmRecommend changed, then schedules the rebind.
        notifyPropertyChanged(com.bellano.module_person.BR.vmRecommend);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCustomerManagerTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSharePriceTextChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onDescriptionListChange((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 3 :
                return onCustomerManagerStatusChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onShareListChange((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1. Returning true lets the base class schedule a rebind,
     * while false ignores the event.
     */
    public final boolean onCustomerManagerTextChange(androidx.databinding.ObservableField<java.lang.String> VmRecommendCustomerManagerText, int fieldId) {
        if (fieldId == com.bellano.module_person.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the share price text, marking bit 0x2.
     */
    public final boolean onSharePriceTextChange(androidx.databinding.ObservableField<java.lang.CharSequence> VmRecommendMSharePriceText, int fieldId) {
        if (fieldId == com.bellano.module_person.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the description list, marking bit 0x4.
     */
    public final boolean onDescriptionListChange(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> VmRecommendMDescriptionList, int fieldId) {
        if (fieldId == com.bellano.module_person.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the status, marking bit 0x8, which later drives the visibility of
     * tvRecommendedPrizeAdvertising.
     */
    public final boolean onCustomerManagerStatusChange(androidx.databinding.ObservableBoolean VmRecommendIsCustomerManagerStatus, int fieldId) {
        if (fieldId == com.bellano.module_person.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the share list shown in recyclerList, marking bit 0x10.
     */
    public final boolean onShareListChange(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> VmRecommendMShareList, int fieldId) {
        if (fieldId == com.bellano.module_person.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRecommendCustomerManagerTextGet = null;
        java.lang.CharSequence vmRecommendMSharePriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRecommendCustomerManagerText = null;
        int vmRecommendIsCustomerManagerStatusViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmRecommendMSharePriceText = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> vmRecommendMDescriptionList = null;
        androidx.databinding.ObservableBoolean vmRecommendIsCustomerManagerStatus = null;
        // Read once into a local, so one pass never mixes values from two models.
        com.bellano.module_person.ui.recommend.PersonalRecommendVModel vmRecommend = mVmRecommend;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> vmRecommendMShareList = null;
        boolean vmRecommendIsCustomerManagerStatusGet = false;

        // 0x7f covers bits 0 to 6. If none of them is set, nothing is read and no view is written,
        // because every write mask below lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1, meaning a full refresh, a new model or a
            // customerManagerText change. Example: a new model gives 0x20, and 0x20 & 0x61 is
            // non-zero, so this group runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vmRecommend != null) {
                        // read vmRecommend.customerManagerText
                        vmRecommendCustomerManagerText = vmRecommend.getCustomerManagerText();
                    }
                    // Registering a different object moves slot 0 to it, and registering null
                    // drops the observer on the old field, so only the current model's field can
                    // set bit 0x1.
                    updateRegistration(0, vmRecommendCustomerManagerText);


                    // With no model or no field, the text stays null and
                    // tvRecommendedPrizeAdvertising gets null text.
                    if (vmRecommendCustomerManagerText != null) {
                        // read vmRecommend.customerManagerText.get()
                        vmRecommendCustomerManagerTextGet = vmRecommendCustomerManagerText.get();
                    }
            }
            // 0x62 = 0x40 | 0x20 | 0x2, for the share price text.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vmRecommend != null) {
                        // read vmRecommend.mSharePriceText
                        vmRecommendMSharePriceText = vmRecommend.getMSharePriceText();
                    }
                    updateRegistration(1, vmRecommendMSharePriceText);


                    if (vmRecommendMSharePriceText != null) {
                        // read vmRecommend.mSharePriceText.get()
                        vmRecommendMSharePriceTextGet = vmRecommendMSharePriceText.get();
                    }
            }
            // 0x64 = 0x40 | 0x20 | 0x4, for the description list; the list reference itself is
            // handed on to the adapter.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vmRecommend != null) {
                        // read vmRecommend.mDescriptionList
                        vmRecommendMDescriptionList = vmRecommend.getMDescriptionList();
                    }
                    updateRegistration(2, vmRecommendMDescriptionList);
            }
            // 0x68 = 0x40 | 0x20 | 0x8, for the status. With no model or no boolean, the status
            // reads as false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vmRecommend != null) {
                        // read vmRecommend.isCustomerManagerStatus
                        vmRecommendIsCustomerManagerStatus = vmRecommend.isCustomerManagerStatus();
                    }
                    updateRegistration(3, vmRecommendIsCustomerManagerStatus);


                    if (vmRecommendIsCustomerManagerStatus != null) {
                        // read vmRecommend.isCustomerManagerStatus.get()
                        vmRecommendIsCustomerManagerStatusGet = vmRecommendIsCustomerManagerStatus.get();
                    }
                // Bit 0x100 records a true status and 0x80 a false one, only in this local copy of
                // the flags. The value then picks VISIBLE for true and GONE for false; for
                // example, a null model gives GONE.
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmRecommendIsCustomerManagerStatusGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vmRecommend.isCustomerManagerStatus.get() ? View.VISIBLE : View.GONE
                    vmRecommendIsCustomerManagerStatusViewVISIBLEViewGONE = ((vmRecommendIsCustomerManagerStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 = 0x40 | 0x20 | 0x10, for the share list.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vmRecommend != null) {
                        // read vmRecommend.mShareList
                        vmRecommendMShareList = vmRecommend.getMShareList();
                    }
                    updateRegistration(4, vmRecommendMShareList);
            }
        }
        // Listeners are attached only on a full refresh (0x40). A new model does not need them
        // reattached, because the callback reads mVmRecommend at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback6);
            this.tvDirectShare.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Receives the list read above, which is null when no model is set.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerList, vmRecommendMShareList);
        }
        // Visibility (0x68) and text (0x61) of tvRecommendedPrizeAdvertising belong to separate
        // groups, so a text change alone leaves visibility untouched, and the reverse holds too.
        if ((dirtyFlags & 0x68L) != 0) {
            this.tvRecommendedPrizeAdvertising.setVisibility(vmRecommendIsCustomerManagerStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendedPrizeAdvertising, vmRecommendCustomerManagerTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Passed as a CharSequence, so styled text from the model keeps its spans.
            this.tvSharePrice.setText(vmRecommendMSharePriceTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // viewBottomBg4 shows the description list through the same adapter call used for
            // recyclerList.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.viewBottomBg4, vmRecommendMDescriptionList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bellano.module_person.ui.recommend.PersonalRecommendVModel vmRecommend = mVmRecommend;



        // sourceId is the id each listener was built with. The model is read at click time, and
        // the click is dropped when it is null. Mapping: 1 (mboundView1) gives onViewClick(1), 2
        // (mboundView2) gives 4, 3 (mboundView4) gives 2 and 4 (tvDirectShare) gives 3.
        switch(sourceId) {
            case 1: {
                boolean vmRecommendJavaLangObjectNull = false;
                vmRecommendJavaLangObjectNull = (vmRecommend) != (null);
                if (vmRecommendJavaLangObjectNull) {

                    vmRecommend.onViewClick(1);
                }
                break;
            }
            case 4: {
                boolean vmRecommendJavaLangObjectNull1 = false;
                vmRecommendJavaLangObjectNull1 = (vmRecommend) != (null);
                if (vmRecommendJavaLangObjectNull1) {

                    vmRecommend.onViewClick(3);
                }
                break;
            }
            case 2: {
                boolean vmRecommendJavaLangObjectNull2 = false;
                vmRecommendJavaLangObjectNull2 = (vmRecommend) != (null);
                if (vmRecommendJavaLangObjectNull2) {

                    vmRecommend.onViewClick(4);
                }
                break;
            }
            case 3: {
                boolean vmRecommendJavaLangObjectNull3 = false;
                vmRecommendJavaLangObjectNull3 = (vmRecommend) != (null);
                if (vmRecommendJavaLangObjectNull3) {

                    vmRecommend.onViewClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmRecommend.customerManagerText
        flag 1 (0x2L): vmRecommend.mSharePriceText
        flag 2 (0x4L): vmRecommend.mDescriptionList
        flag 3 (0x8L): vmRecommend.isCustomerManagerStatus
        flag 4 (0x10L): vmRecommend.mShareList
        flag 5 (0x20L): vmRecommend
        flag 6 (0x40L): null
        flag 7 (0x80L): vmRecommend.isCustomerManagerStatus.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vmRecommend.isCustomerManagerStatus.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
