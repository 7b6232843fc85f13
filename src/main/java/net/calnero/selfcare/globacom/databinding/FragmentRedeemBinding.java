/*
 * Holds nine final references to views of the fragment_redeem layout, among them two constraint
 * Groups and a SimpleDraweeView, and offers static inflate and bind methods that return the
 * binding. Overloads without a component argument forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal, or the
 * inherited bind, with R.layout.fragment_redeem. The constructor only stores the views it is
 * given, so the concrete subclass must look them up and pass them in sorted field-name order.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentRedeemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetPromoCode;

  @NonNull
  public final AppCompatTextView atvLabelEnterPromoCode;

  @NonNull
  public final AppCompatTextView atvSubTitle;

  @NonNull
  public final AppCompatTextView atvSubmit;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final LinearLayout llPlaceholder;

  /**
   * A Group applies its visibility to every view it references. Toggling redeemGroup or
   * redeemgroupPlaceholder therefore changes all of their members at once.
   */
  @NonNull
  public final Group redeemGroup;

  @NonNull
  public final Group redeemgroupPlaceholder;

  @NonNull
  public final SimpleDraweeView sdvPlaceholderImage;

  protected FragmentRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetPromoCode, AppCompatTextView atvLabelEnterPromoCode,
      AppCompatTextView atvSubTitle, AppCompatTextView atvSubmit, AppCompatTextView atvTitle,
      LinearLayout llPlaceholder, Group redeemGroup, Group redeemgroupPlaceholder,
      SimpleDraweeView sdvPlaceholderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetPromoCode = aetPromoCode;
    this.atvLabelEnterPromoCode = atvLabelEnterPromoCode;
    this.atvSubTitle = atvSubTitle;
    this.atvSubmit = atvSubmit;
    this.atvTitle = atvTitle;
    this.llPlaceholder = llPlaceholder;
    this.redeemGroup = redeemGroup;
    this.redeemgroupPlaceholder = redeemgroupPlaceholder;
    this.sdvPlaceholderImage = sdvPlaceholderImage;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through unchanged; with a null root, nothing is attached.
    return ViewDataBinding.<FragmentRedeemBinding>inflateInternal(inflater, R.layout.fragment_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a parent,
    // and the view stays detached.
    return ViewDataBinding.<FragmentRedeemBinding>inflateInternal(inflater, R.layout.fragment_redeem, null, false, component);
  }

  public static FragmentRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_redeem layout.
    return (FragmentRedeemBinding)bind(component, view, R.layout.fragment_redeem);
  }
}
