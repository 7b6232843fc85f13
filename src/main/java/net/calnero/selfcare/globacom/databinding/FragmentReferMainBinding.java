/*
 * Holds typed references to the views of the fragment_refer_main layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind, called with
 * R.layout.fragment_refer_main. A subclass supplies the actual view objects through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers need not touch the deprecated component
 * variants.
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
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentReferMainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvReferNow;

    @NonNull
    public final AppCompatTextView atvStepsTitle;

    @NonNull
    public final AppCompatTextView atvSubTitle;

    @NonNull
    public final AppCompatTextView atvTitle;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final RecyclerView rvReferralStep;

    @NonNull
    public final SimpleDraweeView sdvImage;

    /**
     * Parameters are sorted by field name (atvReferNow through sdvImage), so a subclass must pass
     * views in exactly this order. The four AppCompatTextView parameters would still compile if
     * two were swapped, and the wrong views would then land in the wrong fields. localFieldCount
     * goes to ViewDataBinding as the number of observable fields this binding tracks.
     */
    protected FragmentReferMainBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView atvReferNow, AppCompatTextView atvStepsTitle, AppCompatTextView atvSubTitle, AppCompatTextView atvTitle, ConstraintLayout clMain, RecyclerView rvReferralStep, SimpleDraweeView sdvImage) {
        super(bindingComponent, root, localFieldCount);
        this.atvReferNow = atvReferNow;
        this.atvStepsTitle = atvStepsTitle;
        this.atvSubTitle = atvSubTitle;
        this.atvTitle = atvTitle;
        this.clMain = clMain;
        this.rvReferralStep = rvReferralStep;
        this.sdvImage = sdvImage;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters for the new view and may be null.
     */
    public static FragmentReferMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chosen here fixes which XML is inflated; the result is cast to this type,
        // so the id must stay fragment_refer_main.
        return ViewDataBinding.<FragmentReferMainBinding>inflateInternal(inflater, R.layout.fragment_refer_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReferMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the new root gets no layout parameters from a parent until
        // the caller adds it to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentReferMainBinding>inflateInternal(inflater, R.layout.fragment_refer_main, null, false, component);
    }

    /**
     * Use this instead of inflate when the view tree already exists, so no second copy of the
     * layout is created.
     */
    public static FragmentReferMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReferMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_refer_main layout.
        return (FragmentReferMainBinding) bind(component, view, R.layout.fragment_refer_main);
    }
}
