/*
 * Binds an order-completion comment label to one TextView inside a FrameLayout. It keeps the
 * view's text, background and selected-state text colour in step with three observable fields of
 * the label, and sends taps back to the label. Setting the label, calling invalidateAll or a
 * change in any observed field sets bits in mDirtyFlags. executeBindings later takes and clears
 * those bits under the object lock and updates only the view properties whose inputs changed.
 * While doing so it re-registers listeners on whichever observables the current label returns.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.order.BR;

/**
 * Implements the generated click-listener interface so the callback built in the constructor can
 * route taps back into _internalCallbackOnClick.
 */
public class OrderItemActivityOrderOverBindingImpl
        extends OrderItemActivityOrderOverBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Bit set of pending work: 0x1 selected flag changed, 0x2 content changed, 0x4 background
     * changed, 0x8 label replaced, 0x10 full refresh. It starts as all ones, but the constructor's
     * invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public OrderItemActivityOrderOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapBindings collects (the root and the TextView), which
        // sets the size of the bindings array the other constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OrderItemActivityOrderOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, 0 to 2, used for isSelect, content and
        // background by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        // Makes the first pass bind every property, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x10 lies inside every mask executeBindings tests, so
            // the other bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left by a setter, field change or invalidateAll means the views lag the data.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.OrderActivityEvaluationItemBean == variableId) {
            setOverCommentLabel((cn.seldenor.order.viewmodel.OrderOverVModel.OverCommentLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverCommentLabel(@Nullable cn.seldenor.order.viewmodel.OrderOverVModel.OverCommentLabel OverCommentLabel) {
        // 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new label, or null, reloads text, background
        // and colour together.
        this.mOverCommentLabel = OverCommentLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OrderActivityEvaluationItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each cast matches the
        // observable type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelect(androidx.databinding.ObservableBoolean overCommentLabelIsSelect, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; for any other field id false
        // tells the caller nothing needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> overCommentLabelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackground(androidx.databinding.ObservableInt overCommentLabelBackground, int fieldId) {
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
            // Reading and clearing under the lock the setters use means a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> overCommentLabelContent = null;
        androidx.databinding.ObservableInt overCommentLabelBackground = null;
        androidx.databinding.ObservableBoolean overCommentLabelIsSelect = null;
        // These defaults stand when the label or an observable is null: unselected, no text and
        // background 0, so with no label the text colour resolves to public_black_9.
        boolean overCommentLabelIsSelectGetJavaLangObjectBoolean = false;
        java.lang.String overCommentLabelContentGet = null;
        cn.seldenor.order.viewmodel.OrderOverVModel.OverCommentLabel overCommentLabel = this.mOverCommentLabel;
        int overCommentLabelIsSelectGetViewTvOrderOverSelectBgResolveInt1RIDJavaLangObjectFalseResolveInt1R_IdColorPublic_gray_1ca = 0;
        int overCommentLabelBackgroundGet = 0;

        // Example: after only the content fires, the flags are 0x2, so only the 0x1a block below
        // runs and only setText is called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a selected-flag change, a new label or a full refresh (0x1, 0x8, 0x10); a
            // selected label gets public_gray_1ca text, an unselected one public_black_9.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (overCommentLabel != null) {
                        // read overCommentLabel.isSelect()
                        overCommentLabelIsSelect = overCommentLabel.isSelect();
                    }
                    // Registering even a null observable drops the listener on the one the
                    // previous label supplied, so an old label's changes stop marking this binding
                    // dirty.
                    updateRegistration(0, overCommentLabelIsSelect);


                    if (overCommentLabelIsSelect != null) {
                        // read overCommentLabel.isSelect().get()
                        overCommentLabelIsSelectGetJavaLangObjectBoolean = overCommentLabelIsSelect.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(overCommentLabelIsSelectGetJavaLangObjectBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read overCommentLabel.isSelect().get() ? @color/public_gray_1ca : @color/public_black_9
                    overCommentLabelIsSelectGetViewTvOrderOverSelectBgResolveInt1RIDJavaLangObjectFalseResolveInt1R_IdColorPublic_gray_1ca = getColorFromResource(mboundView1, overCommentLabelIsSelectGetJavaLangObjectBoolean ? R.color.public_gray_1ca : R.color.public_black_9);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (overCommentLabel != null) {
                    // read overCommentLabel.getContent()
                    overCommentLabelContent = overCommentLabel.getContent();
                }
                updateRegistration(1, overCommentLabelContent);


                if (overCommentLabelContent != null) {
                    // read overCommentLabel.getContent().get()
                    overCommentLabelContentGet = overCommentLabelContent.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (overCommentLabel != null) {
                    // read overCommentLabel.getBackground()
                    overCommentLabelBackground = overCommentLabel.getBackground();
                }
                updateRegistration(2, overCommentLabelBackground);


                if (overCommentLabelBackground != null) {
                    // read overCommentLabel.getBackground().get()
                    overCommentLabelBackgroundGet = overCommentLabelBackground.get();
                }
            }
        }
        // Each view update reuses the mask that loaded its input, so a value is pushed only when
        // it was read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.mboundView1, overCommentLabelBackgroundGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Since the listener never changes, later label swaps leave it in place; it reads the
            // current label at tap time.
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, overCommentLabelContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.mboundView1, overCommentLabelIsSelectGetViewTvOrderOverSelectBgResolveInt1RIDJavaLangObjectFalseResolveInt1R_IdColorPublic_gray_1ca);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The label is read at tap time, so taps with no label set do nothing; it is used through
        // IBean, and onClickView always gets 1, whatever sourceId is.
        IBean overCommentLabel = this.mOverCommentLabel;
        if (overCommentLabel != null) {
            overCommentLabel.onClickView(1);
        }
    }
}
