/*
 * Gives code typed access to the views of the activity_main layout, so it needs no repeated
 * lookups. Either inflate overload loads the layout and hands its root to bind. bind finds the
 * bottom bar, the frame and the GIF view by id, in that order, and builds the binding only when
 * all three exist. The root must be a RelativeLayout, and it is exposed twice: through getRoot and
 * as rlMainActivity.
 */
package com.elrato.myweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrato.myweather.R;

import me.ibrahimsn.lib.SmoothBottomBar;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmoothBottomBar bottomViewNav;

  @NonNull
  public final FrameLayout frameMainLayout;

  @NonNull
  public final GifImageView gifBackground;

  @NonNull
  public final RelativeLayout rlMainActivity;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothBottomBar bottomViewNav, @NonNull FrameLayout frameMainLayout,
      @NonNull GifImageView gifBackground, @NonNull RelativeLayout rlMainActivity) {
    this.rootView = rootView;
    this.bottomViewNav = bottomViewNav;
    this.frameMainLayout = frameMainLayout;
    this.gifBackground = gifBackground;
    this.rlMainActivity = rlMainActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. Attaching is
    // left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bottomViewNav;
      SmoothBottomBar bottomViewNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewNav == null) {
        break missingId;
      }

      id = R.id.frameMainLayout;
      FrameLayout frameMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLayout == null) {
        break missingId;
      }

      id = R.id.gif_background;
      GifImageView gifBackground = ViewBindings.findChildViewById(rootView, id);
      if (gifBackground == null) {
        break missingId;
      }

      // The root doubles as this field with no lookup. A root that is not a RelativeLayout fails
      // here with a ClassCastException.
      RelativeLayout rlMainActivity = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, bottomViewNav, frameMainLayout,
          gifBackground, rlMainActivity);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
