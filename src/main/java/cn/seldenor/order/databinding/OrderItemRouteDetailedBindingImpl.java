/*
 * Keeps one detailed route row in step with a RouteBean. It shows or hides the cancel, transfer
 * and end-address-update groups, fills in the end address and its colour, the start address and
 * the passenger name, and turns taps on seven views into route.onClickView calls. setRoute,
 * invalidateAll and the two ObservableField watchers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The click listeners are built once and read the current route when
 * tapped, so replacing the route never rewires them.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.BR;
import cn.seldenor.order.R;

/**
 * Implements the generated click Listener so that each of the seven listeners made in the
 * constructor reports back to _internalCallbackOnClick with its own source id.
 */
public class OrderItemRouteDetailedBindingImpl extends OrderItemRouteDetailedBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression and gives each the slot, 14 to 20,
     * that mapBindings fills for it. The constructor passes all of those slots to the superclass
     * as the row's groups and text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_item_route_cancel_order, 14);
        sViewsWithIds.put(R.id.group_service, 15);
        sViewsWithIds.put(R.id.tv_item_route_service, 16);
        sViewsWithIds.put(R.id.tv_item_route_update_end_address, 17);
        sViewsWithIds.put(R.id.tv_item_route_transfer_order, 18);
        sViewsWithIds.put(R.id.group_insurance_order, 19);
        sViewsWithIds.put(R.id.tv_item_route_insurance_order, 20);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final android.view.View mboundView9;
    @NonNull
    public final android.view.View mboundView10;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Asks mapBindings to walk the root and collect 26 views into an array indexed by slot, then
     * hands that array to the other constructor.
     */
    public OrderItemRouteDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public OrderItemRouteDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to keep two observer slots, which match local field ids 0 and
        // 1 in updateRegistration and onFieldChange. Each cast must match the view type in its
        // slot or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        // The unnamed click targets sit in slots 21..25 of the layout.
        this.mboundView1 = (android.view.View) bindings[21];
        this.mboundView3 = (android.view.View) bindings[22];
        this.mboundView8 = (android.view.View) bindings[23];
        this.mboundView9 = (android.view.View) bindings[24];
        this.mboundView10 = (android.view.View) bindings[25];
        // After mapBindings has placed each bound view, its tag is cleared to null.
        this.updateEndAddressGroup.setTag(null);
        this.transferOrderGroup.setTag(null);
        this.cancelOrderGroup.setTag(null);
        this.endAddressText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView1.setTag(null);
        this.startAddressText.setTag(null);
        this.telIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout of the row.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationIcon.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView3.setTag(null);
        // Links the root view to this binding object so the binding can be found again from that
        // view.
        this.setRootTag(root);
        // listeners
        mCallback6 = new cn.seldenor.order.generated.callback.OnClickListener(this, 6);
        mCallback4 = new cn.seldenor.order.generated.callback.OnClickListener(this, 4);
        mCallback2 = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        mCallback7 = new cn.seldenor.order.generated.callback.OnClickListener(this, 7);
        mCallback5 = new cn.seldenor.order.generated.callback.OnClickListener(this, 5);
        mCallback3 = new cn.seldenor.order.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the listeners just created.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8 alone. Because 0x8 lies inside the masks 0xc, 0xd and
     * 0xe and is also tested on its own, the next executeBindings redoes every view and reattaches
     * all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit of mDirtyFlags is set, and reads it under the same lock
     * the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.route is known here, so any other id returns false and changes nothing. A non-null
     * value that is not a RouteBean throws ClassCastException, while null passes the cast and
     * clears the route.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.route == variableId) {
            setRoute((cn.seldenor.order.ui.route.OrderRouteDetailedViewModel.RouteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the route before setting bit 0x4, so a bind that sees the bit also sees the new
     * route. 0x4 falls within 0xc, 0xd and 0xe, so every route-derived view is rebound, but the
     * listeners are left as they are.
     */
    @Override
    public void setRoute(@Nullable cn.seldenor.order.ui.route.OrderRouteDetailedViewModel.RouteBean OrderItemRouteDetailed) {
        this.mRoute = OrderItemRouteDetailed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.route);
        super.requestRebind();
    }

    /**
     * Id 0 is the observable start address and id 1 the passenger name, matching the slots
     * registered by updateRegistration in executeBindings. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all, the id an ObservableField reports when its value is set.
     * Other property ids return false and mark nothing. The method only records the change and
     * does not request a rebind itself.
     */
    public final boolean onChangeStartAddress(androidx.databinding.ObservableField<java.lang.String> OrderItemRouteDetailedStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeStartAddress, but for the passenger name and bit 0x2.
     */
    public final boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.CharSequence> OrderItemRouteDetailedUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x8 decide what reruns: 0xc covers a new route or a full invalidation, 0xd adds
     * the start address, 0xe adds the passenger name, and 0x8 alone covers the listeners.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that lands while this pass
        // runs sets fresh bits and is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String routeStartAddressGet = null;
        int routeUpdateEndAddressGroupAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.CharSequence routeUserNameGet = null;
        int routeTransferOrderGroupAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String routeUpdateEndAddressText = null;
        int routeCancelOrderGroupAndroidVisibilityVISIBLEViewGONE = 0;
        cn.seldenor.order.ui.route.OrderRouteDetailedViewModel.RouteBean route = mRoute;
        int routeEndColor = 0;
        int routeShouldShowTransfer = 0;
        int routeShouldShowCancel = 0;
        boolean routeShouldShowTransferBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> routeStartAddress = null;
        boolean routeShouldShowCancelBoolean = false;
        boolean routeIsStrokeUnderwayBoolean = false;
        int routeIsStrokeUnderway = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> routeUserName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // A group shows only when its int is exactly 1. For example, shouldShowCancel()
            // returning 1 gives VISIBLE, while 0 or 2 give GONE.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null route the ints stay 0 and the end address stays null, so all three
                // groups become GONE and the end colour passed on is 0.
                if (route != null) {
                    // read route.shouldShowTransfer()
                    routeShouldShowTransfer = route.shouldShowTransfer();
                    // read route.displayEndAddress
                    routeUpdateEndAddressText = route.getDisplayEndAddress();
                    // read route.shouldShowCancel()
                    routeShouldShowCancel = route.shouldShowCancel();
                    // read route.endColor
                    routeEndColor = route.getEndColor();
                    // read route.isStrokeUnderway()
                    routeIsStrokeUnderway = route.isStrokeUnderway();
                }


                    // read route.shouldShowTransfer() == 1
                    routeShouldShowTransferBoolean = (routeShouldShowTransfer) == (1);
                    // read route.shouldShowCancel() == 1
                    routeShouldShowCancelBoolean = (routeShouldShowCancel) == (1);
                    // read route.isStrokeUnderway() == 1
                    routeIsStrokeUnderwayBoolean = (routeIsStrokeUnderway) == (1);
                // Bits 0x10 to 0x200 record which branch each test took. They are set only on this
                // local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xcL) != 0) {
                    if(routeShouldShowTransferBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(routeShouldShowCancelBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(routeIsStrokeUnderwayBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read route.shouldShowTransfer() == 1 ? View.VISIBLE : View.GONE
                    routeTransferOrderGroupAndroidVisibilityVISIBLEViewGONE = ((routeShouldShowTransferBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read route.shouldShowCancel() == 1 ? View.VISIBLE : View.GONE
                    routeCancelOrderGroupAndroidVisibilityVISIBLEViewGONE = ((routeShouldShowCancelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read route.isStrokeUnderway() == 1 ? View.VISIBLE : View.GONE
                    routeUpdateEndAddressGroupAndroidVisibilityVISIBLEViewGONE = ((routeIsStrokeUnderwayBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (route != null) {
                    // read route.originAddress
                    routeStartAddress = route.getOriginAddress();
                }
                // Registering in slot 0 before reading means the field read is the one now
                // observed. A null field drops the old observer, and the text then becomes null.
                updateRegistration(0, routeStartAddress);


                    if (routeStartAddress != null) {
                        // read route.originAddress.get()
                        routeStartAddressGet = routeStartAddress.get();
                    }
            }
            // Example: if only the passenger name changed, the flags are 0x2, so 0xc and 0xd fail
            // and only this block and the nameText update run.
            if ((dirtyFlags & 0xeL) != 0) {

                if (route != null) {
                    // read route.passengerNameText
                    routeUserName = route.getPassengerNameText();
                }
                updateRegistration(1, routeUserName);


                    if (routeUserName != null) {
                        // read route.passengerNameText.get()
                        routeUserNameGet = routeUserName.get();
                    }
            }
        }
        // The three visibilities, the end address text and the end colour share the route-level
        // bits, so they are always updated together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cancelOrderGroup.setVisibility(routeCancelOrderGroupAndroidVisibilityVISIBLEViewGONE);
            this.transferOrderGroup.setVisibility(routeTransferOrderGroupAndroidVisibilityVISIBLEViewGONE);
            this.updateEndAddressGroup.setVisibility(routeUpdateEndAddressGroupAndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAddressText, routeUpdateEndAddressText);
            // routeEndColor is passed through unchanged and is 0 when there is no route.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.endAddressText, routeEndColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, routeUserNameGet);
        }
        // Listeners are attached only under 0x8, so setRoute and field changes never rewire them.
        // Each tap reads whatever route is current at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.navigationIcon.setOnClickListener(mCallback3);
            this.telIcon.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddressText, routeStartAddressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mRoute to a local before the null check, so the route cannot become
        // null between the check and the call. With no route the tap is ignored. Source ids map to
        // views as 1 telIcon, 2 mboundView1, 3 navigationIcon, 4 mboundView9, 5 mboundView3, 6
        // mboundView10 and 7 mboundView8.
        switch(sourceId) {
            // Sources 1 and 2 are crossed: a tap on telIcon passes 2 and a tap on mboundView1
            // passes 1. Every other source passes its own number.
            case 1: {
                // localize variables for thread safety
                // route
                cn.seldenor.order.ui.route.OrderRouteDetailedViewModel.RouteBean route = mRoute;
                // route != null
                boolean routeJavaLangObjectNull = (route) != (null);
                if (routeJavaLangObjectNull) {
                    route.onClickView(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // route
                cn.seldenor.order.ui.route.OrderRouteDetailedViewModel.RouteBean route = mRoute;
                // route != null
                boolean routeJavaLangObjectNull = (route) != (null);
                if (routeJavaLangObjectNull) {
                    route.onClickView(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // route
                cn.seldenor.order.ui.route.OrderRouteDetailedViewModel.RouteBean route = mRoute;
                // route != null
                boolean routeJavaLangObjectNull = (route) != (null);
                if (routeJavaLangObjectNull) {
                    route.onClickView(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // route
                cn.seldenor.order.ui.route.OrderRouteDetailedViewModel.RouteBean route = mRoute;
                // route != null
                boolean routeJavaLangObjectNull = (route) != (null);
                if (routeJavaLangObjectNull) {
                    route.onClickView(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // route
                cn.seldenor.order.ui.route.OrderRouteDetailedViewModel.RouteBean route = mRoute;
                // route != null
                boolean routeJavaLangObjectNull = (route) != (null);
                if (routeJavaLangObjectNull) {
                    route.onClickView(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // route
                cn.seldenor.order.ui.route.OrderRouteDetailedViewModel.RouteBean route = mRoute;
                // route != null
                boolean routeJavaLangObjectNull = (route) != (null);
                if (routeJavaLangObjectNull) {
                    route.onClickView(6);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // route
                cn.seldenor.order.ui.route.OrderRouteDetailedViewModel.RouteBean route = mRoute;
                // route != null
                boolean routeJavaLangObjectNull = (route) != (null);
                if (routeJavaLangObjectNull) {
                    route.onClickView(7);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): route.originAddress
        flag 1 (0x2L): route.passengerNameText
        flag 2 (0x4L): route
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): route.shouldShowTransfer() == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): route.shouldShowTransfer() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): route.isStrokeUnderway() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): route.isStrokeUnderway() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): route.shouldShowCancel() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): route.shouldShowCancel() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
