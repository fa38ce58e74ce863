/*
 * Binds the recharge screen's views to a PersonalRechargeVModel: a grid of amounts, a list of
 * payment types, a price field kept in two-way sync with a MutableLiveData, an announcement text
 * and a confirm button. Each change source owns one bit of mDirtyFlags: 0x1 amount list, 0x2
 * payment list, 0x4 price, 0x8 announcement, 0x10 view model replaced and 0x20 full invalidation.
 * Change callbacks and setters only set bits and request a rebind. Later, executeBindings takes
 * and clears the bits under the lock, re-reads and re-registers only the affected members, and
 * pushes their values into the views. Typed text returns through priceTextListener, and the
 * confirm click goes to the view model's onClick.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel;

public class PersonalFragmentRechargeBindingImpl extends PersonalFragmentRechargeBinding implements OnClickListener.Listener {

    // Holders of the layout resources and view Ids
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed into the bindings array by
        // id. Slot 6 becomes the divider view and slot 7 the ComposeView, both of which the
        // constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 6);
        sViewsWithIds.put(R.id.cv_recharge_awards, 7);
    }
    // views
    @NonNull
    public final ScrollView rootScrollView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    public InverseBindingListener priceTextListener = new InverseBindingListener() {
        // Runs when the price field's text changes. The edit is stored only when both the view
        // model and its price LiveData exist; if either is null, the typed text is dropped.
        // Writing the value can come back as a rebind of the same field, which
        // TextViewBindingAdapter.setText skips because the text is unchanged.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel's recharge price
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edRechargePrice);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel's recharge price
            MutableLiveData<String> viewModelRechargePrice = null;
            // viewModel
            PersonalRechargeVModel viewModel = mViewModel;
            // viewModel's recharge price != null
            boolean viewModelRechargePriceJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRechargePrice = viewModel.getMRechargePrice();

                viewModelRechargePriceJavaLangObjectNull = (viewModelRechargePrice) != (null);
                if (viewModelRechargePriceJavaLangObjectNull) {

                    viewModelRechargePrice.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    public PersonalFragmentRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, indices 0 to 7, with
        // the layout's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        // Each cast must follow the slot number the layout gives that view.
        super(bindingComponent, root, 4
            , (Button) bindings[5]
            , (ComposeView) bindings[7]
            , (EditText) bindings[2]
            , (BindingRecycleView) bindings[3]
            , (BindingRecycleView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        this.btnConfirm.setTag(null);
        this.edRechargePrice.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rvRechargeMoney.setTag(null);
        this.rvRechargeType.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Schedules the first full bind, which is also the only pass that attaches the click
        // listener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Every mask in executeBindings includes
                // 0x20, so narrower bits that were already set add nothing.
                mDirtyFlags = 0x20L;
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
        // Only the view-model variable is recognised. For any other id the value is ignored and
        // false tells the caller it was not set, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PersonalRechargeVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalRechargeVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every observable mask, so a new view model re-reads all members and
            // moves each observer registration to it, while the listeners stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTempList((ObservableArrayList<IBean>) object, fieldId);
            case 1 :
                return onChangeModelPaymentList((ObservableArrayList<IBean>) object, fieldId);
            case 2 :
                return onChangeModelRechargePrice((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelAnnouncement((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTempList(ObservableArrayList<IBean> TempList, int fieldId) {
        // Only the whole-object change id sets the bit and returns true, which lets the base class
        // request a rebind; any other field id returns false. The next three handlers follow the
        // same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelPaymentList(ObservableArrayList<IBean> ModelPaymentList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelRechargePrice(MutableLiveData<String> ModelRechargePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelAnnouncement(ObservableField<String> ModelAnnouncement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step. A change that arrives while the
            // views are being updated therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GridLayoutManager viewModelLayoutManager = null;
        ObservableArrayList<IBean> viewModelPaymentList = null;
        MutableLiveData<String> viewModelRechargePrice = null;
        ObservableField<String> viewModelAnnouncement = null;
        String modelRechargePriceGet = null;
        String modelAnnouncementGet = null;
        ObservableArrayList<IBean> viewModelTempList = null;
        PersonalRechargeVModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Worked example: a change to the amount list sets only 0x1. The 0x31 mask matches,
            // but 0x30, 0x32, 0x34 and 0x38 do not, so only this list is re-read and only
            // rvRechargeMoney's items are reset.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tempList
                    viewModelTempList = viewModel.getTempList();
                }
                // With no view model this registers null, which drops the listener on the previous
                // list so its changes stop marking this binding dirty.
                updateRegistration(0, viewModelTempList);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelLayoutManager = viewModel.getGridLayoutManager();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paymentList
                    viewModelPaymentList = viewModel.getMPaymentList();
                }
                updateRegistration(1, viewModelPaymentList);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rechargePrice
                    viewModelRechargePrice = viewModel.getMRechargePrice();
                }
                // LiveData uses its own kind of registration, and its changes reach
                // onChangeModelRechargePrice only while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(2, viewModelRechargePrice);

                if (viewModelRechargePrice != null) {
                    // read viewModel.rechargePrice.getValue()
                    modelRechargePriceGet = viewModelRechargePrice.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.announcement
                    viewModelAnnouncement = viewModel.getMAnnouncement();
                }
                updateRegistration(3, viewModelAnnouncement);

                if (viewModelAnnouncement != null) {
                    // read viewModel.announcement.get()
                    modelAnnouncementGet = viewModelAnnouncement.get();
                }
            }
        }
        // Listeners are attached only on full invalidation. Both read mViewModel when the event
        // fires, so replacing the view model needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.edRechargePrice, null, null, null, priceTextListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // back what the user just typed does not reset the cursor.
            TextViewBindingAdapter.setText(this.edRechargePrice, modelRechargePriceGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rvRechargeMoney.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapterKt.setItems(this.rvRechargeMoney, viewModelTempList);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapterKt.setItems(this.rvRechargeType, viewModelPaymentList);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, modelAnnouncementGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PersonalRechargeVModel viewModel = mViewModel;

        // With no view model the click is ignored. sourceId is not checked because 1 is the only
        // callback id created here.
        if (viewModel != null) {
            viewModel.onClick(1);
        }
    }
}
