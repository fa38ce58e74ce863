/*
 * Connects a PublicCertTimePickerViewModel to a dialog layout that includes a shared top bar
 * binding. setViewModel marks bit 0x1 and schedules a rebind. executeBindings hands the model to
 * the included binding, installs the click listener on a full invalidation (0x2), then runs the
 * included binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * act on the included binding, so the two stay in step.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.generated.callback.OnClickListener;

/**
 * Binds the date picker dialog, in the form of the city dialog's binding: it passes its view model
 * to the included title bar (title, close as throttleClick(-1)), and the confirm button (view 1)
 * calls throttleClick(1). The wheels are the views the dialog finds by id.
 */
public class PublicCertDialogTimePickerBindingImpl extends PublicCertDialogTimePickerBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 2 is filled by the included top bar layout, which sits under the
        // root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[]{"cert_layout_top_dialog"},
            new int[]{2},
            new int[]{cn.seldenor.lpublic.R.layout.cert_layout_top_dialog});
        // Views found by id fill slots 3 to 5 and go to the base constructor; no bound value is
        // written to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.apublic.cert.R.id.day, 3);
        sViewsWithIds.put(cn.seldenor.apublic.cert.R.id.month, 4);
        sViewsWithIds.put(cn.seldenor.apublic.cert.R.id.year, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding mboundView2;
    // Path: viewModel.throttleClick(1)
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PublicCertDialogTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 matches the IncludedLayouts size: root, button, included bar and three wheels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PublicCertDialogTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered.
        super(bindingComponent, root, 0
            , (com.contrarywind.view.WheelView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[5]
            );
        this.mboundView2 = (cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding) bindings[2];
        // Marks this as the containing binding, so a rebind the included binding requests is
        // routed through this one.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 also falls in the 0x3 mask, so a full invalidation both hands the model
                // down and sets the listener.
                mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated too, because its views are bound by its own pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The value must be a PublicCertTimePickerViewModel, or the cast fails; any other id
            // returns false.
            setViewModel((cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only re-runs the model hand-off. The click listener stays, because it reads
            // mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bar the same owner, so both bindings follow one lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With dirtyFlags 0x1 (a new model) this runs and the listener step below is skipped;
            // with 0x2 both run.
            this.mboundView2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs after the hand-off, so the bar binds with the model just set.
        executeBindingsOn(mboundView2);
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel viewModel = mViewModel;
        // A tap before any model is set does nothing. sourceId is not checked; mCallback1 is the
        // only listener built with this binding as its target.
        if (viewModel != null) {
            viewModel.throttleClick(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
