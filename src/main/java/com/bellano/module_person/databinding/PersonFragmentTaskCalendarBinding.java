/*
 * Typed handle for the person_fragment_task_calendar layout: it exposes no child views, only the
 * PersonalCalendarViewModel it carries. The inflate overloads create a new tree from the layout
 * and the bind overloads attach to an existing one, each casting its result to this type. The
 * model is meant to change through setViewModel.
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
 * Binding for person_fragment_task_calendar.
 */
public abstract class PersonFragmentTaskCalendarBinding extends ViewDataBinding {

    /**
     * Assign through setViewModel. Writing this field directly schedules no rebind.
     */
    @Bindable
    public com.bellano.module_person.ui.task.calendar.PersonalCalendarViewModel mViewModel;

    /**
     * There are no view fields, so construction only passes the component, the root and the field
     * count to the base class.
     */
    public PersonFragmentTaskCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.bellano.module_person.ui.task.calendar.PersonalCalendarViewModel value);

    @Nullable
    public com.bellano.module_person.ui.task.calendar.PersonalCalendarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentTaskCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null unless the app
        // installed one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentTaskCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root element's layout parameters are dropped until the
        // caller adds the view to a container.
        return (PersonFragmentTaskCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_task_calendar, null, false, component);
    }

    @NonNull
    public static PersonFragmentTaskCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentTaskCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: true adds the new tree to root, and false
        // uses root only for layout parameters.
        return (PersonFragmentTaskCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_task_calendar, root, attachToRoot, component);
    }

    public static PersonFragmentTaskCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentTaskCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from person_fragment_task_calendar.
        return (PersonFragmentTaskCalendarBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_task_calendar);
    }
}
