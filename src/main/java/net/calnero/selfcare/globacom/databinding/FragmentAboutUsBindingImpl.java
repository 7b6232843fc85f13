/*
 * Concrete binding for the about-us layout. The constructor collects six slots from a
 * ScrollView-rooted tree through mapBindings, passes five views to FragmentAboutUsBinding and
 * keeps the ScrollView. With no variables or observed fields, binding work reduces to setting and
 * clearing a dirty bit.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 1 to 5 keyed by view id. Slot 0 is the root, which is why the array passed to
     * mapBindings has size 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.atvTitle, 1);
        sViewsWithIds.put(R.id.atvValueText, 2);
        sViewsWithIds.put(R.id.componentGroup, 3);
        sViewsWithIds.put(R.id.noDataView, 4);
        sViewsWithIds.put(R.id.atvTNC, 5);
    }

    public FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // atvTNC sits in slot 5 but is the first view argument, because the arguments follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (Group) bindings[3], (View) bindings[4]);
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any nonzero bit means a rebind is pending. Before the first executeBindings the
            // value is 1, set by the constructor.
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
