/*
 * Builds the recharge and bill-payment binding from an inflated view tree. The public constructor
 * has mapBindings fill twenty-four slots, using the table in the static block for slots 2 to 23.
 * The private constructor casts each slot, passes them to the superclass in its parameter order,
 * and keeps the RelativeLayout from slot 0 for itself. A single dirty flag records whether a
 * rebind is pending. executeBindings only clears it, since the layout has no variables or observed
 * fields.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public class FragmentRechargeBillPaymentBindingImpl extends FragmentRechargeBillPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must match the indices cast in the private constructor. For example,
    // aet_other_amount goes to slot 19, which becomes the first view argument, aetOtherAmount.
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.postpaidDetails, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.number, 5);
    sViewsWithIds.put(R.id.contactBook, 6);
    sViewsWithIds.put(R.id.amountittle, 7);
    sViewsWithIds.put(R.id.amount, 8);
    sViewsWithIds.put(R.id.emailId, 9);
    sViewsWithIds.put(R.id.email, 10);
    sViewsWithIds.put(R.id.proceed, 11);
    sViewsWithIds.put(R.id.otherSectionSaparator, 12);
    sViewsWithIds.put(R.id.atv_other_section_title, 13);
    sViewsWithIds.put(R.id.atv_other_contact_title, 14);
    sViewsWithIds.put(R.id.otherNumberRootView, 15);
    sViewsWithIds.put(R.id.aet_other_number, 16);
    sViewsWithIds.put(R.id.aiv_other_contact, 17);
    sViewsWithIds.put(R.id.atv_other_amount_title, 18);
    sViewsWithIds.put(R.id.aet_other_amount, 19);
    sViewsWithIds.put(R.id.otheruseremailId, 20);
    sViewsWithIds.put(R.id.otheremail, 21);
    sViewsWithIds.put(R.id.atv_other_proceed, 22);
    sViewsWithIds.put(R.id.aiv_banner, 23);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentRechargeBillPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-four slots: the root at 0, rechargeRootView at 1, and the twenty-two ids in the table
    // at 2 to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentRechargeBillPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[19], (AppCompatEditText) bindings[16], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[17], (AppCompatEditText) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[13], (ImageView) bindings[6], (AppCompatEditText) bindings[10], (AppCompatTextView) bindings[9], (View) bindings[2], (AppCompatEditText) bindings[5], (RelativeLayout) bindings[15], (View) bindings[12], (AppCompatEditText) bindings[21], (AppCompatTextView) bindings[20], (View) bindings[3], (AppCompatTextView) bindings[11], (LinearLayout) bindings[1], (AppCompatTextView) bindings[4]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 is absent from the id table, so mapBindings reached it through its tag. Clearing that
    // tag here matches what is done for the root.
    this.rechargeRootView.setTag(null);
    setRootTag(root);
    // Sets the flag that hasPendingBindings reports as pending until executeBindings runs and
    // resets it to 0.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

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

  /**
   * Accepts any variable id and stores nothing, since the layout declares no variables.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
