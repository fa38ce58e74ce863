/*
 * Declares the typed view references and the CertCheckOneVModel slot for the
 * person_fragment_certification_one layout, plus static methods that inflate or bind that layout.
 * The overloads without a component pass DataBindingUtil's default component. Every inflate path
 * ends in inflateInternal and every bind path in the base bind, each with this layout id, and the
 * result is cast to this type. setModel is abstract, so a subclass decides how a new model marks
 * views for refresh.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.certification.check.CertCheckOneVModel;

public abstract class PersonFragmentCertificationOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edAddressNow;

  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressNow;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final EditText tvIdentityCard;

  @NonNull
  public final TextView tvStart;

  /**
   * The subclass's setModel writes this field, and getModel returns it unchanged; it is null until
   * a model is set.
   */
  @Bindable
  public CertCheckOneVModel mModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register; the
   * view arguments are stored as given.
   */
  public PersonFragmentCertificationOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edAddress, EditText edAddressNow, EditText edName,
      LinearLayout llAddress, LinearLayout llAddressNow, LinearLayout llId, LinearLayout llName,
      TextView tvCertType, TextView tvCity, EditText tvIdentityCard, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAddress = edAddress;
    this.edAddressNow = edAddressNow;
    this.edName = edName;
    this.llAddress = llAddress;
    this.llAddressNow = llAddressNow;
    this.llId = llId;
    this.llName = llName;
    this.tvCertType = tvCertType;
    this.tvCity = tvCity;
    this.tvIdentityCard = tvIdentityCard;
    this.tvStart = tvStart;
  }

  public abstract void setModel(@Nullable CertCheckOneVModel model);

  @Nullable
  public CertCheckOneVModel getModel() {
    return mModel;
  }

  @NonNull
  public static PersonFragmentCertificationOneBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonFragmentCertificationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root is used only
    // to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentCertificationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentCertificationOneBinding>inflateInternal(inflater, R.layout.person_fragment_certification_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonFragmentCertificationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<PersonFragmentCertificationOneBinding>inflateInternal(inflater, R.layout.person_fragment_certification_one, null, false, component);
  }

  public static PersonFragmentCertificationOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentCertificationOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This wraps an already inflated view of this layout instead of inflating a new one.
    return (PersonFragmentCertificationOneBinding)bind(component, view, R.layout.person_fragment_certification_one);
  }
}
