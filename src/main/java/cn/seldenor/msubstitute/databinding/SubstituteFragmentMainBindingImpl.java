/*
 * Keeps the order hall fragment in step with SubstituteMainViewModel. The order list is pushed
 * into a BindingRecycleView through bindRecyclerData, and three text views report clicks with
 * their source id. mDirtyFlags, guarded by synchronizing on this, collects bits from setViewModel,
 * invalidateAll and onFieldChange. executeBindings takes and clears those bits, re-registers and
 * re-binds the list whenever any bit is set, and attaches listeners only on a full rebind.
 */
package cn.seldenor.msubstitute.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.msubstitute.BR;
import cn.seldenor.msubstitute.R;

/**
 * The designated-driver order hall: the order list (orderItems) and the entries that reach
 * onViewClick (1 order pool, 2 the last grab's prompt, 3 the taxation form).
 * Observed field: 0 orderItems.
 */
public class SubstituteFragmentMainBindingImpl extends SubstituteFragmentMainBinding
        implements cn.seldenor.msubstitute.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // dirty flags: 0x1 orderItems, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Slot 4 holds the list view that bindRecyclerData feeds.
     */
    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        // There is no id map, so all five views are found at the slots matching their field names.
        sViewsWithIds = null;
    }

    public SubstituteFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SubstituteFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the order list, which matches bit 0x1.
        super(bindingComponent, root, 1
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.seldenor.lpublic.view.BindingRecycleView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 3);
        // Leaves a full rebind pending, so the first pass attaches the three listeners and binds
        // the list, which is null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks in executeBindings, so it replaces any earlier bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls within the 0x7 mask but not the listener test. A new view model therefore
            // re-binds and re-registers the list, while the listeners stay in place because they
            // read this.viewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on local field 0 sets 0x1; other local ids or property ids
        // leave the mask as it is.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock, so a change made during the pass
            // raises bits for the next one.
            mDirtyFlags = 0;
        }
        cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> orderItems = null;
        if (viewModel != null) {
            orderItems = viewModel.getOrderItems();
        }
        // 0x7 covers every bit, so the list is re-bound on any pass that has work. For example, a
        // list change alone (0x1) re-binds the list but skips the listeners, since 0x4 is clear.
        if ((dirtyFlags & 0x7L) != 0) {
            // Points local id 0 at the list now held, so changes to that list come back through
            // onFieldChange as bit 0x1.
            updateRegistration(0, orderItems);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.mboundView4, orderItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        cn.seldenor.msubstitute.viewmodel.SubstituteMainViewModel viewModel = this.viewModel;
        // A click made while no view model is set is ignored.
        if (viewModel != null) {
            viewModel.onViewClick(sourceId);
        }
    }
}
