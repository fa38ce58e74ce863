package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

/**
 * Binding of cert_fragment_auth_one, in the form of this module's other bindings. Its views are looked up by id;
 * the layout binds no expressions, and the view model is only stored for the screen to read.
 */
public class CertFragmentAuthOneBindingImpl extends CertFragmentAuthOneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cert_vm_auth_one_cardid, 1);
        sViewsWithIds.put(R.id.compose_address, 2);
        sViewsWithIds.put(R.id.compose_license_valid_time, 3);
        sViewsWithIds.put(R.id.emergency_contact, 4);
        sViewsWithIds.put(R.id.has_subtitute_exp, 5);
        sViewsWithIds.put(R.id.iv_one_driver_bust_photo, 6);
        sViewsWithIds.put(R.id.iv_one_driving_licence_positive, 7);
        sViewsWithIds.put(R.id.iv_one_driving_licenceh_deputy, 8);
        sViewsWithIds.put(R.id.iv_one_idCardDeputy, 9);
        sViewsWithIds.put(R.id.iv_one_idCardPositive, 10);
        sViewsWithIds.put(R.id.iv_one_jsz_home, 11);
        sViewsWithIds.put(R.id.layout_extra_info, 12);
        sViewsWithIds.put(R.id.layout_online_car_photos, 13);
        sViewsWithIds.put(R.id.other_information, 14);
        sViewsWithIds.put(R.id.tv_belong_type, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CertFragmentAuthOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CertFragmentAuthOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
