/*
 * Copies a SystemMessage's title2 and content2 into two TextViews inside a CardView. A 64-bit
 * dirty mask, always read and written under synchronized(this), records what changed.
 * setSystemMessage and the observable-field callbacks set bits and request a rebind.
 * executeBindings then snapshots and clears the mask, re-registers listeners on the current
 * ObservableFields and pushes text only to the views whose bits are set. Observable slot 0 tracks
 * the title and slot 1 tracks the content, which matches the local field count of 2 passed to
 * super.
 */
package cn.seldenor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.driver.viewmodel.MessageViewModel;

public class ActivityMessageCenterItemBindingImpl extends ActivityMessageCenterItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no views found by id, mapBindings collects only the tagged
    // views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  public final CardView mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final TextView mboundView2;

  public ActivityMessageCenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 3-slot array indexed by binding tag: the card at
    // 0 and the two text views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ActivityMessageCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (CardView) bindings[0];
    // The tags were used only to locate the views by index, so they are cleared once each view is
    // captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view so that a later bind() on the same root can find it.
    setRootTag(root);
    // Sets the invalidate-all bit so that the first executeBindings fills both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the mask rather than OR-ing into it; bit 0x8 is inside both 0xd and 0xe, so
        // both text paths run.
        mDirtyFlags = 0x8L;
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
    // Id 3 is the systemMessage variable, the same id sent to notifyPropertyChanged. Any other id
    // returns false so the caller knows it was not handled.
    if (3 == variableId) {
      setSystemMessage((MessageViewModel.SystemMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSystemMessage(@Nullable MessageViewModel.SystemMessage SystemMessage) {
    this.mSystemMessage = SystemMessage;
    synchronized(this) {
      // Bit 0x4 is inside both 0xd and 0xe, so a new message re-registers and refreshes both the
      // title and the content.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSystemMessageTitle2((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSystemMessageContent2((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSystemMessageTitle2(ObservableField<String> SystemMessageTitle2, int fieldId) {
    // Field id 0 means the whole ObservableField value changed; any other id is ignored and
    // returns false, so no rebind happens.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSystemMessageContent2(ObservableField<String> SystemMessageContent2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is snapshotted and cleared under the lock, so a change that arrives during binding
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String systemMessageTitle2 = null;
    String systemMessageContent2 = null;
    MessageViewModel.SystemMessage systemMessage = mSystemMessage;

    if ((dirtyFlags & 0xfL) != 0) {
        // For example, a dirty mask of 0x2 gives 0x2&0xd=0, which skips the title, and
        // 0x2&0xe=0x2, which refreshes only the content.
        if ((dirtyFlags & 0xdL) != 0) {
          ObservableField<String> systemMessageTitle2Field = null;
          if (systemMessage != null) {
            systemMessageTitle2Field = systemMessage.getTitle2();
          }
          // Registering null, which happens when the message or its field is null, drops the old
          // listener in slot 0, and the title then receives null.
          updateRegistration(0, systemMessageTitle2Field);
          if (systemMessageTitle2Field != null) {
            systemMessageTitle2 = systemMessageTitle2Field.get();
          }
        }
        if ((dirtyFlags & 0xeL) != 0) {
          ObservableField<String> systemMessageContent2Field = null;
          if (systemMessage != null) {
            systemMessageContent2Field = systemMessage.getContent2();
          }
          updateRegistration(1, systemMessageContent2Field);
          if (systemMessageContent2Field != null) {
            systemMessageContent2 = systemMessageContent2Field.get();
          }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The adapter is called only for the bits that apply, so an unchanged view is left as it is.
      TextViewBindingAdapter.setText(this.mboundView1, systemMessageTitle2);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, systemMessageContent2);
    }
  }
  // Dirty flags: 0x1 title, 0x2 content, 0x4 systemMessage, 0x8 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
