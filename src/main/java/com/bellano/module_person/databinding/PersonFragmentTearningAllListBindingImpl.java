/*
 * Binds the all-learning list screen to its view model: the model's item list goes to the recycler
 * view, and its loading text goes to the TextView in slot 2. Setting the model, or a change in
 * either observable, sets a bit in mDirtyFlags. executeBindings then takes and clears the bits
 * under the lock and refreshes only the views whose masks match. The list is watched under slot 0
 * and the text under slot 1, and onFieldChange maps those slots back to bits 0x1 and 0x2.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.base.BaseListVModel;
import com.bellano.module_person.ui.video.main.PersonalLearnMainVModel;

public class PersonFragmentTearningAllListBindingImpl extends PersonFragmentTearningAllListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The tab layout, the refresh layout and the scroll view have ids but no bound values, so they
   * sit in slots 3 to 5 of the bindings array.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tab_learning_all_statue, 3);
    sViewsWithIds.put(R.id.srl_learning_all_load, 4);
    sViewsWithIds.put(R.id.nsv_learning_all_load, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.TextView mboundView2;

  public PersonFragmentTearningAllListBindingImpl(@Nullable
      final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // 6 slots: the root at 0, the two bound views at 1 and 2, and the three id-only views at 3 to
    // 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PersonFragmentTearningAllListBindingImpl(
      final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 2 matches the two observable slots handled in onFieldChange.
    super(bindingComponent, root, 2,
      (cn.seldenor.lpublic.view.BindingRecycleView) bindings[1]
      ,(cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[5]
      ,(androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
      ,(cn.seldenor.lpublic.view.tablayout.CustomTabLayout) bindings[3]
      );
    this.recyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both masks of executeBindings, so this bit alone reruns every read and every
        // view update.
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
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
      if (BR.model == variableId) {
        setModel((PersonalLearnMainVModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable final PersonalLearnMainVModel model) {
    this.model = model;
    synchronized(this) {
      // 0x4 is in both masks, so a new model rereads its list and its text and moves both
      // registrations to its observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // A slot other than 0 or 1 returns false, and no bit is set.
    switch (localFieldId) {
      case 0 :
        return onModelDataListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
      case 1 :
        return onLoadMoreTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onModelDataListChanged(
      androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> ModelDataList,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadMoreTextChanged(androidx.databinding.ObservableField<java.lang.String> LoadMoreText,
      int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String loadMoreTextGet = null;
    // The model is read through the BaseListVModel type, whose getItems and getLoadingText supply
    // the list and the text.
    BaseListVModel model = this.model;
    androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> modelDataList = null;

    // 0xd = 0x8 | 0x4 | 0x1 for the list, 0xe = 0x8 | 0x4 | 0x2 for the text, and 0xf covers all
    // four bits.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
          if (model != null) {
            // read model.dataList
            modelDataList = model.getItems();
          }
          // Registering slot 0 routes list changes to onFieldChange; with no model, null is
          // registered and the recycler is given null.
          updateRegistration(0, modelDataList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
          androidx.databinding.ObservableField<java.lang.String> loadMoreText = null;
          if (model != null) {
            // read model.loadMoreText
            loadMoreText = model.getLoadingText();
          }
          updateRegistration(1, loadMoreText);
          // With no model or no text field, loadMoreTextGet stays null, and the TextView is set
          // from null.
          if (loadMoreText != null) {
            // read model.loadMoreText.get()
            loadMoreTextGet = loadMoreText.get();
          }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.recyclerView, modelDataList);
    }
    // Example: a loading-text change alone leaves the flags at 0x2, which matches 0xe but not 0xd,
    // so only the text view is updated.
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loadMoreTextGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.dataList
      flag 1 (0x2L): model.loadMoreText
      flag 2 (0x4L): model
      flag 3 (0x8L): null
  flag mapping end*/
}
