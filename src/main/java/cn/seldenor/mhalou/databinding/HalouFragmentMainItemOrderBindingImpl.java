/*
 * Binds one order item layout to a HalouMainViewModel.OrderBean: it writes the bean's text, colour
 * and visibility values into the item's TextViews and routes clicks on actionView back to the
 * bean. Setting the bean, a change in one of its five observable fields, or invalidateAll sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask matches. During each matching pass the observable fields are
 * registered again under local ids 0 to 4, so onFieldChange can map a change back to its bit, and
 * every access to mDirtyFlags happens inside synchronized(this).
 */
package cn.seldenor.mhalou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.mhalou.BR;
import cn.seldenor.mhalou.R;
import cn.seldenor.mhalou.generated.callback.OnClickListener;
import cn.seldenor.mhalou.viewmodel.HalouMainViewModel;

/**
 * Implements OnClickListener.Listener so that clicks delivered through clickCallback end up in
 * _internalCallbackOnClick.
 */
public class HalouFragmentMainItemOrderBindingImpl extends HalouFragmentMainItemOrderBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views that have ids but no binding expression into slots 11 and 12 of the
        // 13-slot bindings array, after the bound views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.halou_order_top, 11);
        sViewsWithIds.put(R.id.ll_list, 12);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final TextView startPointView;
    @NonNull
    public final TextView endTextView;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView secondDistanceView;
    /**
     * Created once in the constructor and attached to actionView only on a pass that carries the
     * full-rebind bit 0x40.
     */
    @Nullable
    public final View.OnClickListener clickCallback;

    public HalouFragmentMainItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 13 views of the layout into an array indexed by binding slot; the second
        // constructor picks its views out by those indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public HalouFragmentMainItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can listen to, matching local ids
        // 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.actionView = (TextView) bindings[10];
        this.actionView.setTag(null);
        this.timeTextView = (TextView) bindings[5];
        this.timeTextView.setTag(null);
        this.startPointView = (TextView) bindings[6];
        this.startPointView.setTag(null);
        this.endTextView = (TextView) bindings[7];
        this.endTextView.setTag(null);
        this.distanceView = (TextView) bindings[8];
        this.distanceView.setTag(null);
        this.secondDistanceView = (TextView) bindings[9];
        this.secondDistanceView.setTag(null);
        this.poolView.setTag(null);
        this.userNameView.setTag(null);
        this.priceView.setTag(null);
        this.labelView.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        clickCallback = new OnClickListener(this, 1);
        // Marks everything dirty with 0x40, so the first pass fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x40 and
                // so this one bit is enough for a full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.orderBean is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.orderBean == variableId) {
            setOrderBean((HalouMainViewModel.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable HalouMainViewModel.OrderBean orderBean) {
        // A null bean is allowed: the next pass drops the five field registrations, writes null
        // text, passes colour 0 and sets both optional views to GONE.
        this.mOrderBean = orderBean;
        synchronized(this) {
            // Bit 0x20 makes the next pass read every value from the new bean, because each mask
            // in executeBindings except the click-listener one contains it.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that orderBean changed before the rebind is scheduled.
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 price, 1
        // start point, 2 time text, 3 user name, 4 distance.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderBeanPrice((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeOrderBeanStartPoint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOrderBeanTimeText((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeOrderBeanUserName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeOrderBeanDistance((ObservableField<CharSequence>) object, fieldId);
        }
        // A slot outside 0 to 4 causes no rebind.
        return false;
    }
    public final boolean onChangeOrderBeanPrice(ObservableField<CharSequence> OrderBeanPrice, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id marks the price dirty;
        // returning true lets ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderBeanStartPoint(ObservableField<String> OrderBeanStartPoint, int fieldId) {
        // Same pattern as the price handler, marking bit 0x2 for the start point.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderBeanTimeText(ObservableField<CharSequence> OrderBeanTimeText, int fieldId) {
        // Same pattern, marking bit 0x4 for the time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderBeanUserName(ObservableField<String> OrderBeanUserName, int fieldId) {
        // Same pattern, marking bit 0x8 for the user name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderBeanDistance(ObservableField<CharSequence> OrderBeanDistance, int fieldId) {
        // Same pattern, marking bit 0x10 for the distance, which feeds two views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderBeanPoolText = null;
        CharSequence orderBeanPrice = null;
        CharSequence orderBeanDistance = null;
        int timeVisibility = 0;
        int poolVisibility = 0;
        String orderBeanEndText = null;
        String orderBeanStartPoint = null;
        CharSequence orderBeanTimeText = null;
        String orderBeanUserName = null;
        int orderBeanEndColor = 0;
        String orderBeanLabelText = null;
        HalouMainViewModel.OrderBean orderBean = mOrderBean;

        // 0x7f covers all seven request bits; the bits from 0x80 up are added only to the local
        // copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Values from plain getters are refreshed only when the bean is replaced or everything
            // is invalidated (mask 0x60); they do not follow later changes inside the bean.
            if ((dirtyFlags & 0x60L) != 0) {
                    int orderBeanTimeVisi = 0;
                    int orderBeanPoolVisi = 0;
                    if (orderBean != null) {
                        orderBeanTimeVisi = orderBean.getTimeVisi();
                        orderBeanPoolText = orderBean.getPoolText();
                        orderBeanPoolVisi = orderBean.getPoolVisi();
                        orderBeanEndText = orderBean.getEndText();
                        orderBeanEndColor = orderBean.getEndColor();
                        orderBeanLabelText = orderBean.getLabelText();
                    }

                    // Only the value 1 shows a view; any other value, including the 0 left by a
                    // null bean, gives GONE. For example, getTimeVisi() returning 2 hides
                    // timeTextView.
                    boolean showTime = orderBeanTimeVisi == 1;
                    boolean showPool = orderBeanPoolVisi == 1;
                if(showTime) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(showPool) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                    timeVisibility = showTime ? View.VISIBLE : View.GONE;
                    poolVisibility = showPool ? View.VISIBLE : View.GONE;
            }
            // Mask 0x61 is price 0x1 plus new bean 0x20 plus full rebind 0x40. A lone price change
            // leaves dirtyFlags at 0x1, so only this block and the priceView write below run.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<CharSequence> priceField = null;
                    if (orderBean != null) {
                        priceField = orderBean.getPrice();
                    }
                    // Moves listener slot 0 to the bean's current price field, or clears the slot
                    // when there is none, so onFieldChange case 0 follows the field actually
                    // shown.
                    updateRegistration(0, priceField);
                    if (priceField != null) {
                        orderBeanPrice = priceField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> startPointField = null;
                    if (orderBean != null) {
                        startPointField = orderBean.getStartPoint();
                    }
                    updateRegistration(1, startPointField);
                    if (startPointField != null) {
                        orderBeanStartPoint = startPointField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<CharSequence> timeTextField = null;
                    if (orderBean != null) {
                        timeTextField = orderBean.getTimeText();
                    }
                    updateRegistration(2, timeTextField);
                    if (timeTextField != null) {
                        orderBeanTimeText = timeTextField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> userNameField = null;
                    if (orderBean != null) {
                        userNameField = orderBean.getUserName();
                    }
                    updateRegistration(3, userNameField);
                    if (userNameField != null) {
                        orderBeanUserName = userNameField.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<CharSequence> distanceField = null;
                    if (orderBean != null) {
                        distanceField = orderBean.getDistance();
                    }
                    updateRegistration(4, distanceField);
                    if (distanceField != null) {
                        orderBeanDistance = distanceField.get();
                    }
            }
        }
        // clickCallback never changes, so it only needs attaching on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.timeTextView, orderBeanTimeText);
        }
        // All values read through getters are written together, since they were all read under the
        // same 0x60 condition.
        if ((dirtyFlags & 0x60L) != 0) {
            this.timeTextView.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.endTextView, orderBeanEndText);
            BindingAdapterKt.setTextColor(this.endTextView, orderBeanEndColor);
            TextViewBindingAdapter.setText(this.poolView, orderBeanPoolText);
            this.poolView.setVisibility(poolVisibility);
            TextViewBindingAdapter.setText(this.labelView, orderBeanLabelText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.startPointView, orderBeanStartPoint);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.distanceView, orderBeanDistance);
            // The same distance text appears in two views, so both are updated under mask 0x70.
            TextViewBindingAdapter.setText(this.secondDistanceView, orderBeanDistance);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.userNameView, orderBeanUserName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, orderBeanPrice);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the bean at click time; with no bean set the click is ignored. The constant 1
        // passed on matches the id clickCallback was created with.
        HalouMainViewModel.OrderBean orderBean = mOrderBean;
        if (orderBean != null) {
            orderBean.onClickView(1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x40
     * before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: orderBean price
        0x2L: orderBean start point
        0x4L: orderBean time text
        0x8L: orderBean user name
        0x10L: orderBean distance
        0x20L: orderBean
        0x40L: full rebind
        0x80L / 0x100L: pool view hidden / shown
        0x200L / 0x400L: time view hidden / shown
    */
}
