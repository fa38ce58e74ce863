/*
 * Binds the city dialog layout to a PublicCertCityViewModel: the view model is passed on to an
 * included top-bar binding, and a tap on the TextView in mboundView1 calls throttleClick(1). The
 * layout observes no fields itself, so rebinds come only from setViewModel and invalidateAll,
 * which mark bits in mDirtyFlags. executeBindings applies the selected work and then runs the
 * included binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into that included binding.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.generated.callback.OnClickListener;

public class PublicCertDialogCityBindingImpl extends PublicCertDialogCityBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: the root at 0, the text view at 1, the included layout at
        // 2 and the picker at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the root (slot 0) contains one include, cert_layout_top_dialog, whose
        // binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[]{"cert_layout_top_dialog"},
            new int[]{2},
            new int[]{cn.seldenor.lpublic.R.layout.cert_layout_top_dialog});
        sViewsWithIds = new SparseIntArray();
        // The picker is found by its id opv_second and stored in slot 3.
        sViewsWithIds.put(cn.seldenor.apublic.cert.R.id.opv_second, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PublicCertDialogCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PublicCertDialogCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slot 3 is handed to the base class as secondPicker.
        super(bindingComponent, root, 0
            , (com.zyyoona7.picker.OptionsPickerView) bindings[3]
            );
        this.mboundView2 = (cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1, but executeBindings tests 0x3 for the view model, so a full refresh
            // passes the view model down as well as attaching the listener.
            mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so its own views are refreshed on the next
        // pass.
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
        // A pending change in the included binding counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.certVmCity; other ids return false and leave the binding unchanged.
        if (BR.certVmCity == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.certVmCity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding uses it as well.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel viewModel = mViewModel;
        // For example, setViewModel after construction turns flags of 2 into 3, so this pass
        // forwards the view model and attaches the listener. A later setViewModel alone (flags 1)
        // only forwards the view model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs after the forwarding above, so the included binding applies the new view model in
        // the same pass.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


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
