/*
 * Binds the email-OTP fragment layout. Six edit fields (aetOtp1 to aetOtp6), the edit, resend and
 * submit text views, a back image and the sentto text view are held as public final fields. Static
 * inflate and bind factories are fixed to R.layout.fragment_email_otp. The component-free
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind. The binding only holds views:
 * nothing here reads or joins the six fields, so combining their text is left to callers.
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

public abstract class FragmentEmailOtpBinding extends ViewDataBinding {

    /**
     * The six fields are numbered 1 to 6 here and in the constructor, and a subclass must keep
     * that order when passing them.
     */
    @NonNull
    public final AppCompatEditText aetOtp1;

    @NonNull
    public final AppCompatEditText aetOtp2;

    @NonNull
    public final AppCompatEditText aetOtp3;

    @NonNull
    public final AppCompatEditText aetOtp4;

    @NonNull
    public final AppCompatEditText aetOtp5;

    @NonNull
    public final AppCompatEditText aetOtp6;

    @NonNull
    public final AppCompatTextView atvEdit;

    @NonNull
    public final AppCompatTextView atvResendOTP;

    @NonNull
    public final AppCompatTextView atvSubmit;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView sentto;

    /**
     * Eleven views are passed in field order, with ivBack and sentto last, even though the
     * subclass's slot map puts them first.
     */
    protected FragmentEmailOtpBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText aetOtp1, AppCompatEditText aetOtp2, AppCompatEditText aetOtp3, AppCompatEditText aetOtp4, AppCompatEditText aetOtp5, AppCompatEditText aetOtp6, AppCompatTextView atvEdit, AppCompatTextView atvResendOTP, AppCompatTextView atvSubmit, AppCompatImageView ivBack, AppCompatTextView sentto) {
        super(bindingComponent, root, localFieldCount);
        this.aetOtp1 = aetOtp1;
        this.aetOtp2 = aetOtp2;
        this.aetOtp3 = aetOtp3;
        this.aetOtp4 = aetOtp4;
        this.aetOtp5 = aetOtp5;
        this.aetOtp6 = aetOtp6;
        this.atvEdit = atvEdit;
        this.atvResendOTP = atvResendOTP;
        this.atvSubmit = atvSubmit;
        this.ivBack = ivBack;
        this.sentto = sentto;
    }

    /**
     * Short form of the four-argument inflate that uses the default component.
     */
    public static FragmentEmailOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmailOtpBinding>inflateInternal(inflater, R.layout.fragment_email_otp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmailOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentEmailOtpBinding>inflateInternal(inflater, R.layout.fragment_email_otp, null, false, component);
    }

    public static FragmentEmailOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmailOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_email_otp layout for the library to return this
        // binding type.
        return (FragmentEmailOtpBinding) bind(component, view, R.layout.fragment_email_otp);
    }
}
