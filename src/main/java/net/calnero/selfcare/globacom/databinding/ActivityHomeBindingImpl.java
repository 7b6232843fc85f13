/*
 * Connects the home layout's views to ActivityHomeBinding's fields. Eighteen resource ids map to
 * slots 1 to 18 of a nineteen-slot array, and slot 0 holds the root, which here is a DrawerLayout.
 * The constructor casts each slot into the superclass's alphabetical parameter order. The layout
 * has no variables, so the rebind cycle only sets and clears a dirty flag.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;

import net.calnero.selfcare.globacom.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final DrawerLayout mboundView0;
    /**
     * All bits are set, so hasPendingBindings is true even before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots follow layout order: the container, the bottom bar, then each menu's frame, image
        // and label, with the navigation view last.
        sViewsWithIds.put(R.id.mainContainer, 1);
        sViewsWithIds.put(R.id.bottomMenuView, 2);
        sViewsWithIds.put(R.id.menu1, 3);
        sViewsWithIds.put(R.id.aivMenu1, 4);
        sViewsWithIds.put(R.id.atvMenu1, 5);
        sViewsWithIds.put(R.id.menu2, 6);
        sViewsWithIds.put(R.id.aivMenu2, 7);
        sViewsWithIds.put(R.id.atvMenu2, 8);
        sViewsWithIds.put(R.id.menu3, 9);
        sViewsWithIds.put(R.id.aivMenu3, 10);
        sViewsWithIds.put(R.id.atvMenu3, 11);
        sViewsWithIds.put(R.id.menu4, 12);
        sViewsWithIds.put(R.id.aivMenu4, 13);
        sViewsWithIds.put(R.id.atvMenu4, 14);
        sViewsWithIds.put(R.id.menu5, 15);
        sViewsWithIds.put(R.id.aivMenu5, 16);
        sViewsWithIds.put(R.id.atvMenu5, 17);
        // The layout id is nav_view; slot 18 carries its view into the navView field.
        sViewsWithIds.put(R.id.nav_view, 18);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Values go in parameter order, not slot order: aivMenu1 takes slot 4, mainContainer slot
        // 1 and navView slot 18.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[4], (SimpleDraweeView) bindings[7], (SimpleDraweeView) bindings[10], (SimpleDraweeView) bindings[13], (SimpleDraweeView) bindings[16], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[17], (LinearLayout) bindings[2], (FrameLayout) bindings[1], (FrameLayout) bindings[3], (FrameLayout) bindings[6], (FrameLayout) bindings[9], (FrameLayout) bindings[12], (FrameLayout) bindings[15], (NavigationView) bindings[18]);
        // The root must be a DrawerLayout; any other root type makes this cast throw
        // ClassCastException.
        mboundView0 = (DrawerLayout) bindings[0];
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
            // There is nothing to apply to the views, so a pass only resets the flag.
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
