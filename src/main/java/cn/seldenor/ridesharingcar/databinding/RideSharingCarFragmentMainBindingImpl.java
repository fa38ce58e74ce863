/*
 * Keeps the ride-sharing publish screen and its view model in step in both directions. A setter or
 * an observed field change ORs a bit into mDirtyFlags and schedules a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads each field from the view model, moves
 * the listener onto it and writes only the views whose bits are set. Clicks travel from the six
 * callback objects through onSourceClick to the view model's throttleClick with the same number.
 * Edits to the price box travel back through an inverse listener into priceField. The constructor
 * must end with invalidateAll so that the first pass also attaches the click listeners and the
 * text watcher, which only a full rebind does.
 */
package cn.seldenor.ridesharingcar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.ridesharingcar.BR;
import cn.seldenor.ridesharingcar.R;
import cn.seldenor.ridesharingcar.viewmodel.RideSharingCarMainViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the publish form of RideSharingCarMainViewModel: start and end address, time, seat count
 * and price (two-way), the square list into recyclerCommList, and the clicks that reach
 * throttleClick (1 start address, 2 end address, 3 time, 4 fewer seats, 5 more seats, 6 publish).
 * Observed fields: 0 startAddressField, 1 endAddressField, 2 timeField, 3 seatCountField,
 * 4 priceField, 5 items.
 */
public class RideSharingCarFragmentMainBindingImpl extends RideSharingCarFragmentMainBinding
        implements cn.seldenor.ridesharingcar.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings places each at the given
        // index of the bindings array, e.g. refreshLayout at slot 11, which the constructor then
        // hands to the base class as the SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_bg, 1);
        sViewsWithIds.put(R.id.iv_main_end_address, 2);
        sViewsWithIds.put(R.id.iv_main_order_time, 3);
        sViewsWithIds.put(R.id.iv_main_people_num, 4);
        sViewsWithIds.put(R.id.iv_main_price, 5);
        sViewsWithIds.put(R.id.iv_main_start_address, 7);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.tv_hitch_plaza_text, 12);
        sViewsWithIds.put(R.id.tv_order_people_num_text, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * mboundView20 to mboundView22 show the start address, end address and time from their own
     * fields, and each also takes a click.
     */
    @NonNull
    public final TextView mboundView20;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final TextView mboundView22;
    /**
     * The price box is the only two-way view: typed text returns through
     * mboundView23androidTextAttrChanged.
     */
    @NonNull
    public final EditText mboundView23;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries its creation number as the source id, and _internalCallbackOnClick
     * passes it unchanged to throttleClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    // Writes what is typed into the price field back to viewModel.priceField.
    public androidx.databinding.InverseBindingListener mboundView23androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its priceField is null, the edit stays only in the view.
            // Setting the field makes it notify, onFieldChange marks 0x10, and the next pass
            // writes the same text back; the adapter's setText leaves the view alone when the text
            // is equal, so this does not loop.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            RideSharingCarMainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPriceField = viewModel.getPriceField();
                if (viewModelPriceField != null) {
                    viewModelPriceField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: 0x1..0x20 observed fields 0..5, 0x40 viewModel, 0x80 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RideSharingCarFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 24-slot array, by binding tag or by the
        // sViewsWithIds table. The index each view lands in is the one the other constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public RideSharingCarFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can listen to, matching ids 0 to 5 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (BindingRecycleView) bindings[10]
            , (SmartRefreshLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            );
        // Clears the binding tag that mapBindings used to find each view; the root is re-tagged
        // through setRootTag so the binding can be found from it later.
        this.publishBgIcon.setTag(null);
        this.peopleNumAddIcon.setTag(null);
        this.peopleNumMinusIcon.setTag(null);
        this.recyclerCommList.setTag(null);
        this.peopleNumText.setTag(null);
        this.lineView1.setTag(null);
        this.lineView2.setTag(null);
        this.lineView3.setTag(null);
        this.lineView4.setTag(null);
        this.lineView5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (EditText) bindings[23];
        this.mboundView23.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.ridesharingcar.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.ridesharingcar.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.ridesharingcar.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.seldenor.ridesharingcar.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.seldenor.ridesharingcar.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.seldenor.ridesharingcar.generated.callback.OnClickListener(this, 6);
        // Runs last, after the callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x80 is in every mask of executeBindings, so
                // one full pass refreshes all views and re-attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((RideSharingCarMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RideSharingCarMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all six field masks but not in the 0x80 block. A new view model therefore
            // refreshes every text and the list but does not touch the click listeners or the text
            // watcher.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run here, so several changes in a row share one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit on a whole-object change.
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change to priceField (local id 4) sets 1 << 4 = 0x10. Of the
                    // masks in executeBindings, only 0xd0 contains it, so only the price box is
                    // rewritten. A change reported with any other fieldId returns false and marks
                    // nothing.
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RideSharingCarMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> startAddress = null;
        androidx.databinding.ObservableField<java.lang.String> endAddress = null;
        androidx.databinding.ObservableField<java.lang.String> time = null;
        androidx.databinding.ObservableField<java.lang.String> seatCount = null;
        androidx.databinding.ObservableField<java.lang.String> price = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> items = null;
        // With a null view model every field stays null, so each registration is dropped and each
        // text view is set to null.
        if (viewModel != null) {
            startAddress = viewModel.getStartAddressField();
            endAddress = viewModel.getEndAddressField();
            time = viewModel.getTimeField();
            seatCount = viewModel.getSeatCountField();
            price = viewModel.getPriceField();
            items = viewModel.getItems();
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // 0xc1 is this field's own bit 0x1 plus 0x40 and 0x80. updateRegistration moves
            // listener id 0 onto the field just read, so a replaced ObservableField is followed
            // from now on.
            updateRegistration(0, startAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, startAddress != null ? startAddress.get() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            updateRegistration(1, endAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, endAddress != null ? endAddress.get() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            updateRegistration(2, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, time != null ? time.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            updateRegistration(3, seatCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peopleNumText, seatCount != null ? seatCount.get() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            updateRegistration(4, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, price != null ? price.get() : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            updateRegistration(5, items);
            // The adapter work lives in bindRecyclerData; this pass only hands it the current
            // items, which are null when there is no view model.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerCommList, items);
        }
        // Only a full rebind attaches these listeners. The callback objects are final, and the
        // view model is read at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView20.setOnClickListener(mCallback1);
            this.mboundView21.setOnClickListener(mCallback2);
            this.mboundView22.setOnClickListener(mCallback3);
            this.peopleNumMinusIcon.setOnClickListener(mCallback4);
            this.peopleNumAddIcon.setOnClickListener(mCallback5);
            this.publishBgIcon.setOnClickListener(mCallback6);
            // Only the after-change hook is given, so every edit of the price box calls
            // mboundView23androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before any view model is set does nothing.
        RideSharingCarMainViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.throttleClick(sourceId);
        }
    }

    @Override
    public void onSourceClick(int sourceId, android.view.View callbackArg0) {
        // Entry point for every callback object; sourceId is the number that callback was created
        // with.
        _internalCallbackOnClick(sourceId, callbackArg0);
    }
}
