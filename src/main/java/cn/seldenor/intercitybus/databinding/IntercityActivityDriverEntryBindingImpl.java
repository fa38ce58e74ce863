/*
 * Connects the driver entry screen's views to an IntercityTaxationFormViewModel in both
 * directions. Text and visibility are pushed from the view model's observable fields and LiveData
 * into views. Edits in six text fields are written back into those fields, and six clickable views
 * forward to viewModel.onViewClick with a fixed code. Each of the 15 watched sources owns one bit
 * in mDirtyFlags (0x1 up to 0x4000, matching local ids 0 to 14); replacing the view model sets
 * 0x8000 and invalidateAll sets 0x10000. Change callbacks only set bits and queue a rebind, and
 * executeBindings later takes and clears the bits, re-reads just the affected sources,
 * re-registers listeners on them and updates the matching views. The included top bar binding is
 * invalidated, handed the view model and executed alongside this one.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;

/**
 * Serves as the Listener behind every click callback object, so all six clicks funnel into
 * _internalCallbackOnClick, keyed by the integer each callback was built with.
 */
public class IntercityActivityDriverEntryBindingImpl extends IntercityActivityDriverEntryBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    /**
     * Layout map used by mapBindings: 28 binding slots, where the root at slot 0 includes
     * public_layout_top and that layout's binding lands in slot 17, becoming includeTopTitle.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions get fixed slots 18 to 27 here, so mapBindings
     * can place them in the array for the superclass constructor; for example view_address_bg goes
     * to slot 18, which is passed on as a plain View.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 28 must cover the highest index used below (27) plus one, or mapBindings has
        // nowhere to put the last view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {17},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // Only ids listed here, plus tagged bound views, end up in the slot array; a view missing
        // from both would arrive as null in the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_address_bg, 18);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_start_address_bg, 19);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_start_dian, 20);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_end_address_bg, 21);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_end_dian, 22);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_passenger_info_bg, 23);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_line1, 24);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_line2, 25);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_line3, 26);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_line4, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clickable text view taken from slot 16 with no superclass field; its click goes through
     * mCallback9 and ends in onViewClick(2).
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Text view from slot 12 whose visibility follows cardInfoVisible together with
     * driverEntrySeatAlt, passengerLoad and id.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * The number each callback is built with is the callbackId that _internalCallbackOnClick
     * switches on; mCallback4 carries 1, is set on startAddress and ends in onViewClick(3), while
     * mCallback8 above carries 4, is set on id and ends in onViewClick(5).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Carries 2; set on endAddress and ends in onViewClick(1).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Carries 6; set on mboundView16 and ends in onViewClick(2).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Carries 5; set on driverEntrySeatAlt and ends in onViewClick(5).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Carries 3; set on driverEntrySeat and ends in onViewClick(4).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // listeners
    public androidx.databinding.InverseBindingListener passengerNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Write-back for driverEntryName: after an edit it reads the current text and stores it in
        // mPassengerName. It reads mViewModel when it fires, so it follows later setViewModel
        // calls without being reattached. The set fires a whole-value change that marks bit
        // 0x4000, and the next pass writes the same text back, which
        // TextViewBindingAdapter.setText skips when the content is unchanged, so the round trip
        // settles.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassengerName
            //         is viewModel.mPassengerName.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelMPassengerNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverEntryName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
            // viewModel.mPassengerName
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerName = null;

            // With no view model, or with mPassengerName null, the typed text stays only in the
            // view and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPassengerName = viewModel.getMPassengerName();

                if (viewModelMPassengerName != null) {

                    viewModelMPassengerName.set(((java.lang.String) (viewModelMPassengerNameGet)));
                }
            }
        }
    };
    /**
     * Same write-back for driverEntryPhone into mPassengerPhone; the resulting change marks bit
     * 0x8, which rebinds driverEntryPhone.
     */
    public androidx.databinding.InverseBindingListener passengerPhoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassengerPhone
            //         is viewModel.mPassengerPhone.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelMPassengerPhoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverEntryPhone);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPassengerPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPassengerPhone = viewModel.getMPassengerPhone();

                if (viewModelMPassengerPhone != null) {

                    viewModelMPassengerPhone.set(((java.lang.String) (viewModelMPassengerPhoneGet)));
                }
            }
        }
    };
    /**
     * Write-back for driverEntryPrice into mPassengerPrice; its change marks bit 0x1.
     */
    public androidx.databinding.InverseBindingListener passengerPriceWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassengerPrice
            //         is viewModel.mPassengerPrice.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelMPassengerPriceGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverEntryPrice);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPassengerPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerPrice = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPassengerPrice = viewModel.getMPassengerPrice();

                if (viewModelMPassengerPrice != null) {

                    viewModelMPassengerPrice.set(((java.lang.String) (viewModelMPassengerPriceGet)));
                }
            }
        }
    };
    /**
     * Write-back for driverEntryTicket into mPassengerTickets; its change marks bit 0x80.
     */
    public androidx.databinding.InverseBindingListener passengerTicketsWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassengerTickets
            //         is viewModel.mPassengerTickets.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelMPassengerTicketsGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverEntryTicket);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPassengerTickets
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerTickets = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPassengerTickets = viewModel.getMPassengerTickets();

                if (viewModelMPassengerTickets != null) {

                    viewModelMPassengerTickets.set(((java.lang.String) (viewModelMPassengerTicketsGet)));
                }
            }
        }
    };
    /**
     * Write-back for id into mPassengerTicketsText2; its change marks bit 0x800. id also carries
     * the click callback mCallback8.
     */
    public androidx.databinding.InverseBindingListener passengerTicketsText2Watcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassengerTicketsText2
            //         is viewModel.mPassengerTicketsText2.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelMPassengerTicketsText2Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(id);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPassengerTicketsText2
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerTicketsText2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPassengerTicketsText2 = viewModel.getMPassengerTicketsText2();

                if (viewModelMPassengerTicketsText2 != null) {

                    viewModelMPassengerTicketsText2.set(((java.lang.String) (viewModelMPassengerTicketsText2Get)));
                }
            }
        }
    };
    /**
     * Write-back for purchasedTicket into mPassengerTicketsText; its change marks bit 0x2000.
     */
    public androidx.databinding.InverseBindingListener passengerTicketsTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPassengerTicketsText
            //         is viewModel.mPassengerTicketsText.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelMPassengerTicketsTextGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(purchasedTicket);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPassengerTicketsText
            androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerTicketsText = null;
            // viewModel
            cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPassengerTicketsText = viewModel.getMPassengerTicketsText();

                if (viewModelMPassengerTicketsText != null) {

                    viewModelMPassengerTicketsText.set(((java.lang.String) (viewModelMPassengerTicketsTextGet)));
                }
            }
        }
    };

    /**
     * Inflation entry point: mapBindings walks the root's view tree into a 28-slot array using
     * sIncludes and sViewsWithIds, then the array constructor below wires everything up.
     */
    public IntercityActivityDriverEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the superclass is the number of local observable ids, 0 to 14 as dispatched
     * in onFieldChange. The casts are positional and must match the superclass parameter order; a
     * slot holding a view of another type fails here with ClassCastException.
     */
    public IntercityActivityDriverEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            );
        // Clears the tags mapBindings used to locate each bound view, leaving the views with no
        // tag.
        this.driverEntryName.setTag(null);
        this.driverEntryPhone.setTag(null);
        this.driverEntryPrice.setTag(null);
        this.driverEntrySeat.setTag(null);
        this.driverEntrySeatAlt.setTag(null);
        this.driverEntryTicket.setTag(null);
        // Marks includeTopTitle as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.includeTopTitle);
        this.arrowIcon1.setTag(null);
        // Slot 12 is also kept under its own field, so its visibility can be set directly in
        // executeBindings.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.passengerLoad.setTag(null);
        this.endAddress.setTag(null);
        this.endDistrict.setTag(null);
        this.id.setTag(null);
        this.purchasedTicket.setTag(null);
        this.startAddress.setTag(null);
        this.startDistrict.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 4);
        // Each callback stores this binding and an id, and on click calls back into
        // _internalCallbackOnClick with that id. They are created before invalidateAll so the
        // first pass can attach them.
        mCallback4 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        mCallback6 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 2);
        mCallback9 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 6);
        mCallback3 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 5);
        mCallback7 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 3);
        // Leaves only 0x10000 set, so the first executeBindings reads every source and attaches
        // all watchers and click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x10000 instead of ORing it in. Every block mask in executeBindings contains
     * 0x10000, so it already selects every read and write, and any narrower bits would be
     * redundant. The include is invalidated too, so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        includeTopTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the include has pending work of its own;
     * the lock guards only the read of this binding's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the include as well. hasSeatsSoldList and selectedSeatText are LiveData
     * and are only observed once an owner has been set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.intercityVmDriverEntry is accepted; any other id returns false and leaves the
     * binding unchanged. A value of another type under that id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.intercityVmDriverEntry == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference before taking the lock, then sets 0x8000. Every source block mask in
     * executeBindings contains that bit, so the next pass re-reads and re-registers all sources
     * from the new model. Passing null writes null text, hides the seat views and drops every
     * field registration on that pass.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.intercityVmDriverEntry);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id that updateRegistration or updateLiveDataRegistration received in
     * executeBindings; for example id 3 is mPassengerPhone. A true result queues a rebind, while
     * ids outside 0 to 14 return false and queue nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPassengerPriceChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEndAddressChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onListChange((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 3 :
                return onPassengerPhoneChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onHasSeatsSoldChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onPublicLayoutTopChange((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 6 :
                return onStartNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onPassengerTicketsChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onEndAreaNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onSelectedSeatTextChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onCardInfoVisibleChange((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onPassengerTicketsText2Change((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onStartAreaNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onPassengerTicketsTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onPassengerNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, which ObservableField.set sends) marks bit 0x1.
     * Any other property id returns false, so no rebind is queued.
     */
    public final boolean onPassengerPriceChange(androidx.databinding.ObservableField<java.lang.String> PassengerPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 causes endAddress to be re-read and its text rewritten.
     */
    public final boolean onEndAddressChange(androidx.databinding.ObservableField<java.lang.String> EndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 causes the list reference to be re-read and handed to passengerLoad again.
     */
    public final boolean onListChange(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds driverEntryPhone's text.
     */
    public final boolean onPassengerPhoneChange(androidx.databinding.ObservableField<java.lang.String> PassengerPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes the opposite visibilities of driverEntrySeat, arrowIcon1 and
     * driverEntryTicket.
     */
    public final boolean onHasSeatsSoldChange(androidx.lifecycle.LiveData<java.lang.Boolean> HasSeatsSold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to the include. The outer mask 0x1ffdf in executeBindings leaves out 0x20,
     * so this bit alone reads no source.
     */
    private boolean onPublicLayoutTopChange(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding PublicLayoutTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds startAddress's text.
     */
    public final boolean onStartNameChange(androidx.databinding.ObservableField<java.lang.String> StartName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds driverEntryTicket's text.
     */
    public final boolean onPassengerTicketsChange(androidx.databinding.ObservableField<java.lang.String> PassengerTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds endDistrict's text.
     */
    public final boolean onEndAreaNameChange(androidx.databinding.ObservableField<java.lang.String> EndAreaName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds driverEntrySeat's text from selectedSeatText.
     */
    public final boolean onSelectedSeatTextChange(androidx.lifecycle.LiveData<java.lang.String> SelectedSeatText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recomputes one shared visibility for four views.
     */
    public final boolean onCardInfoVisibleChange(androidx.databinding.ObservableInt CardInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds id's text.
     */
    public final boolean onPassengerTicketsText2Change(androidx.databinding.ObservableField<java.lang.String> PassengerTicketsText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds startDistrict's text.
     */
    public final boolean onStartAreaNameChange(androidx.databinding.ObservableField<java.lang.String> StartAreaName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds purchasedTicket's text.
     */
    public final boolean onPassengerTicketsTextChange(androidx.databinding.ObservableField<java.lang.String> PassengerTicketsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds driverEntryName's text.
     */
    public final boolean onPassengerNameChange(androidx.databinding.ObservableField<java.lang.String> PassengerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first read each selected source and refresh its listener registration,
     * then write to views. Reads and writes use the same mask per source, so a view is only
     * touched when its source was re-read in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by callbacks while this pass runs are
        // kept for another pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
        // Locals start as null, 0 or false, and these defaults are what views receive when the
        // view model or a field is null.
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerPrice = null;
        java.lang.String viewModelMPassengerPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEndAddress = null;
        java.lang.String viewModelMEndAddressGet = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerPhone = null;
        java.lang.String viewModelMPassengerPhoneGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSeatsSoldList = null;
        boolean viewModelHasSeatsSoldListGetValue = false;
        int viewModelHasSeatsSoldListVisibleGone = 0;
        int viewModelHasSeatsSoldListGoneVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMStartName = null;
        java.lang.String viewModelMStartNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerTickets = null;
        java.lang.String viewModelMPassengerTicketsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEndAreaName = null;
        java.lang.String viewModelMEndAreaNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedSeatText = null;
        java.lang.String viewModelSelectedSeatTextGetValue = null;
        androidx.databinding.ObservableInt viewModelCardInfoVisible = null;
        int viewModelCardInfoVisibleGet = 0;
        boolean viewModelCardInfoVisibleGetInt0 = false;
        int viewModelCardInfoVisibleGoneVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerTicketsText2 = null;
        java.lang.String viewModelMPassengerTicketsText2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMStartAreaName = null;
        java.lang.String viewModelMStartAreaNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerTicketsText = null;
        java.lang.String viewModelMPassengerTicketsTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassengerName = null;
        java.lang.String viewModelMPassengerNameGet = null;

        // 0x1ffdf covers bits 0 to 16 except 0x20, so a pass triggered only by the include's bit
        // skips all reads.
        if ((dirtyFlags & 0x1ffdfL) != 0) {


            // Each mask is the source's own bit plus 0x8000 and 0x10000. A price change sets 0x1,
            // and 0x1 & 0x18001 is non-zero; a phone change sets 0x8, and 0x8 & 0x18001 is 0, so
            // the price is not re-read.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPassengerPrice
                        viewModelMPassengerPrice = viewModel.getMPassengerPrice();
                    }
                    // Moves the id-0 listener onto whatever field is current, detaching it from a
                    // previous view model's field; a null field just removes the registration.
                    updateRegistration(0, viewModelMPassengerPrice);


                    if (viewModelMPassengerPrice != null) {
                        // read viewModel.mPassengerPrice.get()
                        viewModelMPassengerPriceGet = viewModelMPassengerPrice.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEndAddress
                        viewModelMEndAddress = viewModel.getMEndAddress();
                    }
                    updateRegistration(1, viewModelMEndAddress);


                    if (viewModelMEndAddress != null) {
                        // read viewModel.mEndAddress.get()
                        viewModelMEndAddressGet = viewModelMEndAddress.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Only the list reference is taken here; its contents go to passengerLoad in
                    // the write phase.
                    updateRegistration(2, viewModelList);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPassengerPhone
                        viewModelMPassengerPhone = viewModel.getMPassengerPhone();
                    }
                    updateRegistration(3, viewModelMPassengerPhone);


                    if (viewModelMPassengerPhone != null) {
                        // read viewModel.mPassengerPhone.get()
                        viewModelMPassengerPhoneGet = viewModelMPassengerPhone.get();
                    }
            }
            // A null LiveData or a null value unboxes to false, which hides driverEntrySeat and
            // arrowIcon1 and shows driverEntryTicket.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSeatsSoldList
                        viewModelHasSeatsSoldList = viewModel.getHasSeatsSoldList();
                    }
                    // LiveData is observed through the lifecycle owner, so without
                    // setLifecycleOwner new values do not mark 0x10.
                    updateLiveDataRegistration(4, viewModelHasSeatsSoldList);


                    // read viewModel.hasSeatsSoldList.getValue()
                    viewModelHasSeatsSoldListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSeatsSoldList != null ? viewModelHasSeatsSoldList.getValue() : null);
                if((dirtyFlags & 0x18010L) != 0) {
                    if(viewModelHasSeatsSoldListGetValue) {
                            dirtyFlags |= 0x140000L;
                    }
                    else {
                            dirtyFlags |= 0xa0000L;
                    }
                }


                    // read viewModel.hasSeatsSoldList.getValue() ? View.VISIBLE : View.GONE
                    viewModelHasSeatsSoldListVisibleGone = ((viewModelHasSeatsSoldListGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasSeatsSoldList.getValue() ? View.GONE : View.VISIBLE
                    viewModelHasSeatsSoldListGoneVisible = ((viewModelHasSeatsSoldListGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStartName
                        viewModelMStartName = viewModel.getMStartName();
                    }
                    updateRegistration(6, viewModelMStartName);


                    if (viewModelMStartName != null) {
                        // read viewModel.mStartName.get()
                        viewModelMStartNameGet = viewModelMStartName.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPassengerTickets
                        viewModelMPassengerTickets = viewModel.getMPassengerTickets();
                    }
                    updateRegistration(7, viewModelMPassengerTickets);


                    if (viewModelMPassengerTickets != null) {
                        // read viewModel.mPassengerTickets.get()
                        viewModelMPassengerTicketsGet = viewModelMPassengerTickets.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEndAreaName
                        viewModelMEndAreaName = viewModel.getMEndAreaName();
                    }
                    updateRegistration(8, viewModelMEndAreaName);


                    if (viewModelMEndAreaName != null) {
                        // read viewModel.mEndAreaName.get()
                        viewModelMEndAreaNameGet = viewModelMEndAreaName.get();
                    }
            }
            // selectedSeatText is passed through as-is; a null LiveData or value leaves
            // driverEntrySeat's text null.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedSeatText
                        viewModelSelectedSeatText = viewModel.getSelectedSeatText();
                    }
                    updateLiveDataRegistration(9, viewModelSelectedSeatText);


                    if (viewModelSelectedSeatText != null) {
                        // read viewModel.selectedSeatText.getValue()
                        viewModelSelectedSeatTextGetValue = viewModelSelectedSeatText.getValue();
                    }
            }
            // Only 0 hides. A null ObservableInt counts as 0 and gives GONE, while any non-zero
            // value, such as 1 or 8, gives VISIBLE.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardInfoVisible
                        viewModelCardInfoVisible = viewModel.getCardInfoVisible();
                    }
                    updateRegistration(10, viewModelCardInfoVisible);


                    // read viewModel.cardInfoVisible.get()
                    viewModelCardInfoVisibleGet = ((viewModelCardInfoVisible != null) ? (viewModelCardInfoVisible.get()) : (0));
                    // read viewModel.cardInfoVisible.get() == 0
                    viewModelCardInfoVisibleGetInt0 = ((viewModelCardInfoVisibleGet) == (0));
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelCardInfoVisibleGetInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.cardInfoVisible.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelCardInfoVisibleGoneVisible = ((viewModelCardInfoVisibleGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPassengerTicketsText2
                        viewModelMPassengerTicketsText2 = viewModel.getMPassengerTicketsText2();
                    }
                    updateRegistration(11, viewModelMPassengerTicketsText2);


                    if (viewModelMPassengerTicketsText2 != null) {
                        // read viewModel.mPassengerTicketsText2.get()
                        viewModelMPassengerTicketsText2Get = viewModelMPassengerTicketsText2.get();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStartAreaName
                        viewModelMStartAreaName = viewModel.getMStartAreaName();
                    }
                    updateRegistration(12, viewModelMStartAreaName);


                    if (viewModelMStartAreaName != null) {
                        // read viewModel.mStartAreaName.get()
                        viewModelMStartAreaNameGet = viewModelMStartAreaName.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPassengerTicketsText
                        viewModelMPassengerTicketsText = viewModel.getMPassengerTicketsText();
                    }
                    updateRegistration(13, viewModelMPassengerTicketsText);


                    if (viewModelMPassengerTicketsText != null) {
                        // read viewModel.mPassengerTicketsText.get()
                        viewModelMPassengerTicketsTextGet = viewModelMPassengerTicketsText.get();
                    }
            }
            // Mask 0x1c000 is 0x4000 plus 0x8000 plus 0x10000, the same pattern as the other
            // blocks for the name field.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPassengerName
                        viewModelMPassengerName = viewModel.getMPassengerName();
                    }
                    updateRegistration(14, viewModelMPassengerName);


                    if (viewModelMPassengerName != null) {
                        // read viewModel.mPassengerName.get()
                        viewModelMPassengerNameGet = viewModelMPassengerName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverEntryName, viewModelMPassengerNameGet);
        }
        // Watchers and click listeners are attached only on full invalidation (0x10000) and are
        // not reattached by setViewModel, which works because they look up mViewModel when they
        // fire.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverEntryName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverEntryPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerPhoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverEntryPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerPriceWatcher);
            this.driverEntrySeat.setOnClickListener(mCallback7);
            this.driverEntrySeatAlt.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverEntryTicket, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerTicketsWatcher);
            this.mboundView16.setOnClickListener(mCallback9);
            this.endAddress.setOnClickListener(mCallback6);
            // id is the only view that gets both a click listener (mCallback8) and a text watcher
            // (mPassengerTicketsText2).
            this.id.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.id, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerTicketsText2Watcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.purchasedTicket, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerTicketsTextWatcher);
            this.startAddress.setOnClickListener(mCallback4);
        }
        // setText skips content equal to what is shown, so a value the phone watcher just stored
        // is not written again.
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverEntryPhone, viewModelMPassengerPhoneGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverEntryPrice, viewModelMPassengerPriceGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverEntrySeat, viewModelSelectedSeatTextGetValue);
        }
        // Both seat views share one visibility and the ticket field takes the opposite; true gives
        // VISIBLE for driverEntrySeat and arrowIcon1 and GONE for driverEntryTicket.
        if ((dirtyFlags & 0x18010L) != 0) {

            this.driverEntrySeat.setVisibility(viewModelHasSeatsSoldListVisibleGone);
            this.driverEntryTicket.setVisibility(viewModelHasSeatsSoldListGoneVisible);
            this.arrowIcon1.setVisibility(viewModelHasSeatsSoldListVisibleGone);
        }
        // A cardInfoVisible of 0 hides all four views together; any other value shows all four.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.driverEntrySeatAlt.setVisibility(viewModelCardInfoVisibleGoneVisible);
            this.mboundView12.setVisibility(viewModelCardInfoVisibleGoneVisible);
            this.passengerLoad.setVisibility(viewModelCardInfoVisibleGoneVisible);
            this.id.setVisibility(viewModelCardInfoVisibleGoneVisible);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverEntryTicket, viewModelMPassengerTicketsGet);
        }
        // Hands the view model to the included top bar binding only when it was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.includeTopTitle.setViewModel(viewModel);
        }
        // passengerLoad receives the list reference, which is null when there is no view model or
        // the list getter returned null.
        if ((dirtyFlags & 0x18004L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.passengerLoad, viewModelList);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAddress, viewModelMEndAddressGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDistrict, viewModelMEndAreaNameGet);
        }
        // id's text comes from mPassengerTicketsText2, while its visibility follows
        // cardInfoVisible above.
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, viewModelMPassengerTicketsText2Get);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchasedTicket, viewModelMPassengerTicketsTextGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddress, viewModelMStartNameGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDistrict, viewModelMStartAreaNameGet);
        }
        // Runs the include's pending bindings after this binding's, so the view model handed over
        // above takes effect in the same pass.
        executeBindingsOn(includeTopTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Maps each callback id to an onViewClick code: 1 gives 3 (startAddress), 2 gives 1
        // (endAddress), 3 gives 4 (driverEntrySeat), 4 gives 5 (id), 5 gives 5
        // (driverEntrySeatAlt) and 6 gives 2 (mboundView16). Any other id does nothing.
        switch(callbackId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read at click time, so a click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick(5);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick(4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClick(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityTaxationFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Sends the same code 5 as case 4, so the view model receives identical calls
                    // from clicks on id and on driverEntrySeatAlt.
                    viewModel.onViewClick(5);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
