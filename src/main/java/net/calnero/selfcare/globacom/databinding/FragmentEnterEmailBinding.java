/*
 * Exposes the enter-email layout's email field, send text view and back image as public final
 * fields. It provides static inflate and bind factories tied to R.layout.fragment_enter_email.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal to inflate or ViewDataBinding.bind
 * to wrap an existing view. Subclasses supply the views through the protected constructor.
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

public abstract class FragmentEnterEmailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText aetEmail;

    @NonNull
    public final AppCompatTextView atvSendOTP;

    /**
     * Typed as AppCompatImageView, unlike the two text-based fields.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * The views are stored in parameter order (email, send, back), which a subclass must follow
     * when calling this constructor.
     */
    protected FragmentEnterEmailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText aetEmail, AppCompatTextView atvSendOTP, AppCompatImageView ivBack) {
        super(bindingComponent, root, localFieldCount);
        this.aetEmail = aetEmail;
        this.atvSendOTP = atvSendOTP;
        this.ivBack = ivBack;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent returns a detached tree with no container layout parameters.
        return ViewDataBinding.<FragmentEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_email, null, false, component);
    }

    public static FragmentEnterEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_enter_email layout. The layout id decides which
        // binding the library builds before the cast.
        return (FragmentEnterEmailBinding) bind(component, view, R.layout.fragment_enter_email);
    }
}
