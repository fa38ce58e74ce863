/*
 * Binds the order hall to a SpeciallyMainViewModel. On each pass, executeBindings pulls the item
 * list, hint text and order count from the model, registers a listener on each, and pushes the
 * values into the list view and the hint TextView. Dirty bits gate each step; 0x8 (new model) and
 * 0x10 (full rebind) force all three. Clicks on four views go through OnClickListeners carrying a
 * source id, which _internalCallbackOnClick passes to the model's throttleClick.
 */
package cn.seldenor.mspecially.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mspecially.BR;
import cn.seldenor.mspecially.R;

/**
 * The order hall: the order list (items), the carpool hint (hintText, shown while orderCount is 1)
 * and the clicks that reach throttleClick (1 order pool, 2 the last grab's prompt, 3 carpool orders,
 * 20 the running order).
 * Observed fields: 0 items, 1 hintText, 2 orderCount.
 */
public class SpeciallyFragmentMainBindingImpl extends SpeciallyFragmentMainBinding
        implements cn.seldenor.mspecially.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only tvOrderRunning is looked up by id, into slot 1. Slots 0 and 2..5 come from tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // dirty flags: 0x1..0x4 observed fields 0..2, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * This is the hint: its text comes from hintText, its visibility from orderCount, and its
     * click carries source id 3.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * The list view, fed the items list through bindRecyclerData.
     */
    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderRunning, 1);
    }

    public SpeciallyFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0, runningView at 1, and the bound views at 2..5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SpeciallyFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match registration indices 0..2 in executeBindings.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.seldenor.lpublic.view.BindingRecycleView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 3);
        mCallback20 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 20);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 on its own passes all three masks (0x19, 0x1a and 0x1c) and the listener block,
            // so one full pass covers everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: swapping the model sets 0x8. Since 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c
            // are all nonzero, all three observables re-register. Since 0x8 & 0x10 is zero, the
            // listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item list, 1 the hint text and 2 the count. Any other slot, or a specific
        // property id, is ignored and returns false, so no rebind follows.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel viewModel = this.viewModel;
        // These stay null when there is no model. updateRegistration then drops the old listeners,
        // and the views receive null data.
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> items = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> hintText = null;
        androidx.databinding.ObservableInt orderCount = null;
        if (viewModel != null) {
            items = viewModel.getItems();
            hintText = viewModel.getHintText();
            orderCount = viewModel.getOrderCount();
        }
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, items);
            // This reruns on any change reported for the list: slot 0 sets bit 0x1, which 0x19
            // includes.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.mboundView4, items);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, hintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hintText != null ? hintText.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, orderCount);
            // Example: an orderCount of 1 shows the hint; 0 or 2 hides it with GONE, as does a
            // missing model.
            this.mboundView2.setVisibility(orderCount != null && orderCount.get() == 1 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The pairs are hint → 3, view 3 → 1, view 5 → 2 and runningView → 20. They are set
            // only on a full rebind, because each click reads the model at the moment it happens.
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.runningView.setOnClickListener(mCallback20);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A click with no model set does nothing.
        cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.throttleClick(sourceId);
        }
    }
}
