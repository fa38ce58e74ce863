/*
 * Binds a CertAuthViewModel to an activity layout of a RelativeLayout, eight TextViews and an
 * included top-bar binding. Thirteen ObservableInt values from the view model and the included
 * binding each own one bit of mDirtyFlags, and the view model and a catch-all each own one more.
 * onFieldChange and setViewModel set these bits, invalidateAll sets the catch-all bit, and each
 * path leads to a rebind. executeBindings takes and clears the bits, re-reads and re-registers
 * only the observables that are marked, and passes the values through BindingAdapterKt. The first
 * four text views get circle backgrounds and colors; the last four get colors plus a status-driven
 * size and style. The included layoutTop gets the same view model and is invalidated, given
 * lifecycle owners and executed along with this binding.
 */
package cn.seldenor.haloucert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import cn.seldenor.haloucert.BR;
import cn.seldenor.haloucert.viewmodel.CertAuthViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;

public class CertActivityAuthHalouBindingImpl extends CertActivityAuthHalouBinding {

    /**
     * Ten binding slots are mapped from the layout; the layout at index 0 includes
     * public_layout_top, whose binding lands in slot 9 and is cast to PublicLayoutTopBinding in
     * the constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {9},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // With no id-only views, mapBindings fills slots 0 to 8 solely from the layout's tagged
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.TextView sixthText;
    @NonNull
    public final android.widget.TextView seventhText;
    @NonNull
    public final android.widget.TextView eighthText;

    /**
     * Maps the inflated root into the ten-slot array described by sIncludes, then delegates to the
     * array constructor.
     */
    public CertActivityAuthHalouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CertActivityAuthHalouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen local observable slots are reserved, matching ids 0 to 13 in onFieldChange;
        // slot 9 of the array must hold the included top binding or this cast fails.
        super(bindingComponent, root, 14
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[9]
            );
        // Registers layoutTop as a child, so its rebind requests are driven through this binding.
        setContainedBinding(this.layoutTop);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is taken from its slot, since the tag only
        // served to locate it.
        this.rootLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (android.widget.TextView) bindings[4];
        this.fourthText.setTag(null);
        this.fifthText = (android.widget.TextView) bindings[5];
        this.fifthText.setTag(null);
        this.sixthText = (android.widget.TextView) bindings[6];
        this.sixthText.setTag(null);
        this.seventhText = (android.widget.TextView) bindings[7];
        this.seventhText.setTag(null);
        this.eighthText = (android.widget.TextView) bindings[8];
        this.eighthText.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full bind, which needs every view field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the catch-all bit 0x8000 is set, and it replaces any pending bits; every mask in
        // executeBindings contains it, so the next pass re-reads every observable and refreshes
        // every view.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The included top layout is invalidated too, so a full refresh reaches both bindings.
        layoutTop.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any own dirty bit is set or the included top binding still has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.certVmAuth is accepted; any other id returns false, so the caller can tell that the
     * variable does not belong to this layout. A value of another type under that id fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.certVmAuth == variableId) {
            setViewModel((cn.seldenor.haloucert.viewmodel.CertAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 0x4000. Every per-field mask includes that bit, so the
     * next pass fetches all observables from the new model and moves each registration onto them.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.haloucert.viewmodel.CertAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.certVmAuth);
        super.requestRebind();
    }

    /**
     * Forwarding the owner keeps the included top binding on the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each local field id n is the observable registered under that id in executeBindings and maps
     * to dirty bit 1 << n; for example id 6, the status, sets 0x40. Returning true requests a
     * rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTop((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 1 :
                return onChangeThreeCircleStatusRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFourColor1((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeThreeColor1((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeOneColor0((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeFourCircleStatusRes((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeTwoColor0((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeOneCircleStatusRes((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeThreeColor0((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeFourColor0((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeTwoColor1((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeOneColor1((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeTwoCircleStatusRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * The included top binding owns bit 0x1, which the 0xfffe check in executeBindings leaves out.
     * A change there alone therefore skips the view-model reads and only runs the included
     * binding.
     */
    public final boolean onChangeLayoutTop(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding LayoutTop, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; other field ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThreeCircleStatusRes(androidx.databinding.ObservableInt ThreeCircleStatusRes, int fieldId) {
        // ObservableInt.set notifies with BR._all whenever the value differs, so each real change
        // lands here; the handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFourColor1(androidx.databinding.ObservableInt FourColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThreeColor1(androidx.databinding.ObservableInt ThreeColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOneColor0(androidx.databinding.ObservableInt OneColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFourCircleStatusRes(androidx.databinding.ObservableInt FourCircleStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The status bit 0x40 is the only bit whose value drives four views at once: the size and
     * style of the fifth to eighth text views.
     */
    public final boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTwoColor0(androidx.databinding.ObservableInt TwoColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOneCircleStatusRes(androidx.databinding.ObservableInt OneCircleStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThreeColor0(androidx.databinding.ObservableInt ThreeColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFourColor0(androidx.databinding.ObservableInt FourColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTwoColor1(androidx.databinding.ObservableInt TwoColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOneColor1(androidx.databinding.ObservableInt OneColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTwoCircleStatusRes(androidx.databinding.ObservableInt TwoCircleStatusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled rebind. A group is read only when its own bit, the view model bit
     * 0x4000 or the catch-all bit 0x8000 is set. Each view setter uses the same mask as the value
     * it needs, so a view is only touched when its source was read in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertAuthViewModel viewModel = mViewModel;
        // Every value defaults to 0 (or 0f), which is what the views receive when the view model
        // or one of its observables is null.
        int oneCircleStatusRes = 0;
        int twoCircleStatusRes = 0;
        int threeCircleStatusRes = 0;
        int fourCircleStatusRes = 0;
        int oneColor0 = 0;
        int twoColor0 = 0;
        int threeColor0 = 0;
        int fourColor0 = 0;
        int oneColor1 = 0;
        int twoColor1 = 0;
        int threeColor1 = 0;
        int fourColor1 = 0;
        int statusEquals1 = 0;
        int statusEquals2 = 0;
        int statusEquals3 = 0;
        int statusEquals4 = 0;
        float oneTextSize = 0;
        float twoTextSize = 0;
        float threeTextSize = 0;
        float fourTextSize = 0;

        // 0xfffe is every bit except layoutTop's 0x1, so the view-model reads are skipped when
        // only the included binding changed.
        if ((dirtyFlags & 0xfffeL) != 0) {
            // Each mask combines one observable's bit with 0xc000 (view model plus catch-all);
            // here 0xc002 = 0x8000 | 0x4000 | 0x2, the third circle resource.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableInt viewModelThreeCircleStatusRes = null;
                if (viewModel != null) {
                    viewModelThreeCircleStatusRes = viewModel.getCertAuthThreeCircleStatusRes();
                }
                // Registering under id 1 routes later changes of this observable to onFieldChange
                // case 1; when the view model is null, a null is registered and the slot is left
                // without a listener.
                updateRegistration(1, viewModelThreeCircleStatusRes);
                if (viewModelThreeCircleStatusRes != null) {
                    threeCircleStatusRes = viewModelThreeCircleStatusRes.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableInt viewModelFourColor1 = null;
                if (viewModel != null) {
                    viewModelFourColor1 = viewModel.getCertAuthFourColor1();
                }
                updateRegistration(2, viewModelFourColor1);
                if (viewModelFourColor1 != null) {
                    fourColor1 = viewModelFourColor1.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableInt viewModelThreeColor1 = null;
                if (viewModel != null) {
                    viewModelThreeColor1 = viewModel.getCertAuthThreeColor1();
                }
                updateRegistration(3, viewModelThreeColor1);
                if (viewModelThreeColor1 != null) {
                    threeColor1 = viewModelThreeColor1.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableInt viewModelOneColor0 = null;
                if (viewModel != null) {
                    viewModelOneColor0 = viewModel.getCertAuthOneColor0();
                }
                updateRegistration(4, viewModelOneColor0);
                if (viewModelOneColor0 != null) {
                    oneColor0 = viewModelOneColor0.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableInt viewModelFourCircleStatusRes = null;
                if (viewModel != null) {
                    viewModelFourCircleStatusRes = viewModel.getCertAuthFourCircleStatusRes();
                }
                updateRegistration(5, viewModelFourCircleStatusRes);
                if (viewModelFourCircleStatusRes != null) {
                    fourCircleStatusRes = viewModelFourCircleStatusRes.get();
                }
            }
            // The status mask is kept in a local because the status feeds the four equality flags
            // and the four text sizes used below.
            long statusFlags = dirtyFlags & 0xc040L;
            if (statusFlags != 0) {
                ObservableInt viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.getCertAuthStatus();
                }
                updateRegistration(6, viewModelStatus);
                int status = 0;
                if (viewModelStatus != null) {
                    status = viewModelStatus.get();
                }
                // Each flag is 1 only for its exact status, so at most one is 1; a status outside
                // 1 to 4, or a null observable, leaves all four at 0.
                statusEquals2 = status == 2 ? 1 : 0;
                statusEquals3 = status == 3 ? 1 : 0;
                statusEquals4 = status == 4 ? 1 : 0;
                statusEquals1 = status == 1 ? 1 : 0;
                // flags of the expressions derived from the status
                if (statusFlags != 0) {
                    dirtyFlags |= statusEquals2 != 0 ? 41943040L : 20971520L;
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                    dirtyFlags |= statusEquals3 != 0 ? 538968064L : 269484032L;
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                    dirtyFlags |= statusEquals4 != 0 ? 2147614720L : 1073807360L;
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                    dirtyFlags |= statusEquals1 != 0 ? 134742016L : 67371008L;
                }
                // The matching view gets 14f and the others 12f; for status 3, seventhText gets
                // 14f and style value 1, while fifth, sixth and eighth get 12f and 0.
                fourTextSize = statusEquals4 != 0 ? 14.0f : 12.0f;
                oneTextSize = statusEquals1 != 0 ? 14.0f : 12.0f;
                twoTextSize = statusEquals2 != 0 ? 14.0f : 12.0f;
                threeTextSize = statusEquals3 != 0 ? 14.0f : 12.0f;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableInt viewModelTwoColor0 = null;
                if (viewModel != null) {
                    viewModelTwoColor0 = viewModel.getCertAuthTwoColor0();
                }
                updateRegistration(7, viewModelTwoColor0);
                if (viewModelTwoColor0 != null) {
                    twoColor0 = viewModelTwoColor0.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableInt viewModelOneCircleStatusRes = null;
                if (viewModel != null) {
                    viewModelOneCircleStatusRes = viewModel.getCertAuthOneCircleStatusRes();
                }
                updateRegistration(8, viewModelOneCircleStatusRes);
                if (viewModelOneCircleStatusRes != null) {
                    oneCircleStatusRes = viewModelOneCircleStatusRes.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableInt viewModelThreeColor0 = null;
                if (viewModel != null) {
                    viewModelThreeColor0 = viewModel.getCertAuthThreeColor0();
                }
                updateRegistration(9, viewModelThreeColor0);
                if (viewModelThreeColor0 != null) {
                    threeColor0 = viewModelThreeColor0.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableInt viewModelFourColor0 = null;
                if (viewModel != null) {
                    viewModelFourColor0 = viewModel.getCertAuthFourColor0();
                }
                updateRegistration(10, viewModelFourColor0);
                if (viewModelFourColor0 != null) {
                    fourColor0 = viewModelFourColor0.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableInt viewModelTwoColor1 = null;
                if (viewModel != null) {
                    viewModelTwoColor1 = viewModel.getCertAuthTwoColor1();
                }
                updateRegistration(11, viewModelTwoColor1);
                if (viewModelTwoColor1 != null) {
                    twoColor1 = viewModelTwoColor1.get();
                }
            }
            // 0xd000 is 0xc000 | 0x1000, the bit for the first color1 value; 0xe000 below likewise
            // adds 0x2000.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableInt viewModelOneColor1 = null;
                if (viewModel != null) {
                    viewModelOneColor1 = viewModel.getCertAuthOneColor1();
                }
                updateRegistration(12, viewModelOneColor1);
                if (viewModelOneColor1 != null) {
                    oneColor1 = viewModelOneColor1.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableInt viewModelTwoCircleStatusRes = null;
                if (viewModel != null) {
                    viewModelTwoCircleStatusRes = viewModel.getCertAuthTwoCircleStatusRes();
                }
                updateRegistration(13, viewModelTwoCircleStatusRes);
                if (viewModelTwoCircleStatusRes != null) {
                    twoCircleStatusRes = viewModelTwoCircleStatusRes.get();
                }
            }
        }

        // The included top binding only gets the view model when the model itself changes or on a
        // full refresh, not on individual observable changes.
        if ((dirtyFlags & 0xc000L) != 0) {
                this.layoutTop.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
                // The first to fourth text views each take a circle background resource and a
                // color0 value.
                BindingAdapterKt.setBackgroundRes(this.firstText, oneCircleStatusRes);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
                BindingAdapterKt.setTextColor(this.firstText, oneColor0);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
                BindingAdapterKt.setBackgroundRes(this.secondText, twoCircleStatusRes);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                BindingAdapterKt.setTextColor(this.secondText, twoColor0);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
                BindingAdapterKt.setBackgroundRes(this.thirdText, threeCircleStatusRes);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
                BindingAdapterKt.setTextColor(this.thirdText, threeColor0);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
                BindingAdapterKt.setBackgroundRes(this.fourthText, fourCircleStatusRes);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                BindingAdapterKt.setTextColor(this.fourthText, fourColor0);
        }
        // All four size and style updates share the status mask, since one status value decides
        // which of the last four views gets 14f and style 1.
        if ((dirtyFlags & 0xc040L) != 0) {
                BindingAdapterKt.setTextSize(this.fifthText, oneTextSize);
                BindingAdapterKt.setTextStyle(this.fifthText, statusEquals1);
                BindingAdapterKt.setTextSize(this.sixthText, twoTextSize);
                BindingAdapterKt.setTextStyle(this.sixthText, statusEquals2);
                BindingAdapterKt.setTextSize(this.seventhText, threeTextSize);
                BindingAdapterKt.setTextStyle(this.seventhText, statusEquals3);
                BindingAdapterKt.setTextSize(this.eighthText, fourTextSize);
                BindingAdapterKt.setTextStyle(this.eighthText, statusEquals4);
        }
        // The last four text views take their color1 values, independent of the status.
        if ((dirtyFlags & 0xd000L) != 0) {
                BindingAdapterKt.setTextColor(this.fifthText, oneColor1);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
                BindingAdapterKt.setTextColor(this.sixthText, twoColor1);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                BindingAdapterKt.setTextColor(this.seventhText, threeColor1);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                BindingAdapterKt.setTextColor(this.eighthText, fourColor1);
        }
        // Runs the included binding's pending updates last, after its view model may have been
        // replaced above; this runs on every pass, including one caused only by bit 0x1.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): viewModel.certAuthThreeCircleStatusRes
        flag 2 (0x4L): viewModel.certAuthFourColor1
        flag 3 (0x8L): viewModel.certAuthThreeColor1
        flag 4 (0x10L): viewModel.certAuthOneColor0
        flag 5 (0x20L): viewModel.certAuthFourCircleStatusRes
        flag 6 (0x40L): viewModel.certAuthStatus
        flag 7 (0x80L): viewModel.certAuthTwoColor0
        flag 8 (0x100L): viewModel.certAuthOneCircleStatusRes
        flag 9 (0x200L): viewModel.certAuthThreeColor0
        flag 10 (0x400L): viewModel.certAuthFourColor0
        flag 11 (0x800L): viewModel.certAuthTwoColor1
        flag 12 (0x1000L): viewModel.certAuthOneColor1
        flag 13 (0x2000L): viewModel.certAuthTwoCircleStatusRes
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
