/*
 * Implements the search-dialog binding with two-way text: the dialog's searchText LiveData fills
 * searchEditText, and searchTextListener writes edits back into that same LiveData. The flags are
 * 0x1 when searchText changes, 0x2 when a new dialog is set and 0x4 on full invalidation, and
 * executeBindings takes and clears them under a lock. A round trip runs: typing,
 * searchTextListener, setValue, onFieldChange slot 0, bit 0x1, then executeBindings writes the
 * text back into the edit text.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.order.BR;
import cn.seldenor.order.R;

public class OrderFragmentOrderSearchBindingImpl extends OrderFragmentOrderSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without expressions take fixed slots 2 to 4; slot 0 is the root and slot 1 is the edit
    // text.
    sViewsWithIds.put(R.id.layout_search_bar, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.rv_orders, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText searchEditText;

  // writes the edited text back into dialog.searchText
  public InverseBindingListener searchTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text edit. It reads the current text as a String and stores it in
      // dialog.searchText; with no dialog or a null searchText, the edit stays only in the view.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
      // dialog != null
      boolean hasDialog = false;
      // dialog.searchText != null
      boolean hasSearchText = false;
      // dialog.searchText
      androidx.lifecycle.MutableLiveData<java.lang.String> dialogSearchText = null;
      // dialog
      cn.seldenor.order.ui.OrderPoolSearchDialog dialog = mDialog;



      hasDialog = (dialog) != (null);
      if (hasDialog) {


        dialogSearchText = dialog.getSearchText();

        hasSearchText = (dialogSearchText) != (null);
        if (hasSearchText) {




            dialogSearchText.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  public OrderFragmentOrderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root, the edit text and the three views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public OrderFragmentOrderSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the searchText LiveData registered in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
    this.searchEditText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks of executeBindings, so a full invalidation both sets the
        // text and installs the text watcher.
        mDirtyFlags = 0x4L;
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
    // Only the BR.fragment id is accepted; any other id returns false.
    if (BR.fragment == variableId) {
      setDialog((cn.seldenor.order.ui.OrderPoolSearchDialog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDialog(@Nullable cn.seldenor.order.ui.OrderPoolSearchDialog Fragment) {
    this.mDialog = Fragment;
    synchronized(this) {
        // Bit 0x2 re-reads searchText from the new dialog and re-registers slot 0. It does not
        // reinstall the text watcher, which reads mDialog itself on every change.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDialogKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeDialogKeyword(
      androidx.lifecycle.MutableLiveData<java.lang.String> FragmentLdKeyword, int fieldId) {
    // LiveData changes arrive with BR._all, and only those mark bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> dialogKeyword = null;
    cn.seldenor.order.ui.OrderPoolSearchDialog dialog = mDialog;
    java.lang.String dialogKeywordValue = null;

    // 0x7 covers all three bits, so any pending change re-reads the keyword.
    if ((dirtyFlags & 0x7L) != 0) {
      // read dialog != null
      boolean hasDialog = (dialog) != (null);
      if (hasDialog) {


        // read dialog.searchText
        dialogKeyword = dialog.getSearchText();
      }
      // Registers slot 0 on the current searchText LiveData, or clears it when there is no dialog
      // or no LiveData, so later changes arrive as onFieldChange(0, ...).
      updateLiveDataRegistration(0, dialogKeyword);


      // The value is read only when both the dialog and searchText exist; otherwise null is passed
      // to setText below.
      if ((hasDialog ? dialogKeyword != null : false)) {
        // read dialog.searchText.getValue()
        dialogKeywordValue = dialogKeyword.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.searchEditText, dialogKeywordValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Installed only on full invalidation. The three null arguments leave the before, on and
      // after text-changed callbacks unset, so only the inverse listener reports edits.
      TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialog.searchText
      flag 1 (0x2L): dialog
      flag 2 (0x4L): null
  flag mapping end*/
}
