/*
 * Turns an inflated splash tree into an ActivitySplashScreenBinding. mapBindings uses the static
 * ID table to put the root ConstraintLayout at slot 0 and four views in slots 1 to 4. The private
 * constructor passes those four views to the superclass. There are no variables or observed
 * fields, so the flag methods only record whether the first bind has run.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * logoIV is slot 1, contentRootView slot 2, newuser slot 3 and existingUser slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    /**
     * -1 keeps the binding pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.logoIV, 1);
        sViewsWithIds.put(R.id.contentRootView, 2);
        sViewsWithIds.put(R.id.newuser, 3);
        sViewsWithIds.put(R.id.existingUser, 4);
    }

    public ActivitySplashScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is contentRootView, existingUser, logoIV, newuser, so the slots are
        // read as 2, 4, 1, 3.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[4], (SimpleDraweeView) bindings[1], (AppCompatTextView) bindings[3]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Cleared after mapBindings has used the root's layout tag.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and requests a rebind.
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

    /**
     * Nothing is observed, so change reports are ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id without storing anything.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
