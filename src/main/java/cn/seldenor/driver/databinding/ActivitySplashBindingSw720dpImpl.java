/*
 * Splash binding class that keeps just the root RelativeLayout and a SplashViewModel reference; no
 * model value reaches any view. Its constructor maps one view slot, clears the root's tag, marks
 * itself dirty and requests a rebind. executeBindings resets mDirtyFlags and does nothing else, so
 * a pending binding disappears after the first pass. setModel only stores the reference: it
 * doesn't trigger a rebind.
 */
package cn.seldenor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.viewmodel.SplashViewModel;

public class ActivitySplashBindingSw720dpImpl extends ActivitySplashBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivitySplashBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is collected. sIncludes and sViewsWithIds are both null, so only the
        // tagged root fills slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are declared, which is why onFieldChange below returns false
        // unconditionally.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 makes mDirtyFlags nonzero, which is all hasPendingBindings
                // checks.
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
        // Variable id 197 maps to setModel. Other ids report false without touching state.
        if (197 == variableId) {
            setModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SplashViewModel Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
