/*
 * Concrete binding for the car search timer dialog. It watches the view model's timeText and
 * timeType observables, turns timeType into a choice between the double-flash strings and the
 * honking strings, and routes taps on the number view back to the view model. setViewModel,
 * invalidateAll and the two field callbacks each set one bit of mDirtyFlags and lead to
 * executeBindings. That method re-reads only the values whose bits are set and registers the
 * current observables, so their later changes come back through onFieldChange. The click listener
 * is attached once, on a full rebind, and looks up the view model only when tapped.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.BR;
import cn.seldenor.rentcar.R;

/**
 * Binds RentCarSearchTimeViewModel to the search-timer dialog: the number shows timeText and a tap on it is
 * throttleClick(1); the title, content and remark name the search timeType asks for (1 double flash, else honking).
 */
public class RentcarDialogCarSearchTimerBindingImpl extends RentcarDialogCarSearchTimerBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id. The number view at slot 4 is not listed, so mapping finds it
        // by its tag, and the root takes slot 0, for six slots in all.
        sViewsWithIds.put(R.id.tv_dialog_car_search_timer_title, 1);
        sViewsWithIds.put(R.id.iv_dialog_car_search_timer_close, 2);
        sViewsWithIds.put(R.id.tv_dialog_car_search_timer_content, 3);
        sViewsWithIds.put(R.id.tv_dialog_car_search_timer_remark, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public RentcarDialogCarSearchTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RentcarDialogCarSearchTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots, 0 for timeText and 1 for
        // timeType. The view arguments must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogCarSearchTimerNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.control.search.RentCarSearchTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.control.search.RentCarSearchTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xe and 0xd, so a new view model refreshes both the strings and the
            // number.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the ones passed to updateRegistration: 0 for timeText and 1 for
        // timeType. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeText((androidx.databinding.ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeTimeType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimeText(androidx.databinding.ObservableField<?> TimeText, int fieldId) {
        // Only a whole-object notice under BR._all marks timeText dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimeType(androidx.databinding.ObservableInt TimeType, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rentcar.ui.activity.control.search.RentCarSearchTimeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<?> viewModelTimeText = null;
        java.lang.Object viewModelTimeTextGet = null;
        boolean doubleFlash = false;

        // 0xe is timeType, view model and full rebind (0x2|0x4|0x8). For example, a timeText
        // change alone leaves the flags at 0x1; 0x1 & 0xe is 0, so this block and the string
        // updates are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableInt viewModelTimeType = null;
                if (viewModel != null) {
                    viewModelTimeType = viewModel.getTimeType();
                }
                // Registers the current timeType as slot 1, so a later change to it reaches
                // onChangeTimeType.
                updateRegistration(1, viewModelTimeType);
                // Only a value of exactly 1 picks the double-flash strings. Any other value, or a
                // missing view model or field, falls back to the honking strings.
                doubleFlash = viewModelTimeType != null && viewModelTimeType.get() == 1;
        }
        // 0xd is timeText, view model and full rebind (0x1|0x4|0x8). A timeType change alone (0x2)
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getTimeText();
                }
                updateRegistration(0, viewModelTimeText);

                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvDialogCarSearchTimerTitle.setText(doubleFlash ? R.string.rentcar_pick_car_double_flash_for_car : R.string.rentcar_pick_car_honking_finding_the_car);
            this.tvDialogCarSearchTimerContent.setText(doubleFlash ? R.string.rentcar_pick_car_double_flash_for_car_1 : R.string.rentcar_pick_car_honking_finding_the_car_1);
            this.tvDialogCarSearchTimerRemark.setText(doubleFlash ? R.string.rentcar_pick_car_double_flash_for_car_2 : R.string.rentcar_pick_car_honking_finding_the_car_2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The held value must be a CharSequence or null, because the cast fails on anything
            // else.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogCarSearchTimerNumber, (java.lang.CharSequence) viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind. The listener reads mViewModel at tap time, so a new
            // view model needs no re-attach.
            this.tvDialogCarSearchTimerNumber.setOnClickListener(mCallback1);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // If no view model is set at tap time, the click is dropped.
                cn.seldenor.rentcar.ui.activity.control.search.RentCarSearchTimeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 timeText, 0x2 timeType, 0x4 view model, 0x8 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
