/*
 * Binds the no_internet layout to typed fields: inflate builds the view tree and hands its root to
 * bind, which finds each required child under that root and returns a binding holding them, or
 * throws naming the first absent id.
 */
package com.telvotor.shiptracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvotor.shiptracker.R;

public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts the root itself rather than searching for it by id.
   */
  @NonNull
  public final ConstraintLayout errorPage;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button reload;

  @NonNull
  public final TextView textView;

  private NoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorPage, @NonNull ImageView imageView2, @NonNull Button reload,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.imageView2 = imageView2;
    this.reload = reload;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout root, not parent, while
   * parent still supplies layout params; attachToParent true needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout errorPage = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.reload;
      Button reload = rootView.findViewById(id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new NoInternetBinding((ConstraintLayout) rootView, errorPage, imageView2, reload,
          textView);
    }
    // Reached only by a break: if reload is absent, id still holds R.id.reload and the message
    // ends with its full name, package:id/reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
