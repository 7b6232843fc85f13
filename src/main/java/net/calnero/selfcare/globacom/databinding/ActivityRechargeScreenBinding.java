/*
 * Holds typed references to the recharge layout's two input fields (amount and number), its
 * heading and its proceed text view. Static factories either inflate
 * R.layout.activity_recharge_screen or bind a view already inflated from it. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with that layout ID.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class ActivityRechargeScreenBinding extends ViewDataBinding {

    /**
     * Each view is set once by the constructor from the subclass's mapped array and cannot be
     * reassigned.
     */
    @NonNull
    public final AppCompatEditText amount;

    @NonNull
    public final TextView heading;

    @NonNull
    public final AppCompatEditText number;

    @NonNull
    public final AppCompatTextView proceed;

    /**
     * The view parameters are in alphabetical order of field name (amount, heading, number,
     * proceed). A subclass must pass views in this order, not in layout order.
     */
    protected ActivityRechargeScreenBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText amount, TextView heading, AppCompatEditText number, AppCompatTextView proceed) {
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        this.heading = heading;
        this.number = number;
        this.proceed = proceed;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the view;
     * with true, the view is attached to root.
     */
    public static ActivityRechargeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID chooses the binding class, and the type argument states the expected
        // result.
        return ViewDataBinding.<ActivityRechargeScreenBinding>inflateInternal(inflater, R.layout.activity_recharge_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeScreenBinding>inflateInternal(inflater, R.layout.activity_recharge_screen, null, false, component);
    }

    /**
     * Expects a view inflated from activity_recharge_screen.
     */
    public static ActivityRechargeScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned for this layout ID.
        return (ActivityRechargeScreenBinding) bind(component, view, R.layout.activity_recharge_screen);
    }
}
