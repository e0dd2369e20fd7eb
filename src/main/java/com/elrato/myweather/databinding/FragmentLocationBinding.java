/*
 * Gives typed access to every view in the fragment_location layout, whose root is a
 * SwipeRefreshLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each required child by ID, checking them one after another, and stops at the first one
 * that is absent. It then throws a NullPointerException whose message carries that ID's resource
 * name. When every lookup succeeds, bind passes the found views to the private constructor, which
 * stores them in final public fields; from then on, callers read those fields and getRoot instead
 * of calling findViewById.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrato.myweather.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. Every field is final and set once, so a binding always points at the views of the one
 * tree it was built from; inflating again gives a new binding and leaves older ones pointing at
 * the old views.
 */
public final class FragmentLocationBinding implements ViewBinding {
  /**
   * This is the object returned by getRoot. It is the same object stored in svMainLocation, since
   * bind passes the one cast root view for both constructor arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The four Lottie views are required children: if any is missing or has a different type, bind
   * fails before a binding exists.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final LottieAnimationView animationView3;

  @NonNull
  public final LottieAnimationView animationViewNoCoor;

  /**
   * This is found by its ID like the other children, and it is typed as a FloatingActionButton; a
   * view of another type at that ID makes bind throw a ClassCastException.
   */
  @NonNull
  public final FloatingActionButton btnAllowPermLocaManually;

  /**
   * The image views from here through ivWindSpeed are only references into the layout; this class
   * sets no image or visibility on them.
   */
  @NonNull
  public final ImageView ivClouds;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivPressure;

  @NonNull
  public final ImageView ivSunrise;

  @NonNull
  public final ImageView ivSunset;

  @NonNull
  public final ImageView ivUvi;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWindDeg;

  @NonNull
  public final ImageView ivWindGust;

  @NonNull
  public final ImageView ivWindSpeed;

  /**
   * The LinearLayout containers from here through llWindSpeed are stored exactly as found, and
   * their children stay reachable through both the container and the separate fields.
   */
  @NonNull
  public final LinearLayout llAllWeatherDesgin;

  @NonNull
  public final LinearLayout llClouds;

  @NonNull
  public final LinearLayout llHumidity;

  @NonNull
  public final LinearLayout llNoConnection;

  @NonNull
  public final LinearLayout llNoCoordinates;

  @NonNull
  public final LinearLayout llOtherAll;

  @NonNull
  public final LinearLayout llPressure;

  @NonNull
  public final LinearLayout llProgressLoading;

  @NonNull
  public final LinearLayout llShouldAgreePermissionLocation;

  @NonNull
  public final LinearLayout llUvi;

  @NonNull
  public final LinearLayout llVisibility;

  @NonNull
  public final LinearLayout llWindDeg;

  @NonNull
  public final LinearLayout llWindGust;

  @NonNull
  public final LinearLayout llWindSpeed;

  /**
   * Only the RecyclerView references are held here; adapters and layout managers are set
   * elsewhere, not by this class.
   */
  @NonNull
  public final RecyclerView rvDailyWeather;

  @NonNull
  public final RecyclerView rvHourlyWeather;

  /**
   * This is not a child lookup: bind stores the root view itself here, so it and getRoot give the
   * same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout svMainLocation;

  /**
   * The declared type is ImageView, and bind looks it up with that type, so code that uses this
   * field must treat it as an image view.
   */
  @NonNull
  public final ImageView tvAlertNotify;

  /**
   * The TextViews from here to the end hold values and their titles as separate views; this class
   * fills in no text.
   */
  @NonNull
  public final TextView tvClouds;

  @NonNull
  public final TextView tvCloudsTitle;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityTitle;

  @NonNull
  public final TextView tvPlaceEx;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvPressureTitle;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempFeelsLike;

  @NonNull
  public final TextView tvUvi;

  @NonNull
  public final TextView tvUviTitle;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvVisibilityTitle;

  @NonNull
  public final TextView tvWeatherDescrib;

  @NonNull
  public final TextView tvWindDeg;

  @NonNull
  public final TextView tvWindDegTitle;

  @NonNull
  public final TextView tvWindGust;

  @NonNull
  public final TextView tvWindGustTitle;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvWindSpeedTitle;

  /**
   * Many arguments share a type, so the compiler cannot catch two TextView or LinearLayout
   * arguments passed in swapped order; the call in bind must list them in exactly this order, or
   * fields would silently point at the wrong views.
   */
  private FragmentLocationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationView2,
      @NonNull LottieAnimationView animationView3, @NonNull LottieAnimationView animationViewNoCoor,
      @NonNull FloatingActionButton btnAllowPermLocaManually, @NonNull ImageView ivClouds,
      @NonNull ImageView ivHumidity, @NonNull ImageView ivPressure, @NonNull ImageView ivSunrise,
      @NonNull ImageView ivSunset, @NonNull ImageView ivUvi, @NonNull ImageView ivVisibility,
      @NonNull ImageView ivWeather, @NonNull ImageView ivWindDeg, @NonNull ImageView ivWindGust,
      @NonNull ImageView ivWindSpeed, @NonNull LinearLayout llAllWeatherDesgin,
      @NonNull LinearLayout llClouds, @NonNull LinearLayout llHumidity,
      @NonNull LinearLayout llNoConnection, @NonNull LinearLayout llNoCoordinates,
      @NonNull LinearLayout llOtherAll, @NonNull LinearLayout llPressure,
      @NonNull LinearLayout llProgressLoading,
      @NonNull LinearLayout llShouldAgreePermissionLocation, @NonNull LinearLayout llUvi,
      @NonNull LinearLayout llVisibility, @NonNull LinearLayout llWindDeg,
      @NonNull LinearLayout llWindGust, @NonNull LinearLayout llWindSpeed,
      @NonNull RecyclerView rvDailyWeather, @NonNull RecyclerView rvHourlyWeather,
      @NonNull SwipeRefreshLayout svMainLocation, @NonNull ImageView tvAlertNotify,
      @NonNull TextView tvClouds, @NonNull TextView tvCloudsTitle, @NonNull TextView tvHumidity,
      @NonNull TextView tvHumidityTitle, @NonNull TextView tvPlaceEx, @NonNull TextView tvPressure,
      @NonNull TextView tvPressureTitle, @NonNull TextView tvRegion, @NonNull TextView tvSunrise,
      @NonNull TextView tvSunset, @NonNull TextView tvTemp, @NonNull TextView tvTempFeelsLike,
      @NonNull TextView tvUvi, @NonNull TextView tvUviTitle, @NonNull TextView tvVisibility,
      @NonNull TextView tvVisibilityTitle, @NonNull TextView tvWeatherDescrib,
      @NonNull TextView tvWindDeg, @NonNull TextView tvWindDegTitle, @NonNull TextView tvWindGust,
      @NonNull TextView tvWindGustTitle, @NonNull TextView tvWindSpeed,
      @NonNull TextView tvWindSpeedTitle) {
    // The root is kept private and exposed only through getRoot, as the ViewBinding interface
    // expects.
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.animationViewNoCoor = animationViewNoCoor;
    this.btnAllowPermLocaManually = btnAllowPermLocaManually;
    this.ivClouds = ivClouds;
    this.ivHumidity = ivHumidity;
    this.ivPressure = ivPressure;
    this.ivSunrise = ivSunrise;
    this.ivSunset = ivSunset;
    this.ivUvi = ivUvi;
    this.ivVisibility = ivVisibility;
    this.ivWeather = ivWeather;
    this.ivWindDeg = ivWindDeg;
    this.ivWindGust = ivWindGust;
    this.ivWindSpeed = ivWindSpeed;
    this.llAllWeatherDesgin = llAllWeatherDesgin;
    this.llClouds = llClouds;
    this.llHumidity = llHumidity;
    this.llNoConnection = llNoConnection;
    this.llNoCoordinates = llNoCoordinates;
    this.llOtherAll = llOtherAll;
    this.llPressure = llPressure;
    this.llProgressLoading = llProgressLoading;
    this.llShouldAgreePermissionLocation = llShouldAgreePermissionLocation;
    this.llUvi = llUvi;
    this.llVisibility = llVisibility;
    this.llWindDeg = llWindDeg;
    this.llWindGust = llWindGust;
    this.llWindSpeed = llWindSpeed;
    this.rvDailyWeather = rvDailyWeather;
    this.rvHourlyWeather = rvHourlyWeather;
    this.svMainLocation = svMainLocation;
    this.tvAlertNotify = tvAlertNotify;
    this.tvClouds = tvClouds;
    this.tvCloudsTitle = tvCloudsTitle;
    this.tvHumidity = tvHumidity;
    this.tvHumidityTitle = tvHumidityTitle;
    this.tvPlaceEx = tvPlaceEx;
    this.tvPressure = tvPressure;
    this.tvPressureTitle = tvPressureTitle;
    this.tvRegion = tvRegion;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvTemp = tvTemp;
    this.tvTempFeelsLike = tvTempFeelsLike;
    this.tvUvi = tvUvi;
    this.tvUviTitle = tvUviTitle;
    this.tvVisibility = tvVisibility;
    this.tvVisibilityTitle = tvVisibilityTitle;
    this.tvWeatherDescrib = tvWeatherDescrib;
    this.tvWindDeg = tvWindDeg;
    this.tvWindDegTitle = tvWindDegTitle;
    this.tvWindGust = tvWindGust;
    this.tvWindGustTitle = tvWindGustTitle;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWindSpeedTitle = tvWindSpeedTitle;
  }

  /**
   * This returns the same root whether the binding came from inflate or from bind on an existing
   * view, so callers can pass it on as the fragment's view.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from the root's layout
   * attributes, so those attributes do not take effect on the returned root.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because attaching calls
   * parent.addView, and calling that on null throws a NullPointerException.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params here, and
    // adding the view happens separately just below.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    // When this branch runs, the root is added before bind checks its children, so a failing bind
    // still leaves the new view inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every check for a missing view happens in bind, so both inflate paths fail the same way and
    // with the same message.
    return bind(root);
  }

  /**
   * The root must be the layout's SwipeRefreshLayout; any other root type throws a
   * ClassCastException, at the svMainLocation cast if no lookup fails first. Lookups run in a
   * fixed order, so only the first missing ID is reported: if both ll_clouds and tv_temp are
   * absent, the message names ll_clouds.
   */
  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is written before each lookup and not changed afterwards, so when a break
    // leaves this block it still holds the ID that failed.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID; the result is cast to the declared type, so a view of another type at this ID
      // throws a ClassCastException rather than breaking out.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      // Any null leaves the block at once, and the lookups after it are skipped.
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.animation_view3;
      LottieAnimationView animationView3 = ViewBindings.findChildViewById(rootView, id);
      if (animationView3 == null) {
        break missingId;
      }

      id = R.id.animation_view_no_coor;
      LottieAnimationView animationViewNoCoor = ViewBindings.findChildViewById(rootView, id);
      if (animationViewNoCoor == null) {
        break missingId;
      }

      id = R.id.btn_allow_perm_loca_manually;
      FloatingActionButton btnAllowPermLocaManually = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermLocaManually == null) {
        break missingId;
      }

      id = R.id.iv_clouds;
      ImageView ivClouds = ViewBindings.findChildViewById(rootView, id);
      if (ivClouds == null) {
        break missingId;
      }

      id = R.id.iv_humidity;
      ImageView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.iv_pressure;
      ImageView ivPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivPressure == null) {
        break missingId;
      }

      id = R.id.iv_sunrise;
      ImageView ivSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ivSunrise == null) {
        break missingId;
      }

      id = R.id.iv_sunset;
      ImageView ivSunset = ViewBindings.findChildViewById(rootView, id);
      if (ivSunset == null) {
        break missingId;
      }

      id = R.id.iv_uvi;
      ImageView ivUvi = ViewBindings.findChildViewById(rootView, id);
      if (ivUvi == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      ImageView ivVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_wind_deg;
      ImageView ivWindDeg = ViewBindings.findChildViewById(rootView, id);
      if (ivWindDeg == null) {
        break missingId;
      }

      id = R.id.iv_wind_gust;
      ImageView ivWindGust = ViewBindings.findChildViewById(rootView, id);
      if (ivWindGust == null) {
        break missingId;
      }

      id = R.id.iv_wind_speed;
      ImageView ivWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivWindSpeed == null) {
        break missingId;
      }

      // The field name keeps its spelling and the resource ID matches it, so renaming either side
      // alone breaks this lookup.
      id = R.id.ll_all_weather_desgin;
      LinearLayout llAllWeatherDesgin = ViewBindings.findChildViewById(rootView, id);
      if (llAllWeatherDesgin == null) {
        break missingId;
      }

      id = R.id.ll_clouds;
      LinearLayout llClouds = ViewBindings.findChildViewById(rootView, id);
      if (llClouds == null) {
        break missingId;
      }

      id = R.id.ll_humidity;
      LinearLayout llHumidity = ViewBindings.findChildViewById(rootView, id);
      if (llHumidity == null) {
        break missingId;
      }

      id = R.id.ll_no_connection;
      LinearLayout llNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (llNoConnection == null) {
        break missingId;
      }

      id = R.id.ll_no_coordinates;
      LinearLayout llNoCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (llNoCoordinates == null) {
        break missingId;
      }

      id = R.id.ll_other_all;
      LinearLayout llOtherAll = ViewBindings.findChildViewById(rootView, id);
      if (llOtherAll == null) {
        break missingId;
      }

      id = R.id.ll_pressure;
      LinearLayout llPressure = ViewBindings.findChildViewById(rootView, id);
      if (llPressure == null) {
        break missingId;
      }

      id = R.id.ll_progress_loading;
      LinearLayout llProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLoading == null) {
        break missingId;
      }

      // The layout and ID names must stay in step: a renamed XML ID makes this lookup return null,
      // and binding the layout then always fails.
      id = R.id.ll_should_agree_permission_location;
      LinearLayout llShouldAgreePermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (llShouldAgreePermissionLocation == null) {
        break missingId;
      }

      id = R.id.ll_uvi;
      LinearLayout llUvi = ViewBindings.findChildViewById(rootView, id);
      if (llUvi == null) {
        break missingId;
      }

      id = R.id.ll_visibility;
      LinearLayout llVisibility = ViewBindings.findChildViewById(rootView, id);
      if (llVisibility == null) {
        break missingId;
      }

      id = R.id.ll_wind_deg;
      LinearLayout llWindDeg = ViewBindings.findChildViewById(rootView, id);
      if (llWindDeg == null) {
        break missingId;
      }

      id = R.id.ll_wind_gust;
      LinearLayout llWindGust = ViewBindings.findChildViewById(rootView, id);
      if (llWindGust == null) {
        break missingId;
      }

      id = R.id.ll_wind_speed;
      LinearLayout llWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llWindSpeed == null) {
        break missingId;
      }

      id = R.id.rv_daily_weather;
      RecyclerView rvDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyWeather == null) {
        break missingId;
      }

      id = R.id.rv_hourly_weather;
      RecyclerView rvHourlyWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvHourlyWeather == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so no null check applies here; a root that is not a
      // SwipeRefreshLayout throws a ClassCastException at this point.
      SwipeRefreshLayout svMainLocation = (SwipeRefreshLayout) rootView;

      // The lookup uses the ImageView type, so the view at this ID must be an ImageView or
      // subclass, or the cast fails.
      id = R.id.tv_alert_notify;
      ImageView tvAlertNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertNotify == null) {
        break missingId;
      }

      id = R.id.tv_clouds;
      TextView tvClouds = ViewBindings.findChildViewById(rootView, id);
      if (tvClouds == null) {
        break missingId;
      }

      id = R.id.tv_clouds_title;
      TextView tvCloudsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudsTitle == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_humidity_title;
      TextView tvHumidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityTitle == null) {
        break missingId;
      }

      // Like every text lookup, this one is required; an optional view in the layout would still
      // make bind throw if it were absent.
      id = R.id.tv_place_ex;
      TextView tvPlaceEx = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceEx == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_pressure_title;
      TextView tvPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureTitle == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      TextView tvSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvSunset == null) {
        break missingId;
      }

      // The temperature views are checked in field-name order, not in screen order, which decides
      // which ID a failure reports.
      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_feels_like;
      TextView tvTempFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (tvTempFeelsLike == null) {
        break missingId;
      }

      id = R.id.tv_uvi;
      TextView tvUvi = ViewBindings.findChildViewById(rootView, id);
      if (tvUvi == null) {
        break missingId;
      }

      id = R.id.tv_uvi_title;
      TextView tvUviTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUviTitle == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.tv_visibility_title;
      TextView tvVisibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather_describ;
      TextView tvWeatherDescrib = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDescrib == null) {
        break missingId;
      }

      id = R.id.tv_wind_deg;
      TextView tvWindDeg = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDeg == null) {
        break missingId;
      }

      id = R.id.tv_wind_deg_title;
      TextView tvWindDegTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDegTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind_gust;
      TextView tvWindGust = ViewBindings.findChildViewById(rootView, id);
      if (tvWindGust == null) {
        break missingId;
      }

      id = R.id.tv_wind_gust_title;
      TextView tvWindGustTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindGustTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every one of the required children
      // was found with the expected type.
      id = R.id.tv_wind_speed_title;
      TextView tvWindSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedTitle == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as svMainLocation, so both fields hold the
      // same object.
      return new FragmentLocationBinding((SwipeRefreshLayout) rootView, animationView,
          animationView2, animationView3, animationViewNoCoor, btnAllowPermLocaManually, ivClouds,
          ivHumidity, ivPressure, ivSunrise, ivSunset, ivUvi, ivVisibility, ivWeather, ivWindDeg,
          ivWindGust, ivWindSpeed, llAllWeatherDesgin, llClouds, llHumidity, llNoConnection,
          llNoCoordinates, llOtherAll, llPressure, llProgressLoading,
          llShouldAgreePermissionLocation, llUvi, llVisibility, llWindDeg, llWindGust, llWindSpeed,
          rvDailyWeather, rvHourlyWeather, svMainLocation, tvAlertNotify, tvClouds, tvCloudsTitle,
          tvHumidity, tvHumidityTitle, tvPlaceEx, tvPressure, tvPressureTitle, tvRegion, tvSunrise,
          tvSunset, tvTemp, tvTempFeelsLike, tvUvi, tvUviTitle, tvVisibility, tvVisibilityTitle,
          tvWeatherDescrib, tvWindDeg, tvWindDegTitle, tvWindGust, tvWindGustTitle, tvWindSpeed,
          tvWindSpeedTitle);
    }
    // This is reached only through a break, never by falling through, because the block ends in a
    // return. The failing ID is turned into its resource name for the message, for example
    // "com.elrato.myweather:id/tv_temp".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a custom type, so a caller that wants to handle a
    // layout that does not match must catch that type and read the message to learn which ID was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
