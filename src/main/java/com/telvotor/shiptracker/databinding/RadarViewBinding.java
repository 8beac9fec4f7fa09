/*
 * Binds the radar_view layout to typed references for an AdView and a WebView, with the root
 * ConstraintLayout also exposed as radarView. inflate builds the tree and calls bind. bind throws
 * with the name of the first missing id, or otherwise returns a binding whose fields are all
 * non-null.
 */
package com.telvotor.shiptracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.telvotor.shiptracker.R;

public final class RadarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout radarView;

  @NonNull
  public final WebView radarWebview;

  private RadarViewBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout radarView, @NonNull WebView radarWebview) {
    this.rootView = rootView;
    this.adView = adView;
    this.radarView = radarView;
    this.radarWebview = radarWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radar_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarViewBinding bind(@NonNull View rootView) {
    // Every lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // The root itself is reused here, so there is no id lookup and no break. A root of another
      // class throws ClassCastException at this point, after adView has been found.
      ConstraintLayout radarView = (ConstraintLayout) rootView;

      id = R.id.radar_webview;
      WebView radarWebview = rootView.findViewById(id);
      if (radarWebview == null) {
        break missingId;
      }

      return new RadarViewBinding((ConstraintLayout) rootView, adView, radarView, radarWebview);
    }
    // A missing radar_webview, for example, yields "com.telvotor.shiptracker:id/radar_webview" in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
