/*
 * Keeps the main fragment's views in step with its view model. setViewModel and changes in the
 * three observables only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * the bits once, re-reads and re-registers only the observables those bits cover, and writes the
 * results to the views. Click listeners are attached only on a full rebind and forward to
 * onClickView.
 */
package cn.seldenor.mhalou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.mhalou.BR;

/**
 * Binding of halou_fragment_main: the pool list (listItems), the running-order banner (runningOrderInfo, shown while
 * runningOrderVisible is 1; a click is the view model's tag 3) and the order-pool entry (tag 1).
 */
public class HalouFragmentMainBindingImpl extends HalouFragmentMainBinding implements cn.seldenor.mhalou.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds the list and the two texts through their
        // binding tags, as slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flags: 0x1L listItems, 0x2L runningOrderVisible, 0x4L runningOrderInfo, 0x8L viewModel, 0x10L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HalouFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, list at 1, banner text at 2 and order-pool text at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HalouFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable: listItems is 0, runningOrderVisible is 1 and
        // runningOrderInfo is 2, matching the cases in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3, (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.mhalou.generated.callback.OnClickListener(this, 1);
        // The number given to each listener comes back as sourceId in _internalCallbackOnClick: 1
        // goes on the banner text and 2 on the order-pool text.
        mCallback2 = new cn.seldenor.mhalou.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is part of every mask in executeBindings, so the
                // first pass reads every value and also attaches the click listeners.
                mDirtyFlags = 0x10L;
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
            setViewModel((cn.seldenor.mhalou.viewmodel.HalouMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.mhalou.viewmodel.HalouMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask in executeBindings includes 0x8, so replacing the view model
            // re-reads all three observables and moves their registrations to the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class request a rebind; an unknown slot returns false and
        // leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListItems((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onChangeViewModelRunningOrderVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelRunningOrderInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelListItems, int fieldId) {
        // Only a notification with BR._all sets bit 0x1; any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRunningOrderVisible(androidx.databinding.ObservableInt ViewModelRunningOrderVisible, int fieldId) {
        // Bit 0x2 falls only in mask 0x1a, so a visibility change re-reads runningOrderVisible
        // without rebinding the list or the banner text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRunningOrderInfo(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelRunningOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.mhalou.viewmodel.HalouMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelListItems = null;
        int viewModelRunningOrderVisibleInt1ViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelRunningOrderInfoGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 covers listItems, viewModel and full rebind. For example, dirty 0x2 gives
            // 0x2 & 0x19 = 0, so the list is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listItems
                        viewModelListItems = viewModel.getListItems();
                    }
                    // Registering slot 0 with the current list drops the listener on the previous
                    // list. With no view model it registers null, so the old list stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelListItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableInt viewModelRunningOrderVisible = null;
                    if (viewModel != null) {
                        // read viewModel.runningOrderVisible
                        viewModelRunningOrderVisible = viewModel.getRunningOrderVisible();
                    }
                    updateRegistration(1, viewModelRunningOrderVisible);

                    // read viewModel.runningOrderVisible == 1 ? View.VISIBLE : View.GONE
                    viewModelRunningOrderVisibleInt1ViewVISIBLEViewGONE = (((viewModelRunningOrderVisible != null ? viewModelRunningOrderVisible.get() : 0) == 1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelRunningOrderInfo = null;
                    if (viewModel != null) {
                        // read viewModel.runningOrderInfo
                        viewModelRunningOrderInfo = viewModel.getRunningOrderInfo();
                    }
                    updateRegistration(2, viewModelRunningOrderInfo);

                    if (viewModelRunningOrderInfo != null) {
                        viewModelRunningOrderInfoGet = viewModelRunningOrderInfo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on a full rebind. The callbacks read mViewModel at click
            // time, so they need no update when the view model changes.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives null when there is no view model; bindRecyclerData decides what the list
            // shows in that case.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.listView, viewModelListItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setVisibility(viewModelRunningOrderVisibleInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRunningOrderInfoGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.mhalou.viewmodel.HalouMainViewModel viewModel = mViewModel;
        // The view model is read once into a local, so a click with no view model does nothing.
        // Source 1, the banner, sends 3, and source 2, the order-pool entry, sends 1.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {

                    viewModel.onClickView(3);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {

                    viewModel.onClickView(1);
                }
                break;
            }
        }
    }
}
