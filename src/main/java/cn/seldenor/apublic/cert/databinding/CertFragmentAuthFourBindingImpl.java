/*
 * Keeps the views of cert_fragment_auth_four in step with a CertAuthFourViewModel through five
 * bits in mDirtyFlags: one for each of three registered ObservableField values, 0x8 for a new view
 * model and 0x10 for a full refresh. onFieldChange, setViewModel and invalidateAll set bits and
 * ask for a rebind. executeBindings later takes and clears the bits, rereads only the fields whose
 * masks match and rewrites just their views. Typed text flows back through the two inverse
 * listeners, and clicks reach the view model through _internalCallbackOnClick, which reads
 * mViewModel at click time.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

/**
 * Binds the taxi information step (cert_fragment_auth_four) to CertAuthFourViewModel: the fleet and the work
 * number both ways, the plate's area one way, and the supervision card (viewModel.throttleClick(1)), the work
 * licence (2), the area (3) and next (4).
 */
public class CertFragmentAuthFourBindingImpl extends CertFragmentAuthFourBinding implements cn.seldenor.apublic.cert.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slots 1 to 5 follow
     * this order and are handed to the base class in the same order, while slot 0 is the root and
     * slots 6 and 7 are the two bound views with no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cert_vm_auth_four_company, 1);
        sViewsWithIds.put(R.id.cert_vm_auth_four_guard, 2);
        sViewsWithIds.put(R.id.cv_cert_options, 3);
        sViewsWithIds.put(R.id.iv_four_certificate, 4);
        sViewsWithIds.put(R.id.iv_four_supervisioncard, 5);
    }
    // listeners
    public androidx.databinding.InverseBindingListener taxiCompanyInverseListener = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher that executeBindings puts on companyInput, so every edit is
        // written into taxiCompany. That set marks bit 0x1, and the pass that follows writes the
        // same text back, which setText skips because nothing changed. With no view model or no
        // field the edit is not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.taxiCompany
            //         is viewModel.taxiCompany.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyInput);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTaxiCompany = viewModel.getTaxiCompany();
                if (viewModelTaxiCompany != null) {
                    viewModelTaxiCompany.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the company listener, for guardInput and jobNumber through bit 0x2.
     */
    public androidx.databinding.InverseBindingListener jobNumberInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.jobNumber
            //         is viewModel.jobNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(guardInput);
            // localize variables for thread safety
            cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelJobNumber = viewModel.getJobNumber();
                if (viewModelJobNumber != null) {
                    viewModelJobNumber.set(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows licensePlateArea one way and also sends click tag 3.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Only sends click tag 4; no text is bound to it.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    // Path: viewModel.throttleClick(1)
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Path: viewModel.throttleClick(2)
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Path: viewModel.throttleClick(3)
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // Path: viewModel.throttleClick(4)
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public CertFragmentAuthFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root, the five views listed in sViewsWithIds, and mboundView6
        // and mboundView7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CertFragmentAuthFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding may register, matching local ids 0
        // to 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are needed only while mapBindings finds the views, so each is cleared
        // once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 4);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll narrows it to
        // 0x10, which every mask in executeBindings includes, so the first pass reads all three
        // fields and attaches every listener and watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: it alone attaches the click listeners and text
                // watchers, and it is part of each field mask (0x19, 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or a full refresh, means
            // a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // returns false, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in all three field masks, so a new view model, including null, makes
            // the next pass reread and re-register every field and, with null, set each bound text
            // to null; the 0x10 work is not redone, because the callbacks look up mViewModel when
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 taxiCompany, 1 jobNumber, 2
        // licensePlateArea; any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaxiCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelJobNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLicensePlateArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTaxiCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxiCompany, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks the field
        // dirty; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelJobNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelJobNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass reread jobNumber and rewrite guardInput.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLicensePlateArea(androidx.databinding.ObservableField<java.lang.String> ViewModelLicensePlateArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 makes the next pass reread licensePlateArea and rewrite mboundView6.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxiCompany = null;
        java.lang.String viewModelTaxiCompanyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJobNumber = null;
        java.lang.String viewModelJobNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicensePlateArea = null;
        java.lang.String viewModelLicensePlateAreaGet = null;

        // 0x1f covers every bit, and each inner mask is one field bit plus 0x8 and 0x10. For
        // example, after a company name is typed dirtyFlags is 0x1: 0x19 matches, but 0x1a and
        // 0x1c give zero, so only taxiCompany is read and only companyInput is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxiCompany
                        viewModelTaxiCompany = viewModel.getTaxiCompany();
                    }
                    // Registering before the read ties local id 0 to the field the view model
                    // returns now, so that field's later set calls raise bit 0x1.
                    updateRegistration(0, viewModelTaxiCompany);

                    if (viewModelTaxiCompany != null) {
                        // read viewModel.taxiCompany.get()
                        viewModelTaxiCompanyGet = viewModelTaxiCompany.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobNumber
                        viewModelJobNumber = viewModel.getJobNumber();
                    }
                    // Local id 1 follows jobNumber, so its changes land in
                    // onChangeViewModelJobNumber.
                    updateRegistration(1, viewModelJobNumber);

                    if (viewModelJobNumber != null) {
                        // read viewModel.jobNumber.get()
                        viewModelJobNumberGet = viewModelJobNumber.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licensePlateArea
                        viewModelLicensePlateArea = viewModel.getLicensePlateArea();
                    }
                    // Local id 2 follows licensePlateArea, which has no inverse listener, so it
                    // only ever flows into the view.
                    updateRegistration(2, viewModelLicensePlateArea);

                    if (viewModelLicensePlateArea != null) {
                        // read viewModel.licensePlateArea.get()
                        viewModelLicensePlateAreaGet = viewModelLicensePlateArea.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh; the listeners stay in place afterwards because each
            // callback looks up mViewModel when it fires.
            this.ivFourSupervisioncard.setOnClickListener(mCallback1);
            this.ivFourCertificate.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            // These watchers carry the inverse listeners, which is what makes the two inputs
            // two-way.
            TextViewBindingAdapter.setTextWatcher(this.companyInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, taxiCompanyInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.guardInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, jobNumberInverseListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no view model or no field; setText does nothing when the
            // text already matches, which keeps a value just typed from being set again.
            TextViewBindingAdapter.setText(this.companyInput, viewModelTaxiCompanyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.guardInput, viewModelJobNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView6 has no watcher, so nothing typed or set in it flows back to
            // licensePlateArea.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelLicensePlateAreaGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor; ids
        // outside 1 to 4 do nothing, and each case passes its own id on to throttleClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
                // A click before a view model is set is dropped.
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Tag 4 comes from mboundView7, the one bound view that shows no text.
                    viewModel.throttleClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.taxiCompany
        flag 1 (0x2L): viewModel.jobNumber
        flag 2 (0x4L): viewModel.licensePlateArea
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
