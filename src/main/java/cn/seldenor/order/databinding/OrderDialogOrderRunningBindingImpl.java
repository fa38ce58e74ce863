/*
 * Concrete binding for the running-order dialog. It shows the start and end addresses and the end
 * address's text color from the view model's observable fields, and forwards clicks on the image
 * and the last text to throttleClick with -1 and 1. Dirty bits: 0x1 end address, 0x2 end color and
 * 0x4 start address (set when those fields notify), 0x8 a new view model, 0x10 invalidateAll.
 * executeBindings re-reads a field and re-registers its observer only when its own bit, 0x8 or
 * 0x10 is set, then pushes the values into the views.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.BR;
import cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel;

public class OrderDialogOrderRunningBindingImpl extends OrderDialogOrderRunningBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so every view is found through its binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    // OnClickListener Callback
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    public OrderDialogOrderRunningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root LinearLayout, 1 image, 2 start-address text, 3 end-address text, 4
        // the clickable text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderDialogOrderRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per watched field: 0 end address, 1 end color, 2 start
        // address.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        mCallback21 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still refreshes every view, because each field mask in
                // executeBindings includes it, e.g. 0x19 = 0x10 | 0x8 | 0x1.
                mDirtyFlags = 0x10L;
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
        // Only speciallyVmOrderRunning is accepted; any other id returns false.
        if (BR.speciallyVmOrderRunning == variableId) {
            setViewModel((OrderOrderRunningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderOrderRunningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three field masks, so the new model's fields are read and the
            // observers move to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.speciallyVmOrderRunning);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEndAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEndColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEndAddress(androidx.databinding.ObservableField<java.lang.String> SpeciallyVmOrderRunningEndAdress, int fieldId) {
        // Only a whole-object change (BR._all), as ObservableField.set sends, marks the end
        // address dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEndColor(androidx.databinding.ObservableField<java.lang.Integer> SpeciallyVmOrderRunningEndColor, int fieldId) {
        // Same rule for the end color, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStartAddress(androidx.databinding.ObservableField<java.lang.String> SpeciallyVmOrderRunningStartAdress, int fieldId) {
        // Same rule for the start address, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int EndColorGet = 0;
        java.lang.String SpeciallyVmOrderRunningStartAdressGet = null;
        java.lang.String SpeciallyVmOrderRunningEndAdressGet = null;
        cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel SpeciallyVmOrderRunning;
        androidx.databinding.ObservableField<java.lang.String> SpeciallyVmOrderRunningEndAdress = null;
        java.lang.Integer AndroidXDatabindingViewDataBindingSafeUnboxSpeciallyVmOrderRunningEndColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> SpeciallyVmOrderRunningEndColor = null;
        androidx.databinding.ObservableField<java.lang.String> SpeciallyVmOrderRunningStartAdress = null;

        // Flags are read and cleared under the lock so a change arriving during this pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every field in this pass comes from the same model.
        SpeciallyVmOrderRunning = mViewModel;
        // 0x1f is the union of all five bits; any set bit enters the field-reading block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = end address 0x1 + model 0x8 + invalidate 0x10. For example, after only
            // endColor notifies the flags are 0x2, so this block and the end-address text are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                        SpeciallyVmOrderRunningEndAdress = null;
                    if (SpeciallyVmOrderRunning != null) {
                        // read SpeciallyVmOrderRunning.getEndAdress()
                        SpeciallyVmOrderRunningEndAdress = SpeciallyVmOrderRunning.getEndAdress();
                    }
                    // Replaces whatever slot 0 watched, so after a model change the new field is
                    // observed instead of the old one.
                    updateRegistration(0, SpeciallyVmOrderRunningEndAdress);


                    // A null model or field leaves the text null, so the view is set to null text.
                    if (SpeciallyVmOrderRunningEndAdress != null) {
                        // read SpeciallyVmOrderRunning.endAdress.get()
                        SpeciallyVmOrderRunningEndAdressGet = SpeciallyVmOrderRunningEndAdress.get();
                    }
            }
            // 0x1a = end color 0x2 + model 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                        SpeciallyVmOrderRunningEndColor = null;
                    if (SpeciallyVmOrderRunning != null) {
                        // read SpeciallyVmOrderRunning.getEndColor()
                        SpeciallyVmOrderRunningEndColor = SpeciallyVmOrderRunning.getEndColor();
                    }
                    updateRegistration(1, SpeciallyVmOrderRunningEndColor);


                    if (SpeciallyVmOrderRunningEndColor != null) {
                        // read SpeciallyVmOrderRunning.endColor.get()
                        AndroidXDatabindingViewDataBindingSafeUnboxSpeciallyVmOrderRunningEndColorGet = SpeciallyVmOrderRunningEndColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SpeciallyVmOrderRunning.endColor.get())
                    EndColorGet = androidx.databinding.ViewDataBinding.safeUnbox(AndroidXDatabindingViewDataBindingSafeUnboxSpeciallyVmOrderRunningEndColorGet);
            }
            // 0x1c = start address 0x4 + model 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                        SpeciallyVmOrderRunningStartAdress = null;
                    if (SpeciallyVmOrderRunning != null) {
                        // read SpeciallyVmOrderRunning.getStartAdress()
                        SpeciallyVmOrderRunningStartAdress = SpeciallyVmOrderRunning.getStartAdress();
                    }
                    updateRegistration(2, SpeciallyVmOrderRunningStartAdress);


                    if (SpeciallyVmOrderRunningStartAdress != null) {
                        // read SpeciallyVmOrderRunning.startAdress.get()
                        SpeciallyVmOrderRunningStartAdressGet = SpeciallyVmOrderRunningStartAdress.get();
                    }
            }
        }
        // Listeners are attached only after invalidateAll, which the constructor runs once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
        }
        // Each view update reuses its block's mask so only views whose inputs were recomputed are
        // touched.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, SpeciallyVmOrderRunningStartAdressGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, SpeciallyVmOrderRunningEndAdressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The end-address text gets its color through bindTextColorResource, separately from
            // its text, under mask 0x1a.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView3, EndColorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // SpeciallyVmOrderRunning != null
                boolean SpeciallyVmOrderRunningJavaLangObjectNull = false;
                // SpeciallyVmOrderRunning
                cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel SpeciallyVmOrderRunning = mViewModel;



                // With no view model set the click is ignored.
                SpeciallyVmOrderRunningJavaLangObjectNull = (SpeciallyVmOrderRunning) != (null);
                if (SpeciallyVmOrderRunningJavaLangObjectNull) {


                    // The image click (id 1) sends -1.
                    SpeciallyVmOrderRunning.throttleClick(-(1));
                }
                break;
            }
            case 2: {
                // SpeciallyVmOrderRunning != null
                boolean SpeciallyVmOrderRunningJavaLangObjectNull = false;
                // SpeciallyVmOrderRunning
                cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel SpeciallyVmOrderRunning = mViewModel;



                SpeciallyVmOrderRunningJavaLangObjectNull = (SpeciallyVmOrderRunning) != (null);
                if (SpeciallyVmOrderRunningJavaLangObjectNull) {


                    // The mboundView4 click (id 2) sends 1.
                    SpeciallyVmOrderRunning.throttleClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SpeciallyVmOrderRunning.endAdress
        flag 1 (0x2L): SpeciallyVmOrderRunning.endColor
        flag 2 (0x4L): SpeciallyVmOrderRunning.startAdress
        flag 3 (0x8L): SpeciallyVmOrderRunning
        flag 4 (0x10L): SpeciallyVmOrderRunning.throttleClick(-1);
                        SpeciallyVmOrderRunning.throttleClick(1);
    flag mapping end*/
}
