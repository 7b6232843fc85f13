/*
 * Builds the concrete binding for fragment_more_details_main. It collects the toolbar, tab and
 * container views by id into a four-slot array and hands them to the parent in parameter order.
 * Its only state is a dirty flag: invalidateAll raises it and executeBindings clears it, because
 * no variables are bound.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import net.calnero.selfcare.globacom.R;

public class FragmentMoreDetailsMainBindingImpl extends FragmentMoreDetailsMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids map to toolbarRootView at 1, tabLayout at 2 and
     * container_more_detail_main at 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbarRootView, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.container_more_detail_main, 3);
    }

    public FragmentMoreDetailsMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 4 is the root plus the three ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMoreDetailsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in reverse (3, 2, 1) to fit the parent's parameter order: container,
        // tabLayout, toolbarRootView. Passing slots in array order would put a TabLayout where a
        // FrameLayout is expected and fail the casts.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (TabLayout) bindings[2], (View) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings stays true until
        // the first pass runs.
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
            // There are no expressions to evaluate, so the pass only zeroes the flag.
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }
}
