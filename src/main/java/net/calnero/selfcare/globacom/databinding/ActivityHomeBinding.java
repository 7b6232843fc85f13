/*
 * Declares the home screen's view fields and the static calls that produce them for the
 * activity_home layout. The fields cover a main container frame, a bottom bar, five numbered menu
 * frames, SimpleDraweeView images and text labels, and a NavigationView. Inflate overloads build a
 * fresh tree and bind overloads wrap an existing one. Both hand off to the data binding runtime,
 * which constructs the concrete subclass and passes each view to the protected constructor.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;

import net.calnero.selfcare.globacom.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView aivMenu1;

    @NonNull
    public final SimpleDraweeView aivMenu2;

    @NonNull
    public final SimpleDraweeView aivMenu3;

    @NonNull
    public final SimpleDraweeView aivMenu4;

    @NonNull
    public final SimpleDraweeView aivMenu5;

    @NonNull
    public final AppCompatTextView atvMenu1;

    @NonNull
    public final AppCompatTextView atvMenu2;

    @NonNull
    public final AppCompatTextView atvMenu3;

    @NonNull
    public final AppCompatTextView atvMenu4;

    @NonNull
    public final AppCompatTextView atvMenu5;

    @NonNull
    public final LinearLayout bottomMenuView;

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final FrameLayout menu1;

    @NonNull
    public final FrameLayout menu2;

    @NonNull
    public final FrameLayout menu3;

    @NonNull
    public final FrameLayout menu4;

    @NonNull
    public final FrameLayout menu5;

    /**
     * This is the only field typed as NavigationView; the layout id behind it is nav_view.
     */
    @NonNull
    public final NavigationView navView;

    /**
     * Views arrive in alphabetical field order, not layout order, so the subclass must pass all
     * eighteen in this exact sequence. A swapped pair of same-typed views, such as two
     * FrameLayouts, would not be caught by any cast.
     */
    protected ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView aivMenu1, SimpleDraweeView aivMenu2, SimpleDraweeView aivMenu3, SimpleDraweeView aivMenu4, SimpleDraweeView aivMenu5, AppCompatTextView atvMenu1, AppCompatTextView atvMenu2, AppCompatTextView atvMenu3, AppCompatTextView atvMenu4, AppCompatTextView atvMenu5, LinearLayout bottomMenuView, FrameLayout mainContainer, FrameLayout menu1, FrameLayout menu2, FrameLayout menu3, FrameLayout menu4, FrameLayout menu5, NavigationView navView) {
        super(bindingComponent, root, localFieldCount);
        this.aivMenu1 = aivMenu1;
        this.aivMenu2 = aivMenu2;
        this.aivMenu3 = aivMenu3;
        this.aivMenu4 = aivMenu4;
        this.aivMenu5 = aivMenu5;
        this.atvMenu1 = atvMenu1;
        this.atvMenu2 = atvMenu2;
        this.atvMenu3 = atvMenu3;
        this.atvMenu4 = atvMenu4;
        this.atvMenu5 = atvMenu5;
        this.bottomMenuView = bottomMenuView;
        this.mainContainer = mainContainer;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.menu4 = menu4;
        this.menu5 = menu5;
        this.navView = navView;
    }

    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false the caller attaches
        // the returned root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_home and builds the binding class registered for that
        // layout id.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an activity_home tree; the result is cast to this
        // type.
        return (ActivityHomeBinding) bind(component, view, R.layout.activity_home);
    }
}
