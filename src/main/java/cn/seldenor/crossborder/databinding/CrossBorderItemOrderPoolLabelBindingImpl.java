/*
 * Implements the order-label binding: it caches the root FrameLayout and the content TextView,
 * tracks pending work in a bit mask, and writes the bean's content into the TextView. Setting the
 * bean or invalidating sets a bit and asks for a rebind. executeBindings then takes and clears the
 * mask under the lock and updates the text if either bit is set. Bit 0x1 marks a new bean and 0x2
 * marks a full invalidate.
 */
package cn.seldenor.crossborder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.crossborder.BR;

public class CrossBorderItemOrderPoolLabelBindingImpl extends CrossBorderItemOrderPoolLabelBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds just the two tagged
     * views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView contentText;

    public CrossBorderItemOrderPoolLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count is 2: index 0 is the root FrameLayout and index 1 is the content
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CrossBorderItemOrderPoolLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tags once the views have been captured into fields.
        this.frameLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the TextView reflects the current bean, null included,
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x2 alone is enough, because
                // executeBindings tests 0x3, which covers both bits.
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
        // Only the orderLabel variable id is accepted. Any other id returns false and leaves state
        // untouched, and a value of the wrong type fails the cast.
        if (BR.orderLabel == variableId) {
            setOrderLabel((cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderLabel(@Nullable cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderLabelBean OrderPoolLabelItemBean) {
        this.mOrderLabel = OrderPoolLabelItemBean;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // mask, so a bean set during a bind is still marked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderLabel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setOrderLabel or invalidateAll cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the mask before the bean is read, so a setter running concurrently re-marks
            // it for the next pass.
            mDirtyFlags = 0;
        }
        cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderLabelBean orderLabel = mOrderLabel;
        java.lang.String orderLabelContent = null;

        // Mask 0x3 covers the bean bit and the invalidate bit. For example, after invalidateAll
        // the mask is 0x2; 0x2 & 0x3 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (orderLabel != null) {
                    // read orderLabel.content
                    orderLabelContent = orderLabel.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, orderLabelContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderLabel
        flag 1 (0x2L): null
    flag mapping end*/
}
