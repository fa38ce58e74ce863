/*
 * Shows a view model's start and end point texts in the order-cancel dialog and forwards clicks on
 * the action text to that view model. Setting the view model, or a change in either of its
 * ObservableFields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * and clears the bits, re-registers the current fields in observer slots 0 and 1, and refreshes
 * only the affected text. The click listener is created once in the constructor and attached on
 * the full rebind that invalidateAll schedules.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.BR;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel;

public class OrderDialogReceiveOrderCancleBindingImpl extends OrderDialogReceiveOrderCancleBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cancel-content view is found by id, in slot 4. Slots 0 to 3 hold the root and
        // the three tagged views.
        sViewsWithIds.put(R.id.tv_cancel_content, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView startPointText;
    @NonNull
    public final android.widget.TextView endPointText;
    @NonNull
    public final android.widget.TextView actionText;

    public OrderDialogReceiveOrderCancleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each view read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderDialogReceiveOrderCancleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startPointText = (android.widget.TextView) bindings[1];
        this.startPointText.setTag(null);
        this.endPointText = (android.widget.TextView) bindings[2];
        this.endPointText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[3];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0xd and 0xe masks, and it is the only bit that attaches
                // the click listener.
                mDirtyFlags = 0x8L;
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
        // Only the BR.speciallyVmOrderCancle id sets the view model; any other id returns false.
        if (BR.speciallyVmOrderCancle == variableId) {
            setViewModel((OrderReceiveOrderCancleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderReceiveOrderCancleViewModel ViewModel) {
        // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model refreshes both texts. It
        // does not reattach the listener, which reads mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.speciallyVmOrderCancle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the end point field and slot 1 the start point field, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onPassengerEndPointChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPassengerStartPointChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPassengerEndPointChanged(androidx.databinding.ObservableField<java.lang.String> PassengerEndPointInfo, int fieldId) {
        // Only a BR._all notification marks the text dirty; other field ids are reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPassengerStartPointChanged(androidx.databinding.ObservableField<java.lang.String> PassengerStartPointInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field change during the pass sets new
            // bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String endPoint = null;
        java.lang.String startPoint = null;
        androidx.databinding.ObservableField<java.lang.String> passengerEndPointInfo = null;
        androidx.databinding.ObservableField<java.lang.String> passengerStartPointInfo = null;
        cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: an end point change alone gives dirtyFlags 0x1. That passes 0xd but not
            // 0xe, so only the end point text is read and set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        passengerEndPointInfo = viewModel.getPassengerEndPointInfo();
                    }
                    // Registers the current field in slot 0, or null without a view model, so
                    // observation follows whichever view model is now bound.
                    updateRegistration(0, passengerEndPointInfo);


                    if (passengerEndPointInfo != null) {
                        endPoint = passengerEndPointInfo.get();
                    }


            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        passengerStartPointInfo = viewModel.getPassengerStartPointInfo();
                    }
                    updateRegistration(1, passengerStartPointInfo);


                    if (passengerStartPointInfo != null) {
                        startPoint = passengerStartPointInfo.get();
                    }


            }
        }
        // Each text is written only under its own mask. The value is null when there is no view
        // model or no field.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startPointText, startPoint);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endPointText, endPoint);
        }
        // The listener is attached only on a full rebind, never on later field or view model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionText.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean hasViewModel = false;
        cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel viewModel = mViewModel;



        // Because mViewModel is read at click time, the current view model receives the click;
        // with none, the click does nothing.
        hasViewModel = (viewModel) != (null);
        if (hasViewModel) {




            // The constant 1 is passed whatever sourceId is.
            viewModel.throttleClick(1);
        }
    }
    // Listeners
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;
    // dirty flags: 0x1 end point info, 0x2 start point info, 0x4 view model variable, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
