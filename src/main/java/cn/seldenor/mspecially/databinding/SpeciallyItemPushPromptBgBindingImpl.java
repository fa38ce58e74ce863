/*
 * Binding for the prompt row, whose layout yields only a root FrameLayout and no expressions that
 * touch views. setPromptBg only stores the bean, and executeBindings only clears the dirty mask.
 * hasPendingBindings therefore turns false after the first pass, and nothing on screen depends on
 * the bean.
 */
package cn.seldenor.mspecially.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mspecially.BR;

public class SpeciallyItemPushPromptBgBindingImpl extends SpeciallyItemPushPromptBgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x2 comes from invalidateAll, and no other bit is ever set.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SpeciallyItemPushPromptBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, holding just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SpeciallyItemPushPromptBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.promptBg == variableId) {
            setPromptBg((cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.PushPromptBgBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPromptBg(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.PushPromptBgBean PromptBg) {
        // Sets no dirty bit, sends no property notification and asks for no rebind, unlike the
        // image row's setter.
        this.promptBg = PromptBg;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, since there are no views to update.
            mDirtyFlags = 0;
        }
    }
}
