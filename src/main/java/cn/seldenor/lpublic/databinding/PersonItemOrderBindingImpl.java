/*
 * Fills one order row from an OrderItemEntity. setItem stores the record in mItem and sets bit 0
 * of mDirtyFlags, invalidateAll sets bit 1, and each then asks for a rebind. executeBindings runs
 * later: under the object's lock it takes and clears those bits, reads every field of the record,
 * and turns flags and null checks into View visibility values and one string resource id. It then
 * writes all of them to the views. Seven text views are held by the superclass and ten more here,
 * all taken from one 17-slot array filled by mapBindings.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.BR;

public class PersonItemOrderBindingImpl extends PersonItemOrderBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views found only by
     * id, so mapBindings locates every view by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvSeatNum;
    @NonNull
    public final android.widget.LinearLayout layoutOrigin;
    @NonNull
    public final android.widget.TextView tvOrigin;
    @NonNull
    public final android.widget.LinearLayout layoutDestination;
    @NonNull
    public final android.widget.TextView tvEndText;
    @NonNull
    public final android.widget.LinearLayout layoutLevel;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvOrderSn;
    @NonNull
    public final android.widget.TextView tvCreatedAt;

    /**
     * Walks the inflated tree once through mapBindings, which puts each tagged view into its slot
     * of a 17-element array (slot 0 is the root FrameLayout), then hands that array to the next
     * constructor.
     */
    public PersonItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is fixed by the layout's tags: slots 1 to 7 go to the superclass views in the
     * order of its constructor parameters, and slots 0 and 8 to 16 go to the fields below. A cast
     * throws ClassCastException if a view in the layout changes type and this mapping is not
     * changed with it.
     */
    public PersonItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view is stored, since the tag only served
        // mapBindings to find it.
        this.rootLayout.setTag(null);
        this.tvSeatNum = (android.widget.TextView) bindings[10];
        this.tvSeatNum.setTag(null);
        this.layoutOrigin = (android.widget.LinearLayout) bindings[11];
        this.layoutOrigin.setTag(null);
        this.tvOrigin = (android.widget.TextView) bindings[12];
        this.tvOrigin.setTag(null);
        this.layoutDestination = (android.widget.LinearLayout) bindings[13];
        this.layoutDestination.setTag(null);
        this.tvEndText = (android.widget.TextView) bindings[14];
        this.tvEndText.setTag(null);
        this.layoutLevel = (android.widget.LinearLayout) bindings[15];
        this.layoutLevel.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[16];
        this.tvLevel.setTag(null);
        this.tvOrderSn = (android.widget.TextView) bindings[8];
        this.tvOrderSn.setTag(null);
        this.tvCreatedAt = (android.widget.TextView) bindings[9];
        this.tvCreatedAt.setTag(null);
        this.nameView.setTag(null);
        this.orderBackstageView.setTag(null);
        this.orderBaiduView.setTag(null);
        this.orderCharteredBusView.setTag(null);
        this.orderIsonepriceView.setTag(null);
        this.orderTypeView.setTag(null);
        this.priceView.setTag(null);
        // setRootTag attaches this binding to the root view so later DataBindingUtil lookups on
        // that view return this object.
        setRootTag(root);
        // Forces a first pass before setItem is ever called. With no item every text becomes null,
        // and layoutOrigin and layoutDestination are GONE because their null checks succeed.
        // orderBaiduView is GONE because an unboxed null order type is 0, not 80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because executeBindings treats bit 0 and bit 1
        // alike: either one makes it rewrite every view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules executeBindings; the views change later, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; executeBindings resets the field to 0, after
        // which this returns false until the next setItem or invalidateAll.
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
        // Only the ItemOrderEntity id is handled; any other id returns false so the caller can
        // tell the variable does not belong to this layout. A value of another type fails in the
        // cast with ClassCastException.
        if (BR.ItemOrderEntity == variableId) {
            setItem((cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity item) {
        // The record is stored before the bit is set, so a pass triggered by that bit always finds
        // the new record.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the bindable item changed, then schedules the view
        // update.
        notifyPropertyChanged(BR.ItemOrderEntity);
        super.requestRebind();
    }

    /**
     * Nothing is observed, since the superclass was built with a local field count of 0, so
     * changes made inside the record never reach the views by themselves; calling setItem again is
     * what refreshes the row.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setItem arriving while views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity item = this.mItem;
        java.lang.Integer itemCarType = null;
        java.lang.String taxiOrderTypeText = null;
        java.lang.String itemCreatedAt = null;
        java.lang.String itemTextSeatNum = null;
        java.lang.String itemTextIName = null;
        int itemAppointmentTimeVisibleViewVISIBLEViewGONE = 0;
        int itemEndColor = 0;
        java.lang.String itemPoolText = null;
        java.lang.String itemDestination = null;
        java.lang.String itemOrigin = null;
        boolean itemLevelVisi = false;
        int itemOrderType80ViewVISIBLEViewGONE = 0;
        int itemOrderType50ViewGONEViewVISIBLE = 0;
        java.lang.String itemAppointmentTimeText = null;
        java.lang.String itemOrderSn = null;
        java.lang.String itemTextILevel = null;
        int itemIsOnePriceVisi = 0;
        int itemLevelVisiViewVISIBLEViewGONE = 0;
        java.lang.String itemEndText = null;
        java.lang.Integer itemOrderType = null;
        java.lang.String itemTextIPrice = null;
        int itemPoolVisi = 0;
        boolean itemAppointmentTimeVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemCarType10 = false;
        int itemDestinationNullViewGONEViewVISIBLE = 0;
        int itemOriginNullViewGONEViewVISIBLE = 0;
        int itemIsOnePriceVisiViewVISIBLEViewGONE = 0;
        int itemPoolVisiViewVISIBLEViewGONE = 0;
        int itemCarTypeTextRes = 0;

        // Bits 0x1 (new item) and 0x2 (invalidateAll) both lead to a full recomputation; with a
        // null item every local keeps its default of null, false or 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.carType
                    itemCarType = item.getCarType();
                    // read item.taxiOrderTypeText
                    taxiOrderTypeText = item.getTaxiOrderTypeText();
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.textSeatNum
                    itemTextSeatNum = item.getTextSeatNum();
                    // read item.textIName
                    itemTextIName = item.getTextIName();
                    // read item.appointmentTimeVisible
                    itemAppointmentTimeVisible = item.getAppointmentTimeVisible();
                    // read item.endColor
                    itemEndColor = item.getEndColor();
                    // read item.poolText
                    itemPoolText = item.getPoolText();
                    // read item.destination
                    itemDestination = item.getDestination();
                    // read item.origin
                    itemOrigin = item.getOrigin();
                    // read item.appointmentTimeText
                    itemAppointmentTimeText = item.getAppointmentTimeText();
                    // read item.orderSn
                    itemOrderSn = item.getOrderSn();
                    // read item.textILevel
                    itemTextILevel = item.getTextILevel();
                    // read item.isOnePriceVisi
                    itemIsOnePriceVisi = item.isOnePriceVisi();
                    // read item.endText
                    itemEndText = item.getEndText();
                    // read item.orderType
                    itemOrderType = item.getOrderType();
                    // read item.poolVisi
                    itemPoolVisi = item.getPoolVisi();
                    // read item.textIPrice
                    itemTextIPrice = item.getTextIPrice();
                    // read item.levelVisi
                    itemLevelVisi = item.getLevelVisi();
                }
            // These branch bits record which side of each condition applies in this pass; of them,
            // only 0x10000 and 0x20000 are read afterwards, to choose the string resource.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAppointmentTimeVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLevelVisi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(item.carType)
                int safeUnboxItemCarType = ViewDataBinding.safeUnbox(itemCarType);
                // read item.appointmentTimeVisible ? View.VISIBLE : View.GONE
                itemAppointmentTimeVisibleViewVISIBLEViewGONE = ((itemAppointmentTimeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.destination == null
                boolean itemDestinationNull = (itemDestination) == (null);
                // read item.origin == null
                boolean itemOriginNull = (itemOrigin) == (null);
                // read item.isOnePriceVisi == 1
                boolean itemIsOnePriceVisi1 = (itemIsOnePriceVisi) == (1);
                // read ViewDataBinding.safeUnbox(item.orderType)
                int safeUnboxItemOrderType = ViewDataBinding.safeUnbox(itemOrderType);
                // read item.poolVisi == 1
                boolean itemPoolVisi1 = (itemPoolVisi) == (1);
                // read item.levelVisi ? View.VISIBLE : View.GONE
                itemLevelVisiViewVISIBLEViewGONE = ((itemLevelVisi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A missing destination hides the whole destination row, and the next check does the
            // same for the origin row.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDestinationNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOriginNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsOnePriceVisi1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPoolVisi1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(item.carType) == 10
                androidxDatabindingViewDataBindingSafeUnboxItemCarType10 = (safeUnboxItemCarType) == (10);
                // read item.destination == null ? View.GONE : View.VISIBLE
                itemDestinationNullViewGONEViewVISIBLE = itemDestinationNull ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read item.origin == null ? View.GONE : View.VISIBLE
                itemOriginNullViewGONEViewVISIBLE = itemOriginNull ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read item.isOnePriceVisi == 1 ? View.VISIBLE : View.GONE
                itemIsOnePriceVisiViewVISIBLEViewGONE = itemIsOnePriceVisi1 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read ViewDataBinding.safeUnbox(item.orderType) != 50
                boolean androidxDatabindingViewDataBindingSafeUnboxOrderType50 = (safeUnboxItemOrderType) != (50);
                // read ViewDataBinding.safeUnbox(item.orderType) == 80
                boolean androidxDatabindingViewDataBindingSafeUnboxOrderType80 = (safeUnboxItemOrderType) == (80);
                // read item.poolVisi == 1 ? View.VISIBLE : View.GONE
                itemPoolVisiViewVISIBLEViewGONE = itemPoolVisi1 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // Picks the label for orderIsonepriceView. Car type 10 sets 0x20000 and leads to
            // public_long_car_pool. Any other value, including a null car type unboxed to 0, sets
            // 0x10000 and leads to public_one_price.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemCarType10) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // orderBackstageView is shown only for order type 50: with 50 the test is false, bit
            // 0x10 is set and the view becomes VISIBLE; with 30 or a null type (unboxed to 0) it
            // is GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOrderType50) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Likewise, orderBaiduView is VISIBLE only for order type 80.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOrderType80) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(item.orderType) != 50 ? View.GONE : View.VISIBLE
                itemOrderType50ViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxOrderType50 ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read ViewDataBinding.safeUnbox(item.orderType) == 80 ? View.VISIBLE : View.GONE
                itemOrderType80ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxOrderType80 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // read R.string.public_one_price
        int rStringPublicOnePrice = ((dirtyFlags & 0x10000L) != 0) ? (cn.seldenor.lpublic.R.string.public_one_price) : (0);
        // read R.string.public_long_car_pool
        int rStringPublicLongCarPool = ((dirtyFlags & 0x20000L) != 0) ? (cn.seldenor.lpublic.R.string.public_long_car_pool) : (0);

            // Exactly one of the two ids is non-zero in this block, because the car-type check
            // above always sets one of 0x10000 and 0x20000 whenever bits 0x3 are set; setText
            // below therefore always receives a real resource id.
            if ((dirtyFlags & 0x3L) != 0) {

                if(androidxDatabindingViewDataBindingSafeUnboxItemCarType10) {
                    itemCarTypeTextRes = rStringPublicLongCarPool;
                }
                else {
                    itemCarTypeTextRes = rStringPublicOnePrice;
                }
            }

        // All views are written together, and only after a new item or invalidateAll; a pass with
        // neither bit set changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSeatNum, itemTextSeatNum);
            this.layoutOrigin.setVisibility(itemOriginNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvOrigin, itemOrigin);
            this.layoutDestination.setVisibility(itemDestinationNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvEndText, itemEndText);
            // The end colour goes to the project's bindTextColorResource adapter as a resource
            // value; with no item it receives 0.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.tvEndText, itemEndColor);
            this.layoutLevel.setVisibility(itemLevelVisiViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvLevel, itemTextILevel);
            TextViewBindingAdapter.setText(this.tvOrderSn, itemOrderSn);
            TextViewBindingAdapter.setText(this.tvCreatedAt, itemCreatedAt);
            TextViewBindingAdapter.setText(this.nameView, itemTextIName);
            TextViewBindingAdapter.setText(this.orderBackstageView, taxiOrderTypeText);
            this.orderBackstageView.setVisibility(itemOrderType50ViewGONEViewVISIBLE);
            this.orderBaiduView.setVisibility(itemOrderType80ViewVISIBLEViewGONE);
            // orderCharteredBusView is shown only when poolVisi equals 1; values such as 0 or 2
            // hide it.
            TextViewBindingAdapter.setText(this.orderCharteredBusView, itemPoolText);
            this.orderCharteredBusView.setVisibility(itemPoolVisiViewVISIBLEViewGONE);
            // This setText overload takes a string resource id, not text, so it relies on the
            // non-zero id chosen above.
            this.orderIsonepriceView.setText(itemCarTypeTextRes);
            // Visibility follows isOnePriceVisi == 1 regardless of which label was chosen; car
            // type 10 with isOnePriceVisi 0 sets the long-car-pool text but keeps the view GONE.
            this.orderIsonepriceView.setVisibility(itemIsOnePriceVisiViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.orderTypeView, itemAppointmentTimeText);
            this.orderTypeView.setVisibility(itemAppointmentTimeVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.priceView, itemTextIPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flags 2, 3 (0x4L, 0x8L): item.poolVisi == 1 false, true
        flags 4, 5 (0x10L, 0x20L): ViewDataBinding.safeUnbox(item.orderType) != 50 false, true
        flags 6, 7 (0x40L, 0x80L): item.levelVisi false, true
        flags 8, 9 (0x100L, 0x200L): ViewDataBinding.safeUnbox(item.orderType) == 80 false, true
        flags 10, 11 (0x400L, 0x800L): item.origin == null false, true
        flags 12, 13 (0x1000L, 0x2000L): item.appointmentTimeVisible false, true
        flags 14, 15 (0x4000L, 0x8000L): item.destination == null false, true
        flags 16, 17 (0x10000L, 0x20000L): ViewDataBinding.safeUnbox(item.carType) == 10 false, true
        flags 18, 19 (0x40000L, 0x80000L): item.isOnePriceVisi == 1 false, true
    flag mapping end*/
}
