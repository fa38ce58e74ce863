/*
 * Keeps an intercity order-push screen in step with OrderIntercityOrderPushViewModel: seven
 * ObservableField values fill seven TextViews, and a click on commitView is passed to the model.
 * Three calls set bits in mDirtyFlags under the instance lock: onFieldChange for an observed
 * field, setViewModel and invalidateAll. requestRebind then schedules executeBindings, which takes
 * and clears the bits and redraws only the views whose own bit, or the model bit, is set. Clicks
 * go through mCallback1 to _internalCallbackOnClick, which calls throttleClick(1) only when a
 * model is set.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.order.BR;
import cn.seldenor.order.viewmodel.OrderIntercityOrderPushViewModel;

public class OrderActivityIntercityOrderPushBindingImpl extends OrderActivityIntercityOrderPushBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    // OnClickListener Callback
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderActivityIntercityOrderPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and the eight bound text views, 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OrderActivityIntercityOrderPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local-field slots, one per observed ObservableField, match dirty bits 0 to 6;
        // slots 8, 4 and 5 of the bindings array go to the base-class constructor.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.commitView.setTag(null);
        this.piaoView.setTag(null);
        this.startView.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup from that view finds
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        // Marks every bit, so the first executeBindings fills every text and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1ff sets bits 0 to 8: the seven fields, the model bit 0x80 and the listener
                // bit 0x100.
                mDirtyFlags = 0x1ffL;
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
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OrderIntercityOrderPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderIntercityOrderPushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field's mask in executeBindings, so a new model, or null,
            // makes all seven fields be read again and moves their listeners to them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 6 are the view model's seven ObservableFields, one dirty bit each.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a ticketField change arrives as slot 3 and sets 1 << 3 = 0x8.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a change that arrives during
            // the pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderIntercityOrderPushViewModel viewModel = mViewModel;
        // With no model every entry stays null, which clears all seven texts below.
        ObservableField<?>[] fields = new ObservableField<?>[7];
        if (viewModel != null) {
            fields[0] = viewModel.getTitleField();
            fields[1] = viewModel.getRouteField();
            fields[2] = viewModel.getUserNameField();
            fields[3] = viewModel.getTicketField();
            fields[4] = viewModel.getOriginField();
            fields[5] = viewModel.getDestinationField();
            fields[6] = viewModel.getRemarkField();
        }
        // Index i of views pairs with index i of fields and with dirty bit i.
        android.widget.TextView[] views = {mboundView1, mboundView2, mboundView3, piaoView, startView, mboundView6, mboundView7};
        for (int i = 0; i < 7; i++) {
            // For ticketField (i = 3) the mask is 0x8 | 0x80 = 0x88, so a ticket change alone
            // redraws only piaoView.
            if ((dirtyFlags & ((1L << i) | 0x80L)) != 0) {
                // updateRegistration moves the slot's listener to the current field, or drops it
                // when the field is null.
                updateRegistration(i, fields[i]);
                // A null field and a null value both set the text to null; any other value shows
                // its toString().
                Object value = fields[i] == null ? null : fields[i].get();
                TextViewBindingAdapter.setText(views[i], value == null ? null : value.toString());
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only invalidateAll sets 0x100, so the listener is attached on a full rebind and not
            // on each model change.
            this.commitView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        OrderIntercityOrderPushViewModel viewModel = mViewModel;
        // mCallback1 was built with id 1, the only id handled; a click while no model is set does
        // nothing.
        if (sourceId == 1 && viewModel != null) {
            viewModel.throttleClick(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0..6 (0x1L..0x40L): viewModel.titleField, routeField, userNameField, ticketField, originField,
                                 destinationField, remarkField
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.throttleClick(1)
    flag mapping end*/
}
