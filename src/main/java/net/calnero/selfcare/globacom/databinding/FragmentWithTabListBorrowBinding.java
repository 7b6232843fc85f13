/*
 * Declares the binding type for the borrow variant of the tabbed list screen. It holds final
 * references to seven views, filled once by an implementing subclass's constructor, and offers
 * static factories that either inflate the layout or bind to a view that is already inflated. Each
 * short overload fills in DataBindingUtil's default component and calls the longer overload, which
 * does the work through ViewDataBinding.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.calnero.selfcare.globacom.R;

public abstract class FragmentWithTabListBorrowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buyWithBankBTN;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View noDataView;

  @NonNull
  public final View noTabDataView;

  @NonNull
  public final RecyclerView packsRV;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tabsRV;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields. The
   * views are stored once and, being final, can't be swapped later.
   */
  protected FragmentWithTabListBorrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buyWithBankBTN, Group contentGroup, View noDataView,
      View noTabDataView, RecyclerView packsRV, ConstraintLayout rootView, RecyclerView tabsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyWithBankBTN = buyWithBankBTN;
    this.contentGroup = contentGroup;
    this.noDataView = noDataView;
    this.noTabDataView = noTabDataView;
    this.packsRV = packsRV;
    this.rootView = rootView;
    this.tabsRV = tabsRV;
  }

  @NonNull
  public static FragmentWithTabListBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithTabListBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the borrow layout, adding it to root only when attachToRoot is
    // true, and returns the binding for the new view hierarchy.
    return ViewDataBinding.<FragmentWithTabListBorrowBinding>inflateInternal(inflater, R.layout.fragment_with_tab_list_borrow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithTabListBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithTabListBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the new view detached, so the caller
    // must add the binding's root view itself.
    return ViewDataBinding.<FragmentWithTabListBorrowBinding>inflateInternal(inflater, R.layout.fragment_with_tab_list_borrow, null, false, component);
  }

  @NonNull
  public static FragmentWithTabListBorrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithTabListBorrowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Makes a binding for a view already inflated from the borrow layout. The cast relies on the
    // view coming from that layout.
    return (FragmentWithTabListBorrowBinding)bind(component, view, R.layout.fragment_with_tab_list_borrow);
  }
}
