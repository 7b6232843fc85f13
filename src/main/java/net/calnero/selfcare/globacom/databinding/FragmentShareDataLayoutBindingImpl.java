/*
 * Fills the share-data binding from an inflated view tree. The root ScrollView is in slot 0 and
 * its LinearLayout child in slot 1, both kept privately, while the seven named views are in slots
 * 2 to 8 and are passed to the parent in parameter order. With no variables or observed fields,
 * rebinding only moves the dirty flag between invalidateAll and executeBindings.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShareDataLayoutBindingImpl extends FragmentShareDataLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id slots start at 2 because slots 0 and 1 are taken by the ScrollView and its LinearLayout,
     * neither of which has an id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.noDataView, 2);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.titleText, 3);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.number, 4);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.contactBook, 5);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.proceed, 6);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.sharedata, 7);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.friendList, 8);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentShareDataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 through 8, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShareDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: contactBook comes from
        // slot 5 first and titleText from slot 3 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Both unnamed containers are held privately and have their layout tags cleared before
        // setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the binding is marked dirty only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. It is written under the lock that
                // hasPendingBindings and executeBindings also use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the next executeBindings, because the flag is 0x1
        // until then and 0 afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so the arguments are ignored and true is returned.
     */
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
        // There are no expressions, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
