/*
 * Declares typed handles for the tutorial layout: a ViewPager, an indicator LinearLayout, previous
 * and next text views, and a skip text view. Static factories serve
 * R.layout.activity_tutorial_screen. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which inflate through
 * ViewDataBinding.inflateInternal or bind an existing view by layout ID.
 * ActivityTutorialScreenBindingImpl supplies the views.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.calnero.selfcare.globacom.R;

public abstract class ActivityTutorialScreenBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout indicatorContainerView;

    @NonNull
    public final TextView next;

    @NonNull
    public final TextView previous;

    @NonNull
    public final AppCompatTextView skipTutorial;

    /**
     * Filled from the view whose layout ID is tab_viewpager.
     */
    @NonNull
    public final ViewPager tabViewpager;

    /**
     * The view parameters are in alphabetical order of field name, and the subclass must pass
     * views in that order.
     */
    protected ActivityTutorialScreenBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout indicatorContainerView, TextView next, TextView previous, AppCompatTextView skipTutorial, ViewPager tabViewpager) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorContainerView = indicatorContainerView;
        this.next = next;
        this.previous = previous;
        this.skipTutorial = skipTutorial;
        this.tabViewpager = tabViewpager;
    }

    /**
     * root may be null; the view is attached to root only when attachToRoot is true.
     */
    public static ActivityTutorialScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTutorialScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class from the layout ID.
        return ViewDataBinding.<ActivityTutorialScreenBinding>inflateInternal(inflater, R.layout.activity_tutorial_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTutorialScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTutorialScreenBinding>inflateInternal(inflater, R.layout.activity_tutorial_screen, null, false, component);
    }

    /**
     * Expects a view inflated from activity_tutorial_screen.
     */
    public static ActivityTutorialScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTutorialScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding returned for this layout ID.
        return (ActivityTutorialScreenBinding) bind(component, view, R.layout.activity_tutorial_screen);
    }
}
