/*
 * Abstract base for the person_fragment_manager_add binding. It exposes the commit, go-add and
 * phone TextViews, the topLineView and the bindable mModel of type PersonalMyManagerVModel, and
 * leaves setModel to the generated implementation. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the person_fragment_manager_add layout. When the
 * caller gives no binding component, the default one is filled in.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.manager.my.PersonalMyManagerVModel;

public abstract class PersonFragmentManagerAddBinding extends ViewDataBinding {
    @NonNull
    public final TextView commitView;

    @NonNull
    public final TextView goAddView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final View topLineView;

    /**
     * Set through setModel in the implementation and returned by getModel; it stays null until a
     * model is set.
     */
    @Bindable
    public PersonalMyManagerVModel mModel;

    /**
     * The implementation passes the number of observables it registers, followed by the views in
     * the order taken here.
     */
    public PersonFragmentManagerAddBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView commitView, TextView goAddView, TextView phoneView,
        View topLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitView = commitView;
        this.goAddView = goAddView;
        this.phoneView = phoneView;
        this.topLineView = topLineView;
    }

    public abstract void setModel(@Nullable PersonalMyManagerVModel model);

    @Nullable
    public PersonalMyManagerVModel getModel() {
        return mModel;
    }

    @NonNull
    public static PersonFragmentManagerAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonFragmentManagerAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentManagerAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new layout is attached to root, which may be null.
        return ViewDataBinding.<PersonFragmentManagerAddBinding>inflateInternal(inflater, R.layout.person_fragment_manager_add, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PersonFragmentManagerAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PersonFragmentManagerAddBinding>inflateInternal(inflater, R.layout.person_fragment_manager_add, null, false, component);
    }

    public static PersonFragmentManagerAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentManagerAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonFragmentManagerAddBinding)bind(component, view, R.layout.person_fragment_manager_add);
    }
}
