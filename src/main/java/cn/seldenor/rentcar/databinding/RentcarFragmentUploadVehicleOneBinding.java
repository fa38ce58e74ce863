/*
 * Declares the base binding for the rentcar_fragment_upload_vehicle_one layout. It holds final
 * references to one guideline, two image views, thirteen text views and eleven plain View objects,
 * plus a bindable RentCarVehicleOneViewModel field that a concrete subclass sets through
 * setViewModel. Each reference is assigned once in the constructor and is declared non-null. The
 * static inflate methods create the binding by inflating that layout, and the bind methods attach
 * it to a view already inflated from it. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, which is
 * marked deprecated.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.fragment.vehicleone.RentCarVehicleOneViewModel;

public abstract class RentcarFragmentUploadVehicleOneBinding extends ViewDataBinding {

    /**
     * Holds the current view model; only setViewModel in a subclass assigns it, and getViewModel
     * returns it unchanged, possibly null.
     */
    @Bindable
    public RentCarVehicleOneViewModel mViewModel;

    /**
     * The view parameters come in name order, not layout order; for example,
     * viewUploadVehicleLine10 and viewUploadVehicleLine11 come before viewUploadVehicleLine2. Many
     * share a type, so passing two TextViews or Views in swapped positions still compiles but
     * binds the wrong views. _localFieldCount is the number of observables the subclass will
     * register.
     */
    public RentcarFragmentUploadVehicleOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideLineOne, ImageView ivUploadVehicleCarimg1, ImageView ivUploadVehicleCarimg2, TextView tvUploadDeviceNumberText, TextView tvUploadVehicleCarriageText, TextView tvUploadVehicleDisplacementText, TextView tvUploadVehicleEngineNumberText, TextView tvUploadVehicleLicensePlateNumberText, TextView tvUploadVehicleSeatNumberText, TextView tvUploadVehicleStartMileageText, TextView tvUploadVehicleStartMileageUnit, TextView tvUploadVehicleTheFrameNumberText, TextView tvUploadVehicleTransmissionTypeText, TextView tvUploadVehicleVehicleBrandText, TextView tvUploadVehicleVehiclePhotosText, TextView tvUploadVehicleVersionYearText, View viewUploadVehicleLine1, View viewUploadVehicleLine10, View viewUploadVehicleLine11, View viewUploadVehicleLine2, View viewUploadVehicleLine3, View viewUploadVehicleLine4, View viewUploadVehicleLine5, View viewUploadVehicleLine6, View viewUploadVehicleLine7, View viewUploadVehicleLine8, View viewUploadVehicleLine9) {
        // The superclass must be set up before any field is assigned, since Java requires the
        // super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLineOne = guideLineOne;
        this.ivUploadVehicleCarimg1 = ivUploadVehicleCarimg1;
        this.ivUploadVehicleCarimg2 = ivUploadVehicleCarimg2;
        this.tvUploadDeviceNumberText = tvUploadDeviceNumberText;
        this.tvUploadVehicleCarriageText = tvUploadVehicleCarriageText;
        this.tvUploadVehicleDisplacementText = tvUploadVehicleDisplacementText;
        this.tvUploadVehicleEngineNumberText = tvUploadVehicleEngineNumberText;
        this.tvUploadVehicleLicensePlateNumberText = tvUploadVehicleLicensePlateNumberText;
        this.tvUploadVehicleSeatNumberText = tvUploadVehicleSeatNumberText;
        this.tvUploadVehicleStartMileageText = tvUploadVehicleStartMileageText;
        this.tvUploadVehicleStartMileageUnit = tvUploadVehicleStartMileageUnit;
        this.tvUploadVehicleTheFrameNumberText = tvUploadVehicleTheFrameNumberText;
        this.tvUploadVehicleTransmissionTypeText = tvUploadVehicleTransmissionTypeText;
        this.tvUploadVehicleVehicleBrandText = tvUploadVehicleVehicleBrandText;
        this.tvUploadVehicleVehiclePhotosText = tvUploadVehicleVehiclePhotosText;
        this.tvUploadVehicleVersionYearText = tvUploadVehicleVersionYearText;
        this.viewUploadVehicleLine1 = viewUploadVehicleLine1;
        this.viewUploadVehicleLine10 = viewUploadVehicleLine10;
        this.viewUploadVehicleLine11 = viewUploadVehicleLine11;
        this.viewUploadVehicleLine2 = viewUploadVehicleLine2;
        this.viewUploadVehicleLine3 = viewUploadVehicleLine3;
        this.viewUploadVehicleLine4 = viewUploadVehicleLine4;
        this.viewUploadVehicleLine5 = viewUploadVehicleLine5;
        this.viewUploadVehicleLine6 = viewUploadVehicleLine6;
        this.viewUploadVehicleLine7 = viewUploadVehicleLine7;
        this.viewUploadVehicleLine8 = viewUploadVehicleLine8;
        this.viewUploadVehicleLine9 = viewUploadVehicleLine9;
    }
    /**
     * The implementing class stores the view model, marks its bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RentCarVehicleOneViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if it was never called.
     */
    @Nullable
    public  RentCarVehicleOneViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Unlike the other views, a Guideline only positions constraints in its ConstraintLayout and
     * draws nothing.
     */
    @NonNull
    public final Guideline guideLineOne;
    @NonNull
    public final ImageView ivUploadVehicleCarimg1;
    @NonNull
    public final ImageView ivUploadVehicleCarimg2;
    @NonNull
    public final TextView tvUploadDeviceNumberText;
    @NonNull
    public final TextView tvUploadVehicleCarriageText;
    @NonNull
    public final TextView tvUploadVehicleDisplacementText;
    @NonNull
    public final TextView tvUploadVehicleEngineNumberText;
    @NonNull
    public final TextView tvUploadVehicleLicensePlateNumberText;
    @NonNull
    public final TextView tvUploadVehicleSeatNumberText;
    /**
     * The start-mileage value and its unit are separate views, so each can be set on its own.
     */
    @NonNull
    public final TextView tvUploadVehicleStartMileageText;
    @NonNull
    public final TextView tvUploadVehicleStartMileageUnit;
    @NonNull
    public final TextView tvUploadVehicleTheFrameNumberText;
    @NonNull
    public final TextView tvUploadVehicleTransmissionTypeText;
    @NonNull
    public final TextView tvUploadVehicleVehicleBrandText;
    @NonNull
    public final TextView tvUploadVehicleVehiclePhotosText;
    @NonNull
    public final TextView tvUploadVehicleVersionYearText;
    /**
     * The eleven View fields are plain views with no text or image, declared in name order, so
     * Line10 and Line11 sit between Line1 and Line2.
     */
    @NonNull
    public final View viewUploadVehicleLine1;
    @NonNull
    public final View viewUploadVehicleLine10;
    @NonNull
    public final View viewUploadVehicleLine11;
    @NonNull
    public final View viewUploadVehicleLine2;
    @NonNull
    public final View viewUploadVehicleLine3;
    @NonNull
    public final View viewUploadVehicleLine4;
    @NonNull
    public final View viewUploadVehicleLine5;
    @NonNull
    public final View viewUploadVehicleLine6;
    @NonNull
    public final View viewUploadVehicleLine7;
    @NonNull
    public final View viewUploadVehicleLine8;
    @NonNull
    public final View viewUploadVehicleLine9;

    /**
     * Inflates into root when attachToRoot is true, as LayoutInflater does, using the default
     * binding component.
     */
    @NonNull
    public static RentcarFragmentUploadVehicleOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static RentcarFragmentUploadVehicleOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentcarFragmentUploadVehicleOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.rentcar_fragment_upload_vehicle_one and returns the
        // binding created for it, typed as this class.
        return ViewDataBinding.<RentcarFragmentUploadVehicleOneBinding>inflateInternal(inflater, R.layout.rentcar_fragment_upload_vehicle_one, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static RentcarFragmentUploadVehicleOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so layout parameters from a parent are
        // not applied.
        return ViewDataBinding.<RentcarFragmentUploadVehicleOneBinding>inflateInternal(inflater, R.layout.rentcar_fragment_upload_vehicle_one, null, false, component);
    }
    /**
     * Use this when the view already exists, for example one inflated without data binding; it
     * must come from this same layout.
     */
    public static RentcarFragmentUploadVehicleOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarFragmentUploadVehicleOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from rentcar_fragment_upload_vehicle_one.
        return (RentcarFragmentUploadVehicleOneBinding)bind(component, view, R.layout.rentcar_fragment_upload_vehicle_one);
    }
}
