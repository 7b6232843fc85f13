/*
 * Exposes the views of the fragment_referral layout as typed final fields and offers static
 * factories that inflate that layout or bind an existing root view of it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_referral. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take an
 * explicit component. A subclass fills the fields through the protected constructor.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentReferralBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvAddMore;

    @NonNull
    public final AppCompatTextView atvCancel;

    @NonNull
    public final AppCompatTextView atvEnterNumber;

    @NonNull
    public final AppCompatTextView atvSend;

    @NonNull
    public final AppCompatTextView atvSubTitle;

    @NonNull
    public final AppCompatTextView atvTitle;

    /**
     * This field is typed RelativeLayout, so its layout rules are set through
     * RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout compaignView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references. One
     * call on this field or on groupReferral therefore shows or hides a whole set of views.
     */
    @NonNull
    public final Group groupPlaceholder;

    @NonNull
    public final Group groupReferral;

    @NonNull
    public final RecyclerView rvNumbers;

    @NonNull
    public final SimpleDraweeView sdvPlaceholderImage;

    /**
     * This is the platform Spinner, not the AppCompat variant used in some other layouts, so
     * AppCompat theming does not apply to it.
     */
    @NonNull
    public final Spinner spinnerCampaigns;

    /**
     * Parameters are sorted by field name. Six of them are AppCompatTextView, so swapping two of
     * them still compiles but puts the wrong text views into the fields. The same holds for the
     * two Group parameters, groupPlaceholder and groupReferral.
     */
    protected FragmentReferralBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView atvAddMore, AppCompatTextView atvCancel, AppCompatTextView atvEnterNumber, AppCompatTextView atvSend, AppCompatTextView atvSubTitle, AppCompatTextView atvTitle, RelativeLayout compaignView, Group groupPlaceholder, Group groupReferral, RecyclerView rvNumbers, SimpleDraweeView sdvPlaceholderImage, Spinner spinnerCampaigns) {
        super(bindingComponent, root, localFieldCount);
        this.atvAddMore = atvAddMore;
        this.atvCancel = atvCancel;
        this.atvEnterNumber = atvEnterNumber;
        this.atvSend = atvSend;
        this.atvSubTitle = atvSubTitle;
        this.atvTitle = atvTitle;
        this.compaignView = compaignView;
        this.groupPlaceholder = groupPlaceholder;
        this.groupReferral = groupReferral;
        this.rvNumbers = rvNumbers;
        this.sdvPlaceholderImage = sdvPlaceholderImage;
        this.spinnerCampaigns = spinnerCampaigns;
    }

    /**
     * With attachToRoot true the new view is added to root. With false, root, which may be null,
     * only provides layout parameters.
     */
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, so the id passed here must remain
        // fragment_referral.
        return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to add the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means any layout parameters declared on the layout's root element have
        // no parent to apply to.
        return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_referral root instead of inflating a new copy.
     */
    public static FragmentReferralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReferralBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of a fragment_referral layout.
        return (FragmentReferralBinding) bind(component, view, R.layout.fragment_referral);
    }
}
