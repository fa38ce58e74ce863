/*
 * Same binding contract for the sw720dp variant of the title layout, which has only a root, the
 * avatar image and the driver name text. Dirty bits are 0x1 user name field, 0x2 avatar field, 0x4
 * the mainTop variable and 0x8 full invalidation. setMainTop and the two observable callbacks set
 * bits and request a rebind. executeBindings consumes the bits, reads and re-registers the
 * matching fields, and writes the image, the text and the listeners. Avatar and driver name clicks
 * both reach mainTop.onClickView through _internalCallbackOnClick.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.BR;

public class PersonLayoutMainTitleBindingSw720dpImpl extends PersonLayoutMainTitleBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout that mapBindings needs is tagged, so no id table is needed and
        // the array has 3 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener driverNameClickListener;
    @Nullable
    public final android.view.View.OnClickListener avatarClickListener;

    public PersonLayoutMainTitleBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonLayoutMainTitleBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: user name as id 0 and avatar as id 1. Views of the shared
        // base class that this layout lacks are passed as null, so tvCustomerManager, tvDriverType
        // and the others are null in this variant.
        super(bindingComponent, root, 2
            , null
            , (android.widget.ImageView) bindings[1]
            , null
            , null
            , (android.widget.TextView) bindings[2]
            , null
            , null
            , null
            , null
            );
        this.ivAvator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDriverName.setTag(null);
        setRootTag(root);
        // listeners
        driverNameClickListener = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        avatarClickListener = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in the 0xf, 0xd and 0xe masks and tested on its own for
                // listeners, so it refreshes everything.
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
        if (BR.mainTop == variableId) {
            setMainTop((com.bellano.module_person.ui.main.PersonalMainVModel.MainTopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainTop(@Nullable com.bellano.module_person.ui.main.PersonalMainVModel.MainTopBean MainTop) {
        this.mMainTop = MainTop;
        synchronized(this) {
            // 0x4 is contained in the 0xd and 0xe masks, so a new bean re-reads both the name and
            // the avatar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainTop);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here id 1 is the avatar, unlike the default layout binding where id 1 is isVis and the
        // avatar is id 2.
        switch (localFieldId) {
            case 0 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onUserAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> UserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserAvatarChanged(androidx.databinding.ObservableField<java.lang.String> UserAvatar, int fieldId) {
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
            // Bits are cleared inside the lock so that changes made while binding runs are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String mainTopUserName = null;
        java.lang.String mainTopUserAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> mainTopUserNameField = null;
        com.bellano.module_person.ui.main.PersonalMainVModel.MainTopBean mainTop = mMainTop;
        androidx.databinding.ObservableField<java.lang.String> mainTopUserAvatarField = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd combines the user name bit with the bean and full bits; 0xe combines the
                // avatar bit with the same two.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mainTop != null) {
                            // read mainTop.mUserName
                            mainTopUserNameField = mainTop.getMUserName();
                        }
                        // Called even when the field is null, so the observer on a replaced field
                        // is released.
                        updateRegistration(0, mainTopUserNameField);


                        if (mainTopUserNameField != null) {
                            // read mainTop.mUserName.get()
                            mainTopUserName = mainTopUserNameField.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mainTop != null) {
                            // read mainTop.mUserAvatar
                            mainTopUserAvatarField = mainTop.getMUserAvatar();
                        }
                        // Registered as id 1, so an avatar change sets 0x2 through
                        // onUserAvatarChanged.
                        updateRegistration(1, mainTopUserAvatarField);


                        if (mainTopUserAvatarField != null) {
                            // read mainTop.mUserAvatar.get()
                            mainTopUserAvatar = mainTopUserAvatarField.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapterKt.bindCircleImageUrl(this.ivAvator, mainTopUserAvatar);
        }
        // Listeners are set once on full invalidation; they resolve mMainTop at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAvator.setOnClickListener(avatarClickListener);
            this.tvDriverName.setOnClickListener(driverNameClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, mainTopUserName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bellano.module_person.ui.main.PersonalMainVModel.MainTopBean mainTop = mMainTop;
        // Both clicks send 11, and a null mainTop ignores them; there is no customer manager case
        // because this layout has no such view.
        switch (sourceId) {
            case 1 :
                if (mainTop != null)
                    mainTop.onClickView(11);
                break;
            case 2 :
                if (mainTop != null)
                    mainTop.onClickView(11);
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
