package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

/**
 * Binding of cert_activity_car_add_special, in the form of this module's other bindings. Its views are looked up by id;
 * the layout binds no expressions, and the view model is only stored for the screen to read.
 */
public class CertActivityCarAddSpecialBindingImpl extends CertActivityCarAddSpecialBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_image1, 1);
        sViewsWithIds.put(R.id.body_image2, 2);
        sViewsWithIds.put(R.id.commercial_policy, 3);
        sViewsWithIds.put(R.id.deputy_driver_licence_deputy, 4);
        sViewsWithIds.put(R.id.deputy_driver_licence_positive, 5);
        sViewsWithIds.put(R.id.driver_license, 6);
        sViewsWithIds.put(R.id.vehicle_license_deputy, 7);
        sViewsWithIds.put(R.id.vehicle_license_positive, 8);
        sViewsWithIds.put(R.id.vehicle_operating_license, 9);
        sViewsWithIds.put(R.id.visi_layout, 10);
        sViewsWithIds.put(R.id.commit_text, 11);
        sViewsWithIds.put(R.id.model_text, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CertActivityCarAddSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CertActivityCarAddSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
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
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel ViewModel) {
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
