/*
 * Binds dialog_advertising so that a click on its ImageView reaches the dialog model. Three slots
 * are mapped: the tagged root, the tagged ImageView, and the Banner found by id. Construction
 * creates one click callback with source id 1 and invalidates everything. executeBindings attaches
 * that listener only when the full-invalidate bit 0x2 is set. Each click reads the model current
 * at that moment and calls throttleClick(1). setViewModel sets bit 0x1 and requests a rebind,
 * though executeBindings never reads the model.
 */
package cn.seldenor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.R;
import cn.seldenor.driver.generated.callback.OnClickListener;
import cn.seldenor.driver.viewmodel.dialog.AdvertingDialogModel;

import com.to.aboomy.pager2banner.Banner;

public class DialogAdvertisingBindingImpl extends DialogAdvertisingBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id iv_advertising is stored in slot 2, which the constructor hands to the
        // superclass as the Banner. Slots 0 and 1 come from tagged views.
        sViewsWithIds.put(R.id.iv_advertising, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public DialogAdvertisingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the ImageView, and the id-mapped Banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogAdvertisingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after every field is set, so the first binding pass sees the views and the
        // callback in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for everything; setViewModel uses 0x1 for the model variable.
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
        // 192 is the id of the model variable; other ids return false and change nothing.
        if (192 == variableId) {
            setViewModel((AdvertingDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertingDialogModel ViewModel) {
        this.advertisingModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(192);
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
            // Copies and resets the flags under the lock, so bits set while binding is in progress
            // start a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial or full invalidation attaches the listener. A model swap alone (0x1)
        // skips this, because the callback reads the model at click time anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // advertisingModel
        AdvertingDialogModel advertisingModel = this.advertisingModel;
        // advertisingModel != null
        boolean advertisingModelJavaLangObjectNull = false;



        // Reading the field once into a local keeps the null check and the call on the same
        // object. With no model set, the click is simply ignored.
        advertisingModelJavaLangObjectNull = (advertisingModel) != (null);
        if (advertisingModelJavaLangObjectNull) {




            advertisingModel.throttleClick(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
