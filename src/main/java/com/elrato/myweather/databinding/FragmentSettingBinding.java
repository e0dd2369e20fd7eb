/*
 * Wraps the inflated settings screen so callers reach its cards and labels through typed fields
 * instead of repeated id lookups. Callers either call inflate, which builds the tree from
 * R.layout.fragment_setting and hands it to bind, or call bind directly on a tree that is already
 * inflated. bind looks up each of the thirteen required child views in a fixed order and builds
 * the binding only when all of them are found. The first absent view ends the lookup with an
 * exception naming its resource. Every field is final and set once in the private constructor, so
 * an instance always holds a complete set of views.
 */
package com.elrato.myweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrato.myweather.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot with its concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView exitSetting;

  @NonNull
  public final CardView notificationAlertsSetting;

  @NonNull
  public final CardView pressureSetting;

  @NonNull
  public final CardView tempSetting;

  @NonNull
  public final TextView tvCoordinatesModeSelected;

  @NonNull
  public final TextView tvNotifactionModeSelected;

  @NonNull
  public final TextView tvPressureModeSelected;

  @NonNull
  public final TextView tvTempModeSelected;

  @NonNull
  public final TextView tvVisbilityModeSelected;

  @NonNull
  public final TextView tvWindSpGusModeSelected;

  @NonNull
  public final CardView visibilitySetting;

  @NonNull
  public final CardView windGustSpeedSetting;

  @NonNull
  public final CardView yourCoordinateSetting;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentSettingBinding(@NonNull ScrollView rootView, @NonNull CardView exitSetting,
      @NonNull CardView notificationAlertsSetting, @NonNull CardView pressureSetting,
      @NonNull CardView tempSetting, @NonNull TextView tvCoordinatesModeSelected,
      @NonNull TextView tvNotifactionModeSelected, @NonNull TextView tvPressureModeSelected,
      @NonNull TextView tvTempModeSelected, @NonNull TextView tvVisbilityModeSelected,
      @NonNull TextView tvWindSpGusModeSelected, @NonNull CardView visibilitySetting,
      @NonNull CardView windGustSpeedSetting, @NonNull CardView yourCoordinateSetting) {
    this.rootView = rootView;
    this.exitSetting = exitSetting;
    this.notificationAlertsSetting = notificationAlertsSetting;
    this.pressureSetting = pressureSetting;
    this.tempSetting = tempSetting;
    this.tvCoordinatesModeSelected = tvCoordinatesModeSelected;
    this.tvNotifactionModeSelected = tvNotifactionModeSelected;
    this.tvPressureModeSelected = tvPressureModeSelected;
    this.tvTempModeSelected = tvTempModeSelected;
    this.tvVisbilityModeSelected = tvVisbilityModeSelected;
    this.tvWindSpGusModeSelected = tvWindSpGusModeSelected;
    this.visibilitySetting = visibilitySetting;
    this.windGustSpeedSetting = windGustSpeedSetting;
    this.yourCoordinateSetting = yourCoordinateSetting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, and the root
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout parameters.
    // Attaching is done by hand below because inflating with attachToRoot true would return the
    // parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves the failing id behind for
      // the message at the end. For example, if temp_setting is absent, the three lookups before
      // it succeed and the exception names temp_setting.
      id = R.id.exit_setting;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is what triggers the break.
      CardView exitSetting = ViewBindings.findChildViewById(rootView, id);
      if (exitSetting == null) {
        break missingId;
      }

      id = R.id.notification_alerts_setting;
      CardView notificationAlertsSetting = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlertsSetting == null) {
        break missingId;
      }

      id = R.id.pressure_setting;
      CardView pressureSetting = ViewBindings.findChildViewById(rootView, id);
      if (pressureSetting == null) {
        break missingId;
      }

      id = R.id.temp_setting;
      CardView tempSetting = ViewBindings.findChildViewById(rootView, id);
      if (tempSetting == null) {
        break missingId;
      }

      id = R.id.tv_coordinates_mode_selected;
      TextView tvCoordinatesModeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCoordinatesModeSelected == null) {
        break missingId;
      }

      id = R.id.tv_notifaction_mode_selected;
      TextView tvNotifactionModeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifactionModeSelected == null) {
        break missingId;
      }

      id = R.id.tv_pressure_mode_selected;
      TextView tvPressureModeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureModeSelected == null) {
        break missingId;
      }

      id = R.id.tv_temp_mode_selected;
      TextView tvTempModeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTempModeSelected == null) {
        break missingId;
      }

      id = R.id.tv_visbility_mode_selected;
      TextView tvVisbilityModeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvVisbilityModeSelected == null) {
        break missingId;
      }

      id = R.id.tv_wind_sp_gus_mode_selected;
      TextView tvWindSpGusModeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpGusModeSelected == null) {
        break missingId;
      }

      id = R.id.visibility_setting;
      CardView visibilitySetting = ViewBindings.findChildViewById(rootView, id);
      if (visibilitySetting == null) {
        break missingId;
      }

      id = R.id.wind_gust_speed_setting;
      CardView windGustSpeedSetting = ViewBindings.findChildViewById(rootView, id);
      if (windGustSpeedSetting == null) {
        break missingId;
      }

      id = R.id.your_coordinate_setting;
      CardView yourCoordinateSetting = ViewBindings.findChildViewById(rootView, id);
      if (yourCoordinateSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentSettingBinding((ScrollView) rootView, exitSetting,
          notificationAlertsSetting, pressureSetting, tempSetting, tvCoordinatesModeSelected,
          tvNotifactionModeSelected, tvPressureModeSelected, tvTempModeSelected,
          tvVisbilityModeSelected, tvWindSpGusModeSelected, visibilitySetting, windGustSpeedSetting,
          yourCoordinateSetting);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // com.elrato.myweather:id/exit_setting.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
