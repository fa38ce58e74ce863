/*
 * Binds the manager-add screen to PersonalMyManagerVModel. The model's observable bound state
 * decides whether the group and the go-add view are shown, and its observable bound text is
 * written into both the go-add and phone views. The three TextViews forward clicks to
 * throttleClick. Dirty bits are 1 for the bound state, 2 for the bound text, 4 for a new model and
 * 8 for a full invalidation. The onChange methods, setModel and invalidateAll set these bits, and
 * executeBindings consumes them. Observable slot 0 holds the bound state and slot 1 the bound
 * text, and onFieldChange routes notifications by those slots.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.manager.my.PersonalMyManagerVModel;

public class PersonFragmentManagerAddBindingImpl extends PersonFragmentManagerAddBinding implements OnClickListener.Listener {

    // layout
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the top line view is looked up by id, at slot 5; slots 0 to 4 come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_top_line, 5);
    }

    // data
    public long dirtyFlags = -1L;

    // view
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group group;

    // click
    @Nullable
    public final View.OnClickListener phoneCallback;
    @Nullable
    public final android.view.View.OnClickListener goAddCallback;
    @Nullable
    public final android.view.View.OnClickListener commitCallback;

    /*
     * inflate & bind
     * */
    public PersonFragmentManagerAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 go-add, 2 phone, 3 commit, 4 group and 5 top line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PersonFragmentManagerAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 2,
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[5]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (Group) bindings[4];
        this.group.setTag(null);
        this.commitView.setTag(null);
        this.goAddView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);

        // Callback ids map to views as 1 for go-add, 2 for phone and 3 for commit;
        // _internalCallbackOnClick switches on these ids.
        this.phoneCallback = new OnClickListener(this, 2);
        this.goAddCallback = new OnClickListener(this, 1);
        this.commitCallback = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int tag, View view) {
        // The code sent differs from the id for two views: go-add sends 1, phone (id 2) sends 3
        // and commit (id 3) sends 2. With no model set, the click is ignored.
        switch (tag) {
            case 1: {
                PersonalMyManagerVModel vModel = mModel;
                if (vModel != null) {
                    vModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                PersonalMyManagerVModel vModel = mModel;
                if (vModel != null) {
                    vModel.throttleClick(3);
                }
                break;
            }
            case 3: {
                PersonalMyManagerVModel vModel = mModel;
                if (vModel != null) {
                    vModel.throttleClick(2);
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
        // Taking and clearing the flags under the lock lets a change made during this pass
        // schedule the next one.
        synchronized (this){
            f = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PersonalMyManagerVModel vModel = this.mModel;
        ObservableInt boundState = null;
        int groupVisible = 0;
        int goAddVisible = 0;
        ObservableField<String> bindingManagerContent = null;
        String itemManagerId = null;

        // Mask 13 is bits 1, 4 and 8 and drives visibility; mask 14 is bits 2, 4 and 8 and drives
        // the text.
        if ((f & 15L) != 0) {
            if ((f & 13L) != 0) {
                if (vModel != null) {
                    boundState = vModel.getBoundState();
                }
                updateRegistration(0, boundState);
                // A missing model or field counts as state 0, which hides the group and shows
                // go-add.
                int boundStateValue = boundState != null ? boundState.get() : 0;

                boolean isZero = boundStateValue == 0;
                boolean isOne = boundStateValue == 1;

                if ((f & 13L) != 0) {
                    if (isZero) {
                        f |= 128L;
                    } else {
                        f |= 64L;
                    }
                }
                if ((f & 13L) != 0) {
                    if (isOne) {
                        f |= 32L;
                    } else {
                        f |= 16L;
                    }
                }
                // the group hides for state 0, the add button for state 1
                groupVisible = isZero ? View.GONE : View.VISIBLE;
                // Any other state, such as 2, leaves both the group and go-add visible.
                goAddVisible = isOne ? View.GONE : View.VISIBLE;
            }

            if ((f & 14L) != 0) {
                if (vModel != null) {
                    bindingManagerContent = vModel.getBoundText();
                }
                updateRegistration(1, bindingManagerContent);

                if (bindingManagerContent != null) {
                    itemManagerId = bindingManagerContent.get();
                }
            }
        }

        // Example: only the bound text changes, so f is 2. Then 2 & 13 is 0, and the default
        // visibility values left in the locals are never applied.
        if ((f & 13L) != 0) {
            this.group.setVisibility(groupVisible);
            this.goAddView.setVisibility(goAddVisible);
        }
        // Bit 8 comes only from invalidateAll, so the three listeners are attached once per full
        // invalidation.
        if ((f & 8L) != 0) {
            this.commitView.setOnClickListener(this.commitCallback);
            this.goAddView.setOnClickListener(this.goAddCallback);
            this.phoneView.setOnClickListener(this.phoneCallback);
        }

        if ((f & 14L) != 0) {
            // The same string goes to both views; a null model or field gives both of them a null
            // text.
            TextViewBindingAdapter.setText(this.goAddView, itemManagerId);
            TextViewBindingAdapter.setText(this.phoneView, itemManagerId);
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
    public void setModel(@Nullable PersonalMyManagerVModel inModel) {
        this.mModel = inModel;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14, so a new model refreshes both visibility and text.
            dirtyFlags |= 4L;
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
            // Overwrites pending bits with 8, which both masks include, so every view is rebound.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /*
     * observable data
     * */
    public final boolean onChangeIsAddOrUpdate(ObservableInt data, int fieldId) {
        boolean needInvalidate = false;
        // Handles slot 0, the ObservableInt from getBoundState. Only BR._all sets bit 1; other ids
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                needInvalidate = true;
                dirtyFlags |= 1L;
            }
        }
        return needInvalidate;
    }

    public final boolean onChangeManagerNickName(ObservableField<String> data, int fieldId) {
        boolean needInvalidate = false;
        // Handles slot 1, the bound text. Only BR._all sets bit 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                needInvalidate = true;
                dirtyFlags |= 2L;
            }
        }
        return needInvalidate;
    }


    /*
     * field change
     * */
    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Unknown slots return false without marking anything dirty.
        switch (localFieldId) {
            case 0:
                return onChangeIsAddOrUpdate((ObservableInt) data, fieldId);
            case 1:
                return onChangeManagerNickName((ObservableField<String>) data, fieldId);
        }
        return false;
    }

    /*
     * variable
     * */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean needInvalidate = false;
        // Only BR.Model is handled; a model of another type throws ClassCastException.
        if (BR.Model == variableId) {
            setModel((PersonalMyManagerVModel) variable);
            needInvalidate = true;
        }
        return needInvalidate;
    }

}
