/*
 * Wraps an inflated PIN-setting layout in typed fields. A static table gives each view ID a slot,
 * and mapBindings walks the root to fill a sixteen-entry array. The private constructor then
 * passes those slots to the ActivityPinSettingBinding superclass. There are no variables or
 * observed fields, so the dirty-flag methods only record whether the first bind is still pending,
 * and executeBindings clears that state without touching any view.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public class ActivityPinSettingBindingImpl extends ActivityPinSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
     * fifteen IDs fill slots 1 to 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbarView, 1);
        sViewsWithIds.put(R.id.atvTitle, 2);
        sViewsWithIds.put(R.id.aetNewPin1, 3);
        sViewsWithIds.put(R.id.aetNewPin2, 4);
        sViewsWithIds.put(R.id.aetNewPin3, 5);
        sViewsWithIds.put(R.id.aetNewPin4, 6);
        sViewsWithIds.put(R.id.aetNewPin5, 7);
        sViewsWithIds.put(R.id.aetNewPin6, 8);
        sViewsWithIds.put(R.id.aetConfirmPin1, 9);
        sViewsWithIds.put(R.id.aetConfirmPin2, 10);
        sViewsWithIds.put(R.id.aetConfirmPin3, 11);
        sViewsWithIds.put(R.id.aetConfirmPin4, 12);
        sViewsWithIds.put(R.id.aetConfirmPin5, 13);
        sViewsWithIds.put(R.id.aetConfirmPin6, 14);
        sViewsWithIds.put(R.id.atvSubmit, 15);
    }

    public ActivityPinSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size: fifteen ID slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPinSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, not slot order. For example,
        // aetConfirmPin1 was put at slot 9, so bindings[9] is the first view passed; the new-PIN
        // fields follow from slots 3 to 8.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[9], (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[14], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[8], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[2], (View) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already read the root's layout tag to place it at slot 0, so the tag is
        // cleared here.
        mboundView0.setTag(null);
        // Links this binding to the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so the first executePendingBindings call runs
        // executeBindings.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        // No expressions are bound to views, so clearing the flag is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every change, because the local field count passed to the superclass is 0
     * and nothing is observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports true for every id and stores nothing, since this class has no variable fields.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
