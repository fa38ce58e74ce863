/*
 * Binds a task-details screen to a view model. It reads a button icon, title, item list, button
 * text and status text from the model's observables into the title, recycler, progress and start
 * views, and sends clicks on the start view back to the model. Setting the model, or a change in
 * any watched observable, sets a bit in mDirtyFlags and leads to a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose bits are set. Each
 * observable is watched under a fixed slot from 0 to 4, and onFieldChange maps that slot back to
 * its dirty bit.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

/**
 * Implements the listener interface so that the single callback built in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class PersonFragmentTaskDetailsBindingImpl extends PersonFragmentTaskDetailsBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no bound value to slots 5 to 13 of the bindings
     * array; slots 0 to 4 hold the root and the views that bindings write to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.view_top_bg, 6);
        sViewsWithIds.put(R.id.tv_task_details_tip, 7);
        sViewsWithIds.put(R.id.tv_task_details_remark, 8);
        sViewsWithIds.put(R.id.view_task_details_line, 9);
        sViewsWithIds.put(R.id.tv_task_details_type, 10);
        sViewsWithIds.put(R.id.tv_task_details_type_remark, 11);
        sViewsWithIds.put(R.id.view_line1, 12);
        sViewsWithIds.put(R.id.view_line2, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click listener for the start view, built with id 1; executeBindings attaches it only
     * when the full-invalidate bit is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public PersonFragmentTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, one for each index from 0 to 13 used in the constructor
        // below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PersonFragmentTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the five cases of onFieldChange and the
        // five updateRegistration ids.
        super(bindingComponent, root, 5
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these views were only needed to find them during mapping, so they are
        // cleared; setRootTag then ties the root back to this binding.
        this.mboundView0.setTag(null);
        this.recyclerTaskDetails.setTag(null);
        this.processTextView.setTag(null);
        this.startTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so that the first pass binds every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced; 0x40 is part of
                // every mask in executeBindings, so this one bit makes the next pass redo all
                // reads and view updates.
                mDirtyFlags = 0x40L;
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
        // Accepts only the model variable id; any other id returns false so the caller knows the
        // value was not applied. The cast means a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setViewModel((com.bellano.module_person.ui.video.main.PersonalLearnDetailedVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.video.main.PersonalLearnDetailedVModel ViewModel) {
        // Bit 0x20 is in every per-view mask, so replacing the model rereads every observable and
        // moves the registrations to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the id that executeBindings passed to updateRegistration, and each
        // case ORs in bit 1 << slot; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onModelBtnBgChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onModelTitleTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onModelDataListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
            case 3 :
                return onModelBtnTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onModelPercentTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onModelBtnBgChanged(androidx.databinding.ObservableInt ModelBtnBg, int fieldId) {
        // Marks the bit and returns true only when the change is reported as BR._all; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelTitleTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelDataListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ModelDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelBtnTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onModelPercentTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelPercentText, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or an observable is null: 0 for
        // the icon, and null for the texts and the list.
        int modelBtnBgGet = 0;
        java.lang.CharSequence modelTitleTextGet = null;
        java.lang.String modelBtnTextGet = null;
        com.bellano.module_person.ui.video.main.PersonalLearnDetailedVModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> modelDataList = null;
        java.lang.String modelPercentTextGet = null;

        // 0x7f covers all seven bits. Each inner mask is one field bit plus 0x20 and 0x40; for
        // example, 0x61 = 0x40 | 0x20 | 0x1 for the button icon.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableInt modelBtnBg = null;
                if (viewModel != null) {
                    // read model.btnBg
                    modelBtnBg = viewModel.getButtonIcon();
                }
                // Registering under slot 0 routes later changes to case 0 of onFieldChange;
                // registering null drops whatever that slot watched before.
                updateRegistration(0, modelBtnBg);
                if (modelBtnBg != null) {
                    modelBtnBgGet = modelBtnBg.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> modelTitleText = null;
                if (viewModel != null) {
                    // read model.titleText
                    modelTitleText = viewModel.getCatalogueText();
                }
                updateRegistration(1, modelTitleText);
                if (modelTitleText != null) {
                    modelTitleTextGet = modelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read model.dataList
                    modelDataList = viewModel.getVideoList();
                }
                // The list itself, not a value read from it, is registered and later handed to the
                // recycler, so item changes arrive through slot 2.
                updateRegistration(2, modelDataList);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelBtnText = null;
                if (viewModel != null) {
                    // read model.btnText
                    modelBtnText = viewModel.getButtonText();
                }
                updateRegistration(3, modelBtnText);
                if (modelBtnText != null) {
                    modelBtnTextGet = modelBtnText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> modelPercentText = null;
                if (viewModel != null) {
                    // read model.percentText
                    modelPercentText = viewModel.getStatusText();
                }
                updateRegistration(4, modelPercentText);
                if (modelPercentText != null) {
                    modelPercentTextGet = modelPercentText.get();
                }
            }
        }
        // After a model swap the flags are 0x20, and 0x20 & 0x64 is nonzero, so the recycler gets
        // the new model's list, or null if the model is null.
        if ((dirtyFlags & 0x64L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerTaskDetails, modelDataList);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processTextView, modelPercentTextGet);
        }
        // The icon and the text both target the start view but under separate masks, so an icon
        // change alone (0x1) leaves its text untouched.
        if ((dirtyFlags & 0x61L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.startTextView, modelBtnBgGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTextView, modelBtnTextGet);
        }
        // Only the full-invalidate bit attaches the listener, and a model swap does not reattach
        // it. The callback reads mViewModel at click time, so it always acts on the current model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.startTextView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, modelTitleTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bellano.module_person.ui.video.main.PersonalLearnDetailedVModel viewModel = mViewModel;

        // The click reaches the model only when one is set, and it always passes 1, the id the
        // callback was built with.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.throttleClick(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.btnBg
        flag 1 (0x2L): model.titleText
        flag 2 (0x4L): model.dataList
        flag 3 (0x8L): model.btnText
        flag 4 (0x10L): model.percentText
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
