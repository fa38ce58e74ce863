/*
 * Binds the person_fragment_learning_list layout: it holds the layout's list view, nested scroll
 * view, swipe-refresh layout and top text view, plus a PersonalLearnMainVModel variable that a
 * concrete subclass receives through setViewModel. Every inflate and bind overload ends in the
 * library's inflateInternal or bind call with that layout id and casts the result. Overloads
 * called without a component use DataBindingUtil's default one.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;

/**
* 学习列表
*/
public abstract class PersonFragmentLearningListBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final BindingRecycleView recycleView;
    @NonNull
    public final RecycleNestedScrollView nestedScrollView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView topTextView;
    // variables
    @Bindable
    public com.bellano.module_person.ui.video.main.PersonalLearnMainVModel viewModel;

    /**
     * _localFieldCount goes to the parent unchanged; the four views must come in the order list
     * view, nested scroll view, refresh layout, top text view.
     */
    public PersonFragmentLearningListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BindingRecycleView brvLearningClassroomLoad
        , RecycleNestedScrollView nsvLearningClassroomLoad
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlLearningClassroomLoad
        , android.widget.TextView tvLearningClassroomTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter names differ from the field names, so the assignments pair them by
        // position.
        this.recycleView = brvLearningClassroomLoad;
        this.nestedScrollView = nsvLearningClassroomLoad;
        this.refreshLayout = srlLearningClassroomLoad;
        this.topTextView = tvLearningClassroomTop;
    }
    /**
     * Left to the concrete subclass; this class only declares the viewModel field that the getter
     * reads back.
     */
    public abstract void setViewModel(@Nullable com.bellano.module_person.ui.video.main.PersonalLearnMainVModel ViewModel);

    @Nullable
    public com.bellano.module_person.ui.video.main.PersonalLearnMainVModel getViewModel() {
        // Null until a view model has been stored in the field.
        return viewModel;
    }

    @NonNull
    public static PersonFragmentLearningListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonFragmentLearningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so a caller that wants a parent's layout
        // params must use the overloads that take a root.
        return (PersonFragmentLearningListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_learning_list, null, false, bindingComponent);
    }
    @NonNull
    public static PersonFragmentLearningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonFragmentLearningListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PersonFragmentLearningListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.person_fragment_learning_list, root, attachToRoot, bindingComponent);
    }
    /**
     * The cast succeeds only if the view is the root of a person_fragment_learning_list layout.
     */
    public static PersonFragmentLearningListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonFragmentLearningListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PersonFragmentLearningListBinding)bind(bindingComponent, view, R.layout.person_fragment_learning_list);
    }
}
