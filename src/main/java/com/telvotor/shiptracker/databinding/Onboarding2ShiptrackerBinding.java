/*
 * Binds the onboarding2_shiptracker layout: inflate builds the tree and passes its root to bind,
 * which looks up eight children by id in a fixed order and returns a binding holding them in
 * public final fields. The first absent child stops the lookups and raises a NullPointerException
 * naming it; the root must be a ConstraintLayout.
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

public final class Onboarding2ShiptrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOb2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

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
   * Only bind calls this private constructor, after every view has been found, so the fields are
   * never null.
   */
  private Onboarding2ShiptrackerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOb2,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull LinearLayout linearLayout, @NonNull TextView obCounter1,
      @NonNull TextView textView10, @NonNull TextView textView4, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnOb2 = btnOb2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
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

  @NonNull
  public static Onboarding2ShiptrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding2ShiptrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root rather than parent;
    // parent, when given, only supplies layout params before the manual addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.onboarding2_shiptracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding2ShiptrackerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups search only the tree under rootView, so ids such as imageView4 and linearLayout that
    // other layouts also use do not clash; each binding resolves them within its own root.
    missingId: {
      id = R.id.btn_ob_2;
      Button btnOb2 = rootView.findViewById(id);
      if (btnOb2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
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

      // Reached only when all eight lookups succeed; the cast here is the first place a root of
      // another type would fail, with ClassCastException.
      return new Onboarding2ShiptrackerBinding((ConstraintLayout) rootView, btnOb2, imageView4,
          imageView5, linearLayout, obCounter1, textView10, textView4, textView7);
    }
    // Only the first absent id is reported: if btn_ob_2 and textView7 are both missing, id still
    // holds R.id.btn_ob_2 when the break jumps here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
