package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.data.entry.data.specially.PriceDetail;

/**
 * One row of a bill: the title (remark with its measure) and the price, both in the row's colour;
 * the price is hidden for the status row. The dirty bits are 0x1 for a new price detail and 0x2 for
 * a full refresh.
 */
public class SpeciallyBilldetailItemBindingImpl extends SpeciallyBilldetailItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.view.View mboundView0;

    public SpeciallyBilldetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the title at 1 and the price at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SpeciallyBilldetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
        if (BR.priceDetail == variableId) {
            setPriceDetail((PriceDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceDetail(@Nullable PriceDetail PriceDetail) {
        this.priceDetail = PriceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceDetail);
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
        java.lang.String priceDetailTextTitle = null;
        java.lang.String priceDetailPrice = null;
        int priceDetailTextColor = 0;
        int priceDetailTextColorColor = 0;
        boolean priceDetailPriceVisible = false;
        int priceDetailPriceVisibleViewVISIBLEViewGONE = 0;
        PriceDetail priceDetail = this.priceDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                if (priceDetail != null) {
                    // read priceDetail.textTitle
                    priceDetailTextTitle = priceDetail.getTextTitle();
                    // read priceDetail.price
                    priceDetailPrice = priceDetail.getPrice();
                    // read priceDetail.textColor
                    priceDetailTextColor = priceDetail.getTextColor();
                    // read priceDetail.priceVisible
                    priceDetailPriceVisible = priceDetail.getPriceVisible();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(priceDetailPriceVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read priceDetail.priceVisible ? View.VISIBLE : View.GONE
                priceDetailPriceVisibleViewVISIBLEViewGONE = ((priceDetailPriceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @color of priceDetail.textColor; 0 before a price detail is set
                priceDetailTextColorColor = ((priceDetailTextColor != 0) ? (getColorFromResource(titleView, priceDetailTextColor)) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceDetailPrice);
            this.priceView.setTextColor(priceDetailTextColorColor);
            this.priceView.setVisibility(priceDetailPriceVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, priceDetailTextTitle);
            this.titleView.setTextColor(priceDetailTextColorColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): priceDetail.priceVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): priceDetail.priceVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
