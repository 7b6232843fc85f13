/*
 * Exposes the single RecyclerView of the view-all-videos layout and provides static inflate and
 * bind methods for fragment_view_all_videos. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to its deprecated counterpart.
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

public abstract class FragmentViewAllVideosBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Stores the RecyclerView found by the subclass; the field is final and set only here.
     */
    protected FragmentViewAllVideosBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvContent) {
        super(bindingComponent, root, localFieldCount);
        this.rvContent = rvContent;
    }

    public static FragmentViewAllVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewAllVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentViewAllVideosBinding>inflateInternal(inflater, R.layout.fragment_view_all_videos, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewAllVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentViewAllVideosBinding>inflateInternal(inflater, R.layout.fragment_view_all_videos, null, false, component);
    }

    public static FragmentViewAllVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewAllVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (FragmentViewAllVideosBinding) bind(component, view, R.layout.fragment_view_all_videos);
    }
}
