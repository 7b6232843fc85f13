/*
 * Exposes three views of the fragment_more_details_main layout: a FrameLayout container, a
 * TabLayout and a toolbar root view. Callers either inflate the layout through a static inflate
 * overload or attach to an existing view tree with bind. Each short overload fills in the default
 * binding component from DataBindingUtil and forwards to its longer form. The fields are final, so
 * they point to the same views for the life of the binding.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentMoreDetailsMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerMoreDetailMain;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View toolbarRootView;


    /**
     * The parameter order is container, tabs, toolbar. This differs from the order in which the
     * layout's ids are mapped, so a subclass must reorder its array when calling this constructor.
     */
    protected FragmentMoreDetailsMainBinding(Object bindingComponent, View root, int localFieldCount,  FrameLayout containerMoreDetailMain, TabLayout tabLayout, View toolbarRootView) {
        super(bindingComponent, root, localFieldCount);
        this.containerMoreDetailMain = containerMoreDetailMain;
        this.tabLayout = tabLayout;
        this.toolbarRootView = toolbarRootView;
    }

    public static FragmentMoreDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // A null viewGroup is allowed. In that case, attachToRoot has no parent to attach to.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_more_details_main and returns the binding that the library
        // creates for that layout. It is marked deprecated in favour of the overloads that take no
        // component.
        return ViewDataBinding.<FragmentMoreDetailsMainBinding>inflateInternal(inflater, R.layout.fragment_more_details_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoreDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches the root. The caller decides where the returned root view goes.
        return ViewDataBinding.<FragmentMoreDetailsMainBinding>inflateInternal(inflater, R.layout.fragment_more_details_main, null, false, component);
    }

    public static FragmentMoreDetailsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreDetailsMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by layout id, so the view passed in must come from
        // fragment_more_details_main or the cast will fail.
        return (FragmentMoreDetailsMainBinding) bind(component, view, R.layout.fragment_more_details_main);
    }
}
