/*
 * Fills an image view and a text view from a HalouMainViewModel.ImageBgBean. setImageBg stores the
 * bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the bits; when either bit is set, it reads the bean's image and text resource
 * ids and applies them. No observable fields are registered, so changes inside the bean only show
 * after setImageBg or invalidateAll is called again.
 */
package cn.seldenor.mhalou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.mhalou.BR;
import cn.seldenor.mhalou.viewmodel.HalouMainViewModel;

public class HalouItemPushImageBgBindingImpl extends HalouItemPushImageBgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id without a binding expression, so mapBindings needs no extra slots.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public HalouItemPushImageBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1, the text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HalouItemPushImageBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass sets both the image and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.imageBg is accepted; any other id returns false.
        if (BR.imageBg == variableId) {
            setImageBg((HalouMainViewModel.ImageBgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageBg(@Nullable HalouMainViewModel.ImageBgBean ImageBg) {
        this.mImageBg = ImageBg;
        synchronized(this) {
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
        // Snapshots and clears the bits under the lock, so bits set during the pass cause another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageBgTextRes = 0;
        HalouMainViewModel.ImageBgBean imageBg = mImageBg;
        int imageBgImageRes = 0;

        // 0x3 is new bean 0x1 or full rebind 0x2; both need the same two reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (imageBg != null) {
                    imageBgTextRes = imageBg.getTextRes();
                    imageBgImageRes = imageBg.getImageRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both values are used as resource ids: the image through the project's setImageRes
            // adapter, the text through TextView.setText(int).
            BindingAdapterKt.setImageRes(this.imageView, imageBgImageRes);
            this.textView.setText(imageBgTextRes);
        }
    }
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: imageBg
        0x2L: full rebind
    */
}
