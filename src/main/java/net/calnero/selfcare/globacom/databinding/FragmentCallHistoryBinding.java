/*
 * Gives typed access to the call-history layout's RecyclerView and a plain View. It also offers
 * static factories that inflate R.layout.fragment_call_history or bind to an existing instance of
 * it. Inflate overloads converge on ViewDataBinding.inflateInternal and bind overloads on
 * ViewDataBinding.bind. The short forms supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCallHistoryBinding extends ViewDataBinding {

    /**
     * Nothing in this binding sets an adapter or layout manager on the list. The caller has to do
     * both before items appear.
     */
    @NonNull
    public final RecyclerView callHistoryList;

    @NonNull
    public final View noDataView;

    /**
     * The views are stored in parameter order, list first, so a subclass must pass them in that
     * sequence.
     */
    protected FragmentCallHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView callHistoryList, View noDataView) {
        super(bindingComponent, root, localFieldCount);
        this.callHistoryList = callHistoryList;
        this.noDataView = noDataView;
    }

    /**
     * Short form of the four-argument inflate that uses the default component.
     */
    public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallHistoryBinding>inflateInternal(inflater, R.layout.fragment_call_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallHistoryBinding>inflateInternal(inflater, R.layout.fragment_call_history, null, false, component);
    }

    /**
     * The view must be the root of a fragment_call_history layout. The result is cast to this
     * type.
     */
    public static FragmentCallHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCallHistoryBinding) bind(component, view, R.layout.fragment_call_history);
    }
}
