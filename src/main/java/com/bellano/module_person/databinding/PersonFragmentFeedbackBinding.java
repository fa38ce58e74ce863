/*
 * Declares the typed view handles and the model slot for the feedback layout, and leaves setModel
 * to the implementing subclass. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.person_fragment_feedback.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel;

public abstract class PersonFragmentFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText edContent;
    @NonNull
    public final EditText edTitle;

    /**
     * The subclass's setModel assigns this field and also flags a rebind. Assigning the field
     * directly skips that step, so the views would not refresh.
     */
    @Bindable
    public PersonalFeedbackVModel mModel;

    public PersonFragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit, EditText edContent, EditText edTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edContent = edContent;
        this.edTitle = edTitle;
    }

    /**
     * Implementations must both store the model and schedule executeBindings, since getModel only
     * returns the stored field.
     */
    public abstract void setModel(@Nullable PersonalFeedbackVModel model);

    @Nullable
    public PersonalFeedbackVModel getModel() {
        return mModel;
    }

    @NonNull
    public static PersonFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PersonFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view is returned detached, and layout
        // attributes that need a parent are not applied.
        return (PersonFragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_feedback, null, false, component);
    }

    @NonNull
    public static PersonFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PersonFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated view is added to root.
        return (PersonFragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_feedback, root, attachToRoot, component);
    }

    public static PersonFragmentFeedbackBinding bind(@NonNull View view) {
        // Links an already inflated view to this layout's binding, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static PersonFragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonFragmentFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_feedback);
    }
}
