/*
 * Concrete binding for the reject dialog. It shows the view model's tipText in the input, writes
 * typed text back into tipText, and sends taps on the two text views to throttleClick. mDirtyFlags
 * collects the tipText, view model and full-rebind bits. executeBindings reads tipText whenever
 * any of these bits is set, but it attaches the click listeners and the text watcher only on a
 * full rebind. The two-way link forms a loop: typing sets tipText, which marks the binding dirty
 * and sets the same text back on the input.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Binds RentCarConfigurationViewModel to the reject dialog: the input is two-way bound to tipText,
 * cancel and confirm go to throttleClick(1) and (2).
 */
public class RentcarDialogRejectBindingImpl extends RentcarDialogRejectBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map. All four views, the root included, are found by their tags and fill the
     * four slots given to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public RentcarDialogRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RentcarDialogRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, 0, which is used for tipText.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        // Both callbacks exist before invalidateAll, ready for the full rebind that attaches them.
        mCallback2 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The listener block in executeBindings runs only when
                // it is set.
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new view model re-reads tipText. The listeners
            // are not re-attached, because they read mViewModel when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipText((androidx.databinding.ObservableField<?>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTipText(androidx.databinding.ObservableField<?> TipText, int fieldId) {
        // Only BR._all marks tipText dirty. Other field ids are ignored.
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
        cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<?> viewModelTipText = null;
        java.lang.Object viewModelTipTextGet = null;

        // 0x7 covers all three bits, so tipText is re-read and re-registered on any pending
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelTipText = viewModel.getTipText();
                }
                // Registers the current tipText as slot 0, so its later changes reach
                // onChangeTipText.
                updateRegistration(0, viewModelTipText);

                if (viewModelTipText != null) {
                    viewModelTipTextGet = viewModelTipText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Echoes the stored text back after each keystroke. The adapter leaves the view alone
            // when the text already matches, so typing is not disturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            // Only the inverse listener is hooked in; the before, during and after callbacks are
            // null. That listener is a field initialized before the constructor body runs, so it
            // is non-null on the first full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // Inverse binding: the text typed into the view goes back to viewModel.tipText.
    public androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RentcarDialogRejectBindingImpl.this.mboundView1);
            cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel viewModel = RentcarDialogRejectBindingImpl.this.mViewModel;
            // If the view model or its tipText is null, the typed text is dropped.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTipText = viewModel.getTipText();
                if (viewModelTipText != null) {
                    viewModelTipText.set(callbackArg_0);
                }
            }
        }
    };
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the text view at slot 2 and source 2 the one at slot 3. With no view
            // model set, the tap does nothing.
            case 1: {
                cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                cn.seldenor.rentcar.ui.fragment.vehicletwo.RentCarConfigurationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1-0x1 observed view model fields, 0x2 view model, 0x4 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
