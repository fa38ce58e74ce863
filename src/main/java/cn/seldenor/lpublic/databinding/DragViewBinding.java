/*
 * Exposes seven views of the drag_view layout as final fields for callers to drive directly. They
 * are a content FrameLayout, a cover and a block ImageView, a flash View, a DiyStyleTextView and a
 * plain TextView for tips, and a SeekBar. The layout declares no bindable variables. The inflate
 * overloads lead to ViewDataBinding.inflateInternal with R.layout.drag_view, and the bind
 * overloads lead to the base bind. When no component is given, DataBindingUtil's default component
 * is used.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.view.DiyStyleTextView;

public abstract class DragViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView blockImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final DiyStyleTextView tipsText;

  @NonNull
  public final TextView tipsText2;

  @NonNull
  public final View flashView;

  /**
   * The view arguments come in this fixed order and are stored unchanged, so a subclass must pass
   * each view in the position whose type and name it matches.
   */
  public DragViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dragFlContent, ImageView dragIvBlock, ImageView dragIvCover, SeekBar dragSb,
      DiyStyleTextView dragTvTips, TextView dragTvTips2, View dragVFlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = dragFlContent;
    this.blockImage = dragIvBlock;
    this.coverImage = dragIvCover;
    this.seekBar = dragSb;
    this.tipsText = dragTvTips;
    this.tipsText2 = dragTvTips2;
    this.flashView = dragVFlash;
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast depends on R.layout.drag_view mapping to a binding of this type. The root and
    // attachToRoot arguments act as they do in LayoutInflater.inflate.
    return (DragViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drag_view, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static DragViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (DragViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drag_view, null, false, component);
  }

  public static DragViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DragViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated drag_view layout.
    return (DragViewBinding)bind(component, view, R.layout.drag_view);
  }
}
