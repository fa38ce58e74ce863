/*
 * Drives the taxi order-detail screen from TaxiOrderDetailViewModel through a dirty-bit cycle. The
 * view-model setter, or a change in any of the six observed fields, ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears the bits. It first reads and
 * re-registers every field whose mask is hit, and only afterwards writes the affected views, so
 * reading and writing are two separate phases. Clicks on the four top-row views go through one
 * callback method, which turns each source number into a different throttleClick tag.
 * invalidateAll must end construction so that the first pass attaches those listeners.
 */
package cn.seldenor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.BR;
import cn.seldenor.taxi.viewmodel.TaxiOrderDetailViewModel;

/**
 * Binds taxiVmOrderDetail's actionText (the slider's word), fare, pickUpText and, on appointment orders,
 * appointmentTip, and the guidance's remainText, and sends the top row's clicks to its throttleClick tags 5 (back), 1 (navigation),
 * 3 (cancel) and 9 (recording); the views are found by their binding tags (root
 * "layout/taxi_activity_order_detailed_new_0", then "binding_1".."binding_11").
 */
public class TaxiActivityOrderDetailedNewBindingImpl extends TaxiActivityOrderDetailedNewBinding implements cn.seldenor.taxi.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; every slot of the bindings array is filled from a binding tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  /**
   * mboundView3 to mboundView6 form the clickable top row. mboundView7 to mboundView11 show, in
   * order, the pick-up text, fare, action text, appointment tip and remaining guidance text.
   */
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.ImageView mboundView4;
  @NonNull
  public final android.widget.TextView mboundView5;
  @NonNull
  public final android.widget.TextView mboundView6;
  @NonNull
  public final android.widget.TextView mboundView7;
  @NonNull
  public final android.widget.TextView mboundView8;
  @NonNull
  public final android.widget.TextView mboundView9;
  @NonNull
  public final android.widget.TextView mboundView10;
  @NonNull
  public final android.widget.TextView mboundView11;

  // OnClickListener Callback
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  /**
   * mCallback1 to mCallback4 carry source ids 1 to 4, which _internalCallbackOnClick translates
   * into view-model tags.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  public TaxiActivityOrderDetailedNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 slots hold the root at 0, the Compose view and slider at 1 and 2, and the rest at 3
    // to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private TaxiActivityOrderDetailedNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 local fields: actionText at 0, fare at 1, pickUpText at 2, appointmentTip at 3, appointment at 4, remainText at 5.
    super(bindingComponent, root, 6, (androidx.compose.ui.platform.ComposeView) bindings[1], (android.widget.SeekBar) bindings[2]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two views held by the base class lose their binding tags here as well, after mapBindings
    // has used them.
    this.bottomDetails.setTag(null);
    this.sbMapsetting.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    // Re-tags the root so the binding can be looked up from it later.
    setRootTag(root);
    // listeners
    mCallback1 = new cn.seldenor.taxi.generated.callback.OnClickListener(this, 1);
    mCallback2 = new cn.seldenor.taxi.generated.callback.OnClickListener(this, 2);
    mCallback3 = new cn.seldenor.taxi.generated.callback.OnClickListener(this, 3);
    mCallback4 = new cn.seldenor.taxi.generated.callback.OnClickListener(this, 4);
    // Sets only the full-rebind bit, so the first pass both wires the click listeners and fills
    // every text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs. 0x80 alone hits every mask in executeBindings, including the
      // listener block, which tests nothing else.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones start value, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.taxi_vm_order_detail is accepted; any other id returns false and changes nothing.
    if (BR.taxi_vm_order_detail == variableId) {
      setTaxiVmOrderDetail((TaxiOrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaxiVmOrderDetail(@Nullable TaxiOrderDetailViewModel TaxiVmOrderDetail) {
    this.mTaxiVmOrderDetail = TaxiVmOrderDetail;
    synchronized(this) {
      // 0x40 is part of every field mask (0xc1 to 0xe0) but not of the listener block. A new model
      // therefore re-reads all six fields while the listeners stay attached.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.taxi_vm_order_detail);
    // Scheduled rather than run now, so several changes before the next frame collapse into one
    // pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case casts to the type registered under that id in executeBindings, so the ids here and
    // there must stay in step; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTaxiVmOrderDetailActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeTaxiVmOrderDetailFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeTaxiVmOrderDetailPickUpText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeTaxiVmOrderDetailAppointmentTip((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 4 :
        return onChangeTaxiVmOrderDetailAppointment((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeTaxiVmOrderDetailRemainText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTaxiVmOrderDetailActionText(androidx.databinding.ObservableField<java.lang.String> TaxiVmOrderDetailActionText, int fieldId) {
    // Only a whole-object change (BR._all), which ObservableField.set sends, marks the bit. Any
    // other property id returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaxiVmOrderDetailFare(androidx.databinding.ObservableField<java.lang.String> TaxiVmOrderDetailFare, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaxiVmOrderDetailPickUpText(androidx.databinding.ObservableField<java.lang.String> TaxiVmOrderDetailPickUpText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaxiVmOrderDetailAppointmentTip(androidx.databinding.ObservableField<java.lang.CharSequence> TaxiVmOrderDetailAppointmentTip, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaxiVmOrderDetailAppointment(androidx.databinding.ObservableInt TaxiVmOrderDetailAppointment, int fieldId) {
    // Bit 0x10 drives only mboundView10's visibility in executeBindings, not its text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTaxiVmOrderDetailRemainText(androidx.databinding.ObservableField<java.lang.CharSequence> TaxiVmOrderDetailRemainText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so bits set by a field change
      // during this pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> TaxiVmOrderDetailActionText = null;
    java.lang.String TaxiVmOrderDetailActionTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> TaxiVmOrderDetailFare = null;
    java.lang.String TaxiVmOrderDetailFareGet = null;
    androidx.databinding.ObservableField<java.lang.String> TaxiVmOrderDetailPickUpText = null;
    java.lang.String TaxiVmOrderDetailPickUpTextGet = null;
    androidx.databinding.ObservableField<java.lang.CharSequence> TaxiVmOrderDetailAppointmentTip = null;
    java.lang.CharSequence TaxiVmOrderDetailAppointmentTipGet = null;
    androidx.databinding.ObservableInt TaxiVmOrderDetailAppointment = null;
    int TaxiVmOrderDetailAppointmentGet = 0;
    androidx.databinding.ObservableField<java.lang.CharSequence> TaxiVmOrderDetailRemainText = null;
    java.lang.CharSequence TaxiVmOrderDetailRemainTextGet = null;
    TaxiOrderDetailViewModel TaxiVmOrderDetail = mTaxiVmOrderDetail;

    // 0xff covers all eight bits, so this block runs on any pending change. Each inner test then
    // reads a field only if its own bit, 0x40 or 0x80 is set. Example: after fare changes only 0x2
    // is set, so only the 0xc2 read runs. The other locals stay null, but their write blocks below
    // test the same masks and are skipped.
    if ((dirtyFlags & 0xffL) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {

          if (TaxiVmOrderDetail != null) {
            // read TaxiVmOrderDetail.actionText
            TaxiVmOrderDetailActionText = TaxiVmOrderDetail.getActionText();
          }
          // Moves listener id 0 onto the field just read, or drops it when the read gave null, so
          // a replaced model stops driving this view.
          updateRegistration(0, TaxiVmOrderDetailActionText);


          if (TaxiVmOrderDetailActionText != null) {
            // read TaxiVmOrderDetail.actionText.get()
            TaxiVmOrderDetailActionTextGet = TaxiVmOrderDetailActionText.get();
          }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          if (TaxiVmOrderDetail != null) {
            // read TaxiVmOrderDetail.fare
            TaxiVmOrderDetailFare = TaxiVmOrderDetail.getFare();
          }
          updateRegistration(1, TaxiVmOrderDetailFare);


          if (TaxiVmOrderDetailFare != null) {
            // read TaxiVmOrderDetail.fare.get()
            TaxiVmOrderDetailFareGet = TaxiVmOrderDetailFare.get();
          }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (TaxiVmOrderDetail != null) {
            // read TaxiVmOrderDetail.pickUpText
            TaxiVmOrderDetailPickUpText = TaxiVmOrderDetail.getPickUpText();
          }
          updateRegistration(2, TaxiVmOrderDetailPickUpText);


          if (TaxiVmOrderDetailPickUpText != null) {
            // read TaxiVmOrderDetail.pickUpText.get()
            TaxiVmOrderDetailPickUpTextGet = TaxiVmOrderDetailPickUpText.get();
          }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          if (TaxiVmOrderDetail != null) {
            // read TaxiVmOrderDetail.appointmentTip
            TaxiVmOrderDetailAppointmentTip = TaxiVmOrderDetail.getAppointmentTip();
          }
          updateRegistration(3, TaxiVmOrderDetailAppointmentTip);


          if (TaxiVmOrderDetailAppointmentTip != null) {
            // read TaxiVmOrderDetail.appointmentTip.get()
            TaxiVmOrderDetailAppointmentTipGet = TaxiVmOrderDetailAppointmentTip.get();
          }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

          if (TaxiVmOrderDetail != null) {
            // read TaxiVmOrderDetail.appointment
            TaxiVmOrderDetailAppointment = TaxiVmOrderDetail.getAppointment();
          }
          updateRegistration(4, TaxiVmOrderDetailAppointment);


          // If the model or its appointment field is null, the value stays 0.
          if (TaxiVmOrderDetailAppointment != null) {
            // read TaxiVmOrderDetail.appointment.get()
            TaxiVmOrderDetailAppointmentGet = TaxiVmOrderDetailAppointment.get();
          }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

          if (TaxiVmOrderDetail != null) {
            // read TaxiVmOrderDetail.remainText
            TaxiVmOrderDetailRemainText = TaxiVmOrderDetail.getRemainText();
          }
          updateRegistration(5, TaxiVmOrderDetailRemainText);


          if (TaxiVmOrderDetailRemainText != null) {
            // read TaxiVmOrderDetail.remainText.get()
            TaxiVmOrderDetailRemainTextGet = TaxiVmOrderDetailRemainText.get();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x80L) != 0) {
      // api target 1

      this.mboundView3.setOnClickListener(mCallback1);
      // Like mboundView3, these get their listeners only on a full rebind. The model is looked up
      // at click time, so swapping it needs no re-attach.
      this.mboundView4.setOnClickListener(mCallback2);
      this.mboundView5.setOnClickListener(mCallback3);
      this.mboundView6.setOnClickListener(mCallback4);
    }
    // The writes run in view order rather than field order. Each reuses the mask of the read that
    // filled its local, so a value is written only in a pass that read it.
    if ((dirtyFlags & 0xc4L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, TaxiVmOrderDetailPickUpTextGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, TaxiVmOrderDetailFareGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, TaxiVmOrderDetailActionTextGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, TaxiVmOrderDetailAppointmentTipGet);
    }
    // This shares mboundView10 with the tip text but has its own mask, so a tip change leaves
    // visibility alone. Example: appointment 1 shows the tip; 0, 2 or a null model gives GONE,
    // which also frees the view's space in the layout.
    if ((dirtyFlags & 0xd0L) != 0) {
      // api target 1

      this.mboundView10.setVisibility(TaxiVmOrderDetailAppointmentGet == 1 ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, TaxiVmOrderDetailRemainTextGet);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source 1 to 4 are back (tag 5), navigation (tag 1), cancel (tag 3) and recording (tag 9).
    TaxiOrderDetailViewModel TaxiVmOrderDetail = mTaxiVmOrderDetail;
    // With no model set, clicks on the top row do nothing; any source id other than 1 to 4 is
    // ignored by the switch.
    if ((TaxiVmOrderDetail) != (null)) {
      switch(sourceId) {
        case 1: {
          TaxiVmOrderDetail.throttleClick(5);
          break;
        }
        case 2: {
          TaxiVmOrderDetail.throttleClick(1);
          break;
        }
        case 3: {
          TaxiVmOrderDetail.throttleClick(3);
          break;
        }
        case 4: {
          TaxiVmOrderDetail.throttleClick(9);
          break;
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taxiVmOrderDetail.actionText
      flag 1 (0x2L): taxiVmOrderDetail.fare
      flag 2 (0x4L): taxiVmOrderDetail.pickUpText
      flag 3 (0x8L): taxiVmOrderDetail.appointmentTip
      flag 4 (0x10L): taxiVmOrderDetail.appointment
      flag 5 (0x20L): taxiVmOrderDetail.remainText
      flag 6 (0x40L): taxiVmOrderDetail
      flag 7 (0x80L): null
  flag mapping end*/
}
