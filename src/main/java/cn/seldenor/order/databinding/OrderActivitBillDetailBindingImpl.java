/*
 * Keeps the bill detail screen in step with its view model. It reads observable fields from the
 * view model, registers for their changes, and writes texts, visibilities, the order list and a
 * click listener to the views. Changes are recorded as bits in mDirtyFlags, set by setViewModel,
 * invalidateAll and the onChange methods, and consumed all at once by executeBindings after
 * requestRebind. The bits are 0x1 order list, 0x2 totalFee, 0x4 payCodeText, 0x8 totalFee2, 0x10
 * priceRule, 0x20 included title, 0x40 priceOld, 0x80 the view model itself and 0x100 a full
 * refresh. Clicks on the pricing rule view come back through _internalCallbackOnClick.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.order.BR;
import cn.seldenor.order.viewmodel.OrderBillDetailViewModel;

public class OrderActivitBillDetailBindingImpl extends OrderActivitBillDetailBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all; slot 0 is the root, and it includes public_layout_top,
        // whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {8},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // Views found by id rather than by binding tag, with the slot each fills: view_line in 9
        // and tv_total_compensation in 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.order.R.id.view_line, 9);
        sViewsWithIds.put(cn.seldenor.order.R.id.tv_total_compensation, 10);
    }
    /**
     * Bit set of pending changes; it starts at -1 so every bit is set, until the constructor's
     * invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Listener attached to tvPricingRule; it carries source id 1, which the click callback does
     * not look at.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public OrderActivitBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array with the root, the tagged views, the id-matched views
        // and the included binding, indexed as in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderActivitBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed slots, matching the localFieldId values 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags after mapping; tvTotalCompensation and viewLine are skipped
        // because they were found by id and carry no such tag.
        this.loadRecyclerView.setTag(null);
        this.groupTotalCompensation.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includePriceDetailedTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPricingRule.setTag(null);
        this.tvTotalCompensationPrice.setTag(null);
        this.tvTotalPaycode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so only 0x100 remains; every mask in executeBindings
        // contains 0x100, so all views are refreshed once, and the included binding is invalidated
        // too.
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        includePriceDetailedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any local bit is set or the included binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePriceDetailedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderVmBillDetail variable is accepted; any other id returns false and changes
        // nothing.
        if (BR.orderVmBillDetail == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderBillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderBillDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every field mask, so a new view model, or null, makes executeBindings
            // re-read all its fields and rebind the included title.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.orderVmBillDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        includePriceDetailedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Each case marks its own dirty bit
        // and returns true only for a whole-object change (BR._all). Other field ids, and unknown
        // slots, return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderList((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onChangeTotalFee((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangePayCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTotalFeeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePriceRule((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeIncludePriceDetailedTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 6 :
                return onChangePriceOld((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderList(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> OrderList, int fieldId) {
        // Only BR._all counts here; setting bit 0x1 makes executeBindings call bindRecyclerData
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalFee(androidx.databinding.ObservableField<java.lang.CharSequence> TotalFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePayCodeText(androidx.databinding.ObservableField<java.lang.String> PayCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalFeeText(androidx.databinding.ObservableField<java.lang.String> TotalFeeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceRule(androidx.databinding.ObservableInt PriceRule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludePriceDetailedTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding IncludePriceDetailedTitle, int fieldId) {
        // Bit 0x20 is in none of the view masks, so this change alone updates no view of this
        // layout; the executeBindingsOn call at the end still runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceOld(androidx.databinding.ObservableInt PriceOld, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during the
        // rebind set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<IBean> orderListGet = null;
        CharSequence totalFeeGet = null;
        String payCodeTextGet = null;
        String totalFeeTextGet = null;
        int priceRuleVisibility = 0;
        int priceOldZeroVisibility = 0;
        int priceOldOneVisibility = 0;
        OrderBillDetailViewModel viewModel = mViewModel;

        // 0x1df covers every source bit except 0x20; each inner check uses its own bit plus 0x80
        // and 0x100, for example 0x182 for totalFee.
        if ((dirtyFlags & 0x1dfL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mOrderList
                    orderListGet = viewModel.getMOrderList();
                }
                // Called even when viewModel is null, so observation moves to the new list or,
                // with null, the old one is dropped.
                updateRegistration(0, orderListGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<CharSequence> totalFee = null;
                if (viewModel != null) {
                    // read viewModel.totalFee
                    totalFee = viewModel.getTotalFee();
                }
                updateRegistration(1, totalFee);
                // A null field leaves totalFeeGet null, so the price text is set to null.
                if (totalFee != null) {
                    totalFeeGet = totalFee.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> payCodeText = null;
                if (viewModel != null) {
                    // read viewModel.payCodeText
                    payCodeText = viewModel.getPayCodeText();
                }
                updateRegistration(2, payCodeText);
                if (payCodeText != null) {
                    payCodeTextGet = payCodeText.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> totalFeeText = null;
                if (viewModel != null) {
                    // read viewModel.totalFee2
                    totalFeeText = viewModel.getTotalFee2();
                }
                updateRegistration(3, totalFeeText);
                if (totalFeeText != null) {
                    totalFeeTextGet = totalFeeText.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt priceRule = null;
                int priceRuleGet = 0;
                if (viewModel != null) {
                    // read viewModel.priceRule
                    priceRule = viewModel.getPriceRule();
                }
                updateRegistration(4, priceRule);
                if (priceRule != null) {
                    priceRuleGet = priceRule.get();
                }
                // Worked case: priceRule 3 gives VISIBLE; a value of 0, or a missing view model or
                // field, gives GONE.
                boolean priceRuleZero = priceRuleGet == 0;
                if (priceRuleZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // the pricing rule link is hidden when priceRule == 0
                priceRuleVisibility = priceRuleZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableInt priceOld = null;
                int priceOldGet = 0;
                if (viewModel != null) {
                    // read viewModel.priceOld
                    priceOld = viewModel.getPriceOld();
                }
                updateRegistration(6, priceOld);
                if (priceOld != null) {
                    priceOldGet = priceOld.get();
                }
                // A priceOld of 1 shows the compensation group and hides mboundView7, 0 does the
                // reverse, and any other value, such as 2, hides both; a missing view model counts
                // as 0.
                boolean priceOldZero = priceOldGet == 0;
                boolean priceOldOne = priceOldGet == 1;
                if (priceOldZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                if (priceOldOne) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                priceOldZeroVisibility = priceOldZero ? View.VISIBLE : View.GONE;
                priceOldOneVisibility = priceOldOne ? View.VISIBLE : View.GONE;
            }
        }

        // Writes happen only after all reads, and each is guarded by the same mask as its read, so
        // it uses a freshly computed value.
        if ((dirtyFlags & 0x181L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.loadRecyclerView, orderListGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.groupTotalCompensation.setVisibility(priceOldOneVisibility);
            this.mboundView7.setVisibility(priceOldZeroVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Passes the same view model object, null included, on to the included title binding.
            this.includePriceDetailedTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, totalFeeGet);
        }
        // The listener never changes, so it is set only on a full refresh (0x100), not on view
        // model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.tvPricingRule.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.tvPricingRule.setVisibility(priceRuleVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCompensationPrice, totalFeeTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPaycode, payCodeTextGet);
        }
        // Runs the included binding's pending work after this layout's own writes, whether or not
        // any bit was set here.
        executeBindingsOn(includePriceDetailedTitle);
    }
    /**
     * Ignores sourceId and the view; the view model is read once into a local, so a concurrent
     * setViewModel cannot null it between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.order.viewmodel.OrderBillDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Clicks with no view model are dropped; otherwise 1 is passed to throttleClick.
            viewModel.throttleClick(1);
        }
    }
}
