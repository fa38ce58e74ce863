/*
 * Binds the document-type picker sheet: the root, title and confirm button are found by binding
 * tags, and the options picker is found by its id. The title follows the view model's firstText.
 * executeBindings registers that field in observed slot 0, and its set() comes back through
 * onFieldChange as dirty bit 0x1. Bit 0x2 marks a new view model and 0x4 a full rebind; any of the
 * three re-reads the title, while only a full rebind attaches the confirm listener. A tap reads
 * the view model at click time and is ignored when none is set.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.R;

/**
 * Binds intercity_dialog_identity_card: text fields follow the variable's observable fields; clicks go to it.
 */
public class IntercityDialogIdentityCardBindingImpl extends IntercityDialogIdentityCardBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // opv_second has no binding tag, so it is found by id and stored at index 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.opv_second, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public IntercityDialogIdentityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, confirm 2, picker 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IntercityDialogIdentityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, firstText, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zyyoona7.picker.OptionsPickerView) bindings[3]
            );
        this.tvTitle.setTag(null);
        this.tvConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 comes back as the confirm button's sourceId.
        mCallback1 = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind bit.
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
        // Only intercityVmIdentityCard is accepted; other ids return false.
        if (BR.intercityVmIdentityCard == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.InterCityIdentityCardDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.InterCityIdentityCardDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the variable bit; the rebind then re-reads firstText from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.intercityVmIdentityCard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot marks its own flag on a whole-value change (BR._all, sent by set()).
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                // Slot 0 sets bit 0x1. A change naming a single property, or coming from any other
                // slot, returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.intercitybus.viewmode.InterCityIdentityCardDialogViewModel V = mViewModel;
        // Any dirty bit re-reads the title. For a new model (0x2), the old field's registration is
        // replaced by the new field's.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<?> field0 = V != null ? V.getFirstText() : null;
            // Registering slot 0 makes the field's changes call onFieldChange; a null field
            // removes the registration.
            updateRegistration(0, field0);
            Object value0 = field0 != null ? field0.get() : null;
            // If the model, the field or the value is null, the title gets null text; otherwise
            // the value's toString is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, value0 != null ? value0.toString() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, since the listener reads mViewModel when tapped.
            this.tvConfirm.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variable is read at click time; with none set, the click is ignored.
        cn.seldenor.intercitybus.viewmode.InterCityIdentityCardDialogViewModel V = mViewModel;
        if (V == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Confirm passes 1 to throttleClick.
                V.throttleClick(1);
                break;
            }
        }
    }
    // dirty flags: one per observed field, then the variable, then a full rebind
    public long mDirtyFlags = -1L;
}
