/*
 * Binds the withdrawal-account screen: three clickable rows, three status texts and the model they
 * show. The view fields are set once in the constructor. The getters below return those same views
 * under the names the fragment uses, pairing firstButton with WeChat, secondButton with Alipay and
 * thirdButton with the bank card. The model always goes through setWithdrawModel, whether it is
 * set directly or through setViewModel, and getWithdrawModel reads it back. inflate and bind
 * resolve the personal_withdrawmanager_fragment layout, using DataBindingUtil's default component
 * when none is given.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.PersonalWithdrawManagerModel;

/**
 * 提现账户管理: the WeChat, Alipay and bank card rows (first, second and third button) and their
 * status texts.
 */
public abstract class PersonalWithdrawmanagerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView alipayInfo;

    @NonNull
    public final LinearLayout secondButton;

    @NonNull
    public final LinearLayout thirdButton;

    @NonNull
    public final LinearLayout firstButton;

    @NonNull
    public final TextView bankcardInfo;

    @NonNull
    public final TextView weixinInfo;

    /**
     * Assign through setWithdrawModel. Writing this field directly schedules no rebind.
     */
    @Bindable
    public PersonalWithdrawManagerModel mWithdrawModel;

    /**
     * A subclass must pass the views in this parameter order (alipayInfo, secondButton,
     * thirdButton, firstButton, bankcardInfo, weixinInfo); swapping any of them would make the
     * channel getters below return the wrong row.
     */
    public PersonalWithdrawmanagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alipayInfo, LinearLayout secondButton, LinearLayout thirdButton, LinearLayout firstButton,
        TextView bankcardInfo, TextView weixinInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayInfo = alipayInfo;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstButton = firstButton;
        this.bankcardInfo = bankcardInfo;
        this.weixinInfo = weixinInfo;
    }

    /**
     * Implementations must store the model and request a rebind.
     */
    public abstract void setWithdrawModel(@Nullable PersonalWithdrawManagerModel withdrawModel);

    @Nullable
    public PersonalWithdrawManagerModel getWithdrawModel() {
        return mWithdrawModel;
    }

    // The names the fragment reads: the model, the three rows and their status texts.
    public void setViewModel(@Nullable PersonalWithdrawManagerModel viewModel) {
        // Goes through the abstract setter, so the model is stored and a rebind is requested
        // exactly as with setWithdrawModel.
        setWithdrawModel(viewModel);
    }

    @NonNull
    public LinearLayout getBandWxpay() {
        // There is no lookup: each getter returns the field set in the constructor, which is
        // declared non-null.
        return firstButton;
    }

    @NonNull
    public LinearLayout getBandAlipay() {
        return secondButton;
    }

    @NonNull
    public LinearLayout getBandBank() {
        return thirdButton;
    }

    @NonNull
    public TextView getTvWxpayStatus() {
        // Each status text pairs with the row of the same channel: weixinInfo with firstButton,
        // alipayInfo with secondButton and bankcardInfo with thirdButton.
        return weixinInfo;
    }

    @NonNull
    public TextView getTvAlipayStatus() {
        return alipayInfo;
    }

    @NonNull
    public TextView getTvBankStatus() {
        return bankcardInfo;
    }

    @NonNull
    public static PersonalWithdrawmanagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalWithdrawmanagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result anywhere.
        return (PersonalWithdrawmanagerFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.personal_withdrawmanager_fragment, null, false, component);
    }

    @NonNull
    public static PersonalWithdrawmanagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalWithdrawmanagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case attachToRoot has nothing to attach to.
        return (PersonalWithdrawmanagerFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.personal_withdrawmanager_fragment, root, attachToRoot, component);
    }

    public static PersonalWithdrawmanagerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalWithdrawmanagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (PersonalWithdrawmanagerFragmentBinding) ViewDataBinding.bind(component, view, R.layout.personal_withdrawmanager_fragment);
    }
}
