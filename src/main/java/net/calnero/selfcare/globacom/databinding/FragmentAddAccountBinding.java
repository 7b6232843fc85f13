/*
 * Holds the add-account layout's number field, contact icon and proceed text view as public final
 * fields. It provides static inflate and bind entry points tied to R.layout.fragment_add_account.
 * The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The protected constructor is the only place the fields are set, so a
 * subclass must pass the views it finds in the layout.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentAddAccountBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText aetNumber;

    @NonNull
    public final AppCompatImageView aivContact;

    @NonNull
    public final AppCompatTextView atvProceed;

    /**
     * Forwards the root and observed-field count to ViewDataBinding, then stores the three views
     * in parameter order.
     */
    protected FragmentAddAccountBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText aetNumber, AppCompatImageView aivContact, AppCompatTextView atvProceed) {
        super(bindingComponent, root, localFieldCount);
        this.aetNumber = aetNumber;
        this.aivContact = aivContact;
        this.atvProceed = atvProceed;
    }

    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root. Either way the returned binding
     * wraps the fragment_add_account views.
     */
    @NonNull
    @Deprecated
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddAccountBinding>inflateInternal(inflater, R.layout.fragment_add_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the view comes back detached with no container layout
        // parameters.
        return ViewDataBinding.<FragmentAddAccountBinding>inflateInternal(inflater, R.layout.fragment_add_account, null, false, component);
    }

    public static FragmentAddAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_add_account layout. The layout id selects the
        // binding class that is returned and cast here.
        return (FragmentAddAccountBinding) bind(component, view, R.layout.fragment_add_account);
    }
}
