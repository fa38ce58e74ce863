/*
 * Declares the typed view holder for the bank list layout. It exposes a SwipeRecyclerView, the
 * nested scroll view, the refresh layout and the add TextView as final fields, plus a bindable
 * PersonalBankVModel slot. The static inflate and bind overloads all reach ViewDataBinding with
 * person_fragment_bank_list, using the default binding component when none is passed.
 * PersonFragmentBankListBindingImpl supplies the views and implements setViewModel.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.bank.mybank.PersonalBankVModel;

public abstract class PersonFragmentBankListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RecycleNestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView addCarView;

  @Bindable
  public PersonalBankVModel mViewModel;

  /**
   * The parameter order must match the subclass's super call, which casts slots 4, 3, 2 and 1 of
   * its bindings array into these four views.
   */
  public PersonFragmentBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView brvLoad, RecycleNestedScrollView nsvLoad, SwipeRefreshLayout srlLoad,
      TextView tvAddCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = brvLoad;
    this.scrollView = nsvLoad;
    this.refreshLayout = srlLoad;
    this.addCarView = tvAddCar;
  }

  /**
   * This method is abstract so the subclass can set its dirty bit and schedule a rebind along with
   * storing the model.
   */
  public abstract void setViewModel(@Nullable PersonalBankVModel viewModel);

  @Nullable
  public PersonalBankVModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentBankListBinding>inflateInternal(inflater, R.layout.person_fragment_bank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<PersonFragmentBankListBinding>inflateInternal(inflater, R.layout.person_fragment_bank_list, null, false, component);
  }

  public static PersonFragmentBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a person_fragment_bank_list inflation.
    return (PersonFragmentBankListBinding)bind(component, view, R.layout.person_fragment_bank_list);
  }
}
