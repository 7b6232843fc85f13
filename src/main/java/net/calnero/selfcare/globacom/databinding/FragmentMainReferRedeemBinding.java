/*
 * Exposes the fragment_main_refer_redeem layout's toolbar view, TabLayout and a FrameLayout
 * container. It also provides static factory methods that inflate that layout or bind to an
 * existing instance of it. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking ones,
 * which call the library with this layout id. The library returns the concrete subclass that fills
 * the three fields.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentMainReferRedeemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerReferRedeem;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed only as View, so callers get no toolbar-specific methods without a cast.
     */
    @NonNull
    public final View toolbarRootView;

    /**
     * localFieldCount comes from the subclass, which passes 0 because nothing observable is
     * tracked.
     */
    protected FragmentMainReferRedeemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerReferRedeem, TabLayout tabLayout, View toolbarRootView) {
        super(bindingComponent, root, localFieldCount);
        this.containerReferRedeem = containerReferRedeem;
        this.tabLayout = tabLayout;
        this.toolbarRootView = toolbarRootView;
    }

    public static FragmentMainReferRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent, when given, supplies layout parameters, and attachToRoot decides whether the
        // new view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainReferRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainReferRedeemBinding>inflateInternal(inflater, R.layout.fragment_main_refer_redeem, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainReferRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainReferRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainReferRedeemBinding>inflateInternal(inflater, R.layout.fragment_main_refer_redeem, null, false, component);
    }

    public static FragmentMainReferRedeemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainReferRedeemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from fragment_main_refer_redeem. The cast narrows the library's
        // general ViewDataBinding result.
        return (FragmentMainReferRedeemBinding) bind(component, view, R.layout.fragment_main_refer_redeem);
    }
}
