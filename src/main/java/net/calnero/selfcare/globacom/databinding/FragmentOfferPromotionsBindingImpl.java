/*
 * Builds the concrete binding for fragment_offer_promotions. It collects the toolbar and list
 * views by id into a three-slot array at construction and passes them up. It then tracks only
 * whether a binding pass is pending, since the layout has no variables or observed fields.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public class FragmentOfferPromotionsBindingImpl extends FragmentOfferPromotionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps toolbarRootView to slot 1 and rvOffersAndPromotions to slot 2. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbarRootView, 1);
        sViewsWithIds.put(R.id.rvOffersAndPromotions, 2);
    }

    public FragmentOfferPromotionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses a count of 3: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOfferPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slot 2 before slot 1 because the parent expects the RecyclerView first and the
        // toolbar second.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (View) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty with a rebind requested, so a pass is pending until
        // executeBindings runs.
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
            // Clearing the flag is the whole pass here.
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no value.
        return true;
    }
}
