/*
 * Provides a typed holder for the person_item_tearning_catalogue layout, with four final view
 * references and a bindable VedioItemEntity named item. Callers get an instance from the static
 * inflate or bind factories. Each factory hands this layout's resource id to ViewDataBinding,
 * using the default component from DataBindingUtil unless one is passed in. Setting the item is
 * abstract, so the concrete subclass can record the change and schedule a rebind; getItem only
 * returns the last stored value.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.VedioItemEntity;

public abstract class PersonItemTearningCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView unlockIcon;

  @NonNull
  public final TextView accomplishText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the row's data; it stays null until setItem runs, and getItem returns whatever was last
   * assigned here.
   */
  @Bindable
  public VedioItemEntity item;

  /**
   * The parameter order decides which view lands in which field. accomplishText and titleText are
   * both TextView, so a caller that swapped those two arguments would still compile but would bind
   * the wrong views.
   */
  public PersonItemTearningCatalogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineOne, AppCompatImageView ivItemTearingCatalogueUnlock,
      TextView tvItemTearingCatalogueAccomplish, TextView tvItemTearingCatalogueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLineOne;
    this.unlockIcon = ivItemTearingCatalogueUnlock;
    this.accomplishText = tvItemTearingCatalogueAccomplish;
    this.titleText = tvItemTearingCatalogueTitle;
  }

  /**
   * Implementations must store the value in item and trigger a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable VedioItemEntity item);

  @Nullable
  public VedioItemEntity getItem() {
    return item;
  }

  @NonNull
  public static PersonItemTearningCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component, so the views are inflated
    // with no parent and are not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemTearningCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a list adapter, pass the parent with attachToRoot false: the layout params come from
    // the parent, and the view is not added to it here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemTearningCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what ties this class to its XML; inflateInternal inflates that
    // layout and returns the binding typed to this class.
    return ViewDataBinding.<PersonItemTearningCatalogueBinding>inflateInternal(inflater, R.layout.person_item_tearning_catalogue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemTearningCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonItemTearningCatalogueBinding>inflateInternal(inflater, R.layout.person_item_tearning_catalogue, null, false, component);
  }

  public static PersonItemTearningCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemTearningCatalogueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view coming from this same
    // layout id.
    return (PersonItemTearningCatalogueBinding)bind(component, view, R.layout.person_item_tearning_catalogue);
  }
}
