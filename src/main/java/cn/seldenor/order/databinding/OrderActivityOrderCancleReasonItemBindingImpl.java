/*
 * Binds one cancel-reason list row: a FrameLayout root holding a TextView whose text and text
 * colour come from the two observables of the bound ReasonBean, and whose click calls back into
 * that bean. Setting the bean, a change in either observable, or invalidateAll each records a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * writes only the affected values to the TextView. The bits are 0x1 for reason text, 0x2 for text
 * colour, 0x4 for a replaced bean and 0x8 for a full invalidate.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.BR;
import cn.seldenor.order.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the single click callback made in the constructor
 * route back into _internalCallbackOnClick.
 */
public class OrderActivityOrderCancleReasonItemBindingImpl extends OrderActivityOrderCancleReasonItemBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings collects the two views by their
     * binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OrderActivityOrderCancleReasonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: slot 0 is the FrameLayout root and slot 1 the
        // TextView, read in that order by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OrderActivityOrderCancleReasonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: slot 0 for the reason text
        // and slot 1 for the text colour, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once its view has been captured, so the lookup tags do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives; the listener is made once
        // here and attached only when bit 0x8 is set.
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listener and reads
        // both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone lies inside both the 0xd and 0xe masks
                // and the listener test, so every part of executeBindings still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter or field change since the last executeBindings
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the reasonBean id is accepted; any other id returns false and changes nothing. An
        // object of the wrong type fails the cast with ClassCastException.
        if (BR.reasonBean == variableId) {
            setReasonBean((cn.seldenor.order.viewmodel.OrderCancleReasonViewModel.ReasonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReasonBean(@Nullable cn.seldenor.order.viewmodel.OrderCancleReasonViewModel.ReasonBean reasonBean) {
        this.mReasonBean = reasonBean;
        synchronized(this) {
            // Bit 0x4 is inside both the 0xd and 0xe masks, so a new bean re-reads and
            // re-registers both observables, which drops the listeners on the old bean's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reasonBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onReasonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onReasonTextChanged(androidx.databinding.ObservableField<java.lang.String> ReasonBeanReasonField, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to ask for a rebind;
        // other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextColorChanged(androidx.databinding.ObservableInt ReasonBeanTextColor, int fieldId) {
        // This follows the same rule as onReasonTextChanged but for the colour observable, marking
        // bit 0x2.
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.order.viewmodel.OrderCancleReasonViewModel.ReasonBean reasonBean = mReasonBean;
        java.lang.String reasonBeanReasonFieldGet = null;
        int reasonBeanTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> reasonBeanReasonField = null;
        androidx.databinding.ObservableInt reasonBeanTextColor = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, meaning a full invalidate, a new bean or a reason-text
            // change. With a null bean or a null field the text passed on stays null.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (reasonBean != null) {
                            // read reasonBean.reason
                            reasonBeanReasonField = reasonBean.getReasonField();
                        }
                        // This runs even when the field is null, so the listener previously held
                        // in slot 0 is replaced or dropped.
                        updateRegistration(0, reasonBeanReasonField);


                        if (reasonBeanReasonField != null) {
                            // read reasonBean.reason.get()
                            reasonBeanReasonFieldGet = reasonBeanReasonField.get();
                        }
            }
            // 0xe is 0x8 | 0x4 | 0x2. A null bean or a null colour observable leaves the value at
            // 0, and that 0 is still passed to bindTextColorResource.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (reasonBean != null) {
                            // read reasonBean.textColor
                            reasonBeanTextColor = reasonBean.getTextColor();
                        }
                        updateRegistration(1, reasonBeanTextColor);


                        if (reasonBeanTextColor != null) {
                            // read reasonBean.textColor.get()
                            reasonBeanTextColorGet = reasonBeanTextColor.get();
                        }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidate.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reasonBeanReasonFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView1, reasonBeanTextColorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The bean is read at click time. With no bean set the click is ignored; otherwise
        // onClickView gets the fixed argument 1.
        cn.seldenor.order.viewmodel.OrderCancleReasonViewModel.ReasonBean reasonBean = mReasonBean;
        boolean reasonBeanJavaLangObjectNull = false;

        reasonBeanJavaLangObjectNull = (reasonBean) != (null);
        if (reasonBeanJavaLangObjectNull) {
            reasonBean.onClickView(1);
        }
    }
    /**
     * This starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
