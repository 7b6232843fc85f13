/*
 * Declares the payment screen's single view field, a WebView, and the static calls that create it
 * for the activity_payment_screen layout. Inflate overloads build a new tree and bind overloads
 * wrap an existing one. All paths go through the data binding runtime, which constructs the
 * concrete subclass.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class ActivityPaymentScreenBinding extends ViewDataBinding {

    /**
     * Final and non-null; it names the same WebView for the binding's whole life.
     */
    @NonNull
    public final WebView webView;

    protected ActivityPaymentScreenBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public static ActivityPaymentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false the caller adds the
        // returned root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentScreenBinding>inflateInternal(inflater, R.layout.activity_payment_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so there are no container layout parameters.
        return ViewDataBinding.<ActivityPaymentScreenBinding>inflateInternal(inflater, R.layout.activity_payment_screen, null, false, component);
    }

    public static ActivityPaymentScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing activity_payment_screen root; nothing is inflated.
        return (ActivityPaymentScreenBinding) bind(component, view, R.layout.activity_payment_screen);
    }
}
