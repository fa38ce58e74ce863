/*
 * Implements the account-record row binding. The constructor maps five tagged views, clears their
 * tags and invalidates everything. setTransactionRecord, reached directly or through setVariable,
 * marks bit 0x1 and requests a rebind. executeBindings copies and clears the mask under lock,
 * reads the record's strings and its boxed type, and then sets four texts. It also shows the type
 * view only when the type equals 4.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.BR;
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity;

public class PersonItemRecordBindingImpl extends PersonItemRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no includes and no id-only views, so all five views are found through their
    // binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PersonItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: 0 is the root ConstraintLayout and 1 to 4 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public PersonItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order: name gets slot 1, amount slot 3, type slot
    // 4 and time slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amount.setTag(null);
    this.name.setTag(null);
    this.time.setTag(null);
    this.type.setTag(null);
    // Tags are cleared after mapping, and setRootTag lets the root be mapped back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any other bits, and that alone is enough to pass the 0x3 test in
        // executeBindings.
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
    if (BR.transactionRecord == variableId) {
      setTransactionRecord((TransactionRecordItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTransactionRecord(@Nullable TransactionRecordItemEntity TransactionRecord) {
    this.mTransactionRecord = TransactionRecord;
    synchronized(this) {
      // The OR keeps a pending 0x2. The lock keeps this from racing with executeBindings resetting
      // the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.transactionRecord);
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
      // Copying and zeroing under one lock means a setter call made during the update is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String transactionRecordTitle = null;
    int transactionRecordTypeInt4ViewVISIBLEViewGONE = 0;
    java.lang.Integer transactionRecordType = null;
    java.lang.String transactionRecordMPrice = null;
    java.lang.String transactionRecordCreatedAt = null;
    java.lang.String transactionRecordMType = null;
    // This is read once into a local variable so that all reads below use the same record even if
    // the field is replaced meanwhile.
    cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity transactionRecord = mTransactionRecord;
    int transactionRecordTypeInt4 = 0;
    boolean transactionRecordTypeInt4ViewVISIBLEViewGONEJavaLangObjectNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // If the record is null, every string stays null and the boxed type stays null.
        if (transactionRecord != null) {
            // read transactionRecord.title
            transactionRecordTitle = transactionRecord.getTitle();
            // read transactionRecord.type
            transactionRecordType = transactionRecord.getType();
            // read transactionRecord.mPrice
            transactionRecordMPrice = transactionRecord.getMPrice();
            // read transactionRecord.createdAt
            transactionRecordCreatedAt = transactionRecord.getCreatedAt();
            // read transactionRecord.mType
            transactionRecordMType = transactionRecord.getMType();
        }


        // read ViewDataBinding.safeUnbox(transactionRecordType)
        transactionRecordTypeInt4 = androidx.databinding.ViewDataBinding.safeUnbox(transactionRecordType);
        // read transactionRecordTypeInt4 == 4
        transactionRecordTypeInt4ViewVISIBLEViewGONEJavaLangObjectNull = (transactionRecordTypeInt4) == (4);
      // The chosen branch of the type test is recorded in the local copy only: 0x8 when the type
      // is 4, 0x4 otherwise. mDirtyFlags is not touched.
      if((dirtyFlags & 0x3L) != 0) {
        if(transactionRecordTypeInt4ViewVISIBLEViewGONEJavaLangObjectNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read transactionRecordTypeInt4 == 4 ? View.VISIBLE : View.GONE
        transactionRecordTypeInt4ViewVISIBLEViewGONE = ((transactionRecordTypeInt4ViewVISIBLEViewGONEJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The same 0x3 test guards the writes, so the views update whenever either the record was set
    // or everything was invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, transactionRecordMPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, transactionRecordTitle);
        // The visibility comes from safeUnbox of the type, where a null type or null record
        // becomes 0. For example, type 4 gives VISIBLE, while type 3 or a missing type gives GONE.
        // The type's text is set whether or not it is shown.
        this.type.setVisibility(transactionRecordTypeInt4ViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, transactionRecordMType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, transactionRecordCreatedAt);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
