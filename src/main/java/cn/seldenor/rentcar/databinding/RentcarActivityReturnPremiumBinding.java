/*
 * Declares the views of the rentcar_activity_return_premium layout as final fields and holds a
 * bindable CarRentalFeedbackViewModel, which a concrete subclass applies through setViewModel. The
 * static inflate and bind methods create or attach the binding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the ones that take one, and those call into
 * ViewDataBinding with this layout's resource id.
 */
package cn.seldenor.rentcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.lpublic.databinding.PublicLayoutTopBinding;
import cn.seldenor.rentcar.R;
import cn.seldenor.rentcar.ui.activity.feedback.CarRentalFeedbackViewModel;

public abstract class RentcarActivityReturnPremiumBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText remarkEditText;

    @NonNull
    public final PublicLayoutTopBinding titleLayout;

    @NonNull
    public final RecyclerView premiumRecycler;

    @NonNull
    public final RecyclerView voucherPhotoRecycler;

    @NonNull
    public final TextView addText;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final AppCompatTextView remarkText;

    @NonNull
    public final AppCompatTextView showRemarkText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView voucherText;

    /**
     * Holds the model that getViewModel returns; it is null until a model is set.
     */
    @Bindable
    public CarRentalFeedbackViewModel mViewModel;

    /**
     * The superclass receives the count of observable ids the subclass tracks; each view parameter
     * is stored in the field of the same role, for example etReturnPremiumRemark in
     * remarkEditText.
     */
    public RentcarActivityReturnPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etReturnPremiumRemark
        , PublicLayoutTopBinding includeReturnPremiumTitle
        , RecyclerView recyclerReturnPremium
        , RecyclerView recyclerReturnPremiumVoucherPhoto
        , TextView tvReturnPremiumAdd
        , TextView tvReturnPremiumCommit
        , AppCompatTextView tvReturnPremiumRemarkText
        , AppCompatTextView tvReturnPremiumShowRemark
        , AppCompatTextView tvReturnPremiumTitle
        , TextView tvReturnPremiumVoucher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkEditText = etReturnPremiumRemark;
        this.titleLayout = includeReturnPremiumTitle;
        this.premiumRecycler = recyclerReturnPremium;
        this.voucherPhotoRecycler = recyclerReturnPremiumVoucherPhoto;
        this.addText = tvReturnPremiumAdd;
        this.commitText = tvReturnPremiumCommit;
        this.remarkText = tvReturnPremiumRemarkText;
        this.showRemarkText = tvReturnPremiumShowRemark;
        this.titleText = tvReturnPremiumTitle;
        this.voucherText = tvReturnPremiumVoucher;
    }

    /**
     * Concrete subclasses decide how a new model is stored and applied to the views.
     */
    public abstract void setViewModel(@Nullable CarRentalFeedbackViewModel viewModel);

    @Nullable
    public CarRentalFeedbackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view
     * itself.
     */
    @NonNull
    public static RentcarActivityReturnPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * As with LayoutInflater, attachToRoot only takes effect when root is non-null; otherwise the
     * root view comes back unattached.
     */
    @NonNull
    public static RentcarActivityReturnPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RentcarActivityReturnPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RentcarActivityReturnPremiumBinding>inflateInternal(inflater, R.layout.rentcar_activity_return_premium, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RentcarActivityReturnPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RentcarActivityReturnPremiumBinding>inflateInternal(inflater, R.layout.rentcar_activity_return_premium, null, false, component);
    }

    /**
     * Binds a view that was already inflated from rentcar_activity_return_premium, using the
     * default component.
     */
    public static RentcarActivityReturnPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentcarActivityReturnPremiumBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (RentcarActivityReturnPremiumBinding)bind(component, view, R.layout.rentcar_activity_return_premium);
    }
}
