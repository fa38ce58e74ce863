/*
 * Binds the second top bar to a BaseViewModel: the title text follows the model's TopTitle
 * ObservableField, and two views forward clicks to throttleClick. setViewModel sets dirty bit 0x2,
 * a change reported by the registered TopTitle field sets 0x1, and invalidateAll sets 0x4.
 * executeBindings snapshots and clears these bits under the instance lock. It re-reads the title
 * when any of the three is set, but attaches the click listeners only for 0x4. The click callbacks
 * read viewModel when the click happens, so they always use the current model.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.base.BaseViewModel;

public class PublicLayoutTop2BindingImpl extends PublicLayoutTop2Binding implements cn.seldenor.lpublic.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public PublicLayoutTop2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the icon view, 2 the title text and 3 the
        // right-hand text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PublicLayoutTop2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the TopTitle ObservableField so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.seldenor.lpublic.view.IconFontView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cn.seldenor.lpublic.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.seldenor.lpublic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4. That still passes the 0x7 mask for the title and is
                // the only bit that reattaches the listeners.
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
        // Only BR.Top is accepted; any other id returns false and leaves the model unchanged.
        if (BR.Top == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel Top) {
        this.viewModel = Top;
        synchronized(this) {
            // Bit 0x2 refreshes the title, not the listeners, which read the model only at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Top);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the TopTitle registered in executeBindings; other ids return
                // false.
                return onTopTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTopTitleChanged(androidx.databinding.ObservableField<java.lang.String> TopTitle, int fieldId) {
        // Only a BR._all change marks the title dirty; other field ids return false and leave the
        // flags unchanged.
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
        androidx.databinding.ObservableField<java.lang.String> TopTitle = null;
        java.lang.String TopTitleGet = null;
        cn.seldenor.lpublic.base.BaseViewModel viewModel = this.viewModel;

        // The outer and inner checks use the same mask, so a change to the title, the model or a
        // full refresh all re-read TopTitle.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.TopTitle
                        TopTitle = viewModel.getTopTitle();
                    }
                    // Registers the current TopTitle in slot 0 and replaces any earlier
                    // registration, so after a model swap only the new model's field triggers
                    // rebinds; passing null leaves the slot empty.
                    updateRegistration(0, TopTitle);


                    if (TopTitle != null) {
                        // read viewModel.TopTitle.get()
                        TopTitleGet = TopTitle.get();
                    }
            }
        }
        // Only a full refresh, such as the one the constructor requests, attaches the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Example: the title field reports a change, so dirtyFlags is 0x1; 0x1 & 0x7 passes and
        // the text is set again, while 0x1 & 0x4 is zero and the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TopTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from the listener on the icon view and case 2 from the one on the
        // right-hand text; any other id does nothing.
        switch(sourceId) {
            case 1: {
                cn.seldenor.lpublic.base.BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reports -1 for the icon view.
                    viewModel.throttleClick(-1);
                }
                break;
            }
            case 2: {
                cn.seldenor.lpublic.base.BaseViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reports -2 for the right-hand text.
                    viewModel.throttleClick(-2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
