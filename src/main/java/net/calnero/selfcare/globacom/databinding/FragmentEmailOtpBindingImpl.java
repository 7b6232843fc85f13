/*
 * Concrete binding for the email-OTP layout. mapBindings fills a twelve-slot array from the
 * LinearLayout-rooted tree, and the constructor hands slots 1 to 11 to FragmentEmailOtpBinding
 * while keeping slot 0 as the root. No variables or observed fields exist, so binding work is only
 * the dirty-bit cycle of invalidateAll, hasPendingBindings and executeBindings.
 */
package net.calnero.selfcare.globacom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public class FragmentEmailOtpBindingImpl extends FragmentEmailOtpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the map below: back icon 1, sentto 2, edit 3, the six edit fields 4 to 9,
     * resend 10, submit 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.sentto, 2);
        sViewsWithIds.put(R.id.atvEdit, 3);
        sViewsWithIds.put(R.id.aetOtp1, 4);
        sViewsWithIds.put(R.id.aetOtp2, 5);
        sViewsWithIds.put(R.id.aetOtp3, 6);
        sViewsWithIds.put(R.id.aetOtp4, 7);
        sViewsWithIds.put(R.id.aetOtp5, 8);
        sViewsWithIds.put(R.id.aetOtp6, 9);
        sViewsWithIds.put(R.id.atvResendOTP, 10);
        sViewsWithIds.put(R.id.atvSubmit, 11);
    }

    public FragmentEmailOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve is the root plus the eleven mapped views. Adding a view to the map means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentEmailOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. So aetOtp1 is bindings[4], and
        // ivBack, though in slot 1, is the tenth view argument.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to recognise the root. setRootTag then records this
        // binding on the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings clears the flag.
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
        // No variables exist, so the value is never stored, and true is returned for every id.
        return true;
    }
}
