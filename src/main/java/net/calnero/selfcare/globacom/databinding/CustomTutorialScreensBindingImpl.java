/*
 * Builds a CustomTutorialScreensBinding from an inflated tree. mapBindings uses the static ID
 * table to fill four slots, with the root LinearLayout at slot 0. The constructor passes slots 1
 * to 3 to the superclass. No variables or observed fields exist, so rebinding only clears the
 * dirty flag.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public class CustomTutorialScreensBindingImpl extends CustomTutorialScreensBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * image_pager is slot 1, heading slot 2 and description slot 3; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * -1 marks the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image_pager, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.description, 3);
    }

    public CustomTutorialScreensBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: three IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CustomTutorialScreensBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is description, heading, imagePager, so the slots are read as 3, 2, 1;
        // the image_pager view becomes the imagePager field.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        // Cleared because mapBindings has already read the root's layout tag.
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
     * Nothing is observed, so changes are ignored.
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
