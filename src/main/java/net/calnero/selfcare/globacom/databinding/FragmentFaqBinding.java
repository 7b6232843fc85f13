/*
 * Gives typed access to three views of the fragment_faq layout: a Group, a RecyclerView and an
 * AppCompatSpinner, each held in a final field. Callers get an instance from the static inflate
 * overloads, which inflate R.layout.fragment_faq, or from bind, which wraps a view already
 * inflated from that layout. Both routes reach a concrete subclass that finds the views and hands
 * them to the protected constructor. The instance is then returned cast to this abstract type.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {

    @NonNull
    public final Group containerGroup;

    @NonNull
    public final RecyclerView rvFaq;

    @NonNull
    public final AppCompatSpinner spinnerFaq;

    /**
     * The fields are set only here, so each view reference stays fixed for the life of the
     * binding. localFieldCount tells the base class how many observable fields it must track.
     */
    protected FragmentFaqBinding(Object bindingComponent, View root, int localFieldCount, Group containerGroup, RecyclerView rvFaq, AppCompatSpinner spinnerFaq) {
        super(bindingComponent, root, localFieldCount);
        this.containerGroup = containerGroup;
        this.rvFaq = rvFaq;
        this.spinnerFaq = spinnerFaq;
    }

    /**
     * Looks up the default binding component and forwards to the four-argument overload. When
     * attachToRoot is false, root only supplies layout parameters and the view is not added to it.
     */
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
    }

    /**
     * Wraps an existing view that came from fragment_faq, using the default component, and casts
     * the result to this type.
     */
    public static FragmentFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFaqBinding) bind(component, view, R.layout.fragment_faq);
    }
}
