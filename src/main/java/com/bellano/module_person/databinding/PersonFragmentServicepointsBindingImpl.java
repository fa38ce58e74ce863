/*
 * Concrete binding for the service points screen. It locates each view of the inflated layout,
 * hands the views to the abstract parent's constructor, and wires two clickable views, an
 * ImageView and a TextView, to the view model. During construction it maps the views, creates one
 * OnClickListener per clickable view and calls invalidateAll, which sets the listener bit in
 * mDirtyFlags and requests a rebind. executeBindings later consumes the flags and attaches the
 * listeners. A click is routed through _internalCallbackOnClick, which reads the view model
 * current at click time, so replacing the view model needs no rebind to take effect.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.base.BaseViewModel;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;

public class PersonFragmentServicepointsBindingImpl extends PersonFragmentServicepointsBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 16 are found by view id. Slots 0 to 2 hold the root, the ImageView and the
        // TextView, which the library finds through their binding tags instead.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_service, 4);
        sViewsWithIds.put(R.id.dashboard_view, 5);
        sViewsWithIds.put(R.id.ll_grade, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.cdv_process, 8);
        sViewsWithIds.put(R.id.pb_credit, 9);
        sViewsWithIds.put(R.id.tv_credit_values, 10);
        sViewsWithIds.put(R.id.pb_credit2, 11);
        sViewsWithIds.put(R.id.tv_credit2_values, 12);
        sViewsWithIds.put(R.id.pb_credit3, 13);
        sViewsWithIds.put(R.id.tv_credit3_values, 14);
        sViewsWithIds.put(R.id.cdv_bar, 15);
        sViewsWithIds.put(R.id.river_xin, 16);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public PersonFragmentServicepointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 must be one more than the highest index used here (16), or the last
        // view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public PersonFragmentServicepointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (cn.seldenor.lpublic.view.DashboardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (com.example.xlhratingbar_lib.XLHRatingBar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, now that the reference
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 alone, so the next binding pass reattaches
                // both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0 from setViewModel, even though
            // executeBindings does no work for that bit.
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
            setViewModel((com.bellano.module_person.ui.servicepoints.PersonalServicePointVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.servicepoints.PersonalServicePointVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0 is set. executeBindings tests bit 1, so after this call alone the flags
            // are 0x1 and the next pass clears them without touching any view. The new model still
            // takes effect because clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to observers of this binding's bindable viewModel property, then
        // schedules a binding pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setViewModel that arrives during
        // this pass leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so the first pass attaches both listeners. A
        // later pass triggered only by setViewModel sees 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // Forwards a click to the view model with the action id of the clicked view.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // Copying the field to a local keeps the null check and the call on the same
                // reference. With no view model set, the click is dropped. The local is typed
                // BaseViewModel, so the throttleClick called is the one reachable through that
                // base type.
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
        }
    }
    // bit 0: view model changed, bit 1: listeners need to be set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
