/*
 * Binds the have-accounted seat list screen to an IntercityHaveAccountedSeatListViewModel. The
 * view model's observable seat list goes to bindRecyclerData for the recycler view, and the view
 * model itself is handed to the included top bar. setViewModel and the list-change callback record
 * bits in mDirtyFlags, and executeBindings reads those bits to decide whether to refetch the list
 * and re-feed the top bar. The included binding's pending work is folded into hasPendingBindings
 * and run at the end of each pass.
 */
package cn.seldenor.intercitybus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.viewmode.IntercityHaveAccountedSeatListViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

public class IntercityActivityHaveAccountedListBindingImpl extends IntercityActivityHaveAccountedListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 the recycler view, 2 the included top bar, and
        // 3 to 10 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"public_layout_top"},
            new int[] {2},
            new int[] {R.layout.public_layout_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.group_have_accounted_seat, 3);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_information, 4);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.gl_line1, 5);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.gl_line2, 6);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_phone, 7);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_num, 8);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_operation, 9);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_no_accounted_seat, 10);
    }
    /**
     * Bit layout: 0x1 means the seat list changed, 0x2 the top bar changed, 0x4 the view model was
     * replaced, and 0x8 requests a full refresh. The field starts as all ones, and the
     * constructor's invalidateAll resets it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public IntercityActivityHaveAccountedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public IntercityActivityHaveAccountedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable fields: 0 is the seat list and 1 the top bar. Slot order
        // differs from parameter order; for example, slot 10 is the no-seat text and slot 4 is the
        // information text.
        super(bindingComponent, root, 2
            , (BindingRecycleView) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Group) bindings[3]
            , (PublicLayoutTopBinding) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        this.recyclerView.setTag(null);
        setContainedBinding(this.topTitle);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so this single bit forces a full
                // pass.
                mDirtyFlags = 0x8L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, and a wrong object type for this id fails at
        // the cast.
        if (BR.intercityVmSeatList == variableId) {
            setViewModel((IntercityHaveAccountedSeatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntercityHaveAccountedSeatListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 passes both masks 0xd and 0xc, so the next pass refetches the list and
            // re-feeds the top bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.intercityVmSeatList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderList((ObservableArrayList<IBean>) object, fieldId);
            case 1 :
                return onChangeTopTitle((PublicLayoutTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrderList(ObservableArrayList<IBean> ViewModelOrderList, int fieldId) {
        // A list change sets 0x1, which passes 0xd but not 0xc, so the recycler is rebound while
        // the top bar is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTitle(PublicLayoutTopBinding TopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes that land mid-pass schedule a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<IBean> viewModelOrderList = null;
        IntercityHaveAccountedSeatListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel's seat list
                    viewModelOrderList = viewModel.getSeatList();
                }
                // Re-registers local field 0 on the current list; with no view model it passes
                // null and the old listener is dropped.
                updateRegistration(0, viewModelOrderList);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when there is no view model or no list.
            BindingAdapterKt.bindRecyclerData(this.recyclerView, viewModelOrderList);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.topTitle.setViewModel(viewModel);
        }
        // Flushes the top bar's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(topTitle);
    }
}
