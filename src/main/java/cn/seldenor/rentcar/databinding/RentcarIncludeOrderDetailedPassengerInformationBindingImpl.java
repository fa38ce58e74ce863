package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Binds RentCarOrderDetailedPassengerInfoViewModel to the passenger part: name, id number and mobile of the
 * person who takes and returns the car, then of the driver.
 */
public class RentcarIncludeOrderDetailedPassengerInformationBindingImpl extends RentcarIncludeOrderDetailedPassengerInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_passengerinformation, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public RentcarIncludeOrderDetailedPassengerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RentcarIncludeOrderDetailedPassengerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPassengerinformationPeopleShow.setTag(null);
        this.tvPassengerinformationIdNumberShow.setTag(null);
        this.tvPassengerinformationPhoneShow.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTakeAndReturnName((androidx.databinding.ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeTakeAndReturnIdCardNum((androidx.databinding.ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeTakeAndReturnMobile((androidx.databinding.ObservableField<?>) object, fieldId);
            case 3 :
                return onChangeDrivingName((androidx.databinding.ObservableField<?>) object, fieldId);
            case 4 :
                return onChangeDrivingIdCardNum((androidx.databinding.ObservableField<?>) object, fieldId);
            case 5 :
                return onChangeDrivingMobile((androidx.databinding.ObservableField<?>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTakeAndReturnName(androidx.databinding.ObservableField<?> TakeAndReturnName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTakeAndReturnIdCardNum(androidx.databinding.ObservableField<?> TakeAndReturnIdCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTakeAndReturnMobile(androidx.databinding.ObservableField<?> TakeAndReturnMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDrivingName(androidx.databinding.ObservableField<?> DrivingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDrivingIdCardNum(androidx.databinding.ObservableField<?> DrivingIdCardNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDrivingMobile(androidx.databinding.ObservableField<?> DrivingMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rentcar.ui.activity.orderdetailed.passengerinfo.RentCarOrderDetailedPassengerInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<?> viewModelTakeAndReturnName = null;
        java.lang.Object viewModelTakeAndReturnNameGet = null;
        androidx.databinding.ObservableField<?> viewModelTakeAndReturnIdCardNum = null;
        java.lang.Object viewModelTakeAndReturnIdCardNumGet = null;
        androidx.databinding.ObservableField<?> viewModelTakeAndReturnMobile = null;
        java.lang.Object viewModelTakeAndReturnMobileGet = null;
        androidx.databinding.ObservableField<?> viewModelDrivingName = null;
        java.lang.Object viewModelDrivingNameGet = null;
        androidx.databinding.ObservableField<?> viewModelDrivingIdCardNum = null;
        java.lang.Object viewModelDrivingIdCardNumGet = null;
        androidx.databinding.ObservableField<?> viewModelDrivingMobile = null;
        java.lang.Object viewModelDrivingMobileGet = null;

        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.takeAndReturnName
                    viewModelTakeAndReturnName = viewModel.getTakeAndReturnName();
                }
                updateRegistration(0, viewModelTakeAndReturnName);

                if (viewModelTakeAndReturnName != null) {
                    viewModelTakeAndReturnNameGet = viewModelTakeAndReturnName.get();
                }
        }

        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.takeAndReturnIdCardNum
                    viewModelTakeAndReturnIdCardNum = viewModel.getTakeAndReturnIdCardNum();
                }
                updateRegistration(1, viewModelTakeAndReturnIdCardNum);

                if (viewModelTakeAndReturnIdCardNum != null) {
                    viewModelTakeAndReturnIdCardNumGet = viewModelTakeAndReturnIdCardNum.get();
                }
        }

        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.takeAndReturnMobile
                    viewModelTakeAndReturnMobile = viewModel.getTakeAndReturnMobile();
                }
                updateRegistration(2, viewModelTakeAndReturnMobile);

                if (viewModelTakeAndReturnMobile != null) {
                    viewModelTakeAndReturnMobileGet = viewModelTakeAndReturnMobile.get();
                }
        }

        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drivingName
                    viewModelDrivingName = viewModel.getDrivingName();
                }
                updateRegistration(3, viewModelDrivingName);

                if (viewModelDrivingName != null) {
                    viewModelDrivingNameGet = viewModelDrivingName.get();
                }
        }

        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drivingIdCardNum
                    viewModelDrivingIdCardNum = viewModel.getDrivingIdCardNum();
                }
                updateRegistration(4, viewModelDrivingIdCardNum);

                if (viewModelDrivingIdCardNum != null) {
                    viewModelDrivingIdCardNumGet = viewModelDrivingIdCardNum.get();
                }
        }

        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drivingMobile
                    viewModelDrivingMobile = viewModel.getDrivingMobile();
                }
                updateRegistration(5, viewModelDrivingMobile);

                if (viewModelDrivingMobile != null) {
                    viewModelDrivingMobileGet = viewModelDrivingMobile.get();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerinformationPeopleShow, (java.lang.CharSequence) viewModelTakeAndReturnNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerinformationIdNumberShow, (java.lang.CharSequence) viewModelTakeAndReturnIdCardNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerinformationPhoneShow, (java.lang.CharSequence) viewModelTakeAndReturnMobileGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) viewModelDrivingNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) viewModelDrivingIdCardNumGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) viewModelDrivingMobileGet);
        }
    }
    // dirty flags: 0x1-0x20 observed view model fields, 0x40 view model, 0x80 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
