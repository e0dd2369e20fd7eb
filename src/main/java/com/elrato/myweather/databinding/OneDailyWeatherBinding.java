/*
 * Binds the one_daily_weather layout, whose root is a CardView, to fields for an icon and four
 * text views. inflate builds the tree and passes it to bind. bind casts the root, then resolves
 * each child id in order and throws NullPointerException naming the first one it cannot find, so a
 * built instance has every field non-null.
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
 * View binding for the one_daily_weather layout.
 */

public final class OneDailyWeatherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both, so cvOneDaily and getRoot()
   * return one CardView.
   */
  @NonNull
  public final CardView cvOneDaily;

  @NonNull
  public final ImageView ivIconDaily;

  @NonNull
  public final TextView tvDateDaily;

  @NonNull
  public final TextView tvDayDaily;

  @NonNull
  public final TextView tvDescribDaily;

  @NonNull
  public final TextView tvTempDaily;

  /**
   * Private; only bind constructs it, after every required child has been found.
   */
  private OneDailyWeatherBinding(@NonNull CardView rootView, @NonNull CardView cvOneDaily,
      @NonNull ImageView ivIconDaily, @NonNull TextView tvDateDaily, @NonNull TextView tvDayDaily,
      @NonNull TextView tvDescribDaily, @NonNull TextView tvTempDaily) {
    this.rootView = rootView;
    this.cvOneDaily = cvOneDaily;
    this.ivIconDaily = ivIconDaily;
    this.tvDateDaily = tvDateDaily;
    this.tvDayDaily = tvDayDaily;
    this.tvDescribDaily = tvDescribDaily;
    this.tvTempDaily = tvTempDaily;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the CardView root, not the parent, is returned and bound; the parent
    // only lends layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.one_daily_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDailyWeatherBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails at once with
      // ClassCastException, before any child is checked.
      CardView cvOneDaily = (CardView) rootView;

      id = R.id.iv_icon_daily;
      ImageView ivIconDaily = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDaily == null) {
        break missingId;
      }

      id = R.id.tv_date_daily;
      TextView tvDateDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDaily == null) {
        break missingId;
      }

      id = R.id.tv_day_daily;
      TextView tvDayDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDaily == null) {
        break missingId;
      }

      id = R.id.tv_describ_daily;
      TextView tvDescribDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribDaily == null) {
        break missingId;
      }

      id = R.id.tv_temp_daily;
      TextView tvTempDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDaily == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so both arguments refer to the same
      // view.
      return new OneDailyWeatherBinding((CardView) rootView, cvOneDaily, ivIconDaily, tvDateDaily,
          tvDayDaily, tvDescribDaily, tvTempDaily);
    }
    // Only the first missing id is reported: a tree missing both tv_date_daily and tv_temp_daily
    // names tv_date_daily.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
