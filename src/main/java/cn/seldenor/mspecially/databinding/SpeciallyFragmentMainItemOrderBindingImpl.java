/*
 * Binds one order item row to an OrderBean. The bean's observable price, start point, distance,
 * time text and user name go into text views, and its plain fields supply the order text, tip text
 * and color, pool label and several visibilities. A long bit mask, mDirtyFlags, records what
 * changed: setOrderBean, invalidateAll and the five field callbacks reached through onFieldChange
 * each set their own bit and ask for a rebind. executeBindings then takes and clears the mask,
 * re-reads only the inputs whose bits are set, moves field listeners onto the current bean and
 * writes only the affected views.
 */
package cn.seldenor.mspecially.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import cn.seldenor.mspecially.BR;
import cn.seldenor.mspecially.R;
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel;

/**
 * Implements the Listener so the click callback created below can route taps back into
 * _internalCallbackOnClick.
 */
public class SpeciallyFragmentMainItemOrderBindingImpl extends SpeciallyFragmentMainItemOrderBinding implements cn.seldenor.mspecially.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    /**
     * Bit layout: 0x1 price, 0x2 startPoint, 0x4 distance, 0x8 timeText, 0x10 userName (the five
     * observable fields), 0x20 orderBean replaced, 0x40 full rebind. It starts at -1 until
     * invalidateAll in the constructor overwrites it with 0x40, and every access goes through
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView orderDetailView;
    @NonNull
    public final View outOfTownFirstLine;
    @NonNull
    public final View outOfTownSecondLine;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView tvStartPoint;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitleDistance;
    @NonNull
    public final TextView tvTitlePrice;

    static {
        sIncludes = null;
        // These two layout ids have no binding expressions, so they are listed here to make
        // mapBindings also collect them, into slots 13 and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.specially_order_top, 13);
        sViewsWithIds.put(R.id.ll_list, 14);
    }

    public SpeciallyFragmentMainItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array: slots 0 to 12 hold the views with expressions, and 13
        // and 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public SpeciallyFragmentMainItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields watched, matching local ids 0 to 4 in
        // onFieldChange. The views in slots 14, 13, 3, 1 and 2 go to the base class, which is
        // where tvType, tvUserName and tvOrderText used below are declared.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[14], (android.widget.RelativeLayout) bindings[13], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDetailView = (TextView) bindings[10];
        this.orderDetailView.setTag(null);
        this.outOfTownFirstLine = (View) bindings[11];
        this.outOfTownFirstLine.setTag(null);
        this.outOfTownSecondLine = (View) bindings[12];
        this.outOfTownSecondLine.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.tvStartPoint = (TextView) bindings[6];
        this.tvStartPoint.setTag(null);
        this.tvTip = (TextView) bindings[7];
        this.tvTip.setTag(null);
        this.tvTitleDistance = (TextView) bindings[8];
        this.tvTitleDistance.setTag(null);
        this.tvTitlePrice = (TextView) bindings[9];
        this.tvTitlePrice.setTag(null);
        this.tvType.setTag(null);
        this.tvUserName.setTag(null);
        this.tvOrderText.setTag(null);
        // Marks the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback20 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback20 is assigned, because the first pass runs with bit 0x40,
        // which is what attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every mask tested in executeBindings includes it, so
            // the next pass recomputes every value and reattaches the click listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass has cleared the mask, and again after any setter
            // or field change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the orderBean variable is known here; any other id returns false and changes
        // nothing.
        if (BR.orderBean == variableId) {
            setOrderBean((cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.OrderBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.OrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized (this) {
            // 0x20 is in every mask in executeBindings except the 0x40-only one. A new bean
            // therefore refreshes all text, colors and visibilities and re-registers the field
            // listeners, but does not reattach the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 price, 1
        // startPoint, 2 distance, 3 timeText, 4 userName. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onStartPointChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onDistanceChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3:
                return onTimeTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4:
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.CharSequence> priceField, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks the
        // bit, and returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStartPointChanged(androidx.databinding.ObservableField<java.lang.String> startPointField, int fieldId) {
        // Same rule as the price handler, with bit 0x2; the three handlers below use 0x4, 0x8 and
        // 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDistanceChanged(androidx.databinding.ObservableField<java.lang.CharSequence> distanceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTimeTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> timeTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> userNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int firstLineVisibility = 0;
        int secondLineVisibility = 0;
        int timeVisibility = 0;
        int poolVisibility = 0;
        int endColor = 0;
        int timeVisi = 0;
        int poolVisi = 0;
        int type = 0;
        java.lang.String startPoint = null;
        java.lang.CharSequence distance = null;
        java.lang.String userName = null;
        java.lang.CharSequence price = null;
        java.lang.CharSequence timeText = null;
        String endText = null;
        String poolText = null;
        String orderText = null;

        synchronized (this) {
            // Taking and zeroing the mask in one locked step means a change that arrives mid-pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one bean even if setOrderBean runs
        // meanwhile.
        SpeciallyMainViewModel.OrderBean orderBean = mOrderBean;
        ObservableField<CharSequence> priceField = null;
        ObservableField<String> startPointField = null;
        ObservableField<CharSequence> distanceField = null;
        ObservableField<CharSequence> timeTextField = null;
        ObservableField<String> userNameField = null;

        // 0x7f covers bits 0x1 through 0x40, so this is any input change at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means full rebind, new bean, or the price field was set. Example: if only price
            // changed, dirtyFlags is 0x1, so this block and the price view writes run while the
            // other views are left untouched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.price
                        priceField = orderBean.getPrice();
                    }
                    // Runs even when the bean or field is null, so the listener moves from the old
                    // bean's field to the new one or is dropped. Later sets of this field then
                    // arrive as localFieldId 0.
                    updateRegistration(0, priceField);


                    if (priceField != null) {
                        // read OrderBean.price.get()
                        price = priceField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.startPoint
                        startPointField = orderBean.getStartPoint();
                    }
                    updateRegistration(1, startPointField);


                    if (startPointField != null) {
                        // read OrderBean.startPoint.get()
                        startPoint = startPointField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.distance
                        distanceField = orderBean.getDistance();
                    }
                    updateRegistration(2, distanceField);


                    if (distanceField != null) {
                        // read OrderBean.distance.get()
                        distance = distanceField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.timeText
                        timeTextField = orderBean.getTimeText();
                    }
                    updateRegistration(3, timeTextField);


                    if (timeTextField != null) {
                        // read OrderBean.timeText.get()
                        timeText = timeTextField.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.userName
                        userNameField = orderBean.getUserName();
                    }
                    updateRegistration(4, userNameField);


                    if (userNameField != null) {
                        // read OrderBean.userName.get()
                        userName = userNameField.get();
                    }
            }
            // These getters are plain values, not observables, so they refresh only on a new bean
            // or a full rebind (0x60). With a null bean they keep their defaults: null texts,
            // color 0, and every visibility below becomes GONE, since 0 equals neither 1 nor 2.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (orderBean != null) {
                        // read OrderBean.endColor
                        endColor = orderBean.getEndColor();
                        // read OrderBean.endText
                        endText = orderBean.getEndText();
                        // read OrderBean.poolText
                        poolText = orderBean.getPoolText();
                        // read OrderBean.timeVisi
                        timeVisi = orderBean.getTimeVisi();
                        // read OrderBean.poolVisi
                        poolVisi = orderBean.getPoolVisi();
                        // read OrderBean.orderText
                        orderText = orderBean.getOrderText();
                        // read OrderBean.type
                        type = orderBean.getType();
                    }


                    // read OrderBean.timeVisi == 1
                    boolean timeVisible = (timeVisi) == (1);
                    // read OrderBean.poolVisi == 1
                    boolean poolVisible = (poolVisi) == (1);
                    // read OrderBean.type == 2
                    boolean typeIsTwo = (type) == (2);
                    // read OrderBean.type == 1
                    boolean typeIsOne = (type) == (1);
                if((dirtyFlags & 0x60L) != 0) {
                    if(timeVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(poolVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(typeIsTwo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(typeIsOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read OrderBean.timeVisi == 1 ? View.VISIBLE : View.GONE
                        timeVisibility = (timeVisible) ? (View.VISIBLE) : (View.GONE);
                        // read OrderBean.poolVisi == 1 ? View.VISIBLE : View.GONE
                        poolVisibility = (poolVisible) ? (View.VISIBLE) : (View.GONE);
                        // read OrderBean.type == 2 ? View.VISIBLE : View.GONE
                        secondLineVisibility = (typeIsTwo) ? (View.VISIBLE) : (View.GONE);
                        // read OrderBean.type == 1 ? View.VISIBLE : View.GONE
                        firstLineVisibility = (typeIsOne) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // All reads finish before any view is written, and each group of views is touched only
        // when one of its inputs has a bit in the snapshot.
        if ((dirtyFlags & 0x60L) != 0) {

            this.outOfTownFirstLine.setVisibility(firstLineVisibility);
            this.outOfTownSecondLine.setVisibility(secondLineVisibility);
            this.timeView.setVisibility(timeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderText, orderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, endText);
            // The tip color comes from the same bean read as the tip text, so both always change
            // together.
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColor(this.tvTip, endColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, poolText);
            this.tvType.setVisibility(poolVisibility);
        }
        // Only a full rebind sets the click listener, so it is attached on the first pass and not
        // on each bean change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.orderDetailView.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One price value feeds both price views, so they never disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitlePrice, price);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartPoint, startPoint);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDistance, distance);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SpeciallyMainViewModel.OrderBean orderBean = mOrderBean;

        if (orderBean != null) {


            orderBean.onClickView(1);
        }
    }
}
