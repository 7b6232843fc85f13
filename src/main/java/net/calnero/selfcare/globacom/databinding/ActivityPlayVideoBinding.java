/*
 * Declares typed handles for the video layout's back image, toolbar, progress bar and VideoView,
 * plus static factories for R.layout.activity_play_video. The factories either inflate that layout
 * or attach to a view already inflated from it. Each shorter overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart calls
 * ViewDataBinding.inflateInternal or bind with the layout ID, and the concrete subclass supplies
 * the views to the constructor.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final afterwards; the annotation promises callers a
     * non-null view.
     */
    @NonNull
    public final AppCompatImageView aivToolbarBack;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final VideoView videoView;

    /**
     * localFieldCount is the number of observable fields the subclass tracks;
     * ActivityPlayVideoBindingImpl passes 0.
     */
    protected ActivityPlayVideoBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView aivToolbarBack, ConstraintLayout clToolbar, ProgressBar progressBar, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.aivToolbarBack = aivToolbarBack;
        this.clToolbar = clToolbar;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    /**
     * root may be null; the inflated view is added to it only when attachToRoot is true.
     */
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID decides which binding class is built, and the type argument fixes the
        // expected result type.
        return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayVideoBinding>inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
    }

    /**
     * Expects the root of a view tree inflated from activity_play_video.
     */
    public static ActivityPlayVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects the binding, and the cast narrows the ViewDataBinding result to
        // this type.
        return (ActivityPlayVideoBinding) bind(component, view, R.layout.activity_play_video);
    }
}
