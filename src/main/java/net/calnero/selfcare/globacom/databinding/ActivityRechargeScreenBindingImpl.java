/*
 * Builds the recharge binding from an inflated tree. mapBindings walks the tree and uses the
 * static ID table to fill a five-slot array, with the root LinearLayout at slot 0. The private
 * constructor hands slots 1 to 4 to ActivityRechargeScreenBinding. No variables or observed fields
 * exist, so rebinding just clears the dirty flag.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public class ActivityRechargeScreenBindingImpl extends ActivityRechargeScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * heading is slot 1, number slot 2, amount slot 3 and proceed slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Every bit is set, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.proceed, 4);
    }

    public ActivityRechargeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 5 covers the four mapped IDs and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRechargeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is amount, heading, number, proceed, so the slots are read as 3, 1, 2,
        // 4.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (TextView) bindings[1], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        // Cleared because mapBindings has already read the root's layout tag.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with flag 1 and schedules a rebind.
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

    /**
     * There are no expressions to evaluate, so resetting the flag ends the pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every id with true without storing anything.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
