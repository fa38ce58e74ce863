/*
 * Declares the withdraw screen's binding type: final references to its views, the bindable model,
 * and static factories that inflate or bind the personal_fragment_withdraw layout. Inflating and
 * binding are handed to ViewDataBinding, and the result is cast to this type. Wiring the model and
 * scheduling rebinds belong to the subclass that implements setModel.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawVModel;

/**
 * 提现界面
 */
public abstract class PersonalFragmentWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etWithdrawPrice;

    @NonNull
    public final AppCompatImageView ivWithdrawableCash;

    @NonNull
    public final BindingRecycleView rvWithdrawType;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvWithdrawAll;

    @NonNull
    public final TextView tvWithdrawableCash;

    @NonNull
    public final View viewLine;

    /**
     * Assigning this field directly does not schedule a rebind; only setModel marks the binding
     * dirty.
     */
    @Bindable
    public PersonalWithdrawVModel model;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments arrive in the order the subclass takes them from its bindings array.
     */
    public PersonalFragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, EditText etWithdrawPrice, AppCompatImageView ivWithdrawableCash,
        BindingRecycleView rvWithdrawType, TextView tvMoney, TextView tvRemark, TextView tvWithdrawAll,
        TextView tvWithdrawableCash, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etWithdrawPrice = etWithdrawPrice;
        this.ivWithdrawableCash = ivWithdrawableCash;
        this.rvWithdrawType = rvWithdrawType;
        this.tvMoney = tvMoney;
        this.tvRemark = tvRemark;
        this.tvWithdrawAll = tvWithdrawAll;
        this.tvWithdrawableCash = tvWithdrawableCash;
        this.viewLine = viewLine;
    }

    public abstract void setModel(@Nullable PersonalWithdrawVModel model);

    @Nullable
    public PersonalWithdrawVModel getModel() {
        return model;
    }

    @NonNull
    public static PersonalFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return (PersonalFragmentWithdrawBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.personal_fragment_withdraw, null, false, component);
    }

    @NonNull
    public static PersonalFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (PersonalFragmentWithdrawBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.personal_fragment_withdraw, root, attachToRoot, component);
    }

    /**
     * The view should be the root inflated from personal_fragment_withdraw, and the binding found
     * for it is cast to this type.
     */
    public static PersonalFragmentWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalFragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalFragmentWithdrawBinding) ViewDataBinding.bind(component, view, R.layout.personal_fragment_withdraw);
    }
}
