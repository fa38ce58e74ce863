/*
 * Declares the typed view holder for the learning-item row: five TextView-typed views, an image
 * icon, a Guideline and one bindable LearnItemEntity. The bind and inflate overloads resolve to
 * ViewDataBinding calls for R.layout.person_item_tearning, with the default component when none is
 * supplied. The implementing subclass overrides the abstract setter to store the item and trigger
 * a rebind that sets texts, visibilities, colors and backgrounds.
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
import cn.seldenor.lpublic.data.entry.data.person.LearnItemEntity;

public abstract class PersonItemTearningBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * This view is located by its resource id rather than a binding tag, and no value is ever bound
   * to it.
   */
  @NonNull
  public final Guideline guideLineOne;

  @NonNull
  public final AppCompatImageView learnedIcon;

  @NonNull
  public final TextView process;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeLabel;

  /**
   * The subclass reads this field directly during executeBindings. A null value binds the defaults
   * of zero and null.
   */
  @Bindable
  public LearnItemEntity mLearnItem;

  /**
   * The parameter order is guideLineOne, learnedIcon, content, goButton, process, title,
   * typeLabel, which differs from the field order. The subclass's slot indices follow this
   * parameter order, so reordering the parameters would mismatch views.
   */
  public PersonItemTearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineOne, AppCompatImageView learnedIcon,
      TextView content, TextView goButton, TextView process, TextView title,
      TextView typeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.guideLineOne = guideLineOne;
    this.learnedIcon = learnedIcon;
    this.process = process;
    this.goButton = goButton;
    this.title = title;
    this.typeLabel = typeLabel;
  }

  public static PersonItemTearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonItemTearningBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding ViewDataBinding.bind builds for this layout id over the given view,
    // cast to this type.
    return (PersonItemTearningBinding)ViewDataBinding.bind(component, view, R.layout.person_item_tearning);
  }

  @NonNull
  public static PersonItemTearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonItemTearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonItemTearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only provides layout parameters unless attachToRoot is true, in which case
    // the view is added to it.
    return (PersonItemTearningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.person_item_tearning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonItemTearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return (PersonItemTearningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.person_item_tearning, null, false, component);
  }

  @Nullable
  public LearnItemEntity getLearnItem() {
    return mLearnItem;
  }

  /**
   * Implementations must store the item and request a rebind. The views update only when the
   * bindings execute.
   */
  public abstract void setLearnItem(@Nullable LearnItemEntity learnItem);
}
