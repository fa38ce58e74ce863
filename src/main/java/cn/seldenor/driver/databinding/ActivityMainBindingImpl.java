/*
 * Keeps the main screen's views in step with a MainViewModel. setViewModel and the onChange
 * handlers record what changed as bits in mDirtyFlags. executeBindings later copies and clears
 * those bits, re-reads only the affected view-model values, and pushes text, visibility and click
 * listeners to the views. Each observable the view model returns is registered in executeBindings
 * under a local field id from 0 to 14; a change to it comes back through onFieldChange, which
 * routes by that id to the handler that sets the matching bit. Clicks on eight views arrive in
 * _internalCallbackOnClick, which forwards a fixed number to MainViewModel.driverStatus.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.seldenor.driver.R;
import cn.seldenor.driver.viewmodel.MainViewModel;

/**
 * Extends ActivityMainBinding, whose view fields (cardviewBg, tvTitle and the rest) are filled by
 * the superclass constructor call below. It is also the Listener passed to every OnClickListener
 * it creates, so all eight clicks end in one switch.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements cn.seldenor.driver.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts, and mapBindings accepts null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the constructor reads slots 20 to 26 through
     * this table, so R.id.banner_ad, for example, lands in bindings[21] and is cast to Banner.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_info, 20);
        sViewsWithIds.put(R.id.banner_ad, 21);
        sViewsWithIds.put(R.id.rl_driver_info, 22);
        sViewsWithIds.put(R.id.cv_module_row, 23);
        sViewsWithIds.put(R.id.iv_main_head, 24);
        sViewsWithIds.put(R.id.specially_order_remind, 25);
        sViewsWithIds.put(R.id.ll_hascert, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These four views are held in this class rather than passed to the superclass constructor.
     * executeBindings sets click listeners on mboundView1, mboundView11 and mboundView17, text on
     * mboundView11 and visibility on mboundView17.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView17;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback is created once in the constructor with its own id from 1 to 8, and that id is
     * the sourceId _internalCallbackOnClick switches on. Being final, the same instances are
     * attached again on every full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an array of 27 slots, placing the views listed in
     * sViewsWithIds at their mapped index, then hands the array to the three-argument constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, one more than the highest index used (26, for ll_hascert).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below must match the view type actually stored at that slot, or construction
     * fails with a ClassCastException. The casts are written inline because the super call must
     * come first.
     */
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local field ids this binding registers observables under: 0 to 14,
        // the same ids onFieldChange switches on.
        super(bindingComponent, root, 15
            , (com.to.aboomy.pager2banner.Banner) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[10]
            , null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each view that executeBindings writes to has its tag cleared here. setRootTag then tags
        // root so this binding can be found from its view.
        this.cardviewBg.setTag(null);
        this.cardviewModuleBg.setTag(null);
        this.constraintViewRunning.setTag(null);
        this.ivNews.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.speciallyOrderRemindInfo.setTag(null);
        this.tvAppointmentEndAddress.setTag(null);
        this.tvAppointmentGo.setTag(null);
        this.tvAppointmentStartAddress.setTag(null);
        this.tvDispatchVehicle.setTag(null);
        this.tvMainJoinUs.setTag(null);
        this.tvMode.setTag(null);
        this.tvOnlineHoursToday.setTag(null);
        this.tvOnlineOrderNum.setTag(null);
        this.tvServicePoint.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTodayBilling.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 6);
        // These ids must stay in step with the cases in _internalCallbackOnClick. For example, id
        // 6 goes on mboundView17 and leads to driverStatus(20).
        mCallback2 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 5);
        mCallback1 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 1);
        mCallback8 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 8);
        mCallback4 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 4);
        mCallback7 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 7);
        mCallback3 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 3);
        // Leaves only bit 0x10000 pending, and every mask in executeBindings includes that bit.
        // The first bind therefore reads all values, registers every observable and attaches all
        // click listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: the next executeBindings treats every view as stale.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces whatever bits were pending. Nothing is lost,
                // because 0x10000 alone already selects every section of executeBindings.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as a pending bind, including the 0x10000 left by the
            // constructor; executeBindings zeroes the field as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the view model by numeric variable id instead of through the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 184 is the only variable id this binding accepts, and setViewModel notifies listeners
        // with the same id. Any other id returns false, telling the caller the variable was not
        // taken.
        if (184 == variableId) {
            setViewModel((cn.seldenor.driver.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.driver.viewmodel.MainViewModel VmMain) {
        // The reference is written outside the lock. executeBindings reads mViewModel once into a
        // local, so a single pass sees one instance.
        this.mViewModel = VmMain;
        synchronized(this) {
            // Bit 0x8000 appears in every per-value mask (0x18001, 0x18002 and so on) but not in
            // the listener mask 0x10000. A new view model therefore re-reads and re-registers all
            // fifteen observables, while the click listeners stay as they are.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in executeBindings reports a change. localFieldId is
     * the id it was registered under, so case n here must match the n used there; for example,
     * getTitle() is registered as 0 and lands in onChangeVmMainTitle. A true result makes the base
     * class request a rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMainTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMainRentCarIs((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmMainReservationOrderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmMainStateBgVisi((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmMainBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMainReservationOrderOriginText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMainReservationOrderDestinationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmMainModuleBgVisi((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmMainReservationOrderStrokeStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmMainTodayBilling((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 10 :
                return onChangeVmMainReservationOrderTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmMainOrderNum((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 12 :
                return onChangeVmMainServicePoint((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 13 :
                return onChangeVmMainLdHasCert((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmMainOnlineHoursToday((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, reported with field id 0 as ObservableField does from set, marks
     * bit 0x1. Other field ids return false, so no rebind follows. Bit 0x1 drives tvTitle's text.
     */
    public final boolean onChangeVmMainTitle(androidx.databinding.ObservableField<java.lang.String> VmMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which re-reads getSpecialVisibility() and chooses again which string resource
     * tvMainJoinUs shows.
     */
    public final boolean onChangeVmMainRentCarIs(androidx.databinding.ObservableInt VmMainRentCarIs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which recomputes constraintViewRunning's visibility from getCheckedFlag().
     */
    public final boolean onChangeVmMainReservationOrderVisible(androidx.databinding.ObservableBoolean VmMainReservationOrderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which recomputes cardviewBg's visibility from getCertVisibility().
     */
    public final boolean onChangeVmMainStateBgVisi(androidx.databinding.ObservableInt VmMainStateBgVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which refreshes tvDispatchVehicle's text from getVehicleNoField().
     */
    public final boolean onChangeVmMainBtnText(androidx.databinding.ObservableField<java.lang.String> VmMainBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which refreshes tvAppointmentStartAddress's text from getNameField().
     */
    public final boolean onChangeVmMainReservationOrderOriginText(androidx.databinding.ObservableField<java.lang.String> VmMainReservationOrderOriginText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which refreshes tvAppointmentEndAddress's text from getPhoneField().
     */
    public final boolean onChangeVmMainReservationOrderDestinationText(androidx.databinding.ObservableField<java.lang.String> VmMainReservationOrderDestinationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which recomputes cardviewModuleBg's visibility from getFooterVisibility().
     */
    public final boolean onChangeVmMainModuleBgVisi(androidx.databinding.ObservableInt VmMainModuleBgVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which refreshes tvAppointmentGo's text from getIdField().
     */
    public final boolean onChangeVmMainReservationOrderStrokeStatusText(androidx.databinding.ObservableField<java.lang.String> VmMainReservationOrderStrokeStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which refreshes tvTodayBilling's text from getBillingField().
     */
    public final boolean onChangeVmMainTodayBilling(androidx.databinding.ObservableField<java.lang.CharSequence> VmMainTodayBilling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, which refreshes speciallyOrderRemindInfo's text from getTitleField().
     */
    public final boolean onChangeVmMainReservationOrderTimeText(androidx.databinding.ObservableField<java.lang.String> VmMainReservationOrderTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, which refreshes tvOnlineOrderNum's text from getOrderNumField().
     */
    public final boolean onChangeVmMainOrderNum(androidx.databinding.ObservableField<java.lang.CharSequence> VmMainOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1000, which refreshes tvServicePoint's text from getServicePointField().
     */
    public final boolean onChangeVmMainServicePoint(androidx.databinding.ObservableField<java.lang.CharSequence> VmMainServicePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through the LiveData registration made under id 13. It sets 0x2000, which chooses
     * again which string resource mboundView11 shows, based on getSpecialLiveData()'s value.
     */
    public final boolean onChangeVmMainLdHasCert(androidx.lifecycle.LiveData<java.lang.Boolean> VmMainLdHasCert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4000, which refreshes tvOnlineHoursToday's text from getOnlineHoursField().
     */
    public final boolean onChangeVmMainOnlineHoursToday(androidx.databinding.ObservableField<java.lang.CharSequence> VmMainOnlineHoursToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty group, it fetches the observable from the view
     * model, re-registers it under its local id and reads its value into a local. Then it writes
     * to each view whose mask overlaps the snapshot. Groups that were not dirty keep their default
     * locals (null, false, 0), and their views are not touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving while binding runs
        // then sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. A null view model leaves every observable null: texts
        // become null, every visibility becomes GONE, tvMainJoinUs gets cert_owner_certification
        // and mboundView11 gets cert_apply_to_join.
        MainViewModel vmMain = mViewModel;
        boolean vmMainRentCarIsIs1 = false;
        java.lang.String vmMainBtnTextGet = null;
        java.lang.String vmMainReservationOrderOriginTextGet = null;
        java.lang.String vmMainReservationOrderDestinationTextGet = null;
        boolean vmMainLdHasCertValue = false;
        int vmMainUnderwayVisibility = 0;
        java.lang.String vmMainReservationOrderTimeTextGet = null;
        java.lang.CharSequence vmMainServicePointGet = null;
        java.lang.String vmMainTitleGet = null;
        java.lang.String vmMainReservationOrderStrokeStatusTextGet = null;
        java.lang.CharSequence vmMainOnlineHoursTodayGet = null;
        int vmMainModuleBgVisibility = 0;
        java.lang.CharSequence vmMainTodayBillingGet = null;
        int vmMainReservationOrderVisibility = 0;
        int vmMainStateBgVisibility = 0;
        java.lang.CharSequence vmMainOrderNumGet = null;

        // 0x1ffff covers bits 0 to 16. The higher bits set inside this block exist only on the
        // local copy and serve to pick string resources afterwards.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each group's mask is its own bit plus 0x8000 (new view model) and 0x10000 (full
            // invalidation); for the title, 0x18001 = 0x10000 | 0x8000 | 0x1.
            if ((dirtyFlags & 0x18001L) != 0) {
                    ObservableField<java.lang.String> vmMainTitle = null;

                    if (vmMain != null) {
                        // read VmMain.title
                        vmMainTitle = vmMain.getTitle();
                    }
                    // Registering on every read lets the listener follow a different
                    // ObservableField instance if the getter returns a new one. Passing null drops
                    // the earlier registration for id 0.
                    updateRegistration(0, vmMainTitle);


                    if (vmMainTitle != null) {
                        // read VmMain.title.get()
                        vmMainTitleGet = vmMainTitle.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    ObservableInt vmMainRentCarIs = null;

                    if (vmMain != null) {
                        // read VmMain.rentCarIs
                        vmMainRentCarIs = vmMain.getSpecialVisibility();
                    }
                    updateRegistration(1, vmMainRentCarIs);


                    // read VmMain.rentCarIs.get() == 1
                    vmMainRentCarIsIs1 = (vmMainRentCarIs != null ? vmMainRentCarIs.get() : 0) == 1;
                    // The result is recorded as a derived bit: 0x400000 when the value is 1,
                    // otherwise 0x200000. A null observable counts as 0. The resource choice after
                    // this block tests these bits.
                    if(vmMainRentCarIsIs1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
            }
            // getUnderway() returns a plain value, not an observable, so nothing is registered for
            // it. mboundView17's visibility changes only when a new view model is set or all
            // bindings are invalidated.
            if ((dirtyFlags & 0x18000L) != 0) {

                    // read VmMain.getUnderway() == 1
                    boolean vmMainUnderwayIs1 = (vmMain != null ? vmMain.getUnderway() : 0) == 1;
                    if(vmMainUnderwayIs1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }


                    // Example: getUnderway() returning 1 gives View.VISIBLE, while 0, 2 or a null
                    // view model give View.GONE.
                    vmMainUnderwayVisibility = ((vmMainUnderwayIs1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    ObservableBoolean vmMainReservationOrderVisible = null;
                    boolean vmMainReservationOrderVisibleGet = false;

                    if (vmMain != null) {
                        // read VmMain.reservationOrderVisible
                        vmMainReservationOrderVisible = vmMain.getCheckedFlag();
                    }
                    // Registered under id 2, matching case 2 in onFieldChange; a null getter
                    // result counts as false and hides constraintViewRunning.
                    updateRegistration(2, vmMainReservationOrderVisible);


                    if (vmMainReservationOrderVisible != null) {
                        // read VmMain.reservationOrderVisible.get()
                        vmMainReservationOrderVisibleGet = vmMainReservationOrderVisible.get();
                    }
                    if(vmMainReservationOrderVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }


                    // read VmMain.reservationOrderVisible.get() ? View.VISIBLE : View.GONE
                    vmMainReservationOrderVisibility = ((vmMainReservationOrderVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    ObservableInt vmMainStateBgVisi = null;

                    if (vmMain != null) {
                        // read VmMain.stateBgVisi
                        vmMainStateBgVisi = vmMain.getCertVisibility();
                    }
                    updateRegistration(3, vmMainStateBgVisi);


                    // read VmMain.stateBgVisi.get() == 1
                    boolean vmMainStateBgVisiIs1 = (vmMainStateBgVisi != null ? vmMainStateBgVisi.get() : 0) == 1;
                    // Only exactly 1 yields VISIBLE. A value of 0, any other value or a null
                    // observable yields GONE for cardviewBg.
                    if(vmMainStateBgVisiIs1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }


                    // read VmMain.stateBgVisi.get() == 1 ? View.VISIBLE : View.GONE
                    vmMainStateBgVisibility = ((vmMainStateBgVisiIs1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    ObservableField<java.lang.String> vmMainBtnText = null;

                    if (vmMain != null) {
                        // read VmMain.btnText
                        vmMainBtnText = vmMain.getVehicleNoField();
                    }
                    // Id 4 pairs this field with onChangeVmMainBtnText, which sets bit 0x10.
                    updateRegistration(4, vmMainBtnText);


                    if (vmMainBtnText != null) {
                        // read VmMain.btnText.get()
                        vmMainBtnTextGet = vmMainBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    ObservableField<java.lang.String> vmMainReservationOrderOriginText = null;

                    if (vmMain != null) {
                        // read VmMain.reservationOrderOriginText
                        vmMainReservationOrderOriginText = vmMain.getNameField();
                    }
                    updateRegistration(5, vmMainReservationOrderOriginText);


                    if (vmMainReservationOrderOriginText != null) {
                        // read VmMain.reservationOrderOriginText.get()
                        vmMainReservationOrderOriginTextGet = vmMainReservationOrderOriginText.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    ObservableField<java.lang.String> vmMainReservationOrderDestinationText = null;

                    if (vmMain != null) {
                        // read VmMain.reservationOrderDestinationText
                        vmMainReservationOrderDestinationText = vmMain.getPhoneField();
                    }
                    updateRegistration(6, vmMainReservationOrderDestinationText);


                    if (vmMainReservationOrderDestinationText != null) {
                        // read VmMain.reservationOrderDestinationText.get()
                        vmMainReservationOrderDestinationTextGet = vmMainReservationOrderDestinationText.get();
                    }
            }
            // Same rule as the other int groups: cardviewModuleBg is visible only when
            // getFooterVisibility() holds exactly 1.
            if ((dirtyFlags & 0x18080L) != 0) {
                    ObservableInt vmMainModuleBgVisi = null;

                    if (vmMain != null) {
                        // read VmMain.moduleBgVisi
                        vmMainModuleBgVisi = vmMain.getFooterVisibility();
                    }
                    updateRegistration(7, vmMainModuleBgVisi);


                    // read VmMain.moduleBgVisi.get() == 1
                    boolean vmMainModuleBgVisiIs1 = (vmMainModuleBgVisi != null ? vmMainModuleBgVisi.get() : 0) == 1;
                    if(vmMainModuleBgVisiIs1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }


                    // read VmMain.moduleBgVisi.get() == 1 ? View.VISIBLE : View.GONE
                    vmMainModuleBgVisibility = ((vmMainModuleBgVisiIs1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    ObservableField<java.lang.String> vmMainReservationOrderStrokeStatusText = null;

                    if (vmMain != null) {
                        // read VmMain.reservationOrderStrokeStatusText
                        vmMainReservationOrderStrokeStatusText = vmMain.getIdField();
                    }
                    updateRegistration(8, vmMainReservationOrderStrokeStatusText);


                    if (vmMainReservationOrderStrokeStatusText != null) {
                        // read VmMain.reservationOrderStrokeStatusText.get()
                        vmMainReservationOrderStrokeStatusTextGet = vmMainReservationOrderStrokeStatusText.get();
                    }
            }
            // Holds a CharSequence rather than a String, so styled text from the view model
            // reaches tvTodayBilling unchanged.
            if ((dirtyFlags & 0x18200L) != 0) {
                    ObservableField<java.lang.CharSequence> vmMainTodayBilling = null;

                    if (vmMain != null) {
                        // read VmMain.todayBilling
                        vmMainTodayBilling = vmMain.getBillingField();
                    }
                    updateRegistration(9, vmMainTodayBilling);


                    if (vmMainTodayBilling != null) {
                        // read VmMain.todayBilling.get()
                        vmMainTodayBillingGet = vmMainTodayBilling.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    ObservableField<java.lang.String> vmMainReservationOrderTimeText = null;

                    if (vmMain != null) {
                        // read VmMain.reservationOrderTimeText
                        vmMainReservationOrderTimeText = vmMain.getTitleField();
                    }
                    updateRegistration(10, vmMainReservationOrderTimeText);


                    if (vmMainReservationOrderTimeText != null) {
                        // read VmMain.reservationOrderTimeText.get()
                        vmMainReservationOrderTimeTextGet = vmMainReservationOrderTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    ObservableField<java.lang.CharSequence> vmMainOrderNum = null;

                    if (vmMain != null) {
                        // read VmMain.orderNum
                        vmMainOrderNum = vmMain.getOrderNumField();
                    }
                    updateRegistration(11, vmMainOrderNum);


                    if (vmMainOrderNum != null) {
                        // read VmMain.orderNum.get()
                        vmMainOrderNumGet = vmMainOrderNum.get();
                    }
            }
            // 0x19000 = 0x10000 | 0x8000 | 0x1000, the service-point group.
            if ((dirtyFlags & 0x19000L) != 0) {
                    ObservableField<java.lang.CharSequence> vmMainServicePoint = null;

                    if (vmMain != null) {
                        // read VmMain.servicePoint
                        vmMainServicePoint = vmMain.getServicePointField();
                    }
                    updateRegistration(12, vmMainServicePoint);


                    if (vmMainServicePoint != null) {
                        // read VmMain.servicePoint.get()
                        vmMainServicePointGet = vmMainServicePoint.get();
                    }
            }
            // LiveData is observed through updateLiveDataRegistration rather than
            // updateRegistration. Its changes reach onChangeVmMainLdHasCert only while the binding
            // has a lifecycle owner.
            if ((dirtyFlags & 0x1a000L) != 0) {
                    LiveData<java.lang.Boolean> vmMainLdHasCert = null;

                    if (vmMain != null) {
                        // read VmMain.mLdHasCert
                        vmMainLdHasCert = vmMain.getSpecialLiveData();
                    }
                    updateLiveDataRegistration(13, vmMainLdHasCert);


                    // read VmMain.mLdHasCert.getValue()
                    vmMainLdHasCertValue = ViewDataBinding.safeUnbox(vmMainLdHasCert != null ? vmMainLdHasCert.getValue() : null);
                    // safeUnbox turns a null LiveData or a null value into false, which leads to
                    // cert_apply_to_join. A true value sets 0x10000000 and leads to
                    // cert_check_the_schedule.
                    if(vmMainLdHasCertValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                    ObservableField<java.lang.CharSequence> vmMainOnlineHoursToday = null;

                    if (vmMain != null) {
                        // read VmMain.onlineHoursToday
                        vmMainOnlineHoursToday = vmMain.getOnlineHoursField();
                    }
                    updateRegistration(14, vmMainOnlineHoursToday);


                    if (vmMainOnlineHoursToday != null) {
                        // read VmMain.onlineHoursToday.get()
                        vmMainOnlineHoursTodayGet = vmMainOnlineHoursToday.get();
                    }
            }
        }
        // Each candidate resource id is resolved only if its derived bit was set in this pass,
        // otherwise it is 0. The choices below read only the candidate whose bit matched. For
        // example, with getSpecialVisibility() at 1, 0x400000 is set and tvMainJoinUs receives
        // cert_join_the_stores.
        int certOwnerCertification = (dirtyFlags & 0x200000L) != 0 ? cn.seldenor.apublic.cert.R.string.cert_owner_certification : 0;
        int certCheckTheSchedule = (dirtyFlags & 0x10000000L) != 0 ? cn.seldenor.apublic.cert.R.string.cert_check_the_schedule : 0;
        int certJoinTheStores = (dirtyFlags & 0x400000L) != 0 ? cn.seldenor.apublic.cert.R.string.cert_join_the_stores : 0;
        int certApplyToJoin = (dirtyFlags & 0x8000000L) != 0 ? cn.seldenor.apublic.cert.R.string.cert_apply_to_join : 0;
        // read VmMain.rentCarIs.get() == 1 ? @string/cert_join_the_stores : @string/cert_owner_certification
        int joinUsTextRes = (dirtyFlags & 0x18002L) != 0 ? (vmMainRentCarIsIs1 ? certJoinTheStores : certOwnerCertification) : 0;
        // read !VmMain.mLdHasCert.getValue() ? @string/cert_apply_to_join : @string/cert_check_the_schedule
        int hasCertTextRes = (dirtyFlags & 0x1a000L) != 0 ? (!vmMainLdHasCertValue ? certApplyToJoin : certCheckTheSchedule) : 0;
        // batch finished
        if ((dirtyFlags & 0x18008L) != 0) {

            // Each write uses the same mask as the read above it, so a view is written only in a
            // pass where its local was actually computed.
            this.cardviewBg.setVisibility(vmMainStateBgVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.cardviewModuleBg.setVisibility(vmMainModuleBgVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.constraintViewRunning.setVisibility(vmMainReservationOrderVisibility);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once.
        // setViewModel need not reattach them, because the click handler reads mViewModel at the
        // moment of the click.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.ivNews.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView17.setOnClickListener(mCallback6);
            this.tvAppointmentGo.setOnClickListener(mCallback5);
            this.tvDispatchVehicle.setOnClickListener(mCallback8);
            this.tvMode.setOnClickListener(mCallback7);
            this.tvTitle.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // setText with a resource id. hasCertTextRes is nonzero here because the same 0x1a000
            // mask guaranteed that one of the two derived bits was set.
            this.mboundView11.setText(hasCertTextRes);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // mboundView17 is also the view carrying mCallback6, so its click only fires while
            // getUnderway() was 1 at the last bind.
            this.mboundView17.setVisibility(vmMainUnderwayVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one; a null value clears the text.
            TextViewBindingAdapter.setText(this.speciallyOrderRemindInfo, vmMainReservationOrderTimeTextGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            TextViewBindingAdapter.setText(this.tvAppointmentEndAddress, vmMainReservationOrderDestinationTextGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            TextViewBindingAdapter.setText(this.tvAppointmentGo, vmMainReservationOrderStrokeStatusTextGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            TextViewBindingAdapter.setText(this.tvAppointmentStartAddress, vmMainReservationOrderOriginTextGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            TextViewBindingAdapter.setText(this.tvDispatchVehicle, vmMainBtnTextGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // joinUsTextRes is nonzero here for the same reason as hasCertTextRes: mask 0x18002
            // also set 0x200000 or 0x400000.
            this.tvMainJoinUs.setText(joinUsTextRes);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            TextViewBindingAdapter.setText(this.tvOnlineHoursToday, vmMainOnlineHoursTodayGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            TextViewBindingAdapter.setText(this.tvOnlineOrderNum, vmMainOrderNumGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            TextViewBindingAdapter.setText(this.tvServicePoint, vmMainServicePointGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // tvTitle shows getTitle()'s value and also carries mCallback2, so tapping it calls
            // driverStatus(2).
            TextViewBindingAdapter.setText(this.tvTitle, vmMainTitleGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            TextViewBindingAdapter.setText(this.tvTodayBilling, vmMainTodayBillingGet);
        }
    }
    /**
     * Receives the id given to each OnClickListener in the constructor and maps it to a
     * driverStatus argument: 1 to 1, 2 to 2, 3 to 3, 4 to 5, 5 to 13, 6 to 20, 7 to 6 and 8 to 8.
     * Tracing one case, tvAppointmentGo carries mCallback5, so a tap calls driverStatus(13).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmMain
        cn.seldenor.driver.viewmodel.MainViewModel vmMain = mViewModel;
        // vmMain != null
        boolean vmMainJavaLangObjectNull = false;



        // mViewModel is copied into vmMain before the switch, so the null check and the call see
        // the same instance. With no view model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // vmMain != null
                vmMainJavaLangObjectNull = (vmMain) != (null);
                if (vmMainJavaLangObjectNull) {



                    // Click on mboundView1.
                    vmMain.driverStatus(1);
                }
                break;
            }
            case 2: {
                // vmMain != null
                vmMainJavaLangObjectNull = (vmMain) != (null);
                if (vmMainJavaLangObjectNull) {



                    // Click on tvTitle.
                    vmMain.driverStatus(2);
                }
                break;
            }
            case 3: {
                // vmMain != null
                vmMainJavaLangObjectNull = (vmMain) != (null);
                if (vmMainJavaLangObjectNull) {



                    // Click on ivNews.
                    vmMain.driverStatus(3);
                }
                break;
            }
            case 4: {
                // vmMain != null
                vmMainJavaLangObjectNull = (vmMain) != (null);
                if (vmMainJavaLangObjectNull) {



                    // mboundView11 sends 5, not its listener id 4.
                    vmMain.driverStatus(5);
                }
                break;
            }
            case 5: {
                // vmMain != null
                vmMainJavaLangObjectNull = (vmMain) != (null);
                if (vmMainJavaLangObjectNull) {



                    // tvAppointmentGo sends 13.
                    vmMain.driverStatus(13);
                }
                break;
            }
            case 6: {
                // vmMain != null
                vmMainJavaLangObjectNull = (vmMain) != (null);
                if (vmMainJavaLangObjectNull) {



                    // mboundView17 sends 20.
                    vmMain.driverStatus(20);
                }
                break;
            }
            case 7: {
                // vmMain != null
                vmMainJavaLangObjectNull = (vmMain) != (null);
                if (vmMainJavaLangObjectNull) {



                    // tvMode sends 6.
                    vmMain.driverStatus(6);
                }
                break;
            }
            case 8: {
                // vmMain != null
                vmMainJavaLangObjectNull = (vmMain) != (null);
                if (vmMainJavaLangObjectNull) {



                    // tvDispatchVehicle sends 8; an id outside 1 to 8 matches no case and is
                    // ignored.
                    vmMain.driverStatus(8);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VmMain.title
        flag 1 (0x2L): VmMain.rentCarIs
        flag 2 (0x4L): VmMain.reservationOrderVisible
        flag 3 (0x8L): VmMain.stateBgVisi
        flag 4 (0x10L): VmMain.btnText
        flag 5 (0x20L): VmMain.reservationOrderOriginText
        flag 6 (0x40L): VmMain.reservationOrderDestinationText
        flag 7 (0x80L): VmMain.moduleBgVisi
        flag 8 (0x100L): VmMain.reservationOrderStrokeStatusText
        flag 9 (0x200L): VmMain.todayBilling
        flag 10 (0x400L): VmMain.reservationOrderTimeText
        flag 11 (0x800L): VmMain.orderNum
        flag 12 (0x1000L): VmMain.servicePoint
        flag 13 (0x2000L): VmMain.mLdHasCert
        flag 14 (0x4000L): VmMain.onlineHoursToday
        flag 15 (0x8000L): VmMain
        flag 16 (0x10000L): null
        flag 17 (0x20000L): VmMain.reservationOrderVisible.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): VmMain.reservationOrderVisible.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): VmMain.getUnderway() == 1 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): VmMain.getUnderway() == 1 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): VmMain.rentCarIs.get() == 1 ? @string/cert_join_the_stores : @string/cert_owner_certification
        flag 22 (0x400000L): VmMain.rentCarIs.get() == 1 ? @string/cert_join_the_stores : @string/cert_owner_certification
        flag 23 (0x800000L): VmMain.moduleBgVisi.get() == 1 ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): VmMain.moduleBgVisi.get() == 1 ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): VmMain.stateBgVisi.get() == 1 ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): VmMain.stateBgVisi.get() == 1 ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): !VmMain.mLdHasCert.getValue() ? @string/cert_apply_to_join : @string/cert_check_the_schedule
        flag 28 (0x10000000L): !VmMain.mLdHasCert.getValue() ? @string/cert_apply_to_join : @string/cert_check_the_schedule
    flag mapping end*/
}
