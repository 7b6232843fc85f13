/*
 * Gives typed handles for three views of the fragment_msisdn_with_nin layout: the RecyclerView
 * msisdnLinkedWithNinRv, a placeholder view and a toolbar view. Instances come from a static
 * inflate overload or from bind on an existing root. The one- and three-argument inflate overloads
 * and the one-argument bind fetch the default binding component and delegate to the deprecated
 * overloads that accept one. Those in turn call the library's inflateInternal or bind for
 * R.layout.fragment_msisdn_with_nin.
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

public abstract class FragmentMsisdnWithNinBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView msisdnLinkedWithNinRv;

    @NonNull
    public final View noDataView;

    @NonNull
    public final View toolbarView;


    /**
     * Stores the views in the order given: list, placeholder, toolbar. The subclass maps its array
     * slots to match.
     */
    protected FragmentMsisdnWithNinBinding(Object bindingComponent, View root, int localFieldCount,  RecyclerView msisdnLinkedWithNinRv, View noDataView, View toolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.msisdnLinkedWithNinRv = msisdnLinkedWithNinRv;
        this.noDataView = noDataView;
        this.toolbarView = toolbarView;
    }

    public static FragmentMsisdnWithNinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Adds the default component and otherwise keeps the caller's parent and attach choice.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsisdnWithNinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant below, and all of them use
        // the same layout id.
        return ViewDataBinding.<FragmentMsisdnWithNinBinding>inflateInternal(inflater, R.layout.fragment_msisdn_with_nin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMsisdnWithNinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsisdnWithNinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attachToRoot is forced false. The caller must later add the root view to
        // a container.
        return ViewDataBinding.<FragmentMsisdnWithNinBinding>inflateInternal(inflater, R.layout.fragment_msisdn_with_nin, null, false, component);
    }

    public static FragmentMsisdnWithNinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsisdnWithNinBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root of a fragment_msisdn_with_nin tree, since the result is cast to
        // this binding type.
        return (FragmentMsisdnWithNinBinding) bind(component, view, R.layout.fragment_msisdn_with_nin);
    }
}
