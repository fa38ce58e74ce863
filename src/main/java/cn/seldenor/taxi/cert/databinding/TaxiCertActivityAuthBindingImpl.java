/*
 * Binds the auth screen's four-step progress display to a view model. The inputs are thirteen
 * observable ints (a circle background and two text colours per step, plus the current step
 * number) and an included top-bar binding. Each input owns one bit in mDirtyFlags: the setter and
 * the change callbacks set bits under a lock and request a rebind. executeBindings later snapshots
 * those bits, re-reads only the affected observables and pushes the values to the views through
 * shared binding adapters. The registrations it makes are what route later observable changes back
 * into onFieldChange.
 */
package cn.seldenor.taxi.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.cert.BR;

/**
 * Concrete binding for the auth layout. It keeps references to the root and the eight step labels,
 * and it decides which views to refresh from the dirty bits.
 */
public class TaxiCertActivityAuthBindingImpl extends TaxiCertActivityAuthBinding {

    /**
     * Describes one included layout, public_layout_top, nested under the view at index 0 (the
     * root) and stored at index 9 of the bindings array. The constructor passes 10 to mapBindings
     * as the size of that array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {9},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // No view is looked up by id alone, so every view field below comes from the bindings
        // array filled by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the per-step circles: each gets a background from a
     * CircleStatusRes observable and a text colour from a Color0 observable.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * mboundView5 to mboundView8 are the per-step captions: each gets a style and size from the
     * current status and a text colour from a Color1 observable.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): threeCircleStatus
        flag 2 (0x4L): fourColor1
        flag 3 (0x8L): threeColor1
        flag 4 (0x10L): oneColor0
        flag 5 (0x20L): fourCircleStatus
        flag 6 (0x40L): status
        flag 7 (0x80L): twoColor0
        flag 8 (0x100L): oneCircleStatus
        flag 9 (0x200L): threeColor0
        flag 10 (0x400L): fourColor0
        flag 11 (0x800L): twoColor1
        flag 12 (0x1000L): oneColor1
        flag 13 (0x2000L): twoCircleStatus
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/

    public TaxiCertActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, so bindings[0] is the
        // root, 1 to 8 are the labels and 9 is the included top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TaxiCertActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots. It matches local field ids 0 to 13 used by
        // updateRegistration and onFieldChange, so adding an observable needs both this count and
        // a new switch case.
        super(bindingComponent, root, 14
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[9]
            );
        // Links the included top-bar binding to this one as its container before any binding pass
        // runs.
        setContainedBinding(this.layoutTop);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The view tags only let mapBindings find each view; each is cleared once its view is
        // captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even though
        // mDirtyFlags already starts at -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8000 rather than OR-ing it is enough, because 0x8000 is part of every mask
        // tested in executeBindings, so this single bit refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The included top bar keeps its own flags, so it must be invalidated separately or it
        // would keep its old content.
        layoutTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included top bar still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the top bar guards its own state.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.certVmAuth is accepted; for any other id nothing is stored and false is returned, so
     * callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.certVmAuth == variableId) {
            setViewModel((cn.seldenor.taxi.cert.viewmodel.TaxiCertAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x4000, which every read block in executeBindings tests,
     * so all observables are fetched again from the new model and re-registered. A null model
     * leaves every value at its default of 0.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.taxi.cert.viewmodel.TaxiCertAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding hear the change under the same id that setVariable
        // accepts.
        notifyPropertyChanged(BR.certVmAuth);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included top bar is given the same lifecycle owner so both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so slot 6, for
     * example, is the status observable. A true result means a dirty bit was set and a rebind
     * should follow; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutTopChanged((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 1 :
                return onThreeCircleStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onFourColor1Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onThreeColor1Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onOneColor0Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onFourCircleStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onTwoColor0Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onOneCircleStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onThreeColor0Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onFourColor0Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onTwoColor1Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onOneColor1Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onTwoCircleStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: a change reported under BR.all sets bit 1 shifted by
     * the slot number (slot 6 gives 0x40) and returns true, and any other field id is ignored.
     */
    private boolean onLayoutTopChanged(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding LayoutTop, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onThreeCircleStatusChanged(androidx.databinding.ObservableInt ThreeCircleStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourColor1Changed(androidx.databinding.ObservableInt FourColor1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThreeColor1Changed(androidx.databinding.ObservableInt ThreeColor1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onOneColor0Changed(androidx.databinding.ObservableInt OneColor0, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourCircleStatusChanged(androidx.databinding.ObservableInt FourCircleStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTwoColor0Changed(androidx.databinding.ObservableInt TwoColor0, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onOneCircleStatusChanged(androidx.databinding.ObservableInt OneCircleStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onThreeColor0Changed(androidx.databinding.ObservableInt ThreeColor0, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourColor0Changed(androidx.databinding.ObservableInt FourColor0, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onTwoColor1Changed(androidx.databinding.ObservableInt TwoColor1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onOneColor1Changed(androidx.databinding.ObservableInt OneColor1, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTwoCircleStatusChanged(androidx.databinding.ObservableInt TwoCircleStatus, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: the bits decide which observables are read, and the same bits then
     * decide which views are written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while binding sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so one pass uses a single model even if setViewModel runs
        // meanwhile; that call sets its own bit for a later pass.
        cn.seldenor.taxi.cert.viewmodel.TaxiCertAuthViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt oneCircleStatus = null;
        androidx.databinding.ObservableInt oneColor0 = null;
        androidx.databinding.ObservableInt oneColor1 = null;
        androidx.databinding.ObservableInt twoCircleStatus = null;
        androidx.databinding.ObservableInt twoColor0 = null;
        androidx.databinding.ObservableInt twoColor1 = null;
        androidx.databinding.ObservableInt threeCircleStatus = null;
        androidx.databinding.ObservableInt threeColor0 = null;
        androidx.databinding.ObservableInt threeColor1 = null;
        androidx.databinding.ObservableInt fourCircleStatus = null;
        androidx.databinding.ObservableInt fourColor0 = null;
        androidx.databinding.ObservableInt fourColor1 = null;
        androidx.databinding.ObservableInt status = null;
        // These defaults of 0 are what the views receive when the view model or an observable is
        // null.
        int oneCircleIcon = 0;
        int textOneFontColor = 0;
        int textFiveFontColor = 0;
        int twoCircleIcon = 0;
        int textTwoFontColor = 0;
        int textSixFontColor = 0;
        int threeCircleIcon = 0;
        int textThreeFontColor = 0;
        int textSevenFontColor = 0;
        int fourCircleIcon = 0;
        int textFourFontColor = 0;
        int textEightFontColor = 0;
        int statusValue = 0;
        // 1 when the current step matches, else 0
        int isOne = 0;
        int isTwo = 0;
        int isThree = 0;
        int isFour = 0;
        float textOneSize = 0f;
        float textTwoSize = 0f;
        float textThreeSize = 0f;
        float textFourSize = 0f;

        // 0xfffe leaves out bit 0x1, so a change only inside the included top bar skips every
        // view-model read and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0xfffeL) != 0) {

            // Each mask joins 0x8000 (full refresh), 0x4000 (model replaced) and one observable's
            // own bit. For example, 0xc002 re-reads the step-three circle when slot 1 changed.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthThreeCircleStatusRes
                        threeCircleStatus = viewModel.getCertAuthThreeCircleStatusRes();
                    }
                    // Moves the slot-1 listener to the current observable and drops the previous
                    // one, so a replaced or null observable stops triggering rebinds.
                    updateRegistration(1, threeCircleStatus);
                    if (threeCircleStatus != null) {
                        threeCircleIcon = threeCircleStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthFourColor1
                        fourColor1 = viewModel.getCertAuthFourColor1();
                    }
                    updateRegistration(2, fourColor1);
                    if (fourColor1 != null) {
                        textEightFontColor = fourColor1.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthThreeColor1
                        threeColor1 = viewModel.getCertAuthThreeColor1();
                    }
                    updateRegistration(3, threeColor1);
                    if (threeColor1 != null) {
                        textSevenFontColor = threeColor1.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthOneColor0
                        oneColor0 = viewModel.getCertAuthOneColor0();
                    }
                    updateRegistration(4, oneColor0);
                    if (oneColor0 != null) {
                        textOneFontColor = oneColor0.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthFourCircleStatusRes
                        fourCircleStatus = viewModel.getCertAuthFourCircleStatusRes();
                    }
                    updateRegistration(5, fourCircleStatus);
                    if (fourCircleStatus != null) {
                        fourCircleIcon = fourCircleStatus.get();
                    }
            }
            // The status block runs when the status observable changes or on a full refresh, and
            // it feeds the style and size of all four captions.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthStatus
                        status = viewModel.getCertAuthStatus();
                    }
                    updateRegistration(6, status);
                    if (status != null) {
                        statusValue = status.get();
                    }

                    // Example: statusValue 3 gives isThree 1 and the other three 0. With a null
                    // status observable statusValue stays 0, so no step is marked.
                    isTwo = statusValue == 2 ? 1 : 0;
                    isThree = statusValue == 3 ? 1 : 0;
                    isFour = statusValue == 4 ? 1 : 0;
                    isOne = statusValue == 1 ? 1 : 0;
                if((dirtyFlags & 0xc040L) != 0) {
                    if(isTwo != 0) {
                            dirtyFlags |= 0x2800000L;
                    }
                    else {
                            dirtyFlags |= 0x1400000L;
                    }
                }
                if((dirtyFlags & 0xc040L) != 0) {
                    if(isThree != 0) {
                            dirtyFlags |= 0x20200000L;
                    }
                    else {
                            dirtyFlags |= 0x10100000L;
                    }
                }
                if((dirtyFlags & 0xc040L) != 0) {
                    if(isFour != 0) {
                            dirtyFlags |= 0x80020000L;
                    }
                    else {
                            dirtyFlags |= 0x40010000L;
                    }
                }
                if((dirtyFlags & 0xc040L) != 0) {
                    if(isOne != 0) {
                            dirtyFlags |= 0x8080000L;
                    }
                    else {
                            dirtyFlags |= 0x4040000L;
                    }
                }
                    // the current step is shown larger
                    textFourSize = ((isFour != 0) ? (14f) : (12f));
                    // With statusValue 1, only textOneSize becomes 14f and the other three
                    // captions get 12f.
                    textOneSize = ((isOne != 0) ? (14f) : (12f));
                    textTwoSize = ((isTwo != 0) ? (14f) : (12f));
                    textThreeSize = ((isThree != 0) ? (14f) : (12f));
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthTwoColor0
                        twoColor0 = viewModel.getCertAuthTwoColor0();
                    }
                    updateRegistration(7, twoColor0);
                    if (twoColor0 != null) {
                        textTwoFontColor = twoColor0.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthOneCircleStatusRes
                        oneCircleStatus = viewModel.getCertAuthOneCircleStatusRes();
                    }
                    updateRegistration(8, oneCircleStatus);
                    if (oneCircleStatus != null) {
                        oneCircleIcon = oneCircleStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthThreeColor0
                        threeColor0 = viewModel.getCertAuthThreeColor0();
                    }
                    updateRegistration(9, threeColor0);
                    if (threeColor0 != null) {
                        textThreeFontColor = threeColor0.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthFourColor0
                        fourColor0 = viewModel.getCertAuthFourColor0();
                    }
                    updateRegistration(10, fourColor0);
                    if (fourColor0 != null) {
                        textFourFontColor = fourColor0.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthTwoColor1
                        twoColor1 = viewModel.getCertAuthTwoColor1();
                    }
                    updateRegistration(11, twoColor1);
                    if (twoColor1 != null) {
                        textSixFontColor = twoColor1.get();
                    }
            }
            // 0xd000 and 0xe000 follow the same rule for slots 12 and 13, whose bits 0x1000 and
            // 0x2000 are folded into the upper nibble.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthOneColor1
                        oneColor1 = viewModel.getCertAuthOneColor1();
                    }
                    updateRegistration(12, oneColor1);
                    if (oneColor1 != null) {
                        textFiveFontColor = oneColor1.get();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.certAuthTwoCircleStatusRes
                        twoCircleStatus = viewModel.getCertAuthTwoCircleStatusRes();
                    }
                    updateRegistration(13, twoCircleStatus);
                    if (twoCircleStatus != null) {
                        twoCircleIcon = twoCircleStatus.get();
                    }
            }
        }
        // The top bar gets the model only when it is replaced or on a full refresh; changes to
        // single observables never touch it here.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.layoutTop.setViewModel(viewModel);
        }
        // Each write uses the same mask as the read block that fed it, so a view is written only
        // when its source may have changed, and it is then written even when the new value is the
        // default 0.
        if ((dirtyFlags & 0xc100L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.mboundView1, oneCircleIcon);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView1, textOneFontColor);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.mboundView2, twoCircleIcon);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView2, textTwoFontColor);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.mboundView3, threeCircleIcon);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView3, textThreeFontColor);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.mboundView4, fourCircleIcon);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView4, textFourFontColor);
        }
        // All four captions are written together, because one status change can move the 14f size
        // and the style flag from one caption to another.
        if ((dirtyFlags & 0xc040L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.mboundView5, isOne);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextSize(this.mboundView5, textOneSize);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.mboundView6, isTwo);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextSize(this.mboundView6, textTwoSize);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.mboundView7, isThree);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextSize(this.mboundView7, textThreeSize);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextStyle(this.mboundView8, isFour);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextSize(this.mboundView8, textFourSize);
        }
        // The Color1 colours are applied after the status-driven style and size, each under its
        // own bit, so a colour change alone does not restyle the captions.
        if ((dirtyFlags & 0xd000L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView5, textFiveFontColor);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView6, textSixFontColor);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView7, textSevenFontColor);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.mboundView8, textEightFontColor);
        }
        // Runs the included top bar's own pending bindings after this binding's views, which
        // covers changes flagged only by bit 0x1.
        executeBindingsOn(layoutTop);
    }
}
