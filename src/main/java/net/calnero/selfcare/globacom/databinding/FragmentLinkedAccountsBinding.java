/*
 * Holds the views of the fragment_linked_accounts layout that calling code reaches directly: a
 * RecyclerView and a placeholder view. It also provides static ways to inflate that layout or bind
 * to an existing copy of it. Every overload ends in the data binding library's inflateInternal or
 * bind with this layout id. The library then builds the concrete subclass, which locates the views
 * and fills these final fields.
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

public abstract class FragmentLinkedAccountsBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it refers to the same view for the whole life of
     * the binding.
     */
    @NonNull
    public final RecyclerView accountsRV;

    @NonNull
    public final View noDataView;

    /**
     * The subclass passes views it has already found. localFieldCount is the number of observable
     * fields the library should track, and the shown subclass passes 0.
     */
    protected FragmentLinkedAccountsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView accountsRV, View noDataView) {
        super(bindingComponent, root, localFieldCount);
        this.accountsRV = accountsRV;
        this.noDataView = noDataView;
    }

    public static FragmentLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called earlier.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLinkedAccountsBinding>inflateInternal(inflater, R.layout.fragment_linked_accounts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view detached, so the caller must
        // add getRoot() to a parent itself.
        return ViewDataBinding.<FragmentLinkedAccountsBinding>inflateInternal(inflater, R.layout.fragment_linked_accounts, null, false, component);
    }

    public static FragmentLinkedAccountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLinkedAccountsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated fragment_linked_accounts layout. The
        // library's result is cast to this type.
        return (FragmentLinkedAccountsBinding) bind(component, view, R.layout.fragment_linked_accounts);
    }
}
