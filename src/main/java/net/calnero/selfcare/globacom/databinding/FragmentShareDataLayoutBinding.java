/*
 * Declares the view fields of the share-data layout: a contact-book icon, a friend list, an
 * empty-state view, a number input, and proceed, share and title texts. It also declares the
 * static methods that create or find the binding. Each inflate overload passes the
 * fragment_share_data_layout id to inflateInternal, and the shorter overloads fill in the default
 * binding component. The bind methods look up and cast the binding already attached to a view from
 * that layout.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShareDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactBook;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final View noDataView;

  @NonNull
  public final AppCompatEditText number;

  @NonNull
  public final AppCompatTextView proceed;

  @NonNull
  public final AppCompatTextView sharedata;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Assigns the views a subclass has already located. The final fields cannot be swapped out after
   * construction, so callers should hold on to the binding rather than look the views up again.
   */
  protected FragmentShareDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contactBook, RecyclerView friendList, View noDataView,
      AppCompatEditText number, AppCompatTextView proceed, AppCompatTextView sharedata,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactBook = contactBook;
    this.friendList = friendList;
    this.noDataView = noDataView;
    this.number = number;
    this.proceed = proceed;
    this.sharedata = sharedata;
    this.titleText = titleText;
  }

  /**
   * Fills in the default component and delegates to the four-argument form. With attachToRoot
   * true, the inflated view is added to root at once.
   */
  @NonNull
  public static FragmentShareDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_share_data_layout and returns the binding instance for it, using the
   * supplied component.
   */
  @NonNull
  @Deprecated
  public static FragmentShareDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDataLayoutBinding>inflateInternal(inflater, net.calnero.selfcare.globacom.R.layout.fragment_share_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * parent, and the caller must add the view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentShareDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDataLayoutBinding>inflateInternal(inflater, net.calnero.selfcare.globacom.R.layout.fragment_share_data_layout, null, false, component);
  }

  public static FragmentShareDataLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding by the fragment_share_data_layout id, so the view must have been inflated
   * from that layout before the result is cast.
   */
  @Deprecated
  public static FragmentShareDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareDataLayoutBinding)bind(component, view, net.calnero.selfcare.globacom.R.layout.fragment_share_data_layout);
  }
}
