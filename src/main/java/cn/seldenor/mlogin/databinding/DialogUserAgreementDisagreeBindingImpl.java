/*
 * Implements the disagree dialog binding with a per-field dirty mask. Four observable view model
 * fields, the view model itself and a full invalidation each own a bit in mDirtyFlags. A change
 * sets its bit under a lock and requests a rebind. executeBindings takes the mask, and for each
 * field whose own bit, the view model bit or the invalidation bit is set, it re-reads the field,
 * re-registers its slot and updates only the views that field feeds. selectedIndex decides whether
 * tvCancel is shown, three fields set the texts, and clicks on tvCancel and the look-again button
 * reach throttleClick as 3 and 4.
 */
package cn.seldenor.mlogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mlogin.BR;

public class DialogUserAgreementDisagreeBindingImpl extends DialogUserAgreementDisagreeBinding implements cn.seldenor.mlogin.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView mLookAgainButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mLookAgainClick;
    @Nullable
    public final android.view.View.OnClickListener mCancelClick;

    public DialogUserAgreementDisagreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root layout, tvAgreementRemark, tvCancel and the look-again
        // button, in bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogUserAgreementDisagreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 selectedIndex, 1 lookAgainLabel, 2 contentText and 3
        // subtitleText, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLookAgainButton = (android.widget.TextView) bindings[3];
        this.mLookAgainButton.setTag(null);
        this.tvAgreementRemark.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mLookAgainClick = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 2);
        mCancelClick = new cn.seldenor.mlogin.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x20, so the first pass attaches listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside each of the 0x31, 0x32, 0x34 and 0x38 masks, so every field is
                // re-read, and only this bit gates the listener block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field, the view model or a
            // full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; other ids return false without changing anything, and
        // a wrong type fails at the cast.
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
            // 0x10 is part of every field mask, so a new view model re-reads all four fields and
            // re-registers their slots, but does not reattach listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLookAgainLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers marks only its own bit, and only when fieldId equals BR._all; any
     * other fieldId returns false with the mask untouched.
     */
    public final boolean onChangeViewModelSelectedIndex(androidx.databinding.ObservableInt VmUserAgreementDisagreeCancelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLookAgainLabel(androidx.databinding.ObservableField<java.lang.String> VmUserAgreementDisagreeConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.CharSequence> VmUserAgreementDisagreeCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.CharSequence> VmUserAgreementDisagreeRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together under the lock keeps any change flagged
            // during the view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedIndexVisibility = 0;
        java.lang.CharSequence viewModelContentTextGet = null;
        java.lang.String viewModelLookAgainLabelGet = null;
        java.lang.CharSequence viewModelSubtitleTextGet = null;
        int viewModelSelectedIndexGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContentText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLookAgainLabel = null;
        androidx.databinding.ObservableInt viewModelSelectedIndex = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSubtitleText = null;
        boolean viewModelSelectedIndexIsOne = false;
        cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: selectedIndex goes from 1 to 0, so onChangeViewModelSelectedIndex sets 0x1;
            // that hits 0x31 but not 0x32, 0x34 or 0x38, so only tvCancel's visibility is
            // recomputed, to GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.getSelectedIndex();
                    }
                    // Passes the current field, null included, so slot 0 follows the present view
                    // model's selectedIndex.
                    updateRegistration(0, viewModelSelectedIndex);


                    if (viewModelSelectedIndex != null) {
                        // read viewModel.selectedIndex.get()
                        viewModelSelectedIndexGet = viewModelSelectedIndex.get();
                    }


                    // With no view model or a null field, viewModelSelectedIndexGet stays 0, so
                    // tvCancel ends up GONE; only the value 1 makes it VISIBLE.
                    viewModelSelectedIndexIsOne = viewModelSelectedIndexGet == 1;
                // Records the comparison result in the local copy as bit 0x80 for 1 and 0x40
                // otherwise; the checks later in this method test only the lower six bits.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSelectedIndexIsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModel.selectedIndex.get()) == (1) ? View.VISIBLE : View.GONE
                    viewModelSelectedIndexVisibility = viewModelSelectedIndexIsOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lookAgainLabel
                        viewModelLookAgainLabel = viewModel.getLookAgainLabel();
                    }
                    // Slot 1 follows lookAgainLabel, so a change to it comes back as bit 0x2
                    // through onFieldChange.
                    updateRegistration(1, viewModelLookAgainLabel);


                    if (viewModelLookAgainLabel != null) {
                        // read viewModel.lookAgainLabel.get()
                        viewModelLookAgainLabelGet = viewModelLookAgainLabel.get();
                    }
            }
            // contentText feeds tvCancel's text, not the remark view.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.getContentText();
                    }
                    updateRegistration(2, viewModelContentText);


                    if (viewModelContentText != null) {
                        // read viewModel.contentText.get()
                        viewModelContentTextGet = viewModelContentText.get();
                    }
            }
            // subtitleText feeds tvAgreementRemark.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.getSubtitleText();
                    }
                    updateRegistration(3, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.get()
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers;
        // swapping view models leaves them in place because clicks read mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mLookAgainButton.setOnClickListener(mLookAgainClick);
            this.tvCancel.setOnClickListener(mCancelClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model or a null field yields null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLookAgainButton, viewModelLookAgainLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreementRemark, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvCancel is driven by two fields, visibility from selectedIndex here and text from
            // contentText below, each under its own mask.
            this.tvCancel.setVisibility(viewModelSelectedIndexVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, viewModelContentTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    // Look-again clicks report 4 and cancel clicks report 3, which differ from the
                    // 1 and 2 sent by the agreement dialog's buttons.
                    viewModel.throttleClick(4);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.throttleClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedIndex
        flag 1 (0x2L): viewModel.lookAgainLabel
        flag 2 (0x4L): viewModel.contentText
        flag 3 (0x8L): viewModel.subtitleText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): (viewModel.selectedIndex.get()) != (1)
        flag 7 (0x80L): (viewModel.selectedIndex.get()) == (1)
    flag mapping end*/
}
