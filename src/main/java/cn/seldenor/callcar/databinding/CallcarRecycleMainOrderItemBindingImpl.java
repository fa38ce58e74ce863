/*
 * Binds one order-pool row layout to an OrderPoolBean. Three observable texts, a play-audio flag
 * with two voice drawable ints, and a red-dot visibility flag are copied into the row's views. A
 * tap on the collect icon is sent back to the bean. Each setter call or observed field change ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and
 * refreshes only the views whose masks overlap them. Observables are watched through slots 0 to 6,
 * and their changes come back through onFieldChange.
 */
package cn.seldenor.callcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.callcar.BR;
import cn.seldenor.callcar.R;

/**
 * Implements the click Listener so clicks on the collect icon reach _internalCallbackOnClick.
 */
public class CallcarRecycleMainOrderItemBindingImpl extends CallcarRecycleMainOrderItemBinding implements cn.seldenor.callcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The background (slot 7), tel (slot 8) and more (slot 9) views are located by layout id.
        // None of them gets a bound value or listener in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_call_car_rec_main_order_item_bg, 7);
        sViewsWithIds.put(R.id.iv_call_car_rec_main_order_tel, 8);
        sViewsWithIds.put(R.id.iv_call_car_rec_main_order_more, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CallcarRecycleMainOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots (0 to 9), enough for the highest index, 9, used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CallcarRecycleMainOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6). Arguments follow the superclass order:
        // audio icon 1, red dot 2, collect 6, more 9, tel 8, then audio size 3, phone 4, time 5
        // and background 7.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared only on the views found by tag. The views in slots 7 to 9 were found by
        // id and keep their tags.
        this.audioIconView.setTag(null);
        this.audioRedRoundView.setTag(null);
        this.collectOrderView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.audioSizeText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.callcar.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind. Without it nothing is shown and the collect listener is
        // never attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with bit 0x100, which every mask in executeBindings
                // includes. The next pass therefore re-reads every observable and reattaches the
                // listener.
                mDirtyFlags = 0x100L;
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
        // Only orderPoolItemVm is accepted, and it is routed through setOrderPoolBean. Any other
        // id returns false.
        if (BR.orderPoolItemVm == variableId) {
            setOrderPoolBean((cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel.OrderPoolBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderPoolBean(@Nullable cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel.OrderPoolBean OrderPoolBean) {
        this.mOrderPoolBean = OrderPoolBean;
        synchronized(this) {
            // Bit 0x80 is in every bean-dependent mask (0x181, 0x1b2, 0x184, 0x188, 0x1c0) but not
            // in the listener mask 0x100. A new bean therefore refreshes every value without
            // reattaching the listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.orderPoolItemVm);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. An unknown
        // slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderPoolBeanOrderCreateTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderPoolBeanIsPlayAudio((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOrderPoolBeanVoiceTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOrderPoolBeanIsVsRed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeOrderPoolBeanAnimVoice((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeOrderPoolBeanStaticVoice((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeOrderPoolBeanMobileText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderPoolBeanOrderCreateTimeText(androidx.databinding.ObservableField<java.lang.String> OrderPoolItemVmOrderCreateTimeText, int fieldId) {
        // Only whole-object changes (BR._all) set bit 0x1; other field ids are ignored. Bit 0x1 is
        // covered only by mask 0x181, so only timeText is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrderPoolBeanIsPlayAudio(androidx.databinding.ObservableBoolean OrderPoolItemVmIsPlayAudio, int fieldId) {
        // Bit 0x2 falls in mask 0x1b2. The play flag and both voice ints are re-read together, and
        // the voice animation is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrderPoolBeanVoiceTimeText(androidx.databinding.ObservableField<java.lang.String> OrderPoolItemVmVoiceTimeText, int fieldId) {
        // Bit 0x4 reaches only mask 0x184, so only audioSizeText is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrderPoolBeanIsVsRed(androidx.databinding.ObservableBoolean OrderPoolItemVmIsVsRed, int fieldId) {
        // Bit 0x8 reaches only mask 0x188, which recomputes the red dot's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrderPoolBeanAnimVoice(androidx.databinding.ObservableInt OrderPoolItemVmAnimVoice, int fieldId) {
        // Bit 0x10 also falls in 0x1b2, because the animation adapter takes all three voice values
        // at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrderPoolBeanStaticVoice(androidx.databinding.ObservableInt OrderPoolItemVmStaticVoice, int fieldId) {
        // Like 0x10, bit 0x20 re-reads the whole voice group under mask 0x1b2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrderPoolBeanMobileText(androidx.databinding.ObservableField<java.lang.String> OrderPoolItemVmMobileText, int fieldId) {
        // Bit 0x40 reaches only mask 0x1c0, so only phoneNumberText is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so the whole pass uses a single bean reference.
        cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel.OrderPoolBean orderPoolBean = mOrderPoolBean;
        java.lang.String orderPoolBeanOrderCreateTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderPoolBeanOrderCreateTimeText = null;
        androidx.databinding.ObservableBoolean orderPoolBeanIsPlayAudio = null;
        boolean orderPoolBeanIsPlayAudioGet = false;
        int staticVoiceGet = 0;
        androidx.databinding.ObservableBoolean orderPoolBeanIsVsRed = null;
        int animVoiceGet = 0;
        boolean orderPoolBeanIsVsRedGet = false;
        androidx.databinding.ObservableField<java.lang.String> orderPoolBeanVoiceTimeText = null;
        androidx.databinding.ObservableInt orderPoolBeanAnimVoice = null;
        androidx.databinding.ObservableInt orderPoolBeanStaticVoice = null;
        int orderPoolBeanIsVsRedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> orderPoolBeanMobileText = null;
        java.lang.String orderPoolBeanMobileTextGet = null;
        java.lang.String orderPoolBeanVoiceTimeTextGet = null;

        // 0x1ff covers bits 0 to 8. Example: a change in the anim voice int leaves 0x10. Only
        // 0x1b2 overlaps it, so the other groups are skipped, and the matching masks below leave
        // their views untouched.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {

                        if (orderPoolBean != null) {
                            // read orderPoolBean.getOrderCreateTimeText()
                            orderPoolBeanOrderCreateTimeText = orderPoolBean.getOrderCreateTimeText();
                        }
                        updateRegistration(0, orderPoolBeanOrderCreateTimeText);

                        if (orderPoolBeanOrderCreateTimeText != null) {
                            // read orderPoolBean.getOrderCreateTimeText().get()
                            orderPoolBeanOrderCreateTimeTextGet = orderPoolBeanOrderCreateTimeText.get();
                        }
                }
                // The three voice observables share one mask because bindVoiceAnimation needs all
                // three. Reading only the changed one would pass the default 0 or false for the
                // others.
                if ((dirtyFlags & 0x1b2L) != 0) {

                        if (orderPoolBean != null) {
                            // read orderPoolBean.isPlayAudio()
                            orderPoolBeanIsPlayAudio = orderPoolBean.isPlayAudio();
                            // read orderPoolBean.getAnimVoice()
                            orderPoolBeanAnimVoice = orderPoolBean.getAnimVoice();
                            // read orderPoolBean.getStaticVoice()
                            orderPoolBeanStaticVoice = orderPoolBean.getStaticVoice();
                        }
                        // Each observable is registered again in its own slot. With a null bean,
                        // null is registered, which drops the listener left on the previous bean.
                        updateRegistration(1, orderPoolBeanIsPlayAudio);
                        updateRegistration(4, orderPoolBeanAnimVoice);
                        updateRegistration(5, orderPoolBeanStaticVoice);

                        if (orderPoolBeanIsPlayAudio != null) {
                            // read orderPoolBean.isPlayAudio().get()
                            orderPoolBeanIsPlayAudioGet = orderPoolBeanIsPlayAudio.get();
                        }
                        if (orderPoolBeanAnimVoice != null) {
                            // read orderPoolBean.getAnimVoice().get()
                            animVoiceGet = orderPoolBeanAnimVoice.get();
                        }
                        if (orderPoolBeanStaticVoice != null) {
                            // read orderPoolBean.getStaticVoice().get()
                            staticVoiceGet = orderPoolBeanStaticVoice.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (orderPoolBean != null) {
                            // read orderPoolBean.getVoiceTimeText()
                            orderPoolBeanVoiceTimeText = orderPoolBean.getVoiceTimeText();
                        }
                        updateRegistration(2, orderPoolBeanVoiceTimeText);

                        if (orderPoolBeanVoiceTimeText != null) {
                            // read orderPoolBean.getVoiceTimeText().get()
                            orderPoolBeanVoiceTimeTextGet = orderPoolBeanVoiceTimeText.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (orderPoolBean != null) {
                            // read orderPoolBean.isVsRed()
                            orderPoolBeanIsVsRed = orderPoolBean.isVsRed();
                        }
                        updateRegistration(3, orderPoolBeanIsVsRed);

                        if (orderPoolBeanIsVsRed != null) {
                            // read orderPoolBean.isVsRed().get()
                            orderPoolBeanIsVsRedGet = orderPoolBeanIsVsRed.get();
                        }
                    // Records the chosen branch in the local flags: 0x400 for visible, 0x200 for
                    // gone. The visibility update below depends only on mask 0x188.
                    if((dirtyFlags & 0x188L) != 0) {
                        if(orderPoolBeanIsVsRedGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read orderPoolBean.isVsRed().get() ? View.VISIBLE : View.GONE
                        orderPoolBeanIsVsRedViewVISIBLEViewGONE = ((orderPoolBeanIsVsRedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (orderPoolBean != null) {
                            // read orderPoolBean.getMobileText()
                            orderPoolBeanMobileText = orderPoolBean.getMobileText();
                        }
                        updateRegistration(6, orderPoolBeanMobileText);

                        if (orderPoolBeanMobileText != null) {
                            // read orderPoolBean.getMobileText().get()
                            orderPoolBeanMobileTextGet = orderPoolBeanMobileText.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1b2L) != 0) {

            // Redraws the icon from the play flag and the two drawable ints read above. With a
            // null bean the adapter receives false, 0 and 0.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindVoiceAnimation(this.audioIconView, orderPoolBeanIsPlayAudioGet, staticVoiceGet, animVoiceGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // GONE removes the dot from the layout instead of only hiding it. A null bean or a
            // null flag leads to GONE.
            this.audioRedRoundView.setVisibility(orderPoolBeanIsVsRedViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x100, so the listener is attached on the first pass and after a
        // full invalidation, not when the bean changes. The bean is looked up when the click
        // happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.collectOrderView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null bean or a null field passes null to setText, the same as the other two text
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioSizeText, orderPoolBeanVoiceTimeTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, orderPoolBeanMobileTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderPoolBeanOrderCreateTimeTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The source id is not checked because this row has a single listener. If no bean is
        // bound, the click is dropped.
        cn.seldenor.callcar.viewmodel.CallCarOrderPoolsViewModel.OrderPoolBean orderPoolBean = mOrderPoolBean;
        // orderPoolBean != null
        boolean orderPoolBeanJavaLangObjectNull = false;

        orderPoolBeanJavaLangObjectNull = (orderPoolBean) != (null);
        if (orderPoolBeanJavaLangObjectNull) {

            orderPoolBean.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderPoolBean.getOrderCreateTimeText()
        flag 1 (0x2L): orderPoolBean.isPlayAudio()
        flag 2 (0x4L): orderPoolBean.getVoiceTimeText()
        flag 3 (0x8L): orderPoolBean.isVsRed()
        flag 4 (0x10L): orderPoolBean.getAnimVoice()
        flag 5 (0x20L): orderPoolBean.getStaticVoice()
        flag 6 (0x40L): orderPoolBean.getMobileText()
        flag 7 (0x80L): orderPoolBean
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): orderPoolBean.isVsRed().get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): orderPoolBean.isVsRed().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
