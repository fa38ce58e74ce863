/*
 * Keeps one address row in sync with a NewSelectAddressListViewModel.RecommendBean. Setting the
 * bean or calling invalidateAll ORs or stores a bit in mDirtyFlags and requests a rebind.
 * executeBindings reads and clears the bits under the object's lock, reads the bean's four
 * properties if it is non-null, and pushes them into the icon, address and name views. Either bit
 * causes the same full refresh, because both fall under the 0x3 mask.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.NewSelectAddressListViewModel;

public class IntercityAddressNewItemBindingImpl extends IntercityAddressNewItemBinding {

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

    public IntercityAddressNewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 must cover the largest index used, which is 4, or the casts in the
        // constructor below would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IntercityAddressNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. Slots 1, 4, 3 and 2 become icon, recommendTag, fullAddress and
        // poiName, in the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears each binding tag once the view is found. recommendTag is skipped because it had
        // no such tag.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fullAddress.setTag(null);
        this.poiName.setTag(null);
        setRootTag(root);
        // Called after every assignment, so a rebind never meets an unset view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 is enough, because executeBindings tests against 0x3 and
                // refreshes everything when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id BR.intercityNewItemBean, not a name like recommendBean. Other ids return
        // false. A value of the wrong type fails at the cast.
        if (BR.intercityNewItemBean == variableId) {
            setRecommendBean((NewSelectAddressListViewModel.RecommendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendBean(@Nullable NewSelectAddressListViewModel.RecommendBean IntercityNewItemBean) {
        // The bean is stored before its bit is set, so a pass that sees the bit also sees this
        // bean.
        this.recommendBean = IntercityNewItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.intercityNewItemBean, the same id that setVariable accepts.
        notifyPropertyChanged(BR.intercityNewItemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered with this binding, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // A change made after this snapshot sets a new bit, which causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.viewmode.NewSelectAddressListViewModel.RecommendBean recommendBean = this.recommendBean;
        java.lang.String recommendBeanAddress = null;
        int recommendBeanIconRes = 0;
        java.lang.String recommendBeanName = null;
        int recommendBeanTextColor = 0;

        // For example, after only setRecommendBean the flags are 0x1, 0x1 & 0x3 = 1, and all four
        // properties are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the defaults: 0 for the icon and colour, and null for both
                // strings.
                if (recommendBean != null) {
                    // read recommendBean.getAddress()
                    recommendBeanAddress = recommendBean.getAddress();
                    // read recommendBean.getName()
                    recommendBeanName = recommendBean.getName();
                    // read recommendBean.getIconRes()
                    recommendBeanIconRes = recommendBean.getIconRes();
                    // read recommendBean.getTextColor()
                    recommendBeanTextColor = recommendBean.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.icon, recommendBeanIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAddress, recommendBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiName, recommendBeanName);
            // poiName gets its colour after its text. recommendTag is never written here.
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
