/*
 * Implements the route-row binding with a dirty bitmask. setRouteItem and invalidateAll only set
 * bits and request a rebind. executeBindings later takes the mask, reads the bean's route name and
 * writes it into the TextView. Every read and write of the mask happens while synchronized on the
 * instance, so a setter and a binding pass never interleave on it.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.BR;

public class IntercityRouteItemBindingImpl extends IntercityRouteItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IntercityRouteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 is the route-name
        // TextView. There are no includes and no views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IntercityRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this row observes no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routeName.setTag(null);
        // Tags are cleared on the bound views, and the root is given this binding's tag so that a
        // later bind on the same root can find it.
        setRootTag(root);
        // This sets the full-invalidation bit, so the first pass writes the name even if no item
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending 0x1 bit. Nothing is lost, because 0x2 on its own
            // still passes the 0x3 test in executeBindings.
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
        // Only BR.intercityRouteItemBean is accepted; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        if (BR.intercityRouteItemBean == variableId) {
            setRouteItem((cn.seldenor.intercitybus.viewmode.InterCityRouteListViewModel.RouteItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRouteItem(@Nullable cn.seldenor.intercitybus.viewmode.InterCityRouteListViewModel.RouteItemBean RouteItem) {
        // The bean is stored before the bit is set under the lock, so the pass started by that bit
        // reads the new value.
        this.routeItem = RouteItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.intercityRouteItemBean);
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
            // The mask is copied and cleared inside the lock. Bits set after this point trigger
            // another pass; this one does not clear them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String routeItemRouteName = null;
        cn.seldenor.intercitybus.viewmode.InterCityRouteListViewModel.RouteItemBean routeItem = this.routeItem;

        // 0x3 covers a new item and a full invalidation. Example: right after construction the
        // mask is 0x2, and 0x2 & 0x3 = 2, so the name is read. With a null item,
        // routeItemRouteName stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (routeItem != null) {
                // read routeItem.getRouteName()
                routeItemRouteName = routeItem.getRouteName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeName, routeItemRouteName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): routeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
