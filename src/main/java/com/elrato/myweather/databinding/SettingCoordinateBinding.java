/*
 * Binds the setting_coordinate layout, a ScrollView whose descendants include the EditText fields
 * et_lat and et_lon. bind finds both by id and throws NullPointerException naming the first one
 * missing. It then casts the root to ScrollView and builds the binding.
 */
package com.elrato.myweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrato.myweather.R;

/**
 * View binding for the setting_coordinate layout, with the latitude and longitude fields.
 */

public final class SettingCoordinateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field holds whatever text the user typed; nothing here parses or checks it as a number.
   */
  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLon;

  private SettingCoordinateBinding(@NonNull ScrollView rootView, @NonNull EditText etLat,
      @NonNull EditText etLon) {
    this.rootView = rootView;
    this.etLat = etLat;
    this.etLon = etLon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the ScrollView; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.setting_coordinate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCoordinateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_lat;
      EditText etLat = ViewBindings.findChildViewById(rootView, id);
      if (etLat == null) {
        break missingId;
      }

      // Looked up after et_lat, so if both fields are missing the message names et_lat.
      id = R.id.et_lon;
      EditText etLon = ViewBindings.findChildViewById(rootView, id);
      if (etLon == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException, after both fields were
      // found.
      return new SettingCoordinateBinding((ScrollView) rootView, etLat, etLon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
