/*
 * Binds the QR-code screen to a MyQcodeViewModel. Two ObservableField<String> values, qrcode and
 * avatar, are loaded into image views through BindingAdapterKt, and taps on the avatar image, name
 * and phone views go to throttleClick. setModel or a change on a registered field sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers the affected fields and reloads only the affected images.
 */
package cn.seldenor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.driver.generated.callback.OnClickListener;
import cn.seldenor.lpublic.config.BindingAdapterKt;

public class ActivityQcodeBindingImpl extends ActivityQcodeBinding implements cn.seldenor.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds all six views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivQrcodeImage;
    @NonNull
    public final TextView tvPhone;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;

    public ActivityQcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: root 0, ivAvatar 1, ivQrcode 2, tvName 3, ivQrcodeImage 4, tvPhone 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityQcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: qrcode (id 0) and avatar (id 1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        this.ivQrcode.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.ivQrcodeImage = (android.widget.ImageView) bindings[4];
        this.ivQrcodeImage.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[5];
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit and appears in every mask (0xf, 0xd, 0x8, 0xe), so
                // it reloads both images and attaches the listeners.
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
        // Any id other than the model's returns false and changes nothing.
        if (109 == variableId) {
            setModel((cn.seldenor.driver.viewmodel.MyQcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.seldenor.driver.viewmodel.MyQcodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0xd and 0xe both contain 0x4, so a new model reloads both images. The 0x8-only
            // listener block is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelQrcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelQrcode(androidx.databinding.ObservableField<java.lang.String> ModelQrcode, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the image dirty. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelAvatar(androidx.databinding.ObservableField<java.lang.String> ModelAvatar, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshotting and clearing under the lock lets changes during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQrcodeGet = null;
        java.lang.String modelAvatarGet = null;
        cn.seldenor.driver.viewmodel.MyQcodeViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> modelQrcode = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd matches invalidateAll (0x8), the model (0x4) or qrcode (0x1).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.qrcode
                        modelQrcode = model.getQrcode();
                    }
                    // Moves the listener for local field 0 onto the current qrcode field, or drops
                    // it if that field is null.
                    updateRegistration(0, modelQrcode);


                    if (modelQrcode != null) {
                        // read model.qrcode.get()
                        modelQrcodeGet = modelQrcode.get();
                    }
            }
            // 0xe matches invalidateAll, the model or avatar (0x2).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                    }
                    updateRegistration(1, modelAvatar);


                    if (modelAvatar != null) {
                        // read model.avatar.get()
                        modelAvatarGet = modelAvatar.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ivQrcode shows the qrcode URL. A null model or field passes null to the adapter.
            BindingAdapterKt.bindImageViewUrl(this.ivQrcode, modelQrcodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback7);
            this.tvName.setOnClickListener(mCallback8);
            this.tvPhone.setOnClickListener(mCallback9);
        }
        // The avatar value goes into ivQrcodeImage through bindCircleImageUrl. ivAvatar itself
        // only receives a click listener.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapterKt.bindCircleImageUrl(this.ivQrcodeImage, modelAvatarGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so one set after binding is used. With no model, the
        // click is dropped.
        cn.seldenor.driver.viewmodel.MyQcodeViewModel viewModel = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // only the three bound click sources are forwarded
        if ((sourceId == 1 || sourceId == 2 || sourceId == 3) && viewModelJavaLangObjectNull) {




            // The source id itself is the throttleClick code: ivAvatar sends 1, tvName 2, tvPhone
            // 3.
            viewModel.throttleClick(sourceId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.qrcode
        flag 1 (0x2L): model.avatar
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
