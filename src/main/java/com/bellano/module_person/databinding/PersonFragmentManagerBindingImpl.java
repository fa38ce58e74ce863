/*
 * Implements the manager fragment binding. It locates the views and keeps a bit set recording what
 * is stale, and on each binding pass it pushes the model's items list into the recycler view and
 * its income text into the reward label. setModel and the two observable callbacks only set dirty
 * bits; executeBindings later reads and clears those bits under the lock and refreshes only the
 * affected views. Clicks on the withdraw text go through one shared OnClickListener, which calls
 * back into _internalCallbackOnClick, and that method forwards the click to the model.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;

public class PersonFragmentManagerBindingImpl extends PersonFragmentManagerBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4–10 of the bindings array. Slots 0–3 are found through binding tags
     * instead, which is why the constructor clears the tags on those views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bg, 4);
        sViewsWithIds.put(R.id.tv_manager_order_reward_title, 5);
        sViewsWithIds.put(R.id.view_gray_bg, 6);
        sViewsWithIds.put(R.id.tab_manager_model, 7);
        sViewsWithIds.put(R.id.srl_load, 8);
        sViewsWithIds.put(R.id.nsv_load, 9);
        sViewsWithIds.put(R.id.bt_show_promote_qrcode, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    public PersonFragmentManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slot 0 is the root ConstraintLayout, slots 1–3 are
        // the tagged reward text, withdraw text and recycler view, and slots 4–10 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PersonFragmentManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observables. Local field 0 is model.items and local field 1
        // is model.income, matching the slots used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (cn.seldenor.lpublic.view.tablayout.CustomTabLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clearing the lookup tags frees these views' tags once the mapping is done.
        this.loadRecycleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goWithdrawText.setTag(null);
        this.orderRewardText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Marks everything stale, so the first pass also attaches the click listener, which only
        // flag 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable, and each mask tested in executeBindings (0xd, 0xe,
                // 0x8) includes it, so a full invalidation refreshes every bound view.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts as all ones and is zeroed
            // only by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false, telling the
        // caller the value was not taken.
        if (BR.model == variableId) {
            setModel((com.bellano.module_person.ui.manager.earnings.PersonalManagerEarningsListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bellano.module_person.ui.manager.earnings.PersonalManagerEarningsListVModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so the next pass re-reads the items and
            // income from the new model and moves both observable registrations onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches by the local field slot given to updateRegistration. Returning true
                // reports that a change was recorded.
                return onListChange((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 1 :
                return onPriceChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onListChange(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> Model, int fieldId) {
        // Only whole-object notifications (BR._all) mark the list dirty. Any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceChange(androidx.databinding.ObservableField<java.lang.CharSequence> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits for another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> listModel = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelPrice = null;
        com.bellano.module_person.ui.manager.earnings.PersonalManagerEarningsListVModel model = this.model;
        java.lang.CharSequence modelPriceGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is model (0x4) plus items (0x1) plus full refresh (0x8). For example, after only
            // the income field fires the flags are 0x2, so this branch is skipped and the recycler
            // view keeps its data.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.items
                        listModel = model.getItems();
                    }
                    // Runs even when listModel is null, which removes the listener from any
                    // previously watched list.
                    updateRegistration(0, listModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.income
                        modelPrice = model.getIncomeField();
                    }
                    // A null modelPrice unregisters slot 1 the same way, and the reward text then
                    // becomes null.
                    updateRegistration(1, modelPrice);

                if (modelPrice != null) {
                    // read model.income.get()
                    modelPriceGet = modelPrice.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.loadRecycleView, listModel);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on construction and after a
        // full invalidation, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.goWithdrawText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xe is model (0x4) plus income (0x2) plus full refresh (0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRewardText, modelPriceGet);
        }
    }

    /**
     * sourceId is not checked because this layout has a single click callback, created with id 1.
     * A click while no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bellano.module_person.ui.manager.earnings.PersonalManagerEarningsListVModel model = this.model;
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.throttleClick(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model.income
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
