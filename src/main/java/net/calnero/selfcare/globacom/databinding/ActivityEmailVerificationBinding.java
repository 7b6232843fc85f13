/*
 * Typed binding for R.layout.activity_email_verification, exposing only mainContainer, a
 * FrameLayout. Component-free inflate and bind overloads fill in DataBindingUtil's default
 * component. They forward to the overloads that take one, which look up the concrete binding by
 * layout id.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class ActivityEmailVerificationBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mainContainer;

    /**
     * The subclass passes mainContainer by casting it from an untyped array. The view with that id
     * must therefore be a FrameLayout, or construction throws ClassCastException.
     */
    protected ActivityEmailVerificationBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout mainContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mainContainer = mainContainer;
    }

    public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ActivityEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_email_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached anywhere.
        return ViewDataBinding.<ActivityEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_email_verification, null, false, component);
    }

    public static ActivityEmailVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout.
        return (ActivityEmailVerificationBinding) bind(component, view, R.layout.activity_email_verification);
    }
}
