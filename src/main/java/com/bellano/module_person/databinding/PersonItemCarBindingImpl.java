/*
 * Pushes one car row's bean into its views. setItem stores the bean and raises dirty bit 0x1, and
 * invalidateAll sets 0x2; both then ask for a rebind. executeBindings later takes and clears
 * mDirtyFlags under the lock, reads each getter of the bean once, and writes texts, icons and
 * visibilities when either bit is set. The click listener on iconImage is attached only on a 0x2
 * pass, which the constructor's invalidateAll ensures. Taps then reach _internalCallbackOnClick
 * through mCallback1, which reads mItem at tap time.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.BR;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.car.CarListVModel;

/**
 * Binds one CarListVModel.CarItemBean to a car list row. It implements OnClickListener.Listener so
 * that a tap on iconImage comes back through _internalCallbackOnClick.
 */
public class PersonItemCarBindingImpl extends PersonItemCarBinding implements OnClickListener.Listener {

    /**
     * With both null, mapBindings collects only the tagged views and handles no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.ImageView iconImage;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * The array has 8 slots: indices 0 to 6 fill the view fields below, and index 7 goes to the
     * parent constructor.
     */
    public PersonItemCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PersonItemCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the bean is observed, so a changed bean
        // value shows only after setItem or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing each tag drops the marker mapBindings used to find the view, once the view has
        // been captured.
        this.auditStateView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[6];
        this.iconImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last because the pass it schedules uses every view field and mCallback1, all
        // assigned above.
        invalidateAll();
    }

    /**
     * Assigning 0x2 instead of or-ing it is enough: every value write checks mask 0x3, which 0x2
     * alone meets, and 0x2 also re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left since the last executeBindings, whether from setItem or invalidateAll,
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false so the caller can tell the variable
        // belongs elsewhere, while a non-CarItemBean value for item fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CarListVModel.CarItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CarListVModel.CarItemBean CarEntity) {
        this.mItem = CarEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The bit is raised before the request so the scheduled pass sees the new bean.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setItem during this pass raises a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarListVModel.CarItemBean item = mItem;
        java.lang.String itemCarLevelText = null;
        java.lang.String itemPlateAndBrand = null;
        java.lang.String itemSubDriverText = null;
        // These defaults are what the views receive when item is null.
        int itemCoDriverNameVisibility = 0;
        int itemIsAuditedOneViewVISIBLEViewGONE = 0;
        int itemStateIcon = 0;
        int itemSwitchIcon = 0;
        boolean itemIsAuditedOne = false;
        java.lang.String itemCarTypeText = null;
        int itemIsAudited = 0;

        // Either a new bean (0x1) or a full invalidate (0x2) requires reading the bean again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.carLevelText
                    itemCarLevelText = item.getCarLevelText();
                    // read item.switchIcon
                    itemSwitchIcon = item.getSwitchIconRes();
                    // read item.stateIcon
                    itemStateIcon = item.getStateIconRes();
                    // read item.plateAndBrand
                    itemPlateAndBrand = item.getPlateAndBrand();
                    // read item.coDriverNameVisibility
                    itemCoDriverNameVisibility = item.getCoDriverNameVisibility();
                    // read item.verifiedFlag
                    itemIsAudited = item.getVerifiedFlag();
                    // read item.subDriverText
                    itemSubDriverText = item.getSubDriverText();
                    // read item.carTypeText
                    itemCarTypeText = item.getCarTypeText();
                }


                // read item.verifiedFlag == 1
                itemIsAuditedOne = (itemIsAudited) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsAuditedOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.verifiedFlag == 1) ? View.VISIBLE : View.GONE
                itemIsAuditedOneViewVISIBLEViewGONE = ((itemIsAuditedOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.auditStateView, itemStateIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPlateAndBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCarLevelText);
            // The value goes to setVisibility unchanged, so the bean must supply a View visibility
            // constant.
            this.mboundView3.setVisibility(itemCoDriverNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSubDriverText);
            // Example: verifiedFlag 1 gives mboundView4 View.VISIBLE, while 0 or 2 gives
            // View.GONE.
            this.mboundView4.setVisibility(itemIsAuditedOneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCarTypeText);
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.iconImage, itemSwitchIcon);
        }
        // The listener is set only on a full invalidate; setItem needs no re-attach because the
        // callback reads mItem when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.iconImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        CarListVModel.CarItemBean item = mItem;



        // mItem is copied to a local once, so the null test and the call see the same bean even if
        // setItem runs meanwhile. sourceId is not checked since mCallback1 is the only callback
        // here.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // The constant 1 is passed, not sourceId.
            item.onClickView(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.verifiedFlag == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.verifiedFlag == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
