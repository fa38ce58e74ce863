/*
 * Binds a PersonPurchaseRecordViewModel to the purchase list layout: its item list goes to
 * listView through the setItems adapter and its loading text to mboundView2. The two observables
 * and the model each own a bit in mDirtyFlags, with 0x8 meaning rebind everything. onFieldChange
 * and setViewModel set bits and request a rebind; executeBindings clears them and re-reads only
 * the dirty parts, re-registering listeners on whatever list and field objects the model currently
 * returns.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonFragmentCardPurchaseListBindingImpl extends PersonFragmentCardPurchaseListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // srl_load and nsv_load carry no binding tag, so mapBindings finds them by id and stores
        // them at indexes 3 and 4, where the constructor reads refreshLayout and scrollContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_load, 3);
        sViewsWithIds.put(R.id.nsv_load, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public PersonFragmentCardPurchaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the list at 1, the loading text at 2 and the two id-only
        // views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonFragmentCardPurchaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for the data list and slot 1 for the loading text.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x8 over the all-ones initial value, so the first pass binds both the list and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.monthcardnew.record.PersonPurchaseRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.monthcardnew.record.PersonPurchaseRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new model re-reads both the list and the
            // loading text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelDataList, int fieldId) {
        // Only BR._all marks the list dirty; other ids return false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadingText, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.ui.monthcardnew.record.PersonPurchaseRecordViewModel viewModel = this.viewModel;
        java.lang.String viewModelLoadingTextGet = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelDataList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadingText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: full rebind, new model or list change. Example: a
            // loadingText change sets only 0x2, so this block is skipped and setItems is not
            // called again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataList
                        viewModelDataList = viewModel.getItems();
                    }
                    // Clears slot 0 when the list is null, so a previous list stops reporting into
                    // this binding.
                    updateRegistration(0, viewModelDataList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingText
                        viewModelLoadingText = viewModel.getLoadingText();
                    }
                    updateRegistration(1, viewModelLoadingText);


                    if (viewModelLoadingText != null) {
                        // read viewModel.loadingText.get()
                        viewModelLoadingTextGet = viewModelLoadingText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the list object itself, which is null when no model is set.
            cn.seldenor.lpublic.config.BindingAdapterKt.setItems(this.listView, viewModelDataList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is null when there is no model or no loadingText field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLoadingTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataList
        flag 1 (0x2L): viewModel.loadingText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
