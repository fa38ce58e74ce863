/*
 * Binds one vehicle list row to a VehicleBean: setItem or setVariable stores the bean and marks a
 * dirty bit, and executeBindings later copies the bean's values into the image, texts, checkbox
 * and view visibilities. One long of dirty bits, guarded by synchronized(this), is shared by every
 * path: 0x1 and 0x2 mark changes of the bean's photoUrl and mCarName observables, 0x4 a new bean
 * and 0x8 a full rebind. Clicks on three views come back through _internalCallbackOnClick, which
 * forwards a code to the current bean's onClickView.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor can
 * call back into this binding.
 */
@SuppressWarnings("unchecked")
public class PersonItemVehicleManagementBindingImpl extends PersonItemVehicleManagementBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This row uses neither included layouts nor an id-to-slot table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners for codeText (1), switchCheckBox (2) and remoteControlText (3); each number
     * is the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    // runtime flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * Maps the root and its seven child views into an eight-slot array, with index 0 holding the
     * root ConstraintLayout.
     */
    public PersonItemVehicleManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PersonItemVehicleManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for item.photoUrl and slot 1 for
        // item.mCarName, matching the cases in onFieldChange. Slots 1 to 7 become the view fields
        // in the order the superclass constructor takes them.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            );
        // Each mapped view's tag is reset to null once the view has been located.
        this.photoImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remoteControlText.setTag(null);
        this.codeText.setTag(null);
        this.informationText.setTag(null);
        this.informationNameText.setTag(null);
        this.statusText.setTag(null);
        this.switchCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        // Ends with a full invalidation so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 rather than OR-ing it in. Every mask tested in
                // executeBindings (0xc, 0xd, 0xe, 0x8) contains that bit, so every view is
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VehicleManagerEntity id is handled. The cast throws ClassCastException if the
        // value is not a VehicleBean, and any other id returns false so the caller knows the value
        // was not taken.
        if (BR.VehicleManagerEntity == variableId) {
            setItem((com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel.VehicleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel.VehicleBean Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 covers every value read from the bean, the two observable fields included,
            // because 0xc, 0xd and 0xe all contain it.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding about the new bean, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(BR.VehicleManagerEntity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhotoUrl(androidx.databinding.ObservableField<java.lang.String> PhotoUrl, int fieldId) {
        // Only a whole-object change (BR._all) of the ObservableField counts; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x1 reaches only the photo image, through mask 0xd.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarName(androidx.databinding.ObservableField<java.lang.String> CarName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 reaches only informationNameText, through mask 0xe.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being written sets fresh bits for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhotoUrlValue = null;
        java.lang.String itemCarNameValue = null;
        int itemRent = 0;
        int itemRemoteControlVisibility = 0;
        java.lang.String itemLabelText = null;
        int itemType = 0;
        int itemLabelColor = 0;
        java.lang.String itemDescription = null;
        int itemBottomPadding = 0;
        int itemRentButtonVisibility = 0;
        int itemTopPadding = 0;
        boolean itemRentChecked = false;
        boolean remoteControlShown = false;
        boolean switchShown = false;
        boolean rentButtonShown = false;
        int remoteControlTextVisibility = 0;
        int codeTextVisibility = 0;
        int switchCheckBoxVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> itemPhotoUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemCarName = null;
        com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel.VehicleBean item = this.item;

        // 0xf is the union of all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // Plain bean values are re-read only for a new bean (0x4) or a full rebind (0x8). With
            // a null bean they keep their defaults of 0, null and false, so every optional view is
            // GONE, the checkbox is unchecked and the texts are empty.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (item != null) {
                        itemRent = item.getRent();
                        itemRemoteControlVisibility = item.getRemoteControlVisibility();
                        itemLabelText = item.getLabelText();
                        itemType = item.getType();
                        itemLabelColor = item.getLabelColor();
                        itemDescription = item.getDescription();
                        itemBottomPadding = item.getBottomPadding();
                        itemRentButtonVisibility = item.getRentButtonVisibility();
                        itemTopPadding = item.getTopPadding();
                    }

                    // read item.rent == 1
                    itemRentChecked = (itemRent) == (1);
                    // read item.remoteControlVisibility == 1
                    remoteControlShown = (itemRemoteControlVisibility) == (1);
                    // read item.type == 2
                    switchShown = (itemType) == (2);
                    // read item.rentButtonVisibility == 1
                    rentButtonShown = (itemRentButtonVisibility) == (1);
                // Example: a bean with rent 1, remoteControlVisibility 0, type 2 and
                // rentButtonVisibility 1 gives a checked, visible switchCheckBox, a GONE
                // remoteControlText and a VISIBLE codeText. The bits OR-ed in below change only
                // the local copy of the flags.
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemRentChecked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(remoteControlShown) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(switchShown) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(rentButtonShown) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // Any value other than exactly 1 (or exactly 2 for type) hides the view with
                    // GONE, so it takes no space.
                    remoteControlTextVisibility = (remoteControlShown) ? android.view.View.VISIBLE : android.view.View.GONE;
                    switchCheckBoxVisibility = (switchShown) ? android.view.View.VISIBLE : android.view.View.GONE;
                    codeTextVisibility = (rentButtonShown) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
                // The photo is re-read when its observable fired (0x1) or the bean changed (0x4 or
                // 0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.photoUrl
                            itemPhotoUrl = item.getPhotoUrl();
                        }
                    // Hooks slot 0 to the current photoUrl field, so later set() calls on it
                    // arrive through onFieldChange with local id 0.
                    updateRegistration(0, itemPhotoUrl);

                    if (itemPhotoUrl != null) {
                        // read item.photoUrl.get()
                        itemPhotoUrlValue = itemPhotoUrl.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.mCarName
                            itemCarName = item.getMCarName();
                        }
                    // Same as slot 0, but for mCarName in slot 1.
                    updateRegistration(1, itemCarName);

                    if (itemCarName != null) {
                        // read item.mCarName.get()
                        itemCarNameValue = itemCarName.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Hands the URL string, which may be null, to the shared loadImage adapter.
            cn.seldenor.lpublic.config.BindingAdapterKt.loadImage(this.photoImage, itemPhotoUrlValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // remoteControlText gets the bean's bottom padding and switchCheckBox gets its top
            // padding; both go through the same setPadding adapter.
            cn.seldenor.lpublic.config.BindingAdapterKt.setPadding(this.remoteControlText, itemBottomPadding);
            this.remoteControlText.setVisibility(remoteControlTextVisibility);
            this.codeText.setVisibility(codeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationText, itemDescription);
            // The label color is applied before the label text, and both come from the same bean.
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColor(this.statusText, itemLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemLabelText);
            cn.seldenor.lpublic.config.BindingAdapterKt.setPadding(this.switchCheckBox, itemTopPadding);
            this.switchCheckBox.setVisibility(switchCheckBoxVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCheckBox, itemRentChecked);
        }
        // The listeners do not depend on the bean, so they are set only on a full rebind. They
        // read this.item when clicked, so a later setItem needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.remoteControlText.setOnClickListener(mCallback3);
            this.codeText.setOnClickListener(mCallback1);
            this.switchCheckBox.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs under 0xe, so a change to mCarName alone touches only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationNameText, itemCarNameValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // Reads the field once, so the null check and the call use the same bean even if setItem
        // runs in the meantime.
        com.bellano.module_person.ui.vehicle.PersonalVehicleManagerVModel.VehicleBean item = this.item;

        itemJavaLangObjectNull = (item) != (null);
        // With no bean set, clicks do nothing.
        if (itemJavaLangObjectNull) {

            // Source ids map to onClickView codes as follows: remoteControlText 3 gives 2,
            // codeText 1 gives 3 and switchCheckBox 2 gives 1. Any other id is ignored.
            switch(sourceId) {
                case 3: {
                    item.onClickView(2);
                    break;
                }
                case 1: {
                    item.onClickView(3);
                    break;
                }
                case 2: {
                    item.onClickView(1);
                    break;
                }
            }
        }
    }
}
