/*
 * Binds the fragment_store_locator views for its superclass. A static table assigns each id'd view
 * a slot. mapBindings fills a 10-slot array with those views, with the ConstraintLayout root at
 * slot 0. The private constructor passes the slots on in the superclass's parameter order. Nothing
 * is bound to data, so the dirty flag only marks a requested rebind, and executeBindings clears
 * it.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public class FragmentStoreLocatorBindingImpl extends FragmentStoreLocatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index in the mapBindings array. Slot 0 is the root, so the entries run 1 to
     * 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    /**
     * -1 marks every bit dirty, so a rebind is pending right after construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbarRootView, 1);
        sViewsWithIds.put(R.id.atvTypeTitle, 2);
        sViewsWithIds.put(R.id.rvStoreType, 3);
        sViewsWithIds.put(R.id.atvSelectCityTitle, 4);
        sViewsWithIds.put(R.id.spinnerSelectCity, 5);
        sViewsWithIds.put(R.id.atvNearestStore, 6);
        sViewsWithIds.put(R.id.rvStores, 7);
        sViewsWithIds.put(R.id.noDataView, 8);
        sViewsWithIds.put(R.id.categoryGroup, 9);
    }

    public FragmentStoreLocatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is nine ids plus the root slot. It must exceed the highest index in sViewsWithIds,
        // which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentStoreLocatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are sorted by the ids' names, which scrambles slot order: slot 6
        // (atvNearestStore) goes first and slot 1 (toolbarRootView) goes last. noDataView and
        // toolbarRootView are cast only to View, so any view type in those positions is accepted.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (Group) bindings[9], (View) bindings[8], (RecyclerView) bindings[3], (RecyclerView) bindings[7], (AppCompatSpinner) bindings[5], (View) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root so bind on the
        // same view returns it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. requestRebind queues executeBindings, which resets it.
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
            // No expressions to evaluate; setting 0 ends the pending state seen by
            // hasPendingBindings.
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed when localFieldCount is 0, so there is never a change to report.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variableId and stores nothing.
        return true;
    }
}
