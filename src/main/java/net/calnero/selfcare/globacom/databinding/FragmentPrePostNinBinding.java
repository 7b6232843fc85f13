/*
 * Holds six views of the fragment_pre_post_nin layout: a TabLayout, a LinearLayoutCompat of tab
 * titles, a toolbar view, two AppCompatTextViews named tvPostLinked and tvPreLinked, and a
 * ViewPager2. A caller gets the binding by inflating the layout through an inflate overload or by
 * passing an existing root to bind. The overloads without a component take DataBindingUtil's
 * default and forward to the deprecated overloads. Those call the library's inflateInternal or
 * bind with R.layout.fragment_pre_post_nin and cast the result to this type.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentPrePostNinBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayoutCompat tabTitles;

    @NonNull
    public final View toolbarView;

    @NonNull
    public final AppCompatTextView tvPostLinked;

    @NonNull
    public final AppCompatTextView tvPreLinked;

    @NonNull
    public final ViewPager2 viewPager;


    /**
     * Stores the six views in the order given, and a subclass must pass them in exactly this
     * order. Because both text views share a type, swapping tvPostLinked and tvPreLinked would
     * compile and silently put each field on the wrong view.
     */
    protected FragmentPrePostNinBinding(Object bindingComponent, View root, int localFieldCount,  TabLayout tabLayout, LinearLayoutCompat tabTitles, View toolbarView, AppCompatTextView tvPostLinked,  AppCompatTextView tvPreLinked, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.tabTitles = tabTitles;
        this.toolbarView = toolbarView;
        this.tvPostLinked = tvPostLinked;
        this.tvPreLinked = tvPreLinked;
        this.viewPager = viewPager;
    }

    public static FragmentPrePostNinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice unchanged.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrePostNinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation that uses a parent ends here. attachToRoot decides whether the inflated
        // root is added to root.
        return ViewDataBinding.<FragmentPrePostNinBinding>inflateInternal(inflater, R.layout.fragment_pre_post_nin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrePostNinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrePostNinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving the caller to place the root view.
        return ViewDataBinding.<FragmentPrePostNinBinding>inflateInternal(inflater, R.layout.fragment_pre_post_nin, null, false, component);
    }

    public static FragmentPrePostNinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrePostNinBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a fragment_pre_post_nin inflation. If the library
        // returns another binding type for it, the cast throws ClassCastException.
        return (FragmentPrePostNinBinding) bind(component, view, R.layout.fragment_pre_post_nin);
    }
}
