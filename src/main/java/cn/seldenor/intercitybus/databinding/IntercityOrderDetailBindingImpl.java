/*
 * Implements the order-detail binding by recording changes as bits in mDirtyFlags and applying
 * them to the views in executeBindings. A change sets a bit and schedules a rebind. The change can
 * be a new view model or a notification from one of the model's observable fields. executeBindings
 * takes and clears the mask, then re-reads only the model fields whose bits are set, or all of
 * them when the view-model or invalidate-all bit is set. It re-registers listeners on those fields
 * and pushes the values into the toolbar include, the order list, the seek-bar container's
 * visibility and the seek-bar label. mDirtyFlags is shared between the writers and the binding
 * pass, so each access is synchronized on this.
 */
package cn.seldenor.intercitybus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.lpublic.config.BindingAdapterKt;

public class IntercityOrderDetailBindingImpl extends IntercityOrderDetailBinding  {

    /**
     * The layout has 13 binding slots. The view in slot 1 (the toolbar) holds the
     * public_layout_top include, whose binding object is stored in slot 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"public_layout_top"},
            new int[] {5},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // Maps layout ids to slots 6 to 12, for views found by id rather than by the binding tags
        // that identify slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.cr_layout, 6);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.fragment_container, 7);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.appBar, 8);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.collapsingLayout, 9);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.nt_scrollView, 10);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.seekbar, 11);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.intercity_not_data, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IntercityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-entry array in slot order. The
        // second constructor casts the entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public IntercityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the observable local fields 0 to 3 handled in onFieldChange. Slot 12 is
        // wrapped in a ViewStubProxy because a ViewStub replaces itself when inflated.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[2]
            , (cn.seldenor.lpublic.view.seekbar.VerificationSeekBar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Links the include to this binding so that it is driven from this binding's passes.
        setContainedBinding(this.publicLayoutTop);
        this.intercityNotData
            .setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags mapBindings used to find slots 0 to 4 are cleared. setRootTag then tags the
        // root with this binding so bind can find it again.
        this.mboundView0.setTag(null);
        this.swipeLayout.setTag(null);
        this.orderListView.setTag(null);
        this.seekbarText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The first pass starts from the invalidate-all bit, so every expression is bound once
        // before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here. 0x20 is contained in every mask
                // executeBindings tests (0x3d, 0x31, 0x34, 0x38, 0x30), so this one bit forces
                // every read and every view update.
                mDirtyFlags = 0x20L;
        }
        publicLayoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publicLayoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.intercityOrderDetailsVm == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered here reads the new
        // model. Bit 0x10 is in every read mask, so the list, visibility, text and include are all
        // refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.intercityOrderDetailsVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so LiveData bound inside it follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        publicLayoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the order list, 1 the
        // include, 2 the button visibility and 3 the button text. A true return marks the binding
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onChangeLayoutTop((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrderList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelOrderList, int fieldId) {
        // Only the whole-object notification BR._all marks the list dirty. A notification for any
        // specific property id returns false and is ignored; the three handlers below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutTop(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding LayoutTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtnVisible(androidx.databinding.ObservableBoolean ViewModelBtnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: GONE for the
        // container, null for the list and null for the text.
        int viewModelBtnVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelOrderList = null;
        cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelBtnVisible = null;
        java.lang.String viewModelBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnText1 = null;
        boolean viewModelBtnVisibleGet = false;

        // 0x3d joins every bit that needs a read from the model (0x1, 0x4, 0x8, 0x10, 0x20) and
        // leaves out 0x2. A change in the include alone therefore skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is list (0x1), view model (0x10) and invalidate-all (0x20). A new model
            // re-reads the list; a button-text change alone (0x8) does not.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOrderDetailsList
                        viewModelOrderList = viewModel.getMOrderDetailsList();
                    }
                    // Moves the slot 0 listener onto the list just read, so later changes to that
                    // list set bit 0x1 and changes to a replaced list no longer do.
                    updateRegistration(0, viewModelOrderList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBtnVisible
                        viewModelBtnVisible = viewModel.getMBtnVisible();
                    }
                    updateRegistration(2, viewModelBtnVisible);


                    // For example, when get() returns true the value below is VISIBLE. When it
                    // returns false, or the model or field is null, the value stays false and
                    // becomes GONE.
                    if (viewModelBtnVisible != null) {
                        // read viewModel.mBtnVisible.get()
                        viewModelBtnVisibleGet = viewModelBtnVisible.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelBtnVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.mBtnVisible.get() ? View.VISIBLE : View.GONE
                    viewModelBtnVisibleViewVISIBLEViewGONE = ((viewModelBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 is button text (0x8), view model and invalidate-all. The text stays null unless
            // both the model and its field are present.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBtnText
                        viewModelBtnText1 = viewModel.getMBtnText();
                    }
                    updateRegistration(3, viewModelBtnText1);


                    if (viewModelBtnText1 != null) {
                        // read viewModel.mBtnText.get()
                        viewModelBtnText = viewModelBtnText1.get();
                    }
            }
        }
        // The include needs a new model only when the model itself or everything changed; changes
        // inside the include are applied by its own pass.
        if ((dirtyFlags & 0x30L) != 0) {

                this.publicLayoutTop.setViewModel(viewModel);
        }
        // Each apply block tests the same mask as its read block. A local value is therefore only
        // used at its default when the model or field was actually null.
        if ((dirtyFlags & 0x34L) != 0) {

            this.swipeLayout.setVisibility(viewModelBtnVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapterKt.bindRecyclerData(this.orderListView, viewModelOrderList);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seekbarText, viewModelBtnText);
        }
        // Runs the include's pending bindings in this same pass. The stub's binding exists only
        // once the stub is inflated, hence the null check.
        executeBindingsOn(publicLayoutTop);
        if (intercityNotData.getBinding() != null) {
            executeBindingsOn(intercityNotData.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mOrderDetailsList
        flag 1 (0x2L): publicLayoutTop
        flag 2 (0x4L): viewModel.mBtnVisible
        flag 3 (0x8L): viewModel.mBtnText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.mBtnVisible.get() is false (View.GONE)
        flag 7 (0x80L): viewModel.mBtnVisible.get() is true (View.VISIBLE)
    flag mapping end*/
}
