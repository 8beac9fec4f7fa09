/*
 * Binds the splash_screen layout to typed references for one ImageView and two TextViews, plus the
 * root ConstraintLayout exposed again as splashView. inflate creates the tree and passes its root
 * to bind. bind checks each id in turn and either builds the binding or throws with the name of
 * the first missing view.
 */
package com.telvotor.shiptracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvotor.shiptracker.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the same object as rootView, so getRoot and splashView return one view.
   */
  @NonNull
  public final ConstraintLayout splashView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  private SplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout splashView, @NonNull TextView textView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.splashView = splashView;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step
    // when requested.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Every lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order: imageView, then textView, then textView3. If both imageView and
      // textView3 are missing, the message names imageView.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, before textView is checked.
      ConstraintLayout splashView = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new SplashScreenBinding((ConstraintLayout) rootView, imageView, splashView, textView,
          textView3);
    }
    // A missing textView3 gives "com.telvotor.shiptracker:id/textView3", which getResourceName
    // builds from the package, the type and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
