/*
 * Declares the view handles and the handler variable for the shift-date picker dialog, and gives
 * the static ways to create it from R.layout.intercity_dialog_select_time. Each inflate overload
 * and bind goes through the data-binding library with that layout id and casts the result to this
 * type. The concrete subclass IntercityDialogSelectTimeBindingImpl fills the four view fields
 * through the constructor and implements setHandler, which is the only writer of mHandler.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.intercitybus.R;

/**
 * Views of the shift-date picker: title, cancel and confirm buttons and the date wheel.
 */
public abstract class IntercityDialogSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final com.contrarywind.view.WheelView wvData;

  /**
   * Read back by getHandler; assigning it directly skips the dirty bit and rebind that setHandler
   * adds, so the views would not refresh.
   */
  @Bindable
  protected cn.seldenor.intercitybus.viewmode.InterCityTimePickerViewModel mHandler;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the superclass's
   * observable-listener slots, and the dialog's implementation passes 1.
   */
  protected IntercityDialogSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, com.contrarywind.view.WheelView wvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvData = wvData;
  }

  public abstract void setHandler(@Nullable cn.seldenor.intercitybus.viewmode.InterCityTimePickerViewModel handler);

  @Nullable
  public cn.seldenor.intercitybus.viewmode.InterCityTimePickerViewModel getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static IntercityDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the parented default-component overload delegates here.
   */
  @NonNull
  @Deprecated
  public static IntercityDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntercityDialogSelectTimeBinding>inflateInternal(inflater, R.layout.intercity_dialog_select_time, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater does not apply the root's own layout_width and layout_height.
   */
  @NonNull
  public static IntercityDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate, always unattached.
   */
  @NonNull
  @Deprecated
  public static IntercityDialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntercityDialogSelectTimeBinding>inflateInternal(inflater, R.layout.intercity_dialog_select_time, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast relies on the lookup being keyed by
   * this layout's id.
   */
  public static IntercityDialogSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntercityDialogSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntercityDialogSelectTimeBinding)bind(component, view, R.layout.intercity_dialog_select_time);
  }
}
