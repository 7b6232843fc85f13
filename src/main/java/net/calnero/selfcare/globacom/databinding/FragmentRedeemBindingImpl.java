/*
 * Concrete binding for a redeem screen whose views are a promo code edit text with its label and
 * submit text, and a placeholder block with an image, title and subtitle. The screen also has two
 * constraint Groups. One mapBindings pass fills ten slots. The private constructor casts each slot
 * to its view type and passes the views to FragmentRedeemBinding in that class's parameter order.
 * The binding then registers on its ConstraintLayout root and requests a first rebind that only
 * clears mDirtyFlags.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public class FragmentRedeemBindingImpl extends FragmentRedeemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.atvLabelEnterPromoCode, 1);
        sViewsWithIds.put(R.id.aetPromoCode, 2);
        sViewsWithIds.put(R.id.atvSubmit, 3);
        sViewsWithIds.put(R.id.redeemGroup, 4);
        sViewsWithIds.put(R.id.llPlaceholder, 5);
        sViewsWithIds.put(R.id.sdvPlaceholderImage, 6);
        sViewsWithIds.put(R.id.atvTitle, 7);
        sViewsWithIds.put(R.id.atvSubTitle, 8);
        sViewsWithIds.put(R.id.redeemgroupPlaceholder, 9);
    }

    public FragmentRedeemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRedeemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text in slot 2 is passed first and the image in slot 6 last. A layout view of a
        // different type than its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (LinearLayout) bindings[5], (Group) bindings[4], (Group) bindings[9], (SimpleDraweeView) bindings[6]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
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
