/*
 * Holds typed references to four views of fragment_grid: two AppCompatImageViews, an
 * AppCompatTextView and a RecyclerView. An instance comes from the static inflate methods, which
 * inflate R.layout.fragment_grid, or from bind on a view tree built from that layout. The concrete
 * subclass locates the views and passes them to the protected constructor, which stores them in
 * final fields. The overloads that omit the component use DataBindingUtil's default and forward to
 * the explicit-component versions.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentGridBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView aivBanner;

    @NonNull
    public final AppCompatImageView aivToolbarBack;

    @NonNull
    public final AppCompatTextView atvToolbarTitle;

    @NonNull
    public final RecyclerView listRV;

    /**
     * The field references are fixed here and cannot be swapped later, so the layout must contain
     * every one of these views when the binding is built.
     */
    protected FragmentGridBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView aivBanner, AppCompatImageView aivToolbarBack, AppCompatTextView atvToolbarTitle, RecyclerView listRV) {
        super(bindingComponent, root, localFieldCount);
        this.aivBanner = aivBanner;
        this.aivToolbarBack = aivToolbarBack;
        this.atvToolbarTitle = atvToolbarTitle;
        this.listRV = listRV;
    }

    /**
     * Fetches the default component and defers to the four-argument form. Whether root receives
     * the view depends on attachToRoot.
     */
    public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate routes end here or in the two-argument overload, each passing
        // R.layout.fragment_grid so the base class builds the matching subclass.
        return ViewDataBinding.<FragmentGridBinding>inflateInternal(inflater, R.layout.fragment_grid, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false; the caller must place the root
     * view.
     */
    @NonNull
    public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGridBinding>inflateInternal(inflater, R.layout.fragment_grid, null, false, component);
    }

    /**
     * Binds an already inflated fragment_grid tree with the default component and returns it as
     * FragmentGridBinding.
     */
    public static FragmentGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGridBinding) bind(component, view, R.layout.fragment_grid);
    }
}
