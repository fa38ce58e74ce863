/*
 * Typed handle for the person_fragment_task_details layout: it holds the list view, the scroll
 * view, eight text views, three plain views and the PersonalLearnDetailedVModel bound to the
 * layout. The inflate overloads build a new tree from that layout and the bind overloads wrap an
 * existing one, each casting its result to this type. The constructor sets the view fields once,
 * and they are final; the model is meant to change through setViewModel.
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
 * Binding for person_fragment_task_details (course detail): title, remark, type texts and the video list.
 */
public abstract class PersonFragmentTaskDetailsBinding extends ViewDataBinding {

    @NonNull
    public final cn.seldenor.lpublic.view.BindingRecycleView recyclerTaskDetails;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.TextView processTextView;

    @NonNull
    public final android.widget.TextView remarkTextView;

    @NonNull
    public final android.widget.TextView startTextView;

    @NonNull
    public final android.widget.TextView tipTextView;

    @NonNull
    public final android.widget.TextView titleTextView;

    @NonNull
    public final android.widget.TextView typeTextView;

    @NonNull
    public final android.widget.TextView typeRemarkTextView;

    @NonNull
    public final android.view.View viewLine1;

    @NonNull
    public final android.view.View viewLine2;

    @NonNull
    public final android.view.View viewTaskDetailsLine;

    /**
     * Despite its name, this field is a TextView, as its constructor parameter also declares.
     */
    @NonNull
    public final android.widget.TextView viewTopBg;

    /**
     * Assign through setViewModel. Writing this field directly schedules no rebind.
     */
    @Bindable
    public com.bellano.module_person.ui.video.main.PersonalLearnDetailedVModel mViewModel;

    public PersonFragmentTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.seldenor.lpublic.view.BindingRecycleView recyclerTaskDetails, android.widget.ScrollView scrollView, android.widget.TextView processTextView, android.widget.TextView remarkTextView, android.widget.TextView startTextView, android.widget.TextView tipTextView, android.widget.TextView titleTextView, android.widget.TextView typeTextView, android.widget.TextView typeRemarkTextView, android.view.View viewLine1, android.view.View viewLine2, android.view.View viewTaskDetailsLine, android.widget.TextView viewTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerTaskDetails = recyclerTaskDetails;
        this.scrollView = scrollView;
        this.processTextView = processTextView;
        this.remarkTextView = remarkTextView;
        this.startTextView = startTextView;
        this.tipTextView = tipTextView;
        this.titleTextView = titleTextView;
        this.typeTextView = typeTextView;
        this.typeRemarkTextView = typeRemarkTextView;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewTaskDetailsLine = viewTaskDetailsLine;
        this.viewTopBg = viewTopBg;
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.bellano.module_person.ui.video.main.PersonalLearnDetailedVModel value);

    @Nullable
    public com.bellano.module_person.ui.video.main.PersonalLearnDetailedVModel getViewModel() {
        // Returns the field as it stands, which is null until a model has been assigned.
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root element's layout parameters are not applied and the
        // caller must attach the returned view.
        return (PersonFragmentTaskDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_task_details, null, false, component);
    }

    @NonNull
    public static PersonFragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonFragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (PersonFragmentTaskDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_task_details, root, attachToRoot, component);
    }

    public static PersonFragmentTaskDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from person_fragment_task_details; the
        // result is cast to this type, and unlike inflate this method carries no @NonNull mark.
        return (PersonFragmentTaskDetailsBinding) ViewDataBinding.bind(component, view, R.layout.person_fragment_task_details);
    }
}
