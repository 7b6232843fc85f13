/*
 * Connects the views of the borrow tabbed list layout to the fields of
 * FragmentWithTabListBorrowBinding. A static table gives six view ids array slots, mapBindings
 * fills a seven-slot array from the inflated root, and the constructor casts each slot into the
 * parent's fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock. With no variables, executing bindings only clears that flag.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public class FragmentWithTabListBorrowBindingImpl extends FragmentWithTabListBorrowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noTabDataView, 1);
        sViewsWithIds.put(R.id.noDataView, 2);
        sViewsWithIds.put(R.id.tabsRV, 3);
        sViewsWithIds.put(R.id.packsRV, 4);
        sViewsWithIds.put(R.id.buyWithBankBTN, 5);
        sViewsWithIds.put(R.id.contentGroup, 6);
    }

    public FragmentWithTabListBorrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root ConstraintLayout plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWithTabListBorrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for its slot; a mismatched type fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (Group) bindings[6]
            , (View) bindings[2]
            , (View) bindings[1]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, so any variable id is reported as set and its value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll lowers it to 1, and
     * executeBindings clears it to 0, the value hasPendingBindings checks for.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
