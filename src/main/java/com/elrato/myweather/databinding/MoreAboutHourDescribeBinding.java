/*
 * Holds direct references to the thirty child views of the more_about_hour_describe layout and to
 * its ConstraintLayout root, so callers can fill them without repeated lookups. Callers get an
 * instance from inflate, which builds the view tree and passes it to bind, or from bind alone when
 * the tree already exists. bind resolves every id in a fixed order and calls the private
 * constructor only once all of them are found, so each public field of a built instance is
 * non-null. The first id that is not found stops binding with a NullPointerException that names
 * it.
 */
package com.elrato.myweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrato.myweather.R;

/**
 * View binding for the more_about_hour_describe layout.
 */

public final class MoreAboutHourDescribeBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the incoming view to ConstraintLayout only after all
   * child lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image views for the hour's metrics; like every field below, each is final and is set once in
   * the constructor.
   */
  @NonNull
  public final ImageView ivCloudsInHour;

  @NonNull
  public final ImageView ivHumidityInHour;

  @NonNull
  public final ImageView ivPressureInHour;

  @NonNull
  public final ImageView ivUviInHour;

  @NonNull
  public final ImageView ivVisibilityInHour;

  @NonNull
  public final ImageView ivWeatherInHour;

  @NonNull
  public final ImageView ivWindDegInHour;

  @NonNull
  public final ImageView ivWindGustInHour;

  @NonNull
  public final ImageView ivWindSpeedInHour;

  /**
   * Resolved from the id ll_all_weather_inHour; renaming that id in the layout has to be matched
   * in bind, or binding fails.
   */
  @NonNull
  public final LinearLayout llAllWeatherInHour;

  /**
   * Most text views come in value and title pairs per metric, such as tvCloudsInHour and
   * tvCloudsTitleInHour; bind requires both members of each pair.
   */
  @NonNull
  public final TextView tvCloudsInHour;

  @NonNull
  public final TextView tvCloudsTitleInHour;

  @NonNull
  public final TextView tvHumidityInHour;

  @NonNull
  public final TextView tvHumidityTitleInHour;

  @NonNull
  public final TextView tvPressureInHour;

  @NonNull
  public final TextView tvPressureTitleInHour;

  @NonNull
  public final TextView tvTempFeelsLikeInHour;

  @NonNull
  public final TextView tvTempInHour;

  @NonNull
  public final TextView tvTimeInHour;

  @NonNull
  public final TextView tvUviInHour;

  @NonNull
  public final TextView tvUviTitleInHour;

  @NonNull
  public final TextView tvVisibilityInHour;

  @NonNull
  public final TextView tvVisibilityTitleInHour;

  @NonNull
  public final TextView tvWeatherDescribInHour;

  @NonNull
  public final TextView tvWindDegInHour;

  @NonNull
  public final TextView tvWindDegTitleInHour;

  @NonNull
  public final TextView tvWindGustInHour;

  @NonNull
  public final TextView tvWindGustTitleInHour;

  @NonNull
  public final TextView tvWindSpeedInHour;

  @NonNull
  public final TextView tvWindSpeedTitleInHour;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be skipped.
   * Argument order must match the field list: many parameters share a type, so swapping two
   * TextViews would still compile but would bind the wrong views.
   */
  private MoreAboutHourDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloudsInHour, @NonNull ImageView ivHumidityInHour,
      @NonNull ImageView ivPressureInHour, @NonNull ImageView ivUviInHour,
      @NonNull ImageView ivVisibilityInHour, @NonNull ImageView ivWeatherInHour,
      @NonNull ImageView ivWindDegInHour, @NonNull ImageView ivWindGustInHour,
      @NonNull ImageView ivWindSpeedInHour, @NonNull LinearLayout llAllWeatherInHour,
      @NonNull TextView tvCloudsInHour, @NonNull TextView tvCloudsTitleInHour,
      @NonNull TextView tvHumidityInHour, @NonNull TextView tvHumidityTitleInHour,
      @NonNull TextView tvPressureInHour, @NonNull TextView tvPressureTitleInHour,
      @NonNull TextView tvTempFeelsLikeInHour, @NonNull TextView tvTempInHour,
      @NonNull TextView tvTimeInHour, @NonNull TextView tvUviInHour,
      @NonNull TextView tvUviTitleInHour, @NonNull TextView tvVisibilityInHour,
      @NonNull TextView tvVisibilityTitleInHour, @NonNull TextView tvWeatherDescribInHour,
      @NonNull TextView tvWindDegInHour, @NonNull TextView tvWindDegTitleInHour,
      @NonNull TextView tvWindGustInHour, @NonNull TextView tvWindGustTitleInHour,
      @NonNull TextView tvWindSpeedInHour, @NonNull TextView tvWindSpeedTitleInHour) {
    this.rootView = rootView;
    this.ivCloudsInHour = ivCloudsInHour;
    this.ivHumidityInHour = ivHumidityInHour;
    this.ivPressureInHour = ivPressureInHour;
    this.ivUviInHour = ivUviInHour;
    this.ivVisibilityInHour = ivVisibilityInHour;
    this.ivWeatherInHour = ivWeatherInHour;
    this.ivWindDegInHour = ivWindDegInHour;
    this.ivWindGustInHour = ivWindGustInHour;
    this.ivWindSpeedInHour = ivWindSpeedInHour;
    this.llAllWeatherInHour = llAllWeatherInHour;
    this.tvCloudsInHour = tvCloudsInHour;
    this.tvCloudsTitleInHour = tvCloudsTitleInHour;
    this.tvHumidityInHour = tvHumidityInHour;
    this.tvHumidityTitleInHour = tvHumidityTitleInHour;
    this.tvPressureInHour = tvPressureInHour;
    this.tvPressureTitleInHour = tvPressureTitleInHour;
    this.tvTempFeelsLikeInHour = tvTempFeelsLikeInHour;
    this.tvTempInHour = tvTempInHour;
    this.tvTimeInHour = tvTimeInHour;
    this.tvUviInHour = tvUviInHour;
    this.tvUviTitleInHour = tvUviTitleInHour;
    this.tvVisibilityInHour = tvVisibilityInHour;
    this.tvVisibilityTitleInHour = tvVisibilityTitleInHour;
    this.tvWeatherDescribInHour = tvWeatherDescribInHour;
    this.tvWindDegInHour = tvWindDegInHour;
    this.tvWindDegTitleInHour = tvWindDegTitleInHour;
    this.tvWindGustInHour = tvWindGustInHour;
    this.tvWindGustTitleInHour = tvWindGustTitleInHour;
    this.tvWindSpeedInHour = tvWindSpeedInHour;
    this.tvWindSpeedTitleInHour = tvWindSpeedTitleInHour;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, for use as an activity's content
   * view or as the view a fragment or adapter hands back.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout root gets no layout parameters from a parent and is left
   * unattached.
   */
  @NonNull
  public static MoreAboutHourDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static MoreAboutHourDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than the
    // parent; the parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.more_about_hour_describe, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree as letting the inflater attach, while keeping
      // root as the value handed to bind.
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here, after root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. Lookups use ViewBindings.findChildViewById, which
   * searches the children of rootView and their descendants and returns null when nothing matches.
   */
  @NonNull
  public static MoreAboutHourDescribeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing only the first in that order
    // is reported: if both tv_clouds_in_hour and tv_time_in_hour are absent, the message names
    // tv_clouds_in_hour.
    missingId: {
      id = R.id.iv_clouds_in_hour;
      // A null result is the only signal of an absent view; the lookup returns null rather than
      // throwing.
      ImageView ivCloudsInHour = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudsInHour == null) {
        break missingId;
      }

      id = R.id.iv_humidity_in_hour;
      ImageView ivHumidityInHour = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidityInHour == null) {
        break missingId;
      }

      id = R.id.iv_pressure_in_hour;
      ImageView ivPressureInHour = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureInHour == null) {
        break missingId;
      }

      id = R.id.iv_uvi_in_hour;
      ImageView ivUviInHour = ViewBindings.findChildViewById(rootView, id);
      if (ivUviInHour == null) {
        break missingId;
      }

      id = R.id.iv_visibility_in_hour;
      ImageView ivVisibilityInHour = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibilityInHour == null) {
        break missingId;
      }

      id = R.id.iv_weather_in_hour;
      ImageView ivWeatherInHour = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherInHour == null) {
        break missingId;
      }

      id = R.id.iv_wind_deg_in_hour;
      ImageView ivWindDegInHour = ViewBindings.findChildViewById(rootView, id);
      if (ivWindDegInHour == null) {
        break missingId;
      }

      id = R.id.iv_wind_gust_in_hour;
      ImageView ivWindGustInHour = ViewBindings.findChildViewById(rootView, id);
      if (ivWindGustInHour == null) {
        break missingId;
      }

      id = R.id.iv_wind_speed_in_hour;
      ImageView ivWindSpeedInHour = ViewBindings.findChildViewById(rootView, id);
      if (ivWindSpeedInHour == null) {
        break missingId;
      }

      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view error.
      id = R.id.ll_all_weather_inHour;
      LinearLayout llAllWeatherInHour = ViewBindings.findChildViewById(rootView, id);
      if (llAllWeatherInHour == null) {
        break missingId;
      }

      id = R.id.tv_clouds_in_hour;
      TextView tvCloudsInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudsInHour == null) {
        break missingId;
      }

      id = R.id.tv_clouds_title_in_hour;
      TextView tvCloudsTitleInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudsTitleInHour == null) {
        break missingId;
      }

      id = R.id.tv_humidity_in_hour;
      TextView tvHumidityInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityInHour == null) {
        break missingId;
      }

      id = R.id.tv_humidity_title_in_hour;
      TextView tvHumidityTitleInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityTitleInHour == null) {
        break missingId;
      }

      id = R.id.tv_pressure_in_hour;
      TextView tvPressureInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureInHour == null) {
        break missingId;
      }

      id = R.id.tv_pressure_title_in_hour;
      TextView tvPressureTitleInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureTitleInHour == null) {
        break missingId;
      }

      id = R.id.tv_temp_feels_like_in_hour;
      TextView tvTempFeelsLikeInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTempFeelsLikeInHour == null) {
        break missingId;
      }

      id = R.id.tv_temp_in_hour;
      TextView tvTempInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTempInHour == null) {
        break missingId;
      }

      id = R.id.tv_time_in_hour;
      TextView tvTimeInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInHour == null) {
        break missingId;
      }

      id = R.id.tv_uvi_in_hour;
      TextView tvUviInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvUviInHour == null) {
        break missingId;
      }

      id = R.id.tv_uvi_title_in_hour;
      TextView tvUviTitleInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvUviTitleInHour == null) {
        break missingId;
      }

      id = R.id.tv_visibility_in_hour;
      TextView tvVisibilityInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityInHour == null) {
        break missingId;
      }

      id = R.id.tv_visibility_title_in_hour;
      TextView tvVisibilityTitleInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityTitleInHour == null) {
        break missingId;
      }

      id = R.id.tv_weather_describ_in_hour;
      TextView tvWeatherDescribInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDescribInHour == null) {
        break missingId;
      }

      id = R.id.tv_wind_deg_in_hour;
      TextView tvWindDegInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDegInHour == null) {
        break missingId;
      }

      id = R.id.tv_wind_deg_title_in_hour;
      TextView tvWindDegTitleInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDegTitleInHour == null) {
        break missingId;
      }

      id = R.id.tv_wind_gust_in_hour;
      TextView tvWindGustInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWindGustInHour == null) {
        break missingId;
      }

      id = R.id.tv_wind_gust_title_in_hour;
      TextView tvWindGustTitleInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWindGustTitleInHour == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_in_hour;
      TextView tvWindSpeedInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedInHour == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_title_in_hour;
      TextView tvWindSpeedTitleInHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedTitleInHour == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Because the root cast comes last, a wrong
      // root type is reported only after all thirty ids have been found.
      return new MoreAboutHourDescribeBinding((ConstraintLayout) rootView, ivCloudsInHour,
          ivHumidityInHour, ivPressureInHour, ivUviInHour, ivVisibilityInHour, ivWeatherInHour,
          ivWindDegInHour, ivWindGustInHour, ivWindSpeedInHour, llAllWeatherInHour, tvCloudsInHour,
          tvCloudsTitleInHour, tvHumidityInHour, tvHumidityTitleInHour, tvPressureInHour,
          tvPressureTitleInHour, tvTempFeelsLikeInHour, tvTempInHour, tvTimeInHour, tvUviInHour,
          tvUviTitleInHour, tvVisibilityInHour, tvVisibilityTitleInHour, tvWeatherDescribInHour,
          tvWindDegInHour, tvWindDegTitleInHour, tvWindGustInHour, tvWindGustTitleInHour,
          tvWindSpeedInHour, tvWindSpeedTitleInHour);
    }
    // id still holds the last id tried, which is the missing one. It becomes a full name such as
    // com.elrato.myweather:id/tv_time_in_hour.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, and the type is
    // NullPointerException, so code that handles this failure has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
