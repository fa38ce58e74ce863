/*
 * Keeps the withdrawal list page in step with its model. It watches the model's data list and its
 * load-more text, and marks whichever changed in mDirtyFlags. On each rebind it hands the list to
 * the recycler and the string to the load-more label. setModel and the two change handlers only
 * set bits and request a rebind; executeBindings copies the bits and updates just the views they
 * select. The page has no click handling.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonFragmentWithdrawListBindingImpl extends PersonFragmentWithdrawListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The refresh layout (slot 3) and the scroll view (slot 4) are looked up by id only and
        // have no binding expressions, so the constructor leaves their tags alone.
        sViewsWithIds.put(R.id.srl_load, 3);
        sViewsWithIds.put(R.id.nsv_load, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView loadMoreText;

    public PersonFragmentWithdrawListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonFragmentWithdrawListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the list and 2 the load-more text. The 2 observable
        // slots match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadMoreText = (android.widget.TextView) bindings[2];
        this.loadMoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both update masks, 0xd and 0xe, so the next pass reads both model
                // fields.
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
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawListVModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x4 is also in both masks, so attaching a new model re-reads the list and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the data list and slot 1 the load-more text, in the order executeBindings
        // registers them. Each handler reacts only to fieldId BR._all.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onLoadMoreTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ModelMDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadMoreTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelMLoadMoreText, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> modelMDataList = null;
        java.lang.String modelMLoadMoreTextGet = null;
        // The model is read through its BaseListVModel type, which supplies getMDataList and
        // getMLoadMoreText, so a PersonalWithdrawListVModel must be assignable to it.
        com.bellano.module_person.base.BaseListVModel model = this.model;
        androidx.databinding.ObservableField<java.lang.String> modelMLoadMoreText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only the load-more text changed, so the flags are 0x2. 0x2 & 0xd is 0, so
            // the list is neither re-read nor rebound. 0x2 & 0xe is 2, so only the label is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mDataList
                        modelMDataList = model.getMDataList();
                    }
                    // With a null model the list is null, and bindRecyclerData below receives
                    // null.
                    updateRegistration(0, modelMDataList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.mLoadMoreText
                        modelMLoadMoreText = model.getMLoadMoreText();
                    }
                    updateRegistration(1, modelMLoadMoreText);


                    if (modelMLoadMoreText != null) {
                        // read model.mLoadMoreText.get()
                        modelMLoadMoreTextGet = modelMLoadMoreText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerView, modelMDataList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadMoreText, modelMLoadMoreTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mDataList
        flag 1 (0x2L): model.mLoadMoreText
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
