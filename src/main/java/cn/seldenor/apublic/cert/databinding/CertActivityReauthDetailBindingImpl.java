/*
 * Keeps a scrolling detail screen in step with a CertReauthDetailViewModel. Twenty observable
 * values on that model feed the screen's text, text colors, a background image and the visibility
 * of several rows. A change to one of these observables reaches onFieldChange, which sets one bit
 * in mDirtyFlags for that value; setViewModel sets bit 20 and invalidateAll sets bit 21.
 * executeBindings later takes and clears the whole bit set under the instance lock. It then
 * re-reads and re-registers only the observables whose own bit, or bit 20 or 21, is set, pushes
 * those values into the views and the included top bar, and finishes the top bar's pending work.
 * Clicks on five views come back through _internalCallbackOnClick, which passes a source id from 1
 * to 5 to the view model's throttleClick.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.generated.callback.OnClickListener;
import cn.seldenor.apublic.cert.viewmodel.CertReauthDetailViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;

public class CertActivityReauthDetailBindingImpl extends CertActivityReauthDetailBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout, the shared top bar, so that mapBindings can build a
     * PublicLayoutTopBinding for it instead of treating its views as plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the number of binding slots, indexes 0 to 18. It matches the count the first
        // constructor passes to mapBindings, and slot 18 is the highest index used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The top bar layout sits inside the view in slot 1 (mboundView1), and its binding object
        // is stored in slot 18, where the constructor reads it as mPublicTopBar.
        sIncludes.setIncludes(1, 
            new String[] {"public_layout_top"},
            new int[] {18},
            new int[] {R.layout.public_layout_top});
        // Null because no view here is looked up by id alone; every field below is filled from a
        // numbered slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    /**
     * Container for the rows and the included top bar, as set by setIncludes for slot 1.
     */
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mCarStateText;
    /**
     * Binding of the included top bar. This binding invalidates it, checks it for pending work,
     * gives it the lifecycle owner and the view model, and runs its bindings at the end of
     * executeBindings.
     */
    @Nullable
    public final PublicLayoutTopBinding mPublicTopBar;
    @NonNull
    public final TextView mCarInfoText;
    /**
     * Clickable row, hidden when coDriverState is 3; clicks arrive as source id 4.
     */
    @NonNull
    public final RelativeLayout mCoDriverLayout;
    @NonNull
    public final TextView mCoStateText;
    @NonNull
    public final TextView mCoDriverText;
    /**
     * Clickable row, hidden when taxiState is 3; clicks arrive as source id 5.
     */
    @NonNull
    public final RelativeLayout mTaxiLayout;
    @NonNull
    public final TextView mTaxiStateText;
    @NonNull
    public final TextView mTaxiInfoText;
    /**
     * Shows the image resource taken from stateBg (flag 19).
     */
    @NonNull
    public final ImageView mStateBackground;
    @NonNull
    public final TextView mState;
    @NonNull
    public final TextView mPersonStateText;
    @NonNull
    public final TextView mPersonInfoText;
    /**
     * Clickable row that sends source id 2; it has no visibility binding.
     */
    @NonNull
    public final RelativeLayout mDrivingLayout;
    @NonNull
    public final TextView mDrivingStateText;
    @NonNull
    public final TextView mDrivingInfoText;
    /**
     * Clickable row that sends source id 3 and is hidden when travelState is 3.
     */
    @NonNull
    public final RelativeLayout mTravelLayout;
    // variables
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Entry point for an inflated root. mapBindings walks the view tree and fills a 19-slot array,
     * using sIncludes to place the top bar binding, then hands the array to the second
     * constructor.
     */
    public CertActivityReauthDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes below follow the layout's numbering, not field order. The 20 passed to super is
     * the number of observable ids, 0 to 19, that onFieldChange and updateRegistration use.
     */
    public CertActivityReauthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, leaving the
        // tag free; each mapped view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mCarStateText = (TextView) bindings[10];
        this.mCarStateText.setTag(null);
        this.mPublicTopBar = (PublicLayoutTopBinding) bindings[18];
        // Registers the top bar as a child binding of this one, so it is tied to this binding
        // rather than living on its own.
        setContainedBinding(this.mPublicTopBar);
        this.mCarInfoText = (TextView) bindings[11];
        this.mCarInfoText.setTag(null);
        this.mCoDriverLayout = (RelativeLayout) bindings[12];
        this.mCoDriverLayout.setTag(null);
        this.mCoStateText = (TextView) bindings[13];
        this.mCoStateText.setTag(null);
        this.mCoDriverText = (TextView) bindings[14];
        this.mCoDriverText.setTag(null);
        this.mTaxiLayout = (RelativeLayout) bindings[15];
        this.mTaxiLayout.setTag(null);
        this.mTaxiStateText = (TextView) bindings[16];
        this.mTaxiStateText.setTag(null);
        this.mTaxiInfoText = (TextView) bindings[17];
        this.mTaxiInfoText.setTag(null);
        this.mStateBackground = (ImageView) bindings[2];
        this.mStateBackground.setTag(null);
        this.mState = (TextView) bindings[3];
        this.mState.setTag(null);
        this.mPersonStateText = (TextView) bindings[4];
        this.mPersonStateText.setTag(null);
        this.mPersonInfoText = (TextView) bindings[5];
        this.mPersonInfoText.setTag(null);
        this.mDrivingLayout = (RelativeLayout) bindings[6];
        this.mDrivingLayout.setTag(null);
        this.mDrivingStateText = (TextView) bindings[7];
        this.mDrivingStateText.setTag(null);
        this.mDrivingInfoText = (TextView) bindings[8];
        this.mDrivingInfoText.setTag(null);
        this.mTravelLayout = (RelativeLayout) bindings[9];
        this.mTravelLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick receives.
        // executeBindings assigns them as follows: 1 is the person state text, 2 the driving row,
        // 3 the travel row, 4 the co-driver row and 5 the taxi row.
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // mDirtyFlags holds all ones from its initializer at this point. This call narrows it to
        // bit 21 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here, because bit 21 alone makes every section of
        // executeBindings run; each mask there includes 0x200000, for example 0x300008 & 0x200000
        // is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // The top bar is invalidated as well, so its full rebind happens in executeBindingsOn at
        // the end of executeBindings.
        mPublicTopBar.invalidateAll();
        // requestRebind schedules executeBindings to run later; it does not run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the lock, because onFieldChange, setViewModel and invalidateAll
        // change them under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included top bar also counts as pending for this screen.
        if (mPublicTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.certVmReauthDetail is accepted; any other id leaves the binding unchanged and
        // returns false. A value of the wrong type for the accepted id fails at the cast.
        boolean variableSet = true;
        if (BR.certVmReauthDetail == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertReauthDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertReauthDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 makes every value section of executeBindings re-read from the new model and
            // call updateRegistration again, which moves the listeners to the new model's
            // observables. A null model leaves every value at its default, so text is cleared to
            // null, ints are 0 and all three conditional rows are visible.
            mDirtyFlags |= 0x100000L;
        }
        // Tells listeners on this binding that the view-model variable changed.
        notifyPropertyChanged(BR.certVmReauthDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar follows the same lifecycle owner as this binding.
        mPublicTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and ids 0 to 19
        // map in order to flag bits 0 to 19. For example, id 15 (carStateColor) sets 0x8000.
        // Returning true makes the base class schedule a rebind; returning false does not.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPersonState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPersonInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelCoDriverState((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCarState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCoState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDrivingState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTaxiStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTaxiState((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelCoStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTaxiStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDrivingInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 12 :
                return onChangeViewModelTravelState((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelCarInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 14 :
                return onChangeViewModelDrivingStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelCarStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelCoDriver((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 17 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 18 :
                return onChangeViewModelTaxiInfo((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 19 :
                return onChangeViewModelStateBg((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An id outside 0 to 19 is ignored and causes no rebind.
        return false;
    }
    public final boolean onChangeViewModelPersonStateColor(androidx.databinding.ObservableInt ViewModelPersonStateColor, int fieldId) {
        // Only BR._all counts. ObservableInt and ObservableField report a set() with that id, so
        // any other id leaves the flags untouched and returns false. Every onChange method below
        // follows this pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPersonState(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPersonInfo(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPersonInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls both the co-driver row and mCoDriverText, through the visibility test in
     * executeBindings.
     */
    public final boolean onChangeViewModelCoDriverState(androidx.databinding.ObservableInt ViewModelCoDriverState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCarState(androidx.databinding.ObservableField<java.lang.String> ViewModelCarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCoState(androidx.databinding.ObservableField<java.lang.String> ViewModelCoState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDrivingState(androidx.databinding.ObservableField<java.lang.String> ViewModelDrivingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxiStateColor(androidx.databinding.ObservableInt ViewModelTaxiStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 controls the visibility of mTaxiLayout and mTaxiInfoText; it does not set any
     * text.
     */
    public final boolean onChangeViewModelTaxiState(androidx.databinding.ObservableInt ViewModelTaxiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCoStateColor(androidx.databinding.ObservableInt ViewModelCoStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the text of mTaxiStateText, read through getTaxiTState.
     */
    public final boolean onChangeViewModelTaxiStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxiStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDrivingInfo(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDrivingInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 controls only the visibility of mTravelLayout.
     */
    public final boolean onChangeViewModelTravelState(androidx.databinding.ObservableInt ViewModelTravelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCarInfo(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCarInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDrivingStateColor(androidx.databinding.ObservableInt ViewModelDrivingStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCarStateColor(androidx.databinding.ObservableInt ViewModelCarStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCoDriver(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCoDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxiInfo(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTaxiInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 feeds the image resource of mStateBackground.
     */
    public final boolean onChangeViewModelStateBg(androidx.databinding.ObservableInt ViewModelStateBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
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
            // Clearing the flags inside the lock means a change that arrives while the views are
            // being updated sets a fresh bit and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during this pass does not mix two models
        // in the same pass.
        CertReauthDetailViewModel viewModel = mViewModel;
        // These defaults are used when a section is skipped or when the model or observable is
        // null: 0 for colors, resources and visibility (0 equals View.VISIBLE), and null for text.
        int viewModelPersonStateColorGet = 0;
        String viewModelPersonStateGet = null;
        CharSequence viewModelPersonInfoGet = null;
        int viewModelCoDriverStateVisibility = 0;
        String viewModelCarStateGet = null;
        String viewModelCoStateGet = null;
        String viewModelDrivingStateGet = null;
        int viewModelTaxiStateColorGet = 0;
        int viewModelTaxiStateVisibility = 0;
        int viewModelCoStateColorGet = 0;
        String viewModelTaxiTStateGet = null;
        CharSequence viewModelDrivingInfoGet = null;
        int viewModelTravelStateVisibility = 0;
        CharSequence viewModelCarInfoGet = null;
        int viewModelDrivingStateColorGet = 0;
        int viewModelCarStateColorGet = 0;
        CharSequence viewModelCoDriverGet = null;
        CharSequence viewModelStateGet = null;
        CharSequence viewModelTaxiInfoGet = null;
        int viewModelStateBgGet = 0;

        // 0x3fffff covers bits 0 to 21; if none are set, there is nothing to read. The view
        // updates after this block test their own masks separately.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // Each section's mask is its own bit plus 0x300000, so it runs when its value changed,
            // the model was replaced or everything was invalidated. Example: if only carStateColor
            // changed, dirtyFlags is 0x8000, and only the section that tests 0x308000 matches.
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableInt viewModelPersonStateColor = null;
                if (viewModel != null) {
                    viewModelPersonStateColor = viewModel.getPersonStateColor();
                }
                // Listens to the current observable under id 0 in place of any earlier one; with
                // null, id 0 has no listener. Every section repeats this with its own id, so the
                // observables watched always follow the current model.
                updateRegistration(0, viewModelPersonStateColor);
                if (viewModelPersonStateColor != null) {
                    viewModelPersonStateColorGet = viewModelPersonStateColor.get();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableField<String> viewModelPersonState = null;
                if (viewModel != null) {
                    viewModelPersonState = viewModel.getPersonState();
                }
                updateRegistration(1, viewModelPersonState);
                if (viewModelPersonState != null) {
                    viewModelPersonStateGet = viewModelPersonState.get();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                ObservableField<CharSequence> viewModelPersonInfo = null;
                if (viewModel != null) {
                    viewModelPersonInfo = viewModel.getPersonInfo();
                }
                updateRegistration(2, viewModelPersonInfo);
                if (viewModelPersonInfo != null) {
                    viewModelPersonInfoGet = viewModelPersonInfo.get();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                ObservableInt viewModelCoDriverState = null;
                if (viewModel != null) {
                    viewModelCoDriverState = viewModel.getCoDriverState();
                }
                updateRegistration(3, viewModelCoDriverState);
                // state 3 hides the co-driver entry
                boolean viewModelCoDriverStateIs3 = (viewModelCoDriverState != null ? viewModelCoDriverState.get() : 0) == 3;
                dirtyFlags |= viewModelCoDriverStateIs3 ? 0x8000000L : 0x4000000L;
                // A null observable counts as 0, so the row stays visible. A value of 3 gives
                // View.GONE and any other value, such as 2, gives View.VISIBLE. The result is
                // applied to both mCoDriverLayout and mCoDriverText.
                viewModelCoDriverStateVisibility = viewModelCoDriverStateIs3 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableField<String> viewModelCarState = null;
                if (viewModel != null) {
                    viewModelCarState = viewModel.getCarState();
                }
                updateRegistration(4, viewModelCarState);
                if (viewModelCarState != null) {
                    viewModelCarStateGet = viewModelCarState.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                ObservableField<String> viewModelCoState = null;
                if (viewModel != null) {
                    viewModelCoState = viewModel.getCoState();
                }
                updateRegistration(5, viewModelCoState);
                if (viewModelCoState != null) {
                    viewModelCoStateGet = viewModelCoState.get();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                ObservableField<String> viewModelDrivingState = null;
                if (viewModel != null) {
                    viewModelDrivingState = viewModel.getDrivingState();
                }
                updateRegistration(6, viewModelDrivingState);
                if (viewModelDrivingState != null) {
                    viewModelDrivingStateGet = viewModelDrivingState.get();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableInt viewModelTaxiStateColor = null;
                if (viewModel != null) {
                    viewModelTaxiStateColor = viewModel.getTaxiStateColor();
                }
                updateRegistration(7, viewModelTaxiStateColor);
                if (viewModelTaxiStateColor != null) {
                    viewModelTaxiStateColorGet = viewModelTaxiStateColor.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableInt viewModelTaxiState = null;
                if (viewModel != null) {
                    viewModelTaxiState = viewModel.getTaxiState();
                }
                updateRegistration(8, viewModelTaxiState);
                // state 3 hides the taxi entry
                boolean viewModelTaxiStateIs3 = (viewModelTaxiState != null ? viewModelTaxiState.get() : 0) == 3;
                dirtyFlags |= viewModelTaxiStateIs3 ? 0x800000L : 0x400000L;
                // Applied to both mTaxiLayout and mTaxiInfoText, so hiding the taxi row also hides
                // its info text.
                viewModelTaxiStateVisibility = viewModelTaxiStateIs3 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableInt viewModelCoStateColor = null;
                if (viewModel != null) {
                    viewModelCoStateColor = viewModel.getCoStateColor();
                }
                updateRegistration(9, viewModelCoStateColor);
                if (viewModelCoStateColor != null) {
                    viewModelCoStateColorGet = viewModelCoStateColor.get();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                // The getter is getTaxiTState; its value becomes the text of mTaxiStateText under
                // flag 10.
                ObservableField<String> viewModelTaxiTState = null;
                if (viewModel != null) {
                    viewModelTaxiTState = viewModel.getTaxiTState();
                }
                updateRegistration(10, viewModelTaxiTState);
                if (viewModelTaxiTState != null) {
                    viewModelTaxiTStateGet = viewModelTaxiTState.get();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                ObservableField<CharSequence> viewModelDrivingInfo = null;
                if (viewModel != null) {
                    viewModelDrivingInfo = viewModel.getDrivingInfo();
                }
                updateRegistration(11, viewModelDrivingInfo);
                if (viewModelDrivingInfo != null) {
                    viewModelDrivingInfoGet = viewModelDrivingInfo.get();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableInt viewModelTravelState = null;
                if (viewModel != null) {
                    viewModelTravelState = viewModel.getTravelState();
                }
                updateRegistration(12, viewModelTravelState);
                // state 3 hides the travel entry
                boolean viewModelTravelStateIs3 = (viewModelTravelState != null ? viewModelTravelState.get() : 0) == 3;
                dirtyFlags |= viewModelTravelStateIs3 ? 0x2000000L : 0x1000000L;
                // Only mTravelLayout uses this result; the travel row has no text bindings here.
                viewModelTravelStateVisibility = viewModelTravelStateIs3 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableField<CharSequence> viewModelCarInfo = null;
                if (viewModel != null) {
                    viewModelCarInfo = viewModel.getCarInfo();
                }
                updateRegistration(13, viewModelCarInfo);
                if (viewModelCarInfo != null) {
                    viewModelCarInfoGet = viewModelCarInfo.get();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                ObservableInt viewModelDrivingStateColor = null;
                if (viewModel != null) {
                    viewModelDrivingStateColor = viewModel.getDrivingStateColor();
                }
                updateRegistration(14, viewModelDrivingStateColor);
                if (viewModelDrivingStateColor != null) {
                    viewModelDrivingStateColorGet = viewModelDrivingStateColor.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                ObservableInt viewModelCarStateColor = null;
                if (viewModel != null) {
                    viewModelCarStateColor = viewModel.getCarStateColor();
                }
                updateRegistration(15, viewModelCarStateColor);
                if (viewModelCarStateColor != null) {
                    viewModelCarStateColorGet = viewModelCarStateColor.get();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                ObservableField<CharSequence> viewModelCoDriver = null;
                if (viewModel != null) {
                    viewModelCoDriver = viewModel.getCoDriver();
                }
                updateRegistration(16, viewModelCoDriver);
                if (viewModelCoDriver != null) {
                    viewModelCoDriverGet = viewModelCoDriver.get();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableField<CharSequence> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateRegistration(17, viewModelState);
                if (viewModelState != null) {
                    viewModelStateGet = viewModelState.get();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                ObservableField<CharSequence> viewModelTaxiInfo = null;
                if (viewModel != null) {
                    viewModelTaxiInfo = viewModel.getTaxiInfo();
                }
                updateRegistration(18, viewModelTaxiInfo);
                if (viewModelTaxiInfo != null) {
                    viewModelTaxiInfoGet = viewModelTaxiInfo.get();
                }
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                ObservableInt viewModelStateBg = null;
                if (viewModel != null) {
                    viewModelStateBg = viewModel.getStateBg();
                }
                updateRegistration(19, viewModelStateBg);
                if (viewModelStateBg != null) {
                    viewModelStateBgGet = viewModelStateBg.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308000L) != 0) {
            // Applies carStateColor as a color resource id; it is 0 when the model or the
            // observable is null.
            BindingAdapterKt.bindTextColorResource(mCarStateText, viewModelCarStateColorGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.mCarStateText, viewModelCarStateGet);
        }
        // Runs only when the model was replaced or everything was invalidated, and gives the top
        // bar the same view model as this screen.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.mPublicTopBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            TextViewBindingAdapter.setText(this.mCarInfoText, viewModelCarInfoGet);
        }
        // Listeners are set only on a full invalidation. The callbacks are final and do not depend
        // on the model, so setViewModel does not need to set them again.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.mCoDriverLayout.setOnClickListener(mCallback4);
            this.mTaxiLayout.setOnClickListener(mCallback5);
            // The person state text is the only TextView with a click listener; it sends source id
            // 1.
            this.mPersonStateText.setOnClickListener(mCallback1);
            this.mDrivingLayout.setOnClickListener(mCallback2);
            this.mTravelLayout.setOnClickListener(mCallback3);
        }
        // The visibility computed from coDriverState is applied here together with its text, which
        // is set separately by flag 16.
        if ((dirtyFlags & 0x300008L) != 0) {
            this.mCoDriverLayout.setVisibility(viewModelCoDriverStateVisibility);
            this.mCoDriverText.setVisibility(viewModelCoDriverStateVisibility);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            BindingAdapterKt.bindTextColorResource(mCoStateText, viewModelCoStateColorGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindingAdapter.setText(this.mCoStateText, viewModelCoStateGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            TextViewBindingAdapter.setText(this.mCoDriverText, viewModelCoDriverGet);
        }
        // Hides or shows the taxi row and its info text as one unit.
        if ((dirtyFlags & 0x300100L) != 0) {
            this.mTaxiLayout.setVisibility(viewModelTaxiStateVisibility);
            this.mTaxiInfoText.setVisibility(viewModelTaxiStateVisibility);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            BindingAdapterKt.bindTextColorResource(mTaxiStateText, viewModelTaxiStateColorGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.mTaxiStateText, viewModelTaxiTStateGet);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            TextViewBindingAdapter.setText(this.mTaxiInfoText, viewModelTaxiInfoGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            // Applies stateBg as an image resource id; it is 0 when the model or the observable is
            // null.
            BindingAdapterKt.bindImageResource(mStateBackground, viewModelStateBgGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.mState, viewModelStateGet);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            BindingAdapterKt.bindTextColorResource(mPersonStateText, viewModelPersonStateColorGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            TextViewBindingAdapter.setText(this.mPersonStateText, viewModelPersonStateGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(this.mPersonInfoText, viewModelPersonInfoGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            BindingAdapterKt.bindTextColorResource(mDrivingStateText, viewModelDrivingStateColorGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            TextViewBindingAdapter.setText(this.mDrivingStateText, viewModelDrivingStateGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.mDrivingInfoText, viewModelDrivingInfoGet);
        }
        // Hides or shows only the travel row, from travelState.
        if ((dirtyFlags & 0x301000L) != 0) {
            this.mTravelLayout.setVisibility(viewModelTravelStateVisibility);
        }
        // Runs the top bar's pending bindings after this screen's views, including the view model
        // it may have just received at the step above.
        executeBindingsOn(mPublicTopBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.apublic.cert.viewmodel.CertReauthDetailViewModel viewModel = mViewModel;

        // sourceId is the id fixed in each OnClickListener when it was created. If no model is
        // set, the click is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The number passed to throttleClick equals the source id, so the view model
                    // tells the clicked views apart by 1 to 5 alone.
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(4);
                }
                break;
            }
            // Id 5 is the taxi row; any id outside 1 to 5 matches no case and does nothing.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(5);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personStateColor
        flag 1 (0x2L): viewModel.personState
        flag 2 (0x4L): viewModel.personInfo
        flag 3 (0x8L): viewModel.coDriverState
        flag 4 (0x10L): viewModel.carState
        flag 5 (0x20L): viewModel.coState
        flag 6 (0x40L): viewModel.drivingState
        flag 7 (0x80L): viewModel.taxiStateColor
        flag 8 (0x100L): viewModel.taxiState
        flag 9 (0x200L): viewModel.coStateColor
        flag 10 (0x400L): viewModel.taxiTState
        flag 11 (0x800L): viewModel.drivingInfo
        flag 12 (0x1000L): viewModel.travelState
        flag 13 (0x2000L): viewModel.carInfo
        flag 14 (0x4000L): viewModel.drivingStateColor
        flag 15 (0x8000L): viewModel.carStateColor
        flag 16 (0x10000L): viewModel.coDriver
        flag 17 (0x20000L): viewModel.state
        flag 18 (0x40000L): viewModel.taxiInfo
        flag 19 (0x80000L): viewModel.stateBg
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): invalidate all
    flag mapping end*/
}
