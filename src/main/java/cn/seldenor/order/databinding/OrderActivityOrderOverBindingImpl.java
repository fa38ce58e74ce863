/*
 * Binds the finished-order screen: passenger name, start and end places, price, payment-status
 * remark, a label list, score text, a five-star row, and an included top bar given the same view
 * model. Each of eight observables on OrderOverVModel has a slot and a dirty bit from 0x1 to 0x80,
 * setViewModel adds 0x100, and invalidateAll sets 0x200. executeBindings snapshots those bits,
 * re-reads only the groups whose bit or the 0x300 pair is set, then writes the matching views. The
 * included binding is invalidated, checked, given the lifecycle owner and run together with this
 * one, and two click callbacks forward to throttleClick.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.IconFontView;
import cn.seldenor.order.BR;
import cn.seldenor.order.generated.callback.OnClickListener;
import cn.seldenor.order.viewmodel.OrderOverVModel;

public class OrderActivityOrderOverBindingImpl extends OrderActivityOrderOverBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 17 is the size of the bindings array. Slot 1, the LinearLayout, holds the included
        // public_layout_top, whose binding lands in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"public_layout_top"},
            new int[] {16},
            new int[] { R.layout.public_layout_top});
        // With sViewsWithIds null, no extra views are looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView mboundView10;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView mboundView11;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView mboundView12;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView mboundView13;
    /**
     * This is the binding of the included top bar. It receives this screen's view model in
     * executeBindings and is run at the end of each pass.
     */
    @Nullable
    public final cn.seldenor.lpublic.databinding.PublicLayoutTopBinding mboundView16;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final BindingRecycleView rv;
    @NonNull
    public final TextView tvPassengerName;
    @NonNull
    public final TextView tvPlaceStart;
    @NonNull
    public final TextView tvPlaceStop;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceRemark;
    @NonNull
    public final GridLayout vgStarRate;
    @NonNull
    public final IconFontView vStarBar;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public OrderActivityOrderOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-slot array: slot 3 is the phone ImageView handed to the base
        // class, slot 15 the RecyclerView and slot 16 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public OrderActivityOrderOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 observable slots, 0 to 7, match the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[3]
            );
        this.ivPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.seldenor.lpublic.view.IconFontView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (cn.seldenor.lpublic.view.IconFontView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (cn.seldenor.lpublic.view.IconFontView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (cn.seldenor.lpublic.view.IconFontView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[16];
        // The included binding is registered as a child of this one instead of having a tag
        // cleared like the plain views.
        setContainedBinding(this.mboundView16);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.rv = (BindingRecycleView) bindings[15];
        this.rv.setTag(null);
        this.tvPassengerName = (TextView) bindings[2];
        this.tvPassengerName.setTag(null);
        this.tvPlaceStart = (TextView) bindings[4];
        this.tvPlaceStart.setTag(null);
        this.tvPlaceStop = (TextView) bindings[5];
        this.tvPlaceStop.setTag(null);
        this.tvPrice = (TextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvPriceRemark = (TextView) bindings[7];
        this.tvPriceRemark.setTag(null);
        this.vgStarRate = (GridLayout) bindings[8];
        this.vgStarRate.setTag(null);
        this.vStarBar = (IconFontView) bindings[9];
        this.vStarBar.setTag(null);
        setRootTag(root);
        // Sources 1 and 2 are the ids switched on in _internalCallbackOnClick; both listeners are
        // attached only when bit 0x200 is set.
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Sets 0x200, so the first pass reads every observable and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone matches every group mask, since each one includes 0x300, so the
                // whole layout is recomputed. The included binding is invalidated as well so that
                // it redraws too.
                mDirtyFlags = 0x200L;
        }
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included top bar also counts, because executeBindings runs that
        // binding as part of this one.
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false; an object of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderOverVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderOverVModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every group mask, so a new view model re-reads and re-registers all
            // eight observables and isLoaded. The included binding receives it in the same pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar gets the same owner, so both bindings follow one lifecycle.
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 end point, 1 user name, 2 price text,
        // 3 order address, 4 labels, 5 star text, 6 payment status, 7 rank.
        switch (localFieldId) {
            case 0 :
                return onEndPointChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onStartPointChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLabelListChanged((androidx.databinding.ObservableArrayList<IBean>) object, fieldId);
            case 5 :
                return onScopeContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onPriceRemarkChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onScoreChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onEndPointChanged(androidx.databinding.ObservableField<java.lang.String> viewModelEndPoint, int fieldId) {
        // Each handler below marks its own slot bit (here 0x1) only for a whole-object change
        // (BR._all), returning true to ask for a rebind; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> viewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStartPointChanged(androidx.databinding.ObservableField<java.lang.String> viewModelOrderAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelListChanged(androidx.databinding.ObservableArrayList<IBean> viewModelLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onScopeContentChanged(androidx.databinding.ObservableField<java.lang.String> viewModelStarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceRemarkChanged(androidx.databinding.ObservableField<java.lang.String> viewModelPaymentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is inside the rank group mask 0x380, so a rank change rebuilds all five star
     * strings.
     */
    private boolean onScoreChanged(androidx.databinding.ObservableInt viewModelRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving while the views are
            // written set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndPointGet = null;
        cn.seldenor.order.viewmodel.OrderOverVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPriceText = null;
        boolean viewModelIsLoaded = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndPoint = null;
        java.lang.CharSequence viewModelPriceTextGet = null;
        java.lang.String viewModelOrderAddressGet = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelStarTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableArrayList<IBean> viewModelLabels = null;
        androidx.databinding.ObservableInt viewModelRank = null;
        int viewModelRankGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentStatus = null;
        java.lang.String viewModelPaymentStatusGet = null;
        int viewModelIsLoadedVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStarText = null;
        java.lang.String viewModelRankStar1 = null;
        java.lang.String viewModelRankStar2 = null;
        java.lang.String viewModelRankStar3 = null;
        java.lang.String viewModelRankStar4 = null;
        java.lang.String viewModelRankStar5 = null;

        // 0x3ff covers the eight slot bits plus 0x100 and 0x200. With none of them set, no value
        // is read and the only remaining work is running the included binding.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is 0x300 plus one slot bit; for example, 0x301 means a new view
            // model, a full invalidate, or an end-point change. With a null view model the
            // observable stays null, its slot's listener is dropped, and the text becomes null.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endPoint
                            viewModelEndPoint = viewModel.getEndPoint();
                        }
                        // This runs even when the observable is null, so a listener left on the
                        // old view model's field is removed.
                        updateRegistration(0, viewModelEndPoint);


                        if (viewModelEndPoint != null) {
                            // read viewModel.endPoint.get()
                            viewModelEndPointGet = viewModelEndPoint.get();
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateRegistration(1, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priceText
                            viewModelPriceText = viewModel.getPriceText();
                        }
                        updateRegistration(2, viewModelPriceText);


                        if (viewModelPriceText != null) {
                            // read viewModel.priceText.get()
                            viewModelPriceTextGet = viewModelPriceText.get();
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderAddress
                            viewModelOrderAddress = viewModel.getOrderAddress();
                        }
                        updateRegistration(3, viewModelOrderAddress);


                        if (viewModelOrderAddress != null) {
                            // read viewModel.orderAddress.get()
                            viewModelOrderAddressGet = viewModelOrderAddress.get();
                        }
            }
            // The label list is only registered, not read with get(); the list object itself is
            // passed to bindRecyclerData.
            if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.labels
                            viewModelLabels = viewModel.getLabels();
                        }
                        updateRegistration(4, viewModelLabels);
            }
            // isLoaded is a plain value, not an observable, so it is re-read only on a new view
            // model or a full invalidate; changing it alone does not refresh the views. When it is
            // true, the score text, price remark and star row become GONE; when it is false, or
            // there is no view model, they are VISIBLE.
            if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoaded
                            viewModelIsLoaded = viewModel.isLoaded();
                        }
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelIsLoaded) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read viewModel.isLoaded ? View.GONE : View.VISIBLE
                        viewModelIsLoadedVisibility = ((viewModelIsLoaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.starText
                            viewModelStarText = viewModel.getStarText();
                        }
                        updateRegistration(5, viewModelStarText);


                        if (viewModelStarText != null) {
                            // read viewModel.starText.get()
                            viewModelStarTextGet = viewModelStarText.get();
                        }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paymentStatus
                            viewModelPaymentStatus = viewModel.getPaymentStatus();
                        }
                        updateRegistration(6, viewModelPaymentStatus);


                        if (viewModelPaymentStatus != null) {
                            // read viewModel.paymentStatus.get()
                            viewModelPaymentStatusGet = viewModelPaymentStatus.get();
                        }
            }
            // Rank feeds all five stars: star n (vStarBar for 1, mboundView10 to mboundView13 for
            // 2 to 5) gets public_icon_star when rank >= n, otherwise public_icon_star_dark. For
            // example, rank 3 lights stars 1 to 3 and darkens 4 and 5, and a null view model or
            // null rank counts as 0, leaving all five dark.
            if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rank
                            viewModelRank = viewModel.getRank();
                        }
                        updateRegistration(7, viewModelRank);


                        if (viewModelRank != null) {
                            // read viewModel.rank.get()
                            viewModelRankGet = viewModelRank.get();
                        }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelRankGet>=2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelRankGet>=3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelRankGet>=4) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelRankGet>=1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelRankGet>=5) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                        // read viewModel.rank.get() >= 2 ? R.string.public_icon_star : R.string.public_icon_star_dark
                        viewModelRankStar2 = this.mboundView10.getResources().getString((viewModelRankGet>=2) ? (R.string.public_icon_star):(R.string.public_icon_star_dark));
                        // read viewModel.rank.get() >= 3 ? R.string.public_icon_star : R.string.public_icon_star_dark
                        viewModelRankStar3 = this.mboundView11.getResources().getString((viewModelRankGet>=3) ? (R.string.public_icon_star):(R.string.public_icon_star_dark));
                        // read viewModel.rank.get() >= 4 ? R.string.public_icon_star : R.string.public_icon_star_dark
                        viewModelRankStar4 = this.mboundView12.getResources().getString((viewModelRankGet>=4) ? (R.string.public_icon_star):(R.string.public_icon_star_dark));
                        // read viewModel.rank.get() >= 1 ? R.string.public_icon_star : R.string.public_icon_star_dark
                        viewModelRankStar1 = this.vStarBar.getResources().getString((viewModelRankGet>=1) ? (R.string.public_icon_star):(R.string.public_icon_star_dark));
                        // read viewModel.rank.get() >= 5 ? R.string.public_icon_star : R.string.public_icon_star_dark
                        viewModelRankStar5 = this.mboundView13.getResources().getString((viewModelRankGet>=5) ? (R.string.public_icon_star):(R.string.public_icon_star_dark));
            }
        }
        // Both listener objects never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {
            this.ivPhone.setOnClickListener(mCallback4);
            this.tvPriceRemark.setOnClickListener(mCallback5);
        }
        // The five star texts are always written together, because all of them come from the same
        // rank value.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRankStar2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelRankStar3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelRankStar4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelRankStar5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vStarBar, viewModelRankStar1);
        }
        // These depend only on the view model reference and isLoaded, so they change only with
        // bits 0x100 or 0x200.
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView16.setViewModel(viewModel);
            this.mboundView14.setVisibility(viewModelIsLoadedVisibility);
            this.tvPriceRemark.setVisibility(viewModelIsLoadedVisibility);
            this.vgStarRate.setVisibility(viewModelIsLoadedVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelStarTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The list object goes to the RecyclerView as it stands; it is null when there is no
            // view model or no labels list.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.rv, viewModelLabels);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceStart, viewModelOrderAddressGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceStop, viewModelEndPointGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceRemark, viewModelPaymentStatusGet);
        }
        // The included top bar's pending bindings run after this pass, so it already holds the
        // view model set above.
        executeBindingsOn(mboundView16);
    }
    // source 1 is the phone icon, source 2 the price remark
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, and with none set the click is ignored. The phone
        // icon passes the fixed value 6 and the price remark passes 8 to throttleClick.
        switch (sourceId) {
            case 1: {
                OrderOverVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(6);
                }
                break;
            }
            case 2: {
                OrderOverVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(8);
                }
                break;
            }
        }
    }
    /**
     * This starts with every bit set; the constructor's invalidateAll then narrows it to 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
