/*
 * Gives typed access to the views of the video detail layout: eight text views, a toolbar
 * ConstraintLayout, a NestedScrollView, a rating bar, a RecyclerView for recommendations and a
 * Fresco SimpleDraweeView for the image. The static inflate and bind methods create or attach a
 * binding for fragment_video_detail, and the overloads without a component argument add
 * DataBindingUtil's default component and delegate. The implementing subclass looks the views up
 * and passes them to the protected constructor.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView atvCast;

    @NonNull
    public final AppCompatTextView atvDescriptionValue;

    @NonNull
    public final AppCompatTextView atvDirector;

    @NonNull
    public final AppCompatTextView atvGenre;

    @NonNull
    public final AppCompatTextView atvLabelRecommended;

    @NonNull
    public final AppCompatTextView atvRating;

    @NonNull
    public final AppCompatTextView atvRunTime;

    @NonNull
    public final AppCompatTextView atvVideoName;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final NestedScrollView nsvMain;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RecyclerView rvRecommended;

    /**
     * A Fresco image view; Fresco has to be initialised before this layout is inflated, or
     * creating this view fails.
     */
    @NonNull
    public final SimpleDraweeView sdvImage;

    /**
     * The parameters are in alphabetical field order; the subclass must pass the views in exactly
     * this order, since several share the type AppCompatTextView and a swap would still compile.
     */
    protected FragmentVideoDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView atvCast, AppCompatTextView atvDescriptionValue, AppCompatTextView atvDirector, AppCompatTextView atvGenre, AppCompatTextView atvLabelRecommended, AppCompatTextView atvRating, AppCompatTextView atvRunTime, AppCompatTextView atvVideoName, ConstraintLayout clToolbar, NestedScrollView nsvMain, AppCompatRatingBar ratingBar, RecyclerView rvRecommended, SimpleDraweeView sdvImage) {
        super(bindingComponent, root, localFieldCount);
        this.atvCast = atvCast;
        this.atvDescriptionValue = atvDescriptionValue;
        this.atvDirector = atvDirector;
        this.atvGenre = atvGenre;
        this.atvLabelRecommended = atvLabelRecommended;
        this.atvRating = atvRating;
        this.atvRunTime = atvRunTime;
        this.atvVideoName = atvVideoName;
        this.clToolbar = clToolbar;
        this.nsvMain = nsvMain;
        this.ratingBar = ratingBar;
        this.rvRecommended = rvRecommended;
        this.sdvImage = sdvImage;
    }

    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_video_detail under root; attachToRoot true adds the inflated
        // view to root, false uses root only for layout parameters.
        return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
    }

    public static FragmentVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast assumes the
        // view's root came from fragment_video_detail.
        return (FragmentVideoDetailBinding) bind(component, view, R.layout.fragment_video_detail);
    }
}
