/*
 * Exposes four views of fragment_giftdata_layout through final fields: an ImageView, an
 * AppCompatSpinner, an AppCompatEditText and an AppCompatTextView. The static inflate overloads
 * create the layout from R.layout.fragment_giftdata_layout, and bind wraps a view tree that
 * already exists. Either way a concrete subclass finds the views and calls the protected
 * constructor. Overloads without a component argument look up DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one explicitly.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentGiftdataLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView contactBook;

    @NonNull
    public final AppCompatSpinner dataPack;

    @NonNull
    public final AppCompatEditText number;

    @NonNull
    public final AppCompatTextView proceed;

    /**
     * Parameters arrive in field order, contactBook, dataPack, number, proceed, which need not
     * match the order of the views in the layout. Each is assigned once and never changes.
     */
    protected FragmentGiftdataLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView contactBook, AppCompatSpinner dataPack, AppCompatEditText number, AppCompatTextView proceed) {
        super(bindingComponent, root, localFieldCount);
        this.contactBook = contactBook;
        this.dataPack = dataPack;
        this.number = number;
        this.proceed = proceed;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated tree is added to root;
     * otherwise root only shapes its layout parameters.
     */
    public static FragmentGiftdataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftdataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so the base class can create and bind the matching subclass. The
        // caller supplies the component.
        return ViewDataBinding.<FragmentGiftdataLayoutBinding>inflateInternal(inflater, R.layout.fragment_giftdata_layout, root, attachToRoot, component);
    }

    /**
     * Creates the tree with no parent, so the returned root is detached until the caller adds it
     * somewhere.
     */
    @NonNull
    public static FragmentGiftdataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftdataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftdataLayoutBinding>inflateInternal(inflater, R.layout.fragment_giftdata_layout, null, false, component);
    }

    /**
     * For a view already inflated from fragment_giftdata_layout; the shared bind helper builds the
     * binding and the result is cast back to this type.
     */
    public static FragmentGiftdataLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftdataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGiftdataLayoutBinding) bind(component, view, R.layout.fragment_giftdata_layout);
    }
}
