/*
 * Connects the add-passenger views to an InterCityAddPassengerViewModel in both directions. Values
 * from six observable fields are pushed into text and image views, text typed into three edit
 * fields is written back into the view model, and taps on seven views are routed to
 * viewModel.throttleClick with a code. A field change, a view model swap or a full invalidation
 * each sets a bit in mDirtyFlags under the object lock and leads to a rebind. executeBindings
 * later takes and clears the flags and refreshes only the views whose bits are set. The included
 * top-title binding is kept in step for invalidation, lifecycle owner, view model and execution.
 */
package cn.seldenor.intercitybus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.intercitybus.BR;

public class IntercityActivityAddPassengerBindingImpl extends IntercityActivityAddPassengerBinding implements cn.seldenor.intercitybus.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count: the root is slot 0, the tagged views are 1 to 10, the
        // included binding is 11, and views looked up by id are 12 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {11},
            new int[] {cn.seldenor.lpublic.R.layout.public_layout_top});
        // These views are only looked up by id; mapBindings puts them in slots 12 to 19 so the
        // constructor can pass them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_camera, 12);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_type, 13);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_name, 14);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_document_type, 15);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.iv_arrow1, 16);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_document_number, 17);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.tv_passenger_telephone, 18);
        sViewsWithIds.put(cn.seldenor.intercitybus.R.id.iv_arrow2, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Slot 10 view held only in this class; its tap goes to throttleClick(5).
     */
    @NonNull
    public final android.widget.TextView titleView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener titleClickListener;
    /**
     * Each listener carries the source id given in the constructor and forwards its tap to
     * _internalCallbackOnClick with that id. The ids do not follow the field order: this one is 5,
     * while childClickListener is 3.
     */
    @Nullable
    public final android.view.View.OnClickListener adultClickListener;
    @Nullable
    public final android.view.View.OnClickListener childClickListener;
    @Nullable
    public final android.view.View.OnClickListener documentTypeClickListener;
    @Nullable
    public final android.view.View.OnClickListener adultTitleClickListener;
    @Nullable
    public final android.view.View.OnClickListener childTitleClickListener;
    @Nullable
    public final android.view.View.OnClickListener cameraClickListener;
    /**
     * Runs from the text watcher on editPassengerDocumentNumber after each edit and copies the
     * current text into viewModel.getDocumentNumber(). If the view model or that field is null at
     * that moment, the typed text is not stored anywhere.
     */
    public androidx.databinding.InverseBindingListener documentNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.documentNumber.get()
            //         is viewModel.getDocumentNumber().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassengerDocumentNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.intercitybus.viewmode.InterCityAddPassengerViewModel viewModel = mViewModel;
            // viewModel.getDocumentNumber()
            androidx.databinding.ObservableField<java.lang.String> viewModelDocumentNumber = null;
            // viewModel.getDocumentNumber() != null
            boolean viewModelDocumentNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDocumentNumber = viewModel.getDocumentNumber();

                viewModelDocumentNumberJavaLangObjectNull = (viewModelDocumentNumber) != (null);
                if (viewModelDocumentNumberJavaLangObjectNull) {




                    // Setting the field notifies its observers, this binding among them through
                    // slot 1, so a rebind follows. That rebind writes the same text back, and the
                    // text adapter skips the write because the contents are equal, which ends the
                    // round trip.
                    viewModelDocumentNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for editPassengerName, writing into viewModel.getName2(), which is
     * observed in slot 4.
     */
    public androidx.databinding.InverseBindingListener passengerNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name2
            //         is viewModel.getName2().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassengerName);
            // localize variables for thread safety
            // viewModel.name2 != null
            boolean viewModelName2JavaLangObjectNull = false;
            // viewModel.getName2()
            androidx.databinding.ObservableField<java.lang.String> viewModelName2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.intercitybus.viewmode.InterCityAddPassengerViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName2 = viewModel.getName2();

                viewModelName2JavaLangObjectNull = (viewModelName2) != (null);
                if (viewModelName2JavaLangObjectNull) {




                    viewModelName2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for editPassengerTelephone; the target is viewModel.getExtraInfo(),
     * observed in slot 2.
     */
    public androidx.databinding.InverseBindingListener telephoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.extraInfo
            //         is viewModel.getExtraInfo().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassengerTelephone);
            // localize variables for thread safety
            // viewModel.extraInfo != null
            boolean viewModelExtraInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getExtraInfo()
            androidx.databinding.ObservableField<java.lang.String> viewModelExtraInfo = null;
            // viewModel
            cn.seldenor.intercitybus.viewmode.InterCityAddPassengerViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelExtraInfo = viewModel.getExtraInfo();

                viewModelExtraInfoJavaLangObjectNull = (viewModelExtraInfo) != (null);
                if (viewModelExtraInfoJavaLangObjectNull) {




                    viewModelExtraInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = -1L;

    public IntercityActivityAddPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into 20 slots and uses sIncludes and sViewsWithIds
        // to place the included binding and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public IntercityActivityAddPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the observable-slot count: slots 0 to 5 are the six view-model fields and slot 6 is
        // the included top binding, matching the cases in onFieldChange. Each view is taken from
        // the bindings array at the slot it was mapped to.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags on these views removes the tag strings that were used to find them
        // during mapping.
        this.editPassengerDocumentNumber.setTag(null);
        this.editPassengerName.setTag(null);
        this.editPassengerTelephone.setTag(null);
        // Registers the included binding as a child, so its changes and pending state are reported
        // through this binding.
        setContainedBinding(this.includeTopTitle);
        this.ivAdult.setTag(null);
        this.ivChild.setTag(null);
        this.ivPassengerCamera.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.tvAdultTitle.setTag(null);
        this.tvChildTitle.setTag(null);
        this.tvPassengerDocumentTypeSelect.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // listeners
        this.titleClickListener = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 7);
        this.adultClickListener = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 5);
        this.childClickListener = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 3);
        this.documentTypeClickListener = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 6);
        this.adultTitleClickListener = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 4);
        this.childTitleClickListener = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 2);
        this.cameraClickListener = new cn.seldenor.intercitybus.generated.callback.OnClickListener(this, 1);
        // Must run after the listener fields are assigned, because the first executeBindings
        // installs them under bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100 instead of OR-ing it in. 0x100 is part of
                // every mask tested in executeBindings, so the next pass rereads all six fields,
                // re-registers them, and reinstalls the watchers and click listeners; no earlier
                // bit is lost.
                mDirtyFlags = 0x100L;
        }
        // Also invalidates the included binding, so its own views are fully refreshed when
        // executeBindingsOn runs it.
        includeTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means a bit is still set here or the included binding has unflushed
            // changes of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted. Any other id returns false and changes
        // nothing.
        if (BR.intercityVmAddPassenger == variableId) {
            setViewModel((cn.seldenor.intercitybus.viewmode.InterCityAddPassengerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.intercitybus.viewmode.InterCityAddPassengerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is contained in all six field masks (0x181 to 0x1a0) and in the include
            // mask 0x180. The next pass therefore rereads every field from the new object and
            // moves each registration slot onto the new fields. With a null view model the slots
            // are unregistered and null is passed to every setter.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding's properties see that the view model was replaced.
        notifyPropertyChanged(BR.intercityVmAddPassenger);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner.
        includeTopTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 5 from executeBindings, and 6
        // for the include. A return of true means a dirty bit was set and a rebind should follow;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocumentType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExtraInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChildVis((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeViewModelName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAdultVis((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeIncludeTopTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDocumentType(androidx.databinding.ObservableField<java.lang.String> ViewModelDocumentType, int fieldId) {
        // Each onChange method reacts only to BR._all, the id an ObservableField reports when its
        // value is set; any other property id returns false. The bits are documentType 0x1,
        // documentNumber 0x2, extraInfo 0x4, typeOneIcon 0x8, name2 0x10 and typeZeroIcon 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDocumentNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelDocumentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExtraInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelExtraInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelChildVis(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelChildVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName2(androidx.databinding.ObservableField<java.lang.String> ViewModelName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAdultVis(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelAdultVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTopTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding includeTopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is recorded, but no mask in executeBindings selects on it. The
                    // included binding still refreshes, because executeBindingsOn runs at the end
                    // of every pass.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change that arrives while the views
        // are being updated sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDocumentTypeGet = null;
        java.lang.String viewModelDocumentNumberGet = null;
        java.lang.String viewModelExtraInfoGet = null;
        java.lang.String viewModelName2Get = null;
        // The view model is read once, so every step of this pass uses the same object.
        cn.seldenor.intercitybus.viewmode.InterCityAddPassengerViewModel viewModel = mViewModel;
        android.graphics.Bitmap viewModelAdultVisGet = null;
        android.graphics.Bitmap viewModelChildVisGet = null;

        // 0x1bf covers every bit except 0x40, so a pass with only the include bit set rereads no
        // fields.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // For example, after documentType changes, dirtyFlags is 0x1. Since 0x1 & 0x181 is
            // nonzero, only this block reads the new text, the 0x182 to 0x1a0 blocks are skipped,
            // and below only tvPassengerDocumentTypeSelect is updated.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel != null
                    // viewModel
                    // viewModel.getDocumentType()
                    androidx.databinding.ObservableField<java.lang.String> viewModelDocumentType = null;
                    // viewModel.documentType.get()
                    java.lang.String viewModelDocumentTypeGet1 = null;


                    if (viewModel != null) {
                        // read viewModel.getDocumentType()
                        viewModelDocumentType = viewModel.getDocumentType();
                    }
                    // Registration runs even when the field is null: it moves slot 0 onto the
                    // current ObservableField, or clears it, so that later set calls reach
                    // onChangeViewModelDocumentType.
                    updateRegistration(0, viewModelDocumentType);


                    if (viewModelDocumentType != null) {
                        // read viewModel.documentType.get()
                        viewModelDocumentTypeGet1 = viewModelDocumentType.get();
                    }
                    viewModelDocumentTypeGet = viewModelDocumentTypeGet1;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel != null
                    // viewModel
                    // viewModel.getDocumentNumber()
                    androidx.databinding.ObservableField<java.lang.String> viewModelDocumentNumber = null;
                    // viewModel.documentNumber.get()
                    java.lang.String viewModelDocumentNumberGet1 = null;


                    if (viewModel != null) {
                        // read viewModel.getDocumentNumber()
                        viewModelDocumentNumber = viewModel.getDocumentNumber();
                    }
                    // Slot 1 registration lets documentNumberListener's writes and other setters
                    // trigger bit 0x2.
                    updateRegistration(1, viewModelDocumentNumber);


                    if (viewModelDocumentNumber != null) {
                        // read viewModel.documentNumber.get()
                        viewModelDocumentNumberGet1 = viewModelDocumentNumber.get();
                    }
                    viewModelDocumentNumberGet = viewModelDocumentNumberGet1;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel != null
                    // viewModel
                    // viewModel.getExtraInfo()
                    androidx.databinding.ObservableField<java.lang.String> viewModelExtraInfo = null;
                    // viewModel.extraInfo.get()
                    java.lang.String viewModelExtraInfoGet1 = null;


                    if (viewModel != null) {
                        // read viewModel.getExtraInfo()
                        viewModelExtraInfo = viewModel.getExtraInfo();
                    }
                    // Slot 2 follows getExtraInfo(), the same field that telephoneListener writes.
                    updateRegistration(2, viewModelExtraInfo);


                    if (viewModelExtraInfo != null) {
                        // read viewModel.extraInfo.get()
                        viewModelExtraInfoGet1 = viewModelExtraInfo.get();
                    }
                    viewModelExtraInfoGet = viewModelExtraInfoGet1;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel != null
                    // viewModel
                    // viewModel.getTypeOneIcon()
                    androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelChildVis = null;
                    // viewModel.childVis.get()
                    android.graphics.Bitmap viewModelChildVisGet1 = null;


                    if (viewModel != null) {
                        // read viewModel.getTypeOneIcon()
                        viewModelChildVis = viewModel.getTypeOneIcon();
                    }
                    updateRegistration(3, viewModelChildVis);


                    if (viewModelChildVis != null) {
                        // read viewModel.childVis.get()
                        viewModelChildVisGet1 = viewModelChildVis.get();
                    }
                    viewModelChildVisGet = viewModelChildVisGet1;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel != null
                    // viewModel
                    // viewModel.getName2()
                    androidx.databinding.ObservableField<java.lang.String> viewModelName2 = null;
                    // viewModel.name2.get()
                    java.lang.String viewModelName2Get1 = null;


                    if (viewModel != null) {
                        // read viewModel.getName2()
                        viewModelName2 = viewModel.getName2();
                    }
                    updateRegistration(4, viewModelName2);


                    if (viewModelName2 != null) {
                        // read viewModel.name2.get()
                        viewModelName2Get1 = viewModelName2.get();
                    }
                    viewModelName2Get = viewModelName2Get1;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel != null
                    // viewModel
                    // viewModel.getTypeZeroIcon()
                    androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelAdultVis = null;
                    // viewModel.adultVis.get()
                    android.graphics.Bitmap viewModelAdultVisGet1 = null;


                    if (viewModel != null) {
                        // read viewModel.getTypeZeroIcon()
                        viewModelAdultVis = viewModel.getTypeZeroIcon();
                    }
                    updateRegistration(5, viewModelAdultVis);


                    if (viewModelAdultVis != null) {
                        // read viewModel.adultVis.get()
                        viewModelAdultVisGet1 = viewModelAdultVis.get();
                    }
                    viewModelAdultVisGet = viewModelAdultVisGet1;
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Writing into the EditText can fire the inverse listener installed below; the adapter
            // skips the write when the text is unchanged, so the loop stops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassengerDocumentNumber, viewModelDocumentNumberGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These setters run only on a full invalidation. They install the three text watchers,
            // each calling its InverseBindingListener on every edit, and the seven click
            // listeners. setTextWatcher removes the watcher it added before, so repeated
            // invalidateAll calls do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassengerDocumentNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, documentNumberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassengerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassengerTelephone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, telephoneListener);
            this.ivAdult.setOnClickListener(adultClickListener);
            this.ivChild.setOnClickListener(childClickListener);
            this.ivPassengerCamera.setOnClickListener(cameraClickListener);
            this.titleView.setOnClickListener(titleClickListener);
            this.tvAdultTitle.setOnClickListener(adultTitleClickListener);
            this.tvChildTitle.setOnClickListener(childTitleClickListener);
            this.tvPassengerDocumentTypeSelect.setOnClickListener(documentTypeClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassengerName, viewModelName2Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassengerTelephone, viewModelExtraInfoGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // The included top layout gets the view model only when the view model itself is
                // replaced or everything is invalidated; field changes alone do not touch it.
                this.includeTopTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // bindImageBitmap receives null when the view model or its field is null.
            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageBitmap(this.ivAdult, viewModelAdultVisGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindImageBitmap(this.ivChild, viewModelChildVisGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerDocumentTypeSelect, viewModelDocumentTypeGet);
        }
        // Runs the included binding's pending updates in the same pass, after this layout's own
        // views.
        executeBindingsOn(includeTopTitle);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.intercitybus.viewmode.InterCityAddPassengerViewModel viewModel = mViewModel;



        // Maps each source id to a throttleClick code: camera image 1 gives 1, tvChildTitle 2 and
        // ivChild 3 give 3, tvAdultTitle 4 and ivAdult 5 give 2, the document-type selector 6
        // gives 4, and titleView 7 gives 5. An image and its title share a code, so tapping either
        // has the same effect. With no view model, or with an unknown id, the tap does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(3);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(2);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(4);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.throttleClick(5);
                }
                break;
            }
        }
    }
}
