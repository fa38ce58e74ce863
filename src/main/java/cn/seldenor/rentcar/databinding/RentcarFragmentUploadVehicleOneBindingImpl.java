/*
 * Connects a vehicle-upload form layout to a RentCarVehicleOneViewModel so that view text, images
 * and clicks follow the model's thirteen ObservableField<String> values. Each field change or
 * view-model swap sets a bit in mDirtyFlags, and executeBindings later reads and clears those bits
 * to decide which views to refresh. Five edit boxes also write typed text back into their fields
 * through InverseBindingListener objects. Those listeners and the nine click callbacks are
 * attached only on the first pass. Every click is forwarded to the view model as a numeric id.
 */
package cn.seldenor.rentcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.generated.callback.OnClickListener;
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarVehicleOneViewModel;

/**
 * Binding for one layout whose bound views sit in slots 0–14 of the bindings array; it also
 * receives click events through OnClickListener.Listener, reporting each tap as a source id.
 */
public class RentcarFragmentUploadVehicleOneBindingImpl extends RentcarFragmentUploadVehicleOneBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their fixed slots 15–39 in the
     * bindings array; slots 0–14 are filled from the views' binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_upload_vehicle_line1, 15);
        sViewsWithIds.put(R.id.tv_upload_vehicle_vehicle_brand_text, 16);
        sViewsWithIds.put(R.id.view_upload_vehicle_line2, 17);
        sViewsWithIds.put(R.id.tv_upload_vehicle_version_year_text, 18);
        sViewsWithIds.put(R.id.view_upload_vehicle_line3, 19);
        sViewsWithIds.put(R.id.tv_upload_vehicle_the_frame_number_text, 20);
        sViewsWithIds.put(R.id.view_upload_vehicle_line4, 21);
        sViewsWithIds.put(R.id.tv_upload_vehicle_engine_number_text, 22);
        sViewsWithIds.put(R.id.view_upload_vehicle_line5, 23);
        sViewsWithIds.put(R.id.tv_upload_vehicle_start_mileage_text, 24);
        sViewsWithIds.put(R.id.tv_upload_vehicle_start_mileage_unit, 25);
        sViewsWithIds.put(R.id.view_upload_vehicle_line6, 26);
        sViewsWithIds.put(R.id.tv_upload_vehicle_license_plate_number_text, 27);
        sViewsWithIds.put(R.id.view_upload_vehicle_line7, 28);
        sViewsWithIds.put(R.id.tv_upload_vehicle_seat_number_text, 29);
        sViewsWithIds.put(R.id.view_upload_vehicle_line8, 30);
        sViewsWithIds.put(R.id.tv_upload_vehicle_displacement_text, 31);
        sViewsWithIds.put(R.id.view_upload_vehicle_line9, 32);
        sViewsWithIds.put(R.id.tv_upload_vehicle_transmission_type_text, 33);
        sViewsWithIds.put(R.id.view_upload_vehicle_line10, 34);
        sViewsWithIds.put(R.id.tv_upload_vehicle_carriage_text, 35);
        sViewsWithIds.put(R.id.view_upload_vehicle_line11, 36);
        sViewsWithIds.put(R.id.tv_upload_device_number_text, 37);
        sViewsWithIds.put(R.id.tv_upload_vehicle_vehicle_photos_text, 38);
        sViewsWithIds.put(R.id.guide_line_one, 39);
    }
    // Two-way binding: pushes edited text back into the view model
    public InverseBindingListener equipmentNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit box's current text is written into the same getEquipmentNo field that
            // executeBindings reads under slot 8. If the view model or the field is null, the edit
            // is dropped without error.
            String viewModelEquipmentNoGet = TextViewBindingAdapter.getTextString(mboundView11);
            RentCarVehicleOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEquipmentNo = viewModel.getEquipmentNo();
                if (viewModelEquipmentNo != null) {
                    viewModelEquipmentNo.set(viewModelEquipmentNoGet);
                }
            }
        }
    };
    /**
     * Sends text typed into mboundView3 back to getFrameNumber, the field watched under slot 4.
     */
    public InverseBindingListener frameNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelFrameNumberGet = TextViewBindingAdapter.getTextString(mboundView3);
            RentCarVehicleOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFrameNumber = viewModel.getFrameNumber();
                if (viewModelFrameNumber != null) {
                    viewModelFrameNumber.set(viewModelFrameNumberGet);
                }
            }
        }
    };
    /**
     * Sends text typed into mboundView4 back to getEngineNumber, the field watched under slot 0.
     */
    public InverseBindingListener engineNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelEngineNumberGet = TextViewBindingAdapter.getTextString(mboundView4);
            RentCarVehicleOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEngineNumber = viewModel.getEngineNumber();
                if (viewModelEngineNumber != null) {
                    viewModelEngineNumber.set(viewModelEngineNumberGet);
                }
            }
        }
    };
    /**
     * Sends text typed into mboundView5 back to getCurrentVehicleMileage, the field watched under
     * slot 6.
     */
    public InverseBindingListener mileageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelCurrentVehicleMileageGet = TextViewBindingAdapter.getTextString(mboundView5);
            RentCarVehicleOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCurrentVehicleMileage = viewModel.getCurrentVehicleMileage();
                if (viewModelCurrentVehicleMileage != null) {
                    viewModelCurrentVehicleMileage.set(viewModelCurrentVehicleMileageGet);
                }
            }
        }
    };
    /**
     * Sends text typed into mboundView8 back to getDisplacement, the field watched under slot 1.
     */
    public InverseBindingListener displacementandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelDisplacementGet = TextViewBindingAdapter.getTextString(mboundView8);
            RentCarVehicleOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDisplacement = viewModel.getDisplacement();
                if (viewModelDisplacement != null) {
                    viewModelDisplacement.set(viewModelDisplacementGet);
                }
            }
        }
    };
    /**
     * Bits 0x1 through 0x1000 mark observable slots 0–12, bit 0x2000 marks a new view model, and
     * bit 0x4000 marks the first full bind. The starting value of -1 is replaced by exactly 0x4000
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final AppCompatEditText mboundView11;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatEditText mboundView3;
    @NonNull
    public final AppCompatEditText mboundView4;
    @NonNull
    public final AppCompatEditText mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final AppCompatEditText mboundView8;
    @NonNull
    public final TextView mboundView9;
    /**
     * Source ids by view, from the constructor and executeBindings: 1 is mboundView1, 2 is
     * mboundView2, 3 is mboundView6, 4 is mboundView7, 5 is mboundView9, 6 is mboundView10, 7 is
     * the first car image, 8 is the second car image and 9 is mboundView14.
     */
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback15;

    /**
     * The 40 passed to mapBindings is the size of the bindings array: slots 0–14 for tagged views
     * plus slots 15–39 from sViewsWithIds.
     */
    public RentcarFragmentUploadVehicleOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public RentcarFragmentUploadVehicleOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots this binding can register, matching the cases
        // 0–12 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 13
            , (Guideline) bindings[39]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[37]
            , (TextView) bindings[35]
            , (TextView) bindings[31]
            , (TextView) bindings[22]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[33]
            , (TextView) bindings[16]
            , (TextView) bindings[38]
            , (TextView) bindings[18]
            , (View) bindings[15]
            , (View) bindings[34]
            , (View) bindings[36]
            , (View) bindings[17]
            , (View) bindings[19]
            , (View) bindings[21]
            , (View) bindings[23]
            , (View) bindings[26]
            , (View) bindings[28]
            , (View) bindings[30]
            , (View) bindings[32]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the tags hold no leftover value afterward.
        this.ivUploadVehicleCarimg1.setTag(null);
        this.ivUploadVehicleCarimg2.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 8);
        mCallback16 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 9);
        mCallback19 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 7);
        mCallback15 = new OnClickListener(this, 3);
        // Must run last, after every view and callback field is assigned, because the first
        // executeBindings uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced. Bit 0x4000 is part
                // of every mask in executeBindings, so it alone forces every field to be re-read,
                // every view to be set and all listeners to be attached.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set. This binding has no child bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged, while a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RentCarVehicleOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RentCarVehicleOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2000, which every field mask includes. The next pass therefore re-reads
            // all thirteen fields from the new model and moves their registrations off the old
            // one.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the first argument of each updateRegistration call in
        // executeBindings. Otherwise a change in one field would refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEngineNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplacement((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCarriage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBodyImage2Url((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFrameNumber((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelBrandModelColor((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentVehicleMileage((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelLicensePlateNumberContent((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelEquipmentNoContent((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSeats((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelVehicleVersionYear((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelBodyImage1Url((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelTransmissionType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEngineNumber(ObservableField<String> ViewModelEngineNumber, int fieldId) {
        // ObservableField reports changes to its value with BR._all, so only that id sets the
        // slot's bit. Any other id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDisplacement(ObservableField<String> ViewModelDisplacement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCarriage(ObservableField<String> ViewModelCarriage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBodyImage2Url(ObservableField<String> ViewModelBodyImage2Url, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFrameNumber(ObservableField<String> ViewModelFrameNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBrandModelColor(ObservableField<String> ViewModelBrandModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentVehicleMileage(ObservableField<String> ViewModelCurrentVehicleMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLicensePlateNumberContent(ObservableField<String> ViewModelLicensePlateNumberContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEquipmentNoContent(ObservableField<String> ViewModelEquipmentNoContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSeats(ObservableField<String> ViewModelSeats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVehicleVersionYear(ObservableField<String> ViewModelVehicleVersionYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBodyImage1Url(ObservableField<String> ViewModelBodyImage1Url, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTransmissionType(ObservableField<String> ViewModelTransmissionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared together under the lock, so a field that changes while
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentCarVehicleOneViewModel viewModel = mViewModel;
        ObservableField<String> viewModelEngineNumber = null;
        ObservableField<String> viewModelDisplacement = null;
        ObservableField<String> viewModelCarriage = null;
        ObservableField<String> viewModelBodyImage2Url = null;
        ObservableField<String> viewModelFrameNumber = null;
        ObservableField<String> viewModelBrandModelColor = null;
        ObservableField<String> viewModelCurrentVehicleMileage = null;
        ObservableField<String> viewModelLicensePlateNumberContent = null;
        ObservableField<String> viewModelEquipmentNoContent = null;
        ObservableField<String> viewModelSeats = null;
        ObservableField<String> viewModelVehicleVersionYear = null;
        ObservableField<String> viewModelBodyImage1Url = null;
        ObservableField<String> viewModelTransmissionType = null;
        String viewModelEngineNumberGet = null;
        String viewModelDisplacementGet = null;
        String viewModelCarriageGet = null;
        String viewModelBodyImage2UrlGet = null;
        String viewModelFrameNumberGet = null;
        String viewModelBrandModelColorGet = null;
        String viewModelCurrentVehicleMileageGet = null;
        String viewModelLicensePlateNumberContentGet = null;
        String viewModelEquipmentNoContentGet = null;
        String viewModelSeatsGet = null;
        String viewModelVehicleVersionYearGet = null;
        String viewModelBodyImage1UrlGet = null;
        String viewModelTransmissionTypeGet = null;

        // 0x7fff covers all fifteen flag bits, 0x1 through 0x4000, so the whole read phase is
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read mask is the field's own bit plus 0x2000 and 0x4000. For example, a change
            // to engine number alone gives flags 0x1, and 0x1 & 0x6001 is non-zero, so this block
            // runs while the twelve other blocks do not.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        viewModelEngineNumber = viewModel.getEngineNumber();
                    }
                    // Registers the field under slot 0, or unregisters when it is null, so later
                    // changes reach onChangeViewModelEngineNumber. This must run on every pass
                    // that reads the field, because the view model may have been replaced.
                    updateRegistration(0, viewModelEngineNumber);


                    if (viewModelEngineNumber != null) {
                        viewModelEngineNumberGet = viewModelEngineNumber.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        viewModelDisplacement = viewModel.getDisplacement();
                    }
                    updateRegistration(1, viewModelDisplacement);


                    if (viewModelDisplacement != null) {
                        viewModelDisplacementGet = viewModelDisplacement.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        viewModelCarriage = viewModel.getCarriage();
                    }
                    updateRegistration(2, viewModelCarriage);


                    if (viewModelCarriage != null) {
                        viewModelCarriageGet = viewModelCarriage.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        viewModelBodyImage2Url = viewModel.getBodyImage2Url();
                    }
                    updateRegistration(3, viewModelBodyImage2Url);


                    if (viewModelBodyImage2Url != null) {
                        viewModelBodyImage2UrlGet = viewModelBodyImage2Url.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        viewModelFrameNumber = viewModel.getFrameNumber();
                    }
                    updateRegistration(4, viewModelFrameNumber);


                    if (viewModelFrameNumber != null) {
                        viewModelFrameNumberGet = viewModelFrameNumber.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        viewModelBrandModelColor = viewModel.getBrandModelColor();
                    }
                    updateRegistration(5, viewModelBrandModelColor);


                    if (viewModelBrandModelColor != null) {
                        viewModelBrandModelColorGet = viewModelBrandModelColor.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        viewModelCurrentVehicleMileage = viewModel.getCurrentVehicleMileage();
                    }
                    updateRegistration(6, viewModelCurrentVehicleMileage);


                    if (viewModelCurrentVehicleMileage != null) {
                        viewModelCurrentVehicleMileageGet = viewModelCurrentVehicleMileage.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        viewModelLicensePlateNumberContent = viewModel.getLicensePlateNumberContent();
                    }
                    updateRegistration(7, viewModelLicensePlateNumberContent);


                    if (viewModelLicensePlateNumberContent != null) {
                        viewModelLicensePlateNumberContentGet = viewModelLicensePlateNumberContent.get();
                    }
            }
            // The local is named EquipmentNoContent but reads getEquipmentNo, the same field that
            // equipmentNoandroidTextAttrChanged writes to.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        viewModelEquipmentNoContent = viewModel.getEquipmentNo();
                    }
                    updateRegistration(8, viewModelEquipmentNoContent);


                    if (viewModelEquipmentNoContent != null) {
                        viewModelEquipmentNoContentGet = viewModelEquipmentNoContent.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        viewModelSeats = viewModel.getSeats();
                    }
                    updateRegistration(9, viewModelSeats);


                    if (viewModelSeats != null) {
                        viewModelSeatsGet = viewModelSeats.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        viewModelVehicleVersionYear = viewModel.getVehicleVersionYear();
                    }
                    updateRegistration(10, viewModelVehicleVersionYear);


                    if (viewModelVehicleVersionYear != null) {
                        viewModelVehicleVersionYearGet = viewModelVehicleVersionYear.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        viewModelBodyImage1Url = viewModel.getBodyImage1Url();
                    }
                    updateRegistration(11, viewModelBodyImage1Url);


                    if (viewModelBodyImage1Url != null) {
                        viewModelBodyImage1UrlGet = viewModelBodyImage1Url.get();
                    }
            }
            // 0x7000 is 0x1000 for slot 12 plus the 0x2000 and 0x4000 bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        viewModelTransmissionType = viewModel.getTransmissionType();
                    }
                    updateRegistration(12, viewModelTransmissionType);


                    if (viewModelTransmissionType != null) {
                        viewModelTransmissionTypeGet = viewModelTransmissionType.get();
                    }
            }
        }
        // Uses the same mask as the slot 11 read above, so the local is non-null only when the
        // model and field exist. A null URL is still passed on when either is missing.
        if ((dirtyFlags & 0x6800L) != 0) {

            BindingAdapterKt.bindImageUrl(this.ivUploadVehicleCarimg1, viewModelBodyImage1UrlGet);
        }
        // first binding only: click handlers and text watchers
        if ((dirtyFlags & 0x4000L) != 0) {

            this.ivUploadVehicleCarimg1.setOnClickListener(mCallback21);
            this.ivUploadVehicleCarimg2.setOnClickListener(mCallback18);
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView10.setOnClickListener(mCallback17);
            // Each watcher is given only an inverse listener, so typing only copies the text into
            // its field and has no other callback.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, equipmentNoandroidTextAttrChanged);
            this.mboundView14.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, frameNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, engineNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mileageandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, displacementandroidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            BindingAdapterKt.bindImageUrl(this.ivUploadVehicleCarimg2, viewModelBodyImage2UrlGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Every write mask equals its read mask, so a view is never set from a local that was
            // skipped in the read phase and left null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBrandModelColorGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelCarriageGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Typing here sets the field, which sets bit 0x100 and triggers this setText again.
            // The library's TextViewBindingAdapter.setText leaves the text alone when it is
            // unchanged, so the edit does not loop.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelEquipmentNoContentGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelVehicleVersionYearGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelFrameNumberGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelEngineNumberGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelCurrentVehicleMileageGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelLicensePlateNumberContentGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelSeatsGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelDisplacementGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelTransmissionTypeGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids 1–9 all share one path: the id itself, with no further mapping, is passed to the
        // view model. Any other id is ignored.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                RentCarVehicleOneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The click is dropped if no view model is set; the view model must handle
                    // each id listed above the callback fields.
                    viewModel.onViewClick(sourceId);
                }
                break;
            }
            default:
                break;
        }
    }

}
