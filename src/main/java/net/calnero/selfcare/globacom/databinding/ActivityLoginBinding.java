/*
 * Declares the login screen's three view fields, an edit text, a back image and a requestOTP text
 * view, and the static calls that produce them for activity_login. Inflate overloads create a new
 * tree and bind overloads wrap an existing one. Each path ends in the data binding runtime
 * constructing the concrete subclass.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText enterNumber;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView requestOTP;

    /**
     * Parameters follow alphabetical field order: enterNumber, ivBack, requestOTP.
     */
    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText enterNumber, AppCompatImageView ivBack, AppCompatTextView requestOTP) {
        super(bindingComponent, root, localFieldCount);
        this.enterNumber = enterNumber;
        this.ivBack = ivBack;
        this.requestOTP = requestOTP;
    }

    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_login and returns the binding registered for that layout id.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the call with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the root gets no container layout parameters.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated activity_login root instead of inflating a new one.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
