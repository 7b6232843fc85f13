/*
 * Exposes typed references to the splash layout's content container, its logo (a Fresco
 * SimpleDraweeView) and two text views for new and existing users. Static factories serve
 * R.layout.activity_splash_screen. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those either inflate
 * the layout through ViewDataBinding.inflateInternal or bind an existing view by layout ID.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentRootView;

    @NonNull
    public final AppCompatTextView existingUser;

    /**
     * A Fresco drawee view rather than a plain ImageView, so images shown in it go through Fresco.
     */
    @NonNull
    public final SimpleDraweeView logoIV;

    @NonNull
    public final AppCompatTextView newuser;

    /**
     * The view parameters are in alphabetical order of field name, and the subclass must follow
     * that order when passing mapped views.
     */
    protected ActivitySplashScreenBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentRootView, AppCompatTextView existingUser, SimpleDraweeView logoIV, AppCompatTextView newuser) {
        super(bindingComponent, root, localFieldCount);
        this.contentRootView = contentRootView;
        this.existingUser = existingUser;
        this.logoIV = logoIV;
        this.newuser = newuser;
    }

    /**
     * When root is null, LayoutInflater ignores attachToRoot.
     */
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID chooses the binding class, and the type argument states the expected
        // result.
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
    }

    /**
     * Expects a view inflated from activity_splash_screen.
     */
    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding returned for this layout ID.
        return (ActivitySplashScreenBinding) bind(component, view, R.layout.activity_splash_screen);
    }
}
