/*
 * Concrete binding for fragment_list_with_profile_name. One mapBindings pass over the inflated
 * tree fills an eleven-slot array whose indices come from sViewsWithIds. The private constructor
 * casts each slot to its view type and passes the views to the parent in the parent's parameter
 * order. The binding then registers on the root and requests a first rebind. Because the layout
 * binds no data, executeBindings only resets mDirtyFlags.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public class FragmentListWithProfileNameBindingImpl extends FragmentListWithProfileNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbarRootView, 1);
        sViewsWithIds.put(R.id.aivToolbarBack, 2);
        sViewsWithIds.put(R.id.atvToolbarTitle, 3);
        sViewsWithIds.put(R.id.noDataView, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.atvCurrentProfile, 6);
        sViewsWithIds.put(R.id.atvListTitle, 7);
        sViewsWithIds.put(R.id.packsRV, 8);
        sViewsWithIds.put(R.id.atvActionButton, 9);
        sViewsWithIds.put(R.id.contentGroup, 10);
    }

    public FragmentListWithProfileNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 slots are the root at 0 plus ten mapped ids at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentListWithProfileNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first is bindings[2],
        // the back image, and the last is bindings[1], the toolbar LinearLayout.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (Group) bindings[10], (NestedScrollView) bindings[5], (View) bindings[4], (RecyclerView) bindings[8], (LinearLayout) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so
        // hasPendingBindings stays true until then.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
