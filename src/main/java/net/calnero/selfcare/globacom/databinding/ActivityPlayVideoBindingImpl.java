/*
 * Builds the play-video binding from an inflated tree. mapBindings uses the static ID table to
 * collect five views, with the root RelativeLayout at slot 0. The private constructor passes slots
 * 1 to 4 to ActivityPlayVideoBinding. With no variables or observed fields, rebinding only clears
 * a dirty flag.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * videoView takes slot 1, progressBar slot 2, clToolbar slot 3 and aivToolbarBack slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.clToolbar, 3);
        sViewsWithIds.put(R.id.aivToolbarBack, 4);
    }

    public ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: four ID slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order. So slot 4 (aivToolbarBack) is passed
        // first and slot 1 (videoView) last.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[3], (ProgressBar) bindings[2], (VideoView) bindings[1]);
        mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings has already consumed the root's layout tag, so it is cleared.
        mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Nothing is observed, so every change report is ignored with false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and keeps nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
