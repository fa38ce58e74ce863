/*
 * Shows an ImageBgBean as an icon and a line of text. setImageBg stores the bean, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later pushes the bean's icon and text resource ids
 * into the image and text views. No observable fields are watched, so the views refresh only when
 * a new bean is set or invalidateAll runs (bit 0x2).
 */
package cn.seldenor.mspecially.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mspecially.BR;

public class SpeciallyItemPushImageBgBindingImpl extends SpeciallyItemPushImageBgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 bean replaced, 0x2 full rebind. It starts at -1 until invalidateAll in the
     * constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    static {
        sIncludes = null;
        // No ids are looked up, so mapBindings only fills the three slots for the root, the image
        // and the text view.
        sViewsWithIds = null;
    }

    public SpeciallyItemPushImageBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SpeciallyItemPushImageBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.imageBg == variableId) {
            setImageBg((cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.ImageBgBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageBg(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.ImageBgBean ImageBg) {
        this.imageBg = ImageBg;
        synchronized (this) {
            // 0x1 lies inside the 0x3 mask tested in executeBindings, so every new bean, including
            // null, repaints both views.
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
        synchronized (this) {
            // The mask is snapshotted and cleared under the lock so a setImageBg that runs during
            // the pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.ImageBgBean ImageBg = imageBg;
        int ImageBgIconRes = 0;
        int ImageBgTextRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null bean both ids stay 0 and are still written to the views below.
                    if (ImageBg != null) {
                        // read ImageBg.iconRes
                        ImageBgIconRes = ImageBg.getIconRes();
                        // read ImageBg.textRes
                        ImageBgTextRes = ImageBg.getTextRes();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon id goes to the shared setImageRes adapter rather than straight to the
            // ImageView.
            cn.seldenor.lpublic.config.BindingAdapterKt.setImageRes(this.mboundView1, ImageBgIconRes);
            // setText(int) treats the value as a string resource id, not as a number to display.
            this.mboundView2.setText(ImageBgTextRes);
        }
    }
}
