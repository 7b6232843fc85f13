/*
 * Declares the login-type screen's view fields, two text views named existingUser and newuser plus
 * a back image, and the static calls that produce them for activity_login_type. Every inflate and
 * bind overload ends in the data binding runtime, which builds the concrete subclass and passes
 * the views to the protected constructor.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class ActivityLoginTypeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView existingUser;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView newuser;

    /**
     * Parameters come in alphabetical order: existingUser, ivBack, newuser. The subclass must pass
     * views in that sequence, and because the two text views share a type, a cast would not catch
     * a swap.
     */
    protected ActivityLoginTypeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView existingUser, AppCompatImageView ivBack, AppCompatTextView newuser) {
        super(bindingComponent, root, localFieldCount);
        this.existingUser = existingUser;
        this.ivBack = ivBack;
        this.newuser = newuser;
    }

    public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginTypeBinding>inflateInternal(inflater, R.layout.activity_login_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root gets no container layout parameters.
        return ViewDataBinding.<ActivityLoginTypeBinding>inflateInternal(inflater, R.layout.activity_login_type, null, false, component);
    }

    public static ActivityLoginTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an existing activity_login_type tree; nothing is inflated.
        return (ActivityLoginTypeBinding) bind(component, view, R.layout.activity_login_type);
    }
}
