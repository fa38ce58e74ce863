/*
 * Keeps a top bar in step with a BaseViewModel. The title text follows the model's firstText
 * ObservableField, and a click on the icon calls the model's throttleClick. Bit 0x1 is set when
 * firstText changes (through onFieldChange), 0x2 when a new model is set, and 0x4 on
 * invalidateAll. executeBindings clears these bits under the instance lock. Mask 0x7 then
 * refreshes the title and 0x4 attaches the icon listener. Observable slot 0 is pointed again at
 * the current model's firstText on every title refresh.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTopBindingImpl extends LayoutTopBinding implements cn.seldenor.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public LayoutTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views; indexes 0 to 2 map to mboundView0, iconView and titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model's firstText.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (cn.seldenor.lpublic.view.IconFontView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the first pass both sets the title and attaches the
                // icon listener.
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
        // Only id 173 is accepted; any other id returns false and leaves the binding unchanged.
        if (173 == variableId) {
            setViewModel((cn.seldenor.lpublic.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.lpublic.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x7 but not 0x4, so a new model refreshes the title without attaching
            // the listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstText, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when set replaces its value. Returning
        // true lets the base class schedule a rebind.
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
            // Copying and clearing together means a change made during the pass sets new bits
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
        cn.seldenor.lpublic.base.BaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getFirstText()
                    viewModelFirstText = viewModel.getFirstText();
                }
                // Points slot 0 at the current firstText and drops the watch on any earlier one.
                // For example, after switching from model A to model B, later changes to A's
                // firstText no longer mark this binding dirty. A null model registers null, so
                // nothing is watched.
                updateRegistration(0, viewModelFirstText);


                // With no model or no firstText, the title is set to null.
                if (viewModelFirstText != null) {
                    // read viewModel.getFirstText().get()
                    viewModelFirstTextGet = viewModelFirstText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only done on full invalidation, because mCallback14 never changes and looks up the
            // current model itself when clicked.
            this.iconView.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelFirstTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cn.seldenor.lpublic.base.BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no model is bound is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The value -1 is passed as it stands.
            viewModel.throttleClick(-1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
