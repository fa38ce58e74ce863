/*
 * Typed binding base for the exam layout, exposing its RecyclerView and a
 * PersonalCurriculumExaminationVModel slot that subclasses fill through setModel. The static
 * inflate overloads create the view tree, and the bind overloads attach to a tree that already
 * exists. Variants without a component argument supply DataBindingUtil's default component and
 * forward to deprecated overloads that call ViewDataBinding and cast the result to this type.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

/**
 * Binding for person_fragment_curriculum_examination: the list of exam questions.
 */
public abstract class PersonFragmentCurriculumExaminationBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view the subclass found by id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCurriculumExamination;

    /**
     * Assign through setModel. Writing this field directly schedules no rebind.
     */
    @Bindable
    public com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel mModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0 because it observes
     * no fields.
     */
    public PersonFragmentCurriculumExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerCurriculumExamination) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerCurriculumExamination = recyclerCurriculumExamination;
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setModel(@Nullable com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel value);

    @Nullable
    public com.bellano.module_person.ui.video.exam.PersonalCurriculumExaminationVModel getModel() {
        // Null until setModel has been called.
        return mModel;
    }

    @NonNull
    public static PersonFragmentCurriculumExaminationBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the default component to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentCurriculumExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree.
        return (PersonFragmentCurriculumExaminationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_curriculum_examination, null, false, component);
    }

    @NonNull
    public static PersonFragmentCurriculumExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentCurriculumExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root and root's layout params apply.
        return (PersonFragmentCurriculumExaminationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_curriculum_examination, root, attachToRoot, component);
    }

    public static PersonFragmentCurriculumExaminationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentCurriculumExaminationBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses a view that is already inflated; the cast assumes it was inflated from this layout.
        return (PersonFragmentCurriculumExaminationBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_curriculum_examination);
    }
}
