/*
 * Gives typed access to the single RecyclerView of fragment_grid_with_cat, held in a final field.
 * The static inflate overloads inflate R.layout.fragment_grid_with_cat, and bind wraps a tree
 * already built from it. Both return a concrete subclass that found the view and passed it to the
 * protected constructor. The overloads without a component fill in DataBindingUtil's default and
 * call the deprecated overloads that take it.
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

public abstract class FragmentGridWithCatBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listRV;

    /**
     * localFieldCount is passed straight to the base class, and listRV is assigned once.
     */
    protected FragmentGridWithCatBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listRV) {
        super(bindingComponent, root, localFieldCount);
        this.listRV = listRV;
    }

    /**
     * Forwards with the default component. When attachToRoot is false, root only affects layout
     * parameters.
     */
    public static FragmentGridWithCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGridWithCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGridWithCatBinding>inflateInternal(inflater, R.layout.fragment_grid_with_cat, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not yet in any hierarchy.
     */
    @NonNull
    public static FragmentGridWithCatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGridWithCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGridWithCatBinding>inflateInternal(inflater, R.layout.fragment_grid_with_cat, null, false, component);
    }

    /**
     * Wraps an existing fragment_grid_with_cat view tree using the default component.
     */
    public static FragmentGridWithCatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGridWithCatBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper returns a general binding; the cast assumes the view came from this layout.
        return (FragmentGridWithCatBinding) bind(component, view, R.layout.fragment_grid_with_cat);
    }
}
