/*
 * Binds the onboarding3_schedule layout to typed fields: inflate creates the view tree and bind
 * walks eight required child ids in order, returning a binding once all are found or throwing a
 * NullPointerException for the first absent one. Its fields match the onboarding2 binding except
 * that imageView6 takes the place of imageView5 and btnOb3 of btnOb2.
 */
package com.telvotor.shiptracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvotor.shiptracker.R;

public final class Onboarding3ScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOb3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView obCounter1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private Onboarding3ScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOb3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout, @NonNull TextView obCounter1,
      @NonNull TextView textView10, @NonNull TextView textView4, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnOb3 = btnOb3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.obCounter1 = obCounter1;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds getRoot to a container itself.
   */
  @NonNull
  public static Onboarding3ScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding3ScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever attachToParent says, so inflate returns the new root; addView
    // then attaches it, and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.onboarding3_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding3ScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId leaves the block with id set to the failing lookup, skipping the return; a
    // missing imageView6, for example, stops the search before linearLayout is tried.
    missingId: {
      id = R.id.btn_ob_3;
      Button btnOb3 = rootView.findViewById(id);
      if (btnOb3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ob_counter1;
      TextView obCounter1 = rootView.findViewById(id);
      if (obCounter1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a non-ConstraintLayout root holding all
      // eight children fails with ClassCastException.
      return new Onboarding3ScheduleBinding((ConstraintLayout) rootView, btnOb3, imageView4,
          imageView6, linearLayout, obCounter1, textView10, textView4, textView7);
    }
    // Turns the numeric id into its full resource name, package:id/entry, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
