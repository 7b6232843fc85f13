/*
 * Builds the video detail binding: a SparseIntArray assigns each of thirteen view ids a slot in a
 * 14-entry array, mapBindings fills the slots from the inflated tree, and the private constructor
 * casts each slot and passes it to the base constructor. The root FrameLayout occupies slot 0 and
 * is kept privately. No variables or observable fields exist, so rebinding only clears the dirty
 * flag.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.nsvMain, 1);
        sViewsWithIds.put(R.id.sdvImage, 2);
        sViewsWithIds.put(R.id.atvVideoName, 3);
        sViewsWithIds.put(R.id.atvGenre, 4);
        sViewsWithIds.put(R.id.atvRunTime, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
        sViewsWithIds.put(R.id.atvRating, 7);
        sViewsWithIds.put(R.id.atvCast, 8);
        sViewsWithIds.put(R.id.atvDirector, 9);
        sViewsWithIds.put(R.id.atvDescriptionValue, 10);
        sViewsWithIds.put(R.id.atvLabelRecommended, 11);
        sViewsWithIds.put(R.id.rvRecommended, 12);
        sViewsWithIds.put(R.id.clToolbar, 13);
    }

    public FragmentVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 14 is one more than the thirteen ids because slot 0 is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the base constructor: for example atvCast sits in slot
        // 8 but is the first view argument, and sdvImage in slot 2 is the last.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[13], (NestedScrollView) bindings[1], (AppCompatRatingBar) bindings[6], (RecyclerView) bindings[12], (SimpleDraweeView) bindings[2]);
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        mboundView0.setTag(null);
        setRootTag(root);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
