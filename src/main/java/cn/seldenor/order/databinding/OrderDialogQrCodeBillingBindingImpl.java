/*
 * Keeps two buttons' visibility and two texts' colors in step with a QrCodeBillDialog. Setting the
 * dialog variable, or a change in its in-setting or selected-pay LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views whose inputs changed. The constructor ends with invalidateAll, so the
 * first pass binds everything. Each pass re-registers the dialog's current LiveData objects in
 * slots 0 and 1, and that registration is how later value changes reach onFieldChange.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.order.BR;
import cn.seldenor.order.R;
import cn.seldenor.order.dialog.QrCodeBillDialog;

public class OrderDialogQrCodeBillingBindingImpl extends OrderDialogQrCodeBillingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions take slots 5 to 10 of the bindings array.
        // Slots 0 to 4 hold the root and the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_qr_code, 5);
        sViewsWithIds.put(R.id.iv_qr_code_not_uploaded, 6);
        sViewsWithIds.put(R.id.tv_qr_code_not_uploaded, 7);
        sViewsWithIds.put(R.id.iv_billing_qr_code, 8);
        sViewsWithIds.put(R.id.card_upload_qr_code, 9);
        sViewsWithIds.put(R.id.fl_dismiss_button, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderDialogQrCodeBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot per view, before the three-argument
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderDialogQrCodeBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches registration slots 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // These tags were used only by mapBindings to find the views, so they are reset to null.
        this.dismissDialogButton.setTag(null);
        this.passengerPayedButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alipayQrCodeText.setTag(null);
        this.weixinQrCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x8 rather than ORing it in. That bit alone passes
                // every mask in executeBindings, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set while a pass is already running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The dialog variable is registered under the BR.fragment id, so only that id reaches
        // setDialog. Any other id returns false and the value is ignored.
        if (BR.fragment == variableId) {
            setDialog((QrCodeBillDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable QrCodeBillDialog Dialog) {
        // The field is written before the flag, so the next executeBindings reads the new dialog.
        // Bit 0x4 passes both the 0xd and 0xe masks, so every dialog-derived view refreshes.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration: 0 for the
        // in-setting LiveData and 1 for the selected pay.
        switch (localFieldId) {
            case 0 :
                return onInSettingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSelectedPayChanged((androidx.lifecycle.MutableLiveData<cn.seldenor.order.dialog.QrCodeBillDialog.Pay>) object, fieldId);
        }
        return false;
    }
    public final boolean onInSettingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InSetting, int fieldId) {
        // Only BR._all marks the state dirty; any other field id leaves the flags unchanged and
        // reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedPayChanged(androidx.lifecycle.MutableLiveData<cn.seldenor.order.dialog.QrCodeBillDialog.Pay> SelectedPay, int fieldId) {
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
            // Flags are copied and cleared under the lock. A change that arrives mid-pass
            // therefore sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrCodeBillDialog dialog = this.mDialog;
        int dismissButtonVisibility = 0;
        int payedButtonVisibility = 0;
        int alipayTextColor = 0;
        int weixinTextColor = 0;

        // Example: if only the selected pay changed, dirtyFlags is 0x2. That passes 0xf and 0xe
        // but not 0xd, so visibility is left as it is and only the text colors are recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> inSetting = null;
                if (dialog != null) {
                    inSetting = dialog.getLdInSetting();
                }
                // Registers the current LiveData in slot 0, or null when there is no dialog, so
                // observation follows whichever dialog is now bound.
                updateLiveDataRegistration(0, inSetting);
                // safeUnbox turns a missing value into false. With no dialog or no value, the
                // dismiss button is hidden and the passenger-payed button is shown.
                boolean inSettingValue = ViewDataBinding.safeUnbox(inSetting != null ? inSetting.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= inSettingValue ? 0x880L : 0x440L;
                }
                // The two buttons always take opposite states: while in setting, only the dismiss
                // button is visible.
                dismissButtonVisibility = inSettingValue ? View.VISIBLE : View.GONE;
                payedButtonVisibility = inSettingValue ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<QrCodeBillDialog.Pay> selectedPay = null;
                if (dialog != null) {
                    selectedPay = dialog.getSelected();
                }
                updateLiveDataRegistration(1, selectedPay);
                QrCodeBillDialog.Pay pay = selectedPay != null ? selectedPay.getValue() : null;
                // no selection is treated like ordinal 0
                int payOrdinal = pay != null ? pay.ordinal() : 0;
                // Ordinal 1 highlights the alipay text and ordinal 0 highlights the weixin text;
                // any other ordinal leaves both texts unhighlighted.
                boolean alipaySelected = payOrdinal == 1;
                boolean weixinSelected = payOrdinal == 0;
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= alipaySelected ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= weixinSelected ? 0x200L : 0x100L;
                }
                // The selected text takes public_color_green, resolved through its own view's
                // context; the other text gets the fixed 0x88000000 value.
                alipayTextColor = alipaySelected ? ViewDataBinding.getColorFromResource(this.alipayQrCodeText, cn.seldenor.lpublic.R.color.public_color_green) : 0x88000000;
                weixinTextColor = weixinSelected ? ViewDataBinding.getColorFromResource(this.weixinQrCodeText, cn.seldenor.lpublic.R.color.public_color_green) : 0x88000000;
            }
        }
        // The zero defaults never reach a view, because these masks being set implies the
        // computation block above ran.
        if ((dirtyFlags & 0xdL) != 0) {
            this.dismissDialogButton.setVisibility(dismissButtonVisibility);
            this.passengerPayedButton.setVisibility(payedButtonVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both texts are recolored together, since a new selection can move the highlight from
            // one text to the other.
            BindingAdapterKt.bindTextColor(this.alipayQrCodeText, alipayTextColor);
            BindingAdapterKt.bindTextColor(this.weixinQrCodeText, weixinTextColor);
        }
    }
    // dirty flags: 0x1 in-setting state, 0x2 selected pay, 0x4 dialog variable, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
