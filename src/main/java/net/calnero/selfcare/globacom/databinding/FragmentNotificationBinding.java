/*
 * Binds four views of the fragment_notification layout: a clear-all text view, a placeholder view,
 * the notifications RecyclerView and a toolbar view. A caller creates the binding by inflating the
 * layout with an inflate overload or by wrapping an existing root with bind. The overloads without
 * a component get the default one from DataBindingUtil and forward to the deprecated overloads.
 * Those call the library's inflateInternal or bind with R.layout.fragment_notification and cast
 * the result.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentNotificationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvClearAll;

    @NonNull
    public final View noDataView;

    @NonNull
    public final RecyclerView notificationsRV;

    @NonNull
    public final View toolbarView;


    /**
     * The order of views here is atvClearAll, noDataView, notificationsRV, toolbarView. A subclass
     * has to match it, whatever order it found the views in.
     */
    protected FragmentNotificationBinding(Object bindingComponent, View root, int localFieldCount,  AppCompatTextView atvClearAll, View noDataView, RecyclerView notificationsRV, View toolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.atvClearAll = atvClearAll;
        this.noDataView = noDataView;
        this.notificationsRV = notificationsRV;
        this.toolbarView = toolbarView;
    }

    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag, and adds only the default component.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single place where inflation with a parent happens for this layout. The result is
        // typed through inflateInternal's type argument.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so attaching the root to a container is left to the caller.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }

    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a fragment_notification root. If the library returns another binding
        // type for it, the cast throws ClassCastException.
        return (FragmentNotificationBinding) bind(component, view, R.layout.fragment_notification);
    }
}
