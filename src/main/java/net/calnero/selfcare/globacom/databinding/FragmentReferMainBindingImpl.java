/*
 * Binds the fragment_refer_main layout. A static table gives each view with an id a slot number.
 * mapBindings walks the inflated tree and fills an array with those views, putting the ScrollView
 * root at slot 0. The private constructor then passes the slots to the superclass fields. No
 * variables or observable fields are bound, so the dirty flag only records whether a rebind was
 * requested, and executeBindings simply clears it.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public class FragmentReferMainBindingImpl extends FragmentReferMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the array that mapBindings returns. Slot 0 is
     * reserved for the root, so these indexes start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ScrollView mboundView0;
    /**
     * -1 has every bit set, so the binding counts as pending from the moment it is constructed.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.atvTitle, 2);
        sViewsWithIds.put(R.id.sdvImage, 3);
        sViewsWithIds.put(R.id.atvSubTitle, 4);
        sViewsWithIds.put(R.id.atvStepsTitle, 5);
        sViewsWithIds.put(R.id.rvReferralStep, 6);
        sViewsWithIds.put(R.id.atvReferNow, 7);
    }

    public FragmentReferMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array length: the seven ids in sViewsWithIds plus the root at slot 0. A smaller
        // count would leave no room for slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentReferMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // atvReferNow sits in slot 7 but is passed first, and clMain in slot 1 is passed fifth.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[1], (RecyclerView) bindings[6], (SimpleDraweeView) bindings[3]);
        mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view, so later
        // bind calls for the same view return this instance.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set, because there are no variables or fields to flag.
            // requestRebind schedules a later executeBindings, which resets the flag.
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
            // There are no expressions to push into views. Clearing the flag is all that is needed
            // for hasPendingBindings to report false afterwards.
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass is given a localFieldCount of 0 and so no field is
        // observed.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing; executeBindings reads no variables.
        return true;
    }
}
