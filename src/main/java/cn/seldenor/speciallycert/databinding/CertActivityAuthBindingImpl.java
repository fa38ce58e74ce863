/*
 * Binds CertAuthViewModel to the cert_activity_auth views. textView1 to textView4 take a
 * background and text color from observable ints, textView5 to textView8 take a text color plus a
 * size and style chosen by stepIndex, and the included top bar receives the view model itself.
 * Slot 0 holds the include and slots 1 to 13 hold observables, and a change in slot n sets bit
 * 1<<n in mDirtyFlags. Bit 0x4000 marks a new view model and bit 0x8000 a full invalidation.
 * executeBindings snapshots and clears these bits, re-reads only the values whose mask matches,
 * pushes them through the lpublic BindingAdapterKt adapters, and flushes the include last.
 */
package cn.seldenor.speciallycert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.speciallycert.BR;

public class CertActivityAuthBindingImpl extends CertActivityAuthBinding {

    /**
     * Tells mapBindings which child layouts are included, so it creates their bindings instead of
     * plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten entries: the root RelativeLayout at 0, the eight TextViews at 1 to 8 and the include
        // at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits directly under the root (index 0), its binding goes to slot 9, and it
        // is built from public_layout_top in the lpublic module's R.
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {9},
            new int[] {R.layout.public_layout_top});
        // No views are looked up by id alone; every bound view comes from the binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Background from circleIcon1, text color from labelColor1.
     */
    @NonNull
    public final android.widget.TextView textView1;
    /**
     * Background from circleIcon2, text color from labelColor3.
     */
    @NonNull
    public final android.widget.TextView textView2;
    /**
     * Background from circleIcon3, text color from labelColor5.
     */
    @NonNull
    public final android.widget.TextView textView3;
    /**
     * Background from circleIcon4, text color from labelColor7.
     */
    @NonNull
    public final android.widget.TextView textView4;
    /**
     * Text color from labelColor2; size 14.0f and style value 1 when stepIndex is 1, otherwise
     * 12.0f and 0.
     */
    @NonNull
    public final android.widget.TextView textView5;
    /**
     * Text color from labelColor4; size and style follow stepIndex == 2.
     */
    @NonNull
    public final android.widget.TextView textView6;
    /**
     * Text color from labelColor6; size and style follow stepIndex == 3.
     */
    @NonNull
    public final android.widget.TextView textView7;
    /**
     * Text color from labelColor8; size and style follow stepIndex == 4.
     */
    @NonNull
    public final android.widget.TextView textView8;

    public CertActivityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tagged views into a ten-element array and uses sIncludes to
        // build the top-bar binding at index 9, then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CertActivityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots (0 to 13) used by updateRegistration and
        // onFieldChange, and the cast of bindings[9] relies on the include mapping in sIncludes.
        super(bindingComponent, root, 14
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[9]
            );
        // Marks layoutTop as contained by this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.layoutTop);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings relied on; the same is done for each TextView below.
        this.rootLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        // Attaches this binding to the root view, so a later bind() on the same view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Resets the flags to the full-invalidation bit 0x8000, which every mask in executeBindings
     * includes. It then cascades to the include and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8000 already forces every value to be
                // recomputed, so older bits add nothing.
                mDirtyFlags = 0x8000L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        layoutTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the include has uncleared dirty bits. With
     * mDirtyFlags at zero and the include idle, it returns false.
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
     * Generic setter keyed by BR ids. Only BR.certVmAuth is handled, by way of setViewModel; any
     * other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.certVmAuth == variableId) {
            setViewModel((cn.seldenor.speciallycert.viewmodel.CertAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before raising its bit, so the next executeBindings reads the new
     * instance. Bit 0x4000 is in every value mask, so all observables are re-read and
     * re-registered against the new object.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.speciallycert.viewmodel.CertAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners of this binding's bindable certVmAuth property that it changed.
        notifyPropertyChanged(BR.certVmAuth);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // can collapse into one pass.
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include, so its own bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in slot localFieldId fires. Each case casts to the type
     * registered there and sets that slot's dirty bit. A true result makes the base class request
     * a rebind; slots outside 0 to 13 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTop((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 1 :
                return onChangeThreeCircleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFourColor1((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeThreeColor1((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeOneColor0((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeFourCircleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeTwoColor0((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeOneCircleStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeThreeColor0((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeFourColor0((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeTwoColor1((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeOneColor1((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeTwoCircleStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1, which the 0xfffe test in executeBindings excludes, so a change here
     * alone reads no view-model values.
     */
    private boolean onChangeLayoutTop(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding LayoutTop, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableInt.set sends) count; other
        // field ids leave the flags untouched and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which mask 0xc002 tests before reading circleIcon3. The handlers below
     * follow the same pattern, with slot n setting bit 1<<n, for example slot 13 setting 0x2000.
     */
    private boolean onChangeThreeCircleStatus(androidx.databinding.ObservableInt ThreeCircleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourColor1(androidx.databinding.ObservableInt FourColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreeColor1(androidx.databinding.ObservableInt ThreeColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneColor0(androidx.databinding.ObservableInt OneColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourCircleStatus(androidx.databinding.ObservableInt FourCircleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, is the stepIndex slot; its change re-derives size and style for all four
     * of textView5 to textView8.
     */
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoColor0(androidx.databinding.ObservableInt TwoColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneCircleStatus(androidx.databinding.ObservableInt OneCircleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreeColor0(androidx.databinding.ObservableInt ThreeColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourColor0(androidx.databinding.ObservableInt FourColor0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoColor1(androidx.databinding.ObservableInt TwoColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneColor1(androidx.databinding.ObservableInt OneColor1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoCircleStatus(androidx.databinding.ObservableInt TwoCircleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled pass: it takes the dirty bits, recomputes only the values whose masks
     * hit, re-registers each observable it reads so later changes are heard, then applies the
     * values to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a change arriving mid-pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        cn.seldenor.speciallycert.viewmodel.CertAuthViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelCircleIcon1 = null;
        androidx.databinding.ObservableInt viewModelCircleIcon2 = null;
        androidx.databinding.ObservableInt viewModelCircleIcon3 = null;
        androidx.databinding.ObservableInt viewModelCircleIcon4 = null;
        androidx.databinding.ObservableInt viewModelGetLabelColor1 = null;
        androidx.databinding.ObservableInt viewModelGetLabelColor22 = null;
        androidx.databinding.ObservableInt viewModelGetLabelColor3 = null;
        androidx.databinding.ObservableInt viewModelGetLabelColor4 = null;
        androidx.databinding.ObservableInt viewModelGetLabelColor5 = null;
        androidx.databinding.ObservableInt viewModelGetLabelColor6 = null;
        androidx.databinding.ObservableInt viewModelGetLabelColor7 = null;
        androidx.databinding.ObservableInt viewModelGetLabelColor8 = null;
        androidx.databinding.ObservableInt viewModelStepIndex = null;
        // These defaults apply when the view model or an observable is null: ints stay 0 and
        // booleans stay false.
        int viewModelCircleIcon11 = 0;
        int viewModelCircleIcon21 = 0;
        int viewModelCircleIcon31 = 0;
        int viewModelCircleIcon41 = 0;
        int viewModelGetLabelColor11 = 0;
        int viewModelGetLabelColor21 = 0;
        int viewModelGetLabelColor31 = 0;
        int viewModelGetLabelColor41 = 0;
        int viewModelGetLabelColor51 = 0;
        int viewModelGetLabelColor61 = 0;
        int viewModelGetLabelColor71 = 0;
        int viewModelGetLabelColor81 = 0;
        int viewModelStepIndexGet = 0;
        boolean viewModelIntegerEqualsViewModelStep1 = false;
        boolean viewModelIntegerEqualsViewModelStep2 = false;
        boolean viewModelIntegerEqualsViewModelStep3 = false;
        boolean viewModelIntegerEqualsViewModelStep4 = false;
        float viewModelIntegerEqualsViewModelStep1Float1412Int0Float1214 = 0;
        float viewModelIntegerEqualsViewModelStep2Float1412Int0Float1214 = 0;
        float viewModelIntegerEqualsViewModelStep3Float1412Int0Float1214 = 0;
        float viewModelIntegerEqualsViewModelStep4Float1412Int0Float1214 = 0;
        int viewModelIntegerEqualsViewModelStep1Int0Int1 = 0;
        int viewModelIntegerEqualsViewModelStep2Int0Int1 = 0;
        int viewModelIntegerEqualsViewModelStep3Int0Int1 = 0;
        int viewModelIntegerEqualsViewModelStep4Int0Int1 = 0;

        // 0xfffe is every low bit except 0x1, so a pass caused only by the include skips all
        // view-model reads.
        if ((dirtyFlags & 0xfffeL) != 0) {


            // 0xc002 matches a full invalidation (0x8000), a new view model (0x4000) or a change
            // in slot 1 (0x2). Each block below has the same form with its own slot bit.
            if ((dirtyFlags & 0xc002L) != 0) {

                    // With a null view model the observable stays null, its slot registration is
                    // dropped, and the view receives 0.
                    if (viewModel != null) {
                        // read viewModel.circleIcon3
                        viewModelCircleIcon3 = viewModel.getCircleIcon3();
                    }
                // Replaces whatever was registered in slot 1 with this observable, so a new view
                // model's field is watched and the old one's is not.
                updateRegistration(1, viewModelCircleIcon3);


                if (viewModelCircleIcon3 != null) {
                    // read viewModel.circleIcon3.get()
                    viewModelCircleIcon31 = viewModelCircleIcon3.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelColor8
                    viewModelGetLabelColor8 = viewModel.getLabelColor8();
                }
                updateRegistration(2, viewModelGetLabelColor8);


                if (viewModelGetLabelColor8 != null) {
                    // read viewModel.labelColor8.get()
                    viewModelGetLabelColor81 = viewModelGetLabelColor8.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelColor6
                    viewModelGetLabelColor6 = viewModel.getLabelColor6();
                }
                updateRegistration(3, viewModelGetLabelColor6);


                if (viewModelGetLabelColor6 != null) {
                    // read viewModel.labelColor6.get()
                    viewModelGetLabelColor61 = viewModelGetLabelColor6.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelColor1
                    viewModelGetLabelColor1 = viewModel.getLabelColor1();
                }
                updateRegistration(4, viewModelGetLabelColor1);


                if (viewModelGetLabelColor1 != null) {
                    // read viewModel.labelColor1.get()
                    viewModelGetLabelColor11 = viewModelGetLabelColor1.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.circleIcon4
                    viewModelCircleIcon4 = viewModel.getCircleIcon4();
                }
                updateRegistration(5, viewModelCircleIcon4);


                if (viewModelCircleIcon4 != null) {
                    // read viewModel.circleIcon4.get()
                    viewModelCircleIcon41 = viewModelCircleIcon4.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.stepIndex
                    viewModelStepIndex = viewModel.getStepIndex();
                }
                updateRegistration(6, viewModelStepIndex);


                // Example: stepIndex 3 makes only the == 3 test true, so textView7 later gets
                // 14.0f and 1 while textView5, 6 and 8 get 12.0f and 0. A null view model leaves
                // the index at 0, so all four get 12.0f and 0.
                if (viewModelStepIndex != null) {
                    // read viewModel.stepIndex.get()
                    viewModelStepIndexGet = viewModelStepIndex.get();
                }

                // read viewModel.stepIndex.get() == 2
                viewModelIntegerEqualsViewModelStep2= (viewModelStepIndexGet) == (2);
                // read viewModel.stepIndex.get() == 3
                viewModelIntegerEqualsViewModelStep3= (viewModelStepIndexGet) == (3);
                // read viewModel.stepIndex.get() == 4
                viewModelIntegerEqualsViewModelStep4= (viewModelStepIndexGet) == (4);
                // read viewModel.stepIndex.get() == 1
                viewModelIntegerEqualsViewModelStep1= (viewModelStepIndexGet) == (1);
            if((dirtyFlags & 0xc040L) != 0) {
                if(viewModelIntegerEqualsViewModelStep2) {
                        dirtyFlags |= 0x2800000L;
                }
                else {
                        dirtyFlags |= 0x1400000L;
                }
            }
            if((dirtyFlags & 0xc040L) != 0) {
                if(viewModelIntegerEqualsViewModelStep3) {
                        dirtyFlags |= 0x20200000L;
                }
                else {
                        dirtyFlags |= 0x10100000L;
                }
            }
            if((dirtyFlags & 0xc040L) != 0) {
                if(viewModelIntegerEqualsViewModelStep4) {
                        dirtyFlags |= 0x80020000L;
                }
                else {
                        dirtyFlags |= 0x40010000L;
                }
            }
            if((dirtyFlags & 0xc040L) != 0) {
                if(viewModelIntegerEqualsViewModelStep1) {
                        dirtyFlags |= 0x8080000L;
                }
                else {
                        dirtyFlags |= 0x4040000L;
                }
            }



                    // read viewModel.stepIndex.get() == 4 ? 14.0f : 12.0f
                    viewModelIntegerEqualsViewModelStep4Float1412Int0Float1214 = ((viewModelIntegerEqualsViewModelStep4) ? (14.0f) : (12.0f));
                    // read viewModel.stepIndex.get() == 1 ? 1 : 0
                    viewModelIntegerEqualsViewModelStep1Int0Int1 = ((viewModelIntegerEqualsViewModelStep1) ? (1) : (0));
                    // read viewModel.stepIndex.get() == 1 ? 14.0f : 12.0f
                    viewModelIntegerEqualsViewModelStep1Float1412Int0Float1214 = ((viewModelIntegerEqualsViewModelStep1) ? (14.0f) : (12.0f));
                    // read viewModel.stepIndex.get() == 2 ? 1 : 0
                    viewModelIntegerEqualsViewModelStep2Int0Int1 = ((viewModelIntegerEqualsViewModelStep2) ? (1) : (0));
                    // read viewModel.stepIndex.get() == 2 ? 14.0f : 12.0f
                    viewModelIntegerEqualsViewModelStep2Float1412Int0Float1214 = ((viewModelIntegerEqualsViewModelStep2) ? (14.0f) : (12.0f));
                    // read viewModel.stepIndex.get() == 3 ? 14.0f : 12.0f
                    viewModelIntegerEqualsViewModelStep3Float1412Int0Float1214 = ((viewModelIntegerEqualsViewModelStep3) ? (14.0f) : (12.0f));
                    // read viewModel.stepIndex.get() == 4 ? 1 : 0
                    viewModelIntegerEqualsViewModelStep4Int0Int1 = ((viewModelIntegerEqualsViewModelStep4) ? (1) : (0));
                    // read viewModel.stepIndex.get() == 3 ? 1 : 0
                    viewModelIntegerEqualsViewModelStep3Int0Int1 = ((viewModelIntegerEqualsViewModelStep3) ? (1) : (0));
            }
            if ((dirtyFlags & 0xc080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelColor3
                    viewModelGetLabelColor3 = viewModel.getLabelColor3();
                }
                updateRegistration(7, viewModelGetLabelColor3);


                if (viewModelGetLabelColor3 != null) {
                    // read viewModel.labelColor3.get()
                    viewModelGetLabelColor31 = viewModelGetLabelColor3.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.circleIcon1
                    viewModelCircleIcon1 = viewModel.getCircleIcon1();
                }
                updateRegistration(8, viewModelCircleIcon1);


                if (viewModelCircleIcon1 != null) {
                    // read viewModel.circleIcon1.get()
                    viewModelCircleIcon11 = viewModelCircleIcon1.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelColor5
                    viewModelGetLabelColor5 = viewModel.getLabelColor5();
                }
                updateRegistration(9, viewModelGetLabelColor5);


                if (viewModelGetLabelColor5 != null) {
                    // read viewModel.labelColor5.get()
                    viewModelGetLabelColor51 = viewModelGetLabelColor5.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelColor7
                    viewModelGetLabelColor7 = viewModel.getLabelColor7();
                }
                updateRegistration(10, viewModelGetLabelColor7);


                if (viewModelGetLabelColor7 != null) {
                    // read viewModel.labelColor7.get()
                    viewModelGetLabelColor71 = viewModelGetLabelColor7.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelColor4
                    viewModelGetLabelColor4 = viewModel.getLabelColor4();
                }
                updateRegistration(11, viewModelGetLabelColor4);


                if (viewModelGetLabelColor4 != null) {
                    // read viewModel.labelColor4.get()
                    viewModelGetLabelColor41 = viewModelGetLabelColor4.get();
                }
            }
            // Mask 0xd000 is 0xc000 plus slot 12's bit 0x1000; the labelColor2 read from this
            // block drives textView5's text color.
            if ((dirtyFlags & 0xd000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.labelColor2
                    viewModelGetLabelColor22 = viewModel.getLabelColor2();
                }
                updateRegistration(12, viewModelGetLabelColor22);


                if (viewModelGetLabelColor22 != null) {
                    // read viewModel.labelColor2.get()
                    viewModelGetLabelColor21 = viewModelGetLabelColor22.get();
                }
            }
            // Mask 0xe000 is 0xc000 plus slot 13's bit 0x2000; circleIcon2 drives textView2's
            // background.
            if ((dirtyFlags & 0xe000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.circleIcon2
                    viewModelCircleIcon2 = viewModel.getCircleIcon2();
                }
                updateRegistration(13, viewModelCircleIcon2);


                if (viewModelCircleIcon2 != null) {
                    // read viewModel.circleIcon2.get()
                    viewModelCircleIcon21 = viewModelCircleIcon2.get();
                }
            }
        }
        // The include receives the same view model object only when it was replaced or everything
        // was invalidated, not on a single observable's change.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.layoutTop.setViewModel(viewModel);
        }
        // Each view update reuses the mask of its value, so a view is touched only when its own
        // source was re-read in this pass.
        if ((dirtyFlags & 0xc100L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.textView1, viewModelCircleIcon11);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textView1, viewModelGetLabelColor11);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.textView2, viewModelCircleIcon21);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textView2, viewModelGetLabelColor31);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.textView3, viewModelCircleIcon31);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textView3, viewModelGetLabelColor51);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.textView4, viewModelCircleIcon41);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textView4, viewModelGetLabelColor71);
        }
        // The four label views share stepIndex's mask, so a step change resets all of them at
        // once. The 14.0f size and style 1 move to the one matching the index, or to none when it
        // is outside 1 to 4.
        if ((dirtyFlags & 0xc040L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextSize(this.textView5, viewModelIntegerEqualsViewModelStep1Float1412Int0Float1214);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.textView5, viewModelIntegerEqualsViewModelStep1Int0Int1);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextSize(this.textView6, viewModelIntegerEqualsViewModelStep2Float1412Int0Float1214);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.textView6, viewModelIntegerEqualsViewModelStep2Int0Int1);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextSize(this.textView7, viewModelIntegerEqualsViewModelStep3Float1412Int0Float1214);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.textView7, viewModelIntegerEqualsViewModelStep3Int0Int1);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextSize(this.textView8, viewModelIntegerEqualsViewModelStep4Float1412Int0Float1214);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.textView8, viewModelIntegerEqualsViewModelStep4Int0Int1);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textView5, viewModelGetLabelColor21);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textView6, viewModelGetLabelColor41);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textView7, viewModelGetLabelColor61);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.textView8, viewModelGetLabelColor81);
        }
        // Runs the include's pending bindings last, after it has received the view model above.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
