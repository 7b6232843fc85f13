/*
 * Holds typed references to the fragment_validate_new_account_otp views and provides static
 * factories that inflate that layout or bind an existing root. The factories end in
 * ViewDataBinding's inflateInternal or bind with that layout id. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component variants. A
 * subclass fills the fields through the protected constructor.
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

public abstract class FragmentValidateNewAccountOtpBinding extends ViewDataBinding {

    /**
     * aetOtp1 to aetOtp6 are six separate AppCompatEditText fields, not an array, so code that
     * reads or clears all of them must name each field.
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

    /**
     * Ends in upper-case "OTP", unlike the aetOtp fields, so both spellings have to be matched
     * when searching.
     */
    @NonNull
    public final AppCompatTextView atvLabelEnterOTP;

    @NonNull
    public final AppCompatTextView atvProceed;

    @NonNull
    public final AppCompatTextView atvResendOtp;

    /**
     * The six AppCompatEditText parameters share a type. Passing them out of order still compiles
     * but would assign them to the wrong positions. The same risk applies to the three
     * AppCompatTextView parameters.
     */
    protected FragmentValidateNewAccountOtpBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText aetOtp1, AppCompatEditText aetOtp2, AppCompatEditText aetOtp3, AppCompatEditText aetOtp4, AppCompatEditText aetOtp5, AppCompatEditText aetOtp6, AppCompatTextView atvLabelEnterOTP, AppCompatTextView atvProceed, AppCompatTextView atvResendOtp) {
        super(bindingComponent, root, localFieldCount);
        this.aetOtp1 = aetOtp1;
        this.aetOtp2 = aetOtp2;
        this.aetOtp3 = aetOtp3;
        this.aetOtp4 = aetOtp4;
        this.aetOtp5 = aetOtp5;
        this.aetOtp6 = aetOtp6;
        this.atvLabelEnterOTP = atvLabelEnterOTP;
        this.atvProceed = atvProceed;
        this.atvResendOtp = atvResendOtp;
    }

    /**
     * With attachToRoot true the new view is added to root. With false, root may be null and only
     * provides layout parameters.
     */
    public static FragmentValidateNewAccountOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValidateNewAccountOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the id must stay fragment_validate_new_account_otp.
        return ViewDataBinding.<FragmentValidateNewAccountOtpBinding>inflateInternal(inflater, R.layout.fragment_validate_new_account_otp, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentValidateNewAccountOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentValidateNewAccountOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentValidateNewAccountOtpBinding>inflateInternal(inflater, R.layout.fragment_validate_new_account_otp, null, false, component);
    }

    /**
     * Wraps an already inflated root of this layout rather than creating a new one.
     */
    public static FragmentValidateNewAccountOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentValidateNewAccountOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when view is the root of a fragment_validate_new_account_otp layout.
        return (FragmentValidateNewAccountOtpBinding) bind(component, view, R.layout.fragment_validate_new_account_otp);
    }
}
