/*
 * Keeps the cancel-reason screen in step with OrderCancleReasonViewModel: two ObservableInt
 * resource ids set the tab underlines, two set the tab text colours, and an ObservableArrayList
 * fills the reason list. Field changes, a new model and invalidateAll each set bits in mDirtyFlags
 * under the lock. executeBindings clears those bits and reruns only the blocks whose mask matches.
 * The clicks on both tabs and on submit all go through _internalCallbackOnClick to the model's
 * throttleClick, each with its source id.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.order.BR;

/**
 * Binds the tab colours and underlines, the reason list and three clicks (driver tab 1, passenger
 * tab 2, submit 3) to OrderCancleReasonViewModel.
 */
public class OrderActivityOrderCancleReasonBindingImpl extends OrderActivityOrderCancleReasonBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, driver tab 1, driver line 2, passenger tab 3, passenger line 4, list 5,
        // submit 6.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and fills the seven-slot array that the private
     * constructor reads.
     */
    public OrderActivityOrderCancleReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderActivityOrderCancleReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: 0 driverTabLine, 1 passengerTabLine, 2 driverTextColor,
        // 3 passengerTextColor, 4 reasonList.
        super(bindingComponent, root, 5
            , (BindingRecycleView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.reasonRecyclerView.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag records this binding on the root view, so it can be found from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.order.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit, so the first pass binds every view and attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is invalidate all; every mask below includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderCancleReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderCancleReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask in executeBindings, so a new or null model makes all
            // five values be read again and their listeners registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot reports its change as BR._all, so that id alone marks the slot dirty.
        if (fieldId != BR._all) {
            return false;
        }
        if (localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
            // For example, a passengerTextColor change arrives as slot 3 and sets 0x8; of the
            // masks below only 0x68 contains it, so only the passenger colour is redrawn.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a change that arrives during the pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.order.viewmodel.OrderCancleReasonViewModel viewModel = mViewModel;
        ObservableInt driverTabLine = null;
        ObservableInt passengerTabLine = null;
        ObservableInt driverTextColor = null;
        ObservableInt passengerTextColor = null;
        ObservableArrayList<IBean> reasonList = null;
        // With no model all five stay null: the underlines get resource 0, and the list and the
        // colours are left as they are.
        if (viewModel != null) {
            driverTabLine = viewModel.getDriverTabLine();
            passengerTabLine = viewModel.getPassengerTabLine();
            driverTextColor = viewModel.getDriverTextColor();
            passengerTextColor = viewModel.getPassengerTextColor();
            reasonList = viewModel.getReasonList();
        }
        // Registration follows the model: a new model moves every listener to its fields.
        if ((dirtyFlags & 0x61L) != 0) {
            updateRegistration(0, driverTabLine);
            // A resource id of 0 clears the underline.
            BindingAdapterKt.bindBackgroundResource(this.mboundView2, driverTabLine != null ? driverTabLine.get() : 0);
        }
        // Same as the driver underline, for the passenger side.
        if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(1, passengerTabLine);
            BindingAdapterKt.bindBackgroundResource(this.mboundView4, passengerTabLine != null ? passengerTabLine.get() : 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateRegistration(2, driverTextColor);
            // A null field or a zero colour id skips the call, so the view keeps the text colour
            // it already has.
            if (driverTextColor != null && driverTextColor.get() != 0) {
                BindingAdapterKt.bindTextColorResource(this.mboundView1, driverTextColor.get());
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateRegistration(3, passengerTextColor);
            if (passengerTextColor != null && passengerTextColor.get() != 0) {
                BindingAdapterKt.bindTextColorResource(this.mboundView3, passengerTextColor.get());
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null list only drops the registration; the recycler keeps the data it last
            // received.
            updateRegistration(4, reasonList);
            if (reasonList != null) {
                BindingAdapterKt.bindRecyclerData(this.reasonRecyclerView, reasonList);
            }
        }
        // Only invalidateAll sets 0x40, so the three listeners are attached on full rebinds and
        // not on field or model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Source 1 (driver tab) sends throttleClick(1), source 2 (passenger tab) 2, source 3
        // (submit) 3. With no model set, the click is dropped.
        cn.seldenor.order.viewmodel.OrderCancleReasonViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.throttleClick(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
