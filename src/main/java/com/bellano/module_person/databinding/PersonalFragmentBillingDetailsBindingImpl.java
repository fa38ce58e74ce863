/*
 * Keeps the billing details screen's views in step with a PersonalRecordVModel: a loading text, a
 * selected date, a summary text, a list of records, and two statement tabs whose text colours
 * depend on a type value. Setting the view model, or a change in any of its five observed fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, and re-reads, re-registers and applies only the values whose bits are set. Clicks on the
 * date text and the two statement tabs go through three OnClickListener objects into
 * _internalCallbackOnClick, which passes 1, 2 or 3 to the view model's onViewClick. The methods
 * read and write mDirtyFlags under this object's lock.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.record.PersonalRecordVModel;

/**
 * Implements the click-callback Listener so the three mCallback objects can route their clicks
 * back to _internalCallbackOnClick.
 */
public class PersonalFragmentBillingDetailsBindingImpl extends PersonalFragmentBillingDetailsBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions take the slots after the tagged views, 7 to
        // 9, in the 10-slot array that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_load, 7);
        sViewsWithIds.put(R.id.rns_load, 8);
        sViewsWithIds.put(R.id.fl_bottom, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Each callback wraps this binding with an id (1, 2 or 3) that comes back as sourceId in
     * _internalCallbackOnClick. The callbacks are built once and attached only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public PersonalFragmentBillingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-entry array: indices 0 to 6 come from
        // the layout's binding tags and 7 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentBillingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields tracked. It matches the localFieldId cases 0 to
        // 4 in onFieldChange and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[9]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[8]
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag left on the view once the view has been captured; the same is done
        // for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rv.setTag(null);
        this.tvSelectTime.setTag(null);
        this.tvStatementAll.setTag(null);
        this.tvStatementSpending.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings pass attaches the click listeners
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone reaches every branch in executeBindings,
                // because every mask used there includes bit 6.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 6 left by invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id stores nothing and returns false, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setRecordViewModel((PersonalRecordVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordViewModel(@Nullable PersonalRecordVModel RecordViewModel) {
        this.mRecordViewModel = RecordViewModel;
        synchronized(this) {
            // Bit 5 is in every value mask in executeBindings, so a new view model, or null, makes
            // all five fields be read and registered again. The click listeners are not
            // reattached, because a click reads mRecordViewModel at the moment it happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 loadingText, 1 date, 2 type, 3
        // summary, 4 items. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onLoadMoreTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTextTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTypeChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onTextBillChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadMoreTextChanged(androidx.databinding.ObservableField<java.lang.String> LoadMoreText, int fieldId) {
        // Only a whole-value notification (BR._all) sets bit 0 and returns true to ask for a
        // rebind; a notification with any other property id is ignored. The four handlers below
        // follow the same rule for bits 1 to 4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextTimeChanged(androidx.databinding.ObservableField<java.lang.String> TextTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTypeChanged(androidx.databinding.ObservableField<java.lang.Integer> Type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextBillChanged(androidx.databinding.ObservableField<java.lang.String> TextBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalRecordVModel vm = mRecordViewModel;
        androidx.databinding.ObservableField<java.lang.String> loadingText = null;
        java.lang.String loadingText1 = null;
        androidx.databinding.ObservableField<java.lang.String> date = null;
        java.lang.String date1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> type = null;
        int type1 = 0;
        boolean typeEqual1 = false;
        boolean typeNotEqual1 = false;
        int statementAllColor = 0;
        int statementSpendingColor = 0;
        androidx.databinding.ObservableField<java.lang.String> summary = null;
        java.lang.String summary1 = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> items = null;

        // 0x7f covers bits 0 to 6. Each inner block tests its field's bit plus bit 5 (view model)
        // and bit 6 (full rebind); for example, loadingText uses 0x1 | 0x20 | 0x40 = 0x61.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (vm != null) {
                            // read vm.loadingText
                            loadingText = vm.getLoadingText();
                        }
                        // Registering under id 0 ties this field's change notifications to case 0
                        // of onFieldChange, which sets bit 0 for the next pass.
                        updateRegistration(0, loadingText);


                        // A null vm or a null field leaves loadingText1 null, and that null is
                        // what setText receives below.
                        if (loadingText != null) {
                            // read vm.loadingText.get()
                            loadingText1 = loadingText.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (vm != null) {
                            // read vm.date
                            date = vm.getDate();
                        }
                        updateRegistration(1, date);


                        if (date != null) {
                            // read vm.date.get()
                            date1 = date.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (vm != null) {
                            // read vm.type
                            type = vm.getType();
                        }
                        // Worked example: a null type unboxes to 0, so typeNotEqual1 is true and
                        // typeEqual1 false. That gives tvStatementSpending public_black_9 and
                        // tvStatementAll public_app_color. A type of 1 swaps the two colours.
                        updateRegistration(2, type);


                        // read vm.type.get(), a missing value counts as 0
                        type1 = safeUnbox((type != null) ? type.get() : null);
                        // read (vm.type.get()) == (1)
                        typeEqual1 = (type1) == (1);
                        // read (vm.type.get()) != (1)
                        typeNotEqual1 = (type1) != (1);
                        // The bits set here go only into the local dirtyFlags copy and record
                        // which branch each type comparison took.
                        if((dirtyFlags & 0x64L) != 0) {
                            if(typeNotEqual1) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x64L) != 0) {
                            if(typeEqual1) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // read (vm.type.get()) != (1) ? public_black_9 : public_app_color
                        statementSpendingColor = ((typeNotEqual1) ? (getColorFromResource(tvStatementSpending, cn.seldenor.lpublic.R.color.public_black_9)) : (getColorFromResource(tvStatementSpending, cn.seldenor.lpublic.R.color.public_app_color)));
                        // read (vm.type.get()) == (1) ? public_black_9 : public_app_color
                        statementAllColor = ((typeEqual1) ? (getColorFromResource(tvStatementAll, cn.seldenor.lpublic.R.color.public_black_9)) : (getColorFromResource(tvStatementAll, cn.seldenor.lpublic.R.color.public_app_color)));
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (vm != null) {
                            // read vm.summary
                            summary = vm.getSummary();
                        }
                        updateRegistration(3, summary);


                        if (summary != null) {
                            // read vm.summary.get()
                            summary1 = summary.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (vm != null) {
                            // read vm.items
                            items = vm.getItems();
                        }
                        // Only the list object is registered here. bindRecyclerData below receives
                        // that same list instance, or null when vm or its list is null.
                        updateRegistration(4, items);
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, loadingText1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.rv, items);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTime, date1);
        }
        // The click listeners depend on no observed value, so they are attached only on a full
        // rebind (bit 6), not when the view model or a field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvSelectTime.setOnClickListener(mCallback1);
            this.tvStatementAll.setOnClickListener(mCallback2);
            this.tvStatementSpending.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.tvStatementAll, statementAllColor);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColor(this.tvStatementSpending, statementSpendingColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, summary1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // sourceId 1 comes from mCallback1 on tvSelectTime, 2 from tvStatementAll and 3 from
            // tvStatementSpending.
            case 1: {
                // The view model is read at click time, so a click before setRecordViewModel, or
                // after it is set to null, does nothing. Cases 2 and 3 follow the same pattern.
                PersonalRecordVModel vm = mRecordViewModel;
                if (vm != null) {
                    vm.onViewClick(1);
                }
                break;
            }
            case 2: {
                PersonalRecordVModel vm = mRecordViewModel;
                if (vm != null) {
                    vm.onViewClick(2);
                }
                break;
            }
            case 3: {
                PersonalRecordVModel vm = mRecordViewModel;
                if (vm != null) {
                    vm.onViewClick(3);
                }
                break;
            }
        }
    }
    // dirty flags: bits 0-4 observed fields, bit 5 view model, bit 6 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
