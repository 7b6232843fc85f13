/*
 * Exposes the videos layout's watch-history text view, content RecyclerView and banner ViewPager
 * as public fields, with static methods that inflate fragment_videos or bind an existing view. The
 * overloads lacking a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that does the inflating or binding.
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
import androidx.viewpager.widget.ViewPager;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentVideosBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvWatchHistory;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final ViewPager vpBanners;

    /**
     * Argument order is atvWatchHistory, rvContent, vpBanners; the subclass passes views in this
     * order regardless of their slots.
     */
    protected FragmentVideosBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView atvWatchHistory, RecyclerView rvContent, ViewPager vpBanners) {
        super(bindingComponent, root, localFieldCount);
        this.atvWatchHistory = atvWatchHistory;
        this.rvContent = rvContent;
        this.vpBanners = vpBanners;
    }

    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to ViewDataBinding.inflateInternal with this class's layout id; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the returned root is detached and the caller adds it to a hierarchy.
        return ViewDataBinding.<FragmentVideosBinding>inflateInternal(inflater, R.layout.fragment_videos, null, false, component);
    }

    public static FragmentVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_videos; the result is cast to this type.
        return (FragmentVideosBinding) bind(component, view, R.layout.fragment_videos);
    }
}
