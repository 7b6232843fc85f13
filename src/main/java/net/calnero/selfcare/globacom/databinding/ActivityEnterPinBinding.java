/*
 * Declares the PIN entry screen's view fields and the static ways to obtain them for the
 * activity_enter_pin layout. Each inflate overload creates a new tree and each bind overload wraps
 * an existing one, and all of them end in the data binding runtime, which builds the concrete
 * subclass and passes the views into the protected constructor. Overloads without a component
 * argument fill in DataBindingUtil's default component.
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

public abstract class ActivityEnterPinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView aivPinEye;

    @NonNull
    public final AppCompatEditText enterPin;

    @NonNull
    public final AppCompatTextView forgotPassword;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView requestOTP;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters follow the fields' alphabetical order, so a subclass must pass each view in that
     * position; localFieldCount sets how many observable fields the base class tracks.
     */
    protected ActivityEnterPinBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView aivPinEye, AppCompatEditText enterPin, AppCompatTextView forgotPassword, AppCompatImageView ivBack, AppCompatTextView requestOTP, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.aivPinEye = aivPinEye;
        this.enterPin = enterPin;
        this.forgotPassword = forgotPassword;
        this.ivBack = ivBack;
        this.requestOTP = requestOTP;
        this.titleText = titleText;
    }

    public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEnterPinBinding>inflateInternal(inflater, R.layout.activity_enter_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<ActivityEnterPinBinding>inflateInternal(inflater, R.layout.activity_enter_pin, null, false, component);
    }

    public static ActivityEnterPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnterPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate; view is expected to be the root of a tree built from
        // activity_enter_pin.
        return (ActivityEnterPinBinding) bind(component, view, R.layout.activity_enter_pin);
    }
}
