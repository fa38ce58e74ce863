/*
 * Binds the trip screen to a SpeciallyOrderDetailViewModel. On each pass, executeBindings reads
 * eleven observables from the model and registers a listener on each in its own slot, so that a
 * later change sets only that slot's bit. It then pushes only the values whose bits are set into
 * the TextViews. A new model (bit 0x800) or a full rebind (bit 0x1000) forces every field to
 * refresh. Click listeners are attached once and carry a fixed source id, which
 * _internalCallbackOnClick hands to the model's throttleClick at click time.
 */
package cn.seldenor.mspecially.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.mspecially.BR;
import cn.seldenor.mspecially.R;

/**
 * The trip screen: the guidance line (guideText, shown while guideVisibility is 1), the remaining
 * distance and time, the order card (addresses, start time, passenger, price, carpool prompt while
 * carpoolVisible is 1), the step's word (statusText) over the slider, and the buttons that reach
 * throttleClick (1 navigate, 2 call, 3 cancel, 5 back, 6 fold, 8 change destination, 9 recording,
 * 10 route detail).
 */
public class SpeciallyActivityOrderDetailedNewBindingImpl extends SpeciallyActivityOrderDetailedNewBinding
        implements cn.seldenor.mspecially.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the two views found by id fixed slots 1 and 2 in the bindings array. Slots 0 and 3..19
     * are filled from the tags that the layout's bound views carry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // dirty flags: 0x1..0x400 observed fields 0..10, 0x800 viewModel, 0x1000 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * This is the guidance line: its text comes from slot 0 (guideText) and its visibility from
     * slot 1 (guideVisibility).
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * This is the carpool prompt: its text comes from slot 8, and it is shown only while slot 9
     * equals 1. Any other value, or no model at all, hides it with GONE.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * The views mboundView11 through mboundView18 receive no data, only click listeners, which are
     * attached during the full rebind in executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    /**
     * This is the status word over the slider, taken from slot 10 (statusText).
     */
    @NonNull
    public final android.widget.TextView mboundView19;
    /**
     * Each callback carries its source id into _internalCallbackOnClick, and that id is what
     * throttleClick receives. Changing an id therefore changes which action the button triggers.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    static {
        sIncludes = null;
        // Slots 1 and 2 here must match the casts in the three-argument constructor. If they were
        // swapped, the card view would be cast to SeekBar and the constructor would fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_bottom_order_detail, 1);
        sViewsWithIds.put(R.id.seekbar_btn, 2);
    }

    public SpeciallyActivityOrderDetailedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root at 0, the two views found by id at 1 and 2, and the
        // seventeen tagged views at 3..19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public SpeciallyActivityOrderDetailedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 11 sizes the base class's observable slots, matching registration indices
        // 0..10 in executeBindings. A registration at index 11 or higher would fall outside it.
        super(bindingComponent, root, 11
                , (android.view.View) bindings[1]
                , (android.widget.SeekBar) bindings[2]
                );
        // Clears the tag that mapBindings used to find this view, so it does not remain as the
        // view's tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        mCallback1 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 3);
        mCallback5 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 6);
        mCallback8 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 8);
        mCallback9 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 9);
        mCallback10 = new cn.seldenor.mspecially.generated.callback.OnClickListener(this, 10);
        // Replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings. That pass attaches the listeners and reads whichever model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: every mask in executeBindings includes 0x1000, so any
            // field bits already pending would add nothing.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, even a single field bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Generic entry point for code that holds only a ViewDataBinding. Any id other than
        // BR.viewModel returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Every field mask includes 0x800. All eleven observables are therefore re-read and
            // re-registered against the new model, or unregistered when the model is null. The
            // full-rebind bit stays clear, so listeners are left as they are.
            mDirtyFlags |= 0x800L;
        }
        // Notifies callbacks registered on this binding for BR.viewModel. The views themselves are
        // refreshed by the rebind request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit on a whole-object change.
        if (localFieldId >= 0 && localFieldId <= 10 && fieldId == BR._all) {
            synchronized (this) {
                // Example: a change from slot 9 (carpoolVisible) sets 1L << 9 = 0x200. The next
                // pass then runs only the block masked 0x1a00, which updates the prompt's
                // visibility.
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        // Notifications that carry a specific property id, or come from a slot outside 0..10, are
        // ignored and request no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. A field change that
            // arrives during this pass sets fresh bits for the next pass instead of being wiped
            // mid-run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. With no model, every observable below is null, so
        // text is cleared and both visibility-controlled views are hidden.
        cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> f0 = viewModel != null ? viewModel.getGuideText() : null;
        androidx.databinding.ObservableInt f1 = viewModel != null ? viewModel.getGuideVisibility() : null;
        androidx.databinding.ObservableField<java.lang.CharSequence> f2 = viewModel != null ? viewModel.getRemainingInfo() : null;
        androidx.databinding.ObservableField<java.lang.String> f3 = viewModel != null ? viewModel.getStartAddress() : null;
        androidx.databinding.ObservableField<java.lang.String> f4 = viewModel != null ? viewModel.getEndAddress() : null;
        androidx.databinding.ObservableField<java.lang.String> f5 = viewModel != null ? viewModel.getStartTimeText() : null;
        androidx.databinding.ObservableField<java.lang.CharSequence> f6 = viewModel != null ? viewModel.getUserNameText() : null;
        androidx.databinding.ObservableField<java.lang.CharSequence> f7 = viewModel != null ? viewModel.getPriceText() : null;
        androidx.databinding.ObservableField<java.lang.String> f8 = viewModel != null ? viewModel.getCarpoolPromptField() : null;
        androidx.databinding.ObservableInt f9 = viewModel != null ? viewModel.getCarpoolVisible() : null;
        androidx.databinding.ObservableField<java.lang.String> f10 = viewModel != null ? viewModel.getStatusText() : null;
        if ((dirtyFlags & 0x1801L) != 0) {
            // Moves slot 0's listener onto the current guideText object and drops any old one, so
            // a replaced model stops driving this view. Passing null just unregisters.
            updateRegistration(0, f0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, f0 != null ? f0.get() : null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            updateRegistration(1, f1);
            // Only exactly 1 shows the line; 0, 2 or a missing model gives GONE, which also frees
            // the line's space in the layout.
            this.mboundView3.setVisibility(f1 != null && f1.get() == 1 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            updateRegistration(2, f2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, f2 != null ? f2.get() : null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            updateRegistration(3, f3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, f3 != null ? f3.get() : null);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            updateRegistration(4, f4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, f4 != null ? f4.get() : null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            updateRegistration(5, f5);
            // The start time comes in epoch seconds; the card shows it as the pop-up does ("MM月dd日 HH:mm").
            java.lang.String start = f5 != null ? f5.get() : null;
            // A null or empty value passes through unformatted. Any other value must parse as a
            // long, or parseLong throws NumberFormatException during the binding pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, start == null || start.isEmpty() ? start : cn.seldenor.lpublic.util.TimeUtil.INSTANCE.formatDateTime(Long.parseLong(start)));
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            updateRegistration(6, f6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, f6 != null ? f6.get() : null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            updateRegistration(7, f7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, f7 != null ? f7.get() : null);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            updateRegistration(8, f8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, f8 != null ? f8.get() : null);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            updateRegistration(9, f9);
            // This is the same view as in the 0x1900 block, but text and visibility update
            // independently, so the prompt's text can change while it is hidden.
            this.mboundView10.setVisibility(f9 != null && f9.get() == 1 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            updateRegistration(10, f10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, f10 != null ? f10.get() : null);
        }
        // Listeners are attached only on a full rebind, not when the model is swapped. They need
        // no refresh there because each click reads this.viewModel at the moment it happens.
        if ((dirtyFlags & 0x1000L) != 0) {
            // The view-to-id pairs are 11→1, 12→2, 13→3, 17→5, 18→6, 15→8, 16→9 and 14→10. Views
            // 14 to 16 do not follow id order.
            this.mboundView11.setOnClickListener(mCallback1);
            this.mboundView12.setOnClickListener(mCallback2);
            this.mboundView13.setOnClickListener(mCallback3);
            this.mboundView17.setOnClickListener(mCallback5);
            this.mboundView18.setOnClickListener(mCallback6);
            this.mboundView15.setOnClickListener(mCallback8);
            this.mboundView16.setOnClickListener(mCallback9);
            this.mboundView14.setOnClickListener(mCallback10);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is looked up at click time; if none is set, the click is dropped without
        // effect.
        cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Only the source id is forwarded; the clicked view is not passed on.
            viewModel.throttleClick(sourceId);
        }
    }
}
