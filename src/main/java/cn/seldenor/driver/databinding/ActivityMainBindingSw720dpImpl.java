/*
 * Binds a MainViewModel to the main activity layout: text views show the title, vehicle number,
 * billing, order count, service point and online hours; two cards and two module entries switch
 * between VISIBLE and GONE; and two text views pick a string resource from view-model state. Each
 * observable the view model returns is registered under a local id from 0 to 10. A change to one
 * reaches onFieldChange, which sets bit 1 << id in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the affected values
 * and writes them to their views. Ten click listeners route through _internalCallbackOnClick to
 * MainViewModel.driverStatus with a per-view status code, and a click does nothing while no view
 * model is set.
 */
package cn.seldenor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.seldenor.driver.R;
import cn.seldenor.driver.generated.callback.OnClickListener;
import cn.seldenor.driver.viewmodel.MainViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Implementing OnClickListener.Listener lets each listener built in the constructor call back into
 * _internalCallbackOnClick with its own source id, so one switch handles every click in this
 * layout.
 */
public class ActivityMainBindingSw720dpImpl extends ActivityMainBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by resource id rather than by binding tag, and mapBindings
        // stores them in slots 18 to 21 of the 22-entry array the second constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_info, 18);
        sViewsWithIds.put(R.id.rl_driver_info, 19);
        sViewsWithIds.put(R.id.iv_main_head, 20);
        sViewsWithIds.put(R.id.ll_hascert, 21);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Image view with no field in the base class; it is bound only to click callback 1, which
     * sends status 1.
     */
    @NonNull
    public final AppCompatImageView mboundView1;
    /**
     * Text view whose text is the certification button string chosen from getSpecialLiveData, and
     * whose click sends status 5 through callback 8.
     */
    @NonNull
    public final TextView mboundView15;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * All ten callback fields are assigned in the constructor, each bound to this object with a
     * fixed source id, and they are attached to views only on a pass that carries the 0x1000 bit.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the view tree under root and collects 22 views into an array, placing each
     * by its binding tag or by the sViewsWithIds table, then hands the array to the second
     * constructor.
     */
    public ActivityMainBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids and matches cases 0 to 10 in onFieldChange.
        // Array slots are cast to the view types the base class declares, and null fills the
        // base-class view parameters this layout does not supply, so those fields stay null in
        // this binding.
        super(bindingComponent, root, 11
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[18]
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag was needed only for mapBindings to find it, so it is cleared once
        // the view has been stored in a field.
        this.cardviewBg.setTag(null);
        this.cardviewModuleBg.setTag(null);
        this.ivNews.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.tvDispatchVehicle.setTag(null);
        this.tvMainAward.setTag(null);
        this.tvMainClassroom.setTag(null);
        this.tvMainCompliance.setTag(null);
        this.tvMainJoinUs.setTag(null);
        this.tvMainMap.setTag(null);
        this.tvMode.setTag(null);
        this.tvOnlineHoursToday.setTag(null);
        this.tvOnlineOrderNum.setTag(null);
        this.tvServicePoint.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTodayBilling.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil.getBinding return it for that
        // root later.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 9);
        // Each listener's number is the sourceId routed in _internalCallbackOnClick. It is not the
        // status code passed to the view model.
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 10);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        // Runs after the listeners exist, so the first pass, which carries the 0x1000 bit,
        // attaches non-null listeners to every clickable view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1000. That bit is in every mask executeBindings checks; for
     * example 0x1840 & 0x1000 is non-zero. So the next pass re-reads every value, re-registers
     * every observable and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a field change, a new view model or invalidateAll, means a pass is
     * still outstanding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 184, so the caller learns that this binding has no such
     * variable. A value that is not a MainViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 184 is the variable id of vmMain
        if (184 == variableId) {
            setViewModel((cn.seldenor.driver.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x800 is part of every per-field mask, so a new view model, or null, makes the next pass
     * call every getter again and move each registration onto the new observables. With null, the
     * registrations are dropped and the views fall back to null text, GONE and the
     * owner-certification and apply-to-join strings.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.driver.viewmodel.MainViewModel VmMain) {
        this.mViewModel = VmMain;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding as an Observable hear about the variable change before the
        // rebind is scheduled.
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    /**
     * Each local id is the one passed to updateRegistration in executeBindings. For example, id 7
     * is the order-number field, and its handler sets 0x80, which the 0x1880 block then picks up.
     * Unknown ids return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRentCarIs((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateBgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModuleBgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStudyVisible((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeTodayBilling((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeOrderNum((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeServicePoint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeHasCert((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeOnlineHoursToday((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers share one rule: only property id 0, the id reported for a whole-value change,
     * sets the bit and returns true so the base class requests a rebind. Any other id is ignored.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> VmMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRentCarIs(androidx.databinding.ObservableInt VmMainRentCarIs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBgVisibility(androidx.databinding.ObservableInt VmMainStateBgVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnText(androidx.databinding.ObservableField<java.lang.String> VmMainBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleBgVisibility(androidx.databinding.ObservableInt VmMainModuleBgVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStudyVisible(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmMainStudyVisibleStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTodayBilling(androidx.databinding.ObservableField<java.lang.CharSequence> VmMainTodayBilling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderNum(androidx.databinding.ObservableField<java.lang.CharSequence> VmMainOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServicePoint(androidx.databinding.ObservableField<java.lang.CharSequence> VmMainServicePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets 0x200, which falls in the 0x1a00 mask, so both the LiveData value and the
     * certification button text are recomputed.
     */
    private boolean onChangeHasCert(androidx.lifecycle.LiveData<java.lang.Boolean> VmMainLdHasCert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 gives 1 << 10 = 0x400, picked up by the 0x1c00 mask for the online-hours text.
     */
    private boolean onChangeOnlineHoursToday(androidx.databinding.ObservableField<java.lang.CharSequence> VmMainOnlineHoursToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        MainViewModel vmVm = mViewModel;
        // Locals start as null, 0 or false. Each is written to a view only under the same mask
        // that computed it, so a default never overwrites a view whose source did not change.
        ObservableField<String> vmTitle = null;
        String vmTitleGet = null;
        ObservableInt vmSpecialVisibility = null;
        boolean vmSpecialVisibilityIsOne = false;
        ObservableInt vmCertVisibility = null;
        int vmCertVisibilityGetViewGONEViewVISIBLE = 0;
        ObservableField<String> vmVehicleNoField = null;
        String vmVehicleNoFieldGet = null;
        ObservableInt vmModuleBgVisibility = null;
        int vmModuleBgVisibilityGetViewGONEViewVISIBLE = 0;
        MutableStateFlow<Integer> vmStudyVisible = null;
        int vmStudyVisibleGetViewGONEViewVISIBLE = 0;
        ObservableField<CharSequence> vmTodayBilling = null;
        CharSequence vmTodayBillingGet = null;
        ObservableField<CharSequence> vmOrderNum = null;
        CharSequence vmOrderNumGet = null;
        ObservableField<CharSequence> vmServicePoint = null;
        CharSequence vmServicePointGet = null;
        LiveData<Boolean> vmHasCert = null;
        boolean vmHasCertValue = false;
        ObservableField<CharSequence> vmOnlineHoursToday = null;
        CharSequence vmOnlineHoursTodayGet = null;

        // 0x1fff covers bits 0 to 12 (the eleven fields, the view model and full refresh). Bits 13
        // to 22 are never in mDirtyFlags and are added only to the local copy during this pass.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each block tests 0x1800 plus its own field bit, here 0x1801. The title is re-read
            // when it changes, when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (vmVm != null) {
                    vmTitle = vmVm.getTitle();
                }
                // Called even when the getter gave null, which removes the observer previously
                // held under id 0. Otherwise it moves the observer to the returned field.
                updateRegistration(0, vmTitle);
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (vmVm != null) {
                    vmSpecialVisibility = vmVm.getSpecialVisibility();
                }
                updateRegistration(1, vmSpecialVisibility);
                // A null field counts as 0, so only an exact value of 1 sets 0x4000. Every other
                // value sets 0x2000, and those bits later choose the join-us string.
                vmSpecialVisibilityIsOne = (vmSpecialVisibility != null ? vmSpecialVisibility.get() : 0) == 1;
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (vmSpecialVisibilityIsOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (vmVm != null) {
                    vmCertVisibility = vmVm.getCertVisibility();
                }
                updateRegistration(2, vmCertVisibility);
                boolean vmCertVisibilityIsOne = (vmCertVisibility != null ? vmCertVisibility.get() : 0) == 1;
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (vmCertVisibilityIsOne) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Value 1 gives VISIBLE and anything else, including a null field, gives GONE; the
                // result drives cardviewBg.
                vmCertVisibilityGetViewGONEViewVISIBLE = vmCertVisibilityIsOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (vmVm != null) {
                    vmVehicleNoField = vmVm.getVehicleNoField();
                }
                updateRegistration(3, vmVehicleNoField);
                if (vmVehicleNoField != null) {
                    vmVehicleNoFieldGet = vmVehicleNoField.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (vmVm != null) {
                    // The footer visibility getter feeds id 4 and drives cardviewModuleBg with the
                    // same rule: 1 gives VISIBLE, anything else GONE.
                    vmModuleBgVisibility = vmVm.getFooterVisibility();
                }
                updateRegistration(4, vmModuleBgVisibility);
                boolean vmModuleBgVisibilityIsOne = (vmModuleBgVisibility != null ? vmModuleBgVisibility.get() : 0) == 1;
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (vmModuleBgVisibilityIsOne) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                vmModuleBgVisibilityGetViewGONEViewVISIBLE = vmModuleBgVisibilityIsOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (vmVm != null) {
                    vmStudyVisible = vmVm.getStatusFlow();
                }
                // The status flow is registered as local id 5. As with LiveData, its updates reach
                // this binding only while a lifecycle owner is set on it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmStudyVisible);
                // safeUnbox turns a null flow or null value into 0, so both study entries are
                // hidden until the flow holds exactly 1.
                boolean vmStudyVisibleIsOne = ViewDataBinding.safeUnbox(vmStudyVisible != null ? vmStudyVisible.getValue() : null) == 1;
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (vmStudyVisibleIsOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                vmStudyVisibleGetViewGONEViewVISIBLE = vmStudyVisibleIsOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (vmVm != null) {
                    vmTodayBilling = vmVm.getBillingField();
                }
                updateRegistration(6, vmTodayBilling);
                if (vmTodayBilling != null) {
                    vmTodayBillingGet = vmTodayBilling.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (vmVm != null) {
                    vmOrderNum = vmVm.getOrderNumField();
                }
                updateRegistration(7, vmOrderNum);
                if (vmOrderNum != null) {
                    vmOrderNumGet = vmOrderNum.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (vmVm != null) {
                    vmServicePoint = vmVm.getServicePointField();
                }
                updateRegistration(8, vmServicePoint);
                if (vmServicePoint != null) {
                    vmServicePointGet = vmServicePoint.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (vmVm != null) {
                    vmHasCert = vmVm.getSpecialLiveData();
                }
                updateLiveDataRegistration(9, vmHasCert);
                // A null LiveData or null value unboxes to false, which sets 0x200000 and selects
                // the apply-to-join text.
                vmHasCertValue = ViewDataBinding.safeUnbox(vmHasCert != null ? vmHasCert.getValue() : null);
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (vmHasCertValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (vmVm != null) {
                    vmOnlineHoursToday = vmVm.getOnlineHoursField();
                }
                updateRegistration(10, vmOnlineHoursToday);
                if (vmOnlineHoursToday != null) {
                    vmOnlineHoursTodayGet = vmOnlineHoursToday.get();
                }
            }
        }
        // batch finished
        int stringCertOwnerCertification = (dirtyFlags & 0x2000L) != 0 ? cn.seldenor.apublic.cert.R.string.cert_owner_certification : 0;
        // Each string id is non-zero only when its bit was added in this pass. Each pair of bits
        // is added by the same block that computed its boolean, so whenever a text below is
        // applied, one id of its pair is set. Example: getSpecialVisibility().get() == 1 adds
        // 0x4000 and picks cert_join_the_stores; 0 adds 0x2000 and picks cert_owner_certification.
        int stringCertCheckTheSchedule = (dirtyFlags & 0x400000L) != 0 ? cn.seldenor.apublic.cert.R.string.cert_check_the_schedule : 0;
        int stringCertJoinTheStores = (dirtyFlags & 0x4000L) != 0 ? cn.seldenor.apublic.cert.R.string.cert_join_the_stores : 0;
        int stringCertApplyToJoin = (dirtyFlags & 0x200000L) != 0 ? cn.seldenor.apublic.cert.R.string.cert_apply_to_join : 0;
        int mainJoinUsText = 0;
        if ((dirtyFlags & 0x1802L) != 0) {
            mainJoinUsText = vmSpecialVisibilityIsOne ? stringCertJoinTheStores : stringCertOwnerCertification;
        }
        int certButtonText = 0;
        // true selects cert_check_the_schedule; false, or no LiveData, selects cert_apply_to_join.
        if ((dirtyFlags & 0x1a00L) != 0) {
            certButtonText = vmHasCertValue ? stringCertCheckTheSchedule : stringCertApplyToJoin;
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.cardviewBg.setVisibility(vmCertVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.cardviewModuleBg.setVisibility(vmModuleBgVisibilityGetViewGONEViewVISIBLE);
        }
        // 0x1000 comes from invalidateAll, so listeners are attached on the first pass and on full
        // refreshes, not on field changes. Status codes sent on click: ivNews 3, mboundView1 1,
        // mboundView15 5, tvDispatchVehicle 8, tvMainAward 11, tvMainClassroom 10,
        // tvMainCompliance 9, tvMainMap 4, tvMode 6, tvTitle 2.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ivNews.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView15.setOnClickListener(mCallback8);
            this.tvDispatchVehicle.setOnClickListener(mCallback10);
            this.tvMainAward.setOnClickListener(mCallback7);
            this.tvMainClassroom.setOnClickListener(mCallback6);
            this.tvMainCompliance.setOnClickListener(mCallback5);
            this.tvMainMap.setOnClickListener(mCallback4);
            this.tvMode.setOnClickListener(mCallback9);
            this.tvTitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The int overload treats the value as a string resource id, chosen above from the
            // LiveData value.
            this.mboundView15.setText(certButtonText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The binding adapter leaves the view alone when the new text equals the current text,
            // which avoids redundant layout work.
            TextViewBindingAdapter.setText(this.tvDispatchVehicle, vmVehicleNoFieldGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Both entries share one visibility derived from the status flow, so they always
            // appear or disappear together.
            this.tvMainAward.setVisibility(vmStudyVisibleGetViewGONEViewVISIBLE);
            this.tvMainClassroom.setVisibility(vmStudyVisibleGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.tvMainJoinUs.setText(mainJoinUsText);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.tvOnlineHoursToday, vmOnlineHoursTodayGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.tvOnlineOrderNum, vmOrderNumGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvServicePoint, vmServicePointGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, vmTitleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvTodayBilling, vmTodayBillingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id maps to a driverStatus code that is not always the same number; for
        // example source 5 sends 9 and source 8 sends 5. The clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                cn.seldenor.driver.viewmodel.MainViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Without a view model the click is dropped silently, with no fallback action.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.driverStatus(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                cn.seldenor.driver.viewmodel.MainViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.driverStatus(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                cn.seldenor.driver.viewmodel.MainViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.driverStatus(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                cn.seldenor.driver.viewmodel.MainViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.driverStatus(4);
                }
                break;
            }
            // Source 9 belongs to tvMode and sends status 6.
            case 9: {
                // localize variables for thread safety
                // vm
                cn.seldenor.driver.viewmodel.MainViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.driverStatus(6);
                }
                break;
            }
            // Source 10 belongs to tvDispatchVehicle and sends status 8.
            case 10: {
                // localize variables for thread safety
                // vm
                cn.seldenor.driver.viewmodel.MainViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.driverStatus(8);
                }
                break;
            }
            // Source 5 belongs to tvMainCompliance and sends status 9.
            case 5: {
                // localize variables for thread safety
                // vm
                cn.seldenor.driver.viewmodel.MainViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.driverStatus(9);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                cn.seldenor.driver.viewmodel.MainViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.driverStatus(10);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                cn.seldenor.driver.viewmodel.MainViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.driverStatus(11);
                }
                break;
            }
            // Source 8 belongs to the certification button mboundView15 and sends status 5.
            case 8: {
                // localize variables for thread safety
                // vm
                cn.seldenor.driver.viewmodel.MainViewModel vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.driverStatus(5);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.rentCarIs
        flag 2 (0x4L): vm.stateBgVisibility
        flag 3 (0x8L): vm.btnText
        flag 4 (0x10L): vm.moduleBgVisibility
        flag 5 (0x20L): vm.studyVisible
        flag 6 (0x40L): vm.todayBilling
        flag 7 (0x80L): vm.orderNum
        flag 8 (0x100L): vm.servicePoint
        flag 9 (0x200L): vm.hasCert
        flag 10 (0x400L): vm.onlineHoursToday
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
        flag 13 (0x2000L): vm.rentCarIs.get() != 1 (cert_owner_certification)
        flag 14 (0x4000L): vm.rentCarIs.get() == 1 (cert_join_the_stores)
        flag 15 (0x8000L): vm.studyVisible != 1
        flag 16 (0x10000L): vm.studyVisible == 1
        flag 17 (0x20000L): vm.moduleBgVisibility.get() != 1
        flag 18 (0x40000L): vm.moduleBgVisibility.get() == 1
        flag 19 (0x80000L): vm.stateBgVisibility.get() != 1
        flag 20 (0x100000L): vm.stateBgVisibility.get() == 1
        flag 21 (0x200000L): !vm.hasCert (cert_apply_to_join)
        flag 22 (0x400000L): vm.hasCert (cert_check_the_schedule)
      flag mapping end*/
}
