/*
 * Binds the order_dialog_collection_tip layout to a GpsTipModel. The static bind and inflate
 * factories go through ViewDataBinding, which builds the concrete binding for that layout and
 * passes the views it found into the constructor. View references are fixed once in the
 * constructor. The model lives in mTipModel and should be replaced through the abstract
 * setTipModel, which the concrete class uses to mark its bindings dirty. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.GpsTipModel;

public abstract class OrderDialogCollectionTipBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * Binding of an included title layout, kept as a nested binding rather than a view, so its own
   * views and model are reached through it.
   */
  @NonNull
  public final CertLayoutTopDialogBinding topTitleBinding;

  @NonNull
  public final AppCompatImageView collectionTipIcon;

  @NonNull
  public final TextView collectionTipText;

  @NonNull
  public final TextView collectionTipPrice;

  /**
   * Read by the concrete binding during rebinding and click handling; assigning it directly skips
   * the dirty marking and change notification done by setTipModel.
   */
  @Bindable
  public GpsTipModel mTipModel;

  public OrderDialogCollectionTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, CertLayoutTopDialogBinding topTitleBinding,
      AppCompatImageView collectionTipIcon, TextView collectionTipText,
      TextView collectionTipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.topTitleBinding = topTitleBinding;
    this.collectionTipIcon = collectionTipIcon;
    this.collectionTipText = collectionTipText;
    this.collectionTipPrice = collectionTipPrice;
  }

  public static OrderDialogCollectionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogCollectionTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding creates, so this cast relies on
    // that id mapping to this class.
    return (OrderDialogCollectionTipBinding) ViewDataBinding.bind(component, view, R.layout.order_dialog_collection_tip);
  }

  @NonNull
  public static OrderDialogCollectionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDialogCollectionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDialogCollectionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderDialogCollectionTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_collection_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDialogCollectionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from the XML have no
    // container to apply to until the caller adds the view somewhere.
    return (OrderDialogCollectionTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_collection_tip, null, false, component);
  }

  @Nullable
  public GpsTipModel getTipModel() {
    return mTipModel;
  }

  public abstract void setTipModel(@Nullable GpsTipModel tipModel);
}
