/*
 * Binds the one_hourly_weather layout: a CardView root plus an icon and two text views. bind casts
 * the root first, then looks up iv_icon_hour, tv_hourly_hour and tv_hourly_temp in that order. It
 * stops at the first one missing with a NullPointerException that names it.
 */
package com.elrato.myweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrato.myweather.R;

/**
 * View binding for the one_hourly_weather layout.
 */

public final class OneHourlyWeatherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView instance as rootView; it is the root itself, not a child found by id.
   */
  @NonNull
  public final CardView cvOneHourly;

  @NonNull
  public final ImageView ivIconHour;

  @NonNull
  public final TextView tvHourlyHour;

  @NonNull
  public final TextView tvHourlyTemp;

  private OneHourlyWeatherBinding(@NonNull CardView rootView, @NonNull CardView cvOneHourly,
      @NonNull ImageView ivIconHour, @NonNull TextView tvHourlyHour,
      @NonNull TextView tvHourlyTemp) {
    this.rootView = rootView;
    this.cvOneHourly = cvOneHourly;
    this.ivIconHour = ivIconHour;
    this.tvHourlyHour = tvHourlyHour;
    this.tvHourlyTemp = tvHourlyTemp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so that bind receives the card itself; if attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.one_hourly_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneHourlyWeatherBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Because the cast comes before the lookups, a root that is not a CardView fails with
      // ClassCastException even when all three children exist.
      CardView cvOneHourly = (CardView) rootView;

      id = R.id.iv_icon_hour;
      ImageView ivIconHour = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHour == null) {
        break missingId;
      }

      id = R.id.tv_hourly_hour;
      TextView tvHourlyHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyHour == null) {
        break missingId;
      }

      id = R.id.tv_hourly_temp;
      TextView tvHourlyTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyTemp == null) {
        break missingId;
      }

      return new OneHourlyWeatherBinding((CardView) rootView, cvOneHourly, ivIconHour, tvHourlyHour,
          tvHourlyTemp);
    }
    // Turns the integer id into its package-qualified name, so the message ends with, for example,
    // com.elrato.myweather:id/tv_hourly_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
