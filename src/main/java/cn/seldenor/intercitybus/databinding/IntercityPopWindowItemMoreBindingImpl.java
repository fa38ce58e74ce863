/*
 * Binds one "more" menu entry. The MoreItem's image resource and title go into moreImage and
 * titleText, and a tap on clickArea is forwarded to the item as onClickView(1). Two dirty bits
 * drive it: setMoreItem sets 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears
 * them under the lock before updating the views. None of the item's values are observed, so
 * changes inside the same MoreItem appear only after setMoreItem or invalidateAll is called again.
 */
package cn.seldenor.intercitybus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.generated.callback.OnClickListener;

public class IntercityPopWindowItemMoreBindingImpl extends IntercityPopWindowItemMoreBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so all four slots are filled without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View clickArea;
    @NonNull
    public final android.widget.TextView titleText;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    /**
     * Four slots: 0 is the root layout, 1 clickArea, 2 moreImage and 3 titleText.
     */
    public IntercityPopWindowItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IntercityPopWindowItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the item's values are read through plain getters.
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.moreImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickArea = (android.view.View) bindings[1];
        this.clickArea.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone satisfies both masks tested in executeBindings (0x3 and 0x2), so it
            // triggers a full pass that includes attaching the click listener.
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
        // The item is accepted under the BR.vmMoreType id. Any other id returns false.
        if (BR.vmMoreType == variableId) {
            setMoreItem((cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.MoreItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoreItem(@Nullable cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.MoreItem MoreItem) {
        // Sets bit 0x1, which refreshes the image and title and leaves in place the listener
        // attached by the first pass.
        this.mMoreItem = MoreItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.seldenor.intercitybus.BR.vmMoreType);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.MoreItem MoreItem = mMoreItem;
        java.lang.String titleTextMTitleJavaLangStringNull = null;
        int MoreItemImageRes = 0;

        // With a null item, the image resource becomes 0 and the title null, and both are still
        // passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // read MoreItem.getImageRes()
                MoreItemImageRes = (MoreItem != null) ? MoreItem.getImageRes() : 0;
                // read MoreItem.mTitle
                titleTextMTitleJavaLangStringNull = (MoreItem != null) ? MoreItem.getMTitle() : null;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only when bit 0x2 is set, because the listener object never changes.
            this.clickArea.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindImageResource receives the raw resource int, including 0 when there is no item.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.moreImage, MoreItemImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextMTitleJavaLangStringNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // moreItem != null
                boolean moreItemJavaLangObjectNull = false;
                // moreItem
                cn.seldenor.intercitybus.viewmode.InterCityOrderDetailsViewModel.MoreItem MoreItem = mMoreItem;



                // The item was copied to a local before this test, so the call goes to the same
                // object that was checked. With no item, the tap is ignored.
                moreItemJavaLangObjectNull = (MoreItem) != (null);
                if (moreItemJavaLangObjectNull) {


                    MoreItem.onClickView(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
