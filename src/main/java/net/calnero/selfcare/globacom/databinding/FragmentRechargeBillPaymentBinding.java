/*
 * Holds twenty-three final references to views of the fragment_recharge_bill_payment layout, and
 * offers static inflate and bind methods that return them. The constructor only copies its
 * arguments, which follow the sorted order of the field names. Whoever constructs it must look
 * each view up and match it to the right parameter. Overloads without a component argument forward
 * to deprecated ones with DataBindingUtil.getDefaultComponent(), which call
 * ViewDataBinding.inflateInternal or the inherited bind with the layout id.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentRechargeBillPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetOtherAmount;

  @NonNull
  public final AppCompatEditText aetOtherNumber;

  @NonNull
  public final AppCompatImageView aivBanner;

  @NonNull
  public final AppCompatImageView aivOtherContact;

  @NonNull
  public final AppCompatEditText amount;

  @NonNull
  public final AppCompatTextView amountittle;

  @NonNull
  public final AppCompatTextView atvOtherAmountTitle;

  @NonNull
  public final AppCompatTextView atvOtherContactTitle;

  @NonNull
  public final AppCompatTextView atvOtherProceed;

  @NonNull
  public final AppCompatTextView atvOtherSectionTitle;

  @NonNull
  public final ImageView contactBook;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatTextView emailId;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final RelativeLayout otherNumberRootView;

  @NonNull
  public final View otherSectionSaparator;

  @NonNull
  public final AppCompatEditText otheremail;

  @NonNull
  public final AppCompatTextView otheruseremailId;

  @NonNull
  public final View postpaidDetails;

  @NonNull
  public final AppCompatTextView proceed;

  /**
   * This is not the root view; getRoot() returns the root.
   */
  @NonNull
  public final LinearLayout rechargeRootView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Several parameters share a type: nine are AppCompatTextView and six are AppCompatEditText.
   * Because of this, the compiler cannot catch two swapped arguments, and each value is stored
   * exactly as passed.
   */
  protected FragmentRechargeBillPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText aetOtherAmount, AppCompatEditText aetOtherNumber,
      AppCompatImageView aivBanner, AppCompatImageView aivOtherContact, AppCompatEditText amount,
      AppCompatTextView amountittle, AppCompatTextView atvOtherAmountTitle,
      AppCompatTextView atvOtherContactTitle, AppCompatTextView atvOtherProceed,
      AppCompatTextView atvOtherSectionTitle, ImageView contactBook, AppCompatEditText email,
      AppCompatTextView emailId, View header, AppCompatEditText number,
      RelativeLayout otherNumberRootView, View otherSectionSaparator, AppCompatEditText otheremail,
      AppCompatTextView otheruseremailId, View postpaidDetails, AppCompatTextView proceed,
      LinearLayout rechargeRootView, AppCompatTextView titleText) {
    // The local field count tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetOtherAmount = aetOtherAmount;
    this.aetOtherNumber = aetOtherNumber;
    this.aivBanner = aivBanner;
    this.aivOtherContact = aivOtherContact;
    this.amount = amount;
    this.amountittle = amountittle;
    this.atvOtherAmountTitle = atvOtherAmountTitle;
    this.atvOtherContactTitle = atvOtherContactTitle;
    this.atvOtherProceed = atvOtherProceed;
    this.atvOtherSectionTitle = atvOtherSectionTitle;
    this.contactBook = contactBook;
    this.email = email;
    this.emailId = emailId;
    this.header = header;
    this.number = number;
    this.otherNumberRootView = otherNumberRootView;
    this.otherSectionSaparator = otherSectionSaparator;
    this.otheremail = otheremail;
    this.otheruseremailId = otheruseremailId;
    this.postpaidDetails = postpaidDetails;
    this.proceed = proceed;
    this.rechargeRootView = rechargeRootView;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentRechargeBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reaches inflateInternal with the layout id, so the instance returned is the concrete binding
    // that the library maps to that layout.
    return ViewDataBinding.<FragmentRechargeBillPaymentBinding>inflateInternal(inflater, R.layout.fragment_recharge_bill_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false.
    return ViewDataBinding.<FragmentRechargeBillPaymentBinding>inflateInternal(inflater, R.layout.fragment_recharge_bill_payment, null, false, component);
  }

  public static FragmentRechargeBillPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBillPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so view must be the root of this
    // layout.
    return (FragmentRechargeBillPaymentBinding)bind(component, view, R.layout.fragment_recharge_bill_payment);
  }
}
