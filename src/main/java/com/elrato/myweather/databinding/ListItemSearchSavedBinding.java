/*
 * Binds a saved-search list item layout that is a single TextView, so the binding holds only its
 * root and has no child views to look up. inflate follows the same path as the other bindings,
 * while bind just checks for null and casts.
 */
package com.elrato.myweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrato.myweather.R;

public final class ListItemSearchSavedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemSearchSavedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchSavedBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, this explicit check is what stops a null view, and the
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new ListItemSearchSavedBinding((TextView) rootView);
  }
}
