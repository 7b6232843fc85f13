/*
 * Exposes the edit-profile fragment layout's email field, save text view and SimpleDraweeView
 * photo as public final fields. It also has static inflate and bind factories fixed to
 * R.layout.fragment_edit_profile. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies the views through
 * the protected constructor.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText aetEmail;

    @NonNull
    public final AppCompatTextView atvSaveProfile;

    /**
     * This is a Fresco drawee view, so inflating the layout requires Fresco to be initialised
     * first.
     */
    @NonNull
    public final SimpleDraweeView sdvProfile;

    /**
     * The parameter order here (email, save, photo) is the order in which subclasses must pass the
     * views.
     */
    protected FragmentEditProfileBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText aetEmail, AppCompatTextView atvSaveProfile, SimpleDraweeView sdvProfile) {
        super(bindingComponent, root, localFieldCount);
        this.aetEmail = aetEmail;
        this.atvSaveProfile = atvSaveProfile;
        this.sdvProfile = sdvProfile;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters to the inflated tree.
     */
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the returned tree is detached and has no container layout
        // parameters.
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
    }

    public static FragmentEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_edit_profile layout for the cast to this type to
        // hold.
        return (FragmentEditProfileBinding) bind(component, view, R.layout.fragment_edit_profile);
    }
}
