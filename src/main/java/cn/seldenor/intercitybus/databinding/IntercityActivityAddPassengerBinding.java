/*
 * Holds typed references to the views of the add-passenger layout, plus the bound view model, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or the base bind, always with the
 * intercity_activity_add_passenger layout id, and casts the result to this type. The view fields
 * are final and set once by the constructor, so callers can read them right after inflation. The
 * view model starts unset and changes only through the abstract setViewModel.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;
import cn.seldenor.intercitybus.viewmode.InterCityAddPassengerViewModel;
import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;

public abstract class IntercityActivityAddPassengerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editPassengerDocumentNumber;

  @NonNull
  public final AppCompatEditText editPassengerName;

  @NonNull
  public final AppCompatEditText editPassengerTelephone;

  @NonNull
  public final PublicLayoutTopBinding includeTopTitle;

  @NonNull
  public final ImageView ivAdult;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final ImageView ivChild;

  @NonNull
  public final AppCompatImageView ivPassengerCamera;

  @NonNull
  public final TextView tvAdultTitle;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvPassengerCamera;

  @NonNull
  public final TextView tvPassengerDocumentNumber;

  @NonNull
  public final TextView tvPassengerDocumentType;

  @NonNull
  public final TextView tvPassengerDocumentTypeSelect;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPassengerTelephone;

  @NonNull
  public final TextView tvPassengerType;

  /**
   * Read by getViewModel and by the subclass on each rebind. It is written through setViewModel so
   * that the subclass can mark its state dirty; assigning the field directly would leave the views
   * showing old values.
   */
  @Bindable
  public InterCityAddPassengerViewModel mViewModel;

  public IntercityActivityAddPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editPassengerDocumentNumber,
      AppCompatEditText editPassengerName, AppCompatEditText editPassengerTelephone,
      PublicLayoutTopBinding includeTopTitle, ImageView ivAdult, ImageView ivArrow1,
      AppCompatImageView ivArrow2, ImageView ivChild, AppCompatImageView ivPassengerCamera,
      TextView tvAdultTitle, TextView tvChildTitle, TextView tvPassengerCamera,
      TextView tvPassengerDocumentNumber, TextView tvPassengerDocumentType,
      TextView tvPassengerDocumentTypeSelect, TextView tvPassengerName,
      TextView tvPassengerTelephone, TextView tvPassengerType) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks. The
    // views arrive already resolved, so this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.editPassengerDocumentNumber = editPassengerDocumentNumber;
    this.editPassengerName = editPassengerName;
    this.editPassengerTelephone = editPassengerTelephone;
    this.includeTopTitle = includeTopTitle;
    this.ivAdult = ivAdult;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivChild = ivChild;
    this.ivPassengerCamera = ivPassengerCamera;
    this.tvAdultTitle = tvAdultTitle;
    this.tvChildTitle = tvChildTitle;
    this.tvPassengerCamera = tvPassengerCamera;
    this.tvPassengerDocumentNumber = tvPassengerDocumentNumber;
    this.tvPassengerDocumentType = tvPassengerDocumentType;
    this.tvPassengerDocumentTypeSelect = tvPassengerDocumentTypeSelect;
    this.tvPassengerName = tvPassengerName;
    this.tvPassengerTelephone = tvPassengerTelephone;
    this.tvPassengerType = tvPassengerType;
  }

  public abstract void setViewModel(@Nullable InterCityAddPassengerViewModel viewModel);

  @Nullable
  public InterCityAddPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntercityActivityAddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must put the returned root view
    // into a hierarchy itself.
    return (IntercityActivityAddPassengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intercity_activity_add_passenger, null, false, component);
  }

  @NonNull
  public static IntercityActivityAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root;
    // otherwise root at most supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntercityActivityAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntercityActivityAddPassengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intercity_activity_add_passenger, root, attachToRoot, component);
  }

  public static IntercityActivityAddPassengerBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityActivityAddPassengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout's view tree it is mapping.
    return (IntercityActivityAddPassengerBinding)bind(component, view, R.layout.intercity_activity_add_passenger);
  }
}
