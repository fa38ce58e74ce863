/*
 * Declares the binding type for the bank card list layout: a search field, the card RecyclerView,
 * a cancel text and a BankCardListViewModel slot filled through setViewModel. Every inflate
 * overload ends in inflateInternal with R.layout.personal_fragment_bankcard_list, and bind ends in
 * the library bind call for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.bank.bankcardlist.BankCardListViewModel;

public abstract class PersonalFragmentBankcardListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView bankcardRecycler;

  @NonNull
  public final TextView cancelText;

  @Bindable
  public BankCardListViewModel mViewModel;

  /**
   * Parameter order is search, recycler, cancel; the subclass passes them from binding slots 1, 3
   * and 2, so slot order and parameter order differ.
   */
  public PersonalFragmentBankcardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, RecyclerView bankcardRecycler,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.bankcardRecycler = bankcardRecycler;
    this.cancelText = cancelText;
  }

  /**
   * getViewModel returns whatever the last call stored in mViewModel, or null before any call.
   */
  public abstract void setViewModel(@Nullable BankCardListViewModel viewModel);

  @Nullable
  public BankCardListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalFragmentBankcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBankcardListBinding>inflateInternal(inflater, R.layout.personal_fragment_bankcard_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<PersonalFragmentBankcardListBinding>inflateInternal(inflater, R.layout.personal_fragment_bankcard_list, null, false, component);
  }

  public static PersonalFragmentBankcardListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBankcardListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from personal_fragment_bankcard_list.
    return (PersonalFragmentBankcardListBinding)bind(component, view, R.layout.personal_fragment_bankcard_list);
  }
}
