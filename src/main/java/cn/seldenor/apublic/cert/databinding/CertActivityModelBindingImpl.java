/*
 * Binds the model screen: a LinearLayout root, a BindingRecycleView at slot 1 and an included top
 * bar binding at slot 2. From a CertModelViewModel it takes a layout manager and an observable
 * modelList. The list is watched in field slot 0, so list changes rebind the recycler data.
 * Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings clears those bits under the lock, applies the layout manager and the bar's view
 * model only when the view model changed or everything was invalidated, and always finishes by
 * running the bar's pending bindings.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.apublic.cert.BR;

public class CertActivityModelBindingImpl extends CertActivityModelBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. The bar layout is included under the root at index 0 and its binding is
        // stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {2},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView mboundView1;
    @Nullable
    public final cn.seldenor.lpublic.databinding.PublicLayoutTopBinding mboundView2;

    public CertActivityModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CertActivityModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the modelList ObservableArrayList.
        super(bindingComponent, root, 1
            );
        this.mboundView2 = (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both 0x6 and 0x7, so a full invalidate reapplies the layout
                // manager, the bar's view model and the list.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertModelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x6 and 0x7, so a new view model reapplies everything. A null view
            // model leaves the layout manager and the list as null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the bar the same owner, so its own bindings run under this screen's lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelModelList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelModelList, int fieldId) {
        // Each change to the observed list is reported as BR._all, which marks 0x1 and schedules a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        cn.seldenor.apublic.cert.viewmodel.CertModelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelModelList = null;
        // 0x7 is every bit, so the list is re-read and re-registered on any change. A null view
        // model unregisters slot 0.
        if ((dirtyFlags & 0x7L) != 0) {

            // A list-only change (0x1) skips reading the layout manager, leaving the local null.
            // That is why the layout manager is applied only under the same 0x6 test below.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                    }
            }
            if (viewModel != null) {
                // read viewModel.modelList
                viewModelModelList = viewModel.getModelList();
            }
            updateRegistration(0, viewModelModelList);
        }
        // Applies the layout manager to the recycler only when the view model changed or
        // everything was invalidated, so list edits never reset it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setViewModel(viewModel);
            this.mboundView1.setLayoutManager(viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit, so a list change (0x1 alone) rebinds the recycler data
            // without touching the layout manager.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.mboundView1, viewModelModelList);
        }
        // Runs the bar's pending bindings after it has received the view model in this same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modelList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
