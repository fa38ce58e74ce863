/*
 * Connects three TextViews to CertAuthThreeViewModel: each option's background comes from an
 * ObservableInt on the model, and a click on option n calls throttleClick(n). Every change sets
 * bits in mDirtyFlags under the object lock, then requests a rebind. executeBindings takes the
 * bits, clears them and refreshes only the views whose mask matches. onFieldChange maps observed
 * fields 0, 1 and 2 to bits 0x1, 0x2 and 0x4. setViewModel sets 0x8, and invalidateAll sets 0x10,
 * the only bit that also installs click listeners.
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
 * Binds step three (cert_fragment_auth_three) to CertAuthThreeViewModel: the three job options show
 * their backgrounds and call viewModel.throttleClick(1), (2) and (3).
 */
public class CertFragmentAuthThreeBindingImpl extends CertFragmentAuthThreeBinding implements cn.seldenor.apublic.cert.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null, so mapBindings gets no include or id table and only the tagged views fill the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // Path: viewModel.throttleClick(1)
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Path: viewModel.throttleClick(2)
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Path: viewModel.throttleClick(3)
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public CertFragmentAuthThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 4-slot array, which the next constructor reads as slots 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CertFragmentAuthThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, the option background ObservableInts, registered in executeBindings
        // under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.seldenor.apublic.cert.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, so the first binding pass has them to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x10 falls inside every mask tested in
                // executeBindings, so listeners and all three backgrounds are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new or null model re-reads all three
            // backgrounds but leaves the listeners alone; they read mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0, 1 and 2 for options 1, 2 and 3;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption1Background((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOption2Background((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelOption3Background((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOption1Background(androidx.databinding.ObservableInt ViewModelOption1Background, int fieldId) {
        // Only a BR._all notice sets bit 0x1 and returns true; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOption2Background(androidx.databinding.ObservableInt ViewModelOption2Background, int fieldId) {
        // Same rule as option 1, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOption3Background(androidx.databinding.ObservableInt ViewModelOption3Background, int fieldId) {
        // Same rule as option 1, marking bit 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets new bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass works against one model.
        cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelOption1Background = null;
        int viewModelOption1BackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelOption2Background = null;
        int viewModelOption2BackgroundGet = 0;
        androidx.databinding.ObservableInt viewModelOption3Background = null;
        int viewModelOption3BackgroundGet = 0;

        // 0x1f covers all five bits; with none set no model data is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1 (option 1 field) + 0x8 (model) + 0x10 (full refresh); for example,
            // dirtyFlags 0x2 skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.option1Background
                        viewModelOption1Background = viewModel.getOption1Background();
                    }
                    // Points slot 0 at the current field, or at nothing when it is null, so that
                    // only this field's changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelOption1Background);

                    // With no model or no field the value stays 0.
                    if (viewModelOption1Background != null) {
                        // read viewModel.option1Background.get()
                        viewModelOption1BackgroundGet = viewModelOption1Background.get();
                    }
            }

            // 0x1a is 0x2 + 0x8 + 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.option2Background
                        viewModelOption2Background = viewModel.getOption2Background();
                    }
                    // Slot 1 follows the current option 2 field, as slot 0 does for option 1.
                    updateRegistration(1, viewModelOption2Background);

                    if (viewModelOption2Background != null) {
                        // read viewModel.option2Background.get()
                        viewModelOption2BackgroundGet = viewModelOption2Background.get();
                    }
            }

            // 0x1c is 0x4 + 0x8 + 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.option3Background
                        viewModelOption3Background = viewModel.getOption3Background();
                    }
                    // Slot 2 follows the current option 3 field.
                    updateRegistration(2, viewModelOption3Background);

                    if (viewModelOption3Background != null) {
                        // read viewModel.option3Background.get()
                        viewModelOption3BackgroundGet = viewModelOption3Background.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on a full refresh (bit 0x10), since they never change after
            // construction.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the ObservableInt value, or 0 when there is no model or field; how the view
            // uses it is up to bindBackgroundResource.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindBackgroundResource(this.mboundView1, viewModelOption1BackgroundGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the read step, so the value is never the unread default unless
            // the field is missing.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindBackgroundResource(this.mboundView2, viewModelOption2BackgroundGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindBackgroundResource(this.mboundView3, viewModelOption3BackgroundGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor, and it becomes
        // the throttleClick argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // With no model set, a click does nothing.
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Option 2 sends 2.
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Option 3 sends 3; any other sourceId matches no case and is ignored.
                    viewModel.throttleClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.option1Background
        flag 1 (0x2L): viewModel.option2Background
        flag 2 (0x4L): viewModel.option3Background
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
