/*
 * Concrete binding for one address row: whenever a bean is set, it copies the bean's icon, text
 * colour, name and full address into the row views. There is one variable and no observed fields,
 * so changes inside a bean are not tracked and a new bean must be set to refresh the row.
 * setRecommendBean ORs a dirty bit and requests a rebind. executeBindings then takes and clears
 * the mask under the lock and writes all four values in one step.
 */
package cn.seldenor.ridesharingcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.ridesharingcar.BR;

public class RideSharingCarAddressNewItemBindingImpl extends RideSharingCarAddressNewItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Five slots: root 0, icon 1, POI name 2, full address 3, recommend
        // tag 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recommend tag has no binding expression, so it is found by id into slot 4.
        sViewsWithIds.put(cn.seldenor.ridesharingcar.R.id.iv_recommend_address_item_recommend_tag, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RideSharingCarAddressNewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RideSharingCarAddressNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the bean is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared only on views that carry binding expressions; the recommend tag was
        // found by id instead.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fullAddressText.setTag(null);
        this.poiNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the first pass runs even before a bean is set and
                // writes the defaults below.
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
        if (BR.recommendBean == variableId) {
            setRecommendBean((cn.seldenor.ridesharingcar.viewmodel.RideSharingCarSelectAddressViewModel.RecommendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendBean(@Nullable cn.seldenor.ridesharingcar.viewmodel.RideSharingCarSelectAddressViewModel.RecommendBean RecommendBean) {
        this.mRecommendBean = RecommendBean;
        synchronized(this) {
            // Bit 0 is also in 0x3, so setting a bean, even null, rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendBean);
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
        int recommendBeanTextColor = 0;
        int recommendBeanIconRes = 0;
        java.lang.String recommendBeanName = null;
        java.lang.String recommendBeanFullAddress = null;
        cn.seldenor.ridesharingcar.viewmodel.RideSharingCarSelectAddressViewModel.RecommendBean recommendBean = mRecommendBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults go straight to the adapters: icon resource 0, text
                // colour 0 and null for both texts.
                if (recommendBean != null) {
                    // read recommendBean.getTextColor()
                    recommendBeanTextColor = recommendBean.getTextColor();
                    // read recommendBean.getIconRes()
                    recommendBeanIconRes = recommendBean.getIconRes();
                    // read recommendBean.getName()
                    recommendBeanName = recommendBean.getName();
                    // read recommendBean.getFullAddress()
                    recommendBeanFullAddress = recommendBean.getFullAddress();
                }
        }
        // Both flags share mask 0x3, so icon, texts and colour are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.icon, recommendBeanIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddressText, recommendBeanFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiNameText, recommendBeanName);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.poiNameText, recommendBeanTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendBean
        flag 1 (0x2L): null
    flag mapping end*/
}
