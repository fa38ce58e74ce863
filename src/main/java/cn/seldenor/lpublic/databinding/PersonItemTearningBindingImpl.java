/*
 * Implements the learning-item row binding. The constructor maps eight views, one of them the
 * guideline found by id, clears the tags and invalidates everything. setLearnItem, reached
 * directly or through setVariable, marks bit 0x1 and requests a rebind. executeBindings copies and
 * clears the mask under lock, reads the item, and turns its integer fields into visibilities.
 * Through extra local flag bits it also picks resource ids for the type label. Then it applies
 * everything to the views, partly through the project's bindTextViewBackground and
 * bindTextColorResource adapters.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.person.LearnItemEntity;

public class PersonItemTearningBindingImpl extends PersonItemTearningBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The guideline has no binding tag, so this table tells mapBindings to store the view with id
    // guide_line_one in slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_line_one, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PersonItemTearningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are eight slots: 0 is the root, 1 to 6 are tagged views and 7 is the guideline found
    // by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public PersonItemTearningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order: the guideline gets 7, learnedIcon 6,
    // content 5, goButton 2, process 3, title 4 and typeLabel 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.learnedIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.content.setTag(null);
    this.goButton.setTag(null);
    this.process.setTag(null);
    this.title.setTag(null);
    this.typeLabel.setTag(null);
    setRootTag(root);
    // Tags are cleared after mapping, setRootTag lets the root be mapped back to this binding, and
    // invalidateAll schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any other bits and is enough to pass every 0x3 test below.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves variableSet false, so the caller knows this layout did not take
    // the variable.
    if (BR.learnItem == variableId) {
      setLearnItem((LearnItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLearnItem(@Nullable LearnItemEntity LearnItem) {
    this.mLearnItem = LearnItem;
    synchronized(this) {
      // The OR keeps a pending 0x2, and the lock keeps this from racing with executeBindings
      // resetting the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.learnItem);
    super.requestRebind();
  }

  /**
   * @return true if the data was invalidated as a result of this update.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so change notifications never mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock keeps a setter call made mid-update for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String learnItemDes = null;
    int learnItemLearnPercentBg = 0;
    java.lang.String learnItemLearnText = null;
    java.lang.String learnItemLearnPercentText = null;
    java.lang.String learnItemTitle = null;
    int learnItemLearnEnd = 0;
    int learnItemLearnPercentVisible = 0;
    int learnItemType = 0;
    boolean learnItemLearnEndInt0 = false;
    boolean learnItemLearnEndInt1 = false;
    boolean learnItemLearnPercentVisibleInt1 = false;
    boolean learnItemTypeInt0 = false;
    int learnItemLearnEndInt0ViewVISIBLEViewGONE = 0;
    int learnItemLearnEndInt1ViewVISIBLEViewGONE = 0;
    int learnItemLearnPercentVisibleInt1ViewVISIBLEViewGONE = 0;
    int typeLabelTextColorRedEc = 0;
    int typeLabelTextColorAppColor = 0;
    int typeLabelBackgroundRedBk = 0;
    int typeLabelBackgroundAppColorBk = 0;
    int typeLabelTextWillLearn = 0;
    int typeLabelTextElementary = 0;
    int typeLabelTextColor = 0;
    int typeLabelBackground = 0;
    int typeLabelText = 0;
    // Read once so that every getter below sees the same item.
    cn.seldenor.lpublic.data.entry.data.person.LearnItemEntity learnItem = mLearnItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // If the item is null, the integer fields stay 0 and the strings stay null. The row then
        // shows goButton, hides learnedIcon and process, and uses the type-0 label.
        if (learnItem != null) {
            // read learnItem.learnEnd
            learnItemLearnEnd = learnItem.getLearnEnd();
            // read learnItem.learnPercentVisible
            learnItemLearnPercentVisible = learnItem.getLearnPercentVisible();
            // read learnItem.type
            learnItemType = learnItem.getType();
            // read learnItem.title
            learnItemTitle = learnItem.getTitle();
            // read learnItem.learnPercentBg
            learnItemLearnPercentBg = learnItem.getLearnPercentBg();
            // read learnItem.des
            learnItemDes = learnItem.getDes();
            // read learnItem.learnText
            learnItemLearnText = learnItem.getLearnText();
            // read learnItem.learnPercentText
            learnItemLearnPercentText = learnItem.getLearnPercentText();
        }


        // read learnItem.learnEnd == 0
        learnItemLearnEndInt0 = (learnItemLearnEnd) == (0);
        // read learnItem.learnEnd == 1
        learnItemLearnEndInt1 = (learnItemLearnEnd) == (1);
        // read learnItem.learnPercentVisible == 1
        learnItemLearnPercentVisibleInt1 = (learnItemLearnPercentVisible) == (1);
        // read learnItem.type == 0
        learnItemTypeInt0 = (learnItemType) == (0);
      // The branch bits are set only in the local copy: 0x8 when learnEnd is 0, else 0x4. The next
      // blocks record learnEnd 1 as 0x80 or 0x40, and learnPercentVisible 1 as 0x200 or 0x100.
      if((dirtyFlags & 0x3L) != 0) {
        if(learnItemLearnEndInt0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(learnItemLearnEndInt1) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(learnItemLearnPercentVisibleInt1) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      // Type 0 sets 0x20, 0x800 and 0x2000, and every other type sets 0x10, 0x400 and 0x1000. The
      // resource choices below read exactly these bits.
      if((dirtyFlags & 0x3L) != 0) {
        if(learnItemTypeInt0) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }
      }
        // read learnItem.learnPercentVisible == 1 ? View.VISIBLE : View.GONE
        learnItemLearnPercentVisibleInt1ViewVISIBLEViewGONE = ((learnItemLearnPercentVisibleInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read learnItem.learnEnd == 0 ? View.VISIBLE : View.GONE
        learnItemLearnEndInt0ViewVISIBLEViewGONE = ((learnItemLearnEndInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read learnItem.learnEnd == 1 ? View.VISIBLE : View.GONE
        learnItemLearnEndInt1ViewVISIBLEViewGONE = ((learnItemLearnEndInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // type label resources selected by the type flags set above
    typeLabelTextColorRedEc = ((dirtyFlags & 0x1000L) != 0) ? R.color.public_red_ec : 0;
    // Each resource id is non-zero only when its bit was set above. So for type 0, only the
    // app-color background, the elementary text and the app color are filled. For type 2, for
    // example, only the red background, the will-learn text and public_red_ec are filled.
    typeLabelBackgroundAppColorBk = ((dirtyFlags & 0x20L) != 0) ? R.drawable.public_app_color_bk_2 : 0;
    typeLabelBackgroundRedBk = ((dirtyFlags & 0x10L) != 0) ? R.drawable.public_red_bk_2 : 0;
    typeLabelTextWillLearn = ((dirtyFlags & 0x400L) != 0) ? R.string.public_will_learn : 0;
    typeLabelTextElementary = ((dirtyFlags & 0x800L) != 0) ? R.string.public_elementary : 0;
    typeLabelTextColorAppColor = ((dirtyFlags & 0x2000L) != 0) ? R.color.public_app_color : 0;

    // The boolean then picks between the two candidates, and the picked one is always the non-zero
    // id from the branch that was taken.
    if ((dirtyFlags & 0x3L) != 0) {
        typeLabelTextColor = ((learnItemTypeInt0) ? (typeLabelTextColorAppColor) : (typeLabelTextColorRedEc));
        typeLabelBackground = ((learnItemTypeInt0) ? (typeLabelBackgroundAppColorBk) : (typeLabelBackgroundRedBk));
        typeLabelText = ((learnItemTypeInt0) ? (typeLabelTextElementary) : (typeLabelTextWillLearn));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // learnEnd 1 shows learnedIcon and hides goButton, and learnEnd 0 does the reverse. Any
        // other value, such as 2, hides both.
        this.learnedIcon.setVisibility(learnItemLearnEndInt1ViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, learnItemDes);
        // The background resource comes from the item's learnPercentBg and is applied before the
        // button's text.
        cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.goButton, learnItemLearnPercentBg);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goButton, learnItemLearnText);
        this.goButton.setVisibility(learnItemLearnEndInt0ViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.process, learnItemLearnPercentText);
        // The progress text is set every time, but it is shown only when learnPercentVisible
        // equals 1.
        this.process.setVisibility(learnItemLearnPercentVisibleInt1ViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, learnItemTitle);
        cn.seldenor.lpublic.config.BindingAdapterKt.bindTextViewBackground(this.typeLabel, typeLabelBackground);
        // typeLabelText is a string resource id, so this uses the TextView overload that loads the
        // resource rather than the TextViewBindingAdapter string path.
        this.typeLabel.setText(typeLabelText);
        cn.seldenor.lpublic.config.BindingAdapterKt.bindTextColorResource(this.typeLabel, typeLabelTextColor);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
