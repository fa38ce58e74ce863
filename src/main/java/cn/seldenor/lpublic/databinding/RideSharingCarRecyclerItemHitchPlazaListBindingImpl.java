/*
 * Binds one OrderSquareBean to a ride-order list item: six text views show the bean's nickname,
 * price, destination, people count, origin and time, and the phone icon forwards clicks to the
 * bean's onClickView. No observable fields are registered, so only two dirty bits exist: 0x1 when
 * setOrderSquare stores a bean and 0x2 for a full refresh. executeBindings takes and clears these
 * bits under the lock and re-reads all six values if either bit is set. It attaches the click
 * listener only on a full refresh.
 */
package cn.seldenor.lpublic.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.ridesharing.OrderSquareBean;
import cn.seldenor.lpublic.generated.callback.OnClickListener;

public class RideSharingCarRecyclerItemHitchPlazaListBindingImpl extends RideSharingCarRecyclerItemHitchPlazaListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_order_square_item_order_start_time_icon, 8);
        sViewsWithIds.put(R.id.iv_order_square_item_order_start_point_icon, 9);
        sViewsWithIds.put(R.id.iv_order_square_item_order_end_point_icon, 10);
        sViewsWithIds.put(R.id.iv_order_square_item_order_people_num_icon, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public RideSharingCarRecyclerItemHitchPlazaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root at 0, the bound views at 1 to 7 and the id-only icons
        // at 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RideSharingCarRecyclerItemHitchPlazaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The slots map as 1
        // priceView, 2 orderTelIcon, 3 driverNameView, 4 startTimeView, 5 startAddressView, 6
        // endAddressView, 7 peopleNumView.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the seven bound views; the four icons are found by id
        // instead.
        this.mboundView0.setTag(null);
        this.orderTelIcon.setTag(null);
        this.driverNameView.setTag(null);
        this.priceView.setTag(null);
        this.endAddressView.setTag(null);
        this.peopleNumView.setTag(null);
        this.startAddressView.setTag(null);
        this.startTimeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone also passes the 0x3 test, so a full refresh sets all six texts as well
                // as the listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.itemOrderListSquare is accepted, and its value must be an OrderSquareBean
        // or null, or the cast throws; any other id returns false.
        if (BR.itemOrderListSquare == variableId) {
            setOrderSquare((OrderSquareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSquare(@Nullable OrderSquareBean OrderSquare) {
        // The bean is stored before bit 0x1 is set, so the scheduled pass reads the new bean.
        this.orderSquare = OrderSquare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemOrderListSquare);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because no observable is ever registered and so there is
        // nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderSquareStartTime = null;
        String orderSquareDestinationName = null;
        String orderSquareNickname = null;
        String orderSquareOriginName = null;
        SpannableStringBuilder orderSquarePriceText = null;
        OrderSquareBean orderSquare = this.orderSquare;
        String orderSquarePeopleNum = null;

        // With a null bean all six locals stay null and each text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (orderSquare != null) {
                    orderSquareNickname = orderSquare.getNickname();
                    orderSquarePeopleNum = orderSquare.getPeopleText();
                    // getPriceText yields a SpannableStringBuilder, which is passed on as a
                    // CharSequence.
                    orderSquarePriceText = orderSquare.getPriceText();
                    orderSquareOriginName = orderSquare.getOriginName();
                    orderSquareStartTime = orderSquare.getTimeText();
                    orderSquareDestinationName = orderSquare.getDestinationName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener needs no reattaching when the bean changes, because the click handler
            // reads this.orderSquare at click time.
            this.orderTelIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.driverNameView, orderSquareNickname);
            TextViewBindingAdapter.setText(this.priceView, orderSquarePriceText);
            TextViewBindingAdapter.setText(this.endAddressView, orderSquareDestinationName);
            TextViewBindingAdapter.setText(this.peopleNumView, orderSquarePeopleNum);
            TextViewBindingAdapter.setText(this.startAddressView, orderSquareOriginName);
            TextViewBindingAdapter.setText(this.startTimeView, orderSquareStartTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OrderSquareBean orderSquare = this.orderSquare;
        boolean orderSquareJavaLangObjectNull = false;

        // A click with no bean does nothing; otherwise onClickView always receives 1, whatever
        // sourceId is.
        orderSquareJavaLangObjectNull = (orderSquare) != (null);
        if (orderSquareJavaLangObjectNull) {
            orderSquare.onClickView(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
