/*
 * Concrete binding for the shop certification layout. It locates the root LinearLayout and the
 * fragment container, stores the view model and tracks pending work in mDirtyFlags. setViewModel
 * and invalidateAll set bits and request a rebind, and executeBindings later takes and clears
 * those bits under the object's lock. No observable field is registered, so field changes never
 * trigger a rebind.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Binds RentCarShopCertificationViewModel to the shop certification screen; its steps are fragments of the nav host.
 */
public class RentcarActivityShopCertificationBindingImpl extends RentcarActivityShopCertificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the container's id to slot 1 of the bindings array. The root takes slot 0, which
        // gives mapBindings its count of 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rentcar_auth_nav, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RentcarActivityShopCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RentcarActivityShopCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of or-ing into them, so 0x2 alone stands for a full
                // rebind.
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.certification.RentCarShopCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.certification.RentCarShopCertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps a pending full rebind (0x2) from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside the lock, so a bit that another thread sets
            // meanwhile waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rentcar.ui.activity.certification.RentCarShopCertificationViewModel viewModel = mViewModel;
    }
    // dirty flags: 0x1-0x1 observed view model fields, 0x1 view model, 0x2 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
