/*
 * Exposes the views of the tab list layout: two buy buttons as text views, a ConstraintLayout
 * Group, two no-data views, two RecyclerViews for tabs and packs, the root ConstraintLayout and a
 * toolbar view. Static inflate and bind methods create or attach the binding for
 * fragment_with_tab_list, with the overloads lacking a component argument supplying
 * DataBindingUtil's default component.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentWithTabListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView buyWithAirTimeBTN;

    @NonNull
    public final AppCompatTextView buyWithBankBTN;

    /**
     * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
     * references in the layout.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * noDataView, noTabDataView and toolbarRootView are typed as plain View, so callers cast them
     * for anything beyond View methods.
     */
    @NonNull
    public final View noDataView;

    @NonNull
    public final View noTabDataView;

    @NonNull
    public final RecyclerView packsRV;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView tabsRV;

    @NonNull
    public final View toolbarRootView;

    /**
     * Nine views in alphabetical field order; several arguments share a type, so a swapped order
     * would compile and silently bind the wrong view.
     */
    protected FragmentWithTabListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView buyWithAirTimeBTN, AppCompatTextView buyWithBankBTN, Group contentGroup, View noDataView, View noTabDataView, RecyclerView packsRV, ConstraintLayout rootView, RecyclerView tabsRV, View toolbarRootView) {
        super(bindingComponent, root, localFieldCount);
        this.buyWithAirTimeBTN = buyWithAirTimeBTN;
        this.buyWithBankBTN = buyWithBankBTN;
        this.contentGroup = contentGroup;
        this.noDataView = noDataView;
        this.noTabDataView = noTabDataView;
        this.packsRV = packsRV;
        this.rootView = rootView;
        this.tabsRV = tabsRV;
        this.toolbarRootView = toolbarRootView;
    }

    public static FragmentWithTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<FragmentWithTabListBinding>inflateInternal(inflater, R.layout.fragment_with_tab_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWithTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<FragmentWithTabListBinding>inflateInternal(inflater, R.layout.fragment_with_tab_list, null, false, component);
    }

    public static FragmentWithTabListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWithTabListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (FragmentWithTabListBinding) bind(component, view, R.layout.fragment_with_tab_list);
    }
}
