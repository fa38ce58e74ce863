/*
 * Keeps the brand screen's views in step with a CertBrandViewModel. Setters and observable
 * callbacks set bits in mDirtyFlags, and requestRebind schedules a pass. executeBindings then
 * reads and clears those bits under a lock and updates only the views whose bits are set. Slot 0
 * watches the item list and slot 1 watches the brand-name field, and both registrations are
 * renewed whenever the view model changes. An included top-bar binding gets the same view model
 * and lifecycle owner, and it is invalidated, checked and executed together with this one.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.BR;

public class CertActivityBrandBindingImpl extends CertActivityBrandBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Root index 0 includes public_layout_top2 into slot 3, and
        // lv_letter is found by id into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top2"},
            new int[] {3},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.apublic.cert.R.id.lv_letter, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final cn.seldenor.lpublic.databinding.PublicLayoutTop2Binding mboundView3;

    public CertActivityBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CertActivityBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sIncludes and sViewsWithIds: 4 is the letter view, 2 the recycler,
        // 3 the include, 0 the root, 1 the text view. The 2 passed here is the count of observable
        // slots.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.LetterView) bindings[4]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[2]
            );
        this.mboundView3 = (cn.seldenor.lpublic.databinding.PublicLayoutTop2Binding) bindings[3];
        // Registers the include as a child binding so that it follows this binding's rebinding.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Starts with the all flag, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included binding, even when this binding's own flags
        // are clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 feeds the masks for the list, the brand-name text and the include, because
            // each must be re-read from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBrandList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelBrandList, int fieldId) {
        // Only a whole-object notice (BR._all) marks the list dirty; any other property id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectContent, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelBrandList = null;
        java.lang.String viewModelSelectContentGet = null;
        cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectContent = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers list, view model and all. For example, a brand-name change alone
                // leaves flags at 0x2, and 0x2 & 0xd is 0, so the list is neither re-read nor
                // rebound.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelBrandList = viewModel.getItems();
                        }
                        // Runs even when the list is null, so the listener on the old list is
                        // dropped when the view model goes away.
                        updateRegistration(0, viewModelBrandList);
                }
                // 0xe covers brand name, view model and all. After setViewModel the flags are 0x4,
                // and 0x4 & 0xe is 4, so the text is re-read.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.brandName
                            viewModelSelectContent = viewModel.getBrandName();
                        }
                        updateRegistration(1, viewModelSelectContent);


                        if (viewModelSelectContent != null) {
                            // read viewModel.brandName.get()
                            viewModelSelectContentGet = viewModelSelectContent.get();
                        }
                }
        }
        // 0xc covers only view model and all, so changes to fields inside the view model do not
        // pass it to the include again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectContentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerView, viewModelBrandList);
        }
        // Runs the include's own pending bindings at the end of this pass.
        executeBindingsOn(mboundView3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.brandName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
    flag mapping end*/
}
