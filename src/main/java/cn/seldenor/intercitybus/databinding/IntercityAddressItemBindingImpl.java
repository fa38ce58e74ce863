/*
 * Binds a RecommendBean to one address row. setRecommendBean or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and copies
 * the bean's icon, name, address and text colour into the views. Both bits lead to the same work:
 * the bean's four values are re-read and every bound view is refreshed. mDirtyFlags is guarded by
 * synchronized(this) on every read and write in this class.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.SelectAddressListViewModel;

public class IntercityAddressItemBindingImpl extends IntercityAddressItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_recommend_address_item_recommend_tag, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IntercityAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array whose indices match the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IntercityAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched. The slots map as 1 to icon, 4 to
        // recommendTag, 3 to fullAddress and 2 to poiName.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags that were used to find views are cleared once resolved. recommendTag is left alone
        // because it was found by id, not by tag.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fullAddress.setTag(null);
        this.poiName.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing. The value 0x2 alone passes the 0x3 check
                // in executeBindings, so a full refresh follows either way.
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
        // Only the id BR.intercityItemBean is accepted. Any other id returns false and leaves the
        // bean unchanged. A value that is not a RecommendBean throws ClassCastException at the
        // cast.
        if (BR.intercityItemBean == variableId) {
            setRecommendBean((SelectAddressListViewModel.RecommendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendBean(@Nullable SelectAddressListViewModel.RecommendBean IntercityItemBean) {
        // The field is written before the flag is set, so a pass triggered by this flag reads the
        // new bean.
        this.recommendBean = IntercityItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.intercityItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setRecommendBean that arrives
            // mid-pass sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.viewmode.SelectAddressListViewModel.RecommendBean recommendBean = this.recommendBean;
        int recommendBeanIconRes = 0;
        java.lang.String recommendBeanName = null;
        java.lang.String recommendBeanAddress = null;
        int recommendBeanTextColor = 0;

        // 0x3 covers a new bean (0x1) and invalidateAll (0x2). For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are bound even while the
        // bean is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay in place (icon 0, null texts, colour 0), and
                // they are still pushed to the views.
                if (recommendBean != null) {
                    // read recommendBean.getIconRes()
                    recommendBeanIconRes = recommendBean.getIconRes();
                    // read recommendBean.getName()
                    recommendBeanName = recommendBean.getName();
                    // read recommendBean.getAddress()
                    recommendBeanAddress = recommendBean.getAddress();
                    // read recommendBean.getTextColor()
                    recommendBeanTextColor = recommendBean.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.icon, recommendBeanIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddress, recommendBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiName, recommendBeanName);
            // poiName receives both its text and its colour. recommendTag is never written here.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.poiName, recommendBeanTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendBean
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
