package cn.seldenor.mhalou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mhalou.BR;

/**
 * Binding of halou_activity_order_detailed_new: holds its views and variables; no expressions to evaluate.
 */
public class HalouActivityOrderDetailedNewBindingImpl extends HalouActivityOrderDetailedNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.nestScrollView, 1);
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.seekbar_btn, 2);
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.seekbar_text, 3);
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.tv_order_detailed_start_address, 4);
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.tv_order_detailed_end_address, 5);
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.tv_order_detailed_name, 6);
        sViewsWithIds.put(cn.seldenor.mhalou.R.id.tv_order_price, 7);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flags: 0x1L viewModel, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HalouActivityOrderDetailedNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public HalouActivityOrderDetailedNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (android.view.View) bindings[1], (android.widget.SeekBar) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed field changing as a whole rebinds.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.mhalou.viewmodel.HalouOrderDetailViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field0 = viewModel != null ? viewModel.getOriginAddress() : null;
            updateRegistration(0, field0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddressView, field0 != null ? field0.get() : null);
            androidx.databinding.ObservableField<java.lang.String> field1 = viewModel != null ? viewModel.getDestinationAddress() : null;
            updateRegistration(1, field1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAddressView, field1 != null ? field1.get() : null);
            androidx.databinding.ObservableField<java.lang.CharSequence> field2 = viewModel != null ? viewModel.getPassengerName() : null;
            updateRegistration(2, field2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerNameView, field2 != null ? field2.get() : null);
            androidx.databinding.ObservableField<java.lang.CharSequence> field3 = viewModel != null ? viewModel.getPriceText() : null;
            updateRegistration(3, field3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, field3 != null ? field3.get() : null);
            androidx.databinding.ObservableField<java.lang.String> field4 = viewModel != null ? viewModel.getActionText() : null;
            updateRegistration(4, field4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slideText, field4 != null ? field4.get() : null);
        }
    }
}
