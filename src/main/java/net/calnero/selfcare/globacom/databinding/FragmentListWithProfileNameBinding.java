/*
 * Collects the views of the fragment_list_with_profile_name layout that calling code touches: a
 * toolbar with a back image and title, and a placeholder view. It also covers a scrolling area
 * holding the current profile text, a list title, the packsRV list and an action button, plus a
 * constraint Group. The static overloads inflate that layout or bind to an existing copy, and all
 * of them reach the library with the same layout id. The library creates the concrete subclass,
 * which finds the views and passes them to the constructor here.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentListWithProfileNameBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView aivToolbarBack;

    @NonNull
    public final AppCompatTextView atvActionButton;

    @NonNull
    public final AppCompatTextView atvCurrentProfile;

    @NonNull
    public final AppCompatTextView atvListTitle;

    @NonNull
    public final AppCompatTextView atvToolbarTitle;

    /**
     * A ConstraintLayout Group sets visibility for every view it references at once, so toggling
     * it shows or hides those views together.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final View noDataView;

    @NonNull
    public final RecyclerView packsRV;

    @NonNull
    public final LinearLayout toolbarRootView;

    /**
     * Parameter order must match the subclass's super call, which takes ten views by slot from its
     * bindings array. Swapping two arguments of the same type would still compile but assign the
     * wrong view.
     */
    protected FragmentListWithProfileNameBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView aivToolbarBack, AppCompatTextView atvActionButton, AppCompatTextView atvCurrentProfile, AppCompatTextView atvListTitle, AppCompatTextView atvToolbarTitle, Group contentGroup, NestedScrollView nestedScrollView, View noDataView, RecyclerView packsRV, LinearLayout toolbarRootView) {
        super(bindingComponent, root, localFieldCount);
        this.aivToolbarBack = aivToolbarBack;
        this.atvActionButton = atvActionButton;
        this.atvCurrentProfile = atvCurrentProfile;
        this.atvListTitle = atvListTitle;
        this.atvToolbarTitle = atvToolbarTitle;
        this.contentGroup = contentGroup;
        this.nestedScrollView = nestedScrollView;
        this.noDataView = noDataView;
        this.packsRV = packsRV;
        this.toolbarRootView = toolbarRootView;
    }

    public static FragmentListWithProfileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListWithProfileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, if non-null, supplies layout parameters even when attachToRoot is false.
        return ViewDataBinding.<FragmentListWithProfileNameBinding>inflateInternal(inflater, R.layout.fragment_list_with_profile_name, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListWithProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListWithProfileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated root gets no parent layout parameters and stays detached
        // until the caller adds it.
        return ViewDataBinding.<FragmentListWithProfileNameBinding>inflateInternal(inflater, R.layout.fragment_list_with_profile_name, null, false, component);
    }

    public static FragmentListWithProfileNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListWithProfileNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this when the view was inflated elsewhere. The view should be the root of this
        // layout.
        return (FragmentListWithProfileNameBinding) bind(component, view, R.layout.fragment_list_with_profile_name);
    }
}
