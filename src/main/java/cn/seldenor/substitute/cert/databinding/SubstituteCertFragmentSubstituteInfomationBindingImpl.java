/*
 * Binds a RelativeLayout root, four labels and the included top bar to a
 * SubstituteCertInfomationVModel. Setters, invalidateAll and observable callbacks only change bits
 * in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock.
 * It re-reads just the observables whose own bit, or the view model or invalidate-all bit, is set,
 * and re-registers listeners on them. It then pushes the values to the views through
 * BindingAdapterKt. The id each observable gets in updateRegistration is its case in onFieldChange
 * and its bit in the flag map at the end.
 */
package cn.seldenor.substitute.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.substitute.cert.BR;
import cn.seldenor.substitute.cert.viewmodel.SubstituteCertInfomationVModel;

public class SubstituteCertFragmentSubstituteInfomationBindingImpl extends SubstituteCertFragmentSubstituteInfomationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for six binding slots: slot 0, the root, includes public_layout_top, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {5},
            new int[] {R.layout.public_layout_top});
        // Null means no view is looked up by id; every bound view comes from the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public SubstituteCertFragmentSubstituteInfomationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-slot array: slots 0–4 hold the root and
        // the four labels, and slot 5 holds the top bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SubstituteCertFragmentSubstituteInfomationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields: id 0 for layoutTop and ids 1–7 for the seven ObservableInt values
        // registered in executeBindings.
        super(bindingComponent, root, 8
            , (PublicLayoutTopBinding) bindings[5]
            );
        // Makes the top bar a child of this binding, so its rebind requests are routed through
        // this container.
        setContainedBinding(this.layoutTop);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, now that the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind(root) returns this instance.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 9 (0x200) sits in every 0x3xx mask in
                // executeBindings, so it alone forces every read and view update.
                mDirtyFlags = 0x200L;
        }
        // The included layout keeps its own dirty bits, so it has to be invalidated separately.
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including bit 0 for the top bar, which no mask in
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.certVmAuth maps to the view model. Any other id leaves state unchanged and
        // returns false, e.g. setVariable(BR.certVmAuth, vm) returns true.
        if (BR.certVmAuth == variableId) {
            setViewModel((SubstituteCertInfomationVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubstituteCertInfomationVModel ViewModel) {
        // Null is accepted. The next pass then reads no observables, unregisters ids 1–7 and binds
        // 0 for every color and icon. Step counts as 0, so both step labels get style 0 and size
        // 12.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every 0x3xx mask, so a new view model rereads every observable
            // and is handed to layoutTop.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of the @Bindable viewModel property under the certVmAuth id.
        notifyPropertyChanged(BR.certVmAuth);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. For example, step is registered
        // under 5, so case 5 runs onChangeAuthStatus and sets 0x20, which makes the next pass
        // reread step. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTop((PublicLayoutTopBinding) object, fieldId);
            case 1 :
                return onChangeOneColor0((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTwoColor1((ObservableInt) object, fieldId);
            case 3 :
                return onChangeOneColor1((ObservableInt) object, fieldId);
            case 4 :
                return onChangeTwoCircleStatus((ObservableInt) object, fieldId);
            case 5 :
                return onChangeAuthStatus((ObservableInt) object, fieldId);
            case 6 :
                return onChangeTwoColor0((ObservableInt) object, fieldId);
            case 7 :
                return onChangeOneCircleStatus((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTop(PublicLayoutTopBinding LayoutTop, int fieldId) {
        // ObservableInt.set reports its change as BR._all; a true result lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 appears in no mask below. It only makes hasPendingBindings true, and the
                // top bar itself updates through executeBindingsOn.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneColor0(ObservableInt OneColor0, int fieldId) {
        // Other field ids are ignored and return false, so no bit is set and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoColor1(ObservableInt TwoColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneColor1(ObservableInt OneColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoCircleStatus(ObservableInt TwoCircleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthStatus(ObservableInt AuthStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoColor0(ObservableInt TwoColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneCircleStatus(ObservableInt OneCircleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs concurrently.
        SubstituteCertInfomationVModel viewModel = mViewModel;
        // Each default of 0 reaches a view only under the same mask that computes the real value,
        // so stale zeros are never applied.
        int viewModelSelectedIconGet = 0;
        float viewModelStepTextSize = 0;
        int viewModelBlackColorGet = 0;
        int viewModelSecondLabelColorGet = 0;
        int viewModelUnselectedIconGet = 0;
        int viewModelGrayColorGet = 0;
        int viewModelStepInt2 = 0;
        int viewModelStepInt1 = 0;
        int viewModelFirstLabelColorGet = 0;

        // 0x3fe covers bits 1–9; a pass caused only by the top bar (bit 0) skips every read.
        if ((dirtyFlags & 0x3feL) != 0) {
            // Starts at 1 and is cleared below when step is not 1, or in the else branch when step
            // was not reread.
            viewModelStepInt1 = 1;

            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableInt viewModelFirstLabelColor = null;
                    if (viewModel != null) {
                        // read viewModel.firstLabelColor
                        viewModelFirstLabelColor = viewModel.getFirstLabelColor();
                    }
                    // Moves the listener for id 1 to the current observable; null drops the old
                    // one, so a replaced view model stops triggering rebinds.
                    updateRegistration(1, viewModelFirstLabelColor);

                    // A missing observable leaves the color at 0.
                    if (viewModelFirstLabelColor != null) {
                        // read viewModel.firstLabelColor.get()
                        viewModelFirstLabelColorGet = viewModelFirstLabelColor.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableInt viewModelBlackColor = null;
                    if (viewModel != null) {
                        // read viewModel.blackColor
                        viewModelBlackColor = viewModel.getBlackColor();
                    }
                    updateRegistration(2, viewModelBlackColor);

                    if (viewModelBlackColor != null) {
                        // read viewModel.blackColor.get()
                        viewModelBlackColorGet = viewModelBlackColor.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableInt viewModelSecondLabelColor = null;
                    if (viewModel != null) {
                        // read viewModel.secondLabelColor
                        viewModelSecondLabelColor = viewModel.getSecondLabelColor();
                    }
                    updateRegistration(3, viewModelSecondLabelColor);

                    if (viewModelSecondLabelColor != null) {
                        // read viewModel.secondLabelColor.get()
                        viewModelSecondLabelColorGet = viewModelSecondLabelColor.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableInt viewModelUnselectedIcon = null;
                    if (viewModel != null) {
                        // read viewModel.unselectedIcon
                        viewModelUnselectedIcon = viewModel.getUnselectedIcon();
                    }
                    updateRegistration(4, viewModelUnselectedIcon);

                    if (viewModelUnselectedIcon != null) {
                        // read viewModel.unselectedIcon.get()
                        viewModelUnselectedIconGet = viewModelUnselectedIcon.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableInt viewModelStepObservable = null;
                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStepObservable = viewModel.getStep();
                    }
                    // Id 5 ties step's changes to case 5 in onFieldChange and bit 0x20.
                    updateRegistration(5, viewModelStepObservable);

                    // A missing step counts as 0, so neither step label is marked.
                    int viewModelStep = 0;
                    if (viewModelStepObservable != null) {
                        // read viewModel.step.get()
                        viewModelStep = viewModelStepObservable.get();
                    }

                    // read viewModel.step == 2
                    viewModelStepInt2 = (viewModelStep == 2) ? 1 : 0;
                    // read viewModel.step == 1
                    if (viewModelStep != 1) {
                        // Worked values: step 2 gives Int1 0, Int2 1 and size 12; step 1 gives
                        // Int1 1, Int2 0 and size 14; step 3 gives both 0 and size 12.
                        viewModelStepInt1 = 0;
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelStepInt2 != 0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelStepInt1 != 0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // text size is 14 while step is 1, otherwise 12
                    viewModelStepTextSize = ((viewModelStepInt1 != 0) ? (14f) : (12f));
            } else {
                // Not used on this path, because every step binding below also needs 0x320.
                viewModelStepInt1 = 0;
                viewModelStepInt2 = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableInt viewModelGrayColor = null;
                    if (viewModel != null) {
                        // read viewModel.grayColor
                        viewModelGrayColor = viewModel.getGrayColor();
                    }
                    updateRegistration(6, viewModelGrayColor);

                    if (viewModelGrayColor != null) {
                        // read viewModel.grayColor.get()
                        viewModelGrayColorGet = viewModelGrayColor.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableInt viewModelSelectedIcon = null;
                    if (viewModel != null) {
                        // read viewModel.selectedIcon
                        viewModelSelectedIcon = viewModel.getSelectedIcon();
                    }
                    // Id 7 routes selectedIcon changes to case 7 and bit 0x80.
                    updateRegistration(7, viewModelSelectedIcon);

                    if (viewModelSelectedIcon != null) {
                        // read viewModel.selectedIcon.get()
                        viewModelSelectedIconGet = viewModelSelectedIcon.get();
                    }
            }
        }

        if ((dirtyFlags & 0x300L) != 0) {
                // The top bar gets the same view model only when the view model or everything was
                // invalidated, not on single observable changes.
                this.layoutTop.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The first label takes its background from selectedIcon and, below, its text color
            // from firstLabelColor.
            BindingAdapterKt.bindTextViewBackground(this.mboundView1, viewModelSelectedIconGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdapterKt.bindTextColorResource(this.mboundView1, viewModelFirstLabelColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The second label mirrors the first, using unselectedIcon and grayColor instead.
            BindingAdapterKt.bindTextViewBackground(this.mboundView2, viewModelUnselectedIconGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdapterKt.bindTextColorResource(this.mboundView2, viewModelGrayColorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Labels 3 and 4 share one text size; label 3's style flag is step == 1 and label 4's
            // is step == 2.
            BindingAdapterKt.bindTextStyle(this.mboundView3, viewModelStepInt1);
            BindingAdapterKt.bindTextSize(this.mboundView3, viewModelStepTextSize);
            BindingAdapterKt.bindTextStyle(this.mboundView4, viewModelStepInt2);
            BindingAdapterKt.bindTextSize(this.mboundView4, viewModelStepTextSize);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Colors come from separate observables, so a color change does not reapply style or
            // size.
            BindingAdapterKt.bindTextColorResource(this.mboundView3, viewModelSecondLabelColorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdapterKt.bindTextColorResource(this.mboundView4, viewModelBlackColorGet);
        }
        // Runs the top bar's pending bindings on every pass, after the view model was handed over
        // above, so the top bar sees it in this same pass.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): viewModel.firstLabelColor
        flag 2 (0x4L): viewModel.blackColor
        flag 3 (0x8L): viewModel.secondLabelColor
        flag 4 (0x10L): viewModel.unselectedIcon
        flag 5 (0x20L): viewModel.step
        flag 6 (0x40L): viewModel.grayColor
        flag 7 (0x80L): viewModel.selectedIcon
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
