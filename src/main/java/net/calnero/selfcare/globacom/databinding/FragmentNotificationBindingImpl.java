package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    /**
     * The layout has no includes or variables, so binding only has to reset the flags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root. Four ids take slots 1 to 4, so mapBindings gets 5 slots.
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.no_data_view, 2);
        sViewsWithIds.put(R.id.atvClearAll, 3);
        sViewsWithIds.put(R.id.notificationsRV, 4);
    }

    public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Clear-all is slot 3, the empty view 2, the list 4 and the toolbar 1. These must match
        // the static map above.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (View) bindings[2], (RecyclerView) bindings[4], (View) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root with this binding so bind() on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag counts as a pending rebind.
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
            // There are no expressions, so clearing the flags finishes the rebind.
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
