/*
 * Typed binding for R.layout.activity_email_screen, holding its email edit text and proceed text
 * view. The inflate and bind overloads without a component use DataBindingUtil's default
 * component. They forward to the versions that take one, which build the concrete binding from the
 * layout id.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class ActivityEmailScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText email;

    @NonNull
    public final AppCompatTextView proceed;

    /**
     * Subclasses pass the views in this order. The concrete class casts them from an untyped
     * array, so a mismatched order fails only at run time with a ClassCastException.
     */
    protected ActivityEmailScreenBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText email, AppCompatTextView proceed) {
        super(bindingComponent, root, localFieldCount);
        this.email = email;
        this.proceed = proceed;
    }

    public static ActivityEmailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<ActivityEmailScreenBinding>inflateInternal(inflater, R.layout.activity_email_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEmailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root carries no layout parameters from a container.
        return ViewDataBinding.<ActivityEmailScreenBinding>inflateInternal(inflater, R.layout.activity_email_screen, null, false, component);
    }

    public static ActivityEmailScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of this layout.
        return (ActivityEmailScreenBinding) bind(component, view, R.layout.activity_email_screen);
    }
}
