/*
 * Binds the evaluation detail screen to an OrderEvaluationDetailViewModel. The constructor maps
 * the inflated view tree into fields and schedules a full bind. Observable callbacks and
 * setViewModel set bits in mDirtyFlags, and executeBindings takes a snapshot of those bits to
 * decide which views to refresh. Ten observables of the view model are watched through local field
 * ids 0 to 9, each owning one dirty bit, while the view model itself and the initial pass own two
 * more bits. Text views, five star icons, a label list and an included top bar are filled from
 * those values, and three click listeners send clicks back to viewModel.onViewClick with a fixed
 * number per view.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.R;
import cn.seldenor.order.BR;

/**
 * Implements the click Listener interface so the three OnClickListener instances created in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class OrderActivityEvaluationDetailBindingImpl extends OrderActivityEvaluationDetailBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the view at bindings index 1 hosts public_layout_top,
     * and that layout's binding lands in slot 19 of the 22-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have ids but no binding expressions; they take slots 20 and 21, so the
     * constructor can hand them to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1; a click reaches _internalCallbackOnClick,
     * which calls onViewClick(4) on the current view model.
     */
    @Nullable
    public final android.view.View.OnClickListener mPriceRemarkClickListener;
    /**
     * Created with source id 2; a click ends in onViewClick(3) when a view model is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCompleteClickListener;
    /**
     * Created with source id 3; a click ends in onViewClick(2) when a view model is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mResetClickListener;
    // views
    @NonNull
    public final android.widget.ScrollView mScrollView;
    @NonNull
    public final android.widget.LinearLayout mContentLayout;
    /**
     * Each of the five star icons shows either the filled or the dark glyph string; icon N is
     * filled when viewModel.scope is at least N.
     */
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView iconStar1;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView iconStar2;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView iconStar3;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView iconStar4;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView iconStar5;
    /**
     * Binding of the included top bar; it is invalidated, checked for pending work, given the
     * lifecycle owner and executed together with this binding.
     */
    @Nullable
    public final cn.seldenor.lpublic.databinding.PublicLayoutTopBinding topLayout;
    @NonNull
    public final android.widget.TextView tvScopeContent;
    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView tvSendOrderRecyclerView;
    @NonNull
    public final android.widget.TextView tvStartPointAddress;
    @NonNull
    public final android.widget.TextView tvEndPointAddress;
    @NonNull
    public final android.widget.TextView tvTotalPrice;
    @NonNull
    public final android.widget.TextView tvPriceRemark;

    static {
        // Sized to 22 to match the number of slots that mapBindings fills for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1
        , new String[] {"public_layout_top"}
        , new int[] {19}
        , new int[] {R.layout.public_layout_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.order.R.id.group_intercity, 20);
        sViewsWithIds.put(cn.seldenor.order.R.id.iv_passengers, 21);
    }

    public OrderActivityEvaluationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array in which each index holds the view or
        // included binding that the delegate constructor casts, for example index 0 the ScrollView
        // and index 19 the top layout binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public OrderActivityEvaluationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 10 as the local field count, matching ids 0 to 9 used by
        // updateRegistration and onFieldChange, plus the views it declares as its own fields.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        this.mScrollView = (android.widget.ScrollView) bindings[0];
        // Each tag that mapBindings used to match a view to its slot is cleared once the view has
        // been captured.
        this.mScrollView.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.iconStar1 = (cn.seldenor.lpublic.view.IconFontView) bindings[10];
        this.iconStar1.setTag(null);
        this.iconStar2 = (cn.seldenor.lpublic.view.IconFontView) bindings[11];
        this.iconStar2.setTag(null);
        this.iconStar3 = (cn.seldenor.lpublic.view.IconFontView) bindings[12];
        this.iconStar3.setTag(null);
        this.iconStar4 = (cn.seldenor.lpublic.view.IconFontView) bindings[13];
        this.iconStar4.setTag(null);
        this.iconStar5 = (cn.seldenor.lpublic.view.IconFontView) bindings[14];
        this.iconStar5.setTag(null);
        this.topLayout = (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[19];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.topLayout);
        this.tvScopeContent = (android.widget.TextView) bindings[15];
        this.tvScopeContent.setTag(null);
        this.tvSendOrderRecyclerView = (cn.seldenor.lpublic.view.BindingRecycleView) bindings[16];
        this.tvSendOrderRecyclerView.setTag(null);
        this.tvStartPointAddress = (android.widget.TextView) bindings[6];
        this.tvStartPointAddress.setTag(null);
        this.tvEndPointAddress = (android.widget.TextView) bindings[7];
        this.tvEndPointAddress.setTag(null);
        this.tvTotalPrice = (android.widget.TextView) bindings[8];
        this.tvTotalPrice.setTag(null);
        this.tvPriceRemark = (android.widget.TextView) bindings[9];
        this.tvPriceRemark.setTag(null);
        // These views are declared in the superclass and were already assigned by the super call,
        // so only their tags are cleared here.
        this.tvComplete.setTag(null);
        this.tvIntercityTicket.setTag(null);
        this.tvOrderName.setTag(null);
        this.tvPassengerName.setTag(null);
        this.tvReset.setTag(null);
        this.tvStartTime.setTag(null);
        // Associates this binding with the root view so that it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mPriceRemarkClickListener = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        mCompleteClickListener = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        mResetClickListener = new cn.seldenor.order.generated.callback.OnClickListener(this, 3);
        // The first full invalidation sets the initial-binding bit, so the first executeBindings
        // pass runs every block, including attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2048 (0x800) replaces whatever flags were set, including the all-ones
                // start value; every mask tested in executeBindings contains 0x800, so the next
                // pass refreshes everything.
                mDirtyFlags = 2048L;
        }
        // The included binding is invalidated too, so it also rebinds fully.
        topLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own pending bits are checked first under the lock; the included
            // binding is consulted only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves state unchanged and returns
        // false. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel ViewModel) {
        // The field is written before the dirty bit, so the rebind that follows sees the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every value-reading mask, so replacing the view model makes the
            // next pass fetch and register all ten observables again.
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding's viewModel property are told that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The top layout receives the same owner, so its bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration for the observable that
        // fired, so each case casts to the type registered under that id; unknown ids return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePassengerAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScope((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeScopeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStartPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEndPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLabelList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 6 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeStartTime((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangePriceRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks its bit only for BR._all, the id carried by a whole-value
     * change; returning true lets the base class request a rebind, while any other fieldId returns
     * false and is ignored.
     */
    public final boolean onChangePassengerAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 belongs to passengerAmount and is tested through mask 0xc01,
                    // together with the view model bit and the initial-binding bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScope(androidx.databinding.ObservableInt ViewModelScope, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 (mask 0xc02) recomputes and rewrites all five star icons at once.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScopeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelScopeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStartPoint(androidx.databinding.ObservableField<java.lang.String> ViewModelStartPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEndPoint(androidx.databinding.ObservableField<java.lang.String> ViewModelEndPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelLabelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 makes the next pass send the whole list to bindRecyclerData again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrice(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStartTime(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 drives both the order name view and the passenger name view.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so changes that arrive during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelPassengerAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerAmount = null;
        boolean ViewModelScopeInt5 = false;
        boolean ViewModelScopeInt4 = false;
        boolean ViewModelScopeInt3 = false;
        boolean ViewModelScopeInt2 = false;
        boolean ViewModelScopeInt1 = false;
        androidx.databinding.ObservableInt ViewModelScope = null;
        java.lang.String ViewModelScopeIconStar5AndroidStringPublicIconStarIconStar5AndroidStringPublicIconStarDark = null;
        java.lang.String ViewModelScopeIconStar4AndroidStringPublicIconStarIconStar4AndroidStringPublicIconStarDark = null;
        java.lang.String ViewModelScopeIconStar3AndroidStringPublicIconStarIconStar3AndroidStringPublicIconStarDark = null;
        java.lang.String ViewModelScopeIconStar2AndroidStringPublicIconStarIconStar2AndroidStringPublicIconStarDark = null;
        java.lang.String ViewModelScopeIconStar1AndroidStringPublicIconStarIconStar1AndroidStringPublicIconStarDark = null;
        java.lang.String ViewModelScopeContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelScopeContent = null;
        java.lang.String ViewModelStartPointGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelStartPoint = null;
        java.lang.String ViewModelEndPointGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEndPoint = null;
        int ViewModelScopeInt = 0;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ViewModelLabelList = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPrice = null;
        java.lang.CharSequence ViewModelStartTimeGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelStartTime = null;
        java.lang.String ViewModelPriceRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPriceRemark = null;
        java.lang.CharSequence ViewModelPriceGet = null;
        java.lang.String ViewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUserName = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile; when it is null, every value below stays null or 0.
        cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel viewModel = mViewModel;

        // 0xfff covers all twelve tracked bits; values are read only if at least one of them is
        // set, and the view-writing phase below reuses the same per-value masks.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Runs on the initial binding, on a new view model or on a passengerAmount change
            // (0x800 | 0x400 | 0x1).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerAmount
                        ViewModelPassengerAmount = viewModel.getPassengerAmount();
                    }
                    // Ties local field 0 to the current observable and drops the listener on any
                    // previous one; a null observable leaves the field unregistered.
                    updateRegistration(0, ViewModelPassengerAmount);


                    if (ViewModelPassengerAmount != null) {
                        // read viewModel.passengerAmount.get()
                        ViewModelPassengerAmountGet = ViewModelPassengerAmount.get();
                    }
            }
            // For scope 3, the checks against 1 to 3 are true and those against 4 and 5 are false,
            // so icons 1 to 3 get public_icon_star and icons 4 and 5 get public_icon_star_dark.
            // Scope 7 fills all five; a null observable or null view model leaves scope 0, so all
            // five are dark.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scope
                        ViewModelScope = viewModel.getScope();
                    }
                    updateRegistration(1, ViewModelScope);


                    if (ViewModelScope != null) {
                        // read viewModel.scope.get()
                        ViewModelScopeInt = ViewModelScope.get();
                    }


                        // read viewModel.scope.get() >= 5
                        ViewModelScopeInt5 = (ViewModelScopeInt) >= (5);
                        // read viewModel.scope.get() >= 4
                        ViewModelScopeInt4 = (ViewModelScopeInt) >= (4);
                        // read viewModel.scope.get() >= 3
                        ViewModelScopeInt3 = (ViewModelScopeInt) >= (3);
                        // read viewModel.scope.get() >= 2
                        ViewModelScopeInt2 = (ViewModelScopeInt) >= (2);
                        // read viewModel.scope.get() >= 1
                        ViewModelScopeInt1 = (ViewModelScopeInt) >= (1);
                    // Each comparison result is recorded as one of a pair of bits in the local
                    // copy only; these bits lie above 0xfff and are never written back to
                    // mDirtyFlags.
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(ViewModelScopeInt5) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(ViewModelScopeInt4) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(ViewModelScopeInt3) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(ViewModelScopeInt2) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(ViewModelScopeInt1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.scope.get() >= 5 ? @string/public_icon_star : @string/public_icon_star_dark
                    ViewModelScopeIconStar5AndroidStringPublicIconStarIconStar5AndroidStringPublicIconStarDark = ((ViewModelScopeInt5) ? (iconStar5.getResources().getString(R.string.public_icon_star)) : (iconStar5.getResources().getString(R.string.public_icon_star_dark)));
                    // read viewModel.scope.get() >= 4 ? @string/public_icon_star : @string/public_icon_star_dark
                    ViewModelScopeIconStar4AndroidStringPublicIconStarIconStar4AndroidStringPublicIconStarDark = ((ViewModelScopeInt4) ? (iconStar4.getResources().getString(R.string.public_icon_star)) : (iconStar4.getResources().getString(R.string.public_icon_star_dark)));
                    // read viewModel.scope.get() >= 3 ? @string/public_icon_star : @string/public_icon_star_dark
                    ViewModelScopeIconStar3AndroidStringPublicIconStarIconStar3AndroidStringPublicIconStarDark = ((ViewModelScopeInt3) ? (iconStar3.getResources().getString(R.string.public_icon_star)) : (iconStar3.getResources().getString(R.string.public_icon_star_dark)));
                    // read viewModel.scope.get() >= 2 ? @string/public_icon_star : @string/public_icon_star_dark
                    ViewModelScopeIconStar2AndroidStringPublicIconStarIconStar2AndroidStringPublicIconStarDark = ((ViewModelScopeInt2) ? (iconStar2.getResources().getString(R.string.public_icon_star)) : (iconStar2.getResources().getString(R.string.public_icon_star_dark)));
                    // read viewModel.scope.get() >= 1 ? @string/public_icon_star : @string/public_icon_star_dark
                    ViewModelScopeIconStar1AndroidStringPublicIconStarIconStar1AndroidStringPublicIconStarDark = ((ViewModelScopeInt1) ? (iconStar1.getResources().getString(R.string.public_icon_star)) : (iconStar1.getResources().getString(R.string.public_icon_star_dark)));
            }
            // scopeContent has its own bit 0x4 and feeds tvScopeContent.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scopeContent
                        ViewModelScopeContent = viewModel.getScopeContent();
                    }
                    updateRegistration(2, ViewModelScopeContent);


                    if (ViewModelScopeContent != null) {
                        // read viewModel.scopeContent.get()
                        ViewModelScopeContentGet = ViewModelScopeContent.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startPoint
                        ViewModelStartPoint = viewModel.getStartPoint();
                    }
                    updateRegistration(3, ViewModelStartPoint);


                    if (ViewModelStartPoint != null) {
                        // read viewModel.startPoint.get()
                        ViewModelStartPointGet = ViewModelStartPoint.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endPoint
                        ViewModelEndPoint = viewModel.getEndPoint();
                    }
                    updateRegistration(4, ViewModelEndPoint);


                    if (ViewModelEndPoint != null) {
                        // read viewModel.endPoint.get()
                        ViewModelEndPointGet = ViewModelEndPoint.get();
                    }
            }
            // Only the list object is read and registered, not its elements; the list itself goes
            // to the recycler view below.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelList
                        ViewModelLabelList = viewModel.getLabelList();
                    }
                    updateRegistration(5, ViewModelLabelList);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        ViewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(6, ViewModelPrice);


                    if (ViewModelPrice != null) {
                        // read viewModel.price.get()
                        ViewModelPriceGet = ViewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        ViewModelStartTime = viewModel.getStartTime();
                    }
                    updateRegistration(7, ViewModelStartTime);


                    if (ViewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        ViewModelStartTimeGet = ViewModelStartTime.get();
                    }
            }
            // priceRemark uses mask 0xd00 (0x800 | 0x400 | 0x100).
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceRemark
                        ViewModelPriceRemark = viewModel.getPriceRemark();
                    }
                    updateRegistration(8, ViewModelPriceRemark);


                    if (ViewModelPriceRemark != null) {
                        // read viewModel.priceRemark.get()
                        ViewModelPriceRemarkGet = ViewModelPriceRemark.get();
                    }
            }
            // userName uses mask 0xe00 (0x800 | 0x400 | 0x200).
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        ViewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(9, ViewModelUserName);


                    if (ViewModelUserName != null) {
                        // read viewModel.userName.get()
                        ViewModelUserNameGet = ViewModelUserName.get();
                    }
            }
        }
        // Writing phase: each view is touched only when its mask matched, using the values
        // computed above; where the mask matched but the view model or observable was null, the
        // view receives null text.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconStar1, ViewModelScopeIconStar1AndroidStringPublicIconStarIconStar1AndroidStringPublicIconStarDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconStar2, ViewModelScopeIconStar2AndroidStringPublicIconStarIconStar2AndroidStringPublicIconStarDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconStar3, ViewModelScopeIconStar3AndroidStringPublicIconStarIconStar3AndroidStringPublicIconStarDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconStar4, ViewModelScopeIconStar4AndroidStringPublicIconStarIconStar4AndroidStringPublicIconStarDark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconStar5, ViewModelScopeIconStar5AndroidStringPublicIconStarIconStar5AndroidStringPublicIconStarDark);
        }
        // The included top layout needs only the view model itself, so it is set again on the
        // initial binding or on replacement, not on observable changes.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.topLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScopeContent, ViewModelScopeContentGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The whole observable list, possibly null, is handed to the shared bindRecyclerData
            // adapter.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.tvSendOrderRecyclerView, ViewModelLabelList);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartPointAddress, ViewModelStartPointGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndPointAddress, ViewModelEndPointGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, ViewModelPriceGet);
        }
        // Listeners are attached only on the initial-binding bit; they need no update when the
        // view model changes, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.tvPriceRemark.setOnClickListener(mPriceRemarkClickListener);
            this.tvComplete.setOnClickListener(mCompleteClickListener);
            this.tvReset.setOnClickListener(mResetClickListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceRemark, ViewModelPriceRemarkGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The passengerAmount text goes into tvIntercityTicket.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntercityTicket, ViewModelPassengerAmountGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The same userName value fills two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, ViewModelUserNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerName, ViewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, ViewModelStartTimeGet);
        }
        // The included binding runs its own pending work after this binding's views have been
        // updated.
        executeBindingsOn(topLayout);
    }
    /**
     * Receives clicks from the three listener instances; sourceId selects the number passed to
     * onViewClick, and a null view model or an unknown id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel viewModel = mViewModel;
        // argument of viewModel.onViewClick(int)
        int viewModelClickType = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // mViewModel is read again in each case, so the click uses the instance that is
                // current at click time.
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Price remark clicks pass 4.
                    viewModelClickType = 4;

                    viewModel.onViewClick(viewModelClickType);
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Complete clicks pass 3.
                    viewModelClickType = 3;

                    viewModel.onViewClick(viewModelClickType);
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reset clicks pass 2.
                    viewModelClickType = 2;

                    viewModel.onViewClick(viewModelClickType);
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-9 track the view model's observables, bit 10 the view model itself, bit 11 the initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
