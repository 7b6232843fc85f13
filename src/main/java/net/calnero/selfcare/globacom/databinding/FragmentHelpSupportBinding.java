/*
 * Exposes five views of fragment_help_support: an AppCompatImageView, a Group, a RecyclerView and
 * two views typed as plain View. Each is stored in a final field. Instances come from the static
 * inflate overloads, which inflate R.layout.fragment_help_support, or from bind, which wraps an
 * already inflated tree. A concrete subclass finds the views and supplies them to the protected
 * constructor. The overloads without a component use DataBindingUtil's default and call the ones
 * that take it.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentHelpSupportBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView aivChat;

    @NonNull
    public final Group containerGroup;

    /**
     * Typed only as View, so callers can use the base View methods on it without a cast.
     */
    @NonNull
    public final View noDataView;

    @NonNull
    public final RecyclerView rvHelpAndSupport;

    /**
     * Also a plain View reference, with the same limits as noDataView.
     */
    @NonNull
    public final View toolbarRootView;

    /**
     * Arguments arrive in alphabetical field order. Each reference is assigned once and cannot be
     * replaced later.
     */
    protected FragmentHelpSupportBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView aivChat, Group containerGroup, View noDataView, RecyclerView rvHelpAndSupport, View toolbarRootView) {
        super(bindingComponent, root, localFieldCount);
        this.aivChat = aivChat;
        this.containerGroup = containerGroup;
        this.noDataView = noDataView;
        this.rvHelpAndSupport = rvHelpAndSupport;
        this.toolbarRootView = toolbarRootView;
    }

    /**
     * Adds the default component and delegates. With attachToRoot false, root only supplies layout
     * parameters.
     */
    public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to fragment_help_support so the base class creates the matching
        // subclass.
        return ViewDataBinding.<FragmentHelpSupportBinding>inflateInternal(inflater, R.layout.fragment_help_support, root, attachToRoot, component);
    }

    /**
     * Returns a detached tree that the caller must add to a parent.
     */
    @NonNull
    public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpSupportBinding>inflateInternal(inflater, R.layout.fragment_help_support, null, false, component);
    }

    /**
     * Binds a view tree already inflated from fragment_help_support and casts the result back to
     * this type.
     */
    public static FragmentHelpSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpSupportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHelpSupportBinding) bind(component, view, R.layout.fragment_help_support);
    }
}
