/*
 * Binds an order-list layout to a MainFragmentOrderListViewModel by passing the view model's
 * observable list of IBean items to a BindingRecycleView through
 * BindingAdapterKt.bindRecyclerData. Each reason to refresh sets its own bit in mDirtyFlags under
 * the object's lock: a list notification sets 0x1, setViewModel sets 0x2 and invalidateAll sets
 * 0x4. requestRebind then leads to executeBindings. That method takes and clears the flags, reads
 * the list from the current view model, registers it as local field 0 and hands it to the recycler
 * view.
 */
package cn.seldenor.rentcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.fragment.main.MainFragmentOrderListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RentcarFragmentMainOrderListBindingImpl extends RentcarFragmentMainOrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout is mapped by id, into slot 2 of the bindings array; slots 0 and
        // 1 (root and recycler view) are not listed here, so mapBindings fills them from the
        // views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_refreshLayout, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public RentcarFragmentMainOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: root layout, recycler view and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RentcarFragmentMainOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields this binding watches, which is only the order
        // list at id 0.
        super(bindingComponent, root, 1
            , (BindingRecycleView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs the adapter even before any
        // view model is set, in which case it passes a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x4 alone still passes the 0x7 mask in
                // executeBindings, so a full refresh follows.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MainFragmentOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainFragmentOrderListViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on id 0 being used only for the order list registered in
                // executeBindings.
                return onChangeViewModelOrderList((ObservableArrayList<IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOrderList(ObservableArrayList<IBean> ViewModelOrderList, int fieldId) {
        // Only BR._all notifications mark the list dirty and return true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a change that arrives during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainFragmentOrderListViewModel viewModel = mViewModel;
        ObservableArrayList<IBean> viewModelOrderList = null;

        // Mask 0x7 covers all three bits, so every dirty reason re-reads the list; for example,
        // after setViewModel the flags are 0x2, and 0x2 & 0x7 = 2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOrderList()
                    viewModelOrderList = viewModel.getOrderList();
                }
                // Moves the listener on local field 0 to the list just read, so later changes to
                // that list reach onFieldChange. When no view model is set, the value passed here
                // is null.
                updateRegistration(0, viewModelOrderList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterKt.bindRecyclerData(this.recyclerView, viewModelOrderList);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getOrderList()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
