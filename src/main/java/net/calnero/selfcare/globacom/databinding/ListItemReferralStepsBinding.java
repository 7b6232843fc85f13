/*
 * Declares the binding type for one referral step row. It holds a text view for the step and an
 * image view for its number, and offers static factories that inflate the row layout or bind to an
 * existing row view. Overloads without a component use DataBindingUtil's default component and
 * delegate to the overload that takes one.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public abstract class ListItemReferralStepsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvStep;

  @NonNull
  public final SimpleDraweeView sdvNumber;

  /**
   * Both views are assigned once here by the implementing subclass and stay fixed for the
   * binding's life.
   */
  protected ListItemReferralStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvStep, SimpleDraweeView sdvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvStep = atvStep;
    this.sdvNumber = sdvNumber;
  }

  @NonNull
  public static ListItemReferralStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReferralStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the parent with attachToRoot false: layout params then come from the
    // parent, while attaching the row is left to the caller.
    return ViewDataBinding.<ListItemReferralStepsBinding>inflateInternal(inflater, R.layout.list_item_referral_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReferralStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReferralStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReferralStepsBinding>inflateInternal(inflater, R.layout.list_item_referral_steps, null, false, component);
  }

  @NonNull
  public static ListItemReferralStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReferralStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the referral step layout.
    return (ListItemReferralStepsBinding)bind(component, view, R.layout.list_item_referral_steps);
  }
}
