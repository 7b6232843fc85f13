/*
 * Typed binding for R.layout.activity_enter_otp_screen, holding its views by id. These are six
 * numbered edit texts aetOldMPin1 to aetOldMPin6, six numbered frame layouts flOldMPin1 to
 * flOldMPin6, the back row with its ivBack image, and the text views edit, resendOTP, sentto and
 * verifyOTP. Each field is final and set once by the constructor. The inflate and bind overloads
 * without a component use DataBindingUtil's default component and forward to those that take one.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class ActivityEnterOtpScreenBinding extends ViewDataBinding {

    /**
     * The numbered fields are separate rather than an array, so code that walks all six must name
     * each one.
     */
    @NonNull
    public final AppCompatEditText aetOldMPin1;

    @NonNull
    public final AppCompatEditText aetOldMPin2;

    @NonNull
    public final AppCompatEditText aetOldMPin3;

    @NonNull
    public final AppCompatEditText aetOldMPin4;

    @NonNull
    public final AppCompatEditText aetOldMPin5;

    @NonNull
    public final AppCompatEditText aetOldMPin6;

    @NonNull
    public final LinearLayout back;

    @NonNull
    public final AppCompatTextView edit;

    @NonNull
    public final FrameLayout flOldMPin1;

    @NonNull
    public final FrameLayout flOldMPin2;

    @NonNull
    public final FrameLayout flOldMPin3;

    @NonNull
    public final FrameLayout flOldMPin4;

    @NonNull
    public final FrameLayout flOldMPin5;

    @NonNull
    public final FrameLayout flOldMPin6;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView resendOTP;

    @NonNull
    public final AppCompatTextView sentto;

    @NonNull
    public final AppCompatTextView verifyOTP;

    /**
     * Twenty views arrive by position in name order. The six edit texts share one type and the six
     * frame layouts share another, so passing two of them in swapped order compiles and runs, and
     * only the screen behaves wrongly.
     */
    protected ActivityEnterOtpScreenBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText aetOldMPin1, AppCompatEditText aetOldMPin2, AppCompatEditText aetOldMPin3, AppCompatEditText aetOldMPin4, AppCompatEditText aetOldMPin5, AppCompatEditText aetOldMPin6, LinearLayout back, AppCompatTextView edit, FrameLayout flOldMPin1, FrameLayout flOldMPin2, FrameLayout flOldMPin3, FrameLayout flOldMPin4, FrameLayout flOldMPin5, FrameLayout flOldMPin6, AppCompatImageView ivBack, AppCompatTextView resendOTP, AppCompatTextView sentto, AppCompatTextView verifyOTP) {
        super(bindingComponent, root, localFieldCount);
        this.aetOldMPin1 = aetOldMPin1;
        this.aetOldMPin2 = aetOldMPin2;
        this.aetOldMPin3 = aetOldMPin3;
        this.aetOldMPin4 = aetOldMPin4;
        this.aetOldMPin5 = aetOldMPin5;
        this.aetOldMPin6 = aetOldMPin6;
        this.back = back;
        this.edit = edit;
        this.flOldMPin1 = flOldMPin1;
        this.flOldMPin2 = flOldMPin2;
        this.flOldMPin3 = flOldMPin3;
        this.flOldMPin4 = flOldMPin4;
        this.flOldMPin5 = flOldMPin5;
        this.flOldMPin6 = flOldMPin6;
        this.ivBack = ivBack;
        this.resendOTP = resendOTP;
        this.sentto = sentto;
        this.verifyOTP = verifyOTP;
    }

    public static ActivityEnterOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses DataBindingUtil's default component, so it gives the same
        // result as the four-argument form called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view
        // to it.
        return ViewDataBinding.<ActivityEnterOtpScreenBinding>inflateInternal(inflater, R.layout.activity_enter_otp_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnterOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached and without container layout
        // parameters.
        return ViewDataBinding.<ActivityEnterOtpScreenBinding>inflateInternal(inflater, R.layout.activity_enter_otp_screen, null, false, component);
    }

    public static ActivityEnterOtpScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnterOtpScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this OTP layout.
        return (ActivityEnterOtpScreenBinding) bind(component, view, R.layout.activity_enter_otp_screen);
    }
}
