/*
 * Binds one screen's views to an IntercityDriverReplaceViewModel and keeps them in step with it.
 * Each observable the view model exposes owns one bit in mDirtyFlags. onFieldChange sets that bit,
 * requestRebind schedules executeBindings, and executeBindings clears the flags, re-reads only the
 * dirty sources, re-registers listeners on them and pushes text, visibility and list data into the
 * views. Two edit fields write user input back into the view model through inverse listeners. Six
 * click callbacks funnel into _internalCallbackOnClick, which calls clickCard with a fixed code.
 * The included top-title binding shares the view model, the lifecycle owner and the
 * pending-binding state.
 */
package cn.seldenor.intercitybus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;

/**
 * Implements the click Listener interface so that the six OnClickListener instances built in the
 * constructor can route back into _internalCallbackOnClick by their numeric id.
 */
public class IntercityActivityDriverReplaceBindingImpl extends IntercityActivityDriverReplaceBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: public_layout_top is placed inside the root view (slot
     * 0), and its binding lands in slot 17 of the bindings array, which the constructor casts to
     * PublicLayoutTopBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by id only, with no bound expressions; their slots 18 to 22 go to the
     * superclass constructor as plain views and image views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {17},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_address_bg, 18);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.cs_order_layout, 19);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.iv_arrow1, 20);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_line1, 21);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_line2, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from bindings slot 15; shows the text of getActivityPrice(), which is tracked by bit
     * 12.
     */
    @NonNull
    public final android.widget.TextView titleView;
    // The assign-driver row (label and divider) and the boarding-point text, bound by tag.
    @NonNull
    public final android.widget.TextView assignDriverLabel;
    /**
     * Slot 24; displays getStartNameText() and is clicked through mCallback1, which ends in
     * clickCard(3).
     */
    @NonNull
    public final android.widget.TextView startNameView;
    /**
     * Slot 25; takes the same visibility as driverEntrySeat, arrowImage2 and assignDriverLabel, so
     * the whole row appears or disappears at once.
     */
    @NonNull
    public final android.view.View assignDriverLine;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback is built in the constructor with an id from 1 to 6 and attached only when bit
     * 15 is dirty; that id selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public InverseBindingListener startNameListener = new InverseBindingListener() {
        // Fired by the text watcher on driverEntryPhone after an edit; it reads the current text
        // and stores it in getPassengerPhone(). Setting the field notifies
        // onPassengerPhoneChanged, which marks bit 3, so the next pass writes the same text back
        // to the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassengerPhone().get()
            //         is viewModel.getPassengerPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverEntryPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassengerPhone() != null
            boolean viewModelPassengerPhoneJavaLangObjectNull = false;
            // viewModel.getPassengerPhone()
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerPhone = null;
            // viewModel
            cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both null checks guard the write: with no view model bound yet, or with no phone
            // field, the typed text is dropped and no model state changes.
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPassengerPhone()
                viewModelPassengerPhone = viewModel.getPassengerPhone();

                viewModelPassengerPhoneJavaLangObjectNull = (viewModelPassengerPhone) != (null);
                if (viewModelPassengerPhoneJavaLangObjectNull) {

                    viewModelPassengerPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for driverEntryTicket: its text is written into getPassengerTickets(), and that
     * field's change re-dirties bit 7.
     */
    public InverseBindingListener endNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassengerTickets().get()
            //         is viewModel.getPassengerTickets().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverEntryTicket);
            // localize variables for thread safety
            // viewModel.getPassengerTickets()
            androidx.databinding.ObservableField<java.lang.String> viewModelPassengerTickets = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassengerTickets() != null
            boolean viewModelPassengerTicketsJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getPassengerTickets()
                viewModelPassengerTickets = viewModel.getPassengerTickets();

                viewModelPassengerTicketsJavaLangObjectNull = (viewModelPassengerTickets) != (null);
                if (viewModelPassengerTicketsJavaLangObjectNull) {

                    viewModelPassengerTickets.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Used when the layout is inflated: mapBindings walks root and fills a 26-slot array with the
     * tagged views, the included top-title binding and the id-only views, then hands it to the
     * main constructor.
     */
    public IntercityActivityDriverReplaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public IntercityActivityDriverReplaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 14 as the local field count, one per observable slot 0 to 13 in onFieldChange;
        // the casts assign array slots to the superclass's view fields in its parameter order.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[9]
            );
        // The views were located by their layout tags; the tags are cleared once the references
        // are held in fields.
        this.driverEntryName.setTag(null);
        this.driverEntryPhone.setTag(null);
        this.driverEntryPrice.setTag(null);
        this.driverEntrySeat.setTag(null);
        this.driverEntryTicket.setTag(null);
        this.passengerName.setTag(null);
        // Registers the include as a contained binding so that a rebind it requests is routed
        // through this binding, whose executeBindings finishes with executeBindingsOn(topTitle).
        setContainedBinding(this.topTitle);
        this.arrowImage2.setTag(null);
        this.arrowImage3.setTag(null);
        // These five views are held by this class itself rather than by the superclass: slots 0,
        // 15, 23, 24 and 25.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[15];
        this.titleView.setTag(null);
        this.passengerLoad.setTag(null);
        this.purchasedTicket.setTag(null);
        this.startDistrict.setTag(null);
        this.line3.setTag(null);
        this.assignDriverLabel = (android.widget.TextView) bindings[23];
        this.assignDriverLabel.setTag(null);
        this.startNameView = (android.widget.TextView) bindings[24];
        this.startNameView.setTag(null);
        this.assignDriverLine = (android.view.View) bindings[25];
        this.assignDriverLine.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 6);
        mCallback2 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 5);
        mCallback1 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        // Sets bit 15 so that the first executeBindings runs every block, including the one-time
        // wiring of listeners and text watchers.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x8000 instead of OR-ing. Every update mask in executeBindings
     * contains 0x8000, so this single bit forces a full re-read. The include is invalidated too,
     * and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when either this binding or the included top-title binding still has dirty
     * flags, so a caller waiting for pending bindings covers both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.intercityVmDriverEntry. Any other id changes nothing and returns false,
     * telling the caller the variable does not belong to this layout. A value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.intercityVmDriverEntry == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel ViewModel) {
        // Setting bit 14 reaches every mask in executeBindings through its 0x4000 part. All
        // sources are then fetched again from the new model and re-registered, which drops the
        // listeners on the old model's fields. Passing null blanks the texts and applies the
        // null-value visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding's own bindable property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.intercityVmDriverEntry);
        super.requestRebind();
    }

    /**
     * Forwarded to the include so that LiveData in both bindings follows the same owner. This
     * binding reads two LiveData sources: getSelectedSeatText and getHasAssignDrivers.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the listeners that updateRegistration attaches. localFieldId is the first argument
     * given there, 0 to 13, and it picks the handler that sets the matching bit. An id outside
     * that range returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPassengerPriceChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onEntryListChanged((androidx.databinding.ObservableArrayList<IBean>) object, fieldId);
            case 2 :
                return onStartNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPassengerPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onPassengerTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTopTitleChanged((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 6 :
                return onAppointmentTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onPassengerTicketsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onSelectedSeatTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onHasAssignDriversChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onCardVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onEndNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onActivityPriceChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 13 :
                return onSeatFlagChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, only a whole-object change (BR._all) counts. A notification for
     * any other property id returns false and leaves the flags alone. Returning true tells the
     * framework to schedule a rebind.
     */
    private boolean onPassengerPriceChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPassengerPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEntryListChanged(androidx.databinding.ObservableArrayList<IBean> ViewModelEntryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStartName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPassengerPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPassengerTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * topTitle sets bit 5, which the 0xffdf mask in executeBindings excludes. A change there alone
     * reads no model values and only reaches executeBindingsOn(topTitle).
     */
    private boolean onTopTitleChanged(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding TopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAppointmentTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAppointmentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPassengerTicketsChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerTickets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedSeatTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedSeatText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasAssignDriversChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAssignDrivers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onCardVisibleChanged(androidx.databinding.ObservableInt ViewModelCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEndNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEndName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActivityPriceChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelActivityPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSeatFlagChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSeatFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A change that lands while the views are being
     * updated therefore sets a fresh bit and gets its own pass instead of being lost. Every later
     * test uses the local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block of this pass sees the same model even if setViewModel runs
        // in the meantime.
        IntercityDriverReplaceViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelPassengerPriceGet = null;
        ObservableArrayList<IBean> viewModelEntryList = null;
        java.lang.String viewModelStartNameGet = null;
        java.lang.String viewModelPassengerPhoneGet = null;
        java.lang.String viewModelPassengerTextGet = null;
        java.lang.String viewModelAppointmentTimeGet = null;
        java.lang.String viewModelPassengerTicketsGet = null;
        java.lang.String viewModelSelectedSeatTextGet = null;
        int hasAssignDriversVisibility = 0;
        int cardVisibleVisibility = 0;
        java.lang.String viewModelEndNameGet = null;
        java.lang.CharSequence viewModelActivityPriceGet = null;
        int seatFlagVisibility = 0;

        // 0xffdf is every bit from 0 to 15 except bit 5 (topTitle).
        if ((dirtyFlags & 0xffdfL) != 0) {

            // Each mask combines the source's own bit with bit 14 (new model) and bit 15 (full
            // invalidation), for example 0xc001 = 0x8000 | 0x4000 | 0x1. The block fetches the
            // field again, moves the slot-0 registration onto it and reads its value. The value
            // stays null when either the model or the field is null.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<java.lang.CharSequence> viewModelPassengerPrice = null;
                if (viewModel != null) {
                    viewModelPassengerPrice = viewModel.getPassengerPrice();
                }
                // Called even with null so that a listener left on a field from an earlier model
                // is removed.
                updateRegistration(0, viewModelPassengerPrice);

                if (viewModelPassengerPrice != null) {
                    viewModelPassengerPriceGet = viewModelPassengerPrice.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                if (viewModel != null) {
                    viewModelEntryList = viewModel.getList();
                }
                updateRegistration(1, viewModelEntryList);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<java.lang.String> viewModelStartName = null;
                if (viewModel != null) {
                    viewModelStartName = viewModel.getStartNameText();
                }
                updateRegistration(2, viewModelStartName);

                if (viewModelStartName != null) {
                    viewModelStartNameGet = viewModelStartName.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<java.lang.String> viewModelPassengerPhone = null;
                if (viewModel != null) {
                    viewModelPassengerPhone = viewModel.getPassengerPhone();
                }
                updateRegistration(3, viewModelPassengerPhone);

                if (viewModelPassengerPhone != null) {
                    viewModelPassengerPhoneGet = viewModelPassengerPhone.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<java.lang.String> viewModelPassengerText = null;
                if (viewModel != null) {
                    viewModelPassengerText = viewModel.getPassengerText();
                }
                updateRegistration(4, viewModelPassengerText);

                if (viewModelPassengerText != null) {
                    viewModelPassengerTextGet = viewModelPassengerText.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<java.lang.String> viewModelAppointmentTime = null;
                if (viewModel != null) {
                    viewModelAppointmentTime = viewModel.getAppointmentTimeOnMainText();
                }
                updateRegistration(6, viewModelAppointmentTime);

                if (viewModelAppointmentTime != null) {
                    viewModelAppointmentTimeGet = viewModelAppointmentTime.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<java.lang.String> viewModelPassengerTickets = null;
                if (viewModel != null) {
                    viewModelPassengerTickets = viewModel.getPassengerTickets();
                }
                updateRegistration(7, viewModelPassengerTickets);

                if (viewModelPassengerTickets != null) {
                    viewModelPassengerTicketsGet = viewModelPassengerTickets.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData<java.lang.String> viewModelSelectedSeatText = null;
                if (viewModel != null) {
                    viewModelSelectedSeatText = viewModel.getSelectedSeatText();
                }
                // LiveData sources use updateLiveDataRegistration, which observes them through the
                // lifecycle owner passed to setLifecycleOwner.
                updateLiveDataRegistration(8, viewModelSelectedSeatText);

                if (viewModelSelectedSeatText != null) {
                    viewModelSelectedSeatTextGet = viewModelSelectedSeatText.getValue();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<java.lang.Boolean> viewModelHasAssignDrivers = null;
                if (viewModel != null) {
                    viewModelHasAssignDrivers = viewModel.getHasAssignDrivers();
                }
                updateLiveDataRegistration(9, viewModelHasAssignDrivers);

                // safeUnbox turns a missing LiveData, a null value or false into false. The
                // assign-driver row therefore stays GONE until the model holds true.
                boolean hasAssignDrivers = ViewDataBinding.safeUnbox(viewModelHasAssignDrivers != null ? viewModelHasAssignDrivers.getValue() : null);
                if ((dirtyFlags & 0xc200L) != 0) {
                    if (hasAssignDrivers) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                hasAssignDriversVisibility = hasAssignDrivers ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableInt viewModelCardVisible = null;
                if (viewModel != null) {
                    viewModelCardVisible = viewModel.getCardInfoVisible();
                }
                updateRegistration(10, viewModelCardVisible);

                // A null ObservableInt counts as 0. Any nonzero value, for example 1, shows
                // passengerName, arrowImage3, passengerLoad and line3; 0 hides them.
                boolean cardHidden = (viewModelCardVisible != null ? viewModelCardVisible.get() : 0) == 0;
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (cardHidden) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                cardVisibleVisibility = cardHidden ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<java.lang.String> viewModelEndName = null;
                if (viewModel != null) {
                    viewModelEndName = viewModel.getEndNameText();
                }
                updateRegistration(11, viewModelEndName);

                if (viewModelEndName != null) {
                    viewModelEndNameGet = viewModelEndName.get();
                }
            }
            // 0xd000 is bit 12 plus bits 14 and 15: the same pattern with a different source bit.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<java.lang.CharSequence> viewModelActivityPrice = null;
                if (viewModel != null) {
                    viewModelActivityPrice = viewModel.getActivityPrice();
                }
                updateRegistration(12, viewModelActivityPrice);

                if (viewModelActivityPrice != null) {
                    viewModelActivityPriceGet = viewModelActivityPrice.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<java.lang.Integer> viewModelSeatFlag = null;
                if (viewModel != null) {
                    viewModelSeatFlag = viewModel.getSeatFlag();
                }
                updateRegistration(13, viewModelSeatFlag);

                // Opposite polarity to the other visibilities: a null field or a value of 0 makes
                // driverEntryTicket VISIBLE, while any other value, for example 2, makes it GONE.
                boolean seatFlagZero = ViewDataBinding.safeUnbox(viewModelSeatFlag != null ? viewModelSeatFlag.get() : null) == 0;
                if ((dirtyFlags & 0xe000L) != 0) {
                    if (seatFlagZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                seatFlagVisibility = seatFlagZero ? View.VISIBLE : View.GONE;
            }
        }

        // Bit 15 is set only by invalidateAll. Click listeners and the two text watchers are
        // therefore attached at construction or on a full invalidation, not on every data change.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.driverEntryName.setOnClickListener(mCallback3);
            // Only the inverse listener is installed on driverEntryPhone; the three null callbacks
            // leave the before, on and after hooks empty, so edits reach the model solely through
            // startNameListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverEntryPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startNameListener);
            this.driverEntrySeat.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverEntryTicket, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endNameListener);
            this.passengerName.setOnClickListener(mCallback5);
            this.purchasedTicket.setOnClickListener(mCallback6);
            this.startDistrict.setOnClickListener(mCallback2);
            this.startNameView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // driverEntryName only receives clicks here; its text comes from
            // getAppointmentTimeOnMainText().
            TextViewBindingAdapter.setText(this.driverEntryName, viewModelAppointmentTimeGet);
        }
        // For the two-way fields driverEntryPhone and driverEntryTicket,
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
        // writing back what the user just typed does not disturb the cursor or re-fire the
        // watcher.
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.driverEntryPhone, viewModelPassengerPhoneGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.driverEntryPrice, viewModelPassengerPriceGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.driverEntrySeat, viewModelSelectedSeatTextGet);
        }
        // One computed visibility is shared by driverEntrySeat, arrowImage2, assignDriverLabel and
        // assignDriverLine.
        if ((dirtyFlags & 0xc200L) != 0) {
            this.driverEntrySeat.setVisibility(hasAssignDriversVisibility);
            this.arrowImage2.setVisibility(hasAssignDriversVisibility);
            this.assignDriverLabel.setVisibility(hasAssignDriversVisibility);
            this.assignDriverLine.setVisibility(hasAssignDriversVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.driverEntryTicket, viewModelPassengerTicketsGet);
        }
        // driverEntryTicket has its text driven by bit 7 and its visibility by bit 13; each
        // updates independently of the other.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.driverEntryTicket.setVisibility(seatFlagVisibility);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.passengerName, viewModelPassengerTextGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.passengerName.setVisibility(cardVisibleVisibility);
            this.arrowImage3.setVisibility(cardVisibleVisibility);
            this.passengerLoad.setVisibility(cardVisibleVisibility);
            this.line3.setVisibility(cardVisibleVisibility);
        }
        // Runs when the model is replaced or on a full invalidation, so the include always holds
        // the same IntercityDriverReplaceViewModel as this binding.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.topTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelActivityPriceGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Hands the list reference to BindingAdapterKt.bindItems whenever the list changes
            // (bit 1), the model is replaced or everything is invalidated.
            BindingAdapterKt.bindItems(this.passengerLoad, viewModelEntryList);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.startDistrict, viewModelEndNameGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.startNameView, viewModelStartNameGet);
        }
        // Runs the include's pending bindings last, after its view model may have just been set
        // above, whatever bits were dirty.
        executeBindingsOn(topTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, and the clickCard
        // codes do not follow it: 1→3 (startNameView), 2→1 (startDistrict), 3→4 (driverEntryName),
        // 4→5 (driverEntrySeat), 5→6 (passengerName), 6→2 (purchasedTicket). Every branch does
        // nothing while no view model is bound, and an unknown id falls through.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCard(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCard(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCard(4);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCard(5);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCard(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.intercitybus.viewmode.IntercityDriverReplaceViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCard(6);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPassengerPrice()
        flag 1 (0x2L): viewModel.getList()
        flag 2 (0x4L): viewModel.getStartNameText()
        flag 3 (0x8L): viewModel.getPassengerPhone()
        flag 4 (0x10L): viewModel.getPassengerText()
        flag 5 (0x20L): topTitle
        flag 6 (0x40L): viewModel.getAppointmentTimeOnMainText()
        flag 7 (0x80L): viewModel.getPassengerTickets()
        flag 8 (0x100L): viewModel.getSelectedSeatText()
        flag 9 (0x200L): viewModel.getHasAssignDrivers()
        flag 10 (0x400L): viewModel.getCardInfoVisible()
        flag 11 (0x800L): viewModel.getEndNameText()
        flag 12 (0x1000L): viewModel.getActivityPrice()
        flag 13 (0x2000L): viewModel.getSeatFlag()
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): seat flag != 0
        flag 17 (0x20000L): seat flag == 0
        flag 18 (0x40000L): no assigned drivers
        flag 19 (0x80000L): has assigned drivers
        flag 20 (0x100000L): card info visible != 0
        flag 21 (0x200000L): card info visible == 0
    flag mapping end*/
}
