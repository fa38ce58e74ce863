/*
 * Keeps four views of cert_fragment_traffic_operations in step with CertTrafficOperationsViewModel
 * through a five-bit dirty mask. Changes to tipText, trafficItems or selectedFlow, each observed
 * in its own slot, and setViewModel set bits. executeBindings re-reads only the model values whose
 * mask is hit and writes each to its view. The click listener mCallback1 is attached only on a
 * full invalidate and reads the current model at click time through _internalCallbackOnClick.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

/**
 * Binds the traffic operations page (cert_fragment_traffic_operations) to CertTrafficOperationsViewModel:
 * the located city's hint, the plans (trafficItems, rows of cert_fragment_traffic_operations_item_traffic),
 * the chosen plan's price and the button that asks for the city's code (viewModel.throttleClick(1)).
 */
public class CertFragmentTrafficOperationsBindingImpl extends CertFragmentTrafficOperationsBinding implements cn.seldenor.apublic.cert.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills slots 0 to 4 from the tagged views
        // only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // Path: viewModel.throttleClick(1)
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CertFragmentTrafficOperationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CertFragmentTrafficOperationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used: 0 for tipText, 1 for trafficItems and 2 for
        // selectedFlow, which matches the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.seldenor.lpublic.view.BindingRecycleView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built, so the first pass, which sees bit 0x10, attaches a
        // listener that already exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x10, so only a full invalidate makes executeBindings
                // attach the click listener.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in each of the masks 0x19, 0x1a and 0x1c, so a new model reruns all
            // three reads on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one handler
        // that sets that field's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelTrafficItems((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedFlow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTipText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTipText, int fieldId) {
        // Only a whole-object notification marks bit 0x1; returning true lets ViewDataBinding
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTrafficItems(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelTrafficItems, int fieldId) {
        // Marks bit 0x2 only when the notification carries BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedFlow(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedFlow, int fieldId) {
        // Marks bit 0x4 only for a whole-object notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTipText = null;
        java.lang.CharSequence viewModelTipTextGet = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelTrafficItems = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelTrafficItemsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedFlow = null;
        java.lang.String viewModelSelectedFlowGet = null;

        // 0x1f is the union of all five bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is tipText, viewModel and the initial bit. For example, a tipText change leaves
            // only 0x1: 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only
            // this read and mboundView1 run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipText
                        viewModelTipText = viewModel.getTipText();
                    }
                    // Runs even when the field is null, moving slot 0 off a field from a replaced
                    // model.
                    updateRegistration(0, viewModelTipText);

                    if (viewModelTipText != null) {
                        // read viewModel.tipText.get()
                        viewModelTipTextGet = viewModelTipText.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trafficItems
                        viewModelTrafficItems = viewModel.getTrafficItems();
                    }
                    // Slot 1 is moved to the current list, so changes to a list from an older
                    // model stop marking bit 0x2.
                    updateRegistration(1, viewModelTrafficItems);

                    if (viewModelTrafficItems != null) {
                        // read viewModel.trafficItems.get()
                        viewModelTrafficItemsGet = viewModelTrafficItems;
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedFlow
                        viewModelSelectedFlow = viewModel.getSelectedFlow();
                    }
                    // Slot 2 follows the current selectedFlow field in the same way.
                    updateRegistration(2, viewModelSelectedFlow);

                    if (viewModelSelectedFlow != null) {
                        // read viewModel.selectedFlow.get()
                        viewModelSelectedFlowGet = viewModelSelectedFlow.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener reads mViewModel when clicked rather than when bound, so it never needs
            // re-attaching after setViewModel.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when there is no model or no list.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.mboundView2, viewModelTrafficItemsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The selectedFlow string is null when no model or field is present.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedFlowGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the source id mCallback1 was built with, and it is the only id handled here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel viewModel = mViewModel;
                // The model is read once into a local before the check; a click before any model
                // is set is ignored.
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipText
        flag 1 (0x2L): viewModel.trafficItems
        flag 2 (0x4L): viewModel.selectedFlow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
