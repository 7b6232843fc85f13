/*
 * Gives typed access to the single RecyclerView of the fragment_list_with_horizontal_scrolling
 * layout. It also offers static factory methods that either inflate that layout or wrap a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those hand the
 * layout id to the library, which picks and constructs the concrete subclass.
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

public abstract class FragmentListWithHorizontalScrollingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listRV;

    /**
     * localFieldCount tells the library how many observable fields to watch, and the subclass
     * passes 0. listRV arrives already found and cast by that subclass.
     */
    protected FragmentListWithHorizontalScrollingBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listRV) {
        super(bindingComponent, root, localFieldCount);
        this.listRV = listRV;
    }

    public static FragmentListWithHorizontalScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListWithHorizontalScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentListWithHorizontalScrollingBinding>inflateInternal(inflater, R.layout.fragment_list_with_horizontal_scrolling, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListWithHorizontalScrollingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListWithHorizontalScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with no parent, so the returned root has no layout
        // parameters from a parent and is not attached.
        return ViewDataBinding.<FragmentListWithHorizontalScrollingBinding>inflateInternal(inflater, R.layout.fragment_list_with_horizontal_scrolling, null, false, component);
    }

    public static FragmentListWithHorizontalScrollingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListWithHorizontalScrollingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        return (FragmentListWithHorizontalScrollingBinding) bind(component, view, R.layout.fragment_list_with_horizontal_scrolling);
    }
}
