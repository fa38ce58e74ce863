/*
 * Binds nine ObservableInt step states from CertAuthViewModel to the auth screen. Icon values
 * become step label backgrounds, and color and tint values become text colors on the step labels,
 * the status line and the two info texts. A change arrives as a bit in mDirtyFlags, set by setting
 * the model, by invalidateAll or by an observable's listener, and requestRebind then schedules a
 * pass. executeBindings snapshots and clears the bits, re-reads and re-registers only the affected
 * observables, and applies them through the shared adapters. It then flushes the included top bar
 * binding; the flag word is guarded by synchronizing on this.
 */
package cn.seldenor.intercitycert.databinding;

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

import cn.seldenor.intercitycert.BR;
import cn.seldenor.intercitycert.viewmodel.CertAuthViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;

public class IntercityCertActivityAuthBindingImpl extends IntercityCertActivityAuthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight view slots; slot 7 receives the included public_layout_top binding, which sits
        // under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"public_layout_top"}, new int[]{7}, new int[]{R.layout.public_layout_top});
        // No extra views are looked up by id alone; all eight slots are filled by the mapping
        // step.
        sViewsWithIds = null;
    }

    /**
     * Root view from slot 0; it has no binding expression and is kept only for its tag handling.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Status line from slot 6; its text color follows the step three tint.
     */
    @NonNull
    public final TextView statusText;
    /**
     * Bit layout: 0x1 top bar; 0x2 to 0x200 are the observables in listener slots 1 to 9 (step
     * three icon, step three color, step three tint, step one color, step two tint, step one tint,
     * step two icon, step two color, step one icon); 0x400 model variable; 0x800 full
     * invalidation. It starts at -1 (all bits set).
     */
    public long mDirtyFlags = -1L;

    public IntercityCertActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an eight-element array, indexed as the
        // other constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public IntercityCertActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 step one, 2 step two, 3 step three, 4 driver license info, 5 car info, 7
        // top bar; 10 is the number of listener slots, ids 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10, (PublicLayoutTopBinding) bindings[7], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Links the top bar binding to this one as its container.
        this.setContainedBinding(this.layoutTop);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags used while mapping; setRootTag below then marks the root as owned by
        // this binding.
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.carInfoText.setTag(null);
        this.driverLicenseInfoText.setTag(null);
        this.stepOneText.setTag(null);
        this.stepThreeText.setTag(null);
        this.stepTwoText.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock; the top bar is asked as well, since its pending work
        // is flushed at the end of executeBindings.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the certVmReauthDetail id belongs to this layout; any other id returns false and
        // leaves the binding unchanged.
        if (BR.certVmReauthDetail == variableId) {
            setCertAuthViewModel((CertAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCertAuthViewModel(@Nullable CertAuthViewModel certVmAuth) {
        this.mCertAuthViewModel = certVmAuth;
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings, so a new model re-reads all nine
            // observables and re-registers their listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.certVmReauthDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each value stays 0 when the model or its observable is null, and that 0 is what the
        // adapters receive.
        CertAuthViewModel certAuthViewModel = mCertAuthViewModel;
        ObservableInt observable = null;
        int stepThreeIconGetValue = 0;
        int stepThreeColorGetValue = 0;
        int stepThreeTint = 0;
        int stepOneColorGetValue = 0;
        int stepTwoTint = 0;
        int stepOneTint = 0;
        int stepTwoIcon = 0;
        int stepTwoColor = 0;
        int stepOneIcon = 0;

        // 0xffe covers every bit except the top bar's 0x1, which needs no value read here.
        if ((dirtyFlags & 0xffeL) != 0) {

            // Each mask is the observable's own bit plus 0x400 and 0x800. If only the step three
            // icon fired, the flags are 0x2; 0x2 & 0xc02 is nonzero so this block runs, while 0x2
            // & 0xc04 is zero so the color is not re-read.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (certAuthViewModel != null) {
                    observable = certAuthViewModel.getStepThreeIcon();
                }
                // Runs even when observable is null, so slot 1 always follows whatever the current
                // model returns.
                updateRegistration(1, observable);

                if (observable != null) {
                    stepThreeIconGetValue = observable.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (certAuthViewModel != null) {
                    observable = certAuthViewModel.getStepThreeColor();
                }
                updateRegistration(2, observable);

                if (observable != null) {
                    stepThreeColorGetValue = observable.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (certAuthViewModel != null) {
                    observable = certAuthViewModel.getStepThreeTint();
                }
                updateRegistration(3, observable);

                if (observable != null) {
                    stepThreeTint = observable.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (certAuthViewModel != null) {
                    observable = certAuthViewModel.getStepOneColor();
                }
                updateRegistration(4, observable);

                if (observable != null) {
                    stepOneColorGetValue = observable.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (certAuthViewModel != null) {
                    observable = certAuthViewModel.getStepTwoTint();
                }
                updateRegistration(5, observable);

                if (observable != null) {
                    stepTwoTint = observable.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (certAuthViewModel != null) {
                    observable = certAuthViewModel.getStepOneTint();
                }
                updateRegistration(6, observable);

                if (observable != null) {
                    stepOneTint = observable.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (certAuthViewModel != null) {
                    observable = certAuthViewModel.getStepTwoIcon();
                }
                updateRegistration(7, observable);

                if (observable != null) {
                    stepTwoIcon = observable.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                if (certAuthViewModel != null) {
                    observable = certAuthViewModel.getStepTwoColor();
                }
                updateRegistration(8, observable);

                if (observable != null) {
                    stepTwoColor = observable.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                if (certAuthViewModel != null) {
                    observable = certAuthViewModel.getStepOneIcon();
                }
                updateRegistration(9, observable);

                if (observable != null) {
                    stepOneIcon = observable.get();
                }
            }
        }

        // The top bar receives the same model, but only when the model was set or everything was
        // invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.layoutTop.setViewModel(certAuthViewModel);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Each apply step uses the same mask as the read step for its value, so a view is
            // touched only when that value was re-read.
            BindingAdapterKt.bindTextColorResource(this.statusText, stepThreeTint);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            BindingAdapterKt.bindTextColorResource(this.carInfoText, stepTwoTint);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            BindingAdapterKt.bindTextColorResource(this.driverLicenseInfoText, stepOneTint);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            BindingAdapterKt.bindTextViewBackground(this.stepOneText, stepOneIcon);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            BindingAdapterKt.bindTextColorResource(this.stepOneText, stepOneColorGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            BindingAdapterKt.bindTextViewBackground(this.stepThreeText, stepThreeIconGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapterKt.bindTextColorResource(this.stepThreeText, stepThreeColorGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            BindingAdapterKt.bindTextViewBackground(this.stepTwoText, stepTwoIcon);
        }

        if ((dirtyFlags & 0xd00L) != 0) {
            BindingAdapterKt.bindTextColorResource(this.stepTwoText, stepTwoColor);
        }

        // Runs the top bar's own pending bindings in this pass, after its model was updated above.
        ViewDataBinding.executeBindingsOn(layoutTop);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x800 alone reaches every read and apply mask.
            mDirtyFlags = 0x800L;
        }
        // The top bar keeps its own flags, so it is invalidated separately.
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration slots above, and id 0 is the top bar; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTop((PublicLayoutTopBinding) object, fieldId);
            case 1:
                return onChangeThreeCircleStatusRes((ObservableInt) object, fieldId);
            case 2:
                return onChangeThreeColor0((ObservableInt) object, fieldId);
            case 3:
                return onChangeThreeColor1((ObservableInt) object, fieldId);
            case 4:
                return onChangeOneColor0((ObservableInt) object, fieldId);
            case 5:
                return onChangeTwoColor1((ObservableInt) object, fieldId);
            case 6:
                return onChangeOneColor1((ObservableInt) object, fieldId);
            case 7:
                return onChangeTwoCircleStatusRes((ObservableInt) object, fieldId);
            case 8:
                return onChangeTwoColor0((ObservableInt) object, fieldId);
            case 9:
                return onChangeOneCircleStatusRes((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the top bar binding uses the same lifecycle owner as this one.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only a whole-object change (BR.all) sets a bit and returns true; any other field id returns
     * false and marks nothing.
     */
    private boolean onChangeLayoutTop(PublicLayoutTopBinding layoutTop, int fieldId) {
        if (fieldId == cn.seldenor.intercitycert.BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, step three icon: sets 0x2, which mask 0xc02 reads.
     */
    private boolean onChangeThreeCircleStatusRes(ObservableInt observable, int fieldId) {
        if (fieldId == cn.seldenor.intercitycert.BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, step three color: sets 0x4, which mask 0xc04 reads.
     */
    private boolean onChangeThreeColor0(ObservableInt observable, int fieldId) {
        if (fieldId == cn.seldenor.intercitycert.BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, step three tint: sets 0x8, which drives the status line color through mask 0xc08.
     */
    private boolean onChangeThreeColor1(ObservableInt observable, int fieldId) {
        if (fieldId == cn.seldenor.intercitycert.BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, step one color: sets 0x10, which mask 0xc10 reads.
     */
    private boolean onChangeOneColor0(ObservableInt observable, int fieldId) {
        if (fieldId == cn.seldenor.intercitycert.BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, step two tint: sets 0x20, which drives the car info text color.
     */
    private boolean onChangeTwoColor1(ObservableInt observable, int fieldId) {
        if (fieldId == cn.seldenor.intercitycert.BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, step one tint: sets 0x40, which drives the driver license info text color.
     */
    private boolean onChangeOneColor1(ObservableInt observable, int fieldId) {
        if (fieldId == cn.seldenor.intercitycert.BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, step two icon: sets 0x80, which mask 0xc80 reads.
     */
    private boolean onChangeTwoCircleStatusRes(ObservableInt observable, int fieldId) {
        if (fieldId == cn.seldenor.intercitycert.BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, step two color: sets 0x100, which mask 0xd00 reads.
     */
    private boolean onChangeTwoColor0(ObservableInt observable, int fieldId) {
        if (fieldId == cn.seldenor.intercitycert.BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, step one icon: sets 0x200, which mask 0xe00 reads.
     */
    private boolean onChangeOneCircleStatusRes(ObservableInt observable, int fieldId) {
        if (fieldId == cn.seldenor.intercitycert.BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
}
