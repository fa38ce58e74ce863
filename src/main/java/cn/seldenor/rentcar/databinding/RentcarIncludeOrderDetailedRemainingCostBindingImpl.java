/*
 * Links nine observable fields of RentCarOrderDetailedSecondPriceViewModel to the views of the
 * remaining-cost layout, and sends clicks on three text views back to the model. Each observable
 * sits in a listener slot from 0 to 8, and a change to it sets dirty bit 1<<slot; setViewModel
 * sets 0x200 and invalidateAll sets 0x400. executeBindings takes the bits under a lock, reads and
 * re-registers only the affected observables, turns their values into visibility constants and
 * string resources, and writes only to views whose masks match. Clicks come in through listeners
 * with ids 1 to 3 and are handled in _internalCallbackOnClick.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

public class RentcarIncludeOrderDetailedRemainingCostBindingImpl extends RentcarIncludeOrderDetailedRemainingCostBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 9 hold views reached by id; slots 0 to 5 hold the root and the tagged views
        // that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_remaining_cost, 6);
        sViewsWithIds.put(R.id.group_return_cost, 7);
        sViewsWithIds.put(R.id.tv_return_cost_photo_title, 8);
        sViewsWithIds.put(R.id.recycler_return_cost_photo, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public RentcarIncludeOrderDetailedRemainingCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RentcarIncludeOrderDetailedRemainingCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the observable slots 0 to 8 that executeBindings registers. Arguments
        // follow the superclass order, so remainingCostTitle is bindings[1] and
        // remainingCostAddButton is bindings[2].
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remainingCostAddButton.setTag(null);
        this.remainingCostPayStatus.setTag(null);
        this.remainingCostQueryButton.setTag(null);
        this.remainingCostTitle.setTag(null);
        this.remainingCostVehicleDeposit.setTag(null);
        // setRootTag links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is contained in every mask that executeBindings tests, so a full
                // invalidate rewrites every view and also reattaches the click listeners.
                mDirtyFlags = 0x400L;
        }
        // The listener block is the only one that uses 0x400 alone.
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
        // Only BR.remaining sets the model; any other id returns false.
        if (BR.remaining == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.RentCarOrderDetailedSecondPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.RentCarOrderDetailedSecondPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every value mask (0x6xx and 0x700) but not in the 0x400 listener mask. A
            // new model therefore refreshes all values without reattaching listeners, which read
            // mViewModel when clicked.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.remaining);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and case n sets bit 1<<n. For
        // example, slot 3, the selected-tab field, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBottomBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBottomEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOrderStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeQueryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAddPriceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeQueryBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDepositModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomColor(androidx.databinding.ObservableInt BottomColor, int fieldId) {
        // Each handler below follows the same rule: only BR._all marks its bit dirty and returns
        // true, and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBackground(androidx.databinding.ObservableInt BottomBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomEnabled(androidx.databinding.ObservableBoolean BottomEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderStatus(androidx.databinding.ObservableInt OrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQueryVisible(androidx.databinding.ObservableBoolean QueryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddPriceVisible(androidx.databinding.ObservableBoolean AddPriceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomText(androidx.databinding.ObservableField<java.lang.String> BottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQueryBtnText(androidx.databinding.ObservableField<java.lang.String> QueryBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, the highest per-field bit, just below the 0x200 view-model bit.
     */
    public final boolean onChangeDepositModelVisible(androidx.databinding.ObservableBoolean DepositModelVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive during this
            // pass for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt bottomColor = null;
        java.lang.String queryBtnTextGet = null;
        int queryVisibleInt = 0;
        androidx.databinding.ObservableField<java.lang.String> bottomText = null;
        int addPriceVisibleInt = 0;
        int orderStatus = 0;
        int bottomColorInt = 0;
        int titleTextRes = 0;
        int payStatusTextRes = 0;
        int remainingCostRes = 0;
        androidx.databinding.ObservableInt viewModelSelectedTab = null;
        androidx.databinding.ObservableBoolean bottomEnabled = null;
        java.lang.String bottomTextGet = null;
        androidx.databinding.ObservableBoolean addPriceVisible = null;
        int unpaidRes = 0;
        int prepaidRes = 0;
        cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.RentCarOrderDetailedSecondPriceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt bottomBackground = null;
        int allInCostRes = 0;
        androidx.databinding.ObservableField<java.lang.String> queryBtnText = null;
        androidx.databinding.ObservableBoolean queryVisible = null;
        androidx.databinding.ObservableBoolean depositModelVisible = null;
        int bottomBackgroundInt = 0;
        boolean viewModelSelectedTabInt6 = false;
        int depositModelVisibleInt = 0;
        boolean viewModelSelectedTabInt4 = false;
        boolean addPriceVisibleGet = false;
        boolean bottomEnabledGet = false;
        boolean queryVisibleGet = false;
        boolean depositModelVisibleGet = false;

        // 0x7ff covers the eleven bits set from outside; higher bits are only added to the local
        // copy below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block tests its own field bit together with 0x600. It runs on a change to that
            // field, a new model or a full invalidate: flags 0x1 read only the title color, while
            // 0x200 reads all nine fields.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        bottomColor = viewModel.getTitleColor();
                    }
                    // Re-registering points slot 0 at the current model's field, or clears it when
                    // the model is null.
                    updateRegistration(0, bottomColor);


                    if (bottomColor != null) {
                        bottomColorInt = bottomColor.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        bottomBackground = viewModel.getContentColor();
                    }
                    updateRegistration(1, bottomBackground);


                    if (bottomBackground != null) {
                        bottomBackgroundInt = bottomBackground.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        bottomEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(2, bottomEnabled);


                    if (bottomEnabled != null) {
                        bottomEnabledGet = bottomEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        viewModelSelectedTab = viewModel.getSelectedTab();
                    }
                    updateRegistration(3, viewModelSelectedTab);


                    if (viewModelSelectedTab != null) {
                        orderStatus = viewModelSelectedTab.get();
                    }
                // Sets local bits that record which branches were taken, so only the chosen string
                // resources are looked up below. A selected value of 4 sets 0x800 and 0x100000
                // (unpaid, remaining cost). A value of 6 sets 0x1000 and 0x80000 (prepaid, all-in
                // cost). A null field leaves orderStatus at 0, which gives unpaid and all-in cost.
                if((dirtyFlags & 0x608L) != 0) {
                    if(orderStatus == 6) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x608L) != 0) {
                    if(orderStatus == 4) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // These two booleans later choose between the resource ids loaded in the
                    // branch blocks.
                    viewModelSelectedTabInt6 = (orderStatus) == (6);
                    viewModelSelectedTabInt4 = (orderStatus) == (4);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        queryVisible = viewModel.getRejectVisible();
                    }
                    updateRegistration(4, queryVisible);


                    if (queryVisible != null) {
                        queryVisibleGet = queryVisible.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(queryVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // true gives VISIBLE; false, a null field or a null model gives GONE, so the
                    // button takes no space.
                    queryVisibleInt = ((queryVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        addPriceVisible = viewModel.getCancelVisible();
                    }
                    updateRegistration(5, addPriceVisible);


                    if (addPriceVisible != null) {
                        addPriceVisibleGet = addPriceVisible.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(addPriceVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // The add button follows the same rule: it is shown only when the field reads
                    // true, otherwise GONE.
                    addPriceVisibleInt = ((addPriceVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        bottomText = viewModel.getRemarkText();
                    }
                    updateRegistration(6, bottomText);


                    if (bottomText != null) {
                        bottomTextGet = bottomText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        queryBtnText = viewModel.getCostText();
                    }
                    updateRegistration(7, queryBtnText);


                    if (queryBtnText != null) {
                        queryBtnTextGet = queryBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        depositModelVisible = viewModel.getReturnEnabled();
                    }
                    updateRegistration(8, depositModelVisible);


                    if (depositModelVisible != null) {
                        depositModelVisibleGet = depositModelVisible.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(depositModelVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // Unlike the two buttons, false here gives INVISIBLE, so the deposit view
                    // keeps its space in the layout.
                    depositModelVisibleInt = ((depositModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // the branch flags set above pick the string resources for title and pay status
        if ((dirtyFlags & 0x100000L) != 0) {
                remainingCostRes = R.string.rentcar_remaining_cost;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                allInCostRes = R.string.rentcar_all_in_cost;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                unpaidRes = R.string.rentcar_unpaid;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                prepaidRes = R.string.rentcar_prepaid;
        }


        // Choosing the resources and writing them are both guarded by 0x608, and inside that mask
        // one bit of each pair is always set. setText(int) therefore only receives a resource id
        // chosen here, never the starting 0.
        if ((dirtyFlags & 0x608L) != 0) {

            if (viewModelSelectedTabInt6) {
                    payStatusTextRes = prepaidRes;
            }
            else {
                    payStatusTextRes = unpaidRes;
            }
            if (viewModelSelectedTabInt4) {
                    titleTextRes = remainingCostRes;
            }
            else {
                    titleTextRes = allInCostRes;
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.remainingCostPayStatus.setText(payStatusTextRes);
            this.remainingCostTitle.setText(titleTextRes);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.remainingCostAddButton.setVisibility(addPriceVisibleInt);
        }
        // 0x400 comes only from invalidateAll or the initial all-ones value, so listeners are
        // attached on a full rebind and not on a model change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.remainingCostAddButton.setOnClickListener(mCallback1);
            this.remainingCostQueryButton.setOnClickListener(mCallback2);
            this.remainingCostVehicleDeposit.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.remainingCostQueryButton.setVisibility(queryVisibleInt);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingCostQueryButton, queryBtnTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // When the model or its field is null, the adapter receives 0.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.remainingCostVehicleDeposit, bottomColorInt);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.remainingCostVehicleDeposit.setVisibility(depositModelVisibleInt);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Without a model or field, the deposit view is disabled.
            this.remainingCostVehicleDeposit.setEnabled(bottomEnabledGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // A null field or model sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingCostVehicleDeposit, bottomTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The background adapter likewise receives 0 when no value could be read.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.remainingCostVehicleDeposit, bottomBackgroundInt);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids from the constructor are mapped like this: add button (1) calls
        // throttleClick(2), query button (2) calls throttleClick(3), and vehicle deposit (3) calls
        // throttleClick(1). The numbers do not line up, so changes to this mapping need care.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // mViewModel is read when the click happens, so the click goes to the current
                // model, and a click is ignored while no model is set.
                cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.RentCarOrderDetailedSecondPriceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.throttleClick(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.RentCarOrderDetailedSecondPriceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.throttleClick(3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                cn.seldenor.rentcar.ui.activity.orderdetailed.priceinfo.RentCarOrderDetailedSecondPriceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.throttleClick(1);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1-0x100 observed view model fields, 0x200 view model, 0x400 rebind everything;
    // higher bits record which branch of a conditional binding was taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
