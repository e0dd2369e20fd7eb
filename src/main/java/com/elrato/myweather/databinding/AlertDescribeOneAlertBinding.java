/*
 * Gives typed access to the four text views of the alert_describe_one_alert layout, whose root
 * must be a LinearLayout. Inflating loads the layout and passes its root to bind. bind checks the
 * description, end, event and start views in that order and returns a binding only when all four
 * are found. Otherwise it throws an exception naming the first one that is absent.
 */
package com.elrato.myweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrato.myweather.R;

public final class AlertDescribeOneAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescribAlertBig;

  @NonNull
  public final TextView tvEndAlert;

  @NonNull
  public final TextView tvEventAlert;

  @NonNull
  public final TextView tvStartAlert;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever null.
   */
  private AlertDescribeOneAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescribAlertBig, @NonNull TextView tvEndAlert,
      @NonNull TextView tvEventAlert, @NonNull TextView tvStartAlert) {
    this.rootView = rootView;
    this.tvDescribAlertBig = tvDescribAlertBig;
    this.tvEndAlert = tvEndAlert;
    this.tvEventAlert = tvEventAlert;
    this.tvStartAlert = tvStartAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDescribeOneAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDescribeOneAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only provides layout params. When attachToParent
    // is true, the view is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.alert_describe_one_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDescribeOneAlertBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_describ_alert_big;
      TextView tvDescribAlertBig = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribAlertBig == null) {
        break missingId;
      }

      id = R.id.tv_end_alert;
      TextView tvEndAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAlert == null) {
        break missingId;
      }

      id = R.id.tv_event_alert;
      TextView tvEventAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvEventAlert == null) {
        break missingId;
      }

      id = R.id.tv_start_alert;
      TextView tvStartAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAlert == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout.
      return new AlertDescribeOneAlertBinding((LinearLayout) rootView, tvDescribAlertBig,
          tvEndAlert, tvEventAlert, tvStartAlert);
    }
    // Resolves the id held when the block was left into a readable name. For example, if
    // tvEndAlert was null, this is the end view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
