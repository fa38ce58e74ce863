/*
 * Binds the select-level dialog. It feeds the view model's observable item list into the
 * BindingRecycleView, passes the same view model to an included cert_layout_top_dialog binding,
 * and sends tvTitle clicks to throttleClick(1). This binding owns the included one: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on the child too, so both
 * bind in one pass. Bit 0x1 tracks changes to the list, 0x2 the view model, and 0x4 full
 * invalidation.
 */
package cn.seldenor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.driver.generated.callback.OnClickListener;
import cn.seldenor.driver.viewmodel.dialog.SelectLevelViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

public class DialogSelectlevelBindingImpl extends DialogSelectlevelBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to this binding's four slots. The include sits inside slot 0 (the root), and its
        // child binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top_dialog"},
            new int[] {3},
            new int[] {R.layout.cert_layout_top_dialog});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    public final CertLayoutTopDialogBinding certLayoutTopDialog;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;

    public DialogSelectlevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, brvLevel 1, tvTitle 2, and the included binding 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogSelectlevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the observable item list.
        super(bindingComponent, root, 1
            , (BindingRecycleView) bindings[1]
            );
        // The superclass has already assigned brvLevel from slot 1; only its layout tag is cleared
        // here.
        this.brvLevel.setTag(null);
        this.certLayoutTopDialog = (CertLayoutTopDialogBinding) bindings[3];
        // Registers this as the include's containing binding, so it binds under this parent.
        setContainedBinding(this.certLayoutTopDialog);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included views.
        certLayoutTopDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one still has dirty flags.
        if (certLayoutTopDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 183 is the only accepted variable id; others return false without side effects.
        if (183 == variableId) {
            setViewModel((SelectLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectLevelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        // Setting bit 0x2 makes the next pass re-read the items and hand the new model to the
        // include.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings observe on one lifecycle.
        certLayoutTopDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item list; other indexes report no change.
                return onChangeViewModelItems((ObservableArrayList<IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableArrayList<IBean> viewModelItems, int fieldId) {
        // fieldId 0 is the whole-object change. Setting 0x1 marks the list for rebinding, and
        // returning true lets a rebind be scheduled.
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
        ObservableArrayList<IBean> viewModelItems = null;
        SelectLevelViewModel viewModel = this.viewModel;

        // Any of the three bits re-reads getItems. With a null view model, viewModelItems stays
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }


                        // Moves the list listener to the current list, or drops it when the list
                        // is null.
                        updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for 0x1 as well as 0x6, so list content changes reach the RecyclerView without
            // the model being reassigned.
            BindingAdapterKt.bindRecyclerData(this.brvLevel, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only a model change or full invalidation (0x6) updates the include. A list-only
            // change (0x1) leaves it as it was.
            this.certLayoutTopDialog.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation. The callback reads viewModel when the click
            // happens.
            this.tvTitle.setOnClickListener(mCallback3);
        }
        // Runs the include's pending bindings after it has received the model above, so it binds
        // with the new value in this same pass.
        executeBindingsOn(certLayoutTopDialog);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SelectLevelViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A single read of the field keeps the null check and the call on one object. The click is
        // ignored while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.throttleClick(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
