/*
 * Keeps the title and address TextViews in step with the bound PoiAddressBean and with the two
 * ObservableField<String> values it exposes. Changes are recorded as bits in mDirtyFlags. setItem
 * marks the whole item, a change to either field marks only that field, and invalidateAll marks
 * everything; each path then asks the base class for a rebind. executeBindings takes and clears
 * the bits under the lock and re-reads only the values those bits cover. It then re-registers
 * listeners on the current fields and pushes text only to the affected views.
 */
package cn.seldenor.lbaidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lbaidu.BR;
import cn.seldenor.lbaidu.R;
import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel;

public class BaiduAddressItemBindingImpl extends BaiduAddressItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the position image is found by id. The root and both text views are found by their
    // binding tags, filling slot 0 with the root, 1 with the title text and 2 with the address
    // text, as the constructor casts them.
    sViewsWithIds.put(R.id.iv_position, 3);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  // Dirty Flag
  public  long mDirtyFlags = -1L;

  public BaiduAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, title text, address text and position image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public BaiduAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 reserves listener slots 0 and 1 for the item's title and address
    // observables.
    super(bindingComponent, root, 2
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // These tags only served to locate the views, so they are cleared before setRootTag stores
    // this binding on the root.
    this.addressText.setTag(null);
    this.addressTitleText.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x8, so the first executeBindings fills both text views even before any item is
    // set; with no item, both receive null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including right after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false without changing state, so a caller can tell the variable does
    // not belong to this layout.
    if (BR.itemBaiduVmAddress == variableId) {
      setItem((BaiduSelectAddressViewModel.PoiAddressBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable BaiduSelectAddressViewModel.PoiAddressBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x4 makes executeBindings re-read both title and address from the new item, since
      // either observable may differ from the old item's.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemBaiduVmAddress);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot numbers match the updateRegistration indices in executeBindings: 0 for the
        // title, 1 for the address.
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onAddressChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
    // Only a change reported with BR._all marks the field dirty. Returning true tells the base
    // class that a rebind is needed; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAddressChanged(ObservableField<String> Address, int fieldId) {
    // Same rule for the address field, which sets bit 0x2 so only the address text is refreshed.
    if (fieldId == BR._all) {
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
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a change that arrives during this pass
      // sets new bits and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String addressValue = null;
    BaiduSelectAddressViewModel.PoiAddressBean item = mItem;
    String titleValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is title 0x1, item 0x4 and invalidate-all 0x8. For example, a title change leaves
      // dirtyFlags at 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only the title is
      // re-read and set.
      if (((dirtyFlags & 0xdL) != 0)) {
            ObservableField<String> itemTitle = null;
            if (item != null) {
              // read item.title
              itemTitle = item.getTitle();
            }
            // Moves listener slot 0 to the current title observable, or clears it when the item or
            // its title is null, so later title changes reach onTitleChanged.
            updateRegistration(0, itemTitle);
            if (itemTitle != null) {
              titleValue = itemTitle.get();
            }
      }
      if (((dirtyFlags & 0xeL) != 0)) {
            ObservableField<String> itemAddress = null;
            if (item != null) {
              // read item.address
              itemAddress = item.getAddressValue();
            }
            // Same for slot 1 and the address observable, so a later set on it reaches
            // onAddressChanged.
            updateRegistration(1, itemAddress);
            if (itemAddress != null) {
              addressValue = itemAddress.get();
            }
      }
    }
    // 0xe covers address 0x2, item 0x4 and invalidate-all 0x8. addressValue stays null when the
    // item or its field is null, and that null is passed on as the text.
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.addressText, addressValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.addressTitleText, titleValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.address
        flag 2 (0x4L): item
        flag 3 (0x8L): null
      flag mapping end*/
}
