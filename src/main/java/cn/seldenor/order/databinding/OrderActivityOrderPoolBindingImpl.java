/*
 * Connects the order pool screen's views to an OrderPoolViewModel by recording what changed in a
 * bit mask and applying only those changes when the binding pass runs. setViewModel and the four
 * observable change handlers set bits in mDirtyFlags, invalidateAll sets the bit that also
 * installs the click listeners, and executeBindings takes and clears the mask under the lock,
 * rereads the affected model fields, re-registers observers on them and pushes text and list data
 * into the views. Clicks on the icon, the search bar and the second view all return through
 * _internalCallbackOnClick, which forwards a distinct code to the view model's throttleClick.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.BR;

public class OrderActivityOrderPoolBindingImpl extends OrderActivityOrderPoolBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills; each slot must
        // match the index the second constructor reads, for example iv_search goes to slot 9 and
        // is cast to AppCompatImageView there. Slots 0 to 7 are not listed and are located by
        // their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.order.R.id.include_pool_title, 8);
        sViewsWithIds.put(cn.seldenor.order.R.id.iv_search, 9);
        sViewsWithIds.put(cn.seldenor.order.R.id.guide_line_one, 10);
        sViewsWithIds.put(cn.seldenor.order.R.id.group_order_type, 11);
        sViewsWithIds.put(cn.seldenor.order.R.id.view_line, 12);
        sViewsWithIds.put(cn.seldenor.order.R.id.refreshLayout, 13);
    }
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 3 here, 2 for searching, 1 for the icon.
     */
    @Nullable
    public final android.view.View.OnClickListener viewTwoClickCallback;
    @Nullable
    public final android.view.View.OnClickListener searchingClickCallback;
    @Nullable
    public final android.view.View.OnClickListener iconClickCallback;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 1 of the bindings array; it is held here rather than in the parent type and receives
     * iconClickCallback.
     */
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView iconView;

    public OrderActivityOrderPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one more than the highest slot used (13,
        // refreshLayout).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public OrderActivityOrderPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: ModelLeft, Title, ModelRight and GroupList, matching local field ids
        // 0 to 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Clears the tags mapBindings used to locate these untagged-by-id views.
        this.loadRecyclerView.setTag(null);
        this.llSearching.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (cn.seldenor.lpublic.view.IconFontView) bindings[1];
        this.iconView.setTag(null);
        this.tvModelLeft.setTag(null);
        this.tvModelRight.setTag(null);
        this.tvTitle.setTag(null);
        this.viewTwo.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        searchingClickCallback = new cn.seldenor.order.generated.callback.OnClickListener(this, 2);
        viewTwoClickCallback = new cn.seldenor.order.generated.callback.OnClickListener(this, 3);
        iconClickCallback = new cn.seldenor.order.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which reads every field from the view model and attaches the
        // listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings (0x3f, 0x31, 0x32, 0x34,
                // 0x38, 0x20) contains 0x20, so this single bit rebinds everything.
                mDirtyFlags = 0x20L;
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
        // Any other variable id returns false so the caller knows it was not handled here.
        if (BR.orderVmPool == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderPoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderPoolViewModel ViewModel) {
        // 0x10 is part of each of the masks 0x31, 0x32, 0x34 and 0x38, so a new model rereads all
        // three texts and the list, but it is not in 0x20, so the click listeners are not
        // reattached.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderVmPool);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onModelLeftChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onModelRightChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onGroupListChange((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onModelLeftChange(androidx.databinding.ObservableField<java.lang.String> ModelLeft, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true makes the
        // base class schedule a rebind, false ignores the notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelRightChange(androidx.databinding.ObservableField<java.lang.String> ModelRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGroupListChange(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> GroupList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and reset under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelLeftGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelLeft = null;
        cn.seldenor.order.viewmodel.OrderPoolViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> viewModelGroupList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSortText = null;
        java.lang.String viewModelSortTextGet = null;

        // 0x3f is the union of all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a ModelLeft change alone leaves 0x1; 0x1 & 0x31 is nonzero while 0x1 &
            // 0x32, 0x34 and 0x38 are zero, so only this block and the tvModelLeft update run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ModelLeft
                        viewModelModelLeft = viewModel.getFilterText();
                    }
                    // Called even with null so any observer on a previous model's field in slot 0
                    // is replaced; otherwise an old model could keep marking this binding dirty.
                    updateRegistration(0, viewModelModelLeft);


                    // With a null model or field the value stays null, and that null is what
                    // tvModelLeft receives.
                    if (viewModelModelLeft != null) {
                        // read viewModel.ModelLeft.get()
                        viewModelModelLeftGet = viewModelModelLeft.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Title
                        viewModelTitle = viewModel.getFirstText();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.Title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ModelRight
                        viewModelSortText = viewModel.getSortText();
                    }
                    updateRegistration(2, viewModelSortText);


                    if (viewModelSortText != null) {
                        // read viewModel.ModelRight.get()
                        viewModelSortTextGet = viewModelSortText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.GroupList
                        viewModelGroupList = viewModel.getOrderItems();
                    }
                    // The list is not copied; bindRecyclerData receives the ObservableArrayList
                    // itself, possibly null.
                    updateRegistration(3, viewModelGroupList);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.loadRecyclerView, viewModelGroupList);
        }
        // In this class only invalidateAll sets 0x20, so listeners are attached on full rebinds
        // only.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llSearching.setOnClickListener(searchingClickCallback);
            this.iconView.setOnClickListener(iconClickCallback);
            this.viewTwo.setOnClickListener(viewTwoClickCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelLeft, viewModelModelLeftGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelRight, viewModelSortTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // callback impls: source 1 is the icon, 2 the search bar, 3 the second view
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model into a local once, so a null model makes the click do nothing;
        // the icon sends -1, the search bar 1 and the second view 2.
        switch (sourceId) {
            case 1: {
                cn.seldenor.order.viewmodel.OrderPoolViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(-1);
                }
                break;
            }
            case 2: {
                cn.seldenor.order.viewmodel.OrderPoolViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 3: {
                cn.seldenor.order.viewmodel.OrderPoolViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ModelLeft
        flag 1 (0x2L): viewModel.Title
        flag 2 (0x4L): viewModel.ModelRight
        flag 3 (0x8L): viewModel.GroupList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
