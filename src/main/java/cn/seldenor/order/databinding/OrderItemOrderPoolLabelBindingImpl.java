/*
 * Concrete binding for the pool label layout that shows the label's content string in a TextView
 * inside a FrameLayout. It watches no observables, so the text refreshes only when setOrderLabel
 * is called again or invalidateAll runs. Each of those sets a bit in mDirtyFlags and requests a
 * rebind that executeBindings then consumes.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.BR;

public class OrderItemOrderPoolLabelBindingImpl extends OrderItemOrderPoolLabelBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * 0x1 means a new label was set and 0x2 a full refresh; executeBindings treats both alike
     * through mask 0x3.
     */
    public long mDirtyFlags = -1L;

    public OrderItemOrderPoolLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OrderItemOrderPoolLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the OrderPoolLabelItemBean id is accepted; any other id returns false.
        if (BR.OrderPoolLabelItemBean == variableId) {
            setOrderLabel((cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderLabel(@Nullable cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderLabelBean OrderLabel) {
        this.mOrderLabel = OrderLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OrderPoolLabelItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field-change callback can need handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock the setter uses keeps a label set during this pass flagged
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String orderLabelContent = null;
        cn.seldenor.order.viewmodel.OrderPoolViewModel.OrderLabelBean orderLabel = mOrderLabel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Content is read once per pass as a plain String, so later edits to it are not
                // seen until the bean is set again; a null label writes null text.
                if (orderLabel != null) {
                    // read orderLabel.getContent()
                    orderLabelContent = orderLabel.getContent();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderLabelContent);
        }
    }
}
