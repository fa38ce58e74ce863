/*
 * Binds the taxation form layout to an OrderTaxationFormViewModel in both directions: six string
 * ObservableFields fill the two address texts, the remaining-seat text and three edit boxes, and
 * three InverseBindingListeners write typed text back into the phone, price and seat fields. Three
 * click callbacks funnel into _internalCallbackOnClick, which passes a source id of 1, 2 or 3 to
 * the view model's throttleClick. The included top bar is a child binding that receives the same
 * view model and is invalidated, checked for pending work, given the lifecycle owner and executed
 * along with this one. State changes are recorded as dirty bits, listed in the flag mapping at the
 * end, and consumed in executeBindings.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.seldenor.lpublic.R;
import cn.seldenor.order.BR;
import cn.seldenor.order.generated.callback.OnClickListener;

public class OrderActivityTaxationFormBindingImpl extends OrderActivityTaxationFormBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all; root slot 0 contains the included public_layout_top layout, whose
        // binding goes into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {8},
            new int[] {R.layout.public_layout_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get slots 9 to 14 so the constructor can hand them to
        // the base class.
        sViewsWithIds.put(cn.seldenor.order.R.id.view_driver_receiver_order_bg, 9);
        sViewsWithIds.put(cn.seldenor.order.R.id.view_driver_receiver_order_info_bg, 10);
        sViewsWithIds.put(cn.seldenor.order.R.id.view_info_line1, 11);
        sViewsWithIds.put(cn.seldenor.order.R.id.view_info_line2, 12);
        sViewsWithIds.put(cn.seldenor.order.R.id.tv_info_phone_text, 13);
        sViewsWithIds.put(cn.seldenor.order.R.id.tv_info_price_text, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneWatcher = new InverseBindingListener() {
        // Runs when the phone box's text changes: the current text is copied into
        // viewModel.passengerPhone, which fires onPassengerPhoneChanged and a rebind; that pass
        // sets the same text back through TextViewBindingAdapter.setText, which leaves the view
        // alone when the text is equal, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.passengerPhone
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInfoPhone);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.order.viewmodel.OrderTaxationFormViewModel viewModel = mViewModel;
            // viewModel.passengerPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passengerPhone != null
            boolean viewModelPassengerPhoneJavaLangObjectNull = false;



            // With no view model, or a null passengerPhone field, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassengerPhone = viewModel.getPassengerPhone();

                viewModelPassengerPhoneJavaLangObjectNull = (viewModelPassengerPhone) != (null);
                if (viewModelPassengerPhoneJavaLangObjectNull) {




                    viewModelPassengerPhone.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same write-back as phoneWatcher, from etInfoPrice into viewModel.passengerPrice, whose
     * change sets flag 0x40.
     */
    public androidx.databinding.InverseBindingListener priceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passengerPrice
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInfoPrice);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.order.viewmodel.OrderTaxationFormViewModel viewModel = mViewModel;
            // viewModel.passengerPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerPrice = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passengerPrice != null
            boolean viewModelPassengerPriceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassengerPrice = viewModel.getPassengerPrice();

                viewModelPassengerPriceJavaLangObjectNull = (viewModelPassengerPrice) != (null);
                if (viewModelPassengerPriceJavaLangObjectNull) {




                    viewModelPassengerPrice.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Same write-back for etInfoSeat into viewModel.passengerSeat, setting flag 0x8;
     * remainingSeatNum is not touched here and only feeds tvInfoSeatText.
     */
    public androidx.databinding.InverseBindingListener seatWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passengerSeat
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInfoSeat);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.order.viewmodel.OrderTaxationFormViewModel viewModel = mViewModel;
            // viewModel.passengerSeat
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerSeat = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passengerSeat != null
            boolean viewModelPassengerSeatJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassengerSeat = viewModel.getPassengerSeat();

                viewModelPassengerSeatJavaLangObjectNull = (viewModelPassengerSeat) != (null);
                if (viewModelPassengerSeatJavaLangObjectNull) {




                    viewModelPassengerSeat.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public OrderActivityTaxationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array from the view tree, using sIncludes to create the
        // nested top-bar binding and sViewsWithIds for the views without expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public OrderActivityTaxationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields are ids 0 to 6 as dispatched in onFieldChange. Slot layout: 1 start
        // address, 2 end address, 3 phone box, 4 seat text, 5 seat box, 6 price box, 7 submit, 8
        // top bar, 13 and 14 the phone and price labels.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.etInfoPhone.setTag(null);
        this.etInfoPrice.setTag(null);
        this.etInfoSeat.setTag(null);
        // Makes this binding the top bar's container, so rebind requests from the top bar are
        // routed through this binding.
        setContainedBinding((androidx.databinding.ViewDataBinding) bindings[8]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDriverReceiverOrderEndAddress.setTag(null);
        this.tvDriverReceiverOrderStartAddress.setTag(null);
        this.tvInfoSeatText.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone triggers a full pass, since every mask in executeBindings includes
                // it, and only this bit attaches the watchers and click listeners.
                mDirtyFlags = 0x100L;
        }
        // The top bar keeps its own flags, so it has to be invalidated separately.
        includeTaxationFormTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts too, because executeBindings ends by running it.
        if (includeTaxationFormTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderVmTaxationForm == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderTaxationFormViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderTaxationFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every per-field mask (0x181 through 0x1c0), so a new view model rereads
            // all six fields and moves every subscription to them.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged tells observers of this binding that orderVmTaxationForm changed,
        // and requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.orderVmTaxationForm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        includeTaxationFormTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateRegistration in executeBindings, and each
        // handler sets the bit of the same number, e.g. id 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onEndAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPassengerPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStartAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPassengerSeatChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onRemainingSeatNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTitleLayoutChanged((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 6 :
                return onPassengerPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onEndAddressChanged(androidx.databinding.ObservableField<java.lang.String> EndAddress, int fieldId) {
        // Only a change reported with BR._all counts; returning false for other field ids means no
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPassengerPhoneChanged(androidx.databinding.ObservableField<java.lang.String> PassengerPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartAddressChanged(androidx.databinding.ObservableField<java.lang.String> StartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPassengerSeatChanged(androidx.databinding.ObservableField<java.lang.String> PassengerSeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemainingSeatNumChanged(androidx.databinding.ObservableField<java.lang.String> RemainingSeatNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleLayoutChanged(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPassengerPriceChanged(androidx.databinding.ObservableField<java.lang.String> PassengerPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change landing mid-pass sets new bits for
            // the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengerPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> remainingSeatNum = null;
        java.lang.String endAddressGet = null;
        java.lang.String startAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> endAddress = null;
        java.lang.String passengerPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> startAddress = null;
        java.lang.String passengerSeatGet = null;
        androidx.databinding.ObservableField<java.lang.String> passengerPrice = null;
        androidx.databinding.ObservableField<java.lang.String> passengerSeat = null;
        androidx.databinding.ObservableField<java.lang.String> passengerPhone = null;
        cn.seldenor.order.viewmodel.OrderTaxationFormViewModel viewModel = mViewModel;
        java.lang.String remainingSeatNumGet = null;

        // 0x1df covers every field bit plus the view-model and first-bind bits, leaving out only
        // 0x20 for the top bar.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100, e.g. 0x181 for endAddress; a
            // pass with only 0x4 set rereads startAddress and skips this block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endAddress
                        endAddress = viewModel.getEndAddress();
                    }
                    // Moves the slot-0 subscription to the current endAddress field; passing null
                    // drops it when there is no view model.
                    updateRegistration(0, endAddress);


                    if (endAddress != null) {
                        // read viewModel.endAddress.get()
                        endAddressGet = endAddress.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerPhone
                        passengerPhone = viewModel.getPassengerPhone();
                    }
                    updateRegistration(1, passengerPhone);


                    if (passengerPhone != null) {
                        // read viewModel.passengerPhone.get()
                        passengerPhoneGet = passengerPhone.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startAddress
                        startAddress = viewModel.getStartAddress();
                    }
                    updateRegistration(2, startAddress);


                    if (startAddress != null) {
                        // read viewModel.startAddress.get()
                        startAddressGet = startAddress.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerSeat
                        passengerSeat = viewModel.getPassengerSeat();
                    }
                    updateRegistration(3, passengerSeat);


                    if (passengerSeat != null) {
                        // read viewModel.passengerSeat.get()
                        passengerSeatGet = passengerSeat.get();
                    }
            }
            // 0x190 is remainingSeatNum (0x10) with 0x80 and 0x100; this field has no watcher, so
            // data only flows from the view model to the text view.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingSeatNum
                        remainingSeatNum = viewModel.getRemainingSeatNum();
                    }
                    updateRegistration(4, remainingSeatNum);


                    if (remainingSeatNum != null) {
                        // read viewModel.remainingSeatNum.get()
                        remainingSeatNumGet = remainingSeatNum.get();
                    }
            }
            // 0x1c0 is price (0x40) with 0x80 and 0x100. Example: typing in the price box yields
            // flags 0x40, so only this block and the matching setText on etInfoPrice run.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerPrice
                        passengerPrice = viewModel.getPassengerPrice();
                    }
                    updateRegistration(6, passengerPrice);


                    if (passengerPrice != null) {
                        // read viewModel.passengerPrice.get()
                        passengerPriceGet = passengerPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInfoPhone, passengerPhoneGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only on a first-bind pass, since the watchers are fixed objects; setTextWatcher
            // installs a TextWatcher on each edit box that calls the matching watcher when its
            // text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfoPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfoPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInfoSeat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seatWatcher);
            // End address uses source id 2, start address 1 and submit 3.
            this.tvDriverReceiverOrderEndAddress.setOnClickListener(mCallback2);
            this.tvDriverReceiverOrderStartAddress.setOnClickListener(mCallback1);
            this.tvSubmit.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInfoPrice, passengerPriceGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInfoSeat, passengerSeatGet);
        }
        // The top bar gets the same view model whenever the view model changes or on a first-bind
        // pass.
        if ((dirtyFlags & 0x180L) != 0) {

            this.includeTaxationFormTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverReceiverOrderEndAddress, endAddressGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverReceiverOrderStartAddress, startAddressGet);
        }
        // remainingSeatNum fills tvInfoSeatText, while passengerSeat fills the etInfoSeat box
        // above.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoSeatText, remainingSeatNumGet);
        }
        // Runs the top bar's pending bindings last, after it has been given the view model above.
        executeBindingsOn(includeTaxationFormTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.order.viewmodel.OrderTaxationFormViewModel viewModel = mViewModel;



        // sourceId identifies the clicked view; each branch forwards its own id to throttleClick,
        // and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // Without a view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.throttleClick((2));
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.throttleClick((3));
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.throttleClick((1));
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.endAddress
        flag 1 (0x2L): viewModel.passengerPhone
        flag 2 (0x4L): viewModel.startAddress
        flag 3 (0x8L): viewModel.passengerSeat
        flag 4 (0x10L): viewModel.remainingSeatNum
        flag 5 (0x20L): includeTaxationFormTitle
        flag 6 (0x40L): viewModel.passengerPrice
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
