/*
 * Binds one comment label to a list cell made of a FrameLayout holding a TextView. The label's
 * text, selection state and background value drive the TextView's text, text color and background,
 * and a click on the TextView calls the label's onClickView(1). Setting the label, or a change in
 * one of its three observables, sets bits in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears those bits and updates only the view properties whose mask they touch. Bit
 * 0x10, set only by invalidateAll, is inside every mask, so a full invalidation rewrites
 * everything and also attaches the click listener.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.R;
import cn.seldenor.order.BR;
import cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel;

/**
 * Implements the click callback's Listener interface, whose entry point here is
 * _internalCallbackOnClick.
 */
public class OrderActivityEvaluationDetailItemBindingImpl extends OrderActivityEvaluationDetailItemBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public OrderActivityEvaluationDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, with index 0 the root FrameLayout and index 1 the
        // TextView, then hands them to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OrderActivityEvaluationDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 is contentField, 1 is isSelect and 2 is
        // background, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        // Called last because the first pass reads mboundView1 and attaches mCallback3, so both
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or observable change until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the commentLabel variable belongs to this layout; any other id returns false and
        // leaves the binding untouched.
        if (BR.commentLabel == variableId) {
            setCommentLabel((OrderEvaluationDetailViewModel.CommentLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentLabel(@Nullable OrderEvaluationDetailViewModel.CommentLabel CommentLabel) {
        // The reference is stored before bit 0x8 is set so the rebind reads the new label. Since
        // 0x8 lies in all three property masks, text, color and background are re-read, but the
        // click listener is not reattached.
        this.mCommentLabel = CommentLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.commentLabel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot (0 contentField, 1 isSelect, 2 background); an unknown slot
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLabelContentField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommentLabelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCommentLabelBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommentLabelContentField(androidx.databinding.ObservableField<java.lang.String> CommentLabelContentField, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty and returns true; any other
        // field id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentLabelIsSelect(androidx.databinding.ObservableBoolean CommentLabelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentLabelBackground(androidx.databinding.ObservableInt CommentLabelBackground, int fieldId) {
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
            // Copying and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and is picked up by the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentLabelContentFieldGet = null;
        boolean commentLabelIsSelectGet = false;
        androidx.databinding.ObservableField<java.lang.String> commentLabelContentField = null;
        androidx.databinding.ObservableBoolean commentLabelIsSelect = null;
        int commentLabelBackgroundGet = 0;
        cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel.CommentLabel commentLabel = mCommentLabel;
        int labelTextColor = 0;
        androidx.databinding.ObservableInt commentLabelBackground = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is contentField (0x1), the label itself (0x8) or full invalidation (0x10). For
            // example, setCommentLabel gives 0x8, and 0x8 & 0x19 = 0x8, so the text is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                final cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel.CommentLabel commentLabel_contentField = commentLabel;
                if (commentLabel_contentField != null) {
                    // read CommentLabel.contentField
                    commentLabelContentField = commentLabel_contentField.getContentField();
                }
                // Ties slot 0 to the current contentField object, which may be null when the label
                // is null, so later changes to it arrive at onFieldChange case 0.
                updateRegistration(0, commentLabelContentField);


                if (commentLabelContentField != null) {
                    // read CommentLabel.contentField.get()
                    commentLabelContentFieldGet = commentLabelContentField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                final cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel.CommentLabel commentLabel_isSelect = commentLabel;
                if (commentLabel_isSelect != null) {
                    // read CommentLabel.isSelect
                    commentLabelIsSelect = commentLabel_isSelect.isSelect();
                }
                updateRegistration(1, commentLabelIsSelect);


                // With a null label or observable, commentLabelIsSelectGet stays false and the
                // text gets the public_black_9 color.
                if (commentLabelIsSelect != null) {
                    // read CommentLabel.isSelect.get()
                    commentLabelIsSelectGet = commentLabelIsSelect.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(commentLabelIsSelectGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read the text color for the selection state
                    labelTextColor = ((commentLabelIsSelectGet) ? (getColorFromResource(mboundView1, R.color.public_gray_1ca)) : (getColorFromResource(mboundView1, R.color.public_black_9)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (commentLabel != null) {
                    // read CommentLabel.background
                    commentLabelBackground = commentLabel.getBackground();
                }
                updateRegistration(2, commentLabelBackground);


                // A null label leaves the background value at 0, and that 0 is still passed to
                // bindTextViewBackground.
                if (commentLabelBackground != null) {
                    // read CommentLabel.background.get()
                    commentLabelBackgroundGet = commentLabelBackground.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.mboundView1, commentLabelBackgroundGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 comes only from invalidateAll, so the listener is attached on the first
            // pass and again after any later full invalidation.
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentLabelContentFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.mboundView1, labelTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel.CommentLabel commentLabel = mCommentLabel;
        // commentLabel != null
        boolean hasCommentLabel = false;



        // sourceId is not consulted; with a null label the click is dropped, otherwise onClickView
        // always receives 1.
        hasCommentLabel = (commentLabel) != (null);
        if (hasCommentLabel) {




            commentLabel.onClickView(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommentLabel.contentField
        flag 1 (0x2L): CommentLabel.isSelect
        flag 2 (0x4L): CommentLabel.background
        flag 3 (0x8L): CommentLabel
        flag 4 (0x10L): null
        flag 5 (0x20L): CommentLabel.isSelect?@color/public_gray_1ca:@color/public_black_9
        flag 6 (0x40L): CommentLabel.isSelect?@color/public_gray_1ca:@color/public_black_9
    flag mapping end*/
}
