/*
 * Binds a CertCityViewModel to a layout of a LinearLayout, a title TextView and a
 * BindingRecycleView. The model's list is the single observable (local id 0, bit 0x1), the model
 * itself owns bit 0x2 and invalidateAll sets 0x4. executeBindings re-reads and re-registers the
 * list and passes it to the recycler view through BindingAdapterKt.setItems. A click on the title
 * goes through mCallback1 into _internalCallbackOnClick, which calls throttleClick on the current
 * model.
 */
package cn.seldenor.haloucert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.haloucert.BR;
import cn.seldenor.lpublic.base.BaseViewModel;

public class CertActivityCityBindingImpl extends CertActivityCityBinding implements cn.seldenor.haloucert.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills the three slots from the
        // layout's tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView recyclerView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CertActivityCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CertActivityCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, used by the list under id 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView = (cn.seldenor.lpublic.view.BindingRecycleView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so it exists when the first pass attaches
        // it to titleText; 1 is the sourceId passed back on each click.
        mCallback1 = new cn.seldenor.haloucert.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; the list check in executeBindings uses 0x7 and so covers
                // it, and the listener assignment needs exactly this bit.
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
        // Only BR.certVmCity is accepted; any other id returns false.
        if (BR.certVmCity == variableId) {
            setViewModel((cn.seldenor.haloucert.viewmodel.CertCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.haloucert.viewmodel.CertCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the list from the new model and move the
            // registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.certVmCity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1, which makes the next pass push the list to the
     * recycler view again; other field ids are ignored.
     */
    public final boolean onChangeList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> List, int fieldId) {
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
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelList = null;
        cn.seldenor.haloucert.viewmodel.CertCityViewModel viewModel = mViewModel;

        // 0x7 covers the list, view model and catch-all bits, so any dirty bit re-reads the list;
        // a null view model registers and passes a null list.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.list
                            viewModelList = viewModel.getList();
                        }
                        updateRegistration(0, viewModelList);
        }
        // The title listener never changes, so it is attached only on a full refresh (bit 0x4),
        // not when the model or the list changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setItems receives the list on every pass that re-read it, including null when there
            // is no view model.
            cn.seldenor.lpublic.config.BindingAdapterKt.setItems(this.recyclerView, viewModelList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseViewModel viewModel = mViewModel;

        // The model is read at click time, so a click reaches whichever view model is current and
        // does nothing while it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The CertCityViewModel is held as a BaseViewModel here, so throttleClick comes from
            // that base type.
            viewModel.throttleClick(-1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
