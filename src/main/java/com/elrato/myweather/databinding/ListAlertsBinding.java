/*
 * Binds the alerts list layout, whose ConstraintLayout root must contain a ListView with id
 * lv_alerts. inflate builds the tree from R.layout.list_alerts and passes it to bind, which
 * creates the binding only when the list is found and otherwise throws with the missing id's
 * resource name.
 */
package com.elrato.myweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrato.myweather.R;

public final class ListAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvAlerts;

  private ListAlertsBinding(@NonNull ConstraintLayout rootView, @NonNull ListView lvAlerts) {
    this.rootView = rootView;
    this.lvAlerts = lvAlerts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value, and
    // adding it by hand still attaches it when asked.
    View root = inflater.inflate(R.layout.list_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAlertsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that could not be found.
    int id;
    missingId: {
      id = R.id.lv_alerts;
      ListView lvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (lvAlerts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListAlertsBinding((ConstraintLayout) rootView, lvAlerts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
