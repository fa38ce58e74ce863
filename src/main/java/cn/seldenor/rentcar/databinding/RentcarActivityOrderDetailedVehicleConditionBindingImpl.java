/*
 * Binds the vehicle-condition screen to a RentCarVehicleConditionViewModel: the pick-up and return
 * mileage and remark texts, the visibility of photo and input groups, the content strings and two
 * submit buttons. When one of the view model's observables changes, onFieldChange sets a bit in
 * mDirtyFlags and a rebind is scheduled. The next executeBindings takes and clears those bits,
 * then recomputes and pushes only the affected values. Edits in the four text inputs flow the
 * other way through the InverseBindingListener fields, which write the text back into the view
 * model. Clicks on the two submit texts arrive at _internalCallbackOnClick, and the included title
 * binding receives invalidation, pending checks, the lifecycle owner, the view model and execution
 * from this binding.
 */
package cn.seldenor.rentcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.seldenor.rentcar.BR;

/**
 * Implements the click Listener so that both OnClickListener instances built in the constructor
 * route their clicks back into _internalCallbackOnClick, each with its own source id.
 */
public class RentcarActivityOrderDetailedVehicleConditionBindingImpl extends RentcarActivityOrderDetailedVehicleConditionBinding implements cn.seldenor.rentcar.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: public_layout_top sits inside the root view, slot 0, and
     * its binding is placed in slot 18 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 19 to 31, so
     * mapBindings can place them by id alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 must equal the slot count passed to mapBindings in the constructor; slot 18 holds
        // the include, 19 to 31 come from the id map below, and the rest hold the root and the
        // views that carry binding expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"public_layout_top"},
            new int[] {18},
            new int[] { cn.seldenor.lpublic.R.layout.public_layout_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.constraint_condition, 19);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_departure_details_title, 20);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_departure_details_mileage_text, 21);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.recycler_departure_details_vehicle_photo, 22);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_departure_details_interior_photo, 23);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.recycler_departure_details_interior_vehicle_photo, 24);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_departure_details_remark, 25);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_return_the_car_title, 26);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_return_the_car_mileage_text, 27);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.recycler_return_the_car_vehicle_photo, 28);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_return_the_car_details_interior_photo, 29);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.recycler_return_the_car_details_interior_vehicle_photo, 30);
        sViewsWithIds.put(cn.seldenor.rentcar.R.id.tv_return_the_car_remark, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 goes to the departure submit text and mCallback2 to the return submit text; each
     * carries its id, 1 or 2, into _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Runs on each text change of etDepartureDetailsMileage once executeBindings attaches it, and
     * copies the current text into the view model's take-car mileage field; with a null view model
     * or a null field the edit is dropped. Writing the field fires onFieldChange with id 2, so the
     * new text returns through executeBindings into both departure mileage views.
     */
    public InverseBindingListener pickUpMileageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTakeCarMileage()
            //         is viewModel.getTakeCarMileage().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDepartureDetailsMileage);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTakeCarMileage() != null
            boolean viewModelPickUpTheCarMileageJavaLangObjectNull = false;
            // viewModel.getTakeCarMileage()
            androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTheCarMileage = null;
            // viewModel
            cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel viewModel = mViewModel;

            // mViewModel is read at call time, so a watcher attached once keeps writing to
            // whichever view model setViewModel installed last.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPickUpTheCarMileage = viewModel.getTakeCarMileage();

                viewModelPickUpTheCarMileageJavaLangObjectNull = (viewModelPickUpTheCarMileage) != (null);
                if (viewModelPickUpTheCarMileageJavaLangObjectNull) {

                    // The echo back into this same edit text is harmless:
                    // TextViewBindingAdapter.setText leaves a view alone when its contents already
                    // match, so no edit loop starts.
                    viewModelPickUpTheCarMileage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as pickUpMileageWatcher, but for etDepartureDetailsRemarkInput and the take-car
     * remark field, whose change arrives as local id 3 and refreshes the departure remark input
     * and display.
     */
    public InverseBindingListener pickUpRemarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTakeCarRemark()
            //         is viewModel.getTakeCarRemark().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDepartureDetailsRemarkInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTakeCarRemark() != null
            boolean viewModelPickUpTheCarRemarkJavaLangObjectNull = false;
            // viewModel.getTakeCarRemark()
            androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTheCarRemark = null;
            // viewModel
            cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPickUpTheCarRemark = viewModel.getTakeCarRemark();

                viewModelPickUpTheCarRemarkJavaLangObjectNull = (viewModelPickUpTheCarRemark) != (null);
                if (viewModelPickUpTheCarRemarkJavaLangObjectNull) {

                    viewModelPickUpTheCarRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etReturnTheCarMileage and the return mileage field, which comes back as local
     * id 1 and updates both return mileage views.
     */
    public InverseBindingListener returnMileageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getReturnCarMileage()
            //         is viewModel.getReturnCarMileage().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReturnTheCarMileage);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReturnCarMileage() != null
            boolean viewModelReturnTheCarMileageJavaLangObjectNull = false;
            // viewModel.getReturnCarMileage()
            androidx.databinding.ObservableField<java.lang.String> viewModelReturnTheCarMileage = null;
            // viewModel
            cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReturnTheCarMileage = viewModel.getReturnCarMileage();

                viewModelReturnTheCarMileageJavaLangObjectNull = (viewModelReturnTheCarMileage) != (null);
                if (viewModelReturnTheCarMileageJavaLangObjectNull) {

                    viewModelReturnTheCarMileage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etReturnTheCarRemarkInput and the return remark field, which comes back as
     * local id 0 and updates the return remark input and display.
     */
    public InverseBindingListener returnRemarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getReturnCarRemark()
            //         is viewModel.getReturnCarRemark().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReturnTheCarRemarkInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReturnCarRemark() != null
            boolean viewModelReturnTheCarRemarkJavaLangObjectNull = false;
            // viewModel.getReturnCarRemark()
            androidx.databinding.ObservableField<java.lang.String> viewModelReturnTheCarRemark = null;
            // viewModel
            cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReturnTheCarRemark = viewModel.getReturnCarRemark();

                viewModelReturnTheCarRemarkJavaLangObjectNull = (viewModelReturnTheCarRemark) != (null);
                if (viewModelReturnTheCarRemarkJavaLangObjectNull) {

                    viewModelReturnTheCarRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Walks the inflated root with the include and id tables to fill a 32-slot array, then hands
     * that array to the constructor below.
     */
    public RentcarActivityOrderDetailedVehicleConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the number of local observable ids, 0 to 8, used by updateRegistration and
     * onFieldChange; the casts pass the slots to the superclass constructor in its parameter
     * order, so a slot or order mismatch gives a ClassCastException or a wrong view.
     */
    public RentcarActivityOrderDetailedVehicleConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            );
        // These tags only served to locate the views during mapBindings; clearing them leaves each
        // view's tag free once its slot is resolved.
        this.constraintReturnTheCar.setTag(null);
        this.etDepartureDetailsMileage.setTag(null);
        this.etDepartureDetailsRemarkInput.setTag(null);
        this.etReturnTheCarMileage.setTag(null);
        this.etReturnTheCarRemarkInput.setTag(null);
        this.groupDepartureDetailsInteriorVehiclePhoto.setTag(null);
        this.groupDepartureDetailsRemarkInput.setTag(null);
        this.groupReturnTheCarDetailsInteriorVehiclePhoto.setTag(null);
        this.groupReturnTheCarRemarkInput.setTag(null);
        // Registers the title binding as a child so it is tied to this binding's change handling
        // and lifecycle.
        setContainedBinding(this.includeVehicleConditionTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDepartureDetailsContent.setTag(null);
        this.tvDepartureDetailsMileage.setTag(null);
        this.tvDepartureDetailsRemarkShow.setTag(null);
        this.tvDepartureDetailsSubmit.setTag(null);
        this.tvReturnTheCarContent.setTag(null);
        this.tvReturnTheCarMileage.setTag(null);
        this.tvReturnTheCarRemarkShow.setTag(null);
        this.tvReturnTheCarSubmit.setTag(null);
        // Tags the root with this binding so the binding can later be found from its view.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.seldenor.rentcar.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass, which is also the pass that
        // attaches the text watchers and click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it: that bit lies inside 0x77f and every view-model mask
     * below (for example 0x400 & 0x601 = 0x400), so one pass recomputes all values and the bits it
     * replaces are covered anyway. The title binding is invalidated too, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        includeVehicleConditionTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding still holds unprocessed flags or the included title
     * binding has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVehicleConditionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.rentcarVmCondition and returns false for any other id, so callers that set
     * variables by id can tell the variable was not used here; a value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rentcarVmCondition == variableId) {
            setViewModel((cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x200, which sits inside every view-model mask (0x200 &
     * 0x604 = 0x200). The next pass therefore re-reads and re-registers all eight observables and
     * passes the model to the title binding. notifyPropertyChanged tells observers of
     * rentcarVmCondition about the change before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.rentcarVmCondition);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included title binding works with the same lifecycle owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeVehicleConditionTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id that executeBindings gave to updateRegistration: 0 return remark,
     * 1 return mileage, 2 take-car mileage, 3 take-car remark, 4 take-car photo state, 5 page
     * state, 6 return photo state, 7 the title binding, and 8 return photo count. Unknown ids
     * return false and set no bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReturnTheCarRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReturnTheCarMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPickUpTheCarMileage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPickUpTheCarRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPickUpTheCarInput((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsScan((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelReturnTheCar((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeIncludeVehicleConditionTitle((cn.seldenor.lpublic.databinding.PublicLayoutTopBinding) object, fieldId);
            case 8 :
                return onChangeViewModelReturnTheCarInput((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method marks its bit only for a whole-object change (BR._all), which is how
     * ObservableField and ObservableInt report set(). Returning true tells the base class to
     * schedule a rebind; this one feeds the 0x601 block.
     */
    public final boolean onChangeViewModelReturnTheCarRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelReturnTheCarRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the 0x602 block, which refreshes the return mileage edit text and its
     * read-only text.
     */
    public final boolean onChangeViewModelReturnTheCarMileage(androidx.databinding.ObservableField<java.lang.String> ViewModelReturnTheCarMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the 0x604 block for the two departure mileage views.
     */
    public final boolean onChangeViewModelPickUpTheCarMileage(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpTheCarMileage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the 0x608 block for the departure remark input and display.
     */
    public final boolean onChangeViewModelPickUpTheCarRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelPickUpTheCarRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the 0x610 block, which toggles the departure remark input group and the
     * read-only departure mileage and remark texts.
     */
    public final boolean onChangeViewModelPickUpTheCarInput(androidx.databinding.ObservableInt ViewModelPickUpTheCarInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is registered on getPageState() in executeBindings, so bit 0x20 reruns the 0x620 block:
     * the interior photo groups and both content strings.
     */
    public final boolean onChangeViewModelIsScan(androidx.databinding.ObservableInt ViewModelIsScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is registered on getReturnCarPhotoState(); bit 0x40 reruns the 0x640 block, which shows
     * or hides the return section.
     */
    public final boolean onChangeViewModelReturnTheCar(androidx.databinding.ObservableInt ViewModelReturnTheCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies outside 0x77f and every other mask below; the title binding is brought up to
     * date by executeBindingsOn at the end of each pass.
     */
    public final boolean onChangeIncludeVehicleConditionTitle(cn.seldenor.lpublic.databinding.PublicLayoutTopBinding IncludeVehicleConditionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is registered on getReturnCarPhotoCount(); bit 0x100 reruns the 0x700 block for the
     * return remark input group and the read-only return texts.
     */
    public final boolean onChangeViewModelReturnTheCarInput(androidx.databinding.ObservableInt ViewModelReturnTheCarInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits for a later pass and is not lost. Each block below tests its own bit together
     * with 0x600 (model replaced or full refresh). It re-reads its observable, re-registers it
     * under its local id and derives values. A second series of tests then writes those values
     * into the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false; when the view model or an observable is null they keep
        // these values, and the views receive them.
        java.lang.String viewModelReturnTheCarRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReturnTheCarRemark = null;
        java.lang.String viewModelReturnTheCarMileageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReturnTheCarMileage = null;
        java.lang.String viewModelPickUpTheCarMileageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTheCarMileage = null;
        java.lang.String viewModelPickUpTheCarRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickUpTheCarRemark = null;
        androidx.databinding.ObservableInt viewModelPickUpTheCarInput = null;
        int viewModelPickUpTheCarInputGet = 0;
        boolean viewModelPickUpTheCarInputInt1 = false;
        boolean viewModelPickUpTheCarInputInt0 = false;
        int viewModelPickUpTheCarInputInt1ViewGONEViewVISIBLE = 0;
        int viewModelPickUpTheCarInputInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelPageState = null;
        int viewModelPageStateGet = 0;
        boolean viewModelPageStateInt1 = false;
        boolean viewModelPageStateInt0 = false;
        int viewModelPageStateInt1ViewVISIBLEViewGONE = 0;
        int viewModelPageStateInt0DataToPhotoCondition = 0;
        int viewModelPageStateInt0PhotoOfExteriorCarCondition = 0;
        int viewModelPageStateInt0StringRes = 0;
        androidx.databinding.ObservableInt viewModelReturnTheCar = null;
        int viewModelReturnTheCarGet = 0;
        boolean viewModelReturnTheCarInt0 = false;
        int viewModelReturnTheCarInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelReturnTheCarInput = null;
        int viewModelReturnTheCarInputGet = 0;
        boolean viewModelReturnTheCarInputInt1 = false;
        boolean viewModelReturnTheCarInputInt0 = false;
        int viewModelReturnTheCarInputInt1ViewGONEViewVISIBLE = 0;
        int viewModelReturnTheCarInputInt0ViewGONEViewVISIBLE = 0;
        cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel viewModel = mViewModel;
        // 0x77f joins bits 0 to 6 and bits 8, 9 and 10, so any change except the title binding's
        // bit enters this section.
        if ((dirtyFlags & 0x77fL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null view model the observable stays null, and updateRegistration(0,
                    // null) removes the listener from the previous model's field, so an old model
                    // no longer triggers rebinds.
                    if (viewModel != null) {
                        // read viewModel.getReturnCarRemark()
                        viewModelReturnTheCarRemark = viewModel.getReturnCarRemark();
                    }
                    updateRegistration(0, viewModelReturnTheCarRemark);


                    if (viewModelReturnTheCarRemark != null) {
                        // read viewModel.getReturnCarRemark().get()
                        viewModelReturnTheCarRemarkGet = viewModelReturnTheCarRemark.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReturnCarMileage()
                        viewModelReturnTheCarMileage = viewModel.getReturnCarMileage();
                    }
                    updateRegistration(1, viewModelReturnTheCarMileage);


                    if (viewModelReturnTheCarMileage != null) {
                        // read viewModel.getReturnCarMileage().get()
                        viewModelReturnTheCarMileageGet = viewModelReturnTheCarMileage.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTakeCarMileage()
                        viewModelPickUpTheCarMileage = viewModel.getTakeCarMileage();
                    }
                    updateRegistration(2, viewModelPickUpTheCarMileage);


                    if (viewModelPickUpTheCarMileage != null) {
                        // read viewModel.getTakeCarMileage().get()
                        viewModelPickUpTheCarMileageGet = viewModelPickUpTheCarMileage.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTakeCarRemark()
                        viewModelPickUpTheCarRemark = viewModel.getTakeCarRemark();
                    }
                    updateRegistration(3, viewModelPickUpTheCarRemark);


                    if (viewModelPickUpTheCarRemark != null) {
                        // read viewModel.getTakeCarRemark().get()
                        viewModelPickUpTheCarRemarkGet = viewModelPickUpTheCarRemark.get();
                    }
            }
            // Take-car photo state drives the departure views. A value of 1 gives GONE for the
            // read-only mileage and remark texts, a value of 0 gives GONE for the remark input
            // group, and any other value, say 2, leaves all three VISIBLE.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTakeCarPhotoState()
                        viewModelPickUpTheCarInput = viewModel.getTakeCarPhotoState();
                    }
                    updateRegistration(4, viewModelPickUpTheCarInput);


                    if (viewModelPickUpTheCarInput != null) {
                        // read viewModel.getTakeCarPhotoState().get()
                        viewModelPickUpTheCarInputGet = viewModelPickUpTheCarInput.get();
                    }

                    // read (viewModel.getTakeCarPhotoState().get()) == (1)
                    viewModelPickUpTheCarInputInt1 = (viewModelPickUpTheCarInputGet) == (1);
                    // read (viewModel.getTakeCarPhotoState().get()) == (0)
                    viewModelPickUpTheCarInputInt0 = (viewModelPickUpTheCarInputGet) == (0);
                // These ORs into the local dirtyFlags record which side of each comparison was
                // taken (bits 0x800 to 0x1000000); only 0x200000 and 0x400000 are read again, to
                // choose the content string.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelPickUpTheCarInputInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelPickUpTheCarInputInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read (viewModel.getTakeCarPhotoState().get()) == (1) ? View.GONE : View.VISIBLE
                    viewModelPickUpTheCarInputInt1ViewGONEViewVISIBLE = ((viewModelPickUpTheCarInputInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (viewModel.getTakeCarPhotoState().get()) == (0) ? View.GONE : View.VISIBLE
                    viewModelPickUpTheCarInputInt0ViewGONEViewVISIBLE = ((viewModelPickUpTheCarInputInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Page state 1 shows both interior photo groups and any other value hides them. Page
            // state 0 selects rentcar_data_to_photo_condition for both content texts, and any
            // other value selects rentcar_photo_of_exterior_car_condition. A null view model reads
            // 0, giving hidden groups and the first string.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPageState()
                        viewModelPageState = viewModel.getPageState();
                    }
                    updateRegistration(5, viewModelPageState);


                    if (viewModelPageState != null) {
                        // read viewModel.getPageState().get()
                        viewModelPageStateGet = viewModelPageState.get();
                    }

                    // read (viewModel.getPageState().get()) == (1)
                    viewModelPageStateInt1 = (viewModelPageStateGet) == (1);
                    // read (viewModel.getPageState().get()) == (0)
                    viewModelPageStateInt0 = (viewModelPageStateGet) == (0);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelPageStateInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelPageStateInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read (viewModel.getPageState().get()) == (1) ? View.VISIBLE : View.GONE
                    viewModelPageStateInt1ViewVISIBLEViewGONE = ((viewModelPageStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A return photo state of 0, including the default when the view model is null, hides
            // the whole constraintReturnTheCar layout; any other value shows it.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReturnCarPhotoState()
                        viewModelReturnTheCar = viewModel.getReturnCarPhotoState();
                    }
                    updateRegistration(6, viewModelReturnTheCar);


                    if (viewModelReturnTheCar != null) {
                        // read viewModel.getReturnCarPhotoState().get()
                        viewModelReturnTheCarGet = viewModelReturnTheCar.get();
                    }

                    // read (viewModel.getReturnCarPhotoState().get()) == (0)
                viewModelReturnTheCarInt0 = (viewModelReturnTheCarGet) == (0);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelReturnTheCarInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read (viewModel.getReturnCarPhotoState().get()) == (0) ? View.GONE : View.VISIBLE
                viewModelReturnTheCarInt0ViewGONEViewVISIBLE = ((viewModelReturnTheCarInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Return photo count follows the take-car pattern for the return section: 1 hides the
            // read-only return mileage and remark texts, 0 hides the return remark input group,
            // and other values show all three.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReturnCarPhotoCount()
                        viewModelReturnTheCarInput = viewModel.getReturnCarPhotoCount();
                    }
                    updateRegistration(8, viewModelReturnTheCarInput);


                    if (viewModelReturnTheCarInput != null) {
                        // read viewModel.getReturnCarPhotoCount().get()
                        viewModelReturnTheCarInputGet = viewModelReturnTheCarInput.get();
                    }

                    // read (viewModel.getReturnCarPhotoCount().get()) == (1)
                viewModelReturnTheCarInputInt1 = (viewModelReturnTheCarInputGet) == (1);
                    // read (viewModel.getReturnCarPhotoCount().get()) == (0)
                viewModelReturnTheCarInputInt0 = (viewModelReturnTheCarInputGet) == (0);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelReturnTheCarInputInt1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelReturnTheCarInputInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read (viewModel.getReturnCarPhotoCount().get()) == (1) ? View.GONE : View.VISIBLE
                viewModelReturnTheCarInputInt1ViewGONEViewVISIBLE = ((viewModelReturnTheCarInputInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (viewModel.getReturnCarPhotoCount().get()) == (0) ? View.GONE : View.VISIBLE
                viewModelReturnTheCarInputInt0ViewGONEViewVISIBLE = ((viewModelReturnTheCarInputInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only the resource id for the branch taken is loaded, as flagged in the 0x620 block; the
        // other stays 0, and the choice below never selects it because it tests the same
        // comparison.
        if ((dirtyFlags & 0x400000L) != 0) {
            viewModelPageStateInt0DataToPhotoCondition = cn.seldenor.rentcar.R.string.rentcar_data_to_photo_condition;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            viewModelPageStateInt0PhotoOfExteriorCarCondition = cn.seldenor.rentcar.R.string.rentcar_photo_of_exterior_car_condition;
        }
        if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.getPageState().get() == 0 ? @string/rentcar_data_to_photo_condition : @string/rentcar_photo_of_exterior_car_condition
                viewModelPageStateInt0StringRes = ((viewModelPageStateInt0) ? (viewModelPageStateInt0DataToPhotoCondition) : (viewModelPageStateInt0PhotoOfExteriorCarCondition));
        }
        // Each write below is guarded by the same mask that computed its value, so a view changes
        // only when its source observable, the model or the full-refresh bit changed.
        if ((dirtyFlags & 0x640L) != 0) {

            this.constraintReturnTheCar.setVisibility(viewModelReturnTheCarInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDepartureDetailsMileage, viewModelPickUpTheCarMileageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureDetailsMileage, viewModelPickUpTheCarMileageGet);
        }
        // 0x400 is set only by invalidateAll, so the watchers and click listeners are attached on
        // a full refresh and not on each model swap; they read mViewModel when they fire, so a
        // swap needs no re-attaching.
        if ((dirtyFlags & 0x400L) != 0) {

            // Passing null for the before, on and after hooks leaves only the inverse listener, so
            // an edit does nothing but write the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDepartureDetailsMileage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pickUpMileageWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDepartureDetailsRemarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pickUpRemarkWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReturnTheCarMileage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, returnMileageWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReturnTheCarRemarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, returnRemarkWatcher);
            // The departure submit text gets callback id 1 and the return submit text gets id 2,
            // matching the cases in _internalCallbackOnClick.
            this.tvDepartureDetailsSubmit.setOnClickListener(mCallback1);
            this.tvReturnTheCarSubmit.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDepartureDetailsRemarkInput, viewModelPickUpTheCarRemarkGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureDetailsRemarkShow, viewModelPickUpTheCarRemarkGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReturnTheCarMileage, viewModelReturnTheCarMileageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnTheCarMileage, viewModelReturnTheCarMileageGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReturnTheCarRemarkInput, viewModelReturnTheCarRemarkGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnTheCarRemarkShow, viewModelReturnTheCarRemarkGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.groupDepartureDetailsInteriorVehiclePhoto.setVisibility(viewModelPageStateInt1ViewVISIBLEViewGONE);
            this.groupReturnTheCarDetailsInteriorVehiclePhoto.setVisibility(viewModelPageStateInt1ViewVISIBLEViewGONE);
            // The int overload of setText resolves the string resource; both section texts are set
            // from the same value and so show the same string.
            this.tvDepartureDetailsContent.setText(viewModelPageStateInt0StringRes);
            this.tvReturnTheCarContent.setText(viewModelPageStateInt0StringRes);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.groupDepartureDetailsRemarkInput.setVisibility(viewModelPickUpTheCarInputInt0ViewGONEViewVISIBLE);
            this.tvDepartureDetailsMileage.setVisibility(viewModelPickUpTheCarInputInt1ViewGONEViewVISIBLE);
            this.tvDepartureDetailsRemarkShow.setVisibility(viewModelPickUpTheCarInputInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.groupReturnTheCarRemarkInput.setVisibility(viewModelReturnTheCarInputInt0ViewGONEViewVISIBLE);
            this.tvReturnTheCarMileage.setVisibility(viewModelReturnTheCarInputInt1ViewGONEViewVISIBLE);
            this.tvReturnTheCarRemarkShow.setVisibility(viewModelReturnTheCarInputInt1ViewGONEViewVISIBLE);
        }
        // The title binding receives the model only on a swap or a full refresh; executeBindingsOn
        // then runs its pending work in this same pass whether or not anything here changed.
        if ((dirtyFlags & 0x600L) != 0) {

            this.includeVehicleConditionTitle.setViewModel(viewModel);
        }
        executeBindingsOn(includeVehicleConditionTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (departure submit) calls submitFeedback(1) and id 2 (return submit) calls
        // submitFeedback(2); with a null view model the click does nothing, and any other id is
        // ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitFeedback(2);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.rentcar.ui.activity.vehiclecondition.RentCarVehicleConditionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitFeedback(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getReturnCarRemark()
        flag 1 (0x2L): viewModel.getReturnCarMileage()
        flag 2 (0x4L): viewModel.getTakeCarMileage()
        flag 3 (0x8L): viewModel.getTakeCarRemark()
        flag 4 (0x10L): viewModel.getTakeCarPhotoState()
        flag 5 (0x20L): viewModel.getPageState()
        flag 6 (0x40L): viewModel.getReturnCarPhotoState()
        flag 7 (0x80L): includeVehicleConditionTitle
        flag 8 (0x100L): viewModel.getReturnCarPhotoCount()
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.getTakeCarPhotoState().get() == 1 is false
        flag 12 (0x1000L): viewModel.getTakeCarPhotoState().get() == 1 is true
        flag 13 (0x2000L): viewModel.getReturnCarPhotoState().get() == 0 is false
        flag 14 (0x4000L): viewModel.getReturnCarPhotoState().get() == 0 is true
        flag 15 (0x8000L): viewModel.getTakeCarPhotoState().get() == 0 is false
        flag 16 (0x10000L): viewModel.getTakeCarPhotoState().get() == 0 is true
        flag 17 (0x20000L): viewModel.getReturnCarPhotoCount().get() == 1 is false
        flag 18 (0x40000L): viewModel.getReturnCarPhotoCount().get() == 1 is true
        flag 19 (0x80000L): viewModel.getReturnCarPhotoCount().get() == 0 is false
        flag 20 (0x100000L): viewModel.getReturnCarPhotoCount().get() == 0 is true
        flag 21 (0x200000L): viewModel.getPageState().get() == 0 is false
        flag 22 (0x400000L): viewModel.getPageState().get() == 0 is true
        flag 23 (0x800000L): viewModel.getPageState().get() == 1 is false
        flag 24 (0x1000000L): viewModel.getPageState().get() == 1 is true
    flag mapping end*/
}
