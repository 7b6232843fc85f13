/*
 * Exposes the views of the fragment_settings layout as typed final fields and offers static
 * factories that inflate that layout or bind an existing root of it. All factories end in
 * ViewDataBinding's inflateInternal or bind, called with R.layout.fragment_settings. The short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated component
 * variants. A subclass supplies the view instances through the protected constructor, and callers
 * then read the fields directly.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView alterNumber;

    @NonNull
    public final LinearLayout alterNumberLayout;

    @NonNull
    public final AppCompatTextView atvOtherAccounts;

    @NonNull
    public final LinearLayout details;

    @NonNull
    public final AppCompatTextView editProfile;

    /**
     * A separate AppCompatTextView from editProfile; the two fields refer to two distinct views in
     * the layout.
     */
    @NonNull
    public final AppCompatTextView editProfile1;

    @NonNull
    public final AppCompatTextView email;

    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final AppCompatTextView emailTitle;

    @NonNull
    public final AppCompatImageView icInfoImageview;

    /**
     * Typed FrameLayout despite its name, so only FrameLayout and ViewGroup methods are reachable
     * without a cast. Image loading goes through sdvProfile, which is the SimpleDraweeView.
     */
    @NonNull
    public final FrameLayout image;

    @NonNull
    public final AppCompatTextView infoTextview;

    @NonNull
    public final LinearLayout msisdnLinkedWithNin;

    @NonNull
    public final AppCompatTextView msisdnLinkedWithNinTextview;

    /**
     * This field is LinearLayoutCompat, while the other layout fields here are platform
     * LinearLayout. Code that treats them alike must use a common supertype.
     */
    @NonNull
    public final LinearLayoutCompat msisdnNinLayout;

    /**
     * A ToggleButton, so its state is read and set through isChecked and setChecked rather than
     * through text.
     */
    @NonNull
    public final ToggleButton notificationToggleButton;

    @NonNull
    public final AppCompatTextView notifications;

    @NonNull
    public final LinearLayout notificationsLayout;

    @NonNull
    public final AppCompatTextView number;

    @NonNull
    public final LinearLayout otherAccounts;

    @NonNull
    public final AppCompatTextView pukNumberLabel;

    @NonNull
    public final LinearLayout pukNumberLayout;

    @NonNull
    public final AppCompatTextView pukNumberTextview;

    @NonNull
    public final SimpleDraweeView sdvProfile;

    @NonNull
    public final AppCompatTextView serialNumber;

    @NonNull
    public final LinearLayout serialNumberLayout;

    @NonNull
    public final AppCompatTextView serialNumberTextview;

    /**
     * Declared as plain View, so callers must cast it to reach anything beyond View methods.
     */
    @NonNull
    public final View toolbarView;

    @NonNull
    public final AppCompatTextView username;

    /**
     * Parameters are sorted by field name, from alterNumber to username, and a subclass must pass
     * views in exactly this sequence. Many neighbouring parameters share a type, for example
     * pukNumberLabel, pukNumberTextview and serialNumber around the LinearLayout pukNumberLayout.
     * If two of them were swapped the code would still compile, but the fields would point at the
     * wrong views with no error.
     */
    protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView alterNumber, LinearLayout alterNumberLayout, AppCompatTextView atvOtherAccounts, LinearLayout details, AppCompatTextView editProfile, AppCompatTextView editProfile1, AppCompatTextView email, LinearLayout emailLayout, AppCompatTextView emailTitle, AppCompatImageView icInfoImageview, FrameLayout image, AppCompatTextView infoTextview, LinearLayout msisdnLinkedWithNin, AppCompatTextView msisdnLinkedWithNinTextview, LinearLayoutCompat msisdnNinLayout, ToggleButton notificationToggleButton, AppCompatTextView notifications, LinearLayout notificationsLayout, AppCompatTextView number, LinearLayout otherAccounts, AppCompatTextView pukNumberLabel, LinearLayout pukNumberLayout, AppCompatTextView pukNumberTextview, SimpleDraweeView sdvProfile, AppCompatTextView serialNumber, LinearLayout serialNumberLayout, AppCompatTextView serialNumberTextview, View toolbarView, AppCompatTextView username) {
        super(bindingComponent, root, localFieldCount);
        this.alterNumber = alterNumber;
        this.alterNumberLayout = alterNumberLayout;
        this.atvOtherAccounts = atvOtherAccounts;
        this.details = details;
        this.editProfile = editProfile;
        this.editProfile1 = editProfile1;
        this.email = email;
        this.emailLayout = emailLayout;
        this.emailTitle = emailTitle;
        this.icInfoImageview = icInfoImageview;
        this.image = image;
        this.infoTextview = infoTextview;
        this.msisdnLinkedWithNin = msisdnLinkedWithNin;
        this.msisdnLinkedWithNinTextview = msisdnLinkedWithNinTextview;
        this.msisdnNinLayout = msisdnNinLayout;
        this.notificationToggleButton = notificationToggleButton;
        this.notifications = notifications;
        this.notificationsLayout = notificationsLayout;
        this.number = number;
        this.otherAccounts = otherAccounts;
        this.pukNumberLabel = pukNumberLabel;
        this.pukNumberLayout = pukNumberLayout;
        this.pukNumberTextview = pukNumberTextview;
        this.sdvProfile = sdvProfile;
        this.serialNumber = serialNumber;
        this.serialNumberLayout = serialNumberLayout;
        this.serialNumberTextview = serialNumberTextview;
        this.toolbarView = toolbarView;
        this.username = username;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's result is cast to this type, so the id here must stay
        // fragment_settings.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching; the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the layout's root gets no parent layout parameters at inflation
        // time.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_settings instead of creating a new one.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of a fragment_settings layout.
        return (FragmentSettingsBinding) bind(component, view, R.layout.fragment_settings);
    }
}
