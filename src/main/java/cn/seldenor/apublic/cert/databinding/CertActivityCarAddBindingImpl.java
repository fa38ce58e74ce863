/*
 * Binds the car-adding screen, whose layout is a LinearLayout root holding one included top bar.
 * Its only variable, a CertAddCarVModel, is not shown in any view here; it is forwarded to the
 * included bar's binding. Setting the variable or invalidating marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, pushes the
 * view model to the bar when either bit is set, and runs the bar's own pending bindings.
 * Invalidation and the lifecycle owner are passed down to the bar as well.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.apublic.cert.BR;

public class CertActivityCarAddBindingImpl extends CertActivityCarAddBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the two binding slots. The bar is included under the root view at index 0 and
        // its binding is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {1},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final cn.seldenor.lpublic.databinding.PublicLayoutTopBinding mboundView1;

    public CertActivityCarAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-element array: index 0 holds the
        // root LinearLayout and index 1 holds the included bar's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertActivityCarAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing inside the view model is watched. This binding
        // rebinds only when the variable is replaced or everything is invalidated.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[1];
        // Marks the bar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving 0x2 alone as the full-refresh bit. Because 0x3
                // covers it, the next executeBindings re-sends the view model even if it never
                // changed.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setAddCarViewModel((cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddCarViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel AddCarViewModel) {
        this.mAddCarViewModel = AddCarViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model. The value may be null, and it is then passed on to
            // the bar as null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel addCarViewModel = mAddCarViewModel;
        // 0x3 = 0x1 | 0x2, so either a new view model or a full invalidate pushes it to the bar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(addCarViewModel);
        }
        // Runs after the push so the bar binds with the view model it was just given.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
