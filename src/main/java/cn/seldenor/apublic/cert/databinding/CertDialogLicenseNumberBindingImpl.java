/*
 * Connects the license-plate dialog layout to a CertLicensePlateViewModel. The model's items list
 * feeds the BindingRecycleView and its displayText field feeds the second TextView. Three clicks,
 * on the first TextView, the close icon and the delete icon, each call throttleClick with a
 * different code. Both observables are watched as local fields 0 and 1; their change callbacks
 * only set dirty bits, and executeBindings reads those bits to choose what to re-read and
 * re-apply. Listeners are attached only on a full rebind, since they look up the model when
 * clicked.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.generated.callback.OnClickListener;
import cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;

public class CertDialogLicenseNumberBindingImpl extends CertDialogLicenseNumberBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed: there are no includes and no id lookups, so mapBindings fills
        // all six slots from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public CertDialogLicenseNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CertDialogLicenseNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 and 2 the two TextViews, 3 the close icon, 4 the delete icon and 5
        // the list; the 2 local fields are for items and displayText.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (BindingRecycleView) bindings[5]
            );
        this.closeIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.licenseNumberList.setTag(null);
        setRootTag(root);
        // Source ids do not follow the field names: mCallback1 carries 2 and goes on the close
        // icon, mCallback2 carries 3 and goes on the delete icon, and mCallback3 carries 1 and
        // goes on the first TextView.
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it reaches every branch of executeBindings because both
                // masks, 0xd and 0xe, include it.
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
        if (BR.certVmLicensePlate == variableId) {
            setViewModel((CertLicensePlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertLicensePlateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads the list and the text but
            // leaves the click listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.certVmLicensePlate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers slot 0 only with the items list
                // and slot 1 only with displayText.
                return onListChanged((ObservableArrayList<IBean>) object, fieldId);
            case 1 :
                return onNumberChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(ObservableArrayList<IBean> ViewModelItems, int fieldId) {
        // Only a BR._all notification marks the list dirty and returns true, which asks for a
        // rebind; any other id returns false and nothing is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNumberChanged(ObservableField<String> ViewModelDisplayText, int fieldId) {
        // Same rule as onListChanged, but it marks 0x2 for the text.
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        ObservableArrayList<IBean> viewModelItems = null;
        String viewModelDisplayTextGet = null;
        ObservableField<String> viewModelDisplayText = null;
        CertLicensePlateViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so this guard passes whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a list change alone sets 0x1: 0x1 & 0xd enters here, while 0x1 & 0xe is
            // 0 and the text block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Moves the slot-0 listener onto whichever list the model now returns; with a
                    // null model the list is null and the registration is dropped.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayText
                        viewModelDisplayText = viewModel.getDisplayText();
                    }
                    // Registering before calling get() keeps later changes to this field reaching
                    // onNumberChanged.
                    updateRegistration(1, viewModelDisplayText);


                    if (viewModelDisplayText != null) {
                        // read viewModel.displayText.get()
                        viewModelDisplayTextGet = viewModelDisplayText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeIcon.setOnClickListener(mCallback1);
            this.deleteIcon.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDisplayTextGet);
        }
        // With a null model, null is passed as the list.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterKt.bindRecyclerData(this.licenseNumberList, viewModelItems);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the first TextView, case 2 the close icon and case 3 the delete icon,
            // following the ids set in the constructor. Each case reads mViewModel now and does
            // nothing when it is null.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                CertLicensePlateViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                CertLicensePlateViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.throttleClick(2);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                CertLicensePlateViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.throttleClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.displayText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
