/*
 * Binds the driver's self-built travel entry screen to an InterCityDriverSelfBuiltTravelViewModel
 * using the Android Data Binding library. Two observable strings from the view model fill the
 * route-name and time text views, and the view model is also handed to the included top-bar
 * binding. Three click listeners report which view was tapped by calling setViewClick with 1, 2 or
 * 3. The setter and the field-change callbacks record changes as bits in mDirtyFlags, and
 * executeBindings later consumes those bits to refresh only the affected views.
 */
package cn.seldenor.intercitybus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.intercitybus.BR;
import cn.seldenor.intercitybus.generated.callback.OnClickListener;
import cn.seldenor.intercitybus.viewmode.InterCityDriverSelfBuiltTravelViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;

/**
 * The class acts as its own click dispatcher: each OnClickListener carries a source id and calls
 * back into _internalCallbackOnClick.
 */
public class IntercityActivityDriverSelfBuiltTravelBindingImpl extends IntercityActivityDriverSelfBuiltTravelBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 is the root layout, 1 the route name, 2 the time, 3 the
        // commit button, 4 the included top bar, and 5 and 6 the two id-only views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 includes public_layout_top, and that layout's binding lands in slot
        // 4.
        sIncludes.setIncludes(0,
            new String[] {"public_layout_top"},
            new int[] {4},
            new int[] {R.layout.public_layout_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_bg, 5);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.view_line1, 6);
    }
    /**
     * Bit layout: 0x1 means the time field changed, 0x2 the route-name field changed, 0x4 the top
     * bar changed, 0x8 the view model was replaced, and 0x10 requests a full refresh. The field
     * starts with all bits set, but the constructor's invalidateAll overwrites it with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners, each forwarding its source id to _internalCallbackOnClick
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;

    public IntercityActivityDriverSelfBuiltTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 7-slot array that the other
        // constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IntercityActivityDriverSelfBuiltTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 is the time, 1 the route name and 2
        // the included top bar, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (PublicLayoutTopBinding) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        // Tags used to locate views during mapping are cleared once the views have been captured.
        this.etDriverEntryName.setTag(null);
        this.etDriverEntryTime.setTag(null);
        setContainedBinding(this.includeTopTitle);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 stand for the route name, the time and the commit button;
        // executeBindings attaches each listener to its view.
        this.mCallback8 = new OnClickListener(this, 2);
        this.mCallback9 = new OnClickListener(this, 3);
        this.mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so the top bar redraws in the same pass.
        includeTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this screen.
        if (includeTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false and leaves the binding
        // untouched. An object of the wrong type for this id fails at the cast.
        if (BR.intercityVmDriverSelfBuiltEntry == variableId) {
            setViewModel((InterCityDriverSelfBuiltTravelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InterCityDriverSelfBuiltTravelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read both fields and re-feed the top bar, without
            // re-attaching the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.intercityVmDriverSelfBuiltEntry);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        includeTopTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTravelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIncludeTopTitle((PublicLayoutTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        // Only a whole-object notification (BR._all) marks the time bit; returning true asks the
        // base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTravelName(ObservableField<String> ViewModelTravelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTopTitle(PublicLayoutTopBinding IncludeTopTitle, int fieldId) {
        // Bit 0x4 is not tested in executeBindings; the top bar refreshes through
        // executeBindingsOn instead.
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
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTimeGet = null;
        InterCityDriverSelfBuiltTravelViewModel viewModel = mViewModel;
        String viewModelTravelNameGet = null;
        ObservableField<String> viewModelTime = null;
        ObservableField<String> viewModelTravelName = null;

        // Mask 0x1b covers the time, route-name, view-model and full-refresh bits. For example, a
        // time change alone leaves 0x1, which passes 0x19 but not 0x1a, so only the time view is
        // re-read and set.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTimeText();
                }
                // Moves the listener for local field 0 onto the current time field; with no view
                // model it passes null and the old listener is dropped.
                updateRegistration(0, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.travelName
                    viewModelTravelName = viewModel.getRouteText();
                }
                updateRegistration(1, viewModelTravelName);

                if (viewModelTravelName != null) {
                    // read viewModel.travelName.get()
                    viewModelTravelNameGet = viewModelTravelName.get();
                }
            }
        }
        // Listeners are attached only on a full refresh, which the constructor guarantees once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.etDriverEntryName.setOnClickListener(mCallback7);
            this.etDriverEntryTime.setOnClickListener(mCallback8);
            this.tvCommit.setOnClickListener(mCallback9);
        }
        // With a null view model or a null field, the text is set from null.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etDriverEntryName, viewModelTravelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etDriverEntryTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Mask 0x18 means the view model was replaced or a full refresh was requested.
                this.includeTopTitle.setViewModel(viewModel);
        }
        // Runs the top bar's pending bindings now, so both layouts update in one pass.
        ViewDataBinding.executeBindingsOn(includeTopTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel once and does nothing if no view model is set; unknown source
        // ids are ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                InterCityDriverSelfBuiltTravelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setViewClick(1);
                }
                break;
            }
            case 2: {
                InterCityDriverSelfBuiltTravelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setViewClick(2);
                }
                break;
            }
            case 3: {
                InterCityDriverSelfBuiltTravelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setViewClick(3);
                }
                break;
            }
        }
    }
}
