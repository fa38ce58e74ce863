/*
 * Keeps the dialog_update views in step with an UpdateInfoViewModel, whose status, progress and
 * percent observable fields drive the visibility of a clickable text view, the progress bar value
 * and the percent text. Each of the three observables is registered under local field id 0, 1 or
 * 2. When one of them reports a change, onFieldChange sets its dirty bit, and setViewModel sets
 * bit 0x8, which marks all three as stale. executeBindings then reads only the values whose masks
 * intersect the dirty bits and writes them to the views, while the click listener on mboundView3
 * is attached under bit 0x10.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.BR;
import com.bellano.module_person.dialog.UpdateInfoViewModel;
import com.bellano.module_person.generated.callback.OnClickListener;

public class DialogUpdateBindingImpl extends DialogUpdateBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Source id 1; the callback ignores the id and always calls onViewClick(1).
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.percent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, all of them tagged views, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one for each observed ObservableField.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.downloadPercentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough: each read mask below (0x19, 0x1a, 0x1c) includes
                // 0x10, so a full invalidate refreshes visibility, progress, text and the
                // listener.
                mDirtyFlags = 0x10L;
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
        // Only BR.vmUpdate is recognised; other ids return false.
        if (BR.vmUpdate == variableId) {
            setViewModel((UpdateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three read masks, so a new view model re-reads status,
            // progress and percent and moves the registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vmUpdate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for status, 1 for progress, 2
        // for percent.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPercent((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(ObservableField<Integer> ViewModelStatus, int fieldId) {
        // Only a whole-value change (BR._all), which is what ObservableField.set reports, marks
        // the bit; any other field id returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPercent(ObservableField<String> ViewModelPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving mid-bind sets new bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateInfoViewModel viewModel = mViewModel;
        String viewModelPercentGet = null;
        ObservableField<String> viewModelPercent = null;
        ObservableField<Integer> viewModelStatus = null;
        int viewModelStatusGet = 0;
        ObservableField<Integer> viewModelProgress = null;
        int mboundView3Visibility = 0;
        int viewModelProgressGet = 0;
        boolean viewModelStatusGetInt1 = false;

        // 0x1f covers every input bit; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines status (0x1), view model (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Registering even a null field drops the listener on the previous status
                    // observable; a non-null field makes its changes call onFieldChange with id 0.
                    updateRegistration(0, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = ViewDataBinding.safeUnbox(viewModelStatus.get());
                    }


                    // read viewModel.status.get() == 1
                    viewModelStatusGetInt1 = (viewModelStatusGet) == (1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStatusGetInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.status.get() == 1 ? View.VISIBLE : View.GONE
                    mboundView3Visibility = ((viewModelStatusGetInt1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a combines progress (0x2), view model (0x8) and full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress.get());
                    }
            }
            // 0x1c combines percent (0x4) with 0x8 or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.percent
                        viewModelPercent = viewModel.getPercent();
                    }
                    updateRegistration(2, viewModelPercent);


                    if (viewModelPercent != null) {
                        // read viewModel.percent.get()
                        viewModelPercentGet = viewModelPercent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh, since the callback looks up mViewModel at click
            // time.
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Only the needed view writes happen: a progress-only change (0x2) skips the
            // visibility and text writes.
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The unboxed progress, 0 when the field or its value is null, is passed to
            // bindProgress.
            BindingAdapterKt.bindProgress(this.progressBar, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.downloadPercentText, viewModelPercentGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        UpdateInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Every click from this binding reports id 1; sourceId is not consulted.
            viewModel.onViewClick(1);
        }
    }
}
