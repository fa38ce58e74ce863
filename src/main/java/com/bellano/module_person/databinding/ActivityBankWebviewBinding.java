/*
 * Abstract binding for the bank web page layout: it holds the one WebView reference and offers
 * static factories that either inflate R.layout.activity_bank_webview or wrap an already inflated
 * view. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated sibling, which does the work through ViewDataBinding.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

/**
 * Binding for activity_bank_webview: the page that opens the bank signing URL.
 */
public abstract class ActivityBankWebviewBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    public ActivityBankWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view is stored as the subclass hands it in; it is not looked up here.
        this.webView = webView;
    }

    @NonNull
    public static ActivityBankWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the new view unattached, for a caller that
        // places it itself.
        return (ActivityBankWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_webview, null, false, component);
    }

    @NonNull
    public static ActivityBankWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBankWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityBankWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bank_webview, root, attachToRoot, component);
    }

    public static ActivityBankWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBankWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding mapper returning this binding type for the
        // activity_bank_webview layout id.
        return (ActivityBankWebviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_bank_webview);
    }
}
