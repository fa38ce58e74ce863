/*
 * Keeps a plan row's five views in step with one TrafficBean. setItem stores the bean and marks it
 * dirty, and the bean's four observable fields report sets through onFieldChange. A scheduled
 * executeBindings then reads whatever is dirty and writes it to the views. All of this passes
 * through the mDirtyFlags bit set, guarded by synchronized(this): bits 0 to 3 stand for the four
 * fields, bit 4 for the bean itself and bit 5 for a full invalidation. A tap on mboundView4
 * reaches _internalCallbackOnClick through mCallback1.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

/**
 * Binds a plan row (cert_fragment_traffic_operations_item_traffic) to its TrafficBean (variable item, the id
 * its getVariableId names): the orders it allows, its price and days, its background, and a tap on the plan's
 * box calls item.onClickView(1) (the list's adapter keeps the row's own click for itself).
 */
public class CertFragmentTrafficOperationsItemTrafficBindingImpl extends CertFragmentTrafficOperationsItemTrafficBinding implements cn.seldenor.apublic.cert.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so mapBindings collects only the
        // tagged bound views 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    // Path: item.onClickView(1)
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CertFragmentTrafficOperationsItemTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of slots in the bindings array, one for each of mboundView0 to
        // mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CertFragmentTrafficOperationsItemTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the observables registered in executeBindings under ids 0 to
        // 3, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so that bind or DataBindingUtil.getBinding on that
        // root returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, whose 0x20 bit installs mCallback1 and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the all-ones value the field
                // starts with. 0x20 alone is enough because every mask tested in executeBindings
                // (0x3f, 0x31, 0x32, 0x34, 0x38, 0x20) includes it.
                mDirtyFlags = 0x20L;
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
        // Only the item variable is known here; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.item == variableId) {
            setItem((cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel.TrafficBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel.TrafficBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is in each field mask (0x31, 0x32, 0x34, 0x38), so a new bean re-reads and
            // redraws all four values. It does not re-set the click listener, which depends on
            // 0x20 and reads mItem only at tap time.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's item property that it changed. The rebind that follows
        // is scheduled, not run at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration: 0 is singleFlow,
        // 1 moneyText, 2 validTime and 3 background. Returning true asks the base class to
        // schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSingleFlow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemMoneyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemValidTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSingleFlow(androidx.databinding.ObservableField<java.lang.String> ItemSingleFlow, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField reports on set) marks bit 0x1.
        // Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemMoneyText(androidx.databinding.ObservableField<java.lang.String> ItemMoneyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemValidTime(androidx.databinding.ObservableField<java.lang.String> ItemValidTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemBackground(androidx.databinding.ObservableInt ItemBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this bind
        // sets a fresh bit and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch below uses the same bean even if setItem runs
        // meanwhile.
        cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel.TrafficBean item = mItem;
        androidx.databinding.ObservableField<java.lang.String> viewModelSingleFlow = null;
        java.lang.String viewModelSingleFlowGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyText = null;
        java.lang.String viewModelMoneyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidTime = null;
        java.lang.String viewModelValidTimeGet = null;
        androidx.databinding.ObservableInt viewModelBackground = null;
        int viewModelBackgroundGet = 0;

        // 0x3f covers all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after onChangeItemSingleFlow, dirtyFlags is 0x1. This branch runs (0x1 &
            // 0x31 is nonzero), the three below do not, and only mboundView1 is written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.singleFlow
                        viewModelSingleFlow = item.getSingleFlow();
                    }
                    // Called even when viewModelSingleFlow is null. The registration under id 0
                    // therefore tracks the current bean's singleFlow object, or nothing when there
                    // is no bean.
                    updateRegistration(0, viewModelSingleFlow);

                    // With no bean or no field the text value stays null.
                    if (viewModelSingleFlow != null) {
                        // read item.singleFlow.get()
                        viewModelSingleFlowGet = viewModelSingleFlow.get();
                    }
            }

            // Same pattern as above with bit 0x2 and local id 1, for the price text shown in
            // mboundView2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.moneyText
                        viewModelMoneyText = item.getMoneyText();
                    }
                    updateRegistration(1, viewModelMoneyText);

                    if (viewModelMoneyText != null) {
                        // read item.moneyText.get()
                        viewModelMoneyTextGet = viewModelMoneyText.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.validTime
                        viewModelValidTime = item.getValidTime();
                    }
                    updateRegistration(2, viewModelValidTime);

                    if (viewModelValidTime != null) {
                        // read item.validTime.get()
                        viewModelValidTimeGet = viewModelValidTime.get();
                    }
            }

            // Background uses bit 0x8 and local id 3. With no bean the int stays 0, and that 0 is
            // what bindBackgroundResource receives.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read item.background
                        viewModelBackground = item.getBackground();
                    }
                    updateRegistration(3, viewModelBackground);

                    if (viewModelBackground != null) {
                        // read item.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full invalidation (0x20), such as the one from the constructor.
            // setItem alone does not redo it, because the same mCallback1 serves every bean.
            this.mboundView4.setOnClickListener(mCallback1);
        }
        // Each view write uses the same mask as its read above, so a text is written only when its
        // value was freshly read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelSingleFlowGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMoneyTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelValidTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView4 both carries the background and takes the tap; redrawing the background
            // here leaves its listener untouched.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindBackgroundResource(this.mboundView4, viewModelBackgroundGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only one built, in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel.TrafficBean item = mItem;
                // With no bean bound, the tap is dropped.
                if (item != null) {
                    item.onClickView(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.singleFlow
        flag 1 (0x2L): item.moneyText
        flag 2 (0x4L): item.validTime
        flag 3 (0x8L): item.background
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
