/*
 * Declares the typed handle for one seat row in the accounted-seat list. It holds a bindable seat
 * bean plus final references to two constraint guidelines and three text views taken from the row
 * layout. setSeatBean is abstract, so how a bean reaches the views depends on the concrete
 * subclass, while getSeatBean just reads the field back. Every static bind and inflate overload
 * fixes the row layout resource and funnels into ViewDataBinding.bind or inflateInternal. When no
 * component is given, the overloads use DataBindingUtil's default component.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.IntercityHaveAccountedSeatListViewModel;

public abstract class IntercityItemHaveAccountedBinding extends ViewDataBinding {

    /**
     * getSeatBean reads this field. Because it is public, writing it directly bypasses
     * setSeatBean.
     */
    @Bindable
    public IntercityHaveAccountedSeatListViewModel.SeatBean mSeatBean;
    @NonNull
    public final Guideline guidelineFirst;
    @NonNull
    public final Guideline guidelineSecond;
    @NonNull
    public final TextView passengerNumView;
    @NonNull
    public final TextView passengerOperationView;
    @NonNull
    public final TextView passengerPhoneView;

    /**
     * Arguments map in order: glLine1 and glLine2 go to the two guidelines, then tvPassengerNum,
     * tvPassengerOperation and tvPassengerPhone go to the three text-view fields.
     */
    public IntercityItemHaveAccountedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline glLine1, Guideline glLine2,
            TextView tvPassengerNum, TextView tvPassengerOperation, TextView tvPassengerPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineFirst = glLine1;
        this.guidelineSecond = glLine2;
        this.passengerNumView = tvPassengerNum;
        this.passengerOperationView = tvPassengerOperation;
        this.passengerPhoneView = tvPassengerPhone;
    }

    /**
     * Subclasses implement this to store the bean and update the row's views.
     */
    public abstract void setSeatBean(@Nullable IntercityHaveAccountedSeatListViewModel.SeatBean seatBean);

    @Nullable
    public IntercityHaveAccountedSeatListViewModel.SeatBean getSeatBean() {
        return mSeatBean;
    }

    /**
     * Delegates to the component overload with DataBindingUtil's default component.
     */
    public static IntercityItemHaveAccountedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntercityItemHaveAccountedBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IntercityItemHaveAccountedBinding)bind(component, view, R.layout.intercity_item_have_accounted);
    }

    @NonNull
    public static IntercityItemHaveAccountedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a list row, pass the parent with attachToRoot false. The row then gets the parent's
     * layout params, and the list adds the view itself.
     */
    @NonNull
    public static IntercityItemHaveAccountedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntercityItemHaveAccountedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IntercityItemHaveAccountedBinding)inflateInternal(inflater, R.layout.intercity_item_have_accounted, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IntercityItemHaveAccountedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with a null parent means the layout params declared on the row's root are not
        // resolved against any parent.
        return (IntercityItemHaveAccountedBinding)inflateInternal(inflater, R.layout.intercity_item_have_accounted, null, false, component);
    }
}
