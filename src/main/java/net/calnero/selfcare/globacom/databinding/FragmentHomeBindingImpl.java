/*
 * Fills the sixteen fields of FragmentHomeBinding from one walk over the inflated tree. The static
 * block gives each view id a slot number, mapBindings fills an array by those numbers, and the
 * private constructor casts each slot to its widget type. The arguments are passed in the order
 * the base constructor expects. No variables or observable fields exist, so the only runtime state
 * is mDirtyFlags. It starts fully set, invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0 without touching any view.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered 1 to 16 in the order they are put below, for example aivDrawerMenu 1,
     * homeRefershLayout 7 and categoriesRV 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * The initial -1 makes hasPendingBindings true even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.aivDrawerMenu, 1);
        sViewsWithIds.put(R.id.aivHomeUserImage, 2);
        sViewsWithIds.put(R.id.atvUserDetails, 3);
        sViewsWithIds.put(R.id.aivAddAccount, 4);
        sViewsWithIds.put(R.id.aivToolbarNotification, 5);
        sViewsWithIds.put(R.id.aivUnreadNotificationBadge, 6);
        sViewsWithIds.put(R.id.homeRefershLayout, 7);
        sViewsWithIds.put(R.id.atvBalanceHeader, 8);
        sViewsWithIds.put(R.id.atvMainBalance, 9);
        sViewsWithIds.put(R.id.atvRechargeBillPayBTN, 10);
        sViewsWithIds.put(R.id.atvDataUsage, 11);
        sViewsWithIds.put(R.id.atvBuyData, 12);
        sViewsWithIds.put(R.id.viewMoreDetails, 13);
        sViewsWithIds.put(R.id.bannersRV, 14);
        sViewsWithIds.put(R.id.atvCategoryTitle, 15);
        sViewsWithIds.put(R.id.categoriesRV, 16);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 mapped ids plus the root in slot 0 give the array size of 17. If a view is added to
        // the table without raising this count, its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given in the table. For example aivAddAccount,
        // the first view argument, comes from slot 4, aivHomeUserImage from 2 as a
        // SimpleDraweeView, and viewMoreDetails, the last, from 13. Reordering either the table or
        // these arguments without the other would cast views to the wrong types.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (SimpleDraweeView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (RecyclerView) bindings[14], (RecyclerView) bindings[16], (SwipeRefreshLayout) bindings[7], (AppCompatTextView) bindings[13]);
        // The layout root must be a LinearLayout, or this cast throws during construction.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be found from that view, before the
        // first rebind is requested.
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

    /**
     * Since nothing is bound from expressions, a pass only clears the flag, and hasPendingBindings
     * then reports false.
     */
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * The base was given a field count of 0, so no observed change can arrive and false is always
     * returned.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so any id is reported as set while nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
