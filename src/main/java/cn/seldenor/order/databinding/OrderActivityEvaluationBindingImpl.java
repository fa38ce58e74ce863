/*
 * Binds the order-evaluation screen to an OrderEvaluationViewModel. Eleven observable fields on
 * the view model are watched, and a change to any of them sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits, reads only the affected
 * values, and pushes them into the text views, the star icons, the label list and the included
 * header binding. Clicks on the five stars and on two other views come back through
 * _internalCallbackOnClick as throttleClick codes. Text typed into the comment box flows back into
 * the view model's commentInput.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.lpublic.inter.IBean;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.IconFontView;
import cn.seldenor.order.BR;
import cn.seldenor.order.generated.callback.OnClickListener;
import cn.seldenor.order.viewmodel.OrderEvaluationViewModel;

/**
 * Implementing OnClickListener.Listener means each click listener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class OrderActivityEvaluationBindingImpl extends OrderActivityEvaluationBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 22 is the number of view slots mapBindings fills. The include rule says the view at
        // index 1 hosts public_layout_top, whose binding lands at index 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"public_layout_top"}, new int[]{19}, new int[]{R.layout.public_layout_top});
        // Views that only have an id and no binding expression get fixed indices 20 and 21, which
        // the constructor passes to the superclass as the group and the passenger image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.order.R.id.group_intercity, 20);
        sViewsWithIds.put(cn.seldenor.order.R.id.iv_passengers, 21);
    }

    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final IconFontView mboundView10;
    @NonNull
    public final IconFontView mboundView11;
    @NonNull
    public final IconFontView mboundView12;
    @NonNull
    public final IconFontView mboundView13;
    @NonNull
    public final IconFontView mboundView14;
    /**
     * Header binding for the included top layout. It is invalidated, rebound and given the
     * lifecycle owner together with this binding.
     */
    @Nullable
    public final PublicLayoutTopBinding mboundView19;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final EditText mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    /**
     * Each callback wraps this binding with a source id. The suffix in the field name is not that
     * id (mCallback10 carries id 2, mCallback13 carries id 1), so follow the constructor and
     * _internalCallbackOnClick rather than the name.
     */
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback13;
    // writes the edited comment text back into the view model
    public InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final java.lang.String s = TextViewBindingAdapter.getTextString(mboundView17);
            // mViewModel is read when the text changes, so typed text always goes to whichever
            // view model is current at that moment.
            OrderEvaluationViewModel viewModel = mViewModel;
            // With no view model or no commentInput field the typed text is dropped, and nothing
            // is kept for a later view model.
            if (viewModel != null) {
                ObservableField<String> viewModelCommentInput1 = viewModel.getCommentInput();
                if (viewModelCommentInput1 != null) {
                    // Setting the field notifies local field 2, which sets bit 0x4, so the next
                    // executeBindings writes the same text back into the box.
                    viewModelCommentInput1.set(s);
                }
            }
        }
    };
    /**
     * Holds one bit per source of change. Bits 0x1 to 0x400 match local field ids 0 to 10 (bit = 1
     * << id), 0x800 means the view model itself was replaced, and 0x1000 means rebind everything.
     * Starting at -1 marks every bit dirty until invalidateAll narrows it to 0x1000.
     */
    public long mDirtyFlags = -1L;

    public OrderActivityEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 22-slot array using the include and id
        // tables above. The second constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public OrderActivityEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable fields, matching ids 0 to 10 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 11
                , (Group) bindings[20]
                , (ImageView) bindings[21]
                , (BindingRecycleView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that mapBindings left on each bound view. The root tag is set once at the
        // end so the binding can be found from its root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (IconFontView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (IconFontView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (IconFontView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (IconFontView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (IconFontView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (PublicLayoutTopBinding) bindings[19];
        // Registers the include as a child binding so its pending work is tracked along with this
        // one.
        setContainedBinding(this.mboundView19);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The five named views held by the superclass are bound views too, so their tags are
        // cleared as well.
        evaluationList.setTag(null);
        intercityTicketText.setTag(null);
        orderNameText.setTag(null);
        passengerNameText.setTag(null);
        startTimeText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback10 = new OnClickListener(this, 2);
        this.mCallback6 = new OnClickListener(this, 5);
        this.mCallback11 = new OnClickListener(this, 3);
        this.mCallback7 = new OnClickListener(this, 7);
        this.mCallback12 = new OnClickListener(this, 6);
        this.mCallback8 = new OnClickListener(this, 4);
        this.mCallback13 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first full binding pass, which is also the pass
        // that attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is part of every mask tested in executeBindings, so this one bit forces every
            // value to be reread and every view rewritten, including the one-time listener setup.
            mDirtyFlags = 0x1000L;
        }
        // The header binding keeps its own flags, so it has to be invalidated separately.
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included header counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves state untouched and returns
        // false, so the caller knows it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((OrderEvaluationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderEvaluationViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 0x800 is in
        // every value mask (0x18xx), so a new view model makes all fields be fetched and
        // re-registered. The click and text-watcher setup under 0x1000 is not repeated.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both bindings observe under one lifecycle.
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, and each case
        // sets bit 1 << localFieldId. Ids outside 0 to 10 fall through and return false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onPassengerEndPointChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onUserNameChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onEvaluationInfoChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onPriceChanged((ObservableField<CharSequence>) object, fieldId);
            case 4:
                return onPassengerStartPointChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onLabelListChanged((ObservableArrayList<IBean>) object, fieldId);
            case 6:
                return onStartTimeChanged((ObservableField<CharSequence>) object, fieldId);
            case 7:
                return onScopeContentChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onPriceRemarkChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onScopeChanged((ObservableInt) object, fieldId);
            case 10:
                return onPassengerAmountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onPassengerEndPointChanged(ObservableField<String> ViewModelDestinationAddress, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a notification for a
        // specific property id is ignored and returns false. Every handler below follows the same
        // pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onUserNameChanged(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEvaluationInfoChanged(ObservableField<String> ViewModelCommentInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPriceChanged(ObservableField<CharSequence> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPassengerStartPointChanged(ObservableField<String> ViewModelOriginAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLabelListChanged(ObservableArrayList<IBean> ViewModelCommentLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStartTimeChanged(ObservableField<CharSequence> ViewModelOutTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onScopeContentChanged(ObservableField<String> ViewModelStarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPriceRemarkChanged(ObservableField<String> ViewModelPayStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onScopeChanged(ObservableInt ViewModelStarRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPassengerAmountChanged(ObservableField<String> ViewModelPassengerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderEvaluationViewModel viewModel = mViewModel;
        // All values start as null. When the view model or one of its fields is null, the matching
        // views get null text and the star rating counts as 0.
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelStarText = null;
        java.lang.String viewModelPassengerInfo = null;
        java.lang.String viewModelPriceRemark = null;
        java.lang.String viewModelCommentInput = null;
        java.lang.CharSequence viewModelPriceText = null;
        java.lang.String viewModelPassengerEndPoint = null;
        java.lang.String viewModelOriginAddress = null;
        ObservableArrayList<IBean> viewModelCommentLabels = null;
        java.lang.CharSequence viewModelOutTimeText = null;
        java.lang.String firstStarText = null;
        java.lang.String secondStarText = null;
        java.lang.String thirdStarText = null;
        java.lang.String fourthStarText = null;
        java.lang.String fifthStarText = null;

        // 0x1fff covers bits 0 to 12, and every later mask is a subset of it. If no bit is set, no
        // view here is touched, though the header binding is still executed at the end.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each block tests its own bit plus 0x800 and 0x1000, so it runs when that field
            // changed, when the view model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> viewModelDestinationAddress = null;
                if (viewModel != null) {
                    viewModelDestinationAddress = viewModel.getDestinationAddress();
                }
                // updateRegistration moves the listener for slot 0 onto the current field object,
                // or drops it when the field is null. Fields of a replaced view model therefore
                // stop triggering rebinds.
                updateRegistration(0, viewModelDestinationAddress);
                if (viewModelDestinationAddress != null) {
                    viewModelPassengerEndPoint = viewModelDestinationAddress.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> viewModelUserNameField = null;
                if (viewModel != null) {
                    viewModelUserNameField = viewModel.getUserName();
                }
                updateRegistration(1, viewModelUserNameField);
                if (viewModelUserNameField != null) {
                    viewModelUserName = viewModelUserNameField.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> viewModelCommentInputField = null;
                if (viewModel != null) {
                    viewModelCommentInputField = viewModel.getCommentInput();
                }
                updateRegistration(2, viewModelCommentInputField);
                if (viewModelCommentInputField != null) {
                    viewModelCommentInput = viewModelCommentInputField.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<CharSequence> viewModelPriceTextField = null;
                if (viewModel != null) {
                    viewModelPriceTextField = viewModel.getPriceText();
                }
                updateRegistration(3, viewModelPriceTextField);
                if (viewModelPriceTextField != null) {
                    viewModelPriceText = viewModelPriceTextField.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> viewModelOriginAddressField = null;
                if (viewModel != null) {
                    viewModelOriginAddressField = viewModel.getOriginAddress();
                }
                updateRegistration(4, viewModelOriginAddressField);
                if (viewModelOriginAddressField != null) {
                    viewModelOriginAddress = viewModelOriginAddressField.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // The label list itself is handed to the list view, so there is no get(); the
                // registration of slot 5 is what tracks changes to it.
                if (viewModel != null) {
                    viewModelCommentLabels = viewModel.getCommentLabels();
                }
                updateRegistration(5, viewModelCommentLabels);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<CharSequence> viewModelOutTimeTextField = null;
                if (viewModel != null) {
                    viewModelOutTimeTextField = viewModel.getOutTimeText();
                }
                updateRegistration(6, viewModelOutTimeTextField);
                if (viewModelOutTimeTextField != null) {
                    viewModelOutTimeText = viewModelOutTimeTextField.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> viewModelStarTextField = null;
                if (viewModel != null) {
                    viewModelStarTextField = viewModel.getStarText();
                }
                updateRegistration(7, viewModelStarTextField);
                if (viewModelStarTextField != null) {
                    viewModelStarText = viewModelStarTextField.get();
                }
            }
            // Pay-status text is fetched here but shown in mboundView9 further down.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> viewModelPayStatusText = null;
                if (viewModel != null) {
                    viewModelPayStatusText = viewModel.getPayStatusText();
                }
                updateRegistration(8, viewModelPayStatusText);
                if (viewModelPayStatusText != null) {
                    viewModelPriceRemark = viewModelPayStatusText.get();
                }
            }
            // The star rating (slot 9, bit 0x200) shares the 0x800 and 0x1000 bits, and the same
            // mask 0x1a00 later decides when the star texts are rewritten.
            long starFlags = dirtyFlags & 0x1a00L;
            if (starFlags != 0) {
                ObservableInt viewModelStarRating = null;
                if (viewModel != null) {
                    viewModelStarRating = viewModel.getStarRating();
                }
                updateRegistration(9, viewModelStarRating);
                // Rating defaults to 0 when the field is missing. Star i is filled when rating >=
                // i: a rating of 3 fills stars one to three and leaves four and five dark. A
                // rating of 0 or less leaves all five dark, and anything above 5 fills all five.
                int starRating = 0;
                if (viewModelStarRating != null) {
                    starRating = viewModelStarRating.get();
                }
                boolean atLeastTwo = starRating >= 2;
                boolean atLeastThree = starRating >= 3;
                boolean atLeastFour = starRating >= 4;
                boolean atLeastOne = starRating >= 1;
                boolean atLeastFive = starRating >= 5;
                if (starFlags != 0) {
                    dirtyFlags |= atLeastTwo ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    dirtyFlags |= atLeastThree ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    dirtyFlags |= atLeastFour ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    dirtyFlags |= atLeastOne ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    dirtyFlags |= atLeastFive ? 0x4000L : 0x2000L;
                }
                // each star shows the filled or the dark icon glyph depending on the rating
                secondStarText = mboundView11.getResources().getString(atLeastTwo ? R.string.public_icon_star : R.string.public_icon_star_dark);
                thirdStarText = mboundView12.getResources().getString(atLeastThree ? R.string.public_icon_star : R.string.public_icon_star_dark);
                fourthStarText = mboundView13.getResources().getString(atLeastFour ? R.string.public_icon_star : R.string.public_icon_star_dark);
                firstStarText = mboundView10.getResources().getString(atLeastOne ? R.string.public_icon_star : R.string.public_icon_star_dark);
                fifthStarText = mboundView14.getResources().getString(atLeastFive ? R.string.public_icon_star : R.string.public_icon_star_dark);
            }
            // Passenger info uses bit 0x400 together with the view-model and full-rebind bits.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> viewModelPassengerInfoField = null;
                if (viewModel != null) {
                    viewModelPassengerInfoField = viewModel.getPassengerInfo();
                }
                updateRegistration(10, viewModelPassengerInfoField);
                if (viewModelPassengerInfoField != null) {
                    viewModelPassengerInfo = viewModelPassengerInfoField.get();
                }
            }
        }
        // Click listeners and the comment text watcher are attached only on a full invalidation
        // (bit 0x1000), that is, on the first pass. Replacing the view model does not need to
        // reattach them because each callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Tapping star n reaches throttleClick(n). mboundView10 gets id 2 and code 1,
            // mboundView11 id 3 and code 2, mboundView12 id 4 and code 3, mboundView13 id 5 and
            // code 4, and mboundView14 id 6 and code 5.
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback8);
            this.mboundView13.setOnClickListener(mCallback6);
            this.mboundView14.setOnClickListener(mCallback12);
            // Only the inverse listener is set; the before-, on- and after-change callbacks are
            // passed as null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView17androidTextAttrChanged);
            // mboundView18 maps to id 7 and code 7, and mboundView9 to id 1 and code 8.
            this.mboundView18.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback13);
        }
        // The five star texts are written together whenever the rating, the view model or
        // everything changed, using the values computed in the rating block above.
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, firstStarText);
            TextViewBindingAdapter.setText(this.mboundView11, secondStarText);
            TextViewBindingAdapter.setText(this.mboundView12, thirdStarText);
            TextViewBindingAdapter.setText(this.mboundView13, fourthStarText);
            TextViewBindingAdapter.setText(this.mboundView14, fifthStarText);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The header receives the same view model whenever it is replaced and on a full
            // rebind.
            this.mboundView19.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelStarText);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Writes the model's comment into the EditText. This also runs after the inverse
            // listener stores typed text, because that store sets bit 0x4.
            TextViewBindingAdapter.setText(this.mboundView17, viewModelCommentInput);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOriginAddress);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelPassengerEndPoint);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPriceText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceRemark);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The label list, which may be null, goes to the shared setItems adapter for
            // evaluationList.
            BindingAdapterKt.setItems(evaluationList, viewModelCommentLabels);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.intercityTicketText, viewModelPassengerInfo);
        }
        // The same user name feeds both orderNameText and passengerNameText.
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.orderNameText, viewModelUserName);
            TextViewBindingAdapter.setText(this.passengerNameText, viewModelUserName);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, viewModelOutTimeText);
        }
        // Runs the header's own pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView19);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each case forwards
        // a fixed code to throttleClick on the current view model, and a click with no view model
        // does nothing. The codes differ from the ids: id 1 sends 8, ids 2 to 6 send 1 to 5, and
        // id 7 sends 7.
        switch (sourceId) {
            case 1: {
                OrderEvaluationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(8);
                }
                break;
            }
            case 2: {
                OrderEvaluationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 3: {
                OrderEvaluationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 4: {
                OrderEvaluationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 5: {
                OrderEvaluationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(4);
                }
                break;
            }
            case 6: {
                OrderEvaluationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(5);
                }
                break;
            }
            case 7: {
                OrderEvaluationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.throttleClick(7);
                }
                break;
            }
            default:
                break;
        }
    }
}
