/*
 * Wires the OTP entry screen's inflated views into the typed fields declared by
 * ActivityEnterOtpScreenBinding. The public constructor has mapBindings walk the view tree into a
 * 19-slot array using the static id table, and the private constructor casts each slot into the
 * superclass. No variables or observable fields exist, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears a dirty flag.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public class ActivityEnterOtpScreenBindingImpl extends ActivityEnterOtpScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index; slot 0 belongs to the root, so the listed views use 1 to 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * All bits are set at start, so hasPendingBindings is true even before invalidateAll stores
     * 1L.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.sentto, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.flOldMPin1, 5);
        sViewsWithIds.put(R.id.aetOldMPin1, 6);
        sViewsWithIds.put(R.id.flOldMPin2, 7);
        sViewsWithIds.put(R.id.aetOldMPin2, 8);
        sViewsWithIds.put(R.id.flOldMPin3, 9);
        sViewsWithIds.put(R.id.aetOldMPin3, 10);
        sViewsWithIds.put(R.id.flOldMPin4, 11);
        sViewsWithIds.put(R.id.aetOldMPin4, 12);
        sViewsWithIds.put(R.id.flOldMPin5, 13);
        sViewsWithIds.put(R.id.aetOldMPin5, 14);
        sViewsWithIds.put(R.id.flOldMPin6, 15);
        sViewsWithIds.put(R.id.aetOldMPin6, 16);
        sViewsWithIds.put(R.id.resendOTP, 17);
        sViewsWithIds.put(R.id.verifyOTP, 18);
    }

    public ActivityEnterOtpScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots are the root plus the 18 ids in the table; adding an id means raising both this
        // count and the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityEnterOtpScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: aetOldMPin1 comes from slot
        // 6 and back from slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[10], (AppCompatEditText) bindings[12], (AppCompatEditText) bindings[14], (AppCompatEditText) bindings[16], (LinearLayout) bindings[1], (AppCompatTextView) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[7], (FrameLayout) bindings[9], (FrameLayout) bindings[11], (FrameLayout) bindings[13], (FrameLayout) bindings[15], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[18]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view after its tag was cleared, so the binding can later
        // be looked up from that view.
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
