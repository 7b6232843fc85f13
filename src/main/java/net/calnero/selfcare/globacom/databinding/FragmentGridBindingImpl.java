/*
 * Connects the fragment_grid views to the fields of FragmentGridBinding. mapBindings walks the
 * tree once and places each id-tagged view in the slot the static table gives it, then the private
 * constructor casts the slots into the base fields. With no variables, the only state is
 * mDirtyFlags: it starts fully set, invalidateAll sets it to 1, and executeBindings clears it.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public class FragmentGridBindingImpl extends FragmentGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts aivToolbarBack at 1, atvToolbarTitle at 2, aivBanner at 3 and listRV at 4. The root
     * takes slot 0, hence an array of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.aivToolbarBack, 1);
        sViewsWithIds.put(R.id.atvToolbarTitle, 2);
        sViewsWithIds.put(R.id.aivBanner, 3);
        sViewsWithIds.put(R.id.listRV, 4);
    }

    public FragmentGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument, aivBanner, comes from slot 3, and aivToolbarBack comes from
        // slot 1. The arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (RecyclerView) bindings[4]);
        // The layout root must be a LinearLayout for this cast to succeed.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Records this binding on the root view before invalidateAll requests the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is bound from expressions, so a pass only resets the flag and hasPendingBindings
     * then returns false.
     */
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
