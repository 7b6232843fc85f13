/*
 * Connects a referral step row's views to ListItemReferralStepsBinding. mapBindings fills a
 * three-slot array from the row's root: slot 0 is the root LinearLayout, and slots 1 and 2 hold
 * the number image and the step text. Without variables, the dirty-flag methods only track whether
 * a rebind was requested.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public class ListItemReferralStepsBindingImpl extends ListItemReferralStepsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdvNumber, 1);
        sViewsWithIds.put(R.id.atvStep, 2);
    }
    /**
     * Kept here because the parent type exposes no field for the row's root LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemReferralStepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemReferralStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the step text first and the number image second, the reverse of their
        // slot numbers.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to root for
        // later lookups.
        this.mboundView0.setTag(null);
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
     * Starts with all bits set. invalidateAll in the constructor sets it to 1, and executeBindings
     * resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
