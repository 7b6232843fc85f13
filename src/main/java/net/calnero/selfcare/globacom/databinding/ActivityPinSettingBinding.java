/*
 * Declares the PIN setting screen's view fields and the static calls that produce them for the
 * activity_pin_setting layout. Twelve edit text fields come in two numbered rows of six,
 * aetNewPin1 to 6 and aetConfirmPin1 to 6, alongside a submit text view, a title text view and a
 * toolbar view. Inflate overloads create a new tree and bind overloads wrap an existing one. All
 * of them end in the data binding runtime, which builds the concrete subclass and hands each view
 * to the protected constructor.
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

public abstract class ActivityPinSettingBinding extends ViewDataBinding {

    /**
     * Index N in the confirm and new rows lines up only by name; nothing here links aetConfirmPinN
     * to aetNewPinN.
     */
    @NonNull
    public final AppCompatEditText aetConfirmPin1;

    @NonNull
    public final AppCompatEditText aetConfirmPin2;

    @NonNull
    public final AppCompatEditText aetConfirmPin3;

    @NonNull
    public final AppCompatEditText aetConfirmPin4;

    @NonNull
    public final AppCompatEditText aetConfirmPin5;

    @NonNull
    public final AppCompatEditText aetConfirmPin6;

    @NonNull
    public final AppCompatEditText aetNewPin1;

    @NonNull
    public final AppCompatEditText aetNewPin2;

    @NonNull
    public final AppCompatEditText aetNewPin3;

    @NonNull
    public final AppCompatEditText aetNewPin4;

    @NonNull
    public final AppCompatEditText aetNewPin5;

    @NonNull
    public final AppCompatEditText aetNewPin6;

    @NonNull
    public final AppCompatTextView atvSubmit;

    @NonNull
    public final AppCompatTextView atvTitle;

    /**
     * Typed as plain View, so the caller needs a cast to use toolbar-specific methods.
     */
    @NonNull
    public final View toolbarView;

    /**
     * Parameters come in alphabetical order: the six confirm boxes, then the six new ones, then
     * atvSubmit, atvTitle and toolbarView. Twelve same-typed edit texts sit next to each other, so
     * a subclass passing two in the wrong order would compile and run with mixed-up boxes.
     */
    protected ActivityPinSettingBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText aetConfirmPin1, AppCompatEditText aetConfirmPin2, AppCompatEditText aetConfirmPin3, AppCompatEditText aetConfirmPin4, AppCompatEditText aetConfirmPin5, AppCompatEditText aetConfirmPin6, AppCompatEditText aetNewPin1, AppCompatEditText aetNewPin2, AppCompatEditText aetNewPin3, AppCompatEditText aetNewPin4, AppCompatEditText aetNewPin5, AppCompatEditText aetNewPin6, AppCompatTextView atvSubmit, AppCompatTextView atvTitle, View toolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.aetConfirmPin1 = aetConfirmPin1;
        this.aetConfirmPin2 = aetConfirmPin2;
        this.aetConfirmPin3 = aetConfirmPin3;
        this.aetConfirmPin4 = aetConfirmPin4;
        this.aetConfirmPin5 = aetConfirmPin5;
        this.aetConfirmPin6 = aetConfirmPin6;
        this.aetNewPin1 = aetNewPin1;
        this.aetNewPin2 = aetNewPin2;
        this.aetNewPin3 = aetNewPin3;
        this.aetNewPin4 = aetNewPin4;
        this.aetNewPin5 = aetNewPin5;
        this.aetNewPin6 = aetNewPin6;
        this.atvSubmit = atvSubmit;
        this.atvTitle = atvTitle;
        this.toolbarView = toolbarView;
    }

    public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the caller attaches the returned
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPinSettingBinding>inflateInternal(inflater, R.layout.activity_pin_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPinSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, there are no container layout parameters.
        return ViewDataBinding.<ActivityPinSettingBinding>inflateInternal(inflater, R.layout.activity_pin_setting, null, false, component);
    }

    public static ActivityPinSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPinSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an existing activity_pin_setting tree; nothing is inflated.
        return (ActivityPinSettingBinding) bind(component, view, R.layout.activity_pin_setting);
    }
}
