/*
 * Binds a payment-mode dialog to an OrderPaymentModeViewModel: four text views (wechatText,
 * alipayText, balanceText, collectionText) are shown or hidden from view-model values, and each
 * sends its clicks to the view model with its own number. setViewModel, invalidateAll and the two
 * field-change handlers record what changed as bits in mDirtyFlags. executeBindings later reads
 * and clears those bits under the object lock and applies only the affected updates. The included
 * title layout (topTitleBinding) receives the same view model and lifecycle owner, and it is
 * rebound at the end of each pass.
 */
package cn.seldenor.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;
import cn.seldenor.order.BR;
import cn.seldenor.order.generated.callback.OnClickListener;
import cn.seldenor.order.viewmodel.dialog.OrderPaymentModeViewModel;

public class OrderDialogSelectModeOfPaymentBindingImpl extends OrderDialogSelectModeOfPaymentBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root view (index 0) includes cert_layout_top_dialog, which mapBindings
        // places at bindings[5]; the size 6 matches the view count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top_dialog"},
            new int[] {5},
            new int[] {R.layout.cert_layout_top_dialog});
        // Null because every view this binding keeps is reached through the tagged bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback wraps this binding with a source id, and _internalCallbackOnClick switches on
     * that id. executeBindings attaches 1 to wechatText, 2 to alipayText, 3 to balanceText and 4
     * to collectionText.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Collects the six tagged views under root, including the included title, into an array and
     * passes it to the array constructor.
     */
    public OrderDialogSelectModeOfPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public OrderDialogSelectModeOfPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for the included title binding and
        // slot 1 for the isCashVisible field, matching onFieldChange. The casts must stay in the
        // order the superclass constructor takes its views.
        super(bindingComponent, root, 2,
                (CertLayoutTopDialogBinding) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        // Registers the included binding as a child so that its changes and rebinding follow this
        // binding.
        setContainedBinding(this.topTitleBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers left in the layout, so these views are not
        // mapped again.
        this.rootLayout.setTag(null);
        this.alipayText.setTag(null);
        this.balanceText.setTag(null);
        this.collectionText.setTag(null);
        this.wechatText.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view finds
        // it.
        setRootTag(root);
        // Callbacks are created before invalidateAll, so the first pass has listeners to attach.
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The pending flags are taken and reset under the lock, so changes made during this pass
        // set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that a concurrent setViewModel cannot swap the model partway
        // through the pass.
        OrderPaymentModeViewModel viewModel = mViewModel;
        // These values start at 0, which equals View.VISIBLE, and are applied only under the same
        // masks that compute them.
        int viewModelBalancePaidEnabledVisibleViewVISIBLEViewGONE = 0;
        int viewModelWeChatPayEnabledVisibleViewVISIBLEViewGONE = 0;
        int viewModelAliPayEnabledVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsCashVisibleViewVISIBLEViewGONE = 0;

        // 0xe covers flag 1 (isCashVisible), flag 2 (view model) and flag 3 (full invalidation).
        // The inner 0xc test limits the three enabled values to flags 2 and 3, since those getters
        // are not observed.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                int viewModelBalancePaidEnabled = 0;
                int viewModelAliPayEnabled = 0;
                int viewModelWeChatPayEnabled = 0;
                // With a null view model all three enabled values stay 0, so wechatText,
                // alipayText and balanceText become GONE.
                if (viewModel != null) {
                    viewModelBalancePaidEnabled = viewModel.getBalancePaidEnabled();
                    viewModelAliPayEnabled = viewModel.getAliPayEnabled();
                    viewModelWeChatPayEnabled = viewModel.getWeChatPayEnabled();
                }
                // Only exactly 1 counts as enabled: 0 or 2 both give View.GONE.
                boolean viewModelBalancePaidEnabledInt1 = viewModelBalancePaidEnabled == 1;
                boolean viewModelAliPayEnabledInt1 = viewModelAliPayEnabled == 1;
                boolean viewModelWeChatPayEnabledInt1 = viewModelWeChatPayEnabled == 1;
                // Records the chosen branch of each test in bits 4 to 11, as laid out in the flag
                // mapping below.
                dirtyFlags |= viewModelBalancePaidEnabledInt1 ? 0x80L : 0x40L;
                dirtyFlags |= viewModelAliPayEnabledInt1 ? 0x20L : 0x10L;
                dirtyFlags |= viewModelWeChatPayEnabledInt1 ? 0x200L : 0x100L;
                viewModelBalancePaidEnabledVisibleViewVISIBLEViewGONE = viewModelBalancePaidEnabledInt1 ? View.VISIBLE : View.GONE;
                viewModelAliPayEnabledVisibleViewVISIBLEViewGONE = viewModelAliPayEnabledInt1 ? View.VISIBLE : View.GONE;
                viewModelWeChatPayEnabledVisibleViewVISIBLEViewGONE = viewModelWeChatPayEnabledInt1 ? View.VISIBLE : View.GONE;
            }

            ObservableField<Integer> viewModelIsCashVisible = null;
            if (viewModel != null) {
                viewModelIsCashVisible = viewModel.getIsCashVisible();
            }
            // Observes the current isCashVisible field in slot 1, so its changes reach
            // onChangeIsCashVisible; passing null when there is no view model removes the earlier
            // registration.
            updateRegistration(1, viewModelIsCashVisible);
            // safeUnbox turns a missing field or a null value into 0. collectionText is therefore
            // hidden unless the field holds exactly 1.
            boolean viewModelIsCashVisibleInt1 = ViewDataBinding.safeUnbox(
                    viewModelIsCashVisible != null ? viewModelIsCashVisible.get() : null) == 1;
            dirtyFlags |= viewModelIsCashVisibleInt1 ? 0x800L : 0x400L;
            viewModelIsCashVisibleViewVISIBLEViewGONE = viewModelIsCashVisibleInt1 ? View.VISIBLE : View.GONE;
        }
        // Visibility and the title's view model change only when the view model was set or
        // everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.alipayText.setVisibility(viewModelAliPayEnabledVisibleViewVISIBLEViewGONE);
            this.balanceText.setVisibility(viewModelBalancePaidEnabledVisibleViewVISIBLEViewGONE);
            // Hands the same model to the included title layout so that both bind to it.
            this.topTitleBinding.setViewModel(viewModel);
            this.wechatText.setVisibility(viewModelWeChatPayEnabledVisibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only on full invalidation (flag 3). They do not depend on the
        // view model, which is read at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.alipayText.setOnClickListener(mCallback2);
            this.balanceText.setOnClickListener(mCallback3);
            this.collectionText.setOnClickListener(mCallback4);
            this.wechatText.setOnClickListener(mCallback1);
        }
        // collectionText also updates when only isCashVisible changed (flag 1).
        if ((dirtyFlags & 0xeL) != 0) {
            this.collectionText.setVisibility(viewModelIsCashVisibleViewVISIBLEViewGONE);
        }
        // Rebinds the included title after this layout, so its pending changes are applied in the
        // same pass.
        executeBindingsOn(topTitleBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 3 alone. The view-model blocks still run because the
                // 0xc and 0xe masks include bit 3.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending while the included title has changes that have not been
        // applied, even when this binding's flags are clear.
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.dialog.OrderPaymentModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.dialog.OrderPaymentModeViewModel IntercityVmPaymentMode) {
        // Sets flag 2 so the next pass recomputes visibility and passes the new model to the
        // title. It then notifies observers of the viewModel property and schedules that pass.
        this.mViewModel = IntercityVmPaymentMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the field data was set, false otherwise
     */
    private boolean onChangeIncludeTopTitle(CertLayoutTopDialogBinding IncludeTopTitle, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets flag 0; other field
        // ids return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * An ObservableField reports a new value as BR._all, which sets flag 1 so that the next pass
     * recomputes collectionText visibility.
     */
    public final boolean onChangeIsCashVisible(androidx.databinding.ObservableField<java.lang.Integer> IntercityVmPaymentModeIsCashVisi, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the observed slots: 0 for the included title binding, and 1 for the
        // isCashVisible field registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopTitle((CertLayoutTopDialogBinding) object, fieldId);
            case 1 :
                return onChangeIsCashVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }



    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.order.viewmodel.dialog.OrderPaymentModeViewModel viewModel = mViewModel;
        // Clicks are ignored while no view model is set. Otherwise the source id 1 to 4 is passed
        // unchanged, so tapping balanceText calls throttleClick(3).
        if (viewModel != null) {
            switch(sourceId) {
                case 2: {
                    viewModel.throttleClick(2);
                    break;
                }
                case 1: {
                    viewModel.throttleClick(1);
                    break;
                }
                case 3: {
                    viewModel.throttleClick(3);
                    break;
                }
                case 4: {
                    viewModel.throttleClick(4);
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopTitle
        flag 1 (0x2L): viewModel.isCashVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.getAliPayEnabled() == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.getAliPayEnabled() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.getBalancePaidEnabled() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.getBalancePaidEnabled() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.getWeChatPayEnabled() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.getWeChatPayEnabled() == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isCashVisible == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isCashVisible == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
