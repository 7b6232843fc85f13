/*
 * Wraps the fragment_manage_vas_services layout, exposing its one RecyclerView, rvManageVAS. It
 * also offers static factory methods that either inflate the layout or bind to an existing copy.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which give the layout id to the library. The library builds the concrete subclass that finds the
 * RecyclerView and passes it to this class's constructor.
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

public abstract class FragmentManageVasServicesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvManageVAS;

    /**
     * Receives the RecyclerView already found by the subclass. localFieldCount is 0 in that
     * subclass, since nothing observable is watched.
     */
    protected FragmentManageVasServicesBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvManageVAS) {
        super(bindingComponent, root, localFieldCount);
        this.rvManageVAS = rvManageVAS;
    }

    public static FragmentManageVasServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManageVasServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root still supplies layout parameters to the new
        // view.
        return ViewDataBinding.<FragmentManageVasServicesBinding>inflateInternal(inflater, R.layout.fragment_manage_vas_services, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentManageVasServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentManageVasServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentManageVasServicesBinding>inflateInternal(inflater, R.layout.fragment_manage_vas_services, null, false, component);
    }

    public static FragmentManageVasServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentManageVasServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout. The cast narrows the library's general
        // result.
        return (FragmentManageVasServicesBinding) bind(component, view, R.layout.fragment_manage_vas_services);
    }
}
