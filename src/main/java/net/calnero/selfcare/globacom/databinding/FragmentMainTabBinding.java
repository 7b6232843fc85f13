/*
 * Makes the TabLayout and FrameLayout container of the fragment_main_tab layout available as
 * fields. It also offers static ways to inflate that layout or bind to a view already inflated
 * from it. Each overload ends in the library's inflateInternal or bind with this layout id. The
 * object returned is the concrete subclass that found both views.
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

public abstract class FragmentMainTabBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Fields are final and set only here, so both refer to the same views for the binding's
     * lifetime.
     */
    protected FragmentMainTabBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
    }

    public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainTabBinding>inflateInternal(inflater, R.layout.fragment_main_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainTabBinding>inflateInternal(inflater, R.layout.fragment_main_tab, null, false, component);
    }

    public static FragmentMainTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library returns the general ViewDataBinding type.
        return (FragmentMainTabBinding) bind(component, view, R.layout.fragment_main_tab);
    }
}
