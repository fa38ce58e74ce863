/*
 * Implements the shift-list binding and also serves as the click target for two text views. A
 * five-bit dirty mask tracks what changed; setViewModel, invalidateAll and the observer callbacks
 * only set bits and request a rebind. executeBindings reads the view model's item list and status
 * text and re-registers them as observed fields 0 and 1. It then feeds the list to
 * bindRecyclerData, writes the status text into a TextView, passes the model to the title binding
 * and, on full invalidation, attaches the click listeners. Clicks come back through
 * _internalCallbackOnClick, which forwards the source id to the view model's throttleClick.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.intercitybus.BR;

public class IntercityShiftListActivityBindingImpl extends IntercityShiftListActivityBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. Slot 5 is the included public_layout_top, placed under the
        // view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {5},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // Views that have ids but no expressions are mapped to slots 6 to 9, so they can still be
        // exposed as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_top_bg, 6);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.guide_line_vertical_one, 7);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.srl_load, 8);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.nsv_load, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The status-text view at slot 4. It has no public field and is written only by
     * executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener for allRouteText, while mCallback2 serves allTimeText. Each listener carries
     * a source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public IntercityShiftListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into ten slots, which the next constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public IntercityShiftListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 the item list, 1 the status text and 2 the
        // title binding, matching onFieldChange.
        super(bindingComponent, root, 3
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[5]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.recyclerView.setTag(null);
        setContainedBinding(this.topTitleBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.allRouteText.setTag(null);
        this.allTimeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll schedules the first pass, which attaches them
        // under the 0x10 bit.
        mCallback1 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 passes every test in executeBindings (0x19, 0x1a, 0x18 and 0x10), so a full
            // invalidation rebinds the list, the status text, the title and the click listeners.
            mDirtyFlags = 0x10L;
        }
        topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title binding counts as pending here too.
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.intercityVmShiftList is handled; other ids return false and change nothing.
        if (BR.intercityVmShiftList == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 passes the 0x19, 0x1a and 0x18 tests but not 0x10. A new model therefore rebinds
            // data and title, leaves the click listeners in place, and the listeners read the
            // model field at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.intercityVmShiftList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are those passed to updateRegistration in executeBindings; slot 2 is the
        // contained title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onChangeLoadMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> OrderList, int fieldId) {
        // Of the data tests, only 0x19 picks up 0x1, so a list change re-sends the list to the
        // recycler view without rereading the status text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadMoreText(androidx.databinding.ObservableField<java.lang.String> LoadMoreText, int fieldId) {
        // 0x2 is picked up by the 0x1a test, so the pass re-reads statusText.get() and rewrites
        // the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding TopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding uses the same lifecycle owner.
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock. Bits set during the pass start
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String loadMoreTextGet = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> jVOrderList = null;
        cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> loadMoreText = null;

        // 0x1b groups every bit that requires reading the model's data. Example: a status-text
        // change gives 0x2. 0x2 & 0x1b is nonzero, 0x2 & 0x19 is zero so the list is skipped, and
        // 0x2 & 0x1a is nonzero so only the text is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        jVOrderList = ((viewModel != null) ? viewModel.getItems() : null);
                        // Moves slot 0 to the current list, or drops it when the list is null, so
                        // later list changes reach onChangeOrderList.
                        updateRegistration(0, jVOrderList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.getStatusText()
                    loadMoreText = ((viewModel != null) ? viewModel.getStatusText() : null);
                    // Slot 1 is moved to the current status field before its value is read.
                    updateRegistration(1, loadMoreText);
            
                    // A null model or null field leaves loadMoreTextGet null, which is then passed
                    // as the text.
                    if (loadMoreText != null) {
                        // read viewModel.getStatusText().get()
                        loadMoreTextGet = loadMoreText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerView, jVOrderList);
        }
        // The 0x18 test means only a model change or a full invalidation resets the title's model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.topTitleBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loadMoreTextGet);
        }
        // The listeners are set only when the 0x10 bit is present, which after construction
        // happens only through another invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.allRouteText.setOnClickListener(mCallback1);
            this.allTimeText.setOnClickListener(mCallback2);
        }
        // Runs the title binding's pending work within this pass.
        executeBindingsOn(topTitleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; ids other than 1 and 2 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variable for thread safety
                cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 1 comes from allRouteText.
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                // localize variable for thread safety
                cn.seldenor.intercitybus.viewmode.InterCityShiftListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 2 comes from allTimeText.
                    viewModel.throttleClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): topTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
