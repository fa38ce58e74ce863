/*
 * Keeps the pay screen's eleven views in step with CertTrafficPayViewModel. Each of the view
 * model's nine observable fields gets its own registration slot, 0 to 8, and a change reported on
 * one of them sets that field's dirty bit. Replacing the view model sets bit 0x200, and
 * invalidateAll sets 0x400. setViewModel and invalidateAll request a rebind themselves, and a
 * field change does so through the true returned by onFieldChange. executeBindings then takes and
 * clears all the bits, re-reads only the flagged fields and writes them to their views. Four views
 * forward clicks through numbered callbacks to the view model's throttleClick.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

/**
 * Binds the certification fee (cert_activity_traffic_pay) to CertTrafficPayViewModel: the title, the plan's
 * price and terms, the three ways to pay with their marks (viewModel.throttleClick(1) WeChat, (2) Alipay,
 * (3) balance) and the pay button (viewModel.throttleClick(4)).
 */
public class CertActivityTrafficPayBindingImpl extends CertActivityTrafficPayBinding implements cn.seldenor.apublic.cert.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include and no id-only views, so mapBindings fills the eleven slots
        // from the bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 3 show firstText, moneyText and paymentMethod. No click listener is set on them.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Shows wechatPayText and also carries mCallback1, so a tap on this text is choice 1.
     * mboundView5 shows wechatIcon.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    /**
     * Shows treasurePayText and carries mCallback2 (choice 2). mboundView7 shows treasureIcon.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    /**
     * Shows balancePayText and carries mCallback3 (choice 3). mboundView9 shows balanceIcon.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;
    /**
     * Gets no text from the model. Its only binding is mCallback4.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    // Path: viewModel.throttleClick(1)
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Path: viewModel.throttleClick(2)
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Path: viewModel.throttleClick(3)
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // Path: viewModel.throttleClick(4)
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * The count 11 sizes the array so that every index from 0 to 10 read by the next constructor
     * exists.
     */
    public CertActivityTrafficPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CertActivityTrafficPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables this binding can watch, and it must cover the
        // registration ids 0 to 8 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 9
            );
        // Each cast relies on the view at that index having the type the layout gives it.
        // setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Links the root view to this binding so that a later lookup on the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. Ids 1 to
        // 4 lead to throttleClick(1) to throttleClick(4).
        mCallback2 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones start value of mDirtyFlags with 0x400 and asks for the first pass.
        // Every mask in executeBindings includes 0x400, so that pass reads every field and also
        // sets the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits already pending are overwritten. 0x400
                // alone already selects every field and the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, 0x200 from setViewModel stays pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves this binding
        // unchanged, which tells the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every field mask, so the next pass re-reads all nine fields from the
            // new model and moves each registration onto them. The click listeners are not set
            // again, because 0x400 stays clear.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration. For example, a change on moneyText,
     * registered as slot 1, reaches onChangeViewModelMoneyText and sets bit 0x2. Ids outside 0 to
     * 8 return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoneyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWechatPayText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelTreasurePayText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelBalancePayText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelWechatIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTreasureIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelBalanceIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFirstText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstText, int fieldId) {
        // Only a change reported for the whole object (BR._all, which ObservableField.set sends)
        // marks the field. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind, so the new value reaches the
            // view on the next pass.
            return true;
        }
        return false;
    }
    /**
     * Same rule as for firstText, with moneyText on bit 0x2. Each remaining text field has its own
     * bit: paymentMethod 0x4, wechatPayText 0x8, treasurePayText 0x10, balancePayText 0x20.
     */
    public final boolean onChangeViewModelMoneyText(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPaymentMethod(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWechatPayText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelWechatPayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTreasurePayText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTreasurePayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBalancePayText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelBalancePayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The three icon fields are ObservableInt but follow the same rule, using bits 0x40, 0x80 and
     * 0x100.
     */
    public final boolean onChangeViewModelWechatIcon(androidx.databinding.ObservableInt ViewModelWechatIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTreasureIcon(androidx.databinding.ObservableInt ViewModelTreasureIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBalanceIcon(androidx.databinding.ObservableInt ViewModelBalanceIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot lets the view writes below run outside the lock. A field change that
            // arrives meanwhile sets a fresh bit in mDirtyFlags and is handled on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model. It may be null, and then every
        // value below stays null or 0.
        cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel viewModel = mViewModel;
        // Locals start null or 0 and are filled only for fields whose mask matches. A value that
        // was not read is never written, because each write below checks the same mask.
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
        java.lang.String viewModelFirstTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyText = null;
        java.lang.String viewModelMoneyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentMethod = null;
        java.lang.String viewModelPaymentMethodGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelWechatPayText = null;
        java.lang.CharSequence viewModelWechatPayTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTreasurePayText = null;
        java.lang.CharSequence viewModelTreasurePayTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelBalancePayText = null;
        java.lang.CharSequence viewModelBalancePayTextGet = null;
        androidx.databinding.ObservableInt viewModelWechatIcon = null;
        int viewModelWechatIconGet = 0;
        androidx.databinding.ObservableInt viewModelTreasureIcon = null;
        int viewModelTreasureIconGet = 0;
        androidx.databinding.ObservableInt viewModelBalanceIcon = null;
        int viewModelBalanceIconGet = 0;

        // 0x7ff is the union of all eleven bits. With no bit set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is firstText (0x1), model replaced (0x200) and full rebind (0x400). For
            // example, after setViewModel dirtyFlags is 0x200, and 0x200 & 0x601 = 0x200, so
            // firstText is re-read.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstText
                        viewModelFirstText = viewModel.getFirstText();
                    }
                    // This runs even when the field is null. Registering null for slot 0 drops the
                    // listener on the previous firstText, so a field from an old model no longer
                    // marks this binding.
                    updateRegistration(0, viewModelFirstText);

                    // A null field leaves the text null instead of failing.
                    if (viewModelFirstText != null) {
                        // read viewModel.firstText.get()
                        viewModelFirstTextGet = viewModelFirstText.get();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyText
                        viewModelMoneyText = viewModel.getMoneyText();
                    }
                    updateRegistration(1, viewModelMoneyText);

                    if (viewModelMoneyText != null) {
                        // read viewModel.moneyText.get()
                        viewModelMoneyTextGet = viewModelMoneyText.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentMethod
                        viewModelPaymentMethod = viewModel.getPaymentMethod();
                    }
                    updateRegistration(2, viewModelPaymentMethod);

                    if (viewModelPaymentMethod != null) {
                        // read viewModel.paymentMethod.get()
                        viewModelPaymentMethodGet = viewModelPaymentMethod.get();
                    }
            }

            // The three pay texts are CharSequence, so the view model may supply styled text
            // rather than plain strings.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatPayText
                        viewModelWechatPayText = viewModel.getWechatPayText();
                    }
                    updateRegistration(3, viewModelWechatPayText);

                    if (viewModelWechatPayText != null) {
                        // read viewModel.wechatPayText.get()
                        viewModelWechatPayTextGet = viewModelWechatPayText.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.treasurePayText
                        viewModelTreasurePayText = viewModel.getTreasurePayText();
                    }
                    updateRegistration(4, viewModelTreasurePayText);

                    if (viewModelTreasurePayText != null) {
                        // read viewModel.treasurePayText.get()
                        viewModelTreasurePayTextGet = viewModelTreasurePayText.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balancePayText
                        viewModelBalancePayText = viewModel.getBalancePayText();
                    }
                    updateRegistration(5, viewModelBalancePayText);

                    if (viewModelBalancePayText != null) {
                        // read viewModel.balancePayText.get()
                        viewModelBalancePayTextGet = viewModelBalancePayText.get();
                    }
            }

            // For the icons, a missing model or field leaves the value at 0, and that 0 is passed
            // on to bindImageResource as it is.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wechatIcon
                        viewModelWechatIcon = viewModel.getWechatIcon();
                    }
                    updateRegistration(6, viewModelWechatIcon);

                    if (viewModelWechatIcon != null) {
                        // read viewModel.wechatIcon.get()
                        viewModelWechatIconGet = viewModelWechatIcon.get();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.treasureIcon
                        viewModelTreasureIcon = viewModel.getTreasureIcon();
                    }
                    updateRegistration(7, viewModelTreasureIcon);

                    if (viewModelTreasureIcon != null) {
                        // read viewModel.treasureIcon.get()
                        viewModelTreasureIconGet = viewModelTreasureIcon.get();
                    }
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceIcon
                        viewModelBalanceIcon = viewModel.getBalanceIcon();
                    }
                    updateRegistration(8, viewModelBalanceIcon);

                    if (viewModelBalanceIcon != null) {
                        // read viewModel.balanceIcon.get()
                        viewModelBalanceIconGet = viewModelBalanceIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Click listeners are set only when 0x400 is set, which is on the first pass and after
            // invalidateAll. A model change does not need them set again, because each callback
            // reads mViewModel at click time.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback4);
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was refreshed in this pass. For example, a moneyText change (0x2) updates
        // mboundView2 alone.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMoneyTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPaymentMethodGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelWechatPayTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.mboundView5, viewModelWechatIconGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelTreasurePayTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.mboundView7, viewModelTreasureIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelBalancePayTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageResource(this.mboundView9, viewModelBalanceIconGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each sourceId set in the constructor maps to the same number passed to throttleClick.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel viewModel = mViewModel;
                // The local copy means a concurrent setViewModel(null) cannot clear the model
                // between the check and the call. With no model, the click is ignored.
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstText
        flag 1 (0x2L): viewModel.moneyText
        flag 2 (0x4L): viewModel.paymentMethod
        flag 3 (0x8L): viewModel.wechatPayText
        flag 4 (0x10L): viewModel.treasurePayText
        flag 5 (0x20L): viewModel.balancePayText
        flag 6 (0x40L): viewModel.wechatIcon
        flag 7 (0x80L): viewModel.treasureIcon
        flag 8 (0x100L): viewModel.balanceIcon
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
