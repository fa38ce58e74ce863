/*
 * Fills the push image background item from an ImageBgBean. setImageBg stores the bean, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings then reads the bean's
 * icon and empty-text resource ids and applies them to the icon and title views. The bean's values
 * are plain getters with no observers, so nothing changes the views until a new bean is set or all
 * bindings are invalidated.
 */
package cn.seldenor.msubstitute.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.msubstitute.BR;

public class SubstituteItemPushImageBgBindingImpl extends SubstituteItemPushImageBgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the layout is bound, so there are no id-only views to list.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleText;

    public SubstituteItemPushImageBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SubstituteItemPushImageBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered here, which is also why
        // onFieldChange reports no change.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone, and executeBindings refreshes on either bit, so this forces a
                // full refresh.
                mDirtyFlags = 0x2L;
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
        if (BR.imageBg == variableId) {
            setImageBg((cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.ImageBgBean) variable);
        }
        else {
            variableSet = false;
        }
            // True only when the id is BR.imageBg.
            return variableSet;
    }

    @Override
    public void setImageBg(@Nullable cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.ImageBgBean ImageBg) {
        this.imageBg = ImageBg;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit while adding the bean bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageBg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under one lock so bits set during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageBgEmptyTextRes = 0;
        cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel.ImageBgBean imageBg = this.imageBg;
        int imageBgIconRes = 0;

        // 0x3 covers both the bean bit and the invalidateAll bit, so either one re-reads the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both resource ids stay 0 and are passed on as 0.
                if (imageBg != null) {
                    // read imageBg.iconRes
                    imageBgIconRes = imageBg.getIconRes();
                    // read imageBg.emptyTextRes
                    imageBgEmptyTextRes = imageBg.getEmptyTextRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The shared image adapter receives the icon resource id as an int.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.iconView, imageBgIconRes);
            // The int overload of setText treats the value as a string resource id, not as text to
            // show.
            this.titleText.setText(imageBgEmptyTextRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageBg
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
