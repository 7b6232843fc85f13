/*
 * Gives typed access to a layout holding an image and two text views (heading and description).
 * Static factories for R.layout.custom_tutorial_screens either inflate that layout or bind a view
 * already inflated from it. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout ID. CustomTutorialScreensBindingImpl
 * fills the fields.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class CustomTutorialScreensBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView imagePager;

    /**
     * The view parameters follow the alphabetical order of the fields (description, heading,
     * imagePager), and the subclass passes views in that order.
     */
    protected CustomTutorialScreensBinding(Object bindingComponent, View root, int localFieldCount, TextView description, TextView heading, ImageView imagePager) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.heading = heading;
        this.imagePager = imagePager;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root may be null.
     */
    public static CustomTutorialScreensBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTutorialScreensBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID selects the binding class that is created.
        return ViewDataBinding.<CustomTutorialScreensBinding>inflateInternal(inflater, R.layout.custom_tutorial_screens, root, attachToRoot, component);
    }

    @NonNull
    public static CustomTutorialScreensBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTutorialScreensBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomTutorialScreensBinding>inflateInternal(inflater, R.layout.custom_tutorial_screens, null, false, component);
    }

    /**
     * Expects a view inflated from custom_tutorial_screens.
     */
    public static CustomTutorialScreensBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTutorialScreensBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding found for this layout ID.
        return (CustomTutorialScreensBinding) bind(component, view, R.layout.custom_tutorial_screens);
    }
}
