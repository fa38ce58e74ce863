/*
 * Shows the review page's tip text from a RentCarReAuthingViewModel and redraws only when
 * pending-change bits say so. setViewModel, changes to the observed tip field and invalidateAll
 * each set a bit and request a rebind. executeBindings then takes and clears the bits under a
 * lock, re-reads the tip from the current model and writes it to the single TextView. No click
 * handling or other view updates take place.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Binds RentCarReAuthingViewModel to the review page: the text shows tip.
 */
public class RentcarFragmentCertificationAuditBindingImpl extends RentcarFragmentCertificationAuditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public RentcarFragmentCertificationAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views, the root at index 0 and the tip text at index 1, with no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RentcarFragmentCertificationAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One slot is reserved for observing the tip field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text is set even before a view model arrives; with no
        // model it comes out empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other variable ids are refused with false, and a value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.fragment.audit.RentCarReAuthingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.fragment.audit.RentCarReAuthingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces the tip to be re-read from the new model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTip((androidx.databinding.ObservableField<?>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTip(androidx.databinding.ObservableField<?> Tip, int fieldId) {
        // Changes reported under any field id other than BR._all are ignored and return false.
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
            // Clearing inside the lock means a change made while binding sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rentcar.ui.fragment.audit.RentCarReAuthingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<?> viewModelTip = null;
        java.lang.Object viewModelTipGet = null;

        // Each bit, whether 0x1, 0x2 or 0x4, falls within 0x7, so any pending change re-reads the
        // tip. For example, a tip update leaves 0x1, and 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelTip = viewModel.getTip();
                }
                // Slot 0 now watches the current field, or nothing when the model is null.
                updateRegistration(0, viewModelTip);

                if (viewModelTip != null) {
                    viewModelTipGet = viewModelTip.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The tip's value must be a CharSequence or null, and null empties the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) viewModelTipGet);
        }
    }
    // dirty flags: 0x1-0x1 observed view model fields, 0x2 view model, 0x4 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
