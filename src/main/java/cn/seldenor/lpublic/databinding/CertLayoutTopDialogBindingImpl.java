/*
 * Binds a BaseViewModel to a top bar made of a RelativeLayout, a TextView and an ImageView. The
 * view model's topTitle observable field supplies the text, and a click on the image calls
 * throttleClick(-1) on the view model. Three dirty bits drive executeBindings: 0x1 when the
 * observed topTitle reports a change, 0x2 when setViewModel runs and 0x4 from invalidateAll. Each
 * pass registers the current topTitle field again as local field 0, so replacing the view model
 * moves observation to the new view model's field.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.base.BaseViewModel;
import cn.seldenor.lpublic.generated.callback.OnClickListener;

public class CertLayoutTopDialogBindingImpl extends CertLayoutTopDialogBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @Nullable
    public final View.OnClickListener mCallback2;

    public CertLayoutTopDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CertLayoutTopDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, for the topTitle ObservableField that updateRegistration
        // watches.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created once with source id 1. Clicks go through _internalCallbackOnClick, which reads
        // the view model at click time rather than at bind time.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough here: it lies inside the 0x7 mask, so the title refreshes,
                // and it is the only bit that attaches the click listener.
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
        // The view model is accepted only under the variable id top. Any other id returns false.
        if (BR.top == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.top);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the topTitle field registered in executeBindings, and the unchecked
            // cast depends on that registration.
            return onTopTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTopTitleChanged(ObservableField<String> ViewModelTopTitle, int fieldId) {
        // Only a change notified as BR._all marks the title dirty, which is the id
        // ObservableField.set reports. Any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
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
        BaseViewModel viewModel = mViewModel;
        String viewModelTopTitleGet = null;
        ObservableField<String> viewModelTopTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topTitle
                    viewModelTopTitle = viewModel.getTopTitle();
                }
                // Runs even when the field is null, so a field from a previous view model stops
                // being observed. Changes to the newly registered field then arrive through
                // onTopTitleChanged.
                updateRegistration(0, viewModelTopTitle);

                if (viewModelTopTitle != null) {
                    // read viewModel.topTitle.get()
                    viewModelTopTitleGet = viewModelTopTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTopTitleGet);
        }
        // The listener is attached only on invalidateAll passes, such as the first one from the
        // constructor. A later setViewModel does not need to attach it again, because the callback
        // looks up mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // If no view model is set, a click does nothing. The fixed argument -1 is passed
            // whatever the sourceId, which can only be 1 here.
            viewModel.throttleClick(-1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
