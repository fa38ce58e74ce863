/*
 * Ties the seats picker dialog layout to a CertSeatsViewModel. mapBindings fills four slots, one
 * of them an included top-dialog binding that receives the same view model. Changes are recorded
 * in two bits of mDirtyFlags and applied in executeBindings, which also drives the included
 * layout's pass. The single click listener looks up the current view model when clicked and calls
 * throttleClick(1).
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
import cn.seldenor.apublic.cert.viewmodel.dialog.CertSeatsViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;

import com.contrarywind.view.WheelView;

public class CertDialogSeatsBindingImpl extends CertDialogSeatsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the top-dialog layout is included inside the root at slot 0, and its binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top_dialog"},
            new int[] {2},
            new int[] {R.layout.cert_layout_top_dialog});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the WheelView, located by its view id.
        sViewsWithIds.put(cn.seldenor.apublic.cert.R.id.wheelview, 3);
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

    public CertDialogSeatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CertDialogSeatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, so no view model property triggers a rebind on its own; only
        // setViewModel and invalidateAll do.
        super(bindingComponent, root, 0
            , (WheelView) bindings[3]
            );
        this.layoutTopDialog = (CertLayoutTopDialogBinding) bindings[2];
        setContainedBinding(this.layoutTopDialog);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Carries source id 1; the handler does not branch on it.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means hasPendingBindings reports work until both
        // have run.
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
        if (layoutTopDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than certVmSeats, so the caller can tell the variable was
        // not taken.
        if (BR.certVmSeats == variableId) {
            setViewModel((CertSeatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertSeatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 only re-hands the model to the included layout; the listener needs no refresh
            // because it reads mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.certVmSeats);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTopDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertSeatsViewModel vm = mViewModel;
        // After invalidateAll the flags are 0x2: 0x2 & 0x3 hands over the model and 0x2 & 0x2
        // attaches the listener, which covers everything a first pass needs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutTopDialog.setViewModel(vm);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // The included binding runs its own dirty work here, after it has received the model.
        executeBindingsOn(layoutTopDialog);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        CertSeatsViewModel viewModel = mViewModel;


        // A click that arrives while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.throttleClick(1);
        }
    }
    // 0x1L: view model changed, 0x2L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
