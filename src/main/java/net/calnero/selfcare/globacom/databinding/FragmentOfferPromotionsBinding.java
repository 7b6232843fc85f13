/*
 * Provides the two views of the fragment_offer_promotions layout that have ids: the
 * rvOffersAndPromotions RecyclerView and a toolbar root view. An instance comes from one of the
 * static inflate overloads, which inflate the layout and create its binding, or from bind, which
 * attaches to a view that is already inflated. The short forms supply DataBindingUtil's default
 * component, and the deprecated forms pass everything to the library.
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

public abstract class FragmentOfferPromotionsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvOffersAndPromotions;

    @NonNull
    public final View toolbarRootView;


    /**
     * Parameter order is list first, then toolbar. The subclass reads its slots in reverse to
     * match.
     */
    protected FragmentOfferPromotionsBinding(Object bindingComponent, View root, int localFieldCount,  RecyclerView rvOffersAndPromotions, View toolbarRootView) {
        super(bindingComponent, root, localFieldCount);
        this.rvOffersAndPromotions = rvOffersAndPromotions;
        this.toolbarRootView = toolbarRootView;
    }

    public static FragmentOfferPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged and adds the default component.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOfferPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_offer_promotions and returns its binding, attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentOfferPromotionsBinding>inflateInternal(inflater, R.layout.fragment_offer_promotions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOfferPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOfferPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attach, so the root is returned detached.
        return ViewDataBinding.<FragmentOfferPromotionsBinding>inflateInternal(inflater, R.layout.fragment_offer_promotions, null, false, component);
    }

    public static FragmentOfferPromotionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfferPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires the root view of a fragment_offer_promotions inflation, because the returned
        // binding is cast to this type.
        return (FragmentOfferPromotionsBinding) bind(component, view, R.layout.fragment_offer_promotions);
    }
}
