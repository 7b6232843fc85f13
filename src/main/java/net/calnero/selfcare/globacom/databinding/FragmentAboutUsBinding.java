/*
 * Exposes the views of the about-us fragment layout as public final fields. It also offers static
 * factories that inflate R.layout.fragment_about_us or bind to an already inflated instance of it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the concrete views through the
 * protected constructor.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvTNC;

    @NonNull
    public final AppCompatTextView atvTitle;

    @NonNull
    public final AppCompatTextView atvValueText;

    @NonNull
    public final Group componentGroup;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View noDataView;

    /**
     * localFieldCount is the number of observed fields the subclass tracks, and the about-us
     * subclass passes 0. The views are stored in parameter order, so a subclass must pass them in
     * exactly this sequence.
     */
    protected FragmentAboutUsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView atvTNC, AppCompatTextView atvTitle, AppCompatTextView atvValueText, Group componentGroup, View noDataView) {
        super(bindingComponent, root, localFieldCount);
        this.atvTNC = atvTNC;
        this.atvTitle = atvTitle;
        this.atvValueText = atvValueText;
        this.componentGroup = componentGroup;
        this.noDataView = noDataView;
    }

    /**
     * Short form that adds the default component. With attachToRoot false, root only supplies
     * layout parameters to the inflated tree.
     */
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container and the caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
    }

    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_about_us layout. The layout id tells the library
        // which binding class to build, and that result is cast to this type.
        return (FragmentAboutUsBinding) bind(component, view, R.layout.fragment_about_us);
    }
}
