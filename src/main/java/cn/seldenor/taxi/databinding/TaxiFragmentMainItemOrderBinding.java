/*
 * Declares the typed binding for the order item row layout: it holds the four views with ids that
 * callers reach directly, plus the OrderBean variable, and leaves the setter and the refresh logic
 * to a concrete subclass. Every static inflate and bind overload comes down to one ViewDataBinding
 * helper. Each one passes taxi_fragment_main_item_order as the layout id, and the non-deprecated
 * overloads add the default binding component.
 */
package cn.seldenor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.R;
import cn.seldenor.taxi.viewmodel.TaxiMainViewModel;

public abstract class TaxiFragmentMainItemOrderBinding extends ViewDataBinding {
  /**
   * These four views are resolved once from the inflated layout and handed in by the subclass
   * constructor; being final, they are never swapped for other views.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RelativeLayout orderTopLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView orderTypeView;

  /**
   * Assign through setOrderBean rather than writing this field: the implementation's setter also
   * marks the bean dirty and requests a rebind, which a plain field write does not.
   */
  @Bindable
  public TaxiMainViewModel.OrderBean orderBean;

  /**
   * _localFieldCount is how many observable slots the subclass may register; the order item
   * implementation passes 5, one per observable field of the bean.
   */
  public TaxiFragmentMainItemOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listLayout, RelativeLayout orderTopLayout,
      TextView nameView, TextView orderTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.orderTopLayout = orderTopLayout;
    this.nameView = nameView;
    this.orderTypeView = orderTypeView;
  }

  public abstract void setOrderBean(@Nullable TaxiMainViewModel.OrderBean orderBean);

  @Nullable
  public TaxiMainViewModel.OrderBean getOrderBean() {
    return orderBean;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static TaxiFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the intended parent as root with attachToRoot false to get its layout params without
   * adding the view to it.
   */
  @NonNull
  public static TaxiFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxiFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiFragmentMainItemOrderBinding>inflateInternal(inflater, R.layout.taxi_fragment_main_item_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaxiFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiFragmentMainItemOrderBinding>inflateInternal(inflater, R.layout.taxi_fragment_main_item_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the layout id
   * passed on picks which binding class is built.
   */
  public static TaxiFragmentMainItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxiFragmentMainItemOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TaxiFragmentMainItemOrderBinding)bind(component, view, R.layout.taxi_fragment_main_item_order);
  }
}
