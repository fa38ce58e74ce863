/*
 * Binds the person main screen to PersonalMainVModel. The model's observable data list fills
 * rvMain and its grid layout manager is set on rvMain. The back image and ivButton forward clicks
 * to the model's throttleClick with codes 10 and 11. Dirty bits are 1 for a list change, 2 for a
 * new model and 4 for a full invalidation; onChangeDataList, setModel and invalidateAll set them,
 * and executeBindings consumes them to decide which views to touch. The single observable slot, 0,
 * holds the data list.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.BR;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.main.PersonalMainVModel;

public class PersonFragmentMainBindingImpl extends PersonFragmentMainBinding implements OnClickListener.Listener {

    // layout
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // data
    public long dirtyFlags = -1L;

    // view
    @NonNull
    public final FrameLayout rootLayout;

    // click
    @Nullable
    public final View.OnClickListener backClickCallback;
    @Nullable
    public final View.OnClickListener buttonClickCallback;

    /*
     * inflate & bind
     * */
    public PersonFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are 0 for the root FrameLayout, 1 for rvMain, 2 for ivBack and 3 for ivButton; one
     * observable slot is reserved for the data list.
     */
    public PersonFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 1,
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (BindingRecycleView) bindings[1]
        );
        this.ivBack.setTag(null);
        this.ivButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvMain.setTag(null);
        setRootTag(root);

        // Callback ids 1 and 2 are the tags that _internalCallbackOnClick switches on.
        this.backClickCallback = new OnClickListener(this, 1);
        this.buttonClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int tag, View view) {
        // Tag 1 (back) sends 10 and tag 2 (button) sends 11; a click before a model is set does
        // nothing.
        switch (tag) {
            case 1: {
                PersonalMainVModel vModel = mModel;
                if (vModel != null) {
                    vModel.throttleClick(10);
                }
                break;
            }
            case 2: {
                PersonalMainVModel vModel = mModel;
                if (vModel != null) {
                    vModel.throttleClick(11);
                }
                break;
            }
        }

    }

    /*
     * process business data
     * */
    @Override
    public void executeBindings() {
        long f;
        // The bits are taken and cleared under the lock, so a change arriving mid-pass schedules
        // another pass.
        synchronized (this){
            f = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PersonalMainVModel vModel = this.mModel;
        ObservableArrayList<IBean> itemBindingList = null;
        GridLayoutManager gridManager = null;

        // Mask 7 covers all three bits, while mask 6 covers only model and invalidation. Example:
        // items are added, so f is 1. The list is re-read and rebound, but 1 & 6 is 0, so the
        // layout manager is not replaced.
        if ((f & 7L) != 0) {
            if ((f & 6L) != 0) {
                if (vModel != null) {
                    gridManager = vModel.getGridManager();
                }
            }

            if (vModel != null) {
                itemBindingList = vModel.getDataList();
            }
            // Points slot 0's listener at the current list, or releases it when the model is null.
            updateRegistration(0, itemBindingList);
        }
        // Bit 4 comes only from invalidateAll, so both click listeners are attached once per full
        // invalidation.
        if ((f & 4L) != 0) {
            this.ivBack.setOnClickListener(this.backClickCallback);
            this.ivButton.setOnClickListener(this.buttonClickCallback);
        }

        if ((f & 7L) != 0) {
            BindingAdapterKt.bindRecyclerData(this.rvMain, itemBindingList);
        }
        if ((f & 6L) != 0) {
            // With a null model, this sets a null layout manager on rvMain.
            this.rvMain.setLayoutManager(gridManager);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /*
     * set view model
     * */
    @Override
    public void setModel(@Nullable PersonalMainVModel inModel) {
        this.mModel = inModel;
        synchronized (this) {
            // Bit 2 matches both masks 6 and 7, so a new model refreshes both the list and the
            // layout manager.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.Model);
        super.requestRebind();
    }

    /*
     * invalidate data
     * */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which both masks 6 and 7 include, so every view is
            // still rebound.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /*
     * observable data
     * */
    public final boolean onChangeDataList(ObservableArrayList<IBean> data, int fieldId) {
        boolean needInvalidate = false;
        // Only BR._all marks the list dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                needInvalidate = true;
                dirtyFlags |= 1L;
            }
        }
        return needInvalidate;
    }

    /*
     * field change
     * */
    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDataList((ObservableArrayList<IBean>) data, fieldId);
        }
        return false;
    }

    /*
     * variable
     * */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean needInvalidate = false;
        // Accepts only BR.Model; other ids return false and leave the model unchanged.
        if (BR.Model == variableId) {
            setModel((PersonalMainVModel) variable);
            needInvalidate = true;
        }
        return needInvalidate;
    }

}
