/*
 * Keeps the health declaration form in step with its view model in both directions. Observable
 * fields on the model set dirty bits through onFieldChange, and each setter of the model or a full
 * invalidation sets bits too. executeBindings later reads only the fields whose bits are set,
 * re-registers them, and copies their text into the matching views. In the other direction, text
 * watchers on the three inputs call inverse listeners that write the typed text back into the
 * model's fields. Clicks on the image and the submit text go through _internalCallbackOnClick to
 * the model's throttleClick with ids 1 and 2.
 */
package com.bellano.module_person.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.generated.callback.OnClickListener;
import com.bellano.module_person.ui.health.PersonalHealthReportVModel;

/**
 * Implementing the callback interface lets both click listeners route into the single switch in
 * _internalCallbackOnClick.
 */
public class PersonFragmentDeclarationHealthInformationBindingImpl extends PersonFragmentDeclarationHealthInformationBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdsByIndex;

    static {
        includedLayouts = null;
        // Gives binding indices 12 to 23 by view id for mapBindings. Indices 0 to 11 are absent
        // from this table, and the constructor clears the tags of the views it takes from those
        // slots.
        viewIdsByIndex = new android.util.SparseIntArray();
        viewIdsByIndex.put(R.id.tv_health_declaration_tip, 12);
        viewIdsByIndex.put(R.id.tv_health_today_title, 13);
        viewIdsByIndex.put(R.id.radio_group_temperature, 14);
        viewIdsByIndex.put(R.id.radio_temperature_yes, 15);
        viewIdsByIndex.put(R.id.radio_temperature_no, 16);
        viewIdsByIndex.put(R.id.radio_group_contact, 17);
        viewIdsByIndex.put(R.id.radio_contact_yes, 18);
        viewIdsByIndex.put(R.id.radio_contact_no, 19);
        viewIdsByIndex.put(R.id.tv_update, 20);
        viewIdsByIndex.put(R.id.radio_group_commitment, 21);
        viewIdsByIndex.put(R.id.radio_commitment_yes, 22);
        viewIdsByIndex.put(R.id.radio_commitment_no, 23);
    }

    /**
     * Kept only in this class because the parent type declares no field for the scroll view or the
     * submit text.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final TextView submitButton;

    /**
     * Both listeners are created once in the constructor and attached only when a pass sees bit
     * 0x400, so swapping the view model keeps the same listener objects on the views.
     */
    @Nullable
    public final View.OnClickListener primaryClickListener;
    @Nullable
    public final View.OnClickListener secondaryClickListener;

    /**
     * Bit set of pending work. Bits 0x1 to 0x100 each mark one observable field slot, 0x200 marks
     * a newly set view model, and 0x400 marks a full refresh that also attaches listeners. It
     * starts at -1L but is overwritten with 0x400 by invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1L;

    /**
     * Looks up the layout's views into a 24-entry array, one entry per index 0 to 23, and passes
     * it to the array constructor.
     */
    public PersonFragmentDeclarationHealthInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdsByIndex));
    }

    public PersonFragmentDeclarationHealthInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views to the parent in parameter order, not index order: bindings[7] becomes the
        // contact input, bindings[5] the symptom input and bindings[1] tvHealthTime. The 9
        // reserves slots 0 to 8, which match the updateRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[22]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioGroup) bindings[21]
                , (android.widget.RadioGroup) bindings[17]
                , (android.widget.RadioGroup) bindings[14]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[20]
        );
        // These views come from the untabled indices, so their lookup tags are cleared once they
        // have been found.
        this.etPleaseFillInYourContact.setTag(null);
        this.etPleaseFillInYourSymptom.setTag(null);
        this.etPleaseFillInYourTemperature.setTag(null);
        this.ivUpdateMa.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[11];
        this.submitButton.setTag(null);
        this.tvHealthRequired.setTag(null);
        this.tvHealthRequired2.setTag(null);
        this.tvHealthRequired3.setTag(null);
        this.tvHealthRequired4.setTag(null);
        this.tvHealthRequired5.setTag(null);
        this.tvHealthTime.setTag(null);
        // Marks the root so the library can find this binding from the root view later.
        setRootTag(root);
        // listeners
        primaryClickListener = new OnClickListener(this, 1);
        secondaryClickListener = new OnClickListener(this, 2);
        // Queues the first pass. The inverse listener fields declared further down are already set
        // here, because instance initialisers run before the rest of this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x400 lies inside every mask that executeBindings tests, so
            // this one bit causes all nine texts to be re-read and the watchers and click
            // listeners to be reattached.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including a lone 0x200 left by setViewModel.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable belongs to this layout. Any other id returns false and leaves
        // the binding untouched.
        if (BR.model == variableId) {
            setViewModel((PersonalHealthReportVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalHealthReportVModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model. 0x200 is part of every per-field mask, so all nine fields are re-read and
        // re-registered, while the 0x400 listener block is skipped.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        // Notifies observers of the model variable, then queues executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to one dirty bit: slot n sets bit 1 << n. For example, slot 5
        // holds the contact description and sets 0x20. Only the slot number decides the bit; slot
        // 0, for instance, holds temperatureRemark.
        switch (localFieldId) {
            case 0 :
                return onTodayStateChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onTemperatureChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAnimalHeatChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onUndertakeChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onTodayTouchChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onTodayTouchDescribeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTodayStateDescribeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTodayDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTodayPhotoChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        // Slots outside 0 to 8 report no change, so no rebind is queued for them.
        return false;
    }

    /**
     * Reacts only to whole-object notifications (BR._all), which ObservableField.set sends. Any
     * other field id returns false. Bit 0x1 refreshes tvHealthRequired2.
     */
    public final boolean onTodayStateChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTodayState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 causes the next pass to copy the temperature field into the temperature input.
     */
    public final boolean onTemperatureChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes tvHealthRequired from the todayTemperatureTip field.
     */
    public final boolean onAnimalHeatChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelAnimalHeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes tvHealthRequired5 from the commitmentText field.
     */
    public final boolean onUndertakeChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelUndertake, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes tvHealthRequired3 from the descriptionTip field.
     */
    public final boolean onTodayTouchChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTodayTouch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the contact input. A write from inverseContactListener also lands here.
     */
    public final boolean onTodayTouchDescribeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTodayTouchDescribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes the symptom input from the symptomDescription field.
     */
    public final boolean onTodayStateDescribeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTodayStateDescribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes tvHealthTime from the field returned by getDateTitle.
     */
    public final boolean onTodayDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTodayDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes tvHealthRequired4 from the uploadTip field.
     */
    public final boolean onTodayPhotoChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTodayPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local stays null unless its branch runs. When the model or one of its fields is
        // null, setText receives null for that view.
        java.lang.String viewModelTemperatureGetValue = null;
        java.lang.CharSequence viewModelTodayTemperatureTipGetValue = null;
        // Reads the model once, so every branch in this pass uses the same instance even if
        // setViewModel runs in the meantime.
        com.bellano.module_person.ui.health.PersonalHealthReportVModel viewModel = this.viewModel;
        java.lang.CharSequence viewModelCommitmentTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactDescription = null;
        java.lang.CharSequence viewModelUploadTipGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperature = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTemperatureRemark = null;
        java.lang.CharSequence viewModelDescriptionTipGetValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTodayTemperatureTip = null;
        java.lang.CharSequence viewModelTemperatureRemarkGetValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelUploadTip = null;
        java.lang.String viewModelContactDescriptionGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTodayDate = null;
        java.lang.String viewModelTodayDateGetValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelCommitmentText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDescriptionTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSymptomDescription = null;
        java.lang.String viewModelSymptomDescriptionGetValue = null;

        // 0x7ff covers all eleven bits, so the reads are skipped only when no bit is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is one field bit plus 0x600, so a field is re-read when it changed, when
            // the model was replaced, or on a full refresh. For example, after setViewModel, 0x200
            // & 0x601 is nonzero, so temperatureRemark is fetched again.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.temperatureRemark
                        viewModelTemperatureRemark = viewModel.getTemperatureRemark();
                    }
                    // Runs even when the model is null. Registering null drops the slot's earlier
                    // listener, so a field from a replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelTemperatureRemark);


                    if (viewModelTemperatureRemark != null) {
                        // read ViewModel.temperatureRemark.get()
                        viewModelTemperatureRemarkGetValue = viewModelTemperatureRemark.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.temperature
                        viewModelTemperature = viewModel.getTemperature();
                    }
                    // Slot 1 must stay paired with case 1 in onFieldChange, which sets 0x2, the
                    // bit this branch tests.
                    updateRegistration(1, viewModelTemperature);


                    if (viewModelTemperature != null) {
                        // read ViewModel.temperature.get()
                        viewModelTemperatureGetValue = viewModelTemperature.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.todayTemperatureTip
                        viewModelTodayTemperatureTip = viewModel.getTodayTemperatureTip();
                    }
                    // Slot 2 maps to bit 0x4 and to tvHealthRequired.
                    updateRegistration(2, viewModelTodayTemperatureTip);


                    if (viewModelTodayTemperatureTip != null) {
                        // read ViewModel.todayTemperatureTip.get()
                        viewModelTodayTemperatureTipGetValue = viewModelTodayTemperatureTip.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.commitmentText
                        viewModelCommitmentText = viewModel.getCommitmentText();
                    }
                    // Slot 3 maps to bit 0x8 and to tvHealthRequired5.
                    updateRegistration(3, viewModelCommitmentText);


                    if (viewModelCommitmentText != null) {
                        // read ViewModel.commitmentText.get()
                        viewModelCommitmentTextGetValue = viewModelCommitmentText.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.descriptionTip
                        viewModelDescriptionTip = viewModel.getDescriptionTip();
                    }
                    // Slot 4 maps to bit 0x10 and to tvHealthRequired3.
                    updateRegistration(4, viewModelDescriptionTip);


                    if (viewModelDescriptionTip != null) {
                        // read ViewModel.descriptionTip.get()
                        viewModelDescriptionTipGetValue = viewModelDescriptionTip.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contactDescription
                        viewModelContactDescription = viewModel.getContactDescription();
                    }
                    // Slot 5 maps to bit 0x20 and to the contact input.
                    updateRegistration(5, viewModelContactDescription);


                    if (viewModelContactDescription != null) {
                        // read ViewModel.contactDescription.get()
                        viewModelContactDescriptionGetValue = viewModelContactDescription.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.symptomDescription
                        viewModelSymptomDescription = viewModel.getSymptomDescription();
                    }
                    // Slot 6 maps to bit 0x40 and to the symptom input.
                    updateRegistration(6, viewModelSymptomDescription);


                    if (viewModelSymptomDescription != null) {
                        // read ViewModel.symptomDescription.get()
                        viewModelSymptomDescriptionGetValue = viewModelSymptomDescription.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dateTitle
                        viewModelTodayDate = viewModel.getDateTitle();
                    }
                    // Slot 7 holds the field returned by getDateTitle. Its value goes to
                    // tvHealthTime.
                    updateRegistration(7, viewModelTodayDate);


                    if (viewModelTodayDate != null) {
                        // read ViewModel.dateTitle.get()
                        viewModelTodayDateGetValue = viewModelTodayDate.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.uploadTip
                        viewModelUploadTip = viewModel.getUploadTip();
                    }
                    // Slot 8 maps to bit 0x100 and to tvHealthRequired4.
                    updateRegistration(8, viewModelUploadTip);


                    if (viewModelUploadTip != null) {
                        // read ViewModel.uploadTip.get()
                        viewModelUploadTipGetValue = viewModelUploadTip.get();
                    }
            }
        }
        // Each view write repeats the mask of its read above, so setText runs only in a pass that
        // computed its value.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPleaseFillInYourContact, viewModelContactDescriptionGetValue);
        }
        // Only a full refresh attaches the watchers and click listeners. The after-change callback
        // of each watcher calls its inverse listener, so typing in an input writes back into the
        // model.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPleaseFillInYourContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseContactListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPleaseFillInYourSymptom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseSymptomListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPleaseFillInYourTemperature, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTemperatureListener);
            // Each generated listener carries the source id that _internalCallbackOnClick
            // switches on.
            this.ivUpdateMa.setOnClickListener(primaryClickListener);
            this.submitButton.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The adapter's setText leaves an input alone when the text is unchanged, so the echo
            // of a user's own edit does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPleaseFillInYourSymptom, viewModelSymptomDescriptionGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The temperature input shows the temperature field's string, or nothing when the
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPleaseFillInYourTemperature, viewModelTemperatureGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Labels below are one-way: they only show model text and nothing is written back from
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthRequired, viewModelTodayTemperatureTipGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthRequired2, viewModelTemperatureRemarkGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthRequired3, viewModelDescriptionTipGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthRequired4, viewModelUploadTipGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthRequired5, viewModelCommitmentTextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // tvHealthTime is the last view refreshed. A pass with only bit 0x80 set touches this
            // view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHealthTime, viewModelTodayDateGetValue);
        }
    }

    // click callbacks: source 1 is the image, source 2 the submit text
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no view model, clicks on either view are dropped. Otherwise the source id is passed
        // unchanged, so throttleClick receives 1 for the image and 2 for the submit text.
        switch(sourceId) {
            case 1: {
                com.bellano.module_person.ui.health.PersonalHealthReportVModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                com.bellano.module_person.ui.health.PersonalHealthReportVModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.throttleClick(2);
                }
                break;
            }
        }
    }

    /**
     * Runs after each edit of the contact input. If the model or its contactDescription field is
     * null, the edit is not stored.
     */
    public InverseBindingListener inverseContactListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactDescription.get()
            //         is viewModel.contactDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPleaseFillInYourContact);
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelContactDescription = null;
            com.bellano.module_person.ui.health.PersonalHealthReportVModel viewModel = PersonFragmentDeclarationHealthInformationBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Fetches the field again instead of reusing the one from the last pass, so the
                // write goes to the object the model returns now.
                viewModelContactDescription = viewModel.getContactDescription();

                boolean viewModelContactDescriptionJavaLangObjectNull = false;
                viewModelContactDescriptionJavaLangObjectNull = (viewModelContactDescription) != (null);
                if (viewModelContactDescriptionJavaLangObjectNull) {




                    // Example: the input now reads "12". set("12") notifies slot 5, bit 0x20 is
                    // set, and the next pass calls setText with "12", which leaves the input
                    // unchanged.
                    viewModelContactDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the contact listener, for the symptom input and the symptomDescription
     * field in slot 6.
     */
    public InverseBindingListener inverseSymptomListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.symptomDescription.get()
            //         is viewModel.symptomDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPleaseFillInYourSymptom);
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelSymptomDescription = null;
            com.bellano.module_person.ui.health.PersonalHealthReportVModel viewModel = PersonFragmentDeclarationHealthInformationBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSymptomDescription = viewModel.getSymptomDescription();

                boolean viewModelSymptomDescriptionJavaLangObjectNull = false;
                viewModelSymptomDescriptionJavaLangObjectNull = (viewModelSymptomDescription) != (null);
                if (viewModelSymptomDescriptionJavaLangObjectNull) {




                    viewModelSymptomDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the temperature input. The raw string is stored as typed, without any
     * number parsing.
     */
    public InverseBindingListener inverseTemperatureListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.temperature.get()
            //         is viewModel.temperature.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPleaseFillInYourTemperature);
            androidx.databinding.ObservableField<java.lang.String> viewModelTemperature = null;
            boolean viewModelJavaLangObjectNull = false;
            com.bellano.module_person.ui.health.PersonalHealthReportVModel viewModel = PersonFragmentDeclarationHealthInformationBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTemperature = viewModel.getTemperature();

                boolean viewModelTemperatureJavaLangObjectNull = false;
                viewModelTemperatureJavaLangObjectNull = (viewModelTemperature) != (null);
                if (viewModelTemperatureJavaLangObjectNull) {




                    // This write notifies slot 1, which sets bit 0x2 and refreshes the same input
                    // on the next pass.
                    viewModelTemperature.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
