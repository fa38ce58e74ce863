/*
 * Binds the yes/no dialog layout to a CertBoolViewModel and passes that view model on to the
 * included title-bar binding. The constructor fills the view fields from mapBindings, creates the
 * click callback and marks everything dirty. Later, executeBindings reads and clears mDirtyFlags
 * under the lock, pushes the view model into the include and wires the button. A click comes back
 * through the generated OnClickListener into _internalCallbackOnClick, which calls whatever view
 * model is current at that moment.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.generated.callback.OnClickListener;
import cn.seldenor.apublic.cert.viewmodel.dialog.CertBoolViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;


/**
 * Binds the yes/no dialog, in the form of the colour dialog's binding: slot 0 root LinearLayout,
 * slot 1 the confirm button (throttleClick(1)), slot 2 the included title bar; the dialog finds its
 * wheel by id.
 */
public class CertDialogBoolBindingImpl extends CertDialogBoolBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The include goes into slot 2 under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top_dialog"},
            new int[] {2},
            new int[] {R.layout.cert_layout_top_dialog});
        // No views are mapped by id alone, so mapBindings fills just the three tagged slots.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final CertLayoutTopDialogBinding layoutTopDialog;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    public CertDialogBoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CertDialogBoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The include must be assigned before invalidateAll below, which calls into it;
        // setContainedBinding ties its rebinds to this binding.
        this.layoutTopDialog = (CertLayoutTopDialogBinding) bindings[2];
        setContainedBinding(this.layoutTopDialog);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not look at it.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-rebind bit, so the next
                // executeBindings also attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        layoutTopDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with unapplied changes makes this binding count as pending too.
        if (layoutTopDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the stored view model as it is.
        if (BR.certVmColor == variableId) {
            setViewModel((CertBoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertBoolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit; the click listener, attached once on a full rebind,
            // stays in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.certVmColor);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTopDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and none can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertBoolViewModel vm = mViewModel;
        // Mask 0x3 covers a new view model (0x1) and a full rebind (0x2); e.g. setViewModel after
        // the first bind leaves 0x1, so only this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutTopDialog.setViewModel(vm);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Applies the include's pending bindings now, after it has received the view model.
        executeBindingsOn(layoutTopDialog);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        CertBoolViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Until a view model is set, a click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.throttleClick(1);
        }
    }
    // 0x1L: view model changed, 0x2L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
