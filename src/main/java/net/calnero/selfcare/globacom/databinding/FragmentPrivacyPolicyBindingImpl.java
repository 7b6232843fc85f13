/*
 * Fills the privacy-policy binding from an inflated view tree and keeps a single dirty flag. The
 * public constructor has mapBindings collect six slots. The private constructor passes slots 2 to
 * 5 to the superclass as its four named views, and keeps slots 0 and 1, a ScrollView and a
 * ConstraintLayout, for itself. There are no variables or observed fields, so setVariable stores
 * nothing and executeBindings only clears the flag.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 has no entry here, so mapBindings fills it from the view's tag rather than from its
    // id.
    sViewsWithIds.put(R.id.no_data_found, 2);
    sViewsWithIds.put(R.id.atv_title, 3);
    sViewsWithIds.put(R.id.atv_value_text, 4);
    sViewsWithIds.put(R.id.containerGroup, 5);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (Group) bindings[5], (View) bindings[2]);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    // Clears the tag that mapBindings used to locate this view, so the tag does not stay on it.
    this.mboundView1.setTag(null);
    setRootTag(root);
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
