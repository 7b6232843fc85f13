/*
 * Connects the settings screen layout to its view fields. The public constructor walks the
 * inflated view tree once with mapBindings and collects the 29 identified views plus the root into
 * a 30-slot array. The private constructor then casts each slot to its widget type and passes the
 * views to the parent binding in parameter order. The layout has no variables and no observed
 * fields, so rebinding does no work: invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings only clears the flag that hasPendingBindings reads.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings gets null here and resolves only plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots run from 1 to 29,
     * which leaves slot 0 for the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads. Each slot number must match the index the private
        // constructor casts: for example, alter_number goes into slot 10 and is read back from
        // bindings[10] as an AppCompatTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.toolbarView, 1);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.image, 2);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.sdvProfile, 3);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.details, 4);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.username, 5);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.number, 6);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.edit_profile, 7);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.alter_numberLayout, 8);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.edit_profile1, 9);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.alter_number, 10);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.emailLayout, 11);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.emailTitle, 12);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.email, 13);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.puk_number_layout, 14);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.puk_number_label, 15);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.puk_number_textview, 16);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.serial_number_layout, 17);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.serial_number, 18);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.serial_number_textview, 19);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.msisdn_nin_layout, 20);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.msisdn_linked_with_nin, 21);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.ic_info_imageview, 22);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.msisdn_linked_with_nin_textview, 23);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.info_textview, 24);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.otherAccounts, 25);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.atvOtherAccounts, 26);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.notificationsLayout, 27);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.notifications, 28);
        sViewsWithIds.put(net.calnero.selfcare.globacom.R.id.notificationToggleButton, 29);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The count 30 sizes the array for slots 0 through 29, so it must stay one more than the
     * highest slot in sViewsWithIds, or a new slot would fall outside the array.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. A cast throws ClassCastException if the widget at a slot is
     * not the type cast to.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. The casts follow the parent constructor's parameter order, not slot order:
        // bindings[10] comes first and bindings[5] last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.ToggleButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slot 0 holds the root RelativeLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag stores this binding on
        // the root view, so that a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set only after every view field has been assigned.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with bit 0, the only dirty bit this binding uses, then
     * schedules executeBindings through requestRebind. The write is synchronized because
     * hasPendingBindings and executeBindings read and clear the same field under this lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings. For example, the flags are
     * 0x1 after construction, giving true, and 0 after executeBindings, giving false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and every call returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so every change callback is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the dirty flag to 0, after
     * which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
