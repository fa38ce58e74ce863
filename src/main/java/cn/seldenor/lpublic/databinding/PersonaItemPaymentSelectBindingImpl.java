/*
 * Renders a payment-method row from a PaymentSelectEntity and tracks three kinds of change as bits
 * in mDirtyFlags: a new entity (0x2), a change to the entity's isSelect ObservableBoolean (0x1),
 * and full invalidation (0x4). A new entity or a full invalidation refreshes the icon, the texts
 * and the visibilities. Any of the three bits refreshes the selection image and re-registers the
 * observable, so toggling isSelect redraws only that image. The click listener on bankName is
 * attached only on full invalidation. It calls the entity's onClickView only while an entity is
 * set.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity;

public class PersonaItemPaymentSelectBindingImpl extends PersonaItemPaymentSelectBinding implements cn.seldenor.lpublic.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id. All six views, the root included, carry binding tags, and
        // mapBindings fills slots 0 to 5 from those tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public PersonaItemPaymentSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root item layout, 1 is icon, 2 is name, 3 is bankName, 4
        // is select and 5 is noBind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PersonaItemPaymentSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 of the registry is the isSelect ObservableBoolean,
        // which is watched through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.icon.setTag(null);
        this.item.setTag(null);
        this.select.setTag(null);
        this.bankName.setTag(null);
        this.name.setTag(null);
        this.noBind.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new cn.seldenor.lpublic.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x6 and 0x7 masks. A full invalidation therefore
                // refreshes every view and also re-attaches the click listener.
                mDirtyFlags = 0x4L;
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
        if (BR.paymentSelect == variableId) {
            // The cast throws ClassCastException for an object of another type. Ids other than
            // BR.paymentSelect return false.
            setPaymentSelect((PaymentSelectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentSelect(@Nullable PaymentSelectEntity PaymentSelect) {
        this.mPaymentSelect = PaymentSelect;
        synchronized(this) {
            // Bit 0x2 redraws the texts, the icon and the visibilities. Through the 0x7 mask it
            // also re-reads isSelect, so the watch moves to the new entity's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onSelectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectChanged(androidx.databinding.ObservableBoolean PaymentSelectSelect, int fieldId) {
        // Only a BR._all notification, which is what an ObservableBoolean sends when it is set,
        // marks the selection dirty. Returning true lets the runtime schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        androidx.databinding.ObservableBoolean paymentSelectSelect = null;
        java.lang.String paymentSelectBankName = null;
        java.lang.String paymentSelectName = null;
        boolean paymentSelectSelectGet = false;
        int paymentSelectRightVisible = 0;
        int paymentSelectDrawId = 0;
        cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity paymentSelect = mPaymentSelect;
        int paymentSelectIsBind = 0;
        boolean paymentSelectRightVisibleShown = false;
        boolean paymentSelectIsBound = false;
        boolean paymentSelectIsUnbound = false;
        int bankNameVisibility = 0;
        int selectVisibility = 0;
        int noBindVisibility = 0;
        int selectedImageRes = 0;
        int unselectedImageRes = 0;
        int selectImageRes = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (paymentSelect != null) {
                    // read paymentSelect.bankName
                    paymentSelectBankName = paymentSelect.getBankName();
                    // read paymentSelect.name
                    paymentSelectName = paymentSelect.getName();
                    // read paymentSelect.rightVisible
                    paymentSelectRightVisible = paymentSelect.getRightVisible();
                    // read paymentSelect.drawId
                    paymentSelectDrawId = paymentSelect.getDrawId();
                    // read paymentSelect.isBind
                    paymentSelectIsBind = paymentSelect.isBind();
                }

                // The visibility rules compare exact values. rightVisible 1 shows bankName, and
                // any other value hides it. isBind 1 shows the select image and isBind 0 shows the
                // noBind label; any other value, such as 2, hides both. A null entity gives 0 for
                // both fields, so bankName and select are GONE and noBind is VISIBLE.
                paymentSelectRightVisibleShown = paymentSelectRightVisible == 1;
                paymentSelectIsBound = paymentSelectIsBind == 1;
                paymentSelectIsUnbound = paymentSelectIsBind == 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(paymentSelectRightVisibleShown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(paymentSelectIsBound) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(paymentSelectIsUnbound) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                bankNameVisibility = ((paymentSelectRightVisibleShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                selectVisibility = ((paymentSelectIsBound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                noBindVisibility = ((paymentSelectIsUnbound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Read on every pass that has any of bits 0x1, 0x2 or 0x4, because a new entity
                // can bring a different observable.
                if (paymentSelect != null) {
                    // read paymentSelect.isSelect
                    paymentSelectSelect = paymentSelect.isSelect();
                }
                // Moves the watch in slot 0 to the current observable. Passing null drops the old
                // watch, so an abandoned entity's isSelect no longer triggers rebinds.
                updateRegistration(0, paymentSelectSelect);

                if (paymentSelectSelect != null) {
                    // read paymentSelect.isSelect.get()
                    paymentSelectSelectGet = paymentSelectSelect.get();
                }
            // The 0x400 and 0x200 bits exist only in this local copy. They choose which image
            // resource is computed below.
            if((dirtyFlags & 0x7L) != 0) {
                if(paymentSelectSelectGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // For example, isSelect true sets 0x400, so selectImageRes becomes R.mipmap.icon_selected.
        // False, or a null observable, sets 0x200 and gives R.mipmap.icon_select.
        selectedImageRes = ((dirtyFlags & 0x400L) != 0) ? R.mipmap.icon_selected : 0;
        unselectedImageRes = ((dirtyFlags & 0x200L) != 0) ? R.mipmap.icon_select : 0;
        if ((dirtyFlags & 0x7L) != 0) {
            selectImageRes = ((paymentSelectSelectGet) ? (selectedImageRes) : (unselectedImageRes));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // drawId goes through the app's bindImageResource adapter. With a null entity it is 0.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.icon, paymentSelectDrawId);
            this.select.setVisibility(selectVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, paymentSelectBankName);
            this.bankName.setVisibility(bankNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, paymentSelectName);
            this.noBind.setVisibility(noBindVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.select, selectImageRes);
        }
        // Only full invalidation reaches this line, so setPaymentSelect never re-attaches the
        // listener. The listener reads mPaymentSelect at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bankName.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the entity at click time. A click after setPaymentSelect(null) does nothing, and a
        // click after a new entity goes to that entity. sourceId and the clicked view are not
        // used.
        cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity paymentSelect = mPaymentSelect;
        // paymentSelect != null
        boolean paymentSelectJavaLangObjectNull = false;



        paymentSelectJavaLangObjectNull = (paymentSelect) != (null);
        if (paymentSelectJavaLangObjectNull) {
            paymentSelect.onClickView(2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: paymentSelect.isSelect
        0x2L: paymentSelect
        0x4L: null
    flag mapping end*/
}
