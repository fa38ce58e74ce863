/*
 * Binds one order-history row layout to an OrderListHistoryBean. It copies the bean's observable
 * play-audio flag and its three text fields into the row's views, and it sends the row's two
 * button clicks back to the bean. Setting the bean, or a change in any observed field, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask overlaps them. Each observable it reads is registered in a
 * numbered slot (0 to 3), so later changes come back through onFieldChange to the matching
 * onChange method.
 */
package cn.seldenor.callcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.callcar.BR;
import cn.seldenor.callcar.R;

/**
 * Implements the click Listener so both row buttons send their clicks to _internalCallbackOnClick.
 * The view fields and mItem are declared in CallcarRecycleMainOrderHistoryItemBinding, not here.
 */
public class CallcarRecycleMainOrderHistoryItemBindingImpl extends CallcarRecycleMainOrderHistoryItemBinding implements cn.seldenor.callcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are located by layout id and stored in slots 8 and 7 of the bindings array.
        // mapBindings fills the remaining slots without using this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_call_car_rec_main_order_audio_red_round, 8);
        sViewsWithIds.put(R.id.view_call_car_rec_main_order_item_bg, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public CallcarRecycleMainOrderHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 view slots (0 to 8), enough for the highest index, 8, used in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CallcarRecycleMainOrderHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange (0
        // to 3). Slot 0 of bindings is the root ConstraintLayout, which is stored separately
        // below.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the tags of the views that mapBindings found by tag. The two views found by id
        // (slots 7 and 8) are not touched.
        this.audioIcon.setTag(null);
        this.moreButton.setTag(null);
        this.telButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.audioSizeText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.timeText.setTag(null);
        // Attaches this binding to the root view so the row view can later be matched back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.seldenor.callcar.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cn.seldenor.callcar.generated.callback.OnClickListener(this, 2);
        // Requests the first full bind. Without it the views stay empty and no click listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. Bit 0x20 is in every mask in
                // executeBindings, so the next pass refreshes every view and reattaches both
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a view refresh is still owed. The read takes the same lock that
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderHistoryItemVm variable id is accepted. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (BR.orderHistoryItemVm == variableId) {
            setItem((cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel.OrderListHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel.OrderListHistoryBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 overlaps masks 0x31, 0x32, 0x34 and 0x38, so a new bean causes all four
            // observables to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies this binding's property observers first, then schedules the view refresh.
        notifyPropertyChanged(BR.orderHistoryItemVm);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration. An
        // unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsPlayAudio((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemOrderCreateTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemVoiceTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemMobileText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemIsPlayAudio(androidx.databinding.ObservableBoolean OrderHistoryItemVmIsPlayAudio, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false.
        // Mask 0x31 then re-reads the flag and redraws the audio icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemOrderCreateTimeText(androidx.databinding.ObservableField<java.lang.String> OrderHistoryItemVmOrderCreateTimeText, int fieldId) {
        // Same rule as slot 0. Bit 0x2 reaches only mask 0x32, so only timeText is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemVoiceTimeText(androidx.databinding.ObservableField<java.lang.String> OrderHistoryItemVmVoiceTimeText, int fieldId) {
        // Bit 0x4 reaches only mask 0x34, so only audioSizeText is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemMobileText(androidx.databinding.ObservableField<java.lang.String> OrderHistoryItemVmMobileText, int fieldId) {
        // Bit 0x8 reaches only mask 0x38, so only phoneNumberText is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemIsPlayAudio = null;
        boolean itemIsPlayAudioGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemOrderCreateTimeText = null;
        java.lang.String itemOrderCreateTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemVoiceTimeText = null;
        java.lang.String itemVoiceTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemMobileText = null;
        java.lang.String itemMobileTextGet = null;
        // The bean is read once into a local, so the whole pass works with a single bean
        // reference.
        cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel.OrderListHistoryBean item = mItem;

        // 0x3f covers all six flag bits, and each block below runs only when its own mask
        // overlaps. Example: a mobile text change leaves 0x8, so only the 0x38 block runs. The
        // other values keep their defaults, and the same masks keep those views from being set
        // further down.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    if (item != null) {
                        // read item.isPlayAudio()
                        itemIsPlayAudio = item.isPlayAudio();
                    }
                    // With a null bean a null observable is registered here, which drops any
                    // listener left on the previous bean's flag. In that case itemIsPlayAudioGet
                    // stays false.
                    updateRegistration(0, itemIsPlayAudio);
                    if (itemIsPlayAudio != null) {
                        // read item.isPlayAudio().get()
                        itemIsPlayAudioGet = itemIsPlayAudio.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (item != null) {
                        // read item.getOrderCreateTimeText()
                        itemOrderCreateTimeText = item.getOrderCreateTimeText();
                    }
                    updateRegistration(1, itemOrderCreateTimeText);
                    if (itemOrderCreateTimeText != null) {
                        // read item.getOrderCreateTimeText().get()
                        itemOrderCreateTimeTextGet = itemOrderCreateTimeText.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (item != null) {
                        // read item.getVoiceTimeText()
                        itemVoiceTimeText = item.getVoiceTimeText();
                    }
                    updateRegistration(2, itemVoiceTimeText);
                    if (itemVoiceTimeText != null) {
                        // read item.getVoiceTimeText().get()
                        itemVoiceTimeTextGet = itemVoiceTimeText.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (item != null) {
                        // read item.getMobileText()
                        itemMobileText = item.getMobileText();
                    }
                    updateRegistration(3, itemMobileText);
                    if (itemMobileText != null) {
                        // read item.getMobileText().get()
                        itemMobileTextGet = itemMobileText.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs under the same mask 0x31 as the read above, so the adapter always gets a value
            // that was actually read in this pass.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindAudioPlaying(this.audioIcon, itemIsPlayAudioGet);
        }
        // The listeners do not depend on the bean, so they are set only on a full invalidation
        // (bit 0x20). The bean is looked up at click time instead.
        if ((dirtyFlags & 0x20L) != 0) {

            this.moreButton.setOnClickListener(mCallback3);
            this.telButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null bean or a null field leaves the value null, and null is what setText
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioSizeText, itemVoiceTimeTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, itemMobileTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemOrderCreateTimeTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id each OnClickListener was built with: 1 for the tel button, 2 for the
        // more button. The bean is read when the click happens, and the click is dropped if no
        // bean is bound.
        switch(sourceId)
        {
            case 1: {
                cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel.OrderListHistoryBean item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onClickView(1);
                }
                break;
            }
            case 2: {
                cn.seldenor.callcar.viewmodel.CallCarOrderHistoryViewModel.OrderListHistoryBean item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.onClickView(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isPlayAudio()
        flag 1 (0x2L): item.getOrderCreateTimeText()
        flag 2 (0x4L): item.getVoiceTimeText()
        flag 3 (0x8L): item.getMobileText()
        flag 4 (0x10L): item
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
