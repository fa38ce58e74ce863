/*
 * Keeps the views of an order-detail screen in step with an InterCityNavOrderDetailViewModel. Each
 * of the view model's ten observable fields is tracked under a local id from 0 to 9, with a
 * matching bit in mDirtyFlags. setViewModel adds bit 0x400 and invalidateAll sets bit 0x800. A
 * change marks its bit and requests a rebind; executeBindings then rereads only the flagged fields
 * and writes them to the views. Four click listeners send taps through _internalCallbackOnClick to
 * throttleClick on whichever view model is current at that moment.
 */
package cn.seldenor.intercitybus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;

/**
 * Implements the OnClickListener.Listener interface so that each of the four mCallback objects can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class IntercityActivityNvOrderDetailedNewBindingImpl extends IntercityActivityNvOrderDetailedNewBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, each mapped to a slot from 12 to
        // 16 of the bindings array. The bound views occupy slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom_bg, 12);
        sViewsWithIds.put(R.id.group_address, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.view_bottom_btn_bg, 15);
        sViewsWithIds.put(R.id.seekbar_btn, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTimeInfo;
    @NonNull
    public final android.widget.TextView tvRemainingTime;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    // dirty flag
    public long mDirtyFlags = -1L;

    public IntercityActivityNvOrderDetailedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 17-entry array (slots 0 to 16), using
        // sViewsWithIds to place the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public IntercityActivityNvOrderDetailedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots. It matches the ten localFieldId cases in
        // onFieldChange and the updateRegistration ids 0 to 9 used in executeBindings.
        super(bindingComponent, root, 10
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (cn.seldenor.lpublic.view.seekbar.VerificationSeekBar) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[14]
                );
        // Each bound view has its lookup tag cleared once it has been mapped. setRootTag then
        // attaches this binding to the root view so the binding can be found from that view.
        this.callImage.setTag(null);
        this.moreText.setTag(null);
        this.openImage.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[11];
        this.tvSubmit.setTag(null);
        this.tvTimeInfo = (android.widget.TextView) bindings[2];
        this.tvTimeInfo.setTag(null);
        this.tvRemainingTime = (android.widget.TextView) bindings[3];
        this.tvRemainingTime.setTag(null);
        this.priceText.setTag(null);
        this.seekbarText.setTag(null);
        this.endAddressText.setTag(null);
        this.nameText.setTag(null);
        this.startAddressText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x800 alone is enough because every mask
                // tested in executeBindings includes it, so every block runs on the next pass.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x800 left by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the intercityVmOrderDetail variable is accepted; any other id returns false and
        // changes nothing. A value of the wrong type fails the cast with ClassCastException.
        if (BR.intercityVmOrderDetail == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.InterCityNavOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.InterCityNavOrderDetailViewModel IntercityVmOrderDetail) {
        // Bit 0x400 appears in every field mask. The next pass therefore rereads all ten
        // observables from the new view model and moves each registration over to it.
        this.mViewModel = IntercityVmOrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding see that the variable was replaced.
        notifyPropertyChanged(BR.intercityVmOrderDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case N always
        // receives the observable registered under N. Any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppointmentTime(((androidx.databinding.ObservableField<java.lang.CharSequence>) object), fieldId);
            case 1 :
                return onChangeViewModelEndPointColor(((androidx.databinding.ObservableInt) object), fieldId);
            case 2 :
                return onChangeViewModelEndPointInfo(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelPickUpUserName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewModelSeekbarText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeViewModelStartPointInfo(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeViewModelStatus(((androidx.databinding.ObservableInt) object), fieldId);
            case 7 :
                return onChangeViewModelPriceInfo(((androidx.databinding.ObservableField<java.lang.CharSequence>) object), fieldId);
            case 8 :
                return onChangeViewModelRemainingTime(((androidx.databinding.ObservableField<java.lang.CharSequence>) object), fieldId);
            case 9 :
                return onChangeViewModelIconVisible(((androidx.databinding.ObservableField<android.graphics.Bitmap>) object), fieldId);
        }
        return false;
    }
    /**
     * Local id 0, bit 0x1, which refreshes tvTimeInfo's text. Only a whole-object change (BR._all)
     * sets the bit and returns true to request a rebind; any other property id is ignored. The
     * nine handlers below follow the same rule.
     */
    public final boolean onChangeViewModelAppointmentTime(androidx.databinding.ObservableField<java.lang.CharSequence> IntercityVmOrderDetailIsAppointmentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2; feeds the text color of endAddressText.
     */
    public final boolean onChangeViewModelEndPointColor(androidx.databinding.ObservableInt IntercityVmOrderDetailPassengerEndPointInfoColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4; feeds the text of endAddressText.
     */
    public final boolean onChangeViewModelEndPointInfo(androidx.databinding.ObservableField<java.lang.String> IntercityVmOrderDetailPassengerEndPointInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8; feeds nameText.
     */
    public final boolean onChangeViewModelPickUpUserName(androidx.databinding.ObservableField<java.lang.String> IntercityVmOrderDetailPickUpuserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10; feeds seekbarText.
     */
    public final boolean onChangeViewModelSeekbarText(androidx.databinding.ObservableField<java.lang.String> IntercityVmOrderDetailSeekbarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20; feeds startAddressText.
     */
    public final boolean onChangeViewModelStartPointInfo(androidx.databinding.ObservableField<java.lang.String> IntercityVmOrderDetailPassengerStartPointInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40; controls the visibility of both tvTimeInfo and tvRemainingTime.
     */
    public final boolean onChangeViewModelStatus(androidx.databinding.ObservableInt IntercityVmOrderDetailStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80; feeds priceText.
     */
    public final boolean onChangeViewModelPriceInfo(androidx.databinding.ObservableField<java.lang.CharSequence> IntercityVmOrderDetailPassengerPriceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100; feeds tvRemainingTime's text under mask 0xd00.
     */
    public final boolean onChangeViewModelRemainingTime(androidx.databinding.ObservableField<java.lang.CharSequence> IntercityVmOrderDetailRemainingDistanceTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200; feeds the bitmap of openImage under mask 0xe00.
     */
    public final boolean onChangeViewModelIconVisible(androidx.databinding.ObservableField<android.graphics.Bitmap> IntercityVmOrderDetailIconVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and clears it under the lock, so a change arriving mid-pass sets a fresh
     * bit and triggers another pass instead of being lost. Each block tests its own bit together
     * with 0xc00, which is the view-model bit plus the invalidateAll bit. For example, a
     * pickUpUserName change leaves only 0x8: 0x8 & 0xc08 is nonzero, so nameText is rewritten,
     * while 0x8 & 0xc01 is zero, so tvTimeInfo is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or one of its observables is null: text
        // becomes null, the color is 0 and the status is 0.
        java.lang.CharSequence viewModelAppointmentTimeGet = null;
        int tvTimeInfoVisibility = 0;
        int endPointColor = 0;
        java.lang.String viewModelEndPointInfoGet = null;
        cn.seldenor.intercitybus.viewmode.InterCityNavOrderDetailViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelRemainingTimeGet = null;
        android.graphics.Bitmap viewModelIconVisibleGet = null;
        int tvRemainingTimeVisibility = 0;
        java.lang.String seekbarTextText = null;
        int statusInt = 0;
        java.lang.String startPointInfoString = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAppointmentTime = null;
        androidx.databinding.ObservableInt viewModelEndPointColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndPointInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeekbarText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartPointInfo = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        java.lang.CharSequence viewModelPriceInfoGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPriceInfo = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelRemainingTime = null;
        boolean statusInt1 = false;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelIconVisible = null;
        java.lang.String viewModelPickUpUserNameGet = null;
        boolean statusInt2 = false;

        if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appointmentTime
                    viewModelAppointmentTime = viewModel.getAppointmentTime();
                }
                // Registering under id 0 even when the observable is null drops any listener left
                // on an earlier one. Only the current view model's field can then set bit 0x1.
                updateRegistration(0, viewModelAppointmentTime);

                if (viewModelAppointmentTime != null) {
                    // read viewModel.appointmentTime.get()
                    viewModelAppointmentTimeGet = viewModelAppointmentTime.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endPointColor
                    viewModelEndPointColor = viewModel.getEndPointColor();
                }
                updateRegistration(1, viewModelEndPointColor);

                // If the observable is absent, endPointColor stays 0, and that 0 is still passed
                // to bindTextColorResource.
                if (viewModelEndPointColor != null) {
                    // read viewModel.endPointColor.get()
                    endPointColor = viewModelEndPointColor.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endPointInfo
                    viewModelEndPointInfo = viewModel.getEndPointInfo();
                }
                updateRegistration(2, viewModelEndPointInfo);

                if (viewModelEndPointInfo != null) {
                    // read viewModel.endPointInfo.get()
                    viewModelEndPointInfoGet = viewModelEndPointInfo.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pickUpUserName
                    viewModelPickUpUserName = viewModel.getPickUpUserName();
                }
                updateRegistration(3, viewModelPickUpUserName);

                if (viewModelPickUpUserName != null) {
                    // read viewModel.pickUpUserName.get()
                    viewModelPickUpUserNameGet = viewModelPickUpUserName.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.seekbarText
                    viewModelSeekbarText = viewModel.getSeekbarText();
                }
                updateRegistration(4, viewModelSeekbarText);

                if (viewModelSeekbarText != null) {
                    // read viewModel.seekbarText.get()
                    seekbarTextText = viewModelSeekbarText.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startPointInfo
                    viewModelStartPointInfo = viewModel.getStartPointInfo();
                }
                updateRegistration(5, viewModelStartPointInfo);

                if (viewModelStartPointInfo != null) {
                    // read viewModel.startPointInfo.get()
                    startPointInfoString = viewModelStartPointInfo.get();
                }
        }
        // The status value decides which time view shows. tvTimeInfo is VISIBLE unless the status
        // is 2, and tvRemainingTime is VISIBLE only when it is 2, so exactly one of them shows.
        // For example, status 2 gives GONE and VISIBLE, and a missing status (0) gives VISIBLE and
        // GONE.
        if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(6, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    statusInt = viewModelStatus.get();
                }

                // read viewModel.status.get() != 2
                statusInt1 = statusInt != 2;
                // read viewModel.status.get() == 2
                statusInt2 = statusInt == 2;
            if((dirtyFlags & 0xc40L) != 0) {
                if(statusInt1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(statusInt2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read viewModel.status.get() != 2 ? View.VISIBLE : View.GONE
                tvTimeInfoVisibility = ((statusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.status.get() == 2 ? View.VISIBLE : View.GONE
                tvRemainingTimeVisibility = ((statusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceInfo
                    viewModelPriceInfo = viewModel.getPriceInfo();
                }
                updateRegistration(7, viewModelPriceInfo);

                if (viewModelPriceInfo != null) {
                    // read viewModel.priceInfo.get()
                    viewModelPriceInfoGet = viewModelPriceInfo.get();
                }
        }
        // 0xd00 is the remainingTime bit 0x100 plus 0xc00.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remainingTime
                    viewModelRemainingTime = viewModel.getRemainingTime();
                }
                updateRegistration(8, viewModelRemainingTime);

                if (viewModelRemainingTime != null) {
                    // read viewModel.remainingTime.get()
                    viewModelRemainingTimeGet = viewModelRemainingTime.get();
                }
        }
        // 0xe00 is the iconVisible bit 0x200 plus 0xc00.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.getIconVisible();
                }
                updateRegistration(9, viewModelIconVisible);

                if (viewModelIconVisible != null) {
                    // read viewModel.iconVisible.get()
                    viewModelIconVisibleGet = viewModelIconVisible.get();
                }
        }
        // Listeners are attached only on a full invalidate, not on setViewModel. The callbacks
        // read mViewModel at click time, so they still reach a replaced model.
        if ((dirtyFlags & 0x800L) != 0) {

            this.callImage.setOnClickListener(mCallback3);
            this.moreText.setOnClickListener(mCallback2);
            this.openImage.setOnClickListener(mCallback1);
            this.tvSubmit.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Receives null when the view model or its bitmap field is absent.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageBitmap(this.openImage, viewModelIconVisibleGet);
        }
        // Both visibilities are written together because both come from the same status read.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.tvTimeInfo.setVisibility(tvTimeInfoVisibility);
            this.tvRemainingTime.setVisibility(tvRemainingTimeVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeInfo, viewModelAppointmentTimeGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingTime, viewModelRemainingTimeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceInfoGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekbarText, seekbarTextText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAddressText, viewModelEndPointInfoGet);
        }
        // The text and the color of endAddressText come from separate observables (bits 0x4 and
        // 0x2), so each updates without the other.
        if ((dirtyFlags & 0xc02L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.endAddressText, endPointColor);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPickUpUserNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddressText, startPointInfoString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.intercitybus.viewmode.InterCityNavOrderDetailViewModel viewModel = mViewModel;

        // The ids match the constructor's wiring: 1 is openImage and calls throttleClick(6), 2 is
        // moreText and calls throttleClick(10), 3 is callImage and calls throttleClick(2), and 4
        // is tvSubmit and calls throttleClick(5). mViewModel is read once into a local; if it is
        // null, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.throttleClick(6);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.throttleClick(10);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.throttleClick(2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.throttleClick(5);
                }
                break;
            }
        }
    }

}
