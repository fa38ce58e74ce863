/*
 * Keeps the messages recycler in step with the MessageViewModel's message list, using three dirty
 * bits in mDirtyFlags. Setting the model or invalidating marks a bit and requests a rebind, and
 * element changes to the list arrive through onFieldChange as local field 0. executeBindings
 * snapshots and clears the flags, reads the list from the current model, re-registers it as the
 * watched field and hands it to bindRecyclerData.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects a single view, the recycler, which the next constructor takes from bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[0]
            );
        this.recyclerMessages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the single 0x7 mask that executeBindings checks, so it forces
                // the list to be re-read and rebound.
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
        // Any id other than the one setViewModel notifies with is rejected by returning false.
        if (186 == variableId) {
            setViewModel((cn.seldenor.driver.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.driver.viewmodel.MessageViewModel VmMessage) {
        this.mViewModel = VmMessage;
        synchronized(this) {
            // Marking 0x2 makes executeBindings re-read the message list from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessages((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessages(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> VmMessageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the list dirty only for fieldId 0; other ids leave the flags unchanged
                    // and return false.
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
        cn.seldenor.driver.viewmodel.MessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelMessages = null;

        // Every bit leads to the same work here: 0x1 (list contents), 0x2 (new model) and 0x4
        // (full invalidate) each re-read and rebind the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.getMessages();
                }
                // Moves the observer to the current list, or removes it when the model is null, so
                // an old list stops marking this binding dirty.
                updateRegistration(0, viewModelMessages);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model, the adapter is handed a null list.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerMessages, viewModelMessages);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll resets the flags to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messages
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
