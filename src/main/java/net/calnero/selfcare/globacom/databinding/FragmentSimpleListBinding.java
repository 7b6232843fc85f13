/*
 * Declares the view fields of a list screen layout: an action text, a list title, a constraint
 * Group, a nested scroll view, an empty-state view, a RecyclerView and a toolbar root view. It
 * also declares the static methods that create or find the binding. Each inflate overload hands
 * the fragment_simple_list layout id to inflateInternal, and the overloads without a component use
 * the default one. The bind methods cast the binding stored for a view from that layout.
 */
package net.calnero.selfcare.globacom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSimpleListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atvActionButton;

  @NonNull
  public final AppCompatTextView atvListTitle;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View noDataView;

  @NonNull
  public final RecyclerView packsRV;

  @NonNull
  public final View toolbarRootView;

  /**
   * Assigns the views a subclass has already located. Group is included among them, so its
   * visibility can be set through the binding like the other views.
   */
  protected FragmentSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atvActionButton, AppCompatTextView atvListTitle, Group contentGroup,
      NestedScrollView nestedScrollView, View noDataView, RecyclerView packsRV,
      View toolbarRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atvActionButton = atvActionButton;
    this.atvListTitle = atvListTitle;
    this.contentGroup = contentGroup;
    this.nestedScrollView = nestedScrollView;
    this.noDataView = noDataView;
    this.packsRV = packsRV;
    this.toolbarRootView = toolbarRootView;
  }

  /**
   * Fills in the default component and delegates. With attachToRoot true, the inflated view is
   * added to root right away.
   */
  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_simple_list and returns its binding, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleListBinding>inflateInternal(inflater, net.calnero.selfcare.globacom.R.layout.fragment_simple_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied and
   * the caller adds the view.
   */
  @NonNull
  @Deprecated
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleListBinding>inflateInternal(inflater, net.calnero.selfcare.globacom.R.layout.fragment_simple_list, null, false, component);
  }

  public static FragmentSimpleListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding through the fragment_simple_list layout id, so the view should come from
   * that layout before the result is cast.
   */
  @Deprecated
  public static FragmentSimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSimpleListBinding)bind(component, view, net.calnero.selfcare.globacom.R.layout.fragment_simple_list);
  }
}
