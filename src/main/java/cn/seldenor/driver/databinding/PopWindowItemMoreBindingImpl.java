/*
 * Keeps a "more" pop-up item in step with one MoreItem: its icon goes to the image view and its
 * title to the text view. Clicks on a plain View are forwarded to the item. setMoreItem sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings clears the bits under this instance's lock. It
 * refreshes icon and title when either bit is set, and attaches the click listener only on 0x2.
 */
package cn.seldenor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopWindowItemMoreBindingImpl extends PopWindowItemMoreBinding implements cn.seldenor.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public PopWindowItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views. Index 2 is the image view handed to the base class; 0, 1 and 3 are
        // kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PopWindowItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange always returns false. bindings[2] becomes
        // ivMoreImage in the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // ivMoreImage was already assigned by the base constructor, so it can be used here.
        this.ivMoreImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.seldenor.driver.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty state so the first pass binds icon, title and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 and 0x2 & 0x2 are both non-zero, so one full pass covers every view.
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
        // Only id 188 is accepted; any other id returns false.
        if (188 == variableId) {
            setMoreItem((cn.seldenor.driver.viewmodel.MainViewModel.MoreItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoreItem(@Nullable cn.seldenor.driver.viewmodel.MainViewModel.MoreItem MoreItem) {
        this.mMoreItem = MoreItem;
        synchronized(this) {
            // 0x1 is inside 0x3 but not 0x2, so a new item refreshes icon and title without
            // attaching the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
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
        java.lang.String moreItemMTitle = null;
        int moreItemIcon = 0;
        cn.seldenor.driver.viewmodel.MainViewModel.MoreItem moreItem = mMoreItem;

        // Icon and title are read together. With no item, the icon stays 0 and the title stays
        // null, and both are passed on as they are.
        if ((dirtyFlags & 0x3L) != 0) {


                if (moreItem != null) {
                    // read moreItem.icon
                    moreItemIcon = moreItem.getIcon();
                    // read moreItem.mTitle
                    moreItemMTitle = moreItem.getMTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.ivMoreImage, moreItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, moreItemMTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener goes on mboundView1, a plain View, not on the image or the text.
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // moreItem
        cn.seldenor.driver.viewmodel.MainViewModel.MoreItem moreItem = mMoreItem;
        // moreItem != null
        boolean moreItemJavaLangObjectNull = false;



        // A click that arrives while no item is bound is ignored.
        moreItemJavaLangObjectNull = (moreItem) != (null);
        if (moreItemJavaLangObjectNull) {




            // The literal 1 is passed, not sourceId.
            moreItem.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreItem
        flag 1 (0x2L): null
    flag mapping end*/
}
