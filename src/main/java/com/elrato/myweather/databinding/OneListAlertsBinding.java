/*
 * Binds the one_list_alerts layout, a ConstraintLayout that holds two text views and an image
 * view. bind looks them up in the order alert_eve, iv_alert_weather, time_start_end, and throws
 * NullPointerException naming the first id it cannot find. It casts the root only after all three
 * are found.
 */
package com.elrato.myweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrato.myweather.R;

/**
 * View binding for the one_list_alerts layout.
 */

public final class OneListAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertEve;

  @NonNull
  public final ImageView ivAlertWeather;

  @NonNull
  public final TextView timeStartEnd;

  /**
   * Private; bind is the only caller, so every field it sets holds a view that was found.
   */
  private OneListAlertsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertEve,
      @NonNull ImageView ivAlertWeather, @NonNull TextView timeStartEnd) {
    this.rootView = rootView;
    this.alertEve = alertEve;
    this.ivAlertWeather = ivAlertWeather;
    this.timeStartEnd = timeStartEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneListAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneListAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters here; adding happens below, so the
    // value returned is the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.one_list_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneListAlertsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.alert_eve;
      // The TextView type comes from the variable, so a view of another class under alert_eve
      // throws ClassCastException instead of the missing-view error.
      TextView alertEve = ViewBindings.findChildViewById(rootView, id);
      if (alertEve == null) {
        break missingId;
      }

      id = R.id.iv_alert_weather;
      ImageView ivAlertWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertWeather == null) {
        break missingId;
      }

      id = R.id.time_start_end;
      TextView timeStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeStartEnd == null) {
        break missingId;
      }

      // The root cast comes last: a tree that has all three ids but a root that is not a
      // ConstraintLayout fails here.
      return new OneListAlertsBinding((ConstraintLayout) rootView, alertEve, ivAlertWeather,
          timeStartEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
