/*
 * Holds typed references to the two views of the fragment_tnc layout, plus static factories that
 * inflate the layout or bind an existing root. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_tnc. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies both views through the protected
 * constructor.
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

import net.calnero.selfcare.globacom.R;

public abstract class FragmentTncBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvValueText;

    /**
     * Typed as plain View, so reaching children or type-specific methods needs a cast or
     * findViewById.
     */
    @NonNull
    public final View toolbarRootView;

    /**
     * atvValueText comes before toolbarRootView because parameters are sorted by name. Since the
     * types differ, a swap would be caught at compile time.
     */
    protected FragmentTncBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView atvValueText, View toolbarRootView) {
        super(bindingComponent, root, localFieldCount);
        this.atvValueText = atvValueText;
        this.toolbarRootView = toolbarRootView;
    }

    /**
     * With attachToRoot true the inflated view is added to root. Otherwise root, which may be
     * null, only supplies layout parameters.
     */
    public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the id must remain fragment_tnc.
        return ViewDataBinding.<FragmentTncBinding>inflateInternal(inflater, R.layout.fragment_tnc, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller adds the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTncBinding>inflateInternal(inflater, R.layout.fragment_tnc, null, false, component);
    }

    /**
     * Wraps an already inflated fragment_tnc root instead of inflating again.
     */
    public static FragmentTncBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTncBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_tnc layout.
        return (FragmentTncBinding) bind(component, view, R.layout.fragment_tnc);
    }
}
