/*
 * Abstract base for the person_fragment_main binding. It holds the back ImageView, the ivButton
 * TextView, the rvMain recycler and the bindable mModel, and leaves setModel to the generated
 * implementation. Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with the person_fragment_main layout. When the caller supplies no binding component, the
 * default one is used.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.main.PersonalMainVModel;

public abstract class PersonFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView ivButton;

    @NonNull
    public final BindingRecycleView rvMain;

    /**
     * Written by setModel in the implementation and read by getModel; it stays null until a model
     * is set.
     */
    @Bindable
    public PersonalMainVModel mModel;

    /**
     * _localFieldCount tells the base class how many observables the implementation may register.
     */
    public PersonFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView ivButton
        , BindingRecycleView rvMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivButton = ivButton;
        this.rvMain = rvMain;
    }

    public abstract void setModel(@Nullable PersonalMainVModel model);

    @Nullable
    public PersonalMainVModel getModel() {
        return mModel;
    }

    @NonNull
    public static PersonFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, so the layout is inflated without a parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root, which may be null.
        return ViewDataBinding.<PersonFragmentMainBinding>inflateInternal(inflater, R.layout.person_fragment_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PersonFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PersonFragmentMainBinding>inflateInternal(inflater, R.layout.person_fragment_main, null, false, component);
    }

    public static PersonFragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonFragmentMainBinding)bind(component, view, R.layout.person_fragment_main);
    }
}
