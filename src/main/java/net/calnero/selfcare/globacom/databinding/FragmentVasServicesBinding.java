/*
 * Exposes the views of the VAS services layout as public fields and offers the static entry points
 * that inflate that layout or wrap an existing view. Every inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one, which does the work.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentVasServicesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvManageVasServices;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final RecyclerView rvTopVas;

    /**
     * Called by the implementing subclass with views already found by id; each field is set once
     * here and never reassigned.
     */
    protected FragmentVasServicesBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView atvManageVasServices, ConstraintLayout clMain, RecyclerView rvTopVas) {
        super(bindingComponent, root, localFieldCount);
        this.atvManageVasServices = atvManageVasServices;
        this.clMain = clMain;
        this.rvTopVas = rvTopVas;
    }

    public static FragmentVasServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVasServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_vas_services into root; with attachToRoot false, root is used
        // only for layout parameters and the returned binding's root is not added to it.
        return ViewDataBinding.<FragmentVasServicesBinding>inflateInternal(inflater, R.layout.fragment_vas_services, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVasServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVasServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the binding's root to
        // a view hierarchy itself.
        return ViewDataBinding.<FragmentVasServicesBinding>inflateInternal(inflater, R.layout.fragment_vas_services, null, false, component);
    }

    public static FragmentVasServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVasServicesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVasServicesBinding) bind(component, view, R.layout.fragment_vas_services);
    }
}
