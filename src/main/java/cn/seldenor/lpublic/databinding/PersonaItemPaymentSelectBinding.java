/*
 * Holds typed references to the views of one persona_item_payment_select row and the
 * PaymentSelectEntity it shows. The views are an icon, a name, a bank name, a selection image and
 * a not-bound label, all inside a ConstraintLayout. Every static inflate and bind method resolves
 * that layout through ViewDataBinding. The concrete subclass implements setPaymentSelect and
 * writes the entity into the views.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity;

public abstract class PersonaItemPaymentSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView noBind;

  @NonNull
  public final ImageView select;

  /**
   * The entity for this row. It is null until setPaymentSelect runs, and getPaymentSelect returns
   * it as is.
   */
  @Bindable
  public PaymentSelectEntity mPaymentSelect;

  /**
   * Parameters come in alphabetical order of their layout-style names and are stored in shorter
   * fields, for example rbSelect goes into select and llItem into item. Callers must pass the
   * arguments in exactly this order.
   */
  public PersonaItemPaymentSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ConstraintLayout llItem, ImageView rbSelect,
      TextView tvBankName, TextView tvName, TextView tvNobind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankName = tvBankName;
    this.name = tvName;
    this.icon = ivIcon;
    this.item = llItem;
    this.noBind = tvNobind;
    this.select = rbSelect;
  }

  public abstract void setPaymentSelect(@Nullable PaymentSelectEntity paymentSelect);

  @Nullable
  public PaymentSelectEntity getPaymentSelect() {
    return mPaymentSelect;
  }

  @NonNull
  public static PersonaItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonaItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so the row gets its layout params from it. attachToRoot decides whether
    // the row is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonaItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonaItemPaymentSelectBinding>inflateInternal(inflater, R.layout.persona_item_payment_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonaItemPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonaItemPaymentSelectBinding>inflateInternal(inflater, R.layout.persona_item_payment_select, null, false, component);
  }

  public static PersonaItemPaymentSelectBinding bind(@NonNull View view) {
    // The view must be the root of persona_item_payment_select for the cast in the two-argument
    // form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonaItemPaymentSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonaItemPaymentSelectBinding)bind(component, view, R.layout.persona_item_payment_select);
  }
}
