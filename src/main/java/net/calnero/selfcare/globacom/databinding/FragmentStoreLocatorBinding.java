/*
 * Declares the view fields of the store-locator layout: texts for the nearest store, city title
 * and type title, a constraint Group, an empty-state view, RecyclerViews for store types and
 * stores, a city spinner and a toolbar root. It also declares the static methods that create or
 * find the binding. Each inflate overload passes the fragment_store_locator layout id to
 * inflateInternal, and the shorter overloads fill in the default binding component. The bind
 * methods cast the binding that the library keeps for an existing view.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views only. Any behaviour, such as filling the spinner or the two lists, must come
 * from the code that uses this binding.
 */
public abstract class FragmentStoreLocatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvNearestStore;

  @NonNull
  public final AppCompatTextView atvSelectCityTitle;

  @NonNull
  public final AppCompatTextView atvTypeTitle;

  @NonNull
  public final Group categoryGroup;

  @NonNull
  public final View noDataView;

  @NonNull
  public final RecyclerView rvStoreType;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final AppCompatSpinner spinnerSelectCity;

  @NonNull
  public final View toolbarRootView;

  /**
   * Stores the located views in final fields. The parameter order here must match the order a
   * subclass passes its casts in, or views would land in the wrong fields.
   */
  protected FragmentStoreLocatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView atvNearestStore, AppCompatTextView atvSelectCityTitle,
      AppCompatTextView atvTypeTitle, Group categoryGroup, View noDataView,
      RecyclerView rvStoreType, RecyclerView rvStores, AppCompatSpinner spinnerSelectCity,
      View toolbarRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvNearestStore = atvNearestStore;
    this.atvSelectCityTitle = atvSelectCityTitle;
    this.atvTypeTitle = atvTypeTitle;
    this.categoryGroup = categoryGroup;
    this.noDataView = noDataView;
    this.rvStoreType = rvStoreType;
    this.rvStores = rvStores;
    this.spinnerSelectCity = spinnerSelectCity;
    this.toolbarRootView = toolbarRootView;
  }

  /**
   * Fills in the default binding component and delegates. With attachToRoot true, the inflated
   * view is added to root at once.
   */
  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_store_locator with the given component and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreLocatorBinding>inflateInternal(inflater, net.calnero.selfcare.globacom.R.layout.fragment_store_locator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the root view gets no parent layout params until the
   * caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreLocatorBinding>inflateInternal(inflater, net.calnero.selfcare.globacom.R.layout.fragment_store_locator, null, false, component);
  }

  /**
   * Passes the default component on to the two-argument bind.
   */
  public static FragmentStoreLocatorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the fragment_store_locator layout id, so the view should come from
   * that layout before the result is cast to this type.
   */
  @Deprecated
  public static FragmentStoreLocatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreLocatorBinding)bind(component, view, net.calnero.selfcare.globacom.R.layout.fragment_store_locator);
  }
}
