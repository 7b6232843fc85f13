/*
 * Gives typed access to two views of the fragment_more_details layout, a placeholder view and a
 * RecyclerView, through public final fields. An instance comes either from inflating the layout
 * through an inflate overload or from wrapping an already inflated view with bind. The shorter
 * overloads look up the library's default binding component and pass it to the longer ones, which
 * do the work.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentMoreDetailsBinding extends ViewDataBinding {

    @NonNull
    public final View noDataView;

    @NonNull
    public final RecyclerView plansRV;


    /**
     * Only a subclass calls this, after it has located the views. localFieldCount goes to
     * ViewDataBinding unchanged, and each view is stored exactly as passed.
     */
    protected FragmentMoreDetailsBinding(Object bindingComponent, View root, int localFieldCount,  View noDataView, RecyclerView plansRV) {
        super(bindingComponent, root, localFieldCount);
        this.noDataView = noDataView;
        this.plansRV = plansRV;
    }

    public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies layout parameters for the inflated root and, when attachToRoot is
        // true, also becomes its parent.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_more_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent layout
        // parameters until the caller adds it to a container.
        return ViewDataBinding.<FragmentMoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_more_details, null, false, component);
    }

    public static FragmentMoreDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_more_details inflation, because the cast assumes
        // the library returns this binding type for that layout id.
        return (FragmentMoreDetailsBinding) bind(component, view, R.layout.fragment_more_details);
    }
}
