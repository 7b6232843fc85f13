/*
 * Binds the fragment_referral layout. A static id-to-slot table drives mapBindings, which fills a
 * 13-slot array with the ScrollView root at slot 0 and the id'd views at slots 1 through 12. The
 * private constructor hands those slots to the superclass fields in the superclass's parameter
 * order. With no variables or observed fields, the dirty flag only tracks whether a rebind was
 * requested, and executeBindings clears it.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public class FragmentReferralBindingImpl extends FragmentReferralBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes in the mapBindings array. Index 0 is kept for the root, so the
     * entries run from 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ScrollView mboundView0;
    /**
     * All bits are set at start, so the binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.compaignView, 1);
        sViewsWithIds.put(R.id.spinnerCampaigns, 2);
        sViewsWithIds.put(R.id.atvEnterNumber, 3);
        sViewsWithIds.put(R.id.rvNumbers, 4);
        sViewsWithIds.put(R.id.atvAddMore, 5);
        sViewsWithIds.put(R.id.atvCancel, 6);
        sViewsWithIds.put(R.id.atvSend, 7);
        sViewsWithIds.put(R.id.groupReferral, 8);
        sViewsWithIds.put(R.id.sdvPlaceholderImage, 9);
        sViewsWithIds.put(R.id.atvTitle, 10);
        sViewsWithIds.put(R.id.atvSubTitle, 11);
        sViewsWithIds.put(R.id.groupPlaceholder, 12);
    }

    public FragmentReferralBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 equals twelve ids plus the root slot. The count must stay above the largest index in
        // sViewsWithIds, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by field name, not by slot. atvAddMore comes from slot 5 and is
        // passed first, while groupPlaceholder (slot 12) is passed before groupReferral (slot 8).
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (RelativeLayout) bindings[1], (Group) bindings[12], (Group) bindings[8], (RecyclerView) bindings[4], (SimpleDraweeView) bindings[9], (Spinner) bindings[2]);
        mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so a later bind
        // on the same view finds this instance.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, the only flag in use. requestRebind then arranges for executeBindings to
            // run.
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
            // No expressions are evaluated; resetting to 0 is what ends the pending state.
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a localFieldCount of 0 means no fields are observed.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId with true and keeps nothing, since no binding expression reads
        // a variable.
        return true;
    }
}
