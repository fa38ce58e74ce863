/*
 * Binds a learning-list screen to its view model. The model's item list feeds a
 * BindingRecycleView, its observable loading text feeds the load-more TextView, and clicks on the
 * top TextView are forwarded to the model. Changes are recorded as bits in dirtyFlags: 1 for the
 * list, 2 for the loading text, 4 for a new view model and 8 for a full invalidation.
 * setViewModel, invalidateAll and the onChange methods set these bits, and executeBindings takes
 * and clears them, then updates only the views whose mask matches. onFieldChange routes observable
 * notifications by registration slot: 0 for the list and 1 for the text.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.base.BaseListVModel;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.video.main.PersonalLearnMainVModel;

public class PersonFragmentLearningListBindingImpl extends PersonFragmentLearningListBinding implements OnClickListener.Listener {

    // layout
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views looked up by id to their slots in the bindings array, 4 for the refresh
     * layout and 5 for the scroll view, matching the casts in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srl_learning_classroom_load, 4);
        sViewsWithIds.put(R.id.nsv_learning_classroom_load, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView loadMoreView;

    // listener
    @Nullable
    public final View.OnClickListener callback;

    // property
    public long dirtyFlags = -1L;

    /*
     * inflate & bind
     * */
    public PersonFragmentLearningListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per bound view: 0 root, 1 top text, 2 recycler, 3 load-more text, and 4
        // and 5 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PersonFragmentLearningListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observable slots used by updateRegistration: 0 for
        // the item list and 1 for the loading text.
        super(
                bindingComponent, root, 2,
                (BindingRecycleView) bindings[2],
                (RecycleNestedScrollView) bindings[5],
                (SwipeRefreshLayout) bindings[4],
                (TextView) bindings[1]
        );

        // Clears the tags that mapBindings used to locate these views.
        this.recycleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadMoreView = (TextView) bindings[3];
        this.loadMoreView.setTag(null);
        this.topTextView.setTag(null);

        setRootTag(root);

        // A single callback with id 1 serves the top text view, so the click handler never needs
        // to look at its tag.
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * With no view model set the click is dropped rather than failing.
     */
    @Override
    public final void _internalCallbackOnClick(int tag, View view) {
        PersonalLearnMainVModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.throttleClick(1);
        }
    }

    /*
     * process business data
     * */
    @Override
    public void executeBindings() {
        long f;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            f = dirtyFlags;
            dirtyFlags = 0;
        }

        BaseListVModel vModel = this.viewModel;
        ObservableArrayList<IBean> dataList = null;
        ObservableField<String> loadMoreText = null;

        String loadMoreTextValue = null;

        // Mask 13 is bits 1, 4 and 8 (list, model, invalidation); mask 14 is bits 2, 4 and 8.
        // Example: only the loading text changes, so f is 2. Then 2 & 13 is 0 and the list is left
        // alone, while 2 & 14 is 2 and the text is re-read.
        if ((f & 15L) != 0) {
            if ((f & 13L) != 0) {
                if (vModel != null) {
                    dataList = vModel.getItems();
                }
                // Re-registering slot 0 moves the change listener to the current list; passing
                // null when there is no model drops it.
                updateRegistration(0, dataList);
            }

            if ((f & 14L) != 0) {
                if (vModel != null) {
                    loadMoreText = vModel.getLoadingText();
                }
                updateRegistration(1, loadMoreText);

                // With no model or no field, the load-more view receives a null text.
                if (loadMoreText != null) {
                    loadMoreTextValue = loadMoreText.get();
                }
            }
        }

        if ((f & 13L) != 0) {
            BindingAdapterKt.bindRecyclerData(this.recycleView, dataList);
        }
        if ((f & 14L) != 0) {
            TextViewBindingAdapter.setText(this.loadMoreView, loadMoreTextValue);

        }
        // Bit 8 is set only by invalidateAll, so the listener is attached once per full
        // invalidation rather than on every data change.
        if ((f & 8L) != 0) {
            this.topTextView.setOnClickListener(callback);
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
    public void setViewModel(@Nullable PersonalLearnMainVModel inViewModel) {
        this.viewModel = inViewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so the list and the text are both re-read from the
            // new model.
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
            // Assigns instead of ORing, which drops other pending bits; nothing is lost because 8
            // is in both masks 13 and 14 and so rebinds everything.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /*
     * observable data
     * */
    public final boolean onChangeDataList(ObservableArrayList<IBean> data, int fieldId) {
        boolean needInvalidate = false;
        // Only BR._all marks the list dirty; any other field id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                needInvalidate = true;
                dirtyFlags |= 1L;
            }
        }
        return needInvalidate;
    }

    public final boolean onChangeLoadMoreText(ObservableField<String> data, int fieldId) {
        boolean needInvalidate = false;
        // Only BR._all sets bit 2 for the loading text; other field ids return false.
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
        // Slot numbers match the updateRegistration calls in executeBindings; unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeDataList((ObservableArrayList<IBean>)data, fieldId);
            case 1:
                return onChangeLoadMoreText((ObservableField<String>) data, fieldId);
        }
        return false;
    }

    /*
     * variable
     * */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean needInvalidate = false;
        // Only BR.Model is accepted, and other ids return false. A value of another type throws
        // ClassCastException.
        if (BR.Model == variableId) {
            setViewModel((PersonalLearnMainVModel) variable);
            needInvalidate = true;
        }
        return needInvalidate;
    }

}
