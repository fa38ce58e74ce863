/*
 * Concrete binding for the re-authentication detail screen. It watches five observable properties
 * of RentcarReauthDetailViewModel and copies their values into the views. Property changes,
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, re-reads only the properties whose masks match, re-registers
 * their listeners and applies the results. The included top layout binding gets the same view
 * model, lifecycle owner, invalidation and execution. A click on shopInfoLayout goes through
 * mCallback1 to _internalCallbackOnClick, which calls throttleClick on the view model.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.rentcar.BR;

public class RentcarActivityShopReauthDetailBindingImpl extends RentcarActivityShopReauthDetailBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 8 binding slots. Slot 1, the LinearLayout, includes public_layout_top,
        // and its binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"public_layout_top"},
            new int[] {7},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // With no id-only view table, only views placed in the 8 slots are collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final cn.seldenor.lpublic.databinding.PublicLayoutTopBinding layoutTop;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.RelativeLayout shopInfoLayout;
    @NonNull
    public final android.widget.TextView shopStateText;
    @NonNull
    public final android.widget.TextView shopStateColorText;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public RentcarActivityShopReauthDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-element array whose indexes
        // match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RentcarActivityShopReauthDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are observable slots 0 to 4, which updateRegistration fills in
        // executeBindings.
        super(bindingComponent, root, 5);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutTop = (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[7];
        // Registers layoutTop as a child of this binding so that this binding drives its rebinds.
        setContainedBinding(this.layoutTop);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.shopInfoLayout = (android.widget.RelativeLayout) bindings[4];
        this.shopInfoLayout.setTag(null);
        this.shopStateText = (android.widget.TextView) bindings[5];
        this.shopStateText.setTag(null);
        this.shopStateColorText = (android.widget.TextView) bindings[6];
        this.shopStateColorText.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        // The flags field initializer has already run after super, and this call sets it to 0x40,
        // so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed, because every mask in executeBindings
                // includes 0x40, so this single bit reruns all branches.
                mDirtyFlags = 0x40L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding's flags are non-zero or if the included top
            // layout still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so that the caller knows the
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.auth.RentcarReauthDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.auth.RentcarReauthDetailViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind this call schedules reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every property mask and of 0x60, so a new view model makes all
            // five properties be re-read and passes the model to layoutTop. The click listener
            // alone is left as it is.
            mDirtyFlags |= 0x20L;
        }
        // Notifies anyone observing the bindable viewModel property itself.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration, which is why slot 0 is
        // always title and slot 4 is always shopInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeImageRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeShopStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeShopState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeShopInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        // ObservableField and ObservableInt report a changed value as BR._all. Any other field id
        // is ignored and returns false. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeTitle, setting bit 0x2 for imageRes.
     */
    private boolean onChangeImageRes(androidx.databinding.ObservableInt ViewModelImageRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only reruns the text colour of shopStateText.
     */
    public final boolean onChangeShopStateColor(androidx.databinding.ObservableInt ViewModelShopStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which only reruns the text of shopStateText.
     */
    public final boolean onChangeShopState(androidx.databinding.ObservableField<java.lang.String> ViewModelShopState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which only reruns the text of shopStateColorText.
     */
    public final boolean onChangeShopInfo(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelShopInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence androidxDatabindingObservableFieldGetViewModelTitle = null;
        java.lang.String androidxDatabindingObservableFieldGetViewModelShopState = null;
        int androidxDatabindingObservableIntGetViewModelImageRes = 0;
        int androidxDatabindingObservableIntGetViewModelShopStateColor = 0;
        java.lang.CharSequence androidxDatabindingObservableFieldGetViewModelShopInfo = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelImageRes = null;
        androidx.databinding.ObservableInt viewModelShopStateColor = null;
        // A local copy keeps one view model for the whole pass, even if setViewModel runs again
        // meanwhile.
        cn.seldenor.rentcar.ui.activity.auth.RentcarReauthDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopState = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelShopInfo = null;

        // 0x7f covers flag bits 0 to 6. If none is set, only the included layout is executed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a title change sets 0x1, and 0x1 & 0x61 is non-zero, so only this block
            // and the titleText update run.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Replaces the listener in slot 0 with one on the current observable. With no view
                // model this is null, the slot is unregistered, and the title becomes null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    androidxDatabindingObservableFieldGetViewModelTitle = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageRes
                    viewModelImageRes = viewModel.getImageRes();
                }
                // With no view model the image resource stays 0 and is still passed to
                // bindImageResource.
                updateRegistration(1, viewModelImageRes);


                if (viewModelImageRes != null) {
                    // read viewModel.imageRes.get()
                    androidxDatabindingObservableIntGetViewModelImageRes = viewModelImageRes.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopStateColor
                    viewModelShopStateColor = viewModel.getShopStateColor();
                }
                updateRegistration(2, viewModelShopStateColor);


                if (viewModelShopStateColor != null) {
                    // read viewModel.shopStateColor.get()
                    androidxDatabindingObservableIntGetViewModelShopStateColor = viewModelShopStateColor.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopState
                    viewModelShopState = viewModel.getShopState();
                }
                updateRegistration(3, viewModelShopState);


                if (viewModelShopState != null) {
                    // read viewModel.shopState.get()
                    androidxDatabindingObservableFieldGetViewModelShopState = viewModelShopState.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopInfo
                    viewModelShopInfo = viewModel.getShopInfo();
                }
                updateRegistration(4, viewModelShopInfo);


                if (viewModelShopInfo != null) {
                    // read viewModel.shopInfo.get()
                    androidxDatabindingObservableFieldGetViewModelShopInfo = viewModelShopInfo.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs when the view model is replaced (0x20) or everything is invalidated (0x40).
            this.layoutTop.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.imageView, androidxDatabindingObservableIntGetViewModelImageRes);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingObservableFieldGetViewModelTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // mCallback1 never changes, so the listener is set only on a full invalidation.
            this.shopInfoLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopStateText, androidxDatabindingObservableFieldGetViewModelShopState);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // shopStateColor sets the text colour of shopStateText, the same view whose text comes
            // from shopState.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.shopStateText, androidxDatabindingObservableIntGetViewModelShopStateColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The shopInfo text is written into shopStateColorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopStateColorText, androidxDatabindingObservableFieldGetViewModelShopInfo);
        }
        // The child's pending bindings run after this binding has passed it the view model.
        executeBindingsOn(layoutTop);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.seldenor.rentcar.ui.activity.auth.RentcarReauthDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click is ignored when no view model is set. sourceId is not checked, since mCallback1
        // is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Every click on shopInfoLayout calls throttleClick with the literal 1.
            viewModel.throttleClick(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): imageRes
        flag 2 (0x4L): shopStateColor
        flag 3 (0x8L): shopState
        flag 4 (0x10L): shopInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
