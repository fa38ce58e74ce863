/*
 * Keeps the passenger section of an order detail screen in step with nine observables of a view
 * model, in both directions. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads only the observables whose bits are set, moves its change
 * listener onto them through updateRegistration, and pushes their values into text, visibility and
 * enabled state. When one of those observables changes later, onFieldChange sets its bit and
 * another rebind runs. Typing into one of the six editable text views runs its
 * InverseBindingListener, which writes the text back into the matching view model field.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;

/**
 * Binds RentCarOrderDetailedPassengerInfoViewModel to the passenger part: the renter's name and mobile; the person
 * who takes and returns the car (shown when passengerType is not 0) and the driver (when drivingState is not 0),
 * name, id number and mobile each two-way, editable while the order lacks them (state 1).
 */
public class RentcarIncludeOrderDetailedPassengerInformationBindingImpl extends RentcarIncludeOrderDetailedPassengerInformationBinding {

    /**
     * With no included layouts and no id-only views, all ten views are located by their binding
     * tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener tvPassengerinformationPeopleShowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the take-and-return name view and stores the new text in the
        // field. That field's change notice sets flag 0, so a later rebind pushes the same text
        // back. TextViewBindingAdapter.setText skips that push because the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.takeAndReturnName.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPassengerinformationPeopleShow);
            cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTakeAndReturnName = viewModel.getTakeAndReturnName();
                if (viewModelTakeAndReturnName != null) {
                    viewModelTakeAndReturnName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the name listener, for the take-and-return id number. Nothing is stored
     * while the view model or its field is null, so text typed then exists only in the view.
     */
    public androidx.databinding.InverseBindingListener tvPassengerinformationIdNumberShowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.takeAndReturnIdCardNum.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPassengerinformationIdNumberShow);
            cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTakeAndReturnIdCardNum = viewModel.getTakeAndReturnIdCardNum();
                if (viewModelTakeAndReturnIdCardNum != null) {
                    viewModelTakeAndReturnIdCardNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the take-and-return mobile number, into the field watched in slot 2.
     */
    public androidx.databinding.InverseBindingListener tvPassengerinformationPhoneShowandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.takeAndReturnMobile.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPassengerinformationPhoneShow);
            cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTakeAndReturnMobile = viewModel.getTakeAndReturnMobile();
                if (viewModelTakeAndReturnMobile != null) {
                    viewModelTakeAndReturnMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the driver name shown in mboundView5, into the field watched in slot 3.
     */
    public androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.drivingName.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDrivingName = viewModel.getDrivingName();
                if (viewModelDrivingName != null) {
                    viewModelDrivingName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the driver id number in mboundView6, into the field watched in slot 4.
     */
    public androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.drivingIdCardNum.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDrivingIdCardNum = viewModel.getDrivingIdCardNum();
                if (viewModelDrivingIdCardNum != null) {
                    viewModelDrivingIdCardNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the driver mobile number in mboundView7, into the field watched in slot 5.
     */
    public androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.drivingMobile.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDrivingMobile = viewModel.getDrivingMobile();
                if (viewModelDrivingMobile != null) {
                    viewModelDrivingMobile.set(callbackArg_0);
                }
            }
        }
    };

    public RentcarIncludeOrderDetailedPassengerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten binding slots: 0 root, 1 renter summary, 2 take-and-return name, 3 its id number, 4
        // its mobile, 5 to 7 driver name, id number and mobile, 8 and 9 the two LinearLayouts that
        // are shown or hidden.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RentcarIncludeOrderDetailedPassengerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field slots, 0 to 8, one per observable registered in executeBindings; the
        // slot number is what onFieldChange later receives as localFieldId.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPassengerinformation.setTag(null);
        this.tvPassengerinformationIdNumberShow.setTag(null);
        this.tvPassengerinformationPeopleShow.setTag(null);
        this.tvPassengerinformationPhoneShow.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x400 (flag 10) on its own is the full rebind. It is part of every mask in
     * executeBindings, so every value is re-read, and it is the only bit that installs the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 (flag 9) is in every value mask but not in the watcher mask. A new view
            // model therefore causes all nine observables to be re-read and re-registered. The
            // watchers installed earlier stay in place and read mViewModel at edit time.
            mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding under BR.viewModel see the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, so each case
        // casts to the type registered in that slot; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTakeAndReturnName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTakeAndReturnIdCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTakeAndReturnMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDrivingName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDrivingIdCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDrivingMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserJson((androidx.databinding.ObservableField<cn.seldenor.lpublic.data.entry.data.rentcar.UserJson>) object, fieldId);
            case 7 :
                return onChangeViewModelPassengerType((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelDrivingState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTakeAndReturnName(androidx.databinding.ObservableField<java.lang.String> ViewModelTakeAndReturnName, int fieldId) {
        // ObservableField.set and ObservableInt.set report a change with BR._all, so a whole-value
        // change passes this test. Returning true makes ViewDataBinding schedule a rebind. The
        // other eight handlers differ only in the bit they set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakeAndReturnIdCardNum(androidx.databinding.ObservableField<java.lang.String> ViewModelTakeAndReturnIdCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTakeAndReturnMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelTakeAndReturnMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrivingName(androidx.databinding.ObservableField<java.lang.String> ViewModelDrivingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrivingIdCardNum(androidx.databinding.ObservableField<java.lang.String> ViewModelDrivingIdCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrivingMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelDrivingMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserJson(androidx.databinding.ObservableField<cn.seldenor.lpublic.data.entry.data.rentcar.UserJson> ViewModelUserJson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerType(androidx.databinding.ObservableInt ViewModelPassengerType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrivingState(androidx.databinding.ObservableInt ViewModelDrivingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a change that lands while views are being updated
        // sets new bits for a new pass rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. When the view model or an observable is missing,
        // the text is therefore set to null, the sections become GONE and the fields are disabled.
        androidx.databinding.ObservableField<java.lang.String> viewModelTakeAndReturnName = null;
        java.lang.String viewModelTakeAndReturnNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTakeAndReturnIdCardNum = null;
        java.lang.String viewModelTakeAndReturnIdCardNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTakeAndReturnMobile = null;
        java.lang.String viewModelTakeAndReturnMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrivingName = null;
        java.lang.String viewModelDrivingNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrivingIdCardNum = null;
        java.lang.String viewModelDrivingIdCardNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDrivingMobile = null;
        java.lang.String viewModelDrivingMobileGet = null;
        androidx.databinding.ObservableField<cn.seldenor.lpublic.data.entry.data.rentcar.UserJson> viewModelUserJson = null;
        cn.seldenor.lpublic.data.entry.data.rentcar.UserJson viewModelUserJsonGet = null;
        java.lang.String viewModelUserJsonNameViewModelUserJsonMobile = null;
        androidx.databinding.ObservableInt viewModelPassengerType = null;
        int viewModelPassengerTypeGet = 0;
        int viewModelPassengerTypeInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelPassengerTypeInt1 = false;
        androidx.databinding.ObservableInt viewModelDrivingState = null;
        int viewModelDrivingStateGet = 0;
        int viewModelDrivingStateInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelDrivingStateInt1 = false;
        cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven flags; when none is set there is nothing to read, and the writes
        // below are skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is flag 0 plus the view model bit 0x200 and the full-rebind bit 0x400. For
            // example, setViewModel alone leaves 0x200, which passes this test and each of the
            // eight tests below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takeAndReturnName
                        viewModelTakeAndReturnName = viewModel.getTakeAndReturnName();
                    }
                    // updateRegistration moves slot 0's listener from the previously watched
                    // observable to this one, or drops it when this one is null; without this
                    // call, later changes to the field would not reach the view.
                    updateRegistration(0, viewModelTakeAndReturnName);


                    if (viewModelTakeAndReturnName != null) {
                        // read viewModel.takeAndReturnName.get()
                        viewModelTakeAndReturnNameGet = viewModelTakeAndReturnName.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takeAndReturnIdCardNum
                        viewModelTakeAndReturnIdCardNum = viewModel.getTakeAndReturnIdCardNum();
                    }
                    updateRegistration(1, viewModelTakeAndReturnIdCardNum);


                    if (viewModelTakeAndReturnIdCardNum != null) {
                        // read viewModel.takeAndReturnIdCardNum.get()
                        viewModelTakeAndReturnIdCardNumGet = viewModelTakeAndReturnIdCardNum.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takeAndReturnMobile
                        viewModelTakeAndReturnMobile = viewModel.getTakeAndReturnMobile();
                    }
                    updateRegistration(2, viewModelTakeAndReturnMobile);


                    if (viewModelTakeAndReturnMobile != null) {
                        // read viewModel.takeAndReturnMobile.get()
                        viewModelTakeAndReturnMobileGet = viewModelTakeAndReturnMobile.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drivingName
                        viewModelDrivingName = viewModel.getDrivingName();
                    }
                    updateRegistration(3, viewModelDrivingName);


                    if (viewModelDrivingName != null) {
                        // read viewModel.drivingName.get()
                        viewModelDrivingNameGet = viewModelDrivingName.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drivingIdCardNum
                        viewModelDrivingIdCardNum = viewModel.getDrivingIdCardNum();
                    }
                    updateRegistration(4, viewModelDrivingIdCardNum);


                    if (viewModelDrivingIdCardNum != null) {
                        // read viewModel.drivingIdCardNum.get()
                        viewModelDrivingIdCardNumGet = viewModelDrivingIdCardNum.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drivingMobile
                        viewModelDrivingMobile = viewModel.getDrivingMobile();
                    }
                    updateRegistration(5, viewModelDrivingMobile);


                    if (viewModelDrivingMobile != null) {
                        // read viewModel.drivingMobile.get()
                        viewModelDrivingMobileGet = viewModelDrivingMobile.get();
                    }
            }
            // 0x640 is userJson's bit 0x40 combined with 0x200 and 0x400.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userJson
                        viewModelUserJson = viewModel.getUserJson();
                    }
                    updateRegistration(6, viewModelUserJson);


                    if (viewModelUserJson != null) {
                        // read viewModel.userJson.get()
                        viewModelUserJsonGet = viewModelUserJson.get();
                    }


                    // Joins name and mobile with two spaces. If the UserJson value is null the
                    // text stays null, while a null name or mobile appears as the word null
                    // through Java string concatenation.
                    if (viewModelUserJsonGet != null) {
                        // read viewModel.userJson.get().name + " " + viewModel.userJson.get().mobile
                        viewModelUserJsonNameViewModelUserJsonMobile = (viewModelUserJsonGet.getName()) + ("  ") + (viewModelUserJsonGet.getMobile());
                    }
            }
            // 0x680 is passengerType's bit 0x80 combined with 0x200 and 0x400. Worked values: 0
            // gives GONE and disabled, 1 gives VISIBLE and enabled, 2 gives VISIBLE but disabled.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerType
                        viewModelPassengerType = viewModel.getPassengerType();
                    }
                    updateRegistration(7, viewModelPassengerType);


                    if (viewModelPassengerType != null) {
                        // read viewModel.passengerType.get()
                        viewModelPassengerTypeGet = viewModelPassengerType.get();
                    }


                    // read viewModel.passengerType.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelPassengerTypeInt0ViewGONEViewVISIBLE = ((viewModelPassengerTypeGet) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read viewModel.passengerType.get() == 1
                    viewModelPassengerTypeInt1 = (viewModelPassengerTypeGet) == (1);
            }
            // Same rule for drivingState under 0x700 (0x100 with 0x200 and 0x400): only 0 hides
            // mboundView9 and only 1 enables the three driver views.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drivingState
                        viewModelDrivingState = viewModel.getDrivingState();
                    }
                    updateRegistration(8, viewModelDrivingState);


                    if (viewModelDrivingState != null) {
                        // read viewModel.drivingState.get()
                        viewModelDrivingStateGet = viewModelDrivingState.get();
                    }


                    // read viewModel.drivingState.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelDrivingStateInt0ViewGONEViewVISIBLE = ((viewModelDrivingStateGet) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read viewModel.drivingState.get() == 1
                    viewModelDrivingStateInt1 = (viewModelDrivingStateGet) == (1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerinformationPeopleShow, viewModelTakeAndReturnNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerinformationIdNumberShow, viewModelTakeAndReturnIdCardNumGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerinformationPhoneShow, viewModelTakeAndReturnMobileGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDrivingNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDrivingIdCardNumGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDrivingMobileGet);
        }
        // Only the full-rebind bit installs the six inverse listeners, so they are attached on the
        // first pass and kept afterwards. The three null callbacks mean no other code is told of
        // the text changes.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPassengerinformationPeopleShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPassengerinformationPeopleShowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPassengerinformationIdNumberShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPassengerinformationIdNumberShowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPassengerinformationPhoneShow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPassengerinformationPhoneShowandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // The renter summary gets no watcher, so edits to this view are never written back.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerinformation, viewModelUserJsonNameViewModelUserJsonMobile);
        }
        // mboundView8's visibility and the enabled state of the three take-and-return views both
        // come from passengerType. They are updated together whenever its bit, the view model bit
        // or the full-rebind bit is set.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(viewModelPassengerTypeInt0ViewGONEViewVISIBLE);
            this.tvPassengerinformationIdNumberShow.setEnabled(viewModelPassengerTypeInt1);
            this.tvPassengerinformationPeopleShow.setEnabled(viewModelPassengerTypeInt1);
            this.tvPassengerinformationPhoneShow.setEnabled(viewModelPassengerTypeInt1);
        }
        // The driver views follow drivingState the same way, with mboundView9 shown or hidden.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            this.mboundView5.setEnabled(viewModelDrivingStateInt1);
            this.mboundView6.setEnabled(viewModelDrivingStateInt1);
            this.mboundView7.setEnabled(viewModelDrivingStateInt1);
            this.mboundView9.setVisibility(viewModelDrivingStateInt0ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.takeAndReturnName
        flag 1 (0x2L): viewModel.takeAndReturnIdCardNum
        flag 2 (0x4L): viewModel.takeAndReturnMobile
        flag 3 (0x8L): viewModel.drivingName
        flag 4 (0x10L): viewModel.drivingIdCardNum
        flag 5 (0x20L): viewModel.drivingMobile
        flag 6 (0x40L): viewModel.userJson
        flag 7 (0x80L): viewModel.passengerType
        flag 8 (0x100L): viewModel.drivingState
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
