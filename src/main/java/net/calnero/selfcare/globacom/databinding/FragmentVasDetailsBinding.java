/*
 * Holds typed references to the fragment_vas_details views and offers static factories that
 * inflate that layout or bind an existing root. The factories end in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_vas_details. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated component variants. A subclass
 * supplies the six views through the protected constructor.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentVasDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvAutoRenewalSubscription;

    @NonNull
    public final AppCompatTextView atvOneOffSubscription;

    @NonNull
    public final AppCompatTextView atvVasPrice;

    @NonNull
    public final AppCompatTextView atvVasServicesDetails;

    @NonNull
    public final AppCompatTextView atvVasServicesName;

    @NonNull
    public final AppCompatTextView atvVasValidity;

    /**
     * All six parameters are AppCompatTextView, sorted by field name. Swapping any two still
     * compiles but points fields at the wrong views, so a subclass must keep exactly this order.
     */
    protected FragmentVasDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView atvAutoRenewalSubscription, AppCompatTextView atvOneOffSubscription, AppCompatTextView atvVasPrice, AppCompatTextView atvVasServicesDetails, AppCompatTextView atvVasServicesName, AppCompatTextView atvVasValidity) {
        super(bindingComponent, root, localFieldCount);
        this.atvAutoRenewalSubscription = atvAutoRenewalSubscription;
        this.atvOneOffSubscription = atvOneOffSubscription;
        this.atvVasPrice = atvVasPrice;
        this.atvVasServicesDetails = atvVasServicesDetails;
        this.atvVasServicesName = atvVasServicesName;
        this.atvVasValidity = atvVasValidity;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root may be null and
     * only supplies layout parameters.
     */
    public static FragmentVasDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVasDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the id passed must stay fragment_vas_details.
        return ViewDataBinding.<FragmentVasDetailsBinding>inflateInternal(inflater, R.layout.fragment_vas_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVasDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVasDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means layout parameters on the layout's root element have nothing to
        // apply to at inflation time.
        return ViewDataBinding.<FragmentVasDetailsBinding>inflateInternal(inflater, R.layout.fragment_vas_details, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_vas_details instead of inflating another.
     */
    public static FragmentVasDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVasDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_vas_details layout.
        return (FragmentVasDetailsBinding) bind(component, view, R.layout.fragment_vas_details);
    }
}
