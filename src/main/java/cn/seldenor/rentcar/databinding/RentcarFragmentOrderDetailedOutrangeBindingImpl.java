/*
 * Fills six text views of a billing-info layout from six ObservableField<String> values of
 * RentCarOrderDetailedBillingInfoViewModel. It also attaches a click listener to the title view
 * that calls the view model's throttleClick(1). Bits 0x1 through 0x20 of mDirtyFlags mark changes
 * to local fields 0 to 5, 0x40 marks a new view model and 0x80 marks a full invalidation.
 * executeBindings refreshes a text only when its own bit, 0x40 or 0x80 is set, and it attaches the
 * click listener only on 0x80. onFieldChange sets the per-field bits, and setViewModel and
 * invalidateAll set the other two, each followed by a rebind request.
 */
package cn.seldenor.rentcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.generated.callback.OnClickListener;
import cn.seldenor.rentcar.ui.activity.orderdetailed.billinginfo.RentCarOrderDetailedBillingInfoViewModel;

public class RentcarFragmentOrderDetailedOutrangeBindingImpl extends RentcarFragmentOrderDetailedOutrangeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is mapped by id, into slot 8; slots 0 to 7 are filled by mapBindings
        // from the views' binding tags.
        sViewsWithIds.put(R.id.glide_vertical_4, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @Nullable
    public final View.OnClickListener mCallback1;

    public RentcarFragmentOrderDetailedOutrangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, seven tagged text views and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RentcarFragmentOrderDetailedOutrangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable local fields, one per text value. Slot mapping: 8 is glideVertical4, 4 is
        // tvBillingInfoAlsoVehicleKilometres, 2 is tvBillingInfoBasedOnKm, 5 is
        // tvBillingInfoBeyondTheKm and 1 is tvBillingInfoTitle.
        super(bindingComponent, root, 6
            , (Guideline) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBillingInfoAlsoVehicleKilometres.setTag(null);
        this.tvBillingInfoBasedOnKm.setTag(null);
        this.tvBillingInfoBeyondTheKm.setTag(null);
        this.tvBillingInfoTitle.setTag(null);
        setRootTag(root);
        // Built once; its source id 1 is passed back to _internalCallbackOnClick, and it is
        // attached to the title only when bit 0x80 is set.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it refreshes all six texts and
                // also attaches the title click listener.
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
            setViewModel((RentCarOrderDetailedBillingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RentCarOrderDetailedBillingInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all six text masks (0xc1 to 0xe0) but not in 0x80, so a new view model
            // re-reads every text without re-attaching the listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the numbers used by updateRegistration in executeBindings; field 0
        // sets bit 0x1, field 1 sets 0x2 and so on up to field 5, which sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillingBeyondTheKm((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBillingActualReturnTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBillingTravellingKm((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBillingActualPickupTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBillingOverdueReturnTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelBillingAlsoVehicleKilometres((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBillingBeyondTheKm(ObservableField<String> ViewModelBillingBeyondTheKm, int fieldId) {
        // Only BR._all notifications mark the field dirty; any other id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBillingActualReturnTime(ObservableField<String> ViewModelBillingActualReturnTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBillingTravellingKm(ObservableField<String> ViewModelBillingTravellingKm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBillingActualPickupTime(ObservableField<String> ViewModelBillingActualPickupTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBillingOverdueReturnTime(ObservableField<String> ViewModelBillingOverdueReturnTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBillingAlsoVehicleKilometres(ObservableField<String> ViewModelBillingAlsoVehicleKilometres, int fieldId) {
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
            // Taking and clearing the flags under the lock lets changes made during binding
            // trigger a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidDatabindingCollectionEmptyObservableFieldViewModelBillingBeyondTheKm = null;
        String androidDatabindingCollectionEmptyObservableFieldViewModelBillingActualReturnTime = null;
        String androidDatabindingCollectionEmptyObservableFieldViewModelBillingTravellingKm = null;
        String androidDatabindingCollectionEmptyObservableFieldViewModelBillingActualPickupTime = null;
        String androidDatabindingCollectionEmptyObservableFieldViewModelBillingOverdueReturnTime = null;
        String androidDatabindingCollectionEmptyObservableFieldViewModelBillingAlsoVehicleKilometres = null;
        ObservableField<String> viewModelBillingAlsoVehicleKilometres = null;
        ObservableField<String> viewModelBillingBeyondTheKm = null;
        ObservableField<String> viewModelBillingTravellingKm = null;
        RentCarOrderDetailedBillingInfoViewModel viewModel = mViewModel;
        ObservableField<String> viewModelBillingActualPickupTime = null;
        ObservableField<String> viewModelBillingOverdueReturnTime = null;
        ObservableField<String> viewModelBillingActualReturnTime = null;

        // 0xff covers all eight bits, so any pending reason enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1. For example, a change to getBeyondKmText() alone leaves
            // flags at 0x1, so only this block and the matching setText run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelBillingBeyondTheKm = viewModel.getBeyondKmText();
                    }
                    // Moves the field 0 listener to the field just read; with no view model the
                    // value passed is null.
                    updateRegistration(0, viewModelBillingBeyondTheKm);


                    // A null field leaves the text null, and setText then writes that null to the
                    // view.
                    if (viewModelBillingBeyondTheKm != null) {
                        androidDatabindingCollectionEmptyObservableFieldViewModelBillingBeyondTheKm = viewModelBillingBeyondTheKm.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelBillingActualReturnTime = viewModel.getActualReturnTimeText();
                    }
                    updateRegistration(1, viewModelBillingActualReturnTime);


                    if (viewModelBillingActualReturnTime != null) {
                        androidDatabindingCollectionEmptyObservableFieldViewModelBillingActualReturnTime = viewModelBillingActualReturnTime.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // The getter decides what is shown, not the variable's name: this reads
                        // getMileageLimitText() and ends up in tvBillingInfoBasedOnKm.
                        viewModelBillingTravellingKm = viewModel.getMileageLimitText();
                    }
                    updateRegistration(2, viewModelBillingTravellingKm);


                    if (viewModelBillingTravellingKm != null) {
                        androidDatabindingCollectionEmptyObservableFieldViewModelBillingTravellingKm = viewModelBillingTravellingKm.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // This reads getSetReturnTimeText(); its value goes to
                        // tvBillingInfoBeyondTheKm.
                        viewModelBillingActualPickupTime = viewModel.getSetReturnTimeText();
                    }
                    updateRegistration(3, viewModelBillingActualPickupTime);


                    if (viewModelBillingActualPickupTime != null) {
                        androidDatabindingCollectionEmptyObservableFieldViewModelBillingActualPickupTime = viewModelBillingActualPickupTime.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelBillingOverdueReturnTime = viewModel.getOverdueReturnTimeText();
                    }
                    updateRegistration(4, viewModelBillingOverdueReturnTime);


                    if (viewModelBillingOverdueReturnTime != null) {
                        androidDatabindingCollectionEmptyObservableFieldViewModelBillingOverdueReturnTime = viewModelBillingOverdueReturnTime.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelBillingAlsoVehicleKilometres = viewModel.getAlsoVehicleKmText();
                    }
                    updateRegistration(5, viewModelBillingAlsoVehicleKilometres);


                    if (viewModelBillingAlsoVehicleKilometres != null) {
                        androidDatabindingCollectionEmptyObservableFieldViewModelBillingAlsoVehicleKilometres = viewModelBillingAlsoVehicleKilometres.get();
                    }
            }
        }
        // Each setText uses the same mask as the read above it, so a view is only written when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, androidDatabindingCollectionEmptyObservableFieldViewModelBillingAlsoVehicleKilometres);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, androidDatabindingCollectionEmptyObservableFieldViewModelBillingActualReturnTime);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, androidDatabindingCollectionEmptyObservableFieldViewModelBillingOverdueReturnTime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // tvBillingInfoAlsoVehicleKilometres shows getBeyondKmText(), while mboundView3 shows
            // getAlsoVehicleKmText().
            TextViewBindingAdapter.setText(this.tvBillingInfoAlsoVehicleKilometres, androidDatabindingCollectionEmptyObservableFieldViewModelBillingBeyondTheKm);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvBillingInfoBasedOnKm, androidDatabindingCollectionEmptyObservableFieldViewModelBillingTravellingKm);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvBillingInfoBeyondTheKm, androidDatabindingCollectionEmptyObservableFieldViewModelBillingActualPickupTime);
        }
        // The listener needs setting only once, because the click handler looks up mViewModel at
        // the time of the click.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvBillingInfoTitle.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the view model when the click happens; if none is set, the click is ignored.
        RentCarOrderDetailedBillingInfoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes 1 whatever sourceId was received, since mCallback1 is the only callback.
            viewModel.throttleClick(1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getBeyondKmText()
        flag 1 (0x2L): viewModel.getActualReturnTimeText()
        flag 2 (0x4L): viewModel.getMileageLimitText()
        flag 3 (0x8L): viewModel.getSetReturnTimeText()
        flag 4 (0x10L): viewModel.getOverdueReturnTimeText()
        flag 5 (0x20L): viewModel.getAlsoVehicleKmText()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
