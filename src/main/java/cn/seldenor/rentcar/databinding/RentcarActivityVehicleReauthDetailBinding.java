/*
 * Declares the typed view fields and the view-model variable for the vehicle re-authorisation
 * detail layout, plus static factories that inflate or bind that layout. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout resource to ViewDataBinding's inflateInternal or bind, and the binding
 * they return fills the fields through the constructor and implements setViewModel. Callers read
 * views from the public final fields and supply the view model through setViewModel.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rentcar.ui.activity.vehicle.auth.RentcarVehicleReauthDetailViewModel;

/**
 * Abstract base for this layout's binding. Every view field is final and set once in the
 * constructor, so the view references never change for the life of the binding.
 */
public abstract class RentcarActivityVehicleReauthDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkboxUploadVehicleTwoLimitRange;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final Group groupDeviceNumber;
    @NonNull
    public final Group groupKil;
    @NonNull
    public final Guideline guideLineOne;
    @NonNull
    public final Guideline guideLineTwo;
    @NonNull
    public final ImageView ivUploadVehicleCarimg1;
    @NonNull
    public final ImageView ivUploadVehicleCarimg2;
    @NonNull
    public final TextView tvPricingInformationContent;
    @NonNull
    public final TextView tvPricingInformationContent3;
    @NonNull
    public final TextView tvPricingInformationContent4;
    @NonNull
    public final TextView tvPricingInformationContent5;
    @NonNull
    public final TextView tvPricingInformationContentText;
    @NonNull
    public final TextView tvPricingInformationContentText2;
    @NonNull
    public final TextView tvPricingInformationContentText3;
    @NonNull
    public final TextView tvPricingInformationContentText4;
    @NonNull
    public final TextView tvPricingInformationContentText5;
    @NonNull
    public final TextView tvPricingInformationTitle;
    @NonNull
    public final TextView tvRentcarDeviceNumber;
    @NonNull
    public final TextView tvRentcarDeviceNumberText;
    @NonNull
    public final TextView tvVehicleAuthTitle;
    @NonNull
    public final TextView tvVehicleInformationPhotosText;
    @NonNull
    public final TextView tvVehicleInformationTitle;
    @NonNull
    public final TextView tvVehicleModel;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine10;
    @NonNull
    public final View viewLine11;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @NonNull
    public final View viewLine5;
    @NonNull
    public final View viewLine6;
    @NonNull
    public final View viewLine7;
    @NonNull
    public final View viewLine8;
    @NonNull
    public final View viewLine9;
    @NonNull
    public final View viewPricingInformationBg;
    @NonNull
    public final View viewTopBg;
    @NonNull
    public final View viewVehicleInformationBg;
    @Bindable
    public RentcarVehicleReauthDetailViewModel mViewModel;

    /**
     * Receives each view already located in the inflated tree. Many parameters share the type
     * TextView or View, so arguments passed in the wrong order would still compile but bind the
     * wrong views.
     */
    public RentcarActivityVehicleReauthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView checkboxUploadVehicleTwoLimitRange, ConstraintLayout constraint, Group groupDeviceNumber
        , Group groupKil, Guideline guideLineOne, Guideline guideLineTwo, ImageView ivUploadVehicleCarimg1
        , ImageView ivUploadVehicleCarimg2, TextView tvPricingInformationContent, TextView tvPricingInformationContent3
        , TextView tvPricingInformationContent4, TextView tvPricingInformationContent5
        , TextView tvPricingInformationContentText, TextView tvPricingInformationContentText2
        , TextView tvPricingInformationContentText3, TextView tvPricingInformationContentText4
        , TextView tvPricingInformationContentText5, TextView tvPricingInformationTitle
        , TextView tvRentcarDeviceNumber, TextView tvRentcarDeviceNumberText, TextView tvVehicleAuthTitle
        , TextView tvVehicleInformationPhotosText, TextView tvVehicleInformationTitle, TextView tvVehicleModel
        , View viewLine, View viewLine10, View viewLine11, View viewLine2, View viewLine3, View viewLine4
        , View viewLine5, View viewLine6, View viewLine7, View viewLine8, View viewLine9
        , View viewPricingInformationBg, View viewTopBg, View viewVehicleInformationBg) {
        // Passes the number of observable local fields to the base class, which sizes its listener
        // table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxUploadVehicleTwoLimitRange = checkboxUploadVehicleTwoLimitRange;
        this.constraint = constraint;
        this.groupDeviceNumber = groupDeviceNumber;
        this.groupKil = groupKil;
        this.guideLineOne = guideLineOne;
        this.guideLineTwo = guideLineTwo;
        this.ivUploadVehicleCarimg1 = ivUploadVehicleCarimg1;
        this.ivUploadVehicleCarimg2 = ivUploadVehicleCarimg2;
        this.tvPricingInformationContent = tvPricingInformationContent;
        this.tvPricingInformationContent3 = tvPricingInformationContent3;
        this.tvPricingInformationContent4 = tvPricingInformationContent4;
        this.tvPricingInformationContent5 = tvPricingInformationContent5;
        this.tvPricingInformationContentText = tvPricingInformationContentText;
        this.tvPricingInformationContentText2 = tvPricingInformationContentText2;
        this.tvPricingInformationContentText3 = tvPricingInformationContentText3;
        this.tvPricingInformationContentText4 = tvPricingInformationContentText4;
        this.tvPricingInformationContentText5 = tvPricingInformationContentText5;
        this.tvPricingInformationTitle = tvPricingInformationTitle;
        this.tvRentcarDeviceNumber = tvRentcarDeviceNumber;
        this.tvRentcarDeviceNumberText = tvRentcarDeviceNumberText;
        this.tvVehicleAuthTitle = tvVehicleAuthTitle;
        this.tvVehicleInformationPhotosText = tvVehicleInformationPhotosText;
        this.tvVehicleInformationTitle = tvVehicleInformationTitle;
        this.tvVehicleModel = tvVehicleModel;
        this.viewLine = viewLine;
        this.viewLine10 = viewLine10;
        this.viewLine11 = viewLine11;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
        this.viewLine6 = viewLine6;
        this.viewLine7 = viewLine7;
        this.viewLine8 = viewLine8;
        this.viewLine9 = viewLine9;
        this.viewPricingInformationBg = viewPricingInformationBg;
        this.viewTopBg = viewTopBg;
        this.viewVehicleInformationBg = viewVehicleInformationBg;
    }

    /**
     * Sets the variable the layout's expressions read; a subclass supplies the implementation.
     */
    public abstract void setViewModel(@Nullable RentcarVehicleReauthDetailViewModel viewModel);

    /**
     * Returns whatever mViewModel currently holds, or null if nothing has been stored.
     */
    @Nullable
    public RentcarVehicleReauthDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a new layout with no parent, using the default binding component.
     */
    @NonNull
    public static RentcarActivityVehicleReauthDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root, which must then be non-null;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static RentcarActivityVehicleReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates rentcar_activity_vehicle_reauth_detail through ViewDataBinding.inflateInternal with
     * the given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static RentcarActivityVehicleReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RentcarActivityVehicleReauthDetailBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_activity_vehicle_reauth_detail, root, attachToRoot, component);
    }
    /**
     * Same as the overload above but with no parent and no attachment, so the root view gets no
     * layout parameters from a parent.
     */
    @NonNull
    @Deprecated
    public static RentcarActivityVehicleReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RentcarActivityVehicleReauthDetailBinding>inflateInternal(inflater, cn.seldenor.rentcar.R.layout.rentcar_activity_vehicle_reauth_detail, null, false, component);
    }
    /**
     * Binds an existing view tree inflated from this layout, using the default component.
     */
    public static RentcarActivityVehicleReauthDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RentcarActivityVehicleReauthDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // rentcar_activity_vehicle_reauth_detail.
        return (RentcarActivityVehicleReauthDetailBinding)bind(component, view, cn.seldenor.rentcar.R.layout.rentcar_activity_vehicle_reauth_detail);
    }
}
