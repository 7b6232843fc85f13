/*
 * Fills the simple-list binding from an inflated view tree. mapBindings puts the root
 * ConstraintLayout in slot 0 and the seven identified views in slots 1 to 7, and the private
 * constructor casts each slot into the parent's fields. No variables or fields are bound, so the
 * dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSimpleListBindingImpl extends FragmentSimpleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to slots 1 to 7. Slot 0 is the root ConstraintLayout, which has no entry
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.toolbarRootView, 1);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.noDataView, 2);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.nestedScrollView, 3);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.atvListTitle, 4);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.packsRV, 5);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.atvActionButton, 6);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.contentGroup, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSimpleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 through 7, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameter order: the action button from slot 6 comes first and the
        // toolbar root from slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root so
        // bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the dirty flag is set once every field exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the single dirty bit, under the lock shared with the reader and the
                // clearer, then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. For example, 0x1 right after
            // construction gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables to set, so true is returned whatever is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a rebind only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
