/*
 * Declares the binding type for the cert_layout_top layout: it holds the BaseViewModel the layout
 * shows and offers static ways to inflate the layout or attach to an existing view. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads cast the result of inflateInternal or bind to this
 * type.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;

public abstract class CertLayoutTopBinding extends ViewDataBinding {

    @Bindable
    public cn.seldenor.lpublic.base.BaseViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    public CertLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable cn.seldenor.lpublic.base.BaseViewModel ViewModel);


    @Nullable
    public cn.seldenor.lpublic.base.BaseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CertLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CertLayoutTopBinding) inflateInternal(inflater, R.layout.cert_layout_top, null, false, component);
    }
    @NonNull
    public static CertLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, attachToRoot decides whether the new root view is added to it
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CertLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CertLayoutTopBinding) inflateInternal(inflater, R.layout.cert_layout_top, root, attachToRoot, component);
    }
    public static CertLayoutTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CertLayoutTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CertLayoutTopBinding) bind(bindingComponent, view, R.layout.cert_layout_top);
    }
}
