/*
 * Declares the view fields of the share-and-gift layout (an outer card, a header view, a tab strip
 * and a view pager) along with static methods that create a binding or look one up. Every inflate
 * overload ends in inflateInternal with the fragment_share_and_gift layout, using the default
 * component when none is given. The bind methods cast the binding found for a view that already
 * exists.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentShareAndGiftBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOuter;

  @NonNull
  public final View header;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views a subclass has already located. The fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected FragmentShareAndGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOuter, View header, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOuter = cardOuter;
    this.header = header;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Fills in the default binding component and delegates. With attachToRoot true, the inflated
   * view is added to root at once.
   */
  @NonNull
  public static FragmentShareAndGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareAndGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAndGiftBinding>inflateInternal(inflater, net.calnero.selfcare.globacom.R.layout.fragment_share_and_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareAndGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the
   * inflated root.
   */
  @NonNull
  @Deprecated
  public static FragmentShareAndGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAndGiftBinding>inflateInternal(inflater, net.calnero.selfcare.globacom.R.layout.fragment_share_and_gift, null, false, component);
  }

  public static FragmentShareAndGiftBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the fragment_share_and_gift layout id, so the view should come from
   * that layout before the result is cast.
   */
  @Deprecated
  public static FragmentShareAndGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareAndGiftBinding)bind(component, view, net.calnero.selfcare.globacom.R.layout.fragment_share_and_gift);
  }
}
