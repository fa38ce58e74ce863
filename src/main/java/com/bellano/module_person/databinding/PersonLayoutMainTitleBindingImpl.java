/*
 * Binds a PersonalMainVModel.MainTopBean to the person main title layout: user name, avatar,
 * month-card text, driver info and several visibility switches. Changes are tracked as bits in
 * mDirtyFlags: 0x1 user name field, 0x2 isVis, 0x4 avatar field, 0x8 the mainTop variable, and
 * 0x10 full invalidation. setMainTop and the observable callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the bits, reads only the value groups whose masks
 * match, re-registers observers and writes the views. Clicks on the avatar, driver name and
 * customer manager views come back through _internalCallbackOnClick with source ids 1, 2 and 3,
 * and are forwarded to mainTop.onClickView.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;

public class PersonLayoutMainTitleBindingImpl extends PersonLayoutMainTitleBinding implements com.bellano.module_person.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so mapBindings can place
        // them in slots 8 to 11; slots 0 to 7 hold the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_head, 8);
        sViewsWithIds.put(R.id.view_info, 9);
        sViewsWithIds.put(R.id.view_top_bg, 10);
        sViewsWithIds.put(R.id.cv_monthly_card, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View viewTop;
    @NonNull
    public final android.view.View viewBottom;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener customerManagerClickListener;
    @Nullable
    public final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    public final android.view.View.OnClickListener driverNameClickListener;

    public PersonLayoutMainTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PersonLayoutMainTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching updateRegistration ids 0, 1 and 2 used in
        // executeBindings for user name, isVis and avatar.
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The tags that let mapBindings locate these views are cleared once the views have been
        // resolved into fields.
        this.ivAvator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewTop = (android.view.View) bindings[1];
        this.viewTop.setTag(null);
        this.viewBottom = (android.view.View) bindings[2];
        this.viewBottom.setTag(null);
        this.tvCustomerManager.setTag(null);
        this.tvDriverExpirationTime.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvDriverType.setTag(null);
        // Marks root as belonging to this binding, so lookups from the root view can return this
        // instance.
        setRootTag(root);
        // listeners
        customerManagerClickListener = new com.bellano.module_person.generated.callback.OnClickListener(this, 3);
        avatarClickListener = new com.bellano.module_person.generated.callback.OnClickListener(this, 1);
        driverNameClickListener = new com.bellano.module_person.generated.callback.OnClickListener(this, 2);
        // The first executeBindings pass must write every view and attach the listeners, so all
        // bits are marked dirty here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask in executeBindings (0x1f,
                // 0x19, 0x18, 0x1a, 0x1c, 0x10), so this single bit is enough to refresh
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded and executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mainTop variable is accepted; any other id returns false, so the caller can
        // tell the variable was not handled.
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
        // The field is stored before the dirty bit is set, because executeBindings and the click
        // callback read mMainTop outside the lock.
        this.mMainTop = MainTop;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x18, 0x1a and 0x1c masks, so replacing the bean re-reads
            // every value group and re-registers every observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainTop);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is user name, 1 is isVis and 2 is
        // avatar. A true result means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIsVisChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onUserAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> UserName, int fieldId) {
        // Observable value changes arrive with BR._all; any other fieldId is ignored and leaves
        // the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsVisChanged(androidx.databinding.ObservableBoolean IsVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserAvatarChanged(androidx.databinding.ObservableField<java.lang.String> UserAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Swapping and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainTopUserAvatar = null;
        androidx.databinding.ObservableBoolean mainTopIsVis = null;
        java.lang.String mainTopDriverInfoString = null;
        java.lang.String mainTopUserName = null;
        androidx.databinding.ObservableField<java.lang.String> mainTopUserNameField = null;
        boolean mainTopIsDriver = false;
        boolean mainTopIsShowCustomerManager = false;
        int mainTopIsShowMonthCard = 0;
        com.bellano.module_person.ui.main.PersonalMainVModel.MainTopBean mainTop = mMainTop;
        java.lang.String mainTopMonthCardName = null;
        androidx.databinding.ObservableField<java.lang.String> mainTopUserAvatarField = null;
        int mainTopIsVisVisibility = 0;
        int mainTopViewBottomVisibility = 0;
        int mainTopCustomerManagerVisibility = 0;
        int mainTopIsDriverTypeVISIBLEElseGONE = 0;
        boolean mainTopIsVisValue = false;

        // Each inner mask combines one field's bit with 0x8 and 0x10. For example, when only isVis
        // changes, dirtyFlags is 0x2, so only the 0x1a group runs and only the visibility of
        // tvDriverExpirationTime is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                        // With a null mainTop the locals keep their defaults, so the user name
                        // text becomes null.
                        if (mainTop != null) {
                            // read mainTop.mUserName
                            mainTopUserNameField = mainTop.getMUserName();
                        }
                        // Called even with null, so an observer left on a previous bean's field is
                        // dropped when the field or the bean goes away.
                        updateRegistration(0, mainTopUserNameField);


                        if (mainTopUserNameField != null) {
                            // read mainTop.mUserName.get()
                            mainTopUserName = mainTopUserNameField.get();
                        }
                }
                // These bean properties are not observable, so they refresh only when the bean is
                // replaced (0x8) or on full invalidation (0x10).
                if ((dirtyFlags & 0x18L) != 0) {

                        // With a null bean the booleans stay false: customer manager views and
                        // tvDriverType end up GONE and viewBottom ends up VISIBLE.
                        if (mainTop != null) {
                            // read mainTop.monthCardName
                            mainTopMonthCardName = mainTop.getMonthCardName();
                            // read mainTop.isShowMonthCard
                            mainTopIsShowMonthCard = mainTop.isShowMonthCard();
                            // read mainTop.driverInfoString
                            mainTopDriverInfoString = mainTop.getDriverInfoString();
                            // read mainTop.isShowCustomerManager
                            mainTopIsShowCustomerManager = mainTop.isShowCustomerManager();
                            // read mainTop.isDriver
                            mainTopIsDriver = mainTop.isDriver();
                        }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(mainTopIsShowCustomerManager) {
                                dirtyFlags |= 0x440L;
                        }
                        else {
                                dirtyFlags |= 0x220L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(mainTopIsDriver) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read mainTop.isShowCustomerManager ? View.VISIBLE : View.GONE
                        mainTopCustomerManagerVisibility = ((mainTopIsShowCustomerManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read mainTop.isShowCustomerManager ? View.GONE : View.VISIBLE
                        mainTopViewBottomVisibility = ((mainTopIsShowCustomerManager) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read mainTop.isDriver ? View.VISIBLE : View.GONE
                        mainTopIsDriverTypeVISIBLEElseGONE = ((mainTopIsDriver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null isVis or a null bean leaves mainTopIsVisValue false, which yields GONE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (mainTop != null) {
                            // read mainTop.isVis
                            mainTopIsVis = mainTop.isVis();
                        }
                        // Registered under id 1, so a later change arrives at onIsVisChanged and
                        // sets 0x2.
                        updateRegistration(1, mainTopIsVis);


                        if (mainTopIsVis != null) {
                            // read mainTop.isVis.get()
                            mainTopIsVisValue = mainTopIsVis.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(mainTopIsVisValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read mainTop.isVis.get() ? View.VISIBLE : View.GONE
                        mainTopIsVisVisibility = ((mainTopIsVisValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (mainTop != null) {
                            // read mainTop.mUserAvatar
                            mainTopUserAvatarField = mainTop.getMUserAvatar();
                        }
                        // Registered under id 2, so a later change reaches onUserAvatarChanged and
                        // sets 0x4.
                        updateRegistration(2, mainTopUserAvatarField);


                        if (mainTopUserAvatarField != null) {
                            // read mainTop.mUserAvatar.get()
                            mainTopUserAvatar = mainTopUserAvatarField.get();
                        }
                }
        }
        // A null avatar string is passed through to bindCircleImageUrl unchanged.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapterKt.bindCircleImageUrl(this.ivAvator, mainTopUserAvatar);
        }
        // Listeners are attached only on full invalidation; they read mMainTop at click time, so
        // they do not need re-attaching after setMainTop.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivAvator.setOnClickListener(avatarClickListener);
            this.tvCustomerManager.setOnClickListener(customerManagerClickListener);
            this.tvDriverName.setOnClickListener(driverNameClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // viewTop and tvCustomerManager share one visibility and viewBottom gets the opposite:
            // isShowCustomerManager true gives VISIBLE, VISIBLE and GONE.
            this.viewTop.setVisibility(mainTopCustomerManagerVisibility);
            this.viewBottom.setVisibility(mainTopViewBottomVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerManager, mainTopMonthCardName);
            this.tvCustomerManager.setVisibility(mainTopCustomerManagerVisibility);
            // The int from isShowMonthCard is handed as-is to bindBottomMargin on the customer
            // manager text.
            BindingAdapterKt.bindBottomMargin(this.tvCustomerManager, mainTopIsShowMonthCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverExpirationTime, mainTopDriverInfoString);
            this.tvDriverType.setVisibility(mainTopIsDriverTypeVISIBLEElseGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text of this view comes from the 0x18 group, but its visibility follows the
            // observable isVis, so it can hide or show without the bean being replaced.
            this.tvDriverExpirationTime.setVisibility(mainTopIsVisVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, mainTopUserName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bellano.module_person.ui.main.PersonalMainVModel.MainTopBean mainTop = mMainTop;
        // Avatar (1) and driver name (2) both send 11 and customer manager (3) sends 13. A null
        // mainTop makes the click do nothing.
        switch (sourceId) {
            case 1 :
                if (mainTop != null)
                    mainTop.onClickView(11);
                break;
            case 2 :
                if (mainTop != null)
                    mainTop.onClickView(11);
                break;
            case 3 :
                if (mainTop != null)
                    mainTop.onClickView(13);
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
