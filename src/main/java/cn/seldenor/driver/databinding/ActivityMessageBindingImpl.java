/*
 * Connects a MessageViewModel to the message activity layout. The view model's message list feeds
 * the recycler view through bindRecyclerData, and the same view model is handed to an included
 * top-bar binding. A list change arrives as local field 0 and sets 0x1, a new view model sets 0x2
 * and invalidateAll sets 0x4. executeBindings clears these bits under the lock and acts on them.
 * The included binding is kept in step by forwarding invalidateAll, the lifecycle owner and
 * pending checks, and by running its bindings at the end of every pass.
 */
package cn.seldenor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.driver.viewmodel.MessageViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 3 matches the size of the mapped view array; public_layout_top is included inside view 0
        // and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"public_layout_top"}
            , new int[] {2}
            , new int[] {R.layout.public_layout_top});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // included layout
    @Nullable
    public final PublicLayoutTopBinding mboundView02;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is registered for the message list.
        super(bindingComponent, root, 1
            , (BindingRecycleView) bindings[1]
            );
        this.brvLoad.setTag(null);
        this.mboundView02 = (PublicLayoutTopBinding) bindings[2];
        // Registers the included binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.mboundView02);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too means both bindings fully redraw on the next pass.
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with outstanding work also counts as pending here.
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the variable id of vmMessage
        if (186 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel VmMessage) {
        this.mViewModel = VmMessage;
        synchronized(this) {
            // 0x2 is in both the 0x7 and 0x6 masks, so a new view model reloads the list and also
            // reaches the top bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner for its own lifecycle-bound observation.
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageList((ObservableArrayList<IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessageList(ObservableArrayList<IBean> VmMessageList, int fieldId) {
        if (fieldId == 0) {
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
        ObservableArrayList<IBean> vmMessageList = null;
        MessageViewModel vmVm = mViewModel;

        // 0x7 covers all three bits, so any of them re-reads getMessages and moves the
        // registration. A null view model passes a null list to bindRecyclerData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vmVm != null) {
                    // read vm.messageList
                    vmMessageList = vmVm.getMessages();
                }
                updateRegistration(0, vmMessageList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterKt.bindRecyclerData(this.brvLoad, vmMessageList);
        }
        // 0x6 leaves out the list bit, so a list change alone does not re-send the view model to
        // the top bar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView02.setViewModel(vmVm);
        }
        // Runs the child's pending bindings on every pass, even when none of this binding's bits
        // concerned it.
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.messageList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
      flag mapping end*/
}
