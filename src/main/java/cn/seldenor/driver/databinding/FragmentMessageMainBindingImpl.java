/*
 * Connects the message center view model to the fragment_message_main views. Its observable
 * loading text fills a TextView, its observable data list feeds the recycler view through
 * bindRecyclerData, and the model itself is forwarded to an included top-bar binding. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits, rereads just the parts whose masks match, re-registers the two observables in slots
 * 0 and 1, and finally runs the included binding's pending work. invalidateAll and
 * hasPendingBindings cover the included binding as well.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.base.BaseListVModel;

public class FragmentMessageMainBindingImpl extends FragmentMessageMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views take part: the included public_layout_top goes into slot 3 under the root, and
        // srl_load and nsv_load are found by id into slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {3},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.driver.R.id.srl_load, 4);
        sViewsWithIds.put(cn.seldenor.driver.R.id.nsv_load, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final cn.seldenor.lpublic.databinding.PublicLayoutTopBinding mboundView3;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentMessageMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMessageMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the loading text, 1 for the data list. The recycler view
        // comes from slot 1, the scroll view from slot 5 and the refresh layout from slot 4.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.messageRecyclerView.setTag(null);
        this.mboundView3 = (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates the top bar, so both rebind on the next pass.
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
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false.
        boolean variableSet = true;
        // 185 is the binding variable id of the view model
        if (185 == variableId) {
            setViewModel((cn.seldenor.driver.viewmodel.MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.driver.viewmodel.MessageCenterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside all three masks (0xd, 0xe and 0xc), so a new model refreshes the
            // text, the list and the top bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is loadingText and
        // 1 is dataList.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadingText, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDataList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelDataList, int fieldId) {
        // Bit 0x2 is in the 0xe mask only, so a list change rebinds the recycler data without
        // touching the text or the top bar.
        if (fieldId == 0) {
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
            // Taking and clearing the bits under the lock makes a change that arrives mid-pass
            // start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelLoadingText = null;
        BaseListVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadingText1 = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelDataList = null;

        // 0xf is every bit; when no flag is set the model reads below are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is loadingText (0x1), viewModel (0x4) and invalidate all (0x8); a list change
            // alone does not reread the text.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingText
                    viewModelLoadingText1 = viewModel.getLoadingText();
                }
                // With no model this registers null, which stops watching the previous loading
                // text.
                updateRegistration(0, viewModelLoadingText1);


                if (viewModelLoadingText1 != null) {
                    // read viewModel.loadingText.get()
                    viewModelLoadingText = viewModelLoadingText1.get();
                }
            }
            // 0xe is dataList (0x2), viewModel (0x4) and invalidate all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataList
                    viewModelDataList = viewModel.getDataList();
                }
                updateRegistration(1, viewModelDataList);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // A null model passes a null list on to bindRecyclerData.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.messageRecyclerView, viewModelDataList);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc is a new model or invalidate all; changes inside the model's fields do not send
            // it again.
            this.mboundView3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model or loading text leaves the value null when it is written to the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLoadingText);
        }
        // Runs last and outside the mask checks, so the top bar applies a model handed to it just
        // above in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingText
        flag 1 (0x2L): viewModel.dataList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
