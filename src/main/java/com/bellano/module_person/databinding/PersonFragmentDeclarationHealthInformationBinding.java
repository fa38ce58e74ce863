/*
 * Holds the views of the health declaration layout together with its bindable view model. It keeps
 * final references to the three text inputs, the image, the yes/no radio buttons and their groups,
 * and the label TextViews. Callers get an instance through the static bind or inflate methods, and
 * each of them passes R.layout.person_fragment_declaration_health_information to the data binding
 * library and casts the result to this type. The view model is assigned through setViewModel,
 * which the concrete subclass implements to schedule a rebind, and getViewModel only reads the
 * field back.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.health.PersonalHealthReportVModel;

/**
 * Abstract so that the binding library can hand back the concrete subclass. Every view field is
 * final and set once in the constructor, so a view reference never changes for the life of the
 * binding.
 */
public abstract class PersonFragmentDeclarationHealthInformationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etPleaseFillInYourContact;
    @NonNull
    public final AppCompatEditText etPleaseFillInYourSymptom;
    @NonNull
    public final AppCompatEditText etPleaseFillInYourTemperature;
    @NonNull
    public final AppCompatImageView ivUpdateMa;
    @NonNull
    public final RadioButton radioCommitmentNo;
    @NonNull
    public final RadioButton radioCommitmentYes;
    @NonNull
    public final RadioButton radioContactNo;
    @NonNull
    public final RadioButton radioContactYes;
    @NonNull
    public final RadioGroup radioGroupCommitment;
    @NonNull
    public final RadioGroup radioGroupContact;
    @NonNull
    public final RadioGroup radioGroupTemperature;
    @NonNull
    public final RadioButton radioTemperatureNo;
    @NonNull
    public final RadioButton radioTemperatureYes;
    @NonNull
    public final TextView tvHealthDeclarationTip;
    @NonNull
    public final TextView tvHealthRequired;
    @NonNull
    public final TextView tvHealthRequired2;
    @NonNull
    public final TextView tvHealthRequired3;
    @NonNull
    public final TextView tvHealthRequired4;
    @NonNull
    public final TextView tvHealthRequired5;
    @NonNull
    public final TextView tvHealthTime;
    @NonNull
    public final TextView tvHealthTodayTitle;
    @NonNull
    public final TextView tvUpdate;
    /**
     * Holds the view model last passed to setViewModel. The field is public and writable, but
     * assigning it directly does not mark anything dirty, so by itself it does not schedule a
     * rebind.
     */
    @Bindable
    public PersonalHealthReportVModel viewModel;

    /**
     * Only stores the views it is given. _localFieldCount tells the base class how many observable
     * slots to reserve, and the concrete subclass passes 9.
     */
    public PersonFragmentDeclarationHealthInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                             AppCompatEditText etPleaseFillInYourContact, AppCompatEditText etPleaseFillInYourSymptom,
                                                             AppCompatEditText etPleaseFillInYourTemperature, AppCompatImageView ivUpdateMa,
                                                             RadioButton radioCommitmentNo, RadioButton radioCommitmentYes, RadioButton radioContactNo,
                                                             RadioButton radioContactYes, RadioGroup radioGroupCommitment, RadioGroup radioGroupContact,
                                                             RadioGroup radioGroupTemperature, RadioButton radioTemperatureNo, RadioButton radioTemperatureYes,
                                                             TextView tvHealthDeclarationTip, TextView tvHealthRequired, TextView tvHealthRequired2,
                                                             TextView tvHealthRequired3, TextView tvHealthRequired4, TextView tvHealthRequired5,
                                                             TextView tvHealthTime, TextView tvHealthTodayTitle, TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPleaseFillInYourContact = etPleaseFillInYourContact;
        this.etPleaseFillInYourSymptom = etPleaseFillInYourSymptom;
        this.etPleaseFillInYourTemperature = etPleaseFillInYourTemperature;
        this.ivUpdateMa = ivUpdateMa;
        this.radioCommitmentNo = radioCommitmentNo;
        this.radioCommitmentYes = radioCommitmentYes;
        this.radioContactNo = radioContactNo;
        this.radioContactYes = radioContactYes;
        this.radioGroupCommitment = radioGroupCommitment;
        this.radioGroupContact = radioGroupContact;
        this.radioGroupTemperature = radioGroupTemperature;
        this.radioTemperatureNo = radioTemperatureNo;
        this.radioTemperatureYes = radioTemperatureYes;
        this.tvHealthDeclarationTip = tvHealthDeclarationTip;
        this.tvHealthRequired = tvHealthRequired;
        this.tvHealthRequired2 = tvHealthRequired2;
        this.tvHealthRequired3 = tvHealthRequired3;
        this.tvHealthRequired4 = tvHealthRequired4;
        this.tvHealthRequired5 = tvHealthRequired5;
        this.tvHealthTime = tvHealthTime;
        this.tvHealthTodayTitle = tvHealthTodayTitle;
        this.tvUpdate = tvUpdate;
    }

    /**
     * Binds a view already inflated from this layout, using the process-wide default binding
     * component.
     */
    public static PersonFragmentDeclarationHealthInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the returned root carries no layout params
     * from a container.
     */
    @NonNull
    public static PersonFragmentDeclarationHealthInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params. Pass true only together with a
     * non-null root.
     */
    @NonNull
    public static PersonFragmentDeclarationHealthInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The convenience bind overload ends here. The cast depends on the library returning the
     * subclass registered for this layout id.
     */
    @Deprecated
    public static PersonFragmentDeclarationHealthInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonFragmentDeclarationHealthInformationBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_declaration_health_information);
    }

    @Deprecated
    @NonNull
    public static PersonFragmentDeclarationHealthInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attach, matching the single-argument inflate above.
        return (PersonFragmentDeclarationHealthInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_declaration_health_information, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PersonFragmentDeclarationHealthInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The two-argument and three-argument inflate overloads both end in inflateInternal with
        // this layout id; this overload only forwards the caller's root and attach flag.
        return (PersonFragmentDeclarationHealthInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_declaration_health_information, root, attachToRoot, component);
    }

    /**
     * Returns whatever is in the viewModel field, which is null until a model is set.
     */
    @Nullable
    public PersonalHealthReportVModel getViewModel() {
        return viewModel;
    }

    /**
     * The concrete binding stores the model, marks all view model values dirty and requests a
     * rebind, so the new model's values reach the views on the next pass.
     */
    public abstract void setViewModel(@Nullable PersonalHealthReportVModel viewModel);
}
