/*
 * Keeps the order-detail trip screen in step with SubstituteOrderDetailViewModel: ten observable
 * fields feed ten text views, and nine click views report their numbered source id back to the
 * view model. All state is one bit mask, mDirtyFlags, guarded by synchronizing on this.
 * setViewModel, invalidateAll and onFieldChange only set bits and ask for a rebind.
 * executeBindings later takes and clears the mask and updates just the views whose bits are set.
 * Listener registration and text refresh happen together there, so each field is watched under the
 * local id that matches its bit.
 */
package cn.seldenor.msubstitute.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.msubstitute.BR;
import cn.seldenor.msubstitute.R;

/**
 * The designated-driver trip screen: the guidance line, the remaining distance and time, the order
 * card (addresses, start time, waiting time and fee, trip timer, price state), the step's word
 * (statusHint) over the slider, and the buttons that reach throttleClick (1 navigate, 2 call,
 * 3 cancel, 5 back, 6 fold, 7 waiting, 8 change destination, 9 recording, 10 route detail).
 */
public class SubstituteActivityOrderDetailedNewBindingImpl extends SubstituteActivityOrderDetailedNewBinding
        implements cn.seldenor.msubstitute.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // dirty flags: 0x1..0x200 observed fields 0..9, 0x400 viewModel, 0x800 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Views 3 to 10 show fields f0 to f7 in order, and views 19 and 20 show the status hint and
     * status text. Views 11 to 18 and 21 carry only click listeners in this binding.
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
    @NonNull
    public final android.widget.TextView mboundView10;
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
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    /**
     * Final listeners created once in the constructor, each tagged with the source id that
     * _internalCallbackOnClick passes on to throttleClick.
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
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: group_address goes to slot 1 and
        // seekbar_btn to slot 2. The second constructor hands these slots to the base class as
        // cardLayout and seekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_address, 1);
        sViewsWithIds.put(R.id.seekbar_btn, 2);
    }

    /**
     * Collects 22 views: the root at slot 0, the two id-mapped views at slots 1 and 2, and every
     * other view at the slot matching its field name.
     */
    public SubstituteActivityOrderDetailedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public SubstituteActivityOrderDetailedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observable local fields, one per field f0 to f9, match the ten low bits of
        // mDirtyFlags.
        super(bindingComponent, root, 10
                , (android.view.View) bindings[1]
                , (android.widget.SeekBar) bindings[2]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, and setRootTag below marks the root
        // so the binding can be found from it.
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
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        setRootTag(root);
        mCallback1 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 3);
        mCallback5 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 8);
        mCallback9 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 9);
        mCallback10 = new cn.seldenor.msubstitute.generated.callback.OnClickListener(this, 10);
        // Starts with a full rebind pending. The first executeBindings then attaches the click
        // listeners and sets every text, with null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the mask instead of ORing it, because 0x800 alone already matches every mask
            // tested in executeBindings, so earlier bits add nothing.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or field change until the next pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id leaves the binding untouched and
        // returns false, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.msubstitute.viewmodel.SubstituteOrderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.msubstitute.viewmodel.SubstituteOrderDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is in every text mask (0xc01 to 0xe00) but not in the listener test. A new
            // view model therefore refreshes all ten texts and moves the field registrations,
            // while the click listeners stay in place because they read this.viewModel when
            // clicked.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of the binding itself learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit on a whole-object change.
        if (localFieldId >= 0 && localFieldId <= 9 && fieldId == BR._all) {
            synchronized (this) {
                // For example, a change to startTimeText, watched as local field 4, sets 1L << 4 =
                // 0x10. Only the mask 0xc10 matches that bit, so the next pass re-sets just the
                // start-time view.
                mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        // A change reported for a single property id instead of BR._all, or from a local id
        // outside 0 to 9, is not marked dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is taken and zeroed under the lock, so a change that arrives while views
            // are being set raises fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.msubstitute.viewmodel.SubstituteOrderDetailViewModel viewModel = this.viewModel;
        // All ten fields are read on every pass whatever bits are set; with no view model they are
        // all null.
        androidx.databinding.ObservableField<java.lang.CharSequence> f0 = viewModel != null ? viewModel.getGuideText() : null;
        androidx.databinding.ObservableField<java.lang.CharSequence> f1 = viewModel != null ? viewModel.getRemainText() : null;
        androidx.databinding.ObservableField<java.lang.String> f2 = viewModel != null ? viewModel.getOriginAddress() : null;
        androidx.databinding.ObservableField<java.lang.String> f3 = viewModel != null ? viewModel.getDestinationAddress() : null;
        androidx.databinding.ObservableField<java.lang.String> f4 = viewModel != null ? viewModel.getStartTimeText() : null;
        androidx.databinding.ObservableField<java.lang.String> f5 = viewModel != null ? viewModel.getWaitTimeText() : null;
        androidx.databinding.ObservableField<java.lang.String> f6 = viewModel != null ? viewModel.getWaitPriceText() : null;
        androidx.databinding.ObservableField<java.lang.String> f7 = viewModel != null ? viewModel.getTimerText() : null;
        androidx.databinding.ObservableField<java.lang.CharSequence> f8 = viewModel != null ? viewModel.getStatusText() : null;
        androidx.databinding.ObservableField<java.lang.String> f9 = viewModel != null ? viewModel.getStatusHint() : null;
        if ((dirtyFlags & 0xc01L) != 0) {
            // updateRegistration ties local id 0 to the field now held, so its later changes come
            // back through onFieldChange as bit 0x1; a null field sets null text.
            updateRegistration(0, f0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, f0 != null ? f0.get() : null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            updateRegistration(1, f1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, f1 != null ? f1.get() : null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            updateRegistration(2, f2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, f2 != null ? f2.get() : null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            updateRegistration(3, f3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, f3 != null ? f3.get() : null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            updateRegistration(4, f4);
            // The start time comes in epoch seconds; the card shows it as the pop-up does ("MM月dd日 HH:mm").
            java.lang.String start = f4 != null ? f4.get() : null;
            // Null or empty text is shown unchanged. Any other value must parse as a long, so a
            // non-numeric string throws NumberFormatException out of this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, start == null || start.isEmpty() ? start : cn.seldenor.lpublic.util.TimeUtil.INSTANCE.formatDateTime(Long.parseLong(start)));
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            updateRegistration(5, f5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, f5 != null ? f5.get() : null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            updateRegistration(6, f6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, f6 != null ? f6.get() : null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            updateRegistration(7, f7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, f7 != null ? f7.get() : null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The status text (f8) goes to view 20 and the hint (f9) goes to view 19, so the views
            // are not in field order here.
            updateRegistration(8, f8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, f8 != null ? f8.get() : null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            updateRegistration(9, f9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, f9 != null ? f9.get() : null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners are attached only on a full rebind, after construction or invalidateAll.
            // The view-to-source mapping is 11 to 1, 12 to 2, 13 to 3, 17 to 5, 18 to 6, 21 to 7,
            // 15 to 8, 16 to 9 and 14 to 10.
            this.mboundView11.setOnClickListener(mCallback1);
            this.mboundView12.setOnClickListener(mCallback2);
            this.mboundView13.setOnClickListener(mCallback3);
            this.mboundView17.setOnClickListener(mCallback5);
            this.mboundView18.setOnClickListener(mCallback6);
            this.mboundView21.setOnClickListener(mCallback7);
            this.mboundView15.setOnClickListener(mCallback8);
            this.mboundView16.setOnClickListener(mCallback9);
            this.mboundView14.setOnClickListener(mCallback10);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at click time, so a click made before any view model is set, or
        // after it is set to null, does nothing.
        cn.seldenor.msubstitute.viewmodel.SubstituteOrderDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.throttleClick(sourceId);
        }
    }
}
