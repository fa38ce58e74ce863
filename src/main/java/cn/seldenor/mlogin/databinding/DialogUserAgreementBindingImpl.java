/*
 * Implements the dialog_user_agreement binding by tracking what changed in a bit mask and applying
 * only the affected updates when the binding runs. setViewModel, onFieldChange and invalidateAll
 * set bits in mDirtyFlags under a lock and then request a rebind. executeBindings takes and clears
 * the mask, re-reads viewModel.contentTitle, re-registers on it and sets the remark text, and
 * attaches click listeners only on a full invalidation. Clicks on the two buttons come back
 * through _internalCallbackOnClick, which forwards 1 or 2 to the view model's throttleClick.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;

public class DialogUserAgreementBindingImpl extends DialogUserAgreementBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView mFirstButton;
    @NonNull
    public final android.widget.TextView mSecondButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mFirstButtonClick;
    @Nullable
    public final android.view.View.OnClickListener mSecondButtonClick;

    public DialogUserAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 views, which fill bindings[0] to bindings[3] as read by the
        // next constructor: the root layout, tvAgreementRemark and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogUserAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the only slot, 0, is the contentTitle field
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFirstButton = (android.widget.TextView) bindings[2];
        this.mFirstButton.setTag(null);
        this.mSecondButton = (android.widget.TextView) bindings[3];
        this.mSecondButton.setTag(null);
        this.tvAgreementRemark.setTag(null);
        setRootTag(root);
        // listeners
        mFirstButtonClick = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
        mSecondButtonClick = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 2);
        // Must run last: it replaces the all-ones starting mask with 0x4, so the first
        // executeBindings both attaches listeners and fills the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside the 0x7 mask, so a full
                // invalidation runs the text block as well as the listener block.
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
        // Returns false for any other id and leaves the binding unchanged; a variable of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel VmUserAgreement) {
        this.mViewModel = VmUserAgreement;
        synchronized(this) {
            // Bit 0x2 alone makes the next pass re-read contentTitle but leaves the click
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelContentTitle(androidx.databinding.ObservableField<java.lang.CharSequence> VmUserAgreementContentTitle, int fieldId) {
        // Changes reported with any other fieldId return false and mark nothing dirty.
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
            // Reading and clearing the mask in one locked step means a change flagged while views
            // are being updated is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelContentTitleGet = null;
        cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContentTitle = null;

        // Example: after setViewModel the mask is 0x2, which hits 0x7, so the title is re-read and
        // set, while the 0x4 block below is skipped and the listeners stay as attached.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentTitle
                    viewModelContentTitle = viewModel.getContentTitle();
                }
                // Runs with the current field, null included, so slot 0 tracks whatever
                // contentTitle the present view model exposes and its changes arrive as
                // onFieldChange slot 0.
                updateRegistration(0, viewModelContentTitle);


                if (viewModelContentTitle != null) {
                    // read viewModel.contentTitle.get()
                    viewModelContentTitleGet = viewModelContentTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mFirstButton.setOnClickListener(mFirstButtonClick);
            this.mSecondButton.setOnClickListener(mSecondButtonClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null field, viewModelContentTitleGet stays null and that
            // null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreementRemark, viewModelContentTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.throttleClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
